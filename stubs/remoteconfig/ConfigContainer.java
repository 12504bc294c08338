// Stand-in for Firebase Remote Config's container.
package remoteconfig;

/**
 * Type only.
 */
public class ConfigContainer {
}
