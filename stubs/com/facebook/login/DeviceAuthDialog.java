// Stand-in for the Facebook SDK's device-login dialog: nothing is shown.
package com.facebook.login;

/** Device-login dialog; nothing is shown. */
public class DeviceAuthDialog {
    public void g() {
    }
}
