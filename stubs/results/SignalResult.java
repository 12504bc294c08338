// Stand-in for Unity Ads' signal result.
package results;

/** Outcome of signal collection. */
public class SignalResult {
    public String error;
}
