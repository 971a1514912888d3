/*
 * Starts another activity, either plainly or for a result, and swaps the default window animation
 * for the platform's fade-in and fade-out pair, so screen changes made through these helpers share
 * one transition.
 */
package com.zenrevan.quran.utility;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class NavigatorManager {

    public static void startNewActivity(final AppCompatActivity activity, final Intent intent) {
        activity.startActivity(intent);
        // The override is called right after the start call so that it applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startNewActivityForResult(final AppCompatActivity activity, final Intent intent,
                                                 final int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
