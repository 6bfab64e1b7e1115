// Stand-in for the player's internal thread part, the receiver of player messages (outside code): only the members this app calls.
package n0;

import java.util.ArrayList;
import java.util.List;

public class J_2 {
    public final List<Object> a = new ArrayList<>();

    public void b(int messageType, Object payload) throws j_2 {
        a.add(messageType);
        a.add(payload);
    }
}
