// Part of the XXPermissions stand-in (com.hjq.permissions): a view-less fragment that asks the
// system for permissions, hands the answer to the callback and removes itself.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5A1;

    private List<String> alreadyGranted;
    private List<String> asked;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> alreadyGranted, List<String> asked,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.alreadyGranted = alreadyGranted;
        fragment.asked = asked;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system: the caller's callback is gone.
            removeSelf();
            return;
        }
        String[] names = new String[asked.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = XXPermissions.platformName(asked.get(i));
        }
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>(alreadyGranted);
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < asked.size(); i++) {
            boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (ok) {
                granted.add(asked.get(i));
            } else {
                denied.add(asked.get(i));
                if (!shouldShowRequestPermissionRationale(XXPermissions.platformName(asked.get(i)))) {
                    never = true;
                }
            }
        }
        OnPermissionCallback result = callback;
        callback = null;
        removeSelf();
        if (!granted.isEmpty()) {
            result.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            result.onDenied(denied, never);
        }
    }

    private void removeSelf() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
