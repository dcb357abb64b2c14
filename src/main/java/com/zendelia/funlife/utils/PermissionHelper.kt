/*
 * Wraps a permission utility library so callers can request runtime permissions with two
 * single-method listeners instead of the library's callbacks. It can also report whether location
 * permission is granted and whether any location provider is switched on. request builds the
 * chain: its rationale step always asks again, and its full callback logs the result lists and
 * forwards to the granted or denied listener. requestLocation is request with the location
 * permission group, and showAppDetailsSettings opens this app's system settings page.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.Permission

object PermissionHelper {


    /**
     * @param listener
     * @param deniedListener
     * 请求定位权限
     */
    fun requestLocation(
        listener: OnPermissionGrantedListener,
        deniedListener: OnPermissionDeniedListener
    ) {
        // Passes the whole location group, so the listeners report on the group rather than on one
        // permission.
        request(listener, deniedListener, PermissionConstants.LOCATION)
    }

    /**
     * @return
     * 检测定位权限
     */
    fun checkLocation(): Boolean {
        // Both fine and coarse location are checked together, so this is true only when every
        // named permission is granted.
        return PermissionUtils.isGranted(
            Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     *  应用详情
     *
     */
    fun showAppDetailsSettings() {
        PermissionUtils.launchAppDetailsSettings()
    }


    fun isLocServiceEnable(context: Context): Boolean {
        // The cast relies on the location service returning a LocationManager.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough: with GPS off and network on, this still returns true.
        return gps || network
    }

    /**
     * @param grantedListener
     * @param deniedListener
     * @param permissions
     * 默认请求方法
     */
    fun request(
        grantedListener: OnPermissionGrantedListener,
        deniedListener: OnPermissionDeniedListener,
        vararg permissions: String
    ) {
        // The spread operator passes the vararg array on as separate permission names. The
        // rationale step always calls again(true), so the request is repeated without showing an
        // explanation first.
        PermissionUtils.permission(*permissions)
            .rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    LogUtils.d(permissionsGranted)
                    // The listener is told only that permissions were granted; the granted list
                    // goes to the log.
                    grantedListener.onPermissionGranted()
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>, permissionsDenied: List<String>
                ) {
                    // Which permissions were denied, and which were denied forever, is only logged
                    // here and never reaches the listener.
                    LogUtils.d(permissionsDeniedForever, permissionsDenied)
                    deniedListener.onPermissionDenied()
                }

            })
            .request()
    }

    /**
     * Grant and denial are separate single-method interfaces, so a caller passes one object for
     * each outcome.
     */
    interface OnPermissionDeniedListener {
        fun onPermissionDenied()
    }

    interface OnPermissionGrantedListener {
        fun onPermissionGranted()
    }
}
