// Stand-in for the image format handler registry (outside code): handlers by format number.
package z2;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap<Integer, A2.a_2> a = new HashMap<>();
}
