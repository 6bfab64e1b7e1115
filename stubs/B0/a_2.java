// Stand-in for the Flutter text input plugin's bounds finder (outside code): widens the bounds by transformed corners.
package B0;

public class a_2 {
    public boolean a;
    /** Column-major 4x4 transform. */
    public double[] b;
    /** Left, right, top, bottom. */
    public double[] c;

    /** Transforms the corner (x, y), dividing by w unless the transform is affine, and widens c by it. */
    public void b(double x, double y) {
        double tx = b[0] * x + b[4] * y + b[12];
        double ty = b[1] * x + b[5] * y + b[13];
        if (!a) {
            double w = b[3] * x + b[7] * y + b[15];
            tx /= w;
            ty /= w;
        }
        c[0] = Math.min(c[0], tx);
        c[1] = Math.max(c[1], tx);
        c[2] = Math.min(c[2], ty);
        c[3] = Math.max(c[3], ty);
    }
}
