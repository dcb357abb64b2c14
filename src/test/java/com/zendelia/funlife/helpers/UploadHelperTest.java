/*
 * Exercises UploadHelper's use of PictureSelector: opening the gallery for a result, turning a
 * picked result into paths, previewing, and the refused-permission path. activity builds a plain
 * AppCompatActivity with the app theme, and later advances the main looper clock by a second
 * before each open. The picked result is built with PictureSelector.putIntentResult, so the
 * gallery screen itself never runs, and the selector's settings are read back from
 * SelectorProviders after each open.
 */
package com.zendelia.funlife.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.utils.GlideEngine;
import com.zendelia.funlife.utils.UploadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking pictures from the gallery, reading the picked paths back, and previewing pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class UploadHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the AppCompat activity is created with an AppCompat
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static void later() {
        // The selector ignores a second open within 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void picksFromTheGalleryAndPreviews() {
        // With the permission already granted the gallery opens directly instead of asking first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppCompatActivity activity = activity();
        later();
        // Asks for at most 3 pictures; the failure callback returns null as Kotlin's Unit.
        UploadHelper.INSTANCE.chooseImageFromAlbum(activity, 3, false, () -> null);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // Request code 1000 is also the one onActivityResult accepts below.
        assertEquals(1000, gallery.requestCode);
        assertEquals(3, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        assertNotNull(SelectorProviders.getInstance().getSelectorConfig().compressFileEngine);

        // The user picks two pictures; the first was compressed, the second's compression failed.
        LocalMedia compressed = new LocalMedia();
        compressed.setPath("/sdcard/DCIM/a.jpg");
        compressed.setCompressed(true);
        compressed.setCompressPath("/data/cache/luban/a.jpg");
        LocalMedia original = new LocalMedia();
        original.setPath("/sdcard/DCIM/b.jpg");
        // The first picture is compressed and the second is not, so the expected list holds the
        // compressed path for one and the original path for the other, in picking order.
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(compressed, original)));
        List<List<String>> got = new ArrayList<>();
        // All picked paths reach the callback as one list, in a single call.
        UploadHelper.INSTANCE.onActivityResult(1000, picked, list -> { got.add(list); return null; });
        assertEquals(Arrays.asList(Arrays.asList("/data/cache/luban/a.jpg", "/sdcard/DCIM/b.jpg")), got);

        // Another request code is not the gallery's.
        UploadHelper.INSTANCE.onActivityResult(1001, picked, list -> { got.add(list); return null; });
        // The result under request code 1001 is ignored, leaving only the first list.
        assertEquals(1, got.size());

        // The preview is a second open, so the clock is moved past the window again.
        later();
        UploadHelper.INSTANCE.previewImage(activity, 1, Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries position 1 under the selector's current-preview-position
        // extra.
        assertEquals(1, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1));
        assertTrue(SelectorProviders.getInstance().getSelectorConfig().imageEngine instanceof GlideEngine);
    }

    @Test
    public void refusedPermissionOpensNothingAndCallsFailed() {
        AppCompatActivity activity = activity();
        boolean[] failed = {false};
        // Without a granted permission, choosing first triggers a permission request; the test
        // answers it below.
        UploadHelper.INSTANCE.chooseImageFromAlbum(activity, 1, false, () -> { failed[0] = true; return null; });
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A single denied result is passed, matching one requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal must call the failure callback and raise the expected toast.
        assertTrue(failed[0]);
        assertEquals("\u7f3a\u5c11\u76f8\u5173\u6743\u9650\uff0c\u4e0d\u80fd\u6dfb\u52a0\u56fe\u7247",
                ShadowToast.getTextOfLatestToast());
        // Only the permission request was started, not the gallery.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertEquals(null, started.intent.getComponent());
        }
    }
}
