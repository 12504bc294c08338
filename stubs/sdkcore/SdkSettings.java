// Stand-in for the Facebook SDK's feature settings: every feature is off.
package sdkcore;

/** Feature settings; every feature is off. */
public class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static final FeatureFlag featureFlag = new FeatureFlag();

    public void ensureLoaded() {
    }

    /** One feature switch; off. */
    public static final class FeatureFlag {
        public boolean isEnabled() {
            return false;
        }
    }
}
