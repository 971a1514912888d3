/*
 * Acts as one shared gateway that sends login, prayer-timing and Asma al-Husna requests through
 * the Retrofit interface and reports each outcome to a listener supplied by the caller. Each
 * request method enqueues its call and returns at once, so results arrive only through the
 * listener. The LiveData fields for loading, success and error are never written by the request
 * methods; callers update them through setSuccess and setApiError.
 */
package com.zenrevan.quran.network;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zenrevan.quran.customui.AppExecutors;
import com.zenrevan.quran.model.AsmaAlHusnaPojo;
import com.zenrevan.quran.model.LoginPojo;
import com.zenrevan.quran.model.PrayerTimingsPojo;
import com.zenrevan.quran.network.rest.ApiCallInterface;

import okhttp3.FormBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuranRepository {
    /**
     * Set by the first getInstance call and reused after that.
     */
    private static QuranRepository sInstance;
    private final AppExecutors mExecutors;
    private final ApiCallInterface mApiCallInterface;
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>(), isSuccess = new MutableLiveData<>();
    private MutableLiveData<String> apiError = new MutableLiveData<>();
    private static final String LOG_TAG = QuranRepository.class.getSimpleName();
    private static final Object LOCK = new Object();


    private QuranRepository(AppExecutors executors, ApiCallInterface apiCallInterface) {
        mExecutors = executors;
        mApiCallInterface = apiCallInterface;

    }

    /**
     * Builds the repository on the first call only. Later calls return the same instance and
     * ignore their arguments, so the executors and API interface passed first stay in use from
     * then on.
     */
    public synchronized static QuranRepository getInstance(
            AppExecutors executors, ApiCallInterface apiCallInterface) {
        Log.d(LOG_TAG, "Getting the repository");
        if (sInstance == null) {
            synchronized (LOCK) {
                sInstance = new QuranRepository(executors, apiCallInterface);
                Log.d(LOG_TAG, "Made new repository");
            }
        }
        return sInstance;
    }

    public MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public MutableLiveData<String> getApiError() {
        return apiError;
    }

    /**
     * Clears the loading flag and stores the result with setValue, which LiveData allows only on
     * the main thread; called from any other thread, it throws.
     */
    public void setSuccess(Boolean val) {
        isLoading.setValue(false);
        isSuccess.setValue(val);
    }

    public MutableLiveData<Boolean> getSuccess() {
        return isSuccess;
    }

    ///////////////////////// API REQUEST/RESPONSES //////////////////////////

    public interface OnLoginListener {
        void onLoginSuccess(LoginPojo loginPojo);

        void onLoginError(String message);
    }

    public interface OnAzanTimingsDataListener {
        void onAzanTimingsDataSuccess(PrayerTimingsPojo prayerTimingsPojo);

        void onAzanTimingsDataError(String message);
    }

    /**
     * Uses postValue, so it may be called from any thread. Observers see the false loading flag
     * and the message later, on the main thread, and if several posts happen before then, only the
     * last value is delivered.
     */
    public void setApiError(String apiError) {
        Log.d("TAG", "UPDATE LOADING ERROR");
        isLoading.postValue(false);
        this.apiError.postValue(apiError);
    }

    /**
     * Sends the credentials as a form-encoded body with the fields email and password, then
     * reports through the listener once the call completes.
     */
    public void getLogin(String username, String password,
                         final OnLoginListener onLoginListener) {
        FormBody formBody = new FormBody.Builder()
                .add("email", username)
                .add("password", password)
                .build();
        mApiCallInterface.login(formBody).enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                LoginPojo loginPojo = response.body();
                // Success needs both a 2xx status and exactly 200. A 204 passes isSuccessful but
                // falls into the error branch, where its null body leads to the generic message.
                // On success the body is passed on as it is and may be null.
                if (response.isSuccessful() && response.code() == 200) {
                    onLoginListener.onLoginSuccess(loginPojo);
                } else {
                    // For a non-2xx response Retrofit converts no body, so loginPojo is null and
                    // the generic text is sent. The message check only matters for a 2xx code
                    // other than 200.
                    if (loginPojo != null && loginPojo.getMessage() != null) {
                        onLoginListener.onLoginError(loginPojo.getMessage());
                    } else {
                        onLoginListener.onLoginError("Something went wrong. Please try again");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                // With a null throwable, no callback reaches the listener.
                if (t != null) {
                    onLoginListener.onLoginError(t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Requests v1/timings/<date> with latitude, longitude and method as query parameters. The
     * method value is fixed here as "2" and is not taken from the caller; success and error are
     * decided the same way as in getLogin.
     */
    public void getAzanTimings(String date, String latitude, String longitude, final OnAzanTimingsDataListener onAzanTimingsDataListener) {
        mApiCallInterface.getAzanTimings(date, latitude, longitude, "2").enqueue(new Callback<PrayerTimingsPojo>() {
            @Override
            public void onResponse(Call<PrayerTimingsPojo> call, Response<PrayerTimingsPojo> response) {
                PrayerTimingsPojo prayerTimingsPojo = response.body();
                if (response.isSuccessful() && response.code() == 200) {
                    onAzanTimingsDataListener.onAzanTimingsDataSuccess(prayerTimingsPojo);
                } else {
                    if (prayerTimingsPojo != null) {
                        onAzanTimingsDataListener.onAzanTimingsDataError(prayerTimingsPojo.getStatus());
                    } else {
                        onAzanTimingsDataListener.onAzanTimingsDataError("Something went wrong. Please try again");
                    }
                }
            }

            @Override
            public void onFailure(Call<PrayerTimingsPojo> call, Throwable t) {
                Log.d("TAG", "onFailure: ");
                onAzanTimingsDataListener.onAzanTimingsDataError(t.getLocalizedMessage());
            }
        });
    }

    public interface OnAsmaAlHusnaDataListener {
        void onAsmaAlHusnaDataSuccess(AsmaAlHusnaPojo asmaAlHusnaPojo);

        void onAsmaAlHusnaDataError(String message);
    }


    /**
     * Takes no request parameters and applies the same success and error rules as getAzanTimings.
     */
    public void getAsmaUlUsma(final OnAsmaAlHusnaDataListener onAsmaAlHusnaDataListener) {
        mApiCallInterface.getasmaAlHusna().enqueue(new Callback<AsmaAlHusnaPojo>() {
            @Override
            public void onResponse(Call<AsmaAlHusnaPojo> call, Response<AsmaAlHusnaPojo> response) {
                AsmaAlHusnaPojo asmaAlHusnaPojo = response.body();
                if (response.isSuccessful() && response.code() == 200) {
                    onAsmaAlHusnaDataListener.onAsmaAlHusnaDataSuccess(asmaAlHusnaPojo);
                } else {
                    if (asmaAlHusnaPojo != null) {
                        onAsmaAlHusnaDataListener.onAsmaAlHusnaDataError(asmaAlHusnaPojo.getStatus());
                    } else {
                        onAsmaAlHusnaDataListener.onAsmaAlHusnaDataError("Something went wrong. Please try again");
                    }
                }
            }

            @Override
            public void onFailure(Call<AsmaAlHusnaPojo> call, Throwable t) {
                Log.d("TAG", "onFailure: ");
                onAsmaAlHusnaDataListener.onAsmaAlHusnaDataError(t.getLocalizedMessage());
            }
        });
    }


}
