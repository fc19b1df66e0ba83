/*
 * Receives connect and disconnect notices from the pay SDK kernel and forwards each one to a
 * managed Mono object through a native method. The class registers its two native methods when it
 * loads, and the constructor activates the managed peer. refList keeps objects passed to
 * monodroidAddReference reachable until they are cleared.
 */
package fenlavex;

public class ConnectCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		sunmi.paylib.SunmiPayKernel.ConnectCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onConnectPaySDK:()V:GetOnConnectPaySDKHandler:Sunmi.Paylib.SunmiPayKernel/IConnectCallbackInvoker, PaySDK\n" +
			"n_onDisconnectPaySDK:()V:GetOnDisconnectPaySDKHandler:Sunmi.Paylib.SunmiPayKernel/IConnectCallbackInvoker, PaySDK\n" +
			"";
		mono.android.Runtime.register ("ApsiyonManager.Droid.PayImplementations.ConnectCallback, ApsiyonManager.Android", ConnectCallback.class, __md_methods);
	}


	public ConnectCallback ()
	{
		super ();
		// A subclass instance skips activation, so only a direct instance gets its peer from this
		// constructor.
		if (getClass () == ConnectCallback.class) {
			mono.android.TypeManager.Activate ("ApsiyonManager.Droid.PayImplementations.ConnectCallback, ApsiyonManager.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public void onConnectPaySDK ()
	{
		n_onConnectPaySDK ();
	}

	private native void n_onConnectPaySDK ();


	public void onDisconnectPaySDK ()
	{
		n_onDisconnectPaySDK ();
	}

	private native void n_onDisconnectPaySDK ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
