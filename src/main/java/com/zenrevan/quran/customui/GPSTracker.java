/*
 * Does all its work in the constructor. It records whether the GPS or network provider is enabled
 * and then, if either location permission is granted, takes the last fix from GPS, falling back to
 * the network provider when GPS has none. The getters only read that snapshot, and nothing
 * refreshes it, so a newer location needs a new tracker.
 */
package com.zenrevan.quran.customui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Reads the device's last known location from the GPS or network provider when it is made.
 */
public class GPSTracker {
    private final Context mContext;
    private boolean canGetLocation;
    private Location location;

    public GPSTracker(Context context) {
        mContext = context;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Set before the permission check, so it can be true while location stays null for lack of
        // permission.
        canGetLocation = gpsEnabled || networkEnabled;
        // Stops only when neither fine nor coarse permission is granted; either one is enough to
        // go on.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (gpsEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // getLastKnownLocation returns null when a provider has no cached fix, so the network
        // fallback runs both when GPS is off and when GPS has no fix.
        if (location == null && networkEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * 0 when no location is known.
     */
    public double getLatitude() {
        // A missing fix reads as 0,0 here and in getLongitude, which looks the same as a real fix
        // at that point; canGetLocation does not tell whether a fix was found.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Asks the user to turn location on, with a shortcut to the location settings.
     */
    public void showSettingsAlert() {
        // The dialog is built on mContext, which must be an Activity context for its window to
        // attach.
        new AlertDialog.Builder(mContext)
                .setTitle("Location is off")
                .setMessage("Turn on location to get the prayer times for your place.")
                .setPositiveButton("Settings", (dialog, which) ->
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
