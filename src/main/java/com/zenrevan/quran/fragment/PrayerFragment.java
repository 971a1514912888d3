/*
 * Shows the day's prayer times for the device's position and lets the user step one day back or
 * forward. Coordinates reach the shared wayLatitude and wayLongitude fields from three places: a
 * one-shot GPSTracker read, the fused provider's last known location, and fused updates every 20
 * seconds. getPrayerTimingsData sends ts (seconds since the epoch) with those coordinates to
 * HomeViewModel. The observers attached in onCreateView fill the labels and keep the response's
 * readable date in DateReadable, which the day buttons need before they can shift the date.
 * Permission is requested through the activity, and the answer comes back through
 * onRequestPermissionsResult.
 */
package com.zenrevan.quran.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.Utils.NetworkUtils;
import com.zenrevan.quran.ViewModelFactory;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.customui.GPSTracker;
import com.zenrevan.quran.databinding.FragmentPrayerBinding;
import com.zenrevan.quran.model.PrayerTimingsPojo;
import com.zenrevan.quran.viewmodel.HomeViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PrayerFragment extends Fragment {

    /**
     * Obtained in onCreate through the injected factory and scoped to this fragment, so it
     * survives view recreation while the fragment lives.
     */
    private HomeViewModel mViewModel;
    private FragmentPrayerBinding mBinding;
    /**
     * Today's label in the "EEEE, dd MMM" pattern and the device locale, set once in
     * widgetInitilize.
     */
    private String date_n = "";

    /**
     * Tags every permission request made here, so onRequestPermissionsResult reacts only to
     * answers carrying this code.
     */
    private static final int REQUEST_CODE = 101;
    private static final String TAG = "msg";
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Day to request, as decimal seconds since the epoch; widgetInitilize sets it to now and the
     * day buttons replace it with local midnight of the chosen day.
     */
    String ts = "";
    /**
     * Written only by fetchLocation; getPrayerTimingsData logs these but sends wayLatitude and
     * wayLongitude.
     */
    String lat = "";
    String lon = "";
    Location currentLocation;
    GPSTracker gps;
    /**
     * Both start at 0.0, so a request sent before any location arrives carries "0.0" for each
     * coordinate.
     */
    private double wayLatitude, wayLongitude;

    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Readable date text from the latest response, parsed with the "dd MMM yyyy" pattern by both
     * day buttons; it stays empty until the first response.
     */
    private String DateReadable = "";
    /**
     * Package-visible so the members injector can assign it; it is null until doInjection runs in
     * onCreate.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QuranApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
        // doInjection on the line before fills mViewModelFactory, so it must come first or this
        // lookup gets a null factory.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HomeViewModel.class);
        gps = new GPSTracker(getActivity());
  //enable location permission

        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives later in onRequestPermissionsResult; only with permission already
            // held is a coordinate read at once through fetch_GPS.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        } else {
            fetch_GPS();
        }
        //current lat long
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // The client, request and callback must all exist before startLocationUpdates and
        // fetchLastlocation below, and before onDestroy removes the callback.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //update every 20 seconds
        locationRequest.setInterval(20 * 1000);
        // A result may hold several locations; the loop overwrites the fields, so the last
        // non-null one wins. It only stores coordinates and does not ask for timings again.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {

                    return;
                }


                for (Location location : locationResult.getLocations()) {

                    if (location != null) {

                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();


                        Log.d(TAG, "onLocationResult: " + String.format(Locale.US, "%s -- %s", wayLatitude, wayLongitude));
                    }


                }

            }
        };


        // Both calls run again in onCreateView when permission is held.
        startLocationUpdates();

        // The last location arrives asynchronously, so the first request from onCreateView may
        // still go out with the GPSTracker values or 0.0.
        fetchLastlocation();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before widgetInitilize and the observers, which all read
        // mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_prayer, container, false);


        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
            fetchLastlocation();

        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);

        }
        // widgetInitilize sets ts before getPrayerTimingsData sends it. The observers attach after
        // the request starts, and LiveData still hands them the latest value once they observe.
        widgetInitilize();
        getPrayerTimingsData();
        getAzanTimingsObserveLiveData();
        return mBinding.getRoot();
    }

    /**
     * One synchronous read from GPSTracker; when it cannot get a location it shows its settings
     * alert and leaves wayLatitude and wayLongitude as they were.
     */
    public void fetch_GPS() {
        // create class object
        gps = new GPSTracker(getActivity());

        // check if GPS enabled
        if (gps.canGetLocation()) {

            wayLatitude = gps.getLatitude();
            wayLongitude = gps.getLongitude();

        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }

    }

    //check Location permission is granted or not
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        // Permission is requested only when both fine and coarse are missing, so coarse access
        // alone is enough to start the updates here.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        } else {
            // request periodic location updates
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    //get last location
    @SuppressLint("MissingPermission")
    private void fetchLastlocation() {

//check Location permission is granted or not
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Unlike startLocationUpdates, only fine access counts here; without it the method
            // asks and returns.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }
        // The listener runs later; a null location, when none is cached, leaves the coordinates
        // unchanged.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {

                    wayLatitude = location.getLatitude();
                    wayLongitude = location.getLongitude();


                    Log.d(TAG, "onSuccess: " + wayLatitude + "," + wayLongitude);

                }
            }
        });
    }


    /**
     * Passing the activity to addOnSuccessListener ties the listener to it, so the Tasks API drops
     * the listener when the activity stops. A location is kept as text in lat and lon and timings
     * are requested; with none, a toast asks the user to enable location.
     */
    @SuppressLint("MissingPermission")
    private void fetchLocation() {

        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }

        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            currentLocation = location;
                            lat = String.valueOf(currentLocation.getLatitude());
                            lon = String.valueOf(currentLocation.getLongitude());
                            getPrayerTimingsData();
                            Log.d(TAG, "getPrayerTionSuccessmingsData: " + lat + "     lon" + lon);
                        } else {
                            Toast.makeText(getActivity(), "Enable Location in settings", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Takes seconds, hence the multiplication by 1000. The "hh" in the pattern is a 12-hour clock
     * with no AM/PM marker, so 13:05 comes out as "01:05:00".
     */
    private String getDate(long time) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time * 1000);
        String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", cal).toString();
        return date;
    }

    private void widgetInitilize() {


        // Integer division drops the milliseconds: 5,500 ms gives "5".
        ts = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        date_n = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault()).format(new Date());

        mBinding.date.setText(date_n);
        if (mBinding.date.getText().toString().trim().compareTo(date_n) == 0) {
            Log.i("app", "Date1 is equal to Date2");
            mBinding.date.setText(date_n);
        }
        // Steps one day back. It refreshes the location and shifts DateReadable rather than the
        // label, then uses the result for both the label and ts. The request goes out before
        // fetchLastlocation can answer, so it uses the coordinates already held.
        mBinding.previousDate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                startLocationUpdates();
                fetchLastlocation();
                String date = mBinding.date.getText().toString();
                // Parsing the label gives a date with no year (1970), whose weekday may differ. The
                // new label and the request both take the full date from DateReadable.
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault());
                // Reads DateReadable, which holds a day, a short month name and a four-digit year.
                SimpleDateFormat dateformatnow = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = sdf.parse(date);  //"EEEE, dd MMM"
                    date2 = dateformatnow.parse(DateReadable);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // the readable date is not known until timings have been loaded
                if (date1 == null || date2 == null) {
                    return;
                }

                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal1.setTime(date1);//"EEEE, dd MMM"
                cal2.setTime(date2);

                // Calendar.add rolls over month and year: the first of a month steps back to the
                // last day of the month before, and the first of January steps back to the last
                // day of December of the year before.
                cal1.add(Calendar.DATE, -1);
                cal2.add(Calendar.DATE, -1);
                // The label comes from cal2, the full date, so its weekday matches the real year.
                String olddate = sdf.format(cal2.getTime());
                String oldtimedate = dateformatnow.format(cal2.getTime());
                Log.d(TAG, "onClick: " + oldtimedate);
                // Parsing the "dd MMM yyyy" text again gives local midnight of that day, so ts
                // points at the start of the day.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                Date date11 = null;
                try {
                    date11 = dateFormat.parse(oldtimedate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                System.out.println("Today is " + date11.getTime());
                // A Date at 86,400,000 ms becomes 86400 seconds.
                long now = date11.getTime() / 1000;
                ts = String.valueOf(now);
                // DateReadable changes only when the response arrives, so a second press before
                // then shifts from the same date and lands on the same day.
                mBinding.date.setText(olddate);
                getPrayerTimingsData();
            }
        });
        // Mirrors the previous-day handler with +1 day.
        mBinding.nextDate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                startLocationUpdates();
                fetchLastlocation();

                String date = mBinding.date.getText().toString();
                Log.d(TAG, "onClick: " + date);
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault());
                SimpleDateFormat dateformatnow = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = sdf.parse(date);
                    date2 = dateformatnow.parse(DateReadable);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // the readable date is not known until timings have been loaded
                if (date1 == null || date2 == null) {
                    return;
                }

                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal1.setTime(date1);
                cal2.setTime(date2);
                // Rolls forward the same way: the last day of December goes to the first of
                // January of the next year.
                cal1.add(Calendar.DATE, 1);
                cal2.add(Calendar.DATE, 1);
                String newdatDate = sdf.format(cal2.getTime());
                String newtimedate = dateformatnow.format(cal2.getTime());
                Log.d(TAG, "onClick: " + newtimedate);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                Date date11 = null;
                try {
                    date11 = dateFormat.parse(newtimedate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                System.out.println("next is " + date11.getTime());
                // Same milliseconds-to-seconds conversion as the previous-day handler.
                long tt = date11.getTime() / 1000;
                ts = String.valueOf(tt);
                mBinding.date.setText(newdatDate);
                getPrayerTimingsData();
            }
        });
    }

    /**
     * With no network, only a snackbar is shown and no request or loading dialog starts. Otherwise
     * the dialog stays open until one of the two observers closes it. Both branches cast the host
     * to HomeActivity.
     */
    private void getPrayerTimingsData() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ((HomeActivity) getActivity()).showSnackbar(mBinding.ashr, getString(R.string.str_network_check));
        } else {
            ((HomeActivity) getActivity()).showLoadingDialog(true, getActivity());
            // String.valueOf renders a double in decimal text, so 21.4225 is sent as "21.4225" and
            // an unset coordinate as "0.0".
            mViewModel.getAzanTimings(ts, String.valueOf(wayLatitude), String.valueOf(wayLongitude));
            Log.d(TAG, "getPrayerTimingsData: " + lat + "     lon" + lon);
            Log.d(TAG, "getPrayerTimingsData: " + wayLatitude + " way " + wayLongitude);
        }
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * attach again for a new view in onCreateView.
     */
    private void getAzanTimingsObserveLiveData() {
        mViewModel.azanTimingsListLiveData.observe(getViewLifecycleOwner(), new Observer<PrayerTimingsPojo>() {
            @Override
            public void onChanged(PrayerTimingsPojo prayerTimingsPojo) {
                ((HomeActivity) getActivity()).showLoadingDialog(false, getActivity());
                // The dialog is closed before this check, so even a null value ends the loading
                // state, while the labels keep their previous text.
                if (prayerTimingsPojo != null) {
                    Log.d(TAG, "onChanged: " + prayerTimingsPojo);
                    ((HomeActivity) getActivity()).showLoadingDialog(false, getActivity());
                    //getting date and readabledate from readable
                    DateReadable = prayerTimingsPojo.getData().getDate().getReadable();
                    // DateReadable is stored first so the day buttons can shift from the date the
                    // server returned.
                    mBinding.hijridate.setText(prayerTimingsPojo.getData().getDate().getHijri().getDate());

                    mBinding.tvFajr.setText(prayerTimingsPojo.getData().getTimings().getFajr());
                    mBinding.tvSunrise.setText(prayerTimingsPojo.getData().getTimings().getSunrise());
                    mBinding.tvZuhr.setText(prayerTimingsPojo.getData().getTimings().getDhuhr());
                    mBinding.tvAshr.setText(prayerTimingsPojo.getData().getTimings().getAsr());
                    mBinding.tvMagrib.setText(prayerTimingsPojo.getData().getTimings().getMaghrib());
                    mBinding.tvIsha.setText(prayerTimingsPojo.getData().getTimings().getIsha());
                }

            }
        });
        // The error text itself is ignored; any error shows the fixed "No Data Found" message and
        // closes the dialog.
        mViewModel.azanTimingsListErrorLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ((HomeActivity) getActivity()).showSnackbar(mBinding.ashr, "No Data Found");
                ((HomeActivity) getActivity()).showLoadingDialog(false, getActivity());
            }
        });
    }

    /**
     * The periodic location updates end with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal matches by the callback object, which is the same instance startLocationUpdates
        // registered.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * The permission is asked through the activity, and HomeActivity hands the answer on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {

            // grantResults is empty when the request was interrupted, and then nothing is asked
            // again. Only the first result is checked, and a denial asks again. A grant starts the
            // location updates and asks for the timings again at the place now known.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            } else if (grantResults.length > 0) {
                // fetch_GPS updates the coordinates synchronously, so the request below already
                // uses them; fused results arrive later.
                fetch_GPS();
                startLocationUpdates();
                getPrayerTimingsData();
            }

        }
    }


}
