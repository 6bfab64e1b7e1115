// Stand-in for the media player's DRM key request (outside code): passed through only.
package s0;

public class r_2 {
}
