package com.zendelia.funlife.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zendelia.funlife.web.WebPagesTest.idle;
import static com.zendelia.funlife.web.WebPagesTest.waitFor;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.widget.dialog.BackInterceptDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;

/**
 * The main screen against the backend replacement: the inner links to one mall, and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenTest {

    @Before
    public void pointAtBackend() {
        SP.getPublic(RuntimeEnvironment.getApplication()).put(SP.server, Backend.shared().baseUrl());
        ConfigUtils.setUserToken(RuntimeEnvironment.getApplication(), "");
    }

    @Test
    public void mallLinksOpenTheMallTabOnTheirMall() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new OperationClickUtils().jumpToNextStep(1, "", "jd_page", 0);
        idle();
        assertEquals(MainActivity.PAGE_MALL, main.getCurrentPage());
        ViewPager pager = main.findViewById(R.id.view_pager_mall);
        waitFor(() -> pager.getAdapter() != null && "京东".equals(title(pager)));

        new OperationClickUtils().jumpToNextStep(1, "", "pdd_page", 0);
        idle();
        assertEquals("拼多多", title(pager));
    }

    @Test
    public void backShowsTheBackPopupOnceAndItsExitLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("back_intercept") != null);
        idle();
        assertFalse(main.isFinishing());
        BackInterceptDialog dialog = (BackInterceptDialog) main.getSupportFragmentManager().findFragmentByTag("back_intercept");
        TextView exit = dialog.requireView().findViewById(R.id.tv_exit);
        ((Spanned) exit.getText()).getSpans(0, exit.length(), ClickableSpan.class)[0].onClick(exit);
        idle();
        assertTrue("exit leaves", main.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        waitFor(again::isFinishing);
    }

    private static String title(ViewPager pager) {
        return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }
}
