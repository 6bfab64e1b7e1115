// Stand-in for the player's playback parameters (outside code): passed along only.
package d0;

public class X_2 {
}
