/*
 * A Robolectric JUnit run that installs the managed side before it constructs any peer, because
 * construction activates each peer through it. It then sends connection, card-detection and EMV
 * events in the order a sale would, and prints what arrives.
 */
package fenlavex;

/**
 * The start: does the host's part. It supplies the managed side, whose peers print each call they
 * receive and give their Java peer as the binder, creates the three peers and calls them as the pay
 * kernel and the pay service would.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PayExample
{
	@org.junit.Test
	public void run ()
	{
		// Every managed peer returns the Java instance it was created for. Void callbacks discard
		// that result, while asBinder hands back the peer itself, which the final println reports
		// as true.
		mono.android.TypeManager.managedSide = (type, instance) -> (handler, args) -> {
			System.out.println (instance.getClass ().getSimpleName () + " " + handler + " " + java.util.Arrays.toString (args));
			return instance;
		};
		ConnectCallback kernel = new ConnectCallback ();
		CheckCardCallback card = new CheckCardCallback ();
		EmvListener emv = new EmvListener ();

		kernel.onConnectPaySDK ();
		android.os.Bundle track = new android.os.Bundle ();
		track.putString ("TRACK2", "4761739001010010=25122011143804400000");
		card.findMagCard (track);
		card.findICCard ("3B6900008131FE45");
		card.findRFCard ("04A224B2");
		card.onError (-30005, "timeout");

		emv.onWaitAppSelect (java.util.List.of ("VISA CREDIT", "MASTERCARD"), true);
		emv.onAppFinalSelect ("A0000000031010");
		emv.onConfirmCardNo ("4761739001010010");
		emv.onRequestShowPinPad (0, 3);
		emv.onOnlineProc ();
		emv.onTransResult (0, "approved");
		System.out.println ("asBinder gives the Java peer: " + (card.asBinder () == card && emv.asBinder () == emv));

		kernel.monodroidAddReference (track);
		kernel.monodroidClearReferences ();
		kernel.onDisconnectPaySDK ();
	}
}
