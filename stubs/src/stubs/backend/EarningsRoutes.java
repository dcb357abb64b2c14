// Earnings endpoints of the backend replacement: the "my_rebate" banner, each user's rebate orders
// by state with the earnings totals, and finding an order by its number. The orders of
// stubs/data/earnings.json belong to nobody until a user finds one; its rebate is credited to that
// user's balance once, when the user opens its red pocket. A refunded order is found as invalid.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class EarningsRoutes {

    static final int WAITING = 1;
    static final int CREDITED = 2;
    static final int INVALID = 3;

    /** An order found by a user, in the state its rebate is in. */
    private static final class Found {
        final JsonObject order;
        final long userId;
        int state;

        Found(JsonObject order, long userId, int state) {
            this.order = order;
            this.userId = userId;
            this.state = state;
        }
    }

    private EarningsRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject data = Backend.load("earnings.json", b.baseUrl()).getAsJsonObject();
        b.config().getAsJsonObject("banners").add("my_rebate", data.getAsJsonObject("banners").get("my_rebate"));
        JsonArray types = data.getAsJsonArray("rebateTypes");
        Map<String, JsonObject> orders = new HashMap<>();
        for (JsonElement o : data.getAsJsonArray("orders")) orders.put(Backend.str(o.getAsJsonObject(), "orderNo"), o.getAsJsonObject());
        // Found orders, in the order they were found; guarded by itself.
        List<Found> found = new ArrayList<>();

        b.on("GET", "sale/order/rebate/list", c -> {
            Backend.User u = c.requireUser();
            int type = Backend.intOr(c.query.get("rebateType"), 0);
            List<JsonObject> list = new ArrayList<>();
            Map<Integer, BigDecimal> sums = new HashMap<>();
            int total = 0;
            synchronized (found) {
                for (int i = found.size() - 1; i >= 0; i--) {
                    Found f = found.get(i);
                    if (f.userId != u.id) continue;
                    total++;
                    sums.merge(f.state, amount(f, u), BigDecimal::add);
                    if (type == 0 || type == f.state) list.add(orderVo(f, u));
                }
            }
            JsonArray typeList = new JsonArray();
            for (JsonElement t : types) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.addProperty("amount", sums.getOrDefault(Backend.intOr(Backend.str(o, "type"), 0), BigDecimal.ZERO).setScale(2).toPlainString());
                typeList.add(o);
            }
            JsonObject out = new JsonObject();
            synchronized (u) {
                out.addProperty("canWithDraw", u.balance);
            }
            out.add("orderDetailVoList", Backend.page(list, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10)));
            out.add("rebateTypeList", typeList);
            out.addProperty("totalCount", total);
            return out;
        });

        b.on("POST", "sale/order/find", c -> {
            Backend.User u = c.requireUser();
            String orderNo = c.field("orderNo").trim();
            JsonObject order = orders.get(orderNo);
            if (order == null) throw new Backend.Fail(1, "未找到该订单，请核对订单号");
            Found f;
            synchronized (found) {
                for (Found g : found) {
                    if (g.order == order) throw new Backend.Fail(1, g.userId == u.id ? "该订单已找回" : "该订单已被其他用户找回");
                }
                f = new Found(order, u.id, order.has("refunded") ? INVALID : WAITING);
                found.add(f);
            }
            JsonObject pack = new JsonObject();
            pack.addProperty("isZero", f.state == INVALID ? 1 : 0);
            pack.addProperty("normalAmount", Backend.str(order, "normalAmount"));
            pack.addProperty("zunJueAmount", Backend.str(order, "zunJueAmount"));
            pack.addProperty("orderId", orderNo);
            pack.addProperty("orderSource", Backend.str(order, "orderSource"));
            return pack;
        });

        b.on("POST", "sale/order/redpocket", c -> {
            Backend.User u = c.requireUser();
            JsonObject order = orders.get(c.field("orderId"));
            synchronized (found) {
                for (Found f : found) {
                    if (f.order != order || f.userId != u.id) continue;
                    if (f.state != WAITING) throw new Backend.Fail(1, f.state == CREDITED ? "红包已领取" : "该订单已失效");
                    BigDecimal amount = amount(f, u);
                    synchronized (u) {
                        u.balance = new BigDecimal(u.balance).add(amount).setScale(2).toPlainString();
                    }
                    f.state = CREDITED;
                    return amount.toPlainString();
                }
            }
            throw new Backend.Fail(1, "请先找回该订单");
        });
    }

    /** A member (vipStatus 1) earns the member rebate. */
    private static BigDecimal amount(Found f, Backend.User u) {
        return new BigDecimal(Backend.str(f.order, u.vipStatus == 1 ? "zunJueAmount" : "normalAmount"));
    }

    private static JsonObject orderVo(Found f, Backend.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount(f, u).toPlainString());
        o.addProperty("goodsName", Backend.str(f.order, "goodsName"));
        o.addProperty("imgUrl", Backend.str(f.order, "imgUrl"));
        o.addProperty("orderNo", Backend.str(f.order, "orderNo"));
        o.addProperty("orderSource", Backend.str(f.order, "orderSource"));
        o.addProperty("orderSourceDesc", Backend.str(f.order, "orderSourceDesc"));
        o.addProperty("orderTime", f.order.get("orderTime").getAsLong());
        o.addProperty("rebateType", f.state);
        o.addProperty("status", String.valueOf(f.state));
        o.addProperty("statusDesc", f.state == WAITING ? "即将到账" : f.state == CREDITED ? "已到账" : "已失效");
        return o;
    }
}
