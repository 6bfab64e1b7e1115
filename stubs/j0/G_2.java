// Stand-in for the media library's transfer listener (outside code): only the members this app calls.
package j0;

public interface G_2 {
    void b(c_2 source, o_2 dataSpec);

    void a(c_2 source, o_2 dataSpec, boolean isNetwork);

    void d(c_2 source, o_2 dataSpec, boolean isNetwork, int bytesTransferred);

    void c(c_2 source, o_2 dataSpec, boolean isNetwork);
}
