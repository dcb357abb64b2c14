// Stand-in for the XXPermissions library's com.hjq.permissions.OnPermissionCallback: the result of
// XXPermissions.request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** Some permissions were granted; all is true when every requested one was. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** Some permissions were denied; never is true when one of them was denied for good. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
