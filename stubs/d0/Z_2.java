// Stand-in for the player's timeline (outside code): passed along only.
package d0;

public class Z_2 {
}
