/*
 * Receives EMV transaction events from the pay hardware and forwards each one unchanged to a
 * managed Mono object. These cover application selection, card number confirmation, certificate
 * checks, PIN pad and signature requests, online processing and the final result. Loading the
 * class registers all twelve native methods with the runtime, and the constructor then activates
 * the managed peer. Objects handed to monodroidAddReference stay reachable through refList until
 * monodroidClearReferences runs.
 */
package fenlavex;

public class EmvListener
	extends com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2.Stub
	implements
		mono.android.IGCUserPeer,
		android.os.IInterface
{
/** @hide */
	public static final String __md_methods;
	static {
		// Signatures are JNI descriptors. For example, (Ljava/util/List;Z)V means a List and a
		// boolean go in and nothing comes back, which matches onWaitAppSelect.
		__md_methods = 
			"n_onAppFinalSelect:(Ljava/lang/String;)V:GetOnAppFinalSelect_Ljava_lang_String_Handler\n" +
			"n_onTransResult:(ILjava/lang/String;)V:GetOnTransResult_ILjava_lang_String_Handler\n" +
			"n_onConfirmCardNo:(Ljava/lang/String;)V:GetOnConfirmCardNo_Ljava_lang_String_Handler\n" +
			"n_onRequestDataExchange:(Ljava/lang/String;)V:GetOnRequestDataExchange_Ljava_lang_String_Handler\n" +
			"n_onWaitAppSelect:(Ljava/util/List;Z)V:GetOnWaitAppSelect_Ljava_util_List_ZHandler\n" +
			"n_onCardDataExchangeComplete:()V:GetOnCardDataExchangeCompleteHandler\n" +
			"n_onCertVerify:(ILjava/lang/String;)V:GetOnCertVerify_ILjava_lang_String_Handler\n" +
			"n_onConfirmationCodeVerified:()V:GetOnConfirmationCodeVerifiedHandler\n" +
			"n_onOnlineProc:()V:GetOnOnlineProcHandler\n" +
			"n_onRequestShowPinPad:(II)V:GetOnRequestShowPinPad_IIHandler\n" +
			"n_onRequestSignature:()V:GetOnRequestSignatureHandler\n" +
			"n_asBinder:()Landroid/os/IBinder;:GetAsBinderHandler:Android.OS.IInterfaceInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// Binds the n_ methods to the managed type named here. Calling any of them before this
		// registration has nothing to dispatch to.
		mono.android.Runtime.register ("ApsiyonManager.Droid.PayImplementations.EmvListener, ApsiyonManager.Android", EmvListener.class, __md_methods);
	}


	public EmvListener ()
	{
		super ();
		if (getClass () == EmvListener.class) {
			// Activation happens only when the runtime class is exactly EmvListener. The empty
			// signature string and empty array ask for the managed constructor with no parameters.
			mono.android.TypeManager.Activate ("ApsiyonManager.Droid.PayImplementations.EmvListener, ApsiyonManager.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public void onAppFinalSelect (java.lang.String p0)
	{
		n_onAppFinalSelect (p0);
	}

	private native void n_onAppFinalSelect (java.lang.String p0);


	public void onTransResult (int p0, java.lang.String p1)
	{
		n_onTransResult (p0, p1);
	}

	private native void n_onTransResult (int p0, java.lang.String p1);


	public void onConfirmCardNo (java.lang.String p0)
	{
		n_onConfirmCardNo (p0);
	}

	private native void n_onConfirmCardNo (java.lang.String p0);


	public void onRequestDataExchange (java.lang.String p0)
	{
		n_onRequestDataExchange (p0);
	}

	private native void n_onRequestDataExchange (java.lang.String p0);


	/**
	 * The list arrives as a raw List, and its element type is not checked on this side before it
	 * is handed over.
	 */
	public void onWaitAppSelect (java.util.List p0, boolean p1)
	{
		n_onWaitAppSelect (p0, p1);
	}

	private native void n_onWaitAppSelect (java.util.List p0, boolean p1);


	public void onCardDataExchangeComplete ()
	{
		n_onCardDataExchangeComplete ();
	}

	private native void n_onCardDataExchangeComplete ();


	public void onCertVerify (int p0, java.lang.String p1)
	{
		n_onCertVerify (p0, p1);
	}

	private native void n_onCertVerify (int p0, java.lang.String p1);


	public void onConfirmationCodeVerified ()
	{
		n_onConfirmationCodeVerified ();
	}

	private native void n_onConfirmationCodeVerified ();


	public void onOnlineProc ()
	{
		n_onOnlineProc ();
	}

	private native void n_onOnlineProc ();


	/**
	 * Both ints are passed through as-is, and their meaning is left to the managed handler.
	 */
	public void onRequestShowPinPad (int p0, int p1)
	{
		n_onRequestShowPinPad (p0, p1);
	}

	private native void n_onRequestShowPinPad (int p0, int p1);


	public void onRequestSignature ()
	{
		n_onRequestSignature ();
	}

	private native void n_onRequestSignature ();


	/**
	 * Overrides the Stub's binder with whatever the managed handler returns.
	 */
	public android.os.IBinder asBinder ()
	{
		return n_asBinder ();
	}

	private native android.os.IBinder n_asBinder ();

	/**
	 * Created lazily on the first add, and null until then.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing if no reference was ever added. Otherwise it empties the list but keeps it for
	 * reuse.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
