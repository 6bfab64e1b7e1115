// Stand-in for WorkManager's battery-not-low tracker (outside code).
package j2;

public class a_2 extends e_2 {
}
