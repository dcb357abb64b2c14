// Show-off square endpoints of the backend replacement (UrlPath.Square): the square's posts by page
// from stubs/data/square.json, and the 0.1-yuan grab's pay orders, one per user and goods. Payment is
// a billing service this replacement does not perform: an order's pay page and its status answer
// unpaid until a test's own call to markPaid pays it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SquareRoutes {

    /** payUrl answers: type 1 = an order to pay, 3 = already paid; pay status: 3 paid, 4 unpaid. */
    static final int TYPE_TO_PAY = 1;
    static final int TYPE_PAID = 3;
    static final int TYPE_UNPAID = 4;

    /** A pay order of one user for one goods. */
    static final class Order {
        final String outTradeNo;
        volatile int payType;
        volatile boolean paid;

        Order(String outTradeNo, int payType) {
            this.outTradeNo = outTradeNo;
            this.payType = payType;
        }
    }

    private static final Map<Backend, Map<String, Order>> ORDERS = new ConcurrentHashMap<>();

    private SquareRoutes() {
    }

    /** The billing service's confirmation, for tests only: marks the order paid; false if there is none. */
    public static boolean markPaid(Backend b, String outTradeNo) {
        for (Order o : ORDERS.getOrDefault(b, Map.of()).values()) {
            if (o.outTradeNo.equals(outTradeNo)) {
                o.paid = true;
                return true;
            }
        }
        return false;
    }

    static void register(Backend b) throws IOException {
        JsonObject square = Backend.load("square.json", b.baseUrl()).getAsJsonObject();
        String price = Backend.str(square, "price");
        Map<String, Order> orders = new ConcurrentHashMap<>();
        ORDERS.put(b, orders);

        // Posts by page; flag tells whether this user has paid for the post's goods.
        b.on("GET", "saleluckyapp/one/yuan/square/pageList", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : square.getAsJsonArray("posts")) {
                JsonObject post = e.getAsJsonObject().deepCopy();
                Order o = c.user == null ? null : orders.get(c.user.id + "/" + Backend.str(post, "goodsId"));
                post.addProperty("flag", o != null && o.paid);
                all.add(post);
            }
            return Backend.page(all, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });

        b.on("POST", "saleluckyapp/one/yuan/pay/url", c -> {
            Backend.User u = c.requireUser();
            String goodsId = c.field("goodsId");
            if (!hasGoods(square, goodsId)) throw new Backend.Fail(1, "商品不存在");
            int payType = Backend.intOr(c.field("payType"), 0);
            if (payType != 1 && payType != 2) throw new Backend.Fail(1, "不支持的支付方式");
            Order o = orders.computeIfAbsent(u.id + "/" + goodsId,
                    k -> new Order(UUID.randomUUID().toString().replace("-", ""), payType));
            JsonObject out = new JsonObject();
            if (o.paid) {
                out.addProperty("type", TYPE_PAID);
                out.addProperty("status", 1);
                out.add("payUrl", null);
                return out;
            }
            o.payType = payType;
            JsonObject payUrl = new JsonObject();
            payUrl.addProperty("mwebUrl", b.baseUrl() + "pay/cashier/" + o.outTradeNo);
            payUrl.addProperty("outTradeNo", o.outTradeNo);
            payUrl.addProperty("pay", price);
            out.add("payUrl", payUrl);
            out.addProperty("status", 0);
            out.addProperty("type", TYPE_TO_PAY);
            return out;
        });

        b.on("GET", "saleluckyapp/one/yuan/pay/status", c -> {
            Backend.User u = c.requireUser();
            Order o = orders.get(u.id + "/" + c.query.getOrDefault("goodsId", ""));
            if (o == null) throw new Backend.Fail(1, "订单不存在");
            JsonObject out = new JsonObject();
            out.addProperty("type", o.paid ? TYPE_PAID : TYPE_UNPAID);
            out.addProperty("status", o.paid ? 1 : 0);
            out.add("payUrl", null);
            return out;
        });

        // The pay page the pay URL names: shows the order and its state; it takes no payment.
        b.onUnsigned("GET", "pay/cashier/{outTradeNo}", c -> {
            String no = c.pathVars.get("outTradeNo");
            Order o = orders.values().stream().filter(x -> x.outTradeNo.equals(no)).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "订单不存在"));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body>"
                    + "<h1>¥" + price + "</h1><p>订单号: " + no + "</p><p>支付方式: " + (o.payType == 2 ? "支付宝" : "微信")
                    + "</p><p id=\"status\">" + (o.paid ? "已支付" : "未支付") + "</p></body></html>";
            return new Backend.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static boolean hasGoods(JsonObject square, String goodsId) {
        for (JsonElement e : square.getAsJsonArray("posts")) {
            if (Backend.str(e.getAsJsonObject(), "goodsId").equals(goodsId)) return true;
        }
        return false;
    }
}
