// Stand-in for the media player's DRM provision request (outside code): passed through only.
package s0;

public class t_2 {
}
