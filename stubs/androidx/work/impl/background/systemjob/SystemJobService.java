// Stand-in for WorkManager's job service (not a component here).
package androidx.work.impl.background.systemjob;

/** Job service; never started. */
public class SystemJobService {}
