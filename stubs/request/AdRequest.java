// Stand-in for Unity Ads' SCAR ad request.
package request;

/** Ad request for one placement. */
public class AdRequest {
    public String placementId;
}
