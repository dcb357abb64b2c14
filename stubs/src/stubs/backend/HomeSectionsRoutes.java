// Home tab sections of the backend replacement, from stubs/data/home_sections.json: today's seckill sessions
// (times and countdowns from the clock, goods filled in from stubs/data/goods.json), the must-win
// one-yuan goods and the crowd-activity products, each by category and by page, and the Meituan shops
// within reach of the location sent, nearest first, with their distance. (The zero-buy goods are
// Backend's sale/activity/zero/goods/top.)
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class HomeSectionsRoutes {

    private HomeSectionsRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject home = Backend.load("home_sections.json", b.baseUrl()).getAsJsonObject();
        Map<String, JsonObject> goods = b.goodsById();
        for (Map.Entry<String, JsonElement> page : home.getAsJsonObject("h5Pages").entrySet()) {
            b.config().getAsJsonObject("h5Pages").add(page.getKey(), page.getValue());
        }

        b.on("GET", "sale/v2/portal/bannerSeckill", c -> spikeSessions(home.getAsJsonArray("spikeSessions"), goods));
        b.on("GET", "saleluckyapp/one/yuan/goods/category/getHomePageBizhongCategory", c -> {
            JsonObject out = new JsonObject();
            out.add("rows", home.get("bizhongCategories"));
            return out;
        });
        b.on("GET", "saleluckyapp/one/yuan/goods/mustWinGoods/pageList",
                c -> categoryPage(home.getAsJsonArray("bizhongGoods"), c));
        b.on("GET", "sale/crowActivePage/getProductCategoryList", c -> home.get("crowCategories"));
        b.on("GET", "sale/crowActivePage/getProductByCategoryId",
                c -> categoryPage(home.getAsJsonArray("crowProducts"), c));
        b.on("POST", "sale/meituan/native/shopList", c -> {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(c.field("latitude"));
                lng = Double.parseDouble(c.field("longitude"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(1, "缺少定位");
            }
            return shops(home, lat, lng);
        });
    }

    /**
     * Today's sessions: start and end as epoch millis from their "HH:mm" times, the countdown to the
     * end of a running session or to the start of a coming one, and each goods entry completed from
     * the goods list.
     */
    private static JsonArray spikeSessions(JsonArray sessions, Map<String, JsonObject> goods) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonElement e : sessions) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            long start = millisOf(today, Backend.str(s, "startTime"), zone);
            long end = millisOf(today, Backend.str(s, "endTime"), zone);
            s.addProperty("date", today.toString());
            s.addProperty("startDate", start);
            s.addProperty("endDate", end);
            s.addProperty("countdown", Math.max(0, (now < start ? start : end) - now));
            JsonArray entries = new JsonArray();
            for (JsonElement g : s.getAsJsonArray("goods")) {
                JsonObject entry = g.getAsJsonObject().deepCopy();
                JsonObject item = goods.get(Backend.str(entry, "itemId"));
                if (item == null) continue;
                double original = Double.parseDouble(Backend.str(item, "originalPrice"));
                entry.addProperty("goodsName", Backend.str(item, "goodsTitle"));
                entry.addProperty("coverPic", Backend.str(item, "coverPic"));
                entry.addProperty("originalPrice", original);
                // Discount as the app shows it: tenths of the original price ("1.5折").
                entry.addProperty("discountIntensity", Math.round(entry.get("seckillPrice").getAsDouble() * 100 / original) / 10.0);
                entries.add(entry);
            }
            s.remove("goods");
            s.add("goodsEntrances", entries);
            out.add(s);
        }
        return out;
    }

    private static long millisOf(LocalDate day, String hhmm, ZoneId zone) {
        if (hhmm.equals("24:00")) return day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        return day.atTime(LocalTime.parse(hhmm)).atZone(zone).toInstant().toEpochMilli();
    }

    /** One page of the entries of the category asked for: {rows, total}. */
    private static JsonObject categoryPage(JsonArray all, Backend.Call c) {
        String category = c.query.getOrDefault("categoryId", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            if (Backend.str(e.getAsJsonObject(), "categoryId").equals(category)) list.add(e.getAsJsonObject());
        }
        JsonObject out = new JsonObject();
        out.add("rows", Backend.page(list, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10)));
        out.addProperty("total", list.size());
        return out;
    }

    /** The shops within the radius of (lat, lng), nearest first, each with its distance. */
    private static JsonObject shops(JsonObject home, double lat, double lng) {
        double radius = home.get("meituanRadiusKm").getAsDouble();
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("meituanShops")) {
            JsonObject shop = e.getAsJsonObject().deepCopy();
            double km = distanceKm(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
            if (km > radius) continue;
            shop.remove("latitude");
            shop.remove("longitude");
            shop.addProperty("km", km);
            shop.addProperty("deliveryDistance", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
            near.add(shop);
        }
        near.sort(Comparator.comparingDouble(s -> s.get("km").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject s : near) {
            s.remove("km");
            list.add(s);
        }
        JsonObject out = new JsonObject();
        out.addProperty("pagePvId", UUID.randomUUID().toString());
        out.add("poiList", list);
        out.addProperty("retStatus", 0);
        return out;
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
