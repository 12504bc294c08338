// Stand-in for Crashlytics' native component.
package nativecomponent;

/**
 * Type only.
 */
public class NativeComponent {
}
