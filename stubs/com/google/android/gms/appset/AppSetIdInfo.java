// Stand-in for Google Play services' AppSetIdInfo: no app set id is ever read.
package com.google.android.gms.appset;

/**
 * Type only.
 */
public class AppSetIdInfo {
}
