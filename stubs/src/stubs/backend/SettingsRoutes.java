// Settings, account, FAQ, phone-bill coupon and equity endpoints of the backend replacement, from
// stubs/data/settings.json: log out (the token stops working), delete the account with a reason
// (the user and all their tokens are gone), the FAQ list, the goods a usable phone-bill coupon buys,
// the equity categories, the equity popup (added to the popup check of Backend) and the JD ad of a
// slot. A new user gets the phone-bill cards of "newUserCoupons": each card's status follows its
// dates (used, expired, or usable and in effect or not yet); the coupon list itself is Backend's.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

final class SettingsRoutes {

    static final int FAILED = 1;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private SettingsRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject data = Backend.load("settings.json", b.baseUrl()).getAsJsonObject();
        JsonArray goods = b.goods();
        b.config().getAsJsonArray("popups").addAll(data.getAsJsonArray("popups"));
        b.config().add("newUserCoupons", data.getAsJsonArray("newUserCoupons"));

        b.on("POST", "sale/user/logout", c -> {
            b.tokens.remove(c.header("token"));
            return "已退出登录";
        });
        b.on("POST", "sale/user/cancel", c -> {
            Backend.User u = c.requireUser();
            String reason = c.field("reason").trim();
            if (reason.isEmpty()) throw new Backend.Fail(FAILED, "请选择您的注销原因");
            b.usersByPhone.remove(u.phone, u);
            b.tokens.values().removeIf(t -> t == u);
            b.log("account " + u.id + " deleted: " + reason);
            return "账号已注销";
        });
        b.on("GET", "sale/user/question/list", c -> data.get("questions"));
        b.on("GET", "sale/phonebill/coupon/goods", c -> {
            Backend.User u = c.requireUser();
            String couponId = c.query.getOrDefault("couponId", "");
            boolean usable = false;
            synchronized (u.coupons) {
                for (JsonObject o : u.coupons) {
                    usable |= Backend.str(o, "couponId").equals(couponId) && o.get("couponStatus").getAsInt() == 0
                            && o.get("couponStatusType").getAsInt() == 0;
                }
            }
            JsonObject rule = data.getAsJsonObject("couponGoods").getAsJsonObject(couponId);
            if (!usable || rule == null) throw new Backend.Fail(FAILED, "返现卡不可用");
            JsonObject template = template(data, couponId);
            JsonArray out = new JsonArray();
            for (JsonElement id : rule.getAsJsonArray("itemIds")) {
                for (JsonElement g : goods) {
                    JsonObject o = g.getAsJsonObject();
                    if (!Backend.str(o, "itemId").equals(id.getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("couponId", Integer.parseInt(couponId));
                    item.addProperty("itemId", Backend.str(o, "itemId"));
                    item.addProperty("goodsTitle", Backend.str(o, "goodsTitle"));
                    item.addProperty("coverPic", Backend.str(o, "coverPic"));
                    item.addProperty("originalPrice", Backend.str(o, "originalPrice"));
                    item.addProperty("couponLimitAmount", Backend.str(rule, "couponLimitAmount"));
                    item.addProperty("couponAmount", Backend.str(template, "couponAmount"));
                    out.add(item);
                }
            }
            return out;
        });
        b.on("GET", "sale/privilege/category", c -> data.get("equityCategories"));
        b.on("POST", "sale/advert/jd", c -> {
            JsonObject ads = data.getAsJsonObject("jdAds");
            JsonArray out = new JsonArray();
            JsonElement imps = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject().get("imps") : null;
            if (imps != null && imps.isJsonArray()) {
                for (JsonElement imp : imps.getAsJsonArray()) {
                    JsonElement slot = ads.get(Backend.str(imp.getAsJsonObject(), "adid"));
                    if (slot != null && slot.isJsonArray()) out.addAll(slot.getAsJsonArray());
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("appid", Backend.str(ads, "appid"));
            answer.add("ads", out);
            return answer;
        });
    }

    private static JsonObject template(JsonObject data, String couponId) {
        for (JsonElement e : data.getAsJsonArray("newUserCoupons")) {
            if (Backend.str(e.getAsJsonObject(), "couponId").equals(couponId)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** The new-user phone-bill cards, dated from today; "copies" of each. */
    static void giveNewUserCoupons(Backend b, Backend.User u) {
        JsonElement list = b.config().get("newUserCoupons");
        if (list == null) return;
        LocalDate today = LocalDate.now();
        synchronized (u.coupons) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                LocalDate start = today.plusDays(t.get("startInDays").getAsInt());
                LocalDate end = start.plusDays(t.get("validDays").getAsInt());
                boolean used = t.has("used") && t.get("used").getAsBoolean();
                int copies = t.has("copies") ? t.get("copies").getAsInt() : 1;
                for (int i = 0; i < copies; i++) {
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("id", u.coupons.size() + 1);
                    coupon.addProperty("userId", u.id);
                    coupon.addProperty("userPhone", u.phone);
                    coupon.addProperty("couponId", t.get("couponId").getAsInt());
                    coupon.addProperty("couponName", Backend.str(t, "couponName"));
                    coupon.addProperty("couponAmount", Backend.str(t, "couponAmount"));
                    coupon.addProperty("couponDetail", Backend.str(t, "couponDetail"));
                    coupon.addProperty("effectiveTime", start.format(DAY));
                    coupon.addProperty("invalidTime", end.format(DAY));
                    coupon.addProperty("receiveTime", today.format(DAY));
                    coupon.addProperty("couponStatus", used ? 1 : end.isBefore(today) ? 2 : 0);
                    coupon.addProperty("couponStatusType", start.isAfter(today) ? 1 : 0);
                    u.coupons.add(coupon);
                }
            }
        }
    }
}
