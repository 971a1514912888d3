/*
 * Reads and writes flags, strings and timestamps in one private SharedPreferences file, one key
 * per setting, and each getter returns a fixed default when its key is absent. The first three
 * boolean setters use the single editor made in the constructor and commit synchronously. The
 * others create a new editor and apply, which updates memory at once and writes to disk in the
 * background. Defaults are true for first launch, the 24-hour flag and first sign-out, and false
 * for every other flag; strings default to empty and dates to zero.
 */
package com.zenrevan.quran.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPrefManager {  
    SharedPreferences pref;
    /**
     * Shared by the commit-based setters. Anything put on it stays pending until the next commit
     * through it.
     */
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Name of the preferences file; changing it leaves earlier values behind in the old file.
     */
    private static final String PREF_NAME = "codi-welcome";
    private static final String IS_FROM_DEEPLINK = "IsFromDeeplink";
    private static final String IS_USER_LOGGEDIN = "IsUserLogged";
    private static final String AUTHTOKEN = "UserAuthToken";
    private static final String WAREHOUSENAME = "warehouseName";
    private static final String WAREHOUSEID = "warehouseId";
    private static final String USERNAMESAVE = "UserNameSave";
    private static final String USERPASSWORD = "UserPassword";
    private static final String REMEMBER_USERNAME_VALUE = "REMEMBER_USERNAME_VALUE";
    private static final String IS_REMEMBER_USERNAME = "IS_REMEMBER_USERNAME";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String APPSYNCDATE = "AppSyncDate";
    private static final String FIRSTTIMEREMINDMEDATE = "FirstTimeRemindMeDate";
    private static final String FIRSTTIMEAPPOPENDATE = "FirstTimeAppOpenDate";
    /**
     * Public keys, visible to code outside this class.
     */
    public static final String ISALLDATASYNCFIRSTTIME = "isAllDataSyncFirstTime";
    public static final String ISDATASYNCSECONDTIME = "isDataSyncSecondTime";
    public  static final String ISFIRSTTIMESIGNOUT = "isFirstTimeSignOut";
    public static final String ISAfter24hr = "isAfter24hr";
    public static final String SECURECODE = "SecureCodeSave";
    private static final String IS_USER_AUTHENTICATE = "IsUserAuthenticate";

    public  SharedPrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch);
        // commit writes to disk before returning, and its boolean result is dropped.
        editor.commit();
    }

    /**
     * A fresh install reads true here until setFirstTimeLaunch(false) is stored.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Written at once with commit, like the other setters of the shared editor. getIsAfter24hr
     * returns true if no value was stored.
     */
    public void set24hr(boolean isAfter24hr) {
        editor.putBoolean(ISAfter24hr, isAfter24hr);
        editor.commit();
    }

    public boolean getIsAfter24hr() {
        return pref.getBoolean(ISAfter24hr, true);
    }

    /**
     * Third commit-based setter, so edits pending on the shared editor go out with it.
     */
    public void setBoolFirstTimeSignout(boolean isFirstTimeSignOut) {
        editor.putBoolean(ISFIRSTTIMESIGNOUT, isFirstTimeSignOut);
        editor.commit();
    }

    public boolean isFirstTimeSignout() {
        return pref.getBoolean(ISFIRSTTIMESIGNOUT, true);
    }

    /**
     * A null argument throws NullPointerException while being unboxed for putBoolean, before
     * anything is written.
     */
    public void setIsLoggedIn(Boolean isLogin)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_USER_LOGGEDIN, isLogin);
        // apply returns at once; a read through pref sees the new value immediately, even before
        // the disk write.
        editor.apply();
    }

    public Boolean IsLoggedIn(){

        Boolean isLogin= pref.getBoolean(IS_USER_LOGGEDIN,false);
        // Logs the value each time it is read.
        Log.d("-----------","is Login - "+isLogin);
        return isLogin;

    }

    public void setAuthToken(String userToken)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(AUTHTOKEN, userToken);
        // The log line records that the token changed, not its value.
        Log.d(SharedPrefManager.class.getSimpleName(),"authtoken updated");
        editor.apply();
    }
    public String getAuthtoken()
    {
        // Empty string when no token was ever stored.
        String Token= pref.getString(AUTHTOKEN,"");
        return Token;
    }

    public void setWarehouseName(String warehouseName)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(WAREHOUSENAME, warehouseName);
        editor.apply();
    }
    public String getWarehouseName()
    {
        String warehouseName= pref.getString(WAREHOUSENAME,"");
        return warehouseName;
    }
    /**
     * The warehouse id is kept as a string, not a number.
     */
    public void setWarehouseId(String warehouseId)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(WAREHOUSEID, warehouseId);
        editor.apply();
    }
    public String getWarehouseId()
    {
        String warehouseId= pref.getString(WAREHOUSEID,"");
        return warehouseId;
    }
    public void setUserName(String userName)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(USERNAMESAVE, userName);
        editor.apply();
    }
    public String getUserName()
    {
        String getName= pref.getString(USERNAMESAVE,"");
        return getName;
    }
    public void setPassword(String password)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(USERPASSWORD, password);
        editor.apply();
    }
    public String getUserpassword()
    {
        String getpassword= pref.getString(USERPASSWORD,"");
        return getpassword;
    }

    /**
     * A null date throws NullPointerException when unboxed for putLong.
     */
    public void setAppSyncDate(Long date)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(APPSYNCDATE, date);
        editor.apply();
    }
    public Long getAppSyncDate()
    {
        // Zero when never stored; the primitive result is boxed into the returned Long.
        Long getdate= pref.getLong(APPSYNCDATE,0);
        return getdate;
    }
    public void setFirstTimeAppLaunchDate(Long date)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(FIRSTTIMEAPPOPENDATE, date);
        editor.apply();
    }
    public Long getFirstTimeAppLaunchDate()
    {
        Long getdate= pref.getLong(FIRSTTIMEAPPOPENDATE,0);
        return getdate;
    }

    public void setRemindMeDate(Long date)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(FIRSTTIMEREMINDMEDATE, date);
        editor.apply();
    }
    public Long getRemindMeDate()
    {
        Long getdate= pref.getLong(FIRSTTIMEREMINDMEDATE,0);
        return getdate;
    }
    /**
     * Like every other apply setter, this builds its own editor, so it never flushes the shared
     * one.
     */
    public void setIsAllDataSyncFirstTime(Boolean isAllDataSyncFirstTime)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(ISALLDATASYNCFIRSTTIME, isAllDataSyncFirstTime);
        editor.apply();
    }

    public Boolean isAllDataSyncFirstTime(){

        Boolean isAllDataSyncFirstTime= pref.getBoolean(ISALLDATASYNCFIRSTTIME,false);
        // Logs under the same tag and text as IsLoggedIn, though the value is the sync flag.
        Log.d("-----------","is Login - "+isAllDataSyncFirstTime);
        return isAllDataSyncFirstTime;

    }
    public void setIsDataSyncSecondTime(Boolean isDataSyncSecond)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(ISDATASYNCSECONDTIME, isDataSyncSecond);
        editor.apply();
    }

    public Boolean isDataSyncSecondTime(){

        Boolean isDataSyncSecondTime= pref.getBoolean(ISDATASYNCSECONDTIME,false);
        Log.d("-----------","is Login - "+isDataSyncSecondTime);
        return isDataSyncSecondTime;

    }

    public void setSecureCode(String code)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(SECURECODE, code);
        editor.apply();
    }
    public String getSecureCode()
    {
        String getcode= pref.getString(SECURECODE,"");
        return getcode;
    }

    public void setAuthenticated(Boolean authenticated)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_USER_AUTHENTICATE, authenticated);
        editor.apply();
    }

    /**
     * Unlike most boolean getters, this one logs nothing.
     */
    public Boolean isAuthenticated(){
    	
        return pref.getBoolean(IS_USER_AUTHENTICATE,false);

    }

    /**
     * The flag and the remembered name use separate keys, so storing false here leaves
     * REMEMBER_USERNAME_VALUE untouched.
     */
    public void setRememberUserName(Boolean rememberUserName)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_REMEMBER_USERNAME, rememberUserName);
        editor.apply();
    }
    public Boolean getRememberUserName()
    {
        Boolean getRemember= pref.getBoolean(IS_REMEMBER_USERNAME,false);
        return getRemember;
    }

    public void setRememberUserNameValue(String rememberUserName)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(REMEMBER_USERNAME_VALUE, rememberUserName);
        editor.apply();
    }
    public String getRememberUserNameValue()
    {
        String getRemember= pref.getString(REMEMBER_USERNAME_VALUE,"");
        return getRemember;
    }
    public void setIsFromDeeplink(Boolean isfromdeeplink)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FROM_DEEPLINK, isfromdeeplink);
        editor.apply();
    }

    /**
     * Defaults to false, so only an explicit setIsFromDeeplink(true) makes this true.
     */
    public Boolean IsDeepLink(){

        Boolean isFromDeeplink= pref.getBoolean(IS_FROM_DEEPLINK,false);
        Log.d("-----------","is Deeplink - "+isFromDeeplink);
        return isFromDeeplink;

    }
}
