package com.sunmi.pay.hardware.aidlv2.readcard;

/**
 * Stand-in for the Sunmi pay SDK's card-detection callback, which the pay service calls: the members
 * that the peers implement.
 */
public interface CheckCardCallbackV2 extends android.os.IInterface
{
	void findMagCard (android.os.Bundle p0);

	void findICCard (String p0);

	void findRFCard (String p0);

	void onError (int p0, String p1);

	void findRFCardEx (android.os.Bundle p0);

	void findICCardEx (android.os.Bundle p0);

	void onErrorEx (android.os.Bundle p0);

	/**
	 * Empty here; an AIDL-generated Stub adds asInterface and onTransact.
	 */
	public static abstract class Stub extends android.os.Binder implements CheckCardCallbackV2
	{
	}
}
