// Stand-in for a media library task holder (outside code): only the members this app calls.
package D1;

public final class b_2 {
    public Object c;
}
