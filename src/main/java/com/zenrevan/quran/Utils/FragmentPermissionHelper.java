/*
 * Asks for one runtime permission from a HomeFragment or NotificationsFragment. Each call
 * registers a RequestPermission launcher on the fragment, launches it at once with the permission
 * name s, and passes the granted flag to fpi.
 */
package com.zenrevan.quran.Utils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenrevan.quran.fragment.HomeFragment;
import com.zenrevan.quran.fragment.NotificationsFragment;

public class FragmentPermissionHelper {

    /**
     * AndroidX accepts registerForActivityResult only before the fragment is created, so call this
     * early in its lifecycle.
     */
    public void startpermissionrequest(HomeFragment homeFragment, FragmentPermissionInterface fpi, String s){
        ActivityResultLauncher<String> resultLauncher;
        resultLauncher=homeFragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                fpi.onGranted(result);
        });
        resultLauncher.launch(s);
    }
    public void startrequest(NotificationsFragment homeFragment, FragmentPermissionInterface fpi,String s){
        ActivityResultLauncher<String> resultLauncher;
        resultLauncher=homeFragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                fpi.onGranted(result);
        });
        resultLauncher.launch(s);
    }

}
