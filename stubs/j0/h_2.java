// Stand-in for the media library's data source factory (outside code): only the members this app calls.
package j0;

public interface h_2 {
    i_2 o();
}
