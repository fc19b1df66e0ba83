package sunmi.paylib;

/**
 * Stand-in for the Sunmi pay SDK's kernel: only the connect callback that the peers implement.
 */
public class SunmiPayKernel
{
	public interface ConnectCallback
	{
		void onConnectPaySDK ();

		void onDisconnectPaySDK ();
	}
}
