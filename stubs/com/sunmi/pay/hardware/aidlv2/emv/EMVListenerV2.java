package com.sunmi.pay.hardware.aidlv2.emv;

/**
 * Stand-in for the Sunmi pay SDK's EMV transaction listener, which the pay service calls: the
 * members that the peers implement.
 */
public interface EMVListenerV2 extends android.os.IInterface
{
	void onWaitAppSelect (java.util.List p0, boolean p1);

	void onAppFinalSelect (String p0);

	void onConfirmCardNo (String p0);

	void onRequestShowPinPad (int p0, int p1);

	void onRequestSignature ();

	void onCertVerify (int p0, String p1);

	void onOnlineProc ();

	void onCardDataExchangeComplete ();

	void onTransResult (int p0, String p1);

	void onConfirmationCodeVerified ();

	void onRequestDataExchange (String p0);

	/**
	 * Empty here, while an AIDL-generated Stub also supplies asInterface and onTransact.
	 */
	public static abstract class Stub extends android.os.Binder implements EMVListenerV2
	{
	}
}
