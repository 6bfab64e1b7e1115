// Stand-in for the media player's ranged URI (outside code): passed through only.
package r0;

public class j_2 {
}
