// Stand-in for an OpenID provider (outside code): whether its service is installed, and the id request.
package F2;

public interface c_2 {
    void A(b_2 callback);

    boolean y();
}
