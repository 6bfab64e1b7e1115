// Stand-in for WorkManager's retry result (outside code): only the members this app calls.
package c2;

public final class m_2 {
}
