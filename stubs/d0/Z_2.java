// Stand-in for the player's audio attributes holder (outside code): passed along only.
package d0;

public class Z_2 {
}
