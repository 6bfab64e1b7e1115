// Stand-in for the player's video size (outside code): passed along only.
package d0;

public class D0_2 {
}
