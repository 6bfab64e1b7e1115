// Stand-in for the transformer's trim helper (outside code): hands back a copy of the composition; the trim itself
// is the transformer's.
package l2;

public final class f_2 {
    public static y1.Composition f(y1.Composition composition, long startUs, long endUs, long durationUs,
            boolean startsAtKeyFrame, boolean clearVideoEffects) {
        return composition.b();
    }
}
