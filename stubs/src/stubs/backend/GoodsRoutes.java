// Goods detail endpoints of the backend replacement (UrlPath.GoodsDetail): detail and similar goods
// from stubs/data/goods.json; buying links per shop, seckills, orders, red pockets, the shopping task
// and the first-order bag from stubs/data/goods_detail.json. State in memory: seckill stock (an item
// sells out for real), one-use grab tokens, who grabbed what, appointment rates, which items a user
// went to buy, which orders a user found, who took a free item.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class GoodsRoutes {

    /** One seckill: its stock and who took part. */
    private static final class Seckill {
        final JsonObject data;
        int remain;
        final Map<Long, String> grabbed = new LinkedHashMap<>();  // user id -> "name|time"
        final Map<Long, Integer> appointRate = new HashMap<>();

        Seckill(JsonObject data) {
            this.data = data;
            remain = data.get("remainCount").getAsInt();
        }
    }

    private final JsonArray goods;
    private final JsonObject cfg;
    private final Map<Integer, Seckill> seckills = new HashMap<>();
    private final Map<String, String> grabTokens = new HashMap<>();      // "user/seckill" -> token
    private final Map<Long, Set<String>> boughtItems = new HashMap<>();   // user id -> item ids
    private final Map<String, Long> orderOwners = new HashMap<>();        // order no -> user id
    private final Set<Long> freeTaken = new HashSet<>();

    private GoodsRoutes(JsonArray goods, JsonObject cfg) {
        this.goods = goods;
        this.cfg = cfg;
        for (JsonElement e : cfg.getAsJsonArray("seckills")) {
            Seckill s = new Seckill(e.getAsJsonObject());
            seckills.put(s.data.get("id").getAsInt(), s);
        }
    }

    static void register(Backend b) throws IOException {
        JsonObject cfg = Backend.load("goods_detail.json", b.baseUrl()).getAsJsonObject();
        GoodsRoutes r = new GoodsRoutes(b.goods(), cfg);
        for (Map.Entry<String, JsonElement> ad : cfg.getAsJsonObject("adCodes").entrySet()) {
            b.config().getAsJsonObject("adCodes").add(ad.getKey(), ad.getValue());
        }

        b.on("GET", "sale/goods/detail", c -> r.detail(c.query.getOrDefault("itemId", "")));
        b.on("GET", "sale/goods/similar", c -> r.similar(c.query.getOrDefault("itemId", "")));
        b.on("GET", "sale/goods/link", c -> r.link(c.requireUser(), c.query.getOrDefault("itemId", ""),
                Backend.intOr(c.query.get("activityFlag"), 0)));
        b.on("GET", "sale/goods/share/text", c -> r.shareText(c.requireUser(), c.query.getOrDefault("itemId", "")));
        b.on("GET", "sale/seckill/grab/users", c -> r.grabUsers(r.seckill(c.query.get("seckillId"))));
        b.on("GET", "sale/seckill/grab/token", c -> r.grabToken(c.requireUser(), r.seckill(c.query.get("seckillId"))));
        b.on("POST", "sale/seckill/grab/kill", c -> r.grabKill(c.requireUser(), r.seckill(c.field("seckillId")), c.field("grabToken")));
        b.on("GET", "sale/order/find", c -> r.findOrder(c.requireUser(), c.query.getOrDefault("orderNo", "").trim()));
        b.on("GET", "sale/order/status", c -> r.orderStatus(c.requireUser(), c.query.getOrDefault("itemId", "")));
        b.on("GET", "sale/redpocket/order", c -> r.redPocket(c.requireUser(), c.query.getOrDefault("orderNo", "")));
        b.on("GET", "sale/redpocket/user", c -> r.userPocket(c.requireUser()));
        b.on("GET", "sale/task/goods", c -> {
            c.requireUser();
            return cfg.get("task");
        });
        b.on("GET", "sale/firstorder/bag", c -> r.firstOrderBag(c.requireUser()));

        // Links of configured slots (OperationClickUtils): Taobao after the user's authorisation, JD and PDD by mall.
        b.on("POST", "sale/user/taobao/token", c -> {
            Backend.User u = c.requireUser();
            if (c.field("accessToken").isEmpty()) throw new Backend.Fail(1, "授权失败");
            synchronized (r) {
                r.taobaoAuthorised.add(u.id);
            }
            return "授权成功";
        });
        b.on("GET", "sale/link/taobao", c -> r.taobaoLink(c.user, c.query.getOrDefault("linkUrl", "")));
        b.on("POST", "sale/mall/jump/link", c -> r.mallLink(c.requireUser(), Backend.intOr(c.field("mallId"), 0), c.field("content")));
    }

    private final Set<Long> taobaoAuthorised = new HashSet<>();

    private static String tag(String url, String name, long userId) {
        return url + (url.contains("?") ? "&" : "?") + name + "=" + userId;
    }

    /** "no" until the user authorised Taobao; then the address tagged with the user. */
    private synchronized String taobaoLink(Backend.User u, String linkUrl) throws Backend.Fail {
        if (linkUrl.isEmpty()) throw new Backend.Fail(1, "链接不存在");
        if (u == null || !taobaoAuthorised.contains(u.id)) return "no";
        return tag(linkUrl, "relationId", u.id);
    }

    /** JD (1002) gets its H5 address; PDD (1003) also the address for its app. */
    private JsonObject mallLink(Backend.User u, int mallId, String content) throws Backend.Fail {
        if (content.isEmpty()) throw new Backend.Fail(1, "链接不存在");
        JsonObject out = new JsonObject();
        if (mallId == 1002) {
            out.addProperty("h5Url", tag(content, "unionId", u.id));
            out.addProperty("appUrl", "");
        } else if (mallId == 1003) {
            String h5 = tag(content, "customParameters", u.id);
            out.addProperty("h5Url", h5);
            out.addProperty("appUrl", h5.replaceFirst("^https?://[^/]+/", "pinduoduo://com.xunmeng.pinduoduo/"));
        } else {
            throw new Backend.Fail(1, "暂不支持该商城");
        }
        return out;
    }

    private JsonObject item(String itemId) throws Backend.Fail {
        for (JsonElement g : goods) {
            if (Backend.str(g.getAsJsonObject(), "itemId").equals(itemId)) return g.getAsJsonObject();
        }
        throw new Backend.Fail(1, "商品不存在");
    }

    private Seckill seckillOf(String itemId) {
        for (Seckill s : seckills.values()) if (Backend.str(s.data, "itemId").equals(itemId)) return s;
        return null;
    }

    private Seckill seckill(String id) throws Backend.Fail {
        Seckill s = seckills.get(Backend.intOr(id, -1));
        if (s == null) throw new Backend.Fail(1, "秒杀活动不存在");
        return s;
    }

    private synchronized JsonObject detail(String itemId) throws Backend.Fail {
        JsonObject out = item(itemId).deepCopy();
        Seckill s = seckillOf(itemId);
        if (s != null) {
            JsonObject activity = new JsonObject();
            activity.addProperty("id", s.data.get("id").getAsInt());
            activity.addProperty("status", s.remain == 0 ? 2 : s.data.get("status").getAsInt());
            activity.addProperty("totalCount", s.data.get("totalCount").getAsInt());
            activity.addProperty("remainCount", s.remain);
            out.addProperty("activityFlag", 2);
            out.add("activity", activity);
        } else if (out.has("zero")) {
            out.addProperty("activityFlag", 1);
        }
        return out;
    }

    /** Goods of the same shop first, then the rest; never the item itself. */
    private JsonArray similar(String itemId) throws Backend.Fail {
        String source = Backend.str(item(itemId), "goodsSource");
        List<JsonObject> same = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        for (JsonElement g : goods) {
            JsonObject o = g.getAsJsonObject();
            if (Backend.str(o, "itemId").equals(itemId)) continue;
            (Backend.str(o, "goodsSource").equals(source) ? same : other).add(o);
        }
        JsonArray out = new JsonArray();
        same.forEach(out::add);
        other.forEach(out::add);
        return out;
    }

    /**
     * The shop's address for the item, tagged with the user. A free item is one per user; a seckill
     * price is only for the user who grabbed the item.
     */
    private synchronized String link(Backend.User u, String itemId, int activityFlag) throws Backend.Fail {
        JsonObject item = item(itemId);
        if (activityFlag == 1) {
            if (!item.has("zero")) throw new Backend.Fail(1, "该商品不是免单商品");
            if (!freeTaken.add(u.id)) throw new Backend.Fail(1, "每位用户只能免单一次，您已领取过免单商品");
        } else if (activityFlag == 2) {
            Seckill s = seckillOf(itemId);
            if (s == null || !s.grabbed.containsKey(u.id)) throw new Backend.Fail(1, "请先抢购该商品");
        }
        String link = shopLink(u, item);
        boughtItems.computeIfAbsent(u.id, k -> new HashSet<>()).add(itemId);
        return link;
    }

    private String shopLink(Backend.User u, JsonObject item) throws Backend.Fail {
        JsonElement format = cfg.getAsJsonObject("buyLinks").get(Backend.str(item, "goodsSource"));
        if (format == null) throw new Backend.Fail(1, "暂不支持该商城");
        return format.getAsString().replace("{itemId}", Backend.str(item, "itemId")).replace("{userId}", String.valueOf(u.id));
    }

    /** The share text of an item with the sharing user's link, its pictures (or its cover), coupon and sales; sharing earns the item's rebate. */
    private JsonObject shareText(Backend.User u, String itemId) throws Backend.Fail {
        JsonObject item = item(itemId);
        JsonObject price = item.getAsJsonObject("normalPrice");
        String link = shopLink(u, item);
        JsonObject out = new JsonObject();
        JsonArray banners = new JsonArray();
        if (item.has("banners")) banners = item.getAsJsonArray("banners");
        else banners.add(Backend.str(item, "coverPic"));
        out.add("banners", banners);
        if (item.has("couponInfo")) out.add("couponInfo", item.get("couponInfo"));
        out.addProperty("volume", item.get("volume").getAsInt());
        out.addProperty("goodsTitle", Backend.str(item, "goodsTitle"));
        out.addProperty("finalPrice", Backend.str(price, "finalPrice"));
        out.addProperty("originalPrice", Backend.str(item, "originalPrice"));
        out.addProperty("rebatePrice", Backend.str(price, "rebatePrice"));
        out.addProperty("sharePrice", Backend.str(price, "rebatePrice"));
        out.addProperty("circleText", "【券后¥" + Backend.str(price, "finalPrice") + "】原价¥" + Backend.str(item, "originalPrice"));
        out.addProperty("linkUrl", link);
        out.addProperty("shareUrl", link);
        out.addProperty("goodsSource", item.get("goodsSource").getAsInt());
        return out;
    }

    private synchronized JsonObject grabUsers(Seckill s) {
        JsonArray records = new JsonArray();
        for (String v : s.grabbed.values()) {
            String[] p = v.split("\\|");
            JsonObject r = new JsonObject();
            r.addProperty("userName", p[0]);
            r.addProperty("grabTime", p[1]);
            r.addProperty("headPortrait", "");
            records.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("toAppointed", new JsonArray());
        out.add("userSeckillRecordVos", records);
        return out;
    }

    private synchronized String grabToken(Backend.User u, Seckill s) {
        String token = UUID.randomUUID().toString().replace("-", "");
        grabTokens.put(u.id + "/" + s.data.get("id").getAsInt(), token);
        return token;
    }

    /**
     * Uses up the token. Before the start the video raises the user's appointment rate (type 0);
     * during the seckill it takes one item from the stock (type 1).
     */
    private synchronized JsonObject grabKill(Backend.User u, Seckill s, String token) throws Backend.Fail {
        String key = u.id + "/" + s.data.get("id").getAsInt();
        if (token.isEmpty() || !token.equals(grabTokens.remove(key))) throw new Backend.Fail(1, "抢购码无效，请重新抢购");
        JsonObject out = new JsonObject();
        if (s.data.get("status").getAsInt() == 0) {
            int rate = Math.min(100, s.appointRate.getOrDefault(u.id, 0) + 10);
            s.appointRate.put(u.id, rate);
            out.addProperty("type", 0);
            out.addProperty("appointRate", rate);
            out.addProperty("appointCounts", s.appointRate.size());
            out.addProperty("totalAppointRate", rate);
            return out;
        }
        if (s.grabbed.containsKey(u.id)) throw new Backend.Fail(1, "您已抢到该商品");
        if (s.remain <= 0) throw new Backend.Fail(1, "商品已抢光");
        s.remain--;
        String name = u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4);
        s.grabbed.put(u.id, name + "|" + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        out.addProperty("type", 1);
        out.addProperty("appointCounts", s.grabbed.size());
        return out;
    }

    private JsonObject order(String orderNo) throws Backend.Fail {
        for (JsonElement e : cfg.getAsJsonArray("orders")) {
            if (Backend.str(e.getAsJsonObject(), "orderNo").equals(orderNo)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(1, "未查询到该订单，请稍后再试");
    }

    /** Binds a shop order to the user; an order found by another user stays theirs. */
    private synchronized String findOrder(Backend.User u, String orderNo) throws Backend.Fail {
        order(orderNo);
        Long owner = orderOwners.putIfAbsent(orderNo, u.id);
        if (owner != null && owner != u.id) throw new Backend.Fail(1, "该订单已被其他用户找回");
        return orderNo;
    }

    /** 1 when the user went to buy the item (its order may need finding), else 0. */
    private synchronized int orderStatus(Backend.User u, String itemId) {
        return boughtItems.getOrDefault(u.id, Set.of()).contains(itemId) ? 1 : 0;
    }

    private synchronized JsonObject redPocket(Backend.User u, String orderNo) throws Backend.Fail {
        JsonObject order = order(orderNo);
        if (!Long.valueOf(u.id).equals(orderOwners.get(orderNo))) throw new Backend.Fail(1, "请先找回该订单");
        JsonObject out = new JsonObject();
        out.addProperty("orderId", orderNo);
        out.addProperty("orderSource", Backend.str(order, "orderSource"));
        out.addProperty("normalAmount", Backend.str(order, "normalAmount"));
        out.addProperty("zunJueAmount", Backend.str(order, "zunJueAmount"));
        out.addProperty("isZero", 0);
        return out;
    }

    /** The red pockets of the user's found orders, summed; none found, none to open. */
    private synchronized JsonObject userPocket(Backend.User u) throws Backend.Fail {
        long cents = 0;
        for (Map.Entry<String, Long> e : orderOwners.entrySet()) {
            if (e.getValue() == u.id) {
                cents += Math.round(Double.parseDouble(Backend.str(order(e.getKey()), "normalAmount")) * 100);
            }
        }
        if (cents == 0) throw new Backend.Fail(1, "暂无红包");
        JsonObject entry = cfg.getAsJsonObject("redPocketEntry").deepCopy();
        entry.addProperty("title", String.format("%d.%02d", cents / 100, cents % 100));
        return entry;
    }

    /** Only for a user without a found order yet. */
    private synchronized JsonElement firstOrderBag(Backend.User u) throws Backend.Fail {
        if (orderOwners.containsValue(u.id)) throw new Backend.Fail(1, "已完成首单");
        return cfg.get("firstOrderBag");
    }
}
