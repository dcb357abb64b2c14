package com.zendelia.funlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.pref.Settings;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.WelcomeActivity;
import com.zendelia.funlife.ui.fragment.EmptyPageFragment;
import com.zendelia.urlswitch.SP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.backend.Backend;

/**
 * The start: the launcher through the consent dialog to the main screen, against the backend
 * replacement, then each bottom tab. Each screen is saved as a PNG in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private static final File SCREENS = new File("target/screens");

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
        SCREENS.mkdirs();
    }


    @Test
    public void startsThroughConsentToEachTab() throws Exception {
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, backend.baseUrl());
        print("backend at " + backend.baseUrl());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        DialogFragment consent = (DialogFragment) welcome.getSupportFragmentManager()
                .findFragmentByTag("protocol_privacy");
        assertNotNull("first open shows the consent dialog", consent);
        save("01-welcome-consent", welcome, consent.getDialog());
        print("WelcomeActivity shows the consent dialog; tapping agree");
        consent.requireView().findViewById(R.id.dialog_protocol_privacy_consent).performClick();

        Intent next = waitForStart(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("consent is remembered", Settings.AppState.INSTANCE.getFirstOpen());
        String splash = next.getStringExtra("splash");
        assertNotNull("splash data from the backend", splash);
        assertTrue(splash, splash.contains("\"redFlag\":1"));
        String homeDialog = next.getStringExtra("home_dialog");
        assertNotNull("first-open popup from the backend", homeDialog);
        assertTrue(homeDialog, homeDialog.contains("新人福利"));
        print("splash " + splash);
        print("home popup " + homeDialog);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertEquals(MainActivity.PAGE_HOME, main.getCurrentPage());
        assertEquals("redFlag 1 marks the earn-cash tab", View.VISIBLE,
                main.findViewById(R.id.iv_point_earn_cash).getVisibility());
        assertNotNull("the popup reached MainActivity", main.getHomeDialog());
        save("02-main", main);
        print("MainActivity opened on the home tab");

        int[] tabs = {R.id.ll_home, R.id.ll_earn_cash, R.id.ll_phone_bill, R.id.ll_mall,
                R.id.ll_equity, R.id.ll_mine, R.id.ll_vip};
        String[] names = {"home", "earn-cash", "phone-bill", "mall", "equity", "mine", "vip"};
        for (int page = 0; page < tabs.length; page++) {
            main.findViewById(tabs[page]).performClick();
            idle();
            // The home page's header and first goods, from the backend, under its first-open popup.
            for (int i = 0; page == 0 && i < 500
                    && ((RecyclerView) main.findViewById(R.id.rv_home_goods)).getAdapter().getItemCount() < 3; i++, idle()) Thread.sleep(20);
            assertEquals(page, main.getCurrentPage());
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("page_" + page);
            assertNotNull(names[page] + " page", shown);
            assertTrue(names[page] + " page is shown", shown.isAdded() && !shown.isHidden());
            assertTrue(names[page] + " page has its view", shown.getView() != null);
            String file = String.format("%02d-tab-%s", 3 + page, names[page]);
            save(file, main, page == 0 ? ShadowDialog.getLatestDialog() : null);
            print("tab " + names[page] + " shows " + shown.getClass().getSimpleName());
        }
    }

    /** Runs the main looper until the activity has started the next one. */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the launcher went on", next);
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window, and a dialog's window centred over it, into a PNG. */
    private static void save(String name, Activity activity, Dialog... dialogs) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        layout(decor, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : dialogs) {
            if (dialog == null || dialog.getWindow() == null) continue;
            canvas.drawColor(0x80000000);
            View view = dialog.getWindow().getDecorView();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.save();
            canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print("saved " + file.getPath());
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void print(String line) {
        System.out.println("[start] " + line);
    }
}
