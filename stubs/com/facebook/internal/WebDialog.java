// Stand-in for the Facebook SDK's web dialog: nothing to cancel.
package com.facebook.internal;

/** Web dialog; nothing is shown. */
public class WebDialog {
    public void cancel() {
    }
}
