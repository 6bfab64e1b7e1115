// Stand-in for the player's listener (outside code): no member is called through it.
package d0;

public interface b0_2 {
}
