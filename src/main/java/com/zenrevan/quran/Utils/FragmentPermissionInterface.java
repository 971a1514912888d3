/*
 * Receives the result of a permission request, true when the user granted it.
 */
package com.zenrevan.quran.Utils;

public interface FragmentPermissionInterface {
    public void onGranted(boolean accepted);
}
