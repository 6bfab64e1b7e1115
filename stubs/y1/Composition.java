// Stand-in for the transformer's composition (outside code): its sequences (b); b() and a() copy it, as builder
// and build.
package y1;

import java.util.List;

public class Composition {
    public List<Object> b;

    public Composition(List<Object> sequences) {
        b = sequences;
    }

    public Composition b() {
        return new Composition(b);
    }

    public void c(List<Object> sequences) {
        b = sequences;
    }

    public Composition a() {
        return b();
    }
}
