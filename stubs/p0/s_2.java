// Stand-in for the audio sink's routing listener (outside code): only the members this app calls.
package p0;

public final class s_2 {
}
