// Stand-in for the OpenID callback (outside code): the id (a) or the failure (b).
package F2;

public interface b_2 {
    void a(String id);

    void b(Exception error);
}
