// Stand-in for Vungle's queued job.
package task;

/** Queued job. */
public class QueuedTask {}
