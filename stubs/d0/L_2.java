// Stand-in for the player's media item (outside code): passed along only.
package d0;

public class L_2 {
}
