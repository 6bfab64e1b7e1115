// Stand-in for the media library's base data source (outside code): reports transfers to its listeners.
package j0;

import java.util.ArrayList;

public abstract class c_2 implements i_2 {
    private final boolean isNetwork;
    private final ArrayList<G_2> listeners = new ArrayList<>();
    private o_2 spec;

    protected c_2(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void B(G_2 transferListener) {
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    protected final void initializing(o_2 dataSpec) {
        for (G_2 listener : listeners) listener.b(this, dataSpec);
    }

    protected final void started(o_2 dataSpec) {
        spec = dataSpec;
        for (G_2 listener : listeners) listener.a(this, dataSpec, isNetwork);
    }

    protected final void transferred(int bytes) {
        for (G_2 listener : listeners) listener.d(this, spec, isNetwork, bytes);
    }

    protected final void ended() {
        // With no spec open, this stub tells no listener; the library's base data source notifies
        // them regardless.
        if (spec != null) {
            for (G_2 listener : listeners) listener.c(this, spec, isNetwork);
            spec = null;
        }
    }
}
