/*
 * Reports whether the active network is connected, reading the legacy NetworkInfo from
 * ConnectivityManager.
 */
package com.zenrevan.quran.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /** Return true if there is network connectivity. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ?
                connectivityManager.getActiveNetworkInfo() : null;
        // False with no manager, no active network, or a network that is still only connecting.
        if ((networkInfo != null && networkInfo.isConnectedOrConnecting()) && (networkInfo != null
                && networkInfo.isConnected())) {
            // Networks other than mobile or Wi-Fi, such as Ethernet, count as available once
            // connected; mobile and Wi-Fi also need state CONNECTED.
            if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_MOBILE &&
                    networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                return true;
            } else {
                return (networkInfo.getState() == NetworkInfo.State.CONNECTED &&
                        networkInfo.getState() != NetworkInfo.State.CONNECTING);
            }
        }
        return false;
    }
}
