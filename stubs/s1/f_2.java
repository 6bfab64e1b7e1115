// Stand-in for the transformer's export result builder (outside code): the values set on it and its processed inputs.
package s1;

public class f_2 {
    public String f;
    public String l;
    public int m;
    public Object n = new I2.S_2();
    public y1.M q;

    public void h() {
        f = null;
        l = null;
        m = 0;
        n = new I2.S_2();
        q = null;
    }

    public y1.O a() {
        return new y1.O(((I2.S_2) n).g());
    }
}
