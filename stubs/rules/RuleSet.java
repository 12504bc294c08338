// Stand-in for the Facebook SDK's on-device rule model: applies nothing.
package rules;

import java.util.HashMap;

/** On-device rule model. */
public class RuleSet {
    public static HashMap keyAliases;

    public RuleSet(HashMap rules) {
    }
}
