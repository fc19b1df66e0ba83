package mono.android;

/**
 * Stand-in for the managed runtime: binds the natives of a peer class (libmonostandin, built from
 * stubs/runtime.c) so that each call reaches the managed peer of its Java instance.
 */
public final class Runtime
{
	static {
		System.loadLibrary ("monostandin");
	}

	/** Handler name by "class.native". */
	private static final java.util.Map<String, String> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	/**
	 * Binds each native of the table ("name:signature:handler[:declaring type]" lines); an entry that
	 * matches no native declaration of the type throws NoSuchMethodError.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":");
			// Only the handler name is stored, and any declaring type is ignored;
			// Xamarin.Android's register instead calls that handler to get the managed callback.
			handlers.put (type.getName () + "." + parts [0], parts [2]);
			bind (type, parts [0], parts [1]);
		}
	}

	private static native void bind (Class<?> type, String name, String signature);

	/**
	 * Called by each bound native with its boxed arguments. The native's own frame, next on the stack,
	 * tells which entry it is.
	 */
	private static Object invoke (Object self, Object[] args)
	{
		StackTraceElement caller = new Throwable ().getStackTrace () [1];
		return TypeManager.peers.get (self).apply (handlers.get (caller.getClassName () + "." + caller.getMethodName ()), args);
	}
}
