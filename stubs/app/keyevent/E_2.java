// Stand-in for the media transformer's progress holder (outside code): the transformer's e() fills a with the percent.
package app.keyevent;

public final class E_2 {
    public int a;

    public E_2(int progress) {
        this.a = progress;
    }
}
