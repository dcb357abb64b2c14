/*
 * Drives the goods detail screen under Robolectric against a shared Backend and checks what it
 * loads, buying, the seckill grab, sharing text and posters, the cart and finding an order. A
 * typical test signs in with login, which asks for an SMS code, reads the code back from the
 * backend and stores the returned token; it then opens a page with open, which goes through
 * JumpUtils and waits until the detail scroll view is visible. Anything asynchronous is awaited
 * with waitFor, which idles the main looper in real time for up to ten seconds. inTaobao sets a
 * system property only around one step and waits for AlibcTrade.OPENED to grow. No two tests sign
 * in with the same phone number.
 */
package com.zendelia.funlife.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baichuan.nb_trade.AlibcTrade;
import com.google.gson.JsonObject;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.BaseResponse;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity;
import com.zendelia.funlife.ui.activity.goods.GoodsShareActivity;
import com.zendelia.funlife.ui.activity.goods.GoodsShareTextActivity;
import com.zendelia.funlife.ui.activity.user.ShoppingCartActivity;
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.JumpUtils;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import stubs.backend.Backend;

/**
 * Goods detail against the backend replacement: the page JumpUtils opens, buying through the shop
 * stand-ins, the seckill that sells out, sharing, the cart and a found order's red pocket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsDetailTest {

    /**
     * Set once per class in startBackend and read by every test and by login for the SMS code.
     */
    private static Backend backend;
    private Application app;

    /** Phone-and-code sign-in through the app's signed client. */
    interface SmsLogin {
        /**
         * The phone fills the {mobileNo} path segment; login never reads this call's response,
         * only sends it before reading the code.
         */
        @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
        Call<BaseResponse<String>> send(@Path("mobileNo") String phone);

        /**
         * Both values travel as query parameters; the returned data must hold a string "token", or
         * login fails the test with an exception.
         */
        @POST("sale/login/loginregister/sms/v2")
        Call<BaseResponse<JsonObject>> login(@Query("mobileNo") String phone, @Query("smsCode") String code);
    }

    @BeforeClass
    public static void startBackend() {
        backend = Backend.shared();
    }

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        SP.getPublic(app).put(SP.server, backend.baseUrl());
        // With an empty token every test starts logged out, so the detail and cart tests that
        // never call login run as a guest.
        ConfigUtils.setUserToken(app, "");
    }

    private void login(String phone) throws Exception {
        // Builds the interface on the app's own Retrofit from RequestAgent rather than on a
        // separate client.
        SmsLogin api = RequestAgent.INSTANCE.getRetrofit().create(SmsLogin.class);
        api.send(phone).execute();
        // If the login request is not successful, Retrofit gives a null body and the chained
        // getData throws, which fails the test at sign-in rather than later.
        JsonObject user = api.login(phone, backend.smsCode(phone)).execute().body().getData();
        // Later screens act as whoever's token is stored last; the seckill test relies on this to
        // grab as three users from one open page.
        ConfigUtils.setUserToken(app, user.get("token").getAsString());
    }

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle, as the
     * found-order test does with pause and resume.
     */
    private ActivityController<GoodsDetailActivity> open(String itemId) {
        GoodsDataBean goods = new GoodsDataBean();
        // Only the item id is set; JumpUtils chooses the screen, and the next line checks that it
        // chose the detail page.
        goods.setItemId(itemId);
        JumpUtils.start(app, goods);
        // Taking the intent removes it from the application's queue, so later checks in the same
        // test only see activities started afterwards.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<GoodsDetailActivity> c = Robolectric.buildActivity(GoodsDetailActivity.class, next).setup();
        // A visible scroll_detail is the sign that the detail has loaded; before it, text
        // assertions on the page could read empty views.
        waitFor(() -> c.get().findViewById(R.id.scroll_detail).getVisibility() == View.VISIBLE);
        return c;
    }

    private static String text(GoodsDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each round checks the condition, runs whatever is posted to the main looper, then sleeps 20
     * ms so background network threads get real time to answer.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The condition is evaluated once more after the loop, so one that became true on the last
        // round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the step with the Taobao app installed and waits until it opened a page. */
    private static void inTaobao(Runnable step) {
        // OPENED is static and keeps entries from earlier steps and tests, so only growth past
        // this count shows that this step opened a page.
        int before = AlibcTrade.OPENED.size();
        System.setProperty(AlibcTrade.INSTALLED_PROPERTY, "true");
        try {
            step.run();
            // The wait stays inside try so the property is still set while the step's asynchronous
            // work checks for the installed app.
            waitFor(() -> AlibcTrade.OPENED.size() > before);
        } finally {
            // Cleared in finally so a timed-out wait does not leave the app marked installed for
            // the following tests.
            System.clearProperty(AlibcTrade.INSTALLED_PROPERTY);
        }
    }

    @Test
    public void detailAndSimilarGoodsComeFromTheBackend() {
        GoodsDetailActivity a = open("1001").get();
        assertEquals("纯棉家用毛巾三条装", text(a, R.id.tv_goods_title));
        assertEquals("¥19.90", text(a, R.id.tv_price));
        RecyclerView similar = a.findViewById(R.id.rv_similar);
        // The similar list fills after the page itself, so its count of 3 is waited for rather
        // than asserted at once.
        waitFor(() -> similar.getAdapter().getItemCount() == 3);
    }

    @Test
    public void buyingHandsTheShopItsLinkAndAFreeItemIsOncePerUser() throws Exception {
        login("13900000001");
        GoodsDetailActivity tb = open("1001").get();
        // Only this click runs with the property set, so the shop link goes to AlibcTrade and its
        // URL must carry the item id.
        inTaobao(() -> tb.findViewById(R.id.btn_buy).performClick());
        assertTrue(AlibcTrade.lastUrl.contains("id=1001"));
        // Pinduoduo is not installed: its web page opens.
        GoodsDetailActivity pdd = open("1003").get();
        pdd.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> {
            // Peeking leaves the intent queued; the condition is polled until the started page's
            // URL extra names goods 1003.
            Intent web = shadowOf(pdd).peekNextStartedActivity();
            return web != null && web.getStringExtra("URL").contains("goods_id=1003");
        });
        // The second free item is refused with the free-goods tip.
        GoodsDetailActivity jd = open("1002").get();
        jd.findViewById(R.id.btn_buy).performClick();
        // Both checks are needed: the latest dialog may be of another type, or created but not yet
        // shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreeGoodsTipsDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        assertTrue(tips.getText().toString().contains("只能免单一次"));
    }

    @Test
    public void seckillGrabsAfterTheVideoUntilSoldOut() throws Exception {
        login("13900000002");
        GoodsDetailActivity a = open("1004").get();
        // The counter reads remaining over total, 2 of 2 before any grab; each successful grab
        // lowers the first number by one.
        assertEquals("秒杀 剩余2/2件", text(a, R.id.tv_spike_info));
        a.findViewById(R.id.btn_grab).performClick();
        waitFor(() -> text(a, R.id.tv_spike_info).equals("秒杀 剩余1/2件"));
        // Signing in again switches the user for the same open page, so the next grab counts for a
        // second buyer.
        login("13900000003");
        a.findViewById(R.id.btn_grab).performClick();
        waitFor(() -> text(a, R.id.tv_spike_info).equals("秒杀 剩余0/2件"));
        login("13900000004");
        a.findViewById(R.id.btn_grab).performClick();
        RecyclerView grabbers = a.findViewById(R.id.rv_spike_user);
        // With stock at 0 the third user's grab must raise the expected toast, and the grabber
        // list still holds only the 2 earlier buyers.
        waitFor(() -> "商品已抢光".equals(ShadowToast.getTextOfLatestToast()) && grabbers.getAdapter().getItemCount() == 2);
    }

    @Test
    public void sharingCopiesTheTextWithTheUsersLink() throws Exception {
        login("13900000007");
        GoodsDetailActivity a = open("1003").get();
        a.findViewById(R.id.btn_share).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The share page may be started from the activity or from the application context, so both
        // queues are tried in that order.
        Intent share = next != null ? next : shadowOf(app).getNextStartedActivity();
        GoodsShareTextActivity s = Robolectric.buildActivity(GoodsShareTextActivity.class, share).setup().get();
        TextView url = s.findViewById(R.id.tv_url);
        // The user's link loads asynchronously; copying before it arrives would put text without
        // the link on the clipboard.
        waitFor(() -> url.getText().toString().contains("goods_id=1003"));
        s.findViewById(R.id.tv_share_text).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Checks the clipboard's first item starts with the title line followed by the price line.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("抽纸整箱24包\n【券后¥32.80】"));
    }

    /**
     * Same two-queue fallback as in the text-sharing test; either way the intent is consumed.
     */
    private Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    /** The colour in the middle of the picture an image view shows, 0 while it shows none. */
    private static int centre(ImageView v) {
        if (!(v.getDrawable() instanceof BitmapDrawable)) return 0;
        android.graphics.Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void sharingAPictureMakesAPosterOfTheChosenPictureToSaveAndShare() throws Exception {
        login("13900000008");
        GoodsDetailActivity a = open("1003").get();
        a.findViewById(R.id.btn_share).performClick();
        GoodsShareTextActivity text = Robolectric.buildActivity(GoodsShareTextActivity.class, started(a)).setup().get();
        // Waits for the link to load on the text share page before moving on to the picture share.
        waitFor(() -> ((TextView) text.findViewById(R.id.tv_url)).length() > 0);
        text.findViewById(R.id.tv_share_img).performClick();
        GoodsShareActivity s = Robolectric.buildActivity(GoodsShareActivity.class, started(text)).setup().get();
        RecyclerView pictures = s.findViewById(R.id.rv_share);
        // The three choosable pictures are checked at once, with no wait.
        assertEquals(3, pictures.getAdapter().getItemCount());
        ImageView poster = s.findViewById(R.id.iv_goods);
        waitFor(() -> centre(poster) != 0);
        // Keeps the first poster colour so the later wait can tell that choosing another picture
        // redrew the poster.
        int first = centre(poster);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the picture at position 1 must change the centre colour; two pictures with the
        // same centre colour would time this wait out.
        waitFor(() -> centre(poster) != 0 && centre(poster) != first);

        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        s.findViewById(R.id.btn_save_code).performClick();
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = pictureDir.listFiles();
        // Exactly one file is expected in the pictures folder; listFiles returns null if the
        // folder does not exist, failing here.
        assertEquals(1, saved.length);
        // The saved image must be as tall as the ll_bg layout, i.e. the poster saved is that
        // layout drawn at its height.
        assertEquals(s.findViewById(R.id.ll_bg).getHeight(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getHeight());

        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registers a launcher activity for the package in weChat so a launch lookup for that
        // package resolves to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        s.findViewById(R.id.btn_share_wx).performClick();
        waitFor(() -> {
            Intent wx = shadowOf(s).peekNextStartedActivity();
            return wx != null && "com.tencent.mm".equals(wx.getComponent().getPackageName());
        });
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Sharing puts the title and then the goods link on the clipboard before the other app's
        // page opens.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("抽纸整箱24包\nhttps://mobile.yangkeduo.com/goods.html?goods_id=1003"));
    }

    @Test
    public void theCartOpensTheTaobaoCart() {
        // Only setup runs inside inTaobao, so the activity must open the cart page on its own
        // while being created.
        inTaobao(() -> Robolectric.buildActivity(ShoppingCartActivity.class).setup());
        assertEquals("suite://bc.suite.basic/bc.template.cart", AlibcTrade.lastUrl);
    }

    @Test
    public void aFoundOrderShowsItsRedPocketAndStaysWithItsFinder() throws Exception {
        login("13900000005");
        ActivityController<GoodsDetailActivity> c = open("1001");
        GoodsDetailActivity a = c.get();
        inTaobao(() -> a.findViewById(R.id.btn_buy).performClick());
        // Pausing and resuming acts as returning from the shop app, after which the find-order
        // layout is expected to appear.
        c.pause().resume();
        waitFor(() -> a.findViewById(R.id.layout_find_order).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_order_no)).setText("260001");
        a.findViewById(R.id.btn_find_order).performClick();
        // The red pocket text starts with the order number and its cashback.
        waitFor(() -> text(a, R.id.tv_red_pocket).startsWith("订单260001 返现¥3.20"));

        login("13900000006");
        GoodsDetailActivity other = open("1001").get();
        ((EditText) other.findViewById(R.id.et_order_no)).setText("260001");
        other.findViewById(R.id.btn_find_order).performClick();
        // A second user entering the same order number gets the expected toast instead of the
        // order.
        waitFor(() -> "该订单已被其他用户找回".equals(ShadowToast.getTextOfLatestToast()));
        // The red pocket stays hidden for the second user.
        assertEquals(View.GONE, other.findViewById(R.id.layout_red_pocket).getVisibility());
    }
}
