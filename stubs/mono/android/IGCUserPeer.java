package mono.android;

/**
 * Stand-in for the managed runtime: a Java peer whose references the managed side keeps alive.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
