/*
 * Checks PermissionHelper's location permission, location-switch and app-settings calls under
 * Robolectric. askAndAnswer starts a location request, builds whatever activity the request
 * started from its intent, reads the permissions that activity asked for, answers every one of
 * them the same way and returns what the two listeners recorded. The other tests set grants,
 * location providers and a settings resolver directly through shadows and check what
 * PermissionHelper reports or starts.
 */
package com.zendelia.funlife.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.utils.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The location permission through blankj's PermissionUtils, the app settings page and the location switch. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class PermissionHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Asks for the location group, answers the system dialog, and returns what the listeners heard. */
    private String askAndAnswer(boolean grant) {
        // Each listener appends its word, so the result is "granted", "denied", empty if neither
        // ran, or both words joined if both ran.
        StringBuilder heard = new StringBuilder();
        PermissionHelper.INSTANCE.requestLocation(() -> heard.append("granted"), () -> heard.append("denied"));
        // The request starts an activity from the application context; its class is only known
        // from the intent's component.
        Intent asked = shadowOf(app).getNextStartedActivity();
        // activityClass loads that class by name; setup creates and resumes it, and the idle lets
        // it issue the permission request.
        Activity dialog = Robolectric.buildActivity(activityClass(asked), asked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        // On a grant the permissions are granted in the package manager first, so checkLocation
        // agrees with the answer afterwards.
        if (grant) shadowOf(app).grantPermissions(request.requestedPermissions);
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The result is delivered straight to the activity because no system dialog runs under
        // Robolectric.
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idling runs any listener calls posted to the main thread before the recorded text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return heard.toString();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test as an assertion error instead
            // of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void requestLocationReportsTheGrant() {
        // Nothing is granted at the start, so checkLocation is false until askAndAnswer grants.
        assertFalse(PermissionHelper.INSTANCE.checkLocation());
        assertEquals("granted", askAndAnswer(true));
        assertTrue(PermissionHelper.INSTANCE.checkLocation());
    }

    @Test
    public void refusedLocationReachesTheDeniedListener() {
        assertEquals("denied", askAndAnswer(false));
        assertFalse(PermissionHelper.INSTANCE.checkLocation());
    }

    @Test
    public void coarseAloneIsNotEnough() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Coarse location alone leaves checkLocation false.
        assertFalse(PermissionHelper.INSTANCE.checkLocation());
    }

    @Test
    public void locationSwitchAndAppSettings() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both GPS and network providers off the service counts as disabled; turning on the
        // network provider alone makes it enabled.
        assertFalse(PermissionHelper.INSTANCE.isLocServiceEnable(app));
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(PermissionHelper.INSTANCE.isLocServiceEnable(app));

        // The device's settings app answers the app details page.
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.AppDetails";
        // The resolver is registered for the exact intent, action plus package URI, so
        // showAppDetailsSettings finds a settings activity for it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName())), settingsApp);
        PermissionHelper.INSTANCE.showAppDetailsSettings();
        // The settings page is started from the application context, so it is read from the
        // application's queue.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
