// Stand-in for the session result (outside code): result code (a_3) and extras (b).
package w1;

import android.os.Bundle;

public class u0_2 {
    public final int a_3;
    public final Bundle b;

    public u0_2(int resultCode) {
        a_3 = resultCode;
        b = Bundle.EMPTY;
    }
}
