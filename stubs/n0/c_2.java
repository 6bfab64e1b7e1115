// Stand-in for the player's decoder counters (outside code): only the members this app calls.
package n0;

public final class c_2 {
}
