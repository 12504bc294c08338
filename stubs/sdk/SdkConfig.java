// Stand-in for the Facebook SDK's SDK settings: no application id.
package sdk;

/** SDK settings; no application id is set. */
public class SdkConfig {
    public static String getApplicationId() {
        return null;
    }
}
