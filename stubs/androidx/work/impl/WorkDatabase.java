// Stand-in for WorkManager's database (outside code): nothing of it is called here.
package androidx.work.impl;

public class WorkDatabase {
}
