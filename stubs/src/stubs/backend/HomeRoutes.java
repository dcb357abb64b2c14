// Home tab endpoints of the backend replacement: the search hint words, the top data, the banners
// by code, the rights goods at the top and the goods tabs, from stubs/data/home.json; each tab's
// goods list pages through its items (goods from stubs/data/goods.json) under a page id that the
// first page hands out and later pages must send back.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject home = Backend.load("home.json", b.baseUrl()).getAsJsonObject();
        Map<String, JsonObject> goods = b.goodsById();
        Map<Integer, JsonObject> tabs = new LinkedHashMap<>();
        JsonArray tabList = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("goodsTabs")) {
            JsonObject tab = e.getAsJsonObject();
            tabs.put(tab.get("id").getAsInt(), tab);
            JsonObject shown = tab.deepCopy();
            shown.remove("items");
            tabList.add(shown);
        }
        int pageSize = home.get("goodsPageSize").getAsInt();
        // Page id -> the tab it lists.
        Map<String, Integer> pageIds = new ConcurrentHashMap<>();

        b.on("GET", "sale/1688/category", c -> home.get("searchHints"));
        b.on("GET", "sale/v2/portal/top", c -> home.get("top"));
        b.on("GET", "sale/v2/portal/bannerlist", c -> {
            // Retrofit sends a list query as repeated codes=...; each code asked for gets its list.
            JsonObject out = new JsonObject();
            for (String code : repeated(c.exchange.getRequestURI().getRawQuery(), "codes")) {
                JsonElement list = home.getAsJsonObject("recommend").get(code);
                out.add(code, list == null ? new JsonArray() : list);
            }
            return out;
        });
        b.on("GET", "sale/homepage/rightsgood/list", c -> home.get("topAdv"));
        b.on("GET", "sale/goods/dispose", c -> tabList);
        b.on("GET", "sale/goods/dispose/goods", c -> {
            JsonObject tab = tabs.get(Backend.intOr(c.query.get("id"), -1));
            if (tab == null) throw new Backend.Fail(1, "分类不存在");
            int page = Backend.intOr(c.query.get("pageNumber"), 1);
            String pageId = c.query.getOrDefault("pageId", "");
            if (page <= 1) {
                pageId = UUID.randomUUID().toString();
                pageIds.put(pageId, tab.get("id").getAsInt());
            } else if (pageIds.getOrDefault(pageId, -1) != tab.get("id").getAsInt()) {
                throw new Backend.Fail(1, "列表已过期，请刷新");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : tab.getAsJsonArray("items")) items.add(goods.get(id.getAsString()));
            JsonObject out = new JsonObject();
            out.addProperty("pageId", pageId);
            out.add("couponGoodsListVo", Backend.page(items, page, pageSize));
            return out;
        });
    }

    private static List<String> repeated(String rawQuery, String name) {
        List<String> values = new ArrayList<>();
        if (rawQuery == null) return values;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                for (String v : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).split(",")) {
                    if (!v.isEmpty()) values.add(v);
                }
            }
        }
        return values;
    }
}
