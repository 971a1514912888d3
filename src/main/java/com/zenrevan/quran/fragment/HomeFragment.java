/*
 * Shows the home screen: a horizontal strip of five shortcut entries, today's five prayer times,
 * the next one and the place name. When the view is built it asks for fine location. Once that is
 * answered, a granted permission reads coordinates and reverse-geocodes them into the location
 * label. Then either GetPrayerTimes fetches timings over the network or, with no network, the last
 * saved times are read from the "lastprayertimes" preferences. GetPrayerTimes writes the five
 * times into shared fields on its background thread, and its onPostExecute saves them, shows them,
 * picks the next prayer and sets one daily alarm per prayer through scheduleNotification.
 */
package com.zenrevan.quran.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.Utils.AlarmReceiver;
import com.zenrevan.quran.Utils.FragmentPermissionHelper;
import com.zenrevan.quran.Utils.FragmentPermissionInterface;
import com.zenrevan.quran.Utils.HttpHandler;
import com.zenrevan.quran.Utils.NetworkUtils;
import com.zenrevan.quran.adapter.HomeAllListAdapter;
import com.zenrevan.quran.di.UtilsModule;
import com.zenrevan.quran.customui.GPSTracker;
import com.zenrevan.quran.model.AllListPojo;
import com.zenrevan.quran.viewmodel.HomeViewModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    private static final int REQUEST_CODE = 101;

    HomeAllListAdapter allListAdapter;
    RecyclerView mRecyclerView;
    /**
     * Prayer times as text from the response, written by GetPrayerTimes on its background thread
     * and read in its onPostExecute; they stay null until a fetch parses.
     */
    String fajr, duhur, asr, maghrib, isha;
    GPSTracker gps;
    /**
     * These stay 0.0 unless fetch_GPS got a location, so a refused permission or a missing fix
     * makes the request for latitude 0, longitude 0.
     */
    double latitude, longitude;
    TextView tvNextPrayerTime, tvNextPrayerLocation;
    TextView mFajr, mDuhur, mAsr, mMaghrib, mIsha;

    /**
     * Passed as string-list extras on every prayer alarm intent; nothing in this class adds to
     * them, so they go out as they stand.
     */
    ArrayList<String> NotifMessages = new ArrayList<String>();
    ArrayList<String> NotifSalatMessages = new ArrayList<String>();
    /**
     * Request time as text, in seconds since the epoch, set in doInBackground and placed in the
     * request path.
     */
    private String ts = "";

    private HomeViewModel homeViewModel;
    private FragmentActivity frs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QuranApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The five time labels and the next-prayer labels are bound before the permission request,
        // because its callback and LoadPreviousSalatData write into them.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        tvNextPrayerTime = root.findViewById(R.id.tvNextPrayerTime);
        tvNextPrayerLocation = root.findViewById(R.id.tvNextPrayerLocation);
        mFajr = root.findViewById(R.id.fajr);
        mDuhur = root.findViewById(R.id.duhur);
        mAsr = root.findViewById(R.id.asr);
        mMaghrib = root.findViewById(R.id.maghrib);
        mIsha = root.findViewById(R.id.isha);

        widgetInitialize(root);
        FragmentPermissionHelper fragmentpermissionhelper = new FragmentPermissionHelper();
        // The callback receives whether ACCESS_FINE_LOCATION was granted; only a grant reads the
        // location before the times are requested.
        fragmentpermissionhelper.startpermissionrequest(HomeFragment.this, new FragmentPermissionInterface() {
            @Override
            public void onGranted(boolean granted) {
                if (granted){
                    fetch_GPS();
                }
                // The fetch starts once the permission is answered, whatever the result, so that it
                // asks for the place just found. With no network, the last saved times are shown
                // instead.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    // A new task is built on each call, as an AsyncTask can run only once; its
                    // field initializers read the preferences here, on the calling thread.
                    new GetPrayerTimes().execute();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.str_network_check), Toast.LENGTH_SHORT).show();
                    LoadPreviousSalatData();
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION );
        return root;
    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }



    /**
     * Sets the shortcut list to scroll horizontally, then attaches the adapter and fills the
     * entries through setAdapter.
     */
    private void widgetInitialize(View view) {
        mRecyclerView = view.findViewById(R.id.rvAll);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        setAdapter();
    }

    private void setAdapter() {
        // allListData is declared further down, but field initializers run before any method, so
        // it is already an empty list here; prepareData fills it after the adapter is attached.
        allListAdapter = new HomeAllListAdapter(getActivity(), allListData);
        mRecyclerView.setAdapter(allListAdapter);
        allListAdapter.notifyDataSetChanged();
        prepareData();
    }

    /**
     * Sets a one-shot wake-up alarm 2 seconds (2 * 1000 ms) from now that broadcasts to
     * AlarmReceiver, and shows a toast. Its request code is not one of the 1 to 5 used by
     * scheduleNotification, so it does not replace a prayer alarm.
     */
    public void  startAlert() {
        Intent intent = new Intent(getActivity(),AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(),234324243,intent,0);
        AlarmManager alarmManager = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+(2*1000),pendingIntent);
        Toast.makeText(getActivity(), "Alarm set in " + 2 + " seconds",Toast.LENGTH_LONG).show();
    }

    /**
     * The five shortcut entries are added in this order on every call, to a list emptied first
     * because it outlives the view.
     */
    private void prepareData() {
        allListData.clear();
        AllListPojo allListPojo = new AllListPojo("Duas", R.drawable.makkah);

        allListData.add(allListPojo);

        allListPojo = new AllListPojo("Rabbana duas", R.drawable.quran_table);
        allListData.add(allListPojo);

        allListPojo = new AllListPojo("Hijri calendar", R.drawable.quran_table);

        allListData.add(allListPojo);

        allListPojo = new AllListPojo("99 names of Allah", R.drawable.makkah);
        allListData.add(allListPojo);

        allListPojo = new AllListPojo("Tasbi Counter", R.drawable.makkah);
        allListData.add(allListPojo);
        
    }

    /**
     * Backing list for the shortcut adapter; it belongs to the fragment instance, so it lives
     * across view recreation.
     */
    ArrayList<AllListPojo> allListData= new ArrayList<>();
    


    /**
     * Reads coordinates from GPSTracker into latitude and longitude, then asks Geocoder for at
     * most one address and shows its locality, a comma and its admin area. With no address or an
     * IOException, the label keeps its text. If the tracker cannot give a location, it shows its
     * settings prompt and the coordinates stay as they were.
     */
    @SuppressLint("MissingPermission")
    public void fetch_GPS() {
        gps = new GPSTracker(getActivity());
        if(gps.canGetLocation()){
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            try {
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String city = addresses.get(0).getLocality()+",";
                    String country = addresses.get(0).getAdminArea();
                    tvNextPrayerLocation.setText(city+country);
                    Log.d("TAG", "fetch_GPS: "+country);
                    Log.d("TAG", "fetch_GPS: "+city);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else{
            gps.showSettingsAlert();
        }
    }

    /**
     * To load last loaded prayer times, if network is not available
     */
    public void LoadPreviousSalatData() {
        SharedPreferences getPrefernces = getActivity().getSharedPreferences("lastprayertimes", Context.MODE_PRIVATE);
        String city = getPrefernces.getString("city", getString(R.string.city));
        String fajr = getPrefernces.getString("fajr", "00:00");
        String duhur = getPrefernces.getString("duhur", "00:00");
        String asr = getPrefernces.getString("asr", "00:00");
        String maghrib = getPrefernces.getString("maghrib", "00:00");
        String isha = getPrefernces.getString("isha", "00:00");
        mFajr.setText(fajr);
        mDuhur.setText(duhur);
        mAsr.setText(asr);
        mMaghrib.setText(maghrib);
        mIsha.setText(isha);
    }


    /**
     * Async task class to get json by making HTTP call
     */
    private class GetPrayerTimes extends AsyncTask<Void, Void, Void> {
        /**
         * These initializers run when the task is constructed in onGranted, so the fragment must
         * still be attached to an activity then. The city, country and offset keys are read from
         * the same file that holds the saved times, and each offset defaults to 0.
         */
        SharedPreferences salatpref = getActivity().getSharedPreferences("lastprayertimes", Context.MODE_PRIVATE);
        String GETPrayerCity = salatpref.getString("city", "Rabat");
        String GETCountry = salatpref.getString("country", "Morocco");
        int fajroff = salatpref.getInt("fajroffset", 0);
        int dhuhroff = salatpref.getInt("dhuhroffset", 0);
        int asroff = salatpref.getInt("asroffset", 0);
        int maghriboff = salatpref.getInt("maghriboffset", 0);
        int ishaoff = salatpref.getInt("ishaoffset", 0);

        /**
         * This is set only after all five timings parse; a missing key throws JSONException first
         * and leaves it false, which makes onPostExecute return early.
         */
        Boolean Passed = false;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Milliseconds divided by 1000 give whole seconds, e.g. 1000000000999 ms becomes
            // 1000000000.
            Long tsLong = System.currentTimeMillis() / 1000;
            ts = tsLong.toString();

            // Making a request to url and getting response, over HTTPS at the API's base URL (or
            // the one its setting names)
            String url = UtilsModule.baseUrl() + "v1/timings/" + ts + "?latitude=" + latitude + "&longitude=" + longitude + "&method=2";
            String jsonStr = sh.makeServiceCall(url);
            Log.e("TAG", "Response from url: " + url + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // The response must hold an object "data" with an object "timings" keyed Fajr,
                    // Dhuhr, Asr, Maghrib and Isha; the values go to the fragment fields for
                    // onPostExecute.
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject timings = data.getJSONObject("timings");
                    fajr = (timings.getString("Fajr"));
                    duhur = (timings.getString("Dhuhr"));
                    asr = (timings.getString("Asr"));
                    maghrib = (timings.getString("Maghrib"));
                    isha = (timings.getString("Isha"));
                    Passed = true;
                } catch (final JSONException e) {
                    Log.e("TAG", "Json parsing error: " + e.getMessage());
                    // The background thread cannot show a Toast itself, so it posts to the UI
                    // thread, where it is shown while the user is still on this screen.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), getString(R.string.errorloadprayertimes), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            } else {
                Log.e("TAG", "Couldn't get json from server.");
                // A null response means the call gave nothing back; the same toast is posted to
                // the UI thread and checked against a detached fragment when it runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getString(R.string.errorloadprayertimes), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            return null;
        }

        @SuppressLint({"WrongConstant", "SetTextI18n"})
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Without loaded times, or once the user has left the screen, there is nothing to show
            // or store
            if (!Passed || getActivity() == null) {
                return;
            }

            Toast.makeText(getActivity(), getString(R.string.prayertimesloaded), Toast.LENGTH_LONG).show();
            // The times are saved under the keys LoadPreviousSalatData reads, so a later start
            // with no network shows them; apply writes in the background.
            SharedPreferences setPrefernces = getActivity().getSharedPreferences("lastprayertimes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setPrefernces.edit();
            editor.putString("fajr", fajr);
            editor.putString("duhur", duhur);
            editor.putString("asr", asr);
            editor.putString("maghrib", maghrib);
            editor.putString("isha", isha);
            editor.apply();

            // Order matters: index 0 is Fajr and 4 is Isha, and the search below falls back to
            // index 0 when now is past all five.
            String[] masterData = {fajr, duhur, asr, maghrib,isha};

            // get Present Time
            Calendar cal = Calendar.getInstance();
            // The present time is zero-padded 24-hour HH:mm, so against times in the same form,
            // text order in the compareTo chain matches clock order.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(cal.getTime());
            String finalHR="";

            // Picks the next prayer. The hour/minute block sets finalHR to a time later in the
            // day, or on the last pass to Fajr when now is past Isha. The compareTo chain then
            // overrides it on every pass with the first time still ahead of now, and a time equal
            // to now counts as passed. Example: at 14:30 with 05:10, 13:05, 16:40, 19:50, 21:10
            // the chain gives 16:40; at 22:00 the chain matches nothing and the last pass leaves
            // 05:10.
            for (int i = 0, masterDataLength = masterData.length; i < masterDataLength; i++) {

                String present = currentTime;
                String[] strPresent = present.split(":");
                String[] str = masterData[i].split(":");
                Log.d("TAG", "onPostExecute: " + strPresent[0] +":"+ strPresent[1] +" = "+str[0] +":"+ str[1]);
                if (Integer.parseInt(strPresent[0]) < Integer.parseInt(str[0])) {
                    finalHR=masterData[i];
                    Log.d("TAG", "finalHr: " + finalHR);
                } else if (Integer.parseInt(strPresent[0]) == Integer.parseInt(str[0])) {
                    if (Integer.parseInt(strPresent[1]) < Integer.parseInt(str[1])) {
                        finalHR=masterData[i];
                    }else if(i== 4){
                        finalHR=masterData[0];
                    }

                } else if (i== 4){
                    finalHR=masterData[0];
                    Log.d("TAG", "masterData[0]: " + finalHR);

                }


                if (present.compareTo(masterData[0]) < 0) {
                    finalHR=masterData[0];
                    Log.d("TAG", "Date1 is after Date2: "+finalHR);

                } else if (present.compareTo(masterData[1]) < 0) {
                    finalHR=masterData[1];
                    Log.d("TAG", "Date1 is after Date2: "+finalHR);

                } else if (present.compareTo(masterData[2]) < 0) {
                    finalHR=masterData[2];
                    Log.d("TAG", "Date1 is after Date2: "+finalHR);

                } else if (present.compareTo(masterData[3]) < 0) {
                    finalHR=masterData[3];
                    Log.d("TAG", "Date1 is after Date2: "+finalHR);

                } else if (present.compareTo(masterData[4]) < 0) {
                    finalHR=masterData[4];
                    Log.d("TAG", "Date1 is after Date2: "+finalHR);

                }

                Log.d("TAG", "onPostExecute: "+masterDataLength);

            }

            tvNextPrayerTime.setText(finalHR);
            Log.d("TAG", "onPostExecute: "+finalHR);

            mFajr.setText(fajr);
            mDuhur.setText(duhur);
            mAsr.setText(asr);
            mMaghrib.setText(maghrib);
            mIsha.setText(isha);

            if (Passed == true) {
                // Each time is split at the colon and both parts are trimmed and parsed, e.g.
                // 05:10 gives hour 5, minute 10. A value not of that form throws
                // NumberFormatException here.
                String[] str1 = fajr.split(":");
                int nStrHour1 = Integer.parseInt((str1[0]).trim());
                int nStrMinutes1 = Integer.parseInt((str1[1]).trim());

                String[] str2 = duhur.split(":");
                int nStrHour2 = Integer.parseInt((str2[0]).trim());
                int nStrMinutes2 = Integer.parseInt((str2[1]).trim());

                String[] str3 = asr.split(":");
                int nStrHour3 = Integer.parseInt((str3[0]).trim());
                int nStrMinutes3 = Integer.parseInt((str3[1]).trim());

                String[] str4 = maghrib.split(":");
                int nStrHour4 = Integer.parseInt((str4[0]).trim());
                int nStrMinutes4 = Integer.parseInt((str4[1]).trim());

                String[] str5 = isha.split(":");
                int nStrHour5 = Integer.parseInt((str5[0]).trim());
                int nStrMinutes5 = Integer.parseInt((str5[1]).trim());

                // IDs 1 to 5 become each alarm's request code and the suffix of its extras, so
                // each prayer keeps its own alarm and a later fetch replaces it.
                scheduleNotification(getActivity(), 1, nStrHour1, nStrMinutes1);
                scheduleNotification(getActivity(), 2, nStrHour2, nStrMinutes2);
                scheduleNotification(getActivity(), 3, nStrHour3, nStrMinutes3);
                scheduleNotification(getActivity(), 4, nStrHour4, nStrMinutes4);
                scheduleNotification(getActivity(), 5, nStrHour5, nStrMinutes5);
            }
        }
    }

    /**
     * Sets a daily inexact wake-up alarm at Hour:Mins that broadcasts an intent with the
     * DISPLAY_NOTIFICATION action and default category, carrying a title, id, hour and minute
     * under keys ending in nID. The request code is nID and FLAG_UPDATE_CURRENT is used, so a
     * second call for the same nID updates that PendingIntent's extras and AlarmManager replaces
     * the earlier alarm. An nID outside 1 to 5 sets no alarm.
     */
    public void scheduleNotification(Context context, int nID, int Hour, int Mins) {
        Intent mIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        mIntent.addCategory("android.intent.category.DEFAULT");
        mIntent.putStringArrayListExtra("ArrayMessages", NotifMessages);
        mIntent.putStringArrayListExtra("ArraySalatMessages", NotifSalatMessages);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar;
        PendingIntent pendingIntent;
        calendar = Calendar.getInstance();
        // Zero-padded for the title, e.g. hour 5 and minute 7 show as 05:07.
        String hourS = String.format("%02d", Hour);
        String minuteS = String.format("%02d", Mins);
        // A time already past today is first due tomorrow, so that it does not fire at once.
        calendar.set(Calendar.HOUR_OF_DAY, Hour);
        calendar.set(Calendar.MINUTE, Mins);
        // Example: at 14:30 a Fajr of 05:10 has passed, so its first alarm is tomorrow at 05:10,
        // while an Asr of 16:40 stays today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        switch (nID) {
            case 1:
                mIntent.putExtra("NotifTitle1", getString(R.string.itsprayertime) + " " + getString(R.string.fajr) + " " + hourS + ":" + minuteS);
                mIntent.putExtra("NotifId1", nID);
                mIntent.putExtra("NotifTimeMM1", Mins);
                mIntent.putExtra("NotifTimeHH1", Hour);
                pendingIntent = PendingIntent.getBroadcast(getActivity(), 1, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Only hour and minute are set. Seconds and milliseconds stay at the values for
                // now, and the date is the one chosen above.
                calendar.set(Calendar.HOUR_OF_DAY, Hour);
                calendar.set(Calendar.MINUTE, Mins);
                // Inexact means the system may shift the trigger to batch it with other alarms;
                // after that it repeats about every INTERVAL_DAY, 24 hours.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
            case 2:
                mIntent.putExtra("NotifTitle2", getString(R.string.itsprayertime) + " " + getString(R.string.dohr) + " " + hourS + ":" + minuteS);
                mIntent.putExtra("NotifId2", nID);
                mIntent.putExtra("NotifTimeMM2", Mins);
                mIntent.putExtra("NotifTimeHH2", Hour);
                pendingIntent = PendingIntent.getBroadcast(getActivity(), 2, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                calendar.set(Calendar.HOUR_OF_DAY, Hour);
                calendar.set(Calendar.MINUTE, Mins);
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
            case 3:
                mIntent.putExtra("NotifTitle3", getString(R.string.itsprayertime) + " " + getString(R.string.asr) + " " + hourS + ":" + minuteS);
                mIntent.putExtra("NotifId3", nID);
                mIntent.putExtra("NotifTimeMM3", Mins);
                mIntent.putExtra("NotifTimeHH3", Hour);
                pendingIntent = PendingIntent.getBroadcast(getActivity(), 3, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                calendar.set(Calendar.HOUR_OF_DAY, Hour);
                calendar.set(Calendar.MINUTE, Mins);
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
            case 4:
                mIntent.putExtra("NotifTitle4", getString(R.string.itsprayertime) + " " + getString(R.string.maghrib) + " " + hourS + ":" + minuteS);
                mIntent.putExtra("NotifId4", nID);
                mIntent.putExtra("NotifTimeMM4", Mins);
                mIntent.putExtra("NotifTimeHH4", Hour);
                pendingIntent = PendingIntent.getBroadcast(getActivity(), 4, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                calendar.set(Calendar.HOUR_OF_DAY, Hour);
                calendar.set(Calendar.MINUTE, Mins);
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
            case 5:
                mIntent.putExtra("NotifTitle5", getString(R.string.itsprayertime) + " " + getString(R.string.isha) + " " + hourS + ":" + minuteS);
                mIntent.putExtra("NotifId5", nID);
                mIntent.putExtra("NotifTimeMM5", Mins);
                mIntent.putExtra("NotifTimeHH5", Hour);
                pendingIntent = PendingIntent.getBroadcast(getActivity(), 5, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                calendar.set(Calendar.HOUR_OF_DAY, Hour);
                calendar.set(Calendar.MINUTE, Mins);
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
        }
    }
}
