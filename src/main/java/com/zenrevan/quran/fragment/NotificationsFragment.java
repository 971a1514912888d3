package com.zenrevan.quran.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment that can ask for a permission through FragmentPermissionHelper.startrequest.
 */
public class NotificationsFragment extends Fragment {
}
