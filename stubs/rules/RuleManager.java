// Stand-in for the Facebook SDK's rule manager: runs no rules.
package rules;

import java.io.File;

/** Rule manager; runs no rules. */
public class RuleManager {
    /** One rule to load. */
    public static class RuleSlave {
        public String name;
        public int version;
        public String downloadUrl;
        public RuleSet ruleSet;
        public File ruleFile;
        public Runnable onReady;
    }
}
