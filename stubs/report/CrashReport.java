// Stand-in for a Crashlytics report.
package report;

/**
 * Type only.
 */
public class CrashReport {
}
