// Stand-in for the Facebook SDK's rule file store: has no directory.
package rules;

import java.io.File;

/** Rule file store; has no directory. */
public class RuleStorage {
    public static File getDirectory() {
        return null;
    }
}
