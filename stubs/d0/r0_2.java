// Stand-in for the player's track selection parameters (outside code): passed along only.
package d0;

public class r0_2 {
}
