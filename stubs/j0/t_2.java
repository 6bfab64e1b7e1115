// Stand-in for the media library's file data source factory (outside code): only the members this app calls.
package j0;

public final class t_2 implements h_2 {
    @Override
    public v_2 o() {
        return new v_2(false);
    }
}
