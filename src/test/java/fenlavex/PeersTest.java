/*
 * Robolectric tests of how the three peers hand calls to their managed peers. Before each test a
 * fresh managed side logs each activated type's short name, and each call as its handler name
 * followed by its arguments, and answers every call with one shared Binder. The tests compare
 * these logs with the expected handler order and arguments, and check that added references live
 * until they are cleared.
 */
package fenlavex;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drives the three peers as the pay service does, with a managed side that records what reaches it. */
@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	// Short managed type names in activation order, added when a peer's constructor activates it.
	private final List<String> activated = new ArrayList<> ();
	/** Each call a managed peer received: the handler name, then the arguments. */
	private final List<List<Object>> calls = new ArrayList<> ();
	// The answer to every call, so asBinder must return this very object, which is checked with
	// assertSame.
	private final Binder binder = new Binder ();

	@Before
	public void supplyManagedSide ()
	{
		TypeManager.managedSide = (type, instance) -> {
			// Takes the text between the first comma and the last dot before it. For
			// "A.B.EmvListener, Lib" the comma is at 15 and the dot at 3, giving "EmvListener"; a
			// name without a comma makes substring throw.
			String name = type.substring (type.lastIndexOf ('.', type.indexOf (',')) + 1, type.indexOf (','));
			activated.add (name);
			return (handler, args) -> {
				// Copied into an ArrayList so the handler can be put at index 0; List.of throws
				// NullPointerException on a null argument.
				List<Object> call = new ArrayList<> (List.of (args));
				call.add (0, handler);
				calls.add (call);
				return binder;
			};
		};
	}

	@Test
	public void connectionEventsReachTheManagedPeer ()
	{
		ConnectCallback peer = new ConnectCallback ();
		peer.onConnectPaySDK ();
		peer.onDisconnectPaySDK ();
		assertEquals (List.of (List.of ("GetOnConnectPaySDKHandler"), List.of ("GetOnDisconnectPaySDKHandler")), calls);
	}

	@Test
	public void cardEventsReachTheManagedPeerUnchanged ()
	{
		CheckCardCallback peer = new CheckCardCallback ();
		Bundle card = new Bundle ();
		peer.findMagCard (card);
		peer.findICCard ("3B6E");
		peer.findRFCard ("04A1");
		peer.onError (-30005, "timeout");
		peer.findRFCardEx (card);
		peer.findICCardEx (card);
		peer.onErrorEx (card);
		// asBinder also goes to the managed peer, so it is logged last and returns the shared
		// Binder.
		assertSame (binder, peer.asBinder ());
		// The int arguments arrive boxed and equal the Integer values here; Bundle keeps identity
		// equality, so the logged Bundle must be the very object passed in.
		assertEquals (List.of (
			List.of ("GetFindMagCard_Landroid_os_Bundle_Handler", card),
			List.of ("GetFindICCard_Ljava_lang_String_Handler", "3B6E"),
			List.of ("GetFindRFCard_Ljava_lang_String_Handler", "04A1"),
			List.of ("GetOnError_ILjava_lang_String_Handler", -30005, "timeout"),
			List.of ("GetFindRFCardEx_Landroid_os_Bundle_Handler", card),
			List.of ("GetFindICCardEx_Landroid_os_Bundle_Handler", card),
			List.of ("GetOnErrorEx_Landroid_os_Bundle_Handler", card),
			List.of ("GetAsBinderHandler")), calls);
	}

	@Test
	public void emvStepsReachTheManagedPeerUnchanged ()
	{
		EmvListener peer = new EmvListener ();
		List<String> apps = List.of ("A0000000031010", "A0000000041010");
		peer.onWaitAppSelect (apps, true);
		peer.onAppFinalSelect ("A0000000031010");
		peer.onConfirmCardNo ("4111111111111111");
		peer.onRequestShowPinPad (1, 3);
		peer.onRequestSignature ();
		peer.onCertVerify (1, "12345");
		peer.onOnlineProc ();
		peer.onCardDataExchangeComplete ();
		peer.onTransResult (4, "approved");
		peer.onConfirmationCodeVerified ();
		peer.onRequestDataExchange ("4111");
		assertSame (binder, peer.asBinder ());
		assertEquals (List.of (
			List.of ("GetOnWaitAppSelect_Ljava_util_List_ZHandler", apps, true),
			List.of ("GetOnAppFinalSelect_Ljava_lang_String_Handler", "A0000000031010"),
			List.of ("GetOnConfirmCardNo_Ljava_lang_String_Handler", "4111111111111111"),
			List.of ("GetOnRequestShowPinPad_IIHandler", 1, 3),
			List.of ("GetOnRequestSignatureHandler"),
			List.of ("GetOnCertVerify_ILjava_lang_String_Handler", 1, "12345"),
			List.of ("GetOnOnlineProcHandler"),
			List.of ("GetOnCardDataExchangeCompleteHandler"),
			List.of ("GetOnTransResult_ILjava_lang_String_Handler", 4, "approved"),
			List.of ("GetOnConfirmationCodeVerifiedHandler"),
			List.of ("GetOnRequestDataExchange_Ljava_lang_String_Handler", "4111"),
			List.of ("GetAsBinderHandler")), calls);
	}

	@Test
	public void onlyTheExactPeerClassActivates ()
	{
		// Anonymous subclasses are constructed without activation, so only an instance whose class
		// is exactly the peer class gets a managed peer.
		new EmvListener () {};
		new CheckCardCallback () {};
		new ConnectCallback () {};
		assertEquals (List.of (), activated);
		new EmvListener ();
		new CheckCardCallback ();
		new ConnectCallback ();
		assertEquals (List.of ("EmvListener", "CheckCardCallback", "ConnectCallback"), activated);
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new ConnectCallback (), new CheckCardCallback (), new EmvListener () }) {
			peer.monodroidClearReferences ();
			// Made in a helper so that no local of this frame holds the object strongly; after the
			// gc, only the peer's reference can keep it alive.
			WeakReference<Object> reference = addReference (peer);
			System.gc ();
			assertNotNull (reference.get ());
			peer.monodroidClearReferences ();
			System.gc ();
			assertNull (reference.get ());
		}
	}

	private static WeakReference<Object> addReference (IGCUserPeer peer)
	{
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}
}
