// Stand-in for IronSource's test-suite screen: never shown.
package com.ironsource.mediationsdk.testSuite;

/** Test-suite screen holder; never shown. */
public class TestSuiteActivity {
    public static void d(TestSuiteActivity activity) {
    }

    public static void c(TestSuiteActivity activity) {
    }
}
