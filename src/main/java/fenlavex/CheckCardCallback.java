/*
 * Receives card-detection results from the pay hardware's card-check service and hands each one to
 * a managed Mono object. Loading the class registers the native method table with the Mono
 * runtime, and construction activates the managed peer. Every callback, including asBinder,
 * forwards its arguments unchanged to a matching native method. refList keeps objects passed to
 * monodroidAddReference reachable until they are cleared.
 */
package fenlavex;

public class CheckCardCallback
	extends com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2.Stub
	implements
		mono.android.IGCUserPeer,
		android.os.IInterface
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives the native method name, its JNI signature and the managed
		// handler name. The asBinder entry also names the managed type that declares its handler.
		__md_methods = 
			"n_findMagCard:(Landroid/os/Bundle;)V:GetFindMagCard_Landroid_os_Bundle_Handler\n" +
			"n_findICCard:(Ljava/lang/String;)V:GetFindICCard_Ljava_lang_String_Handler\n" +
			"n_findRFCard:(Ljava/lang/String;)V:GetFindRFCard_Ljava_lang_String_Handler\n" +
			"n_onError:(ILjava/lang/String;)V:GetOnError_ILjava_lang_String_Handler\n" +
			"n_findRFCardEx:(Landroid/os/Bundle;)V:GetFindRFCardEx_Landroid_os_Bundle_Handler\n" +
			"n_findICCardEx:(Landroid/os/Bundle;)V:GetFindICCardEx_Landroid_os_Bundle_Handler\n" +
			"n_onErrorEx:(Landroid/os/Bundle;)V:GetOnErrorEx_Landroid_os_Bundle_Handler\n" +
			"n_asBinder:()Landroid/os/IBinder;:GetAsBinderHandler:Android.OS.IInterfaceInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// Binds the listed n_ methods to the managed type named in the first argument. This runs
		// once, when the class loads, before any instance exists.
		mono.android.Runtime.register ("ApsiyonManager.Droid.PayImplementations.CheckCardCallback, ApsiyonManager.Android", CheckCardCallback.class, __md_methods);
	}


	public CheckCardCallback ()
	{
		super ();
		// Only an instance whose runtime class is exactly this one activates the managed peer
		// here, so a subclass instance skips this call. The empty signature and empty argument
		// array select the managed constructor with no parameters.
		if (getClass () == CheckCardCallback.class) {
			mono.android.TypeManager.Activate ("ApsiyonManager.Droid.PayImplementations.CheckCardCallback, ApsiyonManager.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public void findMagCard (android.os.Bundle p0)
	{
		n_findMagCard (p0);
	}

	private native void n_findMagCard (android.os.Bundle p0);


	public void findICCard (java.lang.String p0)
	{
		n_findICCard (p0);
	}

	private native void n_findICCard (java.lang.String p0);


	public void findRFCard (java.lang.String p0)
	{
		n_findRFCard (p0);
	}

	private native void n_findRFCard (java.lang.String p0);


	public void onError (int p0, java.lang.String p1)
	{
		n_onError (p0, p1);
	}

	private native void n_onError (int p0, java.lang.String p1);


	public void findRFCardEx (android.os.Bundle p0)
	{
		n_findRFCardEx (p0);
	}

	private native void n_findRFCardEx (android.os.Bundle p0);


	public void findICCardEx (android.os.Bundle p0)
	{
		n_findICCardEx (p0);
	}

	private native void n_findICCardEx (android.os.Bundle p0);


	public void onErrorEx (android.os.Bundle p0)
	{
		n_onErrorEx (p0);
	}

	private native void n_onErrorEx (android.os.Bundle p0);


	/**
	 * Overrides the Stub's binder, returning whatever the managed handler gives back.
	 */
	public android.os.IBinder asBinder ()
	{
		return n_asBinder ();
	}

	private native android.os.IBinder n_asBinder ();

	/**
	 * Stays null until the first add creates it.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * The list is emptied but kept, so a later add reuses it. Before any add, this call does
	 * nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
