// Stand-in for WorkManager's constraint tracking worker tag holder (outside code): only the members this app calls.
package p2;

public final class a_2 {
    public static final String a = app.defaults.q_2.f("ConstraintTrkngWrkr");
}
