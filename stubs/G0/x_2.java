// Stand-in for the media library's cache data source factory (outside code): only the members this app calls.
package G0;

import j0.G_2;
import j0.h_2;

public final class x_2 implements h_2 {
    public int a_3;
    public k0.s_2 b;
    public h_2 c;
    public k0.g_2 d;
    public h_2 e;
    public G_2 s;

    @Override
    public k0.d_2 o() {
        return new k0.d_2(b, e != null ? e.o() : null, c.o(), new k0.c_2(b, 5242880L), d, a_3, s);
    }
}
