/*
 * Tests WebContentActivity, NonVipWebActivity and the VIP tab of MainActivity against the backend
 * at Backend.shared().baseUrl(). Robolectric's ShadowWebView is used to read loaded URLs, fire
 * page callbacks and see the last JavaScript evaluated. Tests call WebBridge methods directly, as
 * a page's script would. Results are checked in the evaluated JavaScript and in the records the
 * backend keeps. The backend is fetched once per class, and each test stores its address in
 * SP.server before building any activity. waitFor polls the main looper for up to ten seconds,
 * because network answers come back on other threads.
 */
package com.zendelia.funlife.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity;
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPhoneBillDialog2;
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPrizeDialog;
import com.zendelia.funlife.ui.activity.web.WebBridge;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.fragment.AppDialogUtils;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.WebExtKt;
import com.zendelia.urlswitch.SP;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/**
 * The in-app browser against the backend replacement: opening a page, its history and visit
 * record, the bridge a page calls (login dialogs, login results, bury points), the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebPagesTest {

    private static Backend backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }


    /**
     * Runs before every test, because each test gets its own Application whose SP store must be
     * pointed at the backend again.
     */
    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        SP.getPublic(app).put(SP.server, backend.baseUrl());
    }

    // Pages, their history and the visit record -------------------------------------------------

    @Test
    public void agreementLinkOpensServedPageThenBackThroughHistoryToMain() throws Exception {
        // goToWeb is given the application context and must start WebContentActivity. The same
        // intent is then used to build the page, so the URL it carries is the one the web view
        // loads.
        WebExtKt.goToWeb(app, UrlPath.INSTANCE.getURL_AGREEMENT_YHXY());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), intent.getComponent().getClassName());

        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(webView(page));
        assertEquals(UrlPath.INSTANCE.getURL_AGREEMENT_YHXY(), web.getLastLoadedUrl());
        // Fetching the loaded URL directly proves the backend serves it with the agreement text,
        // not only that the activity asked for it.
        assertTrue("the page exists", fetch(web.getLastLoadedUrl()).contains("用户协议"));
        // No title given: the page's own title fills the bar.
        web.getWebChromeClient().onReceivedTitle(webView(page), "用户协议");
        assertEquals("用户协议", title(page));

        // With history available, the back button calls goBack once and leaves the activity open.
        // With no history, back finishes it and starts MainActivity.
        web.setCanGoBack(true);
        page.findViewById(R.id.btn_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the last page hands over to the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void givenTitleStaysAndClipboardSearchPausesWhileOpen() {
        // With an explicit Title extra, a later page title ("other") must not replace it. The
        // application's clipboard check stays off while the page is open and comes back on after
        // destroy.
        Intent intent = new Intent(app, WebContentActivity.class).putExtra("Title", "省钱攻略")
                .putExtra("URL", UrlPath.INSTANCE.getURL_STRATEGY() + "jd").putExtra("showClipBoard", false);
        ActivityController<WebContentActivity> c = Robolectric.buildActivity(WebContentActivity.class, intent).setup();
        shadowOf(webView(c.get())).getWebChromeClient().onReceivedTitle(webView(c.get()), "other");
        assertEquals("省钱攻略", title(c.get()));
        assertFalse(BaseApplication.getInstance().isCanCheckClip());
        c.pause().stop().destroy();
        assertTrue(BaseApplication.getInstance().isCanCheckClip());
    }

    @Test
    public void taskPageReportsItsVisitOnlyAfterTheWholeVisitTime() throws Exception {
        // A page opened with recordId 7 and visitTime 5 reports its visit only after 5 seconds.
        // After 4 virtual seconds and a 300 ms real pause for any network call, no record exists
        // yet.
        Intent intent = new Intent(app, WebContentActivity.class).putExtra("URL", UrlPath.INSTANCE.getURL_ORDERS())
                .putExtra("recordId", 7).putExtra("visitTime", 5).putExtra("taskTarget", "invite");
        Robolectric.buildActivity(WebContentActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Thread.sleep(300);
        assertNull(visit(7));

        // A second page with recordId 8 is destroyed after 2 seconds, before its 5 are up, so it
        // must never report a visit.
        intent.putExtra("recordId", 8);
        ActivityController<WebContentActivity> left = Robolectric.buildActivity(WebContentActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        left.pause().stop().destroy();

        // By now page 7 has been open 4 + 2 + 4 = 10 virtual seconds, past its 5, so its visit
        // record must arrive carrying the taskTarget it was given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> visit(7) != null);
        assertEquals("invite", visit(7).get("taskTarget").getAsString());
        // The real sleep gives a late report for 8 time to reach the backend before its absence is
        // asserted.
        Thread.sleep(300);
        assertNull("left early: no visit", visit(8));
    }

    // The bridge: login dialogs, login results, bury points -------------------------------------

    @Test
    public void pageLoginShowsDialogAndTheLoginGoesBackToThePage() throws Exception {
        // An empty token means logged out. A page login for goodsType 0 shows the prize dialog
        // under the "web_login" tag. A phone login with the backend's real code then answers the
        // page with success, the phone, loginType 1 and the saved token.
        ConfigUtils.setUserToken(app, "");
        WebContentActivity page = open(UrlPath.INSTANCE.getURL_FREE_GOODS());
        WebBridge bridge = bridge(page);

        bridge.login("{\"goodsType\":0,\"goodsTitle\":\"免费领\",\"goodsUrl\":\"\"}");
        idle();
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("web_login");
        assertTrue(dialog instanceof VerifyCodeLoginPrizeDialog);

        // Each test here uses its own fixed phone number, so the backend state of one test's user
        // does not feed into another.
        String phone = "13800138007";
        RequestAgent.getRetrofit().create(UrlPath.Login.class).postGetCode(phone).execute();
        bridge.phoneLogin("{\"telphone\":\"" + phone + "\",\"sms\":\"" + backend.smsCode(phone) + "\"}");
        waitFor(() -> js(page).contains("login success"));
        assertTrue(js(page), js(page).contains("\"phone\":\"" + phone + "\""));
        assertTrue(js(page), js(page).contains("\"loginType\":1"));
        assertFalse(ConfigUtils.getUserToken(app).isEmpty());
        assertTrue(js(page), js(page).contains(ConfigUtils.getUserToken(app)));
    }

    @Test
    public void wrongCodeAndClosedDialogAnswerLoginError() throws Exception {
        // The wrong code "0000" answers the page with "login error" and leaves the token empty. A
        // login for goodsType 3 opens the phone-bill dialog, and a LOGIN_CANCEL message answers
        // the page with behavior "close".
        ConfigUtils.setUserToken(app, "");
        WebContentActivity page = open(UrlPath.INSTANCE.getURL_FREE_GOODS());
        WebBridge bridge = bridge(page);
        bridge.phoneLogin("{\"telphone\":\"13800138008\",\"sms\":\"0000\"}");
        waitFor(() -> js(page).contains("login error"));
        assertTrue(ConfigUtils.getUserToken(app).isEmpty());

        bridge.login("{\"goodsType\":3,\"goodsPrice\":10}");
        idle();
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("web_login");
        assertTrue(dialog instanceof VerifyCodeLoginPhoneBillDialog2);
        com.zendelia.funlife.utils.ext.UtilsExtKt.sendMessage(Constants.LOGIN_CANCEL);
        idle();
        assertTrue(js(page), js(page).contains("\"behavior\":\"close\""));
    }

    @Test
    public void loggedInPageLoginAnswersAtOnceWithoutDialog() {
        // With a token already saved, login answers the page at once with that token and adds no
        // "web_login" fragment. getLoginInfo reads the current token on each call, so clearing the
        // token changes its answer.
        ConfigUtils.setUserToken(app, "t-known");
        WebContentActivity page = open(UrlPath.INSTANCE.getURL_FREE_GOODS());
        bridge(page).login("{\"goodsType\":1}");
        idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("web_login"));
        assertTrue(js(page), js(page).contains("\"token\":\"t-known\""));
        assertTrue(bridge(page).getLoginInfo().contains("login success"));
        ConfigUtils.setUserToken(app, "");
        assertFalse(bridge(page).getLoginInfo().contains("login success"));
    }

    @Test
    public void oneKeyLoginFailsWithoutNumberAndSucceedsWithIt() throws Exception {
        // With the phone-number system property cleared, one-key login reports oneKeyStatus false.
        // Once the property is set, a call with a null argument logs in with loginType 2.
        ConfigUtils.setUserToken(app, "");
        WebContentActivity page = open(UrlPath.INSTANCE.getURL_FREE_GOODS());
        System.clearProperty("stub.shanyan.phone");
        bridge(page).oneKeyLogin("{\"goodsTitle\":\"话费\",\"isDialogBottom\":true}");
        idle();
        waitFor(() -> js(page).contains("\"oneKeyStatus\":false"));

        System.setProperty("stub.shanyan.phone", "13900139001");
        try {
            bridge(page).oneKeyLogin(null);
            waitFor(() -> js(page).contains("login success"));
            assertTrue(js(page), js(page).contains("\"loginType\":2"));
            assertTrue(js(page), js(page).contains("\"oneKeyStatus\":true"));
        } finally {
            System.clearProperty("stub.shanyan.phone");
        }
    }

    @Test
    public void pageBuryPointReachesTheServer() throws Exception {
        // Only the first bury point is well formed: the second is not JSON and the third has no
        // url. The two bad calls must not throw, and the valid one must reach the backend as an
        // "h5" record with event "open".
        WebContentActivity page = open(UrlPath.INSTANCE.getURL_FREE_GOODS());
        bridge(page).buryPoint("{\"url\":\"sale/record/h5\",\"method\":\"post\",\"params\":{\"event\":\"open\"}}");
        bridge(page).buryPoint("not json");
        bridge(page).buryPoint("{\"method\":\"post\"}");
        waitFor(() -> backend.records().stream().anyMatch(r -> r.get("kind").getAsString().equals("h5")
                && r.has("event") && r.get("event").getAsString().equals("open")));
    }

    // The VIP page and tab ----------------------------------------------------------------------

    @Test
    public void vipPageOpensMembershipAndBuyingStaysUnpaid() throws Exception {
        // A phone login through a host page's bridge comes first, so the VIP activity opens for a
        // logged-in user.
        String phone = "13800138009";
        RequestAgent.getRetrofit().create(UrlPath.Login.class).postGetCode(phone).execute();
        WebContentActivity host = open(UrlPath.INSTANCE.getURL_FREE_GOODS());
        bridge(host).phoneLogin("{\"telphone\":\"" + phone + "\",\"sms\":\"" + backend.smsCode(phone) + "\"}");
        waitFor(() -> js(host).contains("login success"));

        // NonVipWebActivity is built without extras and must load URL_VIP, titled 会员中心 (member
        // centre), which the backend also serves.
        NonVipWebActivity vip = Robolectric.buildActivity(NonVipWebActivity.class).setup().get();
        assertEquals(UrlPath.INSTANCE.getURL_VIP(), shadowOf(webView(vip)).getLastLoadedUrl());
        assertEquals("会员中心", title(vip));
        assertTrue(fetch(UrlPath.INSTANCE.getURL_VIP()).contains("会员中心"));
        // After finishing, a real sleep and an idle let any request made on close complete; the
        // backend never reports a purchase, so the saved VIP level stays 0.
        vip.finish();
        Thread.sleep(500);
        idle();
        assertEquals("the server never reports a purchase", 0, ConfigUtils.getVipLevel(app));
    }

    @Test
    public void vipTabShowsMembershipPageWithBridgeAndAsksForItsPopups() throws Exception {
        // The VIP tab's fragment is found by the tag "page_" plus PAGE_VIP. Its web view must load
        // URL_VIP and expose a WebBridge as "android". A LOGIN_SUCCEED message must push the new
        // token into the page's script.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_vip).performClick();
        idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("page_" + MainActivity.PAGE_VIP);
        android.webkit.WebView web = tab.requireView().findViewById(R.id.web_view);
        assertEquals(UrlPath.INSTANCE.getURL_VIP(), shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof WebBridge);
        ConfigUtils.setUserToken(app, "t-vip");
        com.zendelia.funlife.utils.ext.UtilsExtKt.sendMessage(Constants.LOGIN_SUCCEED);
        idle();
        assertTrue("a login reaches the page", shadowOf(web).getLastEvaluatedJavascript().contains("t-vip"));
        // Clearing the token afterwards leaves the tab asking for its popups, seen as the current
        // dialog page becoming "vip_dialog".
        ConfigUtils.setUserToken(app, "");
        waitFor(() -> "vip_dialog".equals(AppDialogUtils.INSTANCE.getCurrentDialogPage()));
    }

    // -------------------------------------------------------------------------------------------

    private WebContentActivity open(String url) {
        // The fixed Title "t" keeps the bar's text constant, because a given title is not replaced
        // by the page's own.
        Intent intent = new Intent(app, WebContentActivity.class).putExtra("URL", url).putExtra("Title", "t");
        return Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
    }

    private static android.webkit.WebView webView(WebContentActivity page) {
        return page.findViewById(R.id.web_view);
    }

    private static WebBridge bridge(WebContentActivity page) {
        // Returns the object the activity registered as the page's "android" interface, so tests
        // call exactly what a page's script would.
        return (WebBridge) shadowOf(webView(page)).getJavascriptInterface("android");
    }

    private static String js(WebContentActivity page) {
        // The shadow returns null until some JavaScript is evaluated; mapping it to "" lets
        // waitFor call contains on it safely.
        String s = shadowOf(webView(page)).getLastEvaluatedJavascript();
        return s == null ? "" : s;
    }

    private static String title(WebContentActivity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    private static JsonObject visit(int recordId) {
        // Returns the first "visit" record for recordId, or null if none exists yet, so callers
        // can poll with it.
        return backend.records().stream().filter(r -> r.get("kind").getAsString().equals("visit")
                && r.get("recordId").getAsInt() == recordId).findFirst().orElse(null);
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Plain GET on the served URL; any status other than 200 fails the test before the body is
        // read as UTF-8.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void idle() {
        // Runs only the tasks already due on the paused main looper, without moving its clock;
        // delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Sleeps before each idle, so work posted from network threads during the sleep runs in
        // the same pass; the last assertTrue re-checks once after the ten-second limit.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", cond.getAsBoolean());
    }
}
