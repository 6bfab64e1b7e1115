// Stand-in for the media player's analytics event time (outside code): the period it was made for.
package o0;

public final class a_2 {
    public final D0.F_2 a;

    public a_2(D0.F_2 periodId) {
        this.a = periodId;
    }
}
