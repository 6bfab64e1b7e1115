// Stand-in for WorkManager's listenable future (outside code): only the method this app calls.
package n2;

public interface h_2 extends N2.z_2 {
}
