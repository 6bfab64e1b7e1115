// Stand-in for the transport stream extractor (outside code): mode (a_3), readers by program id (h), program count (n).
package s1;

import android.util.SparseArray;

public class C_2 {
    public int a_3;
    public final SparseArray<A_2> h = new SparseArray<>();
    public int n;
}
