// Stand-in for Crashlytics' report sender: no report is ever sent.
package reporting;

import report.CrashReport;
import transport.Transport;

/**
 * The transport reports go through.
 */
public class ReportSender {
    public Transport<CrashReport> transport;
}
