package mono.android;

/**
 * Stand-in for the managed runtime: activation has the host's managed side create the managed peer
 * of a Java peer.
 */
public final class TypeManager
{
	/**
	 * The managed side, which the host supplies: given a managed type name and the Java instance, it
	 * gives the managed peer, which receives each call as (handler name, arguments) and returns its
	 * result.
	 */
	public static java.util.function.BiFunction<String, Object, java.util.function.BiFunction<String, Object[], Object>> managedSide;

	static final java.util.Map<Object, java.util.function.BiFunction<String, Object[], Object>> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		// Ignores sig and parameterList, which Xamarin.Android uses to pick and call the managed
		// constructor.
		peers.put (instance, managedSide.apply (typeName, instance));
	}
}
