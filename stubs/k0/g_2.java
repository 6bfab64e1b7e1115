// Stand-in for the media library's cache key factory (outside code): only the members this app calls.
package k0;

public interface g_2 {
    String b(j0.o_2 dataSpec);
}
