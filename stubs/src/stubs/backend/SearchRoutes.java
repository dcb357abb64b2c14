// Search endpoints of the backend replacement (UrlPath.Search, UrlPath.Task, TaskPageService.getGuestGoods):
// hot words, suggestions that start with the input, goods of one shop (mallId 1001/1002/1003 =
// goodsSource 1/2/3) whose title holds every word of the keyword, sorted and paged, the search page's
// banner (sale/v3/portal code search_banner), "guess you like" goods by page from goods.json, and the
// task check (a logged-in user completes each checked task once), from stubs/data/search.json. The
// search history is kept on the device.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SearchRoutes {

    static final int MAX_WORDS = 10;

    private SearchRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject search = Backend.load("search.json", b.baseUrl()).getAsJsonObject();
        JsonArray guests = b.goods();
        b.config().getAsJsonObject("banners").add("search_banner", search.getAsJsonArray("banner"));
        Set<String> doneTasks = Collections.synchronizedSet(new HashSet<>());

        b.on("GET", "sale/goods/search/hot", c -> search.getAsJsonArray("hot"));
        b.on("GET", "sale/goods/search/words", c -> {
            String keyword = c.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            if (keyword.isEmpty()) return out;
            for (JsonElement w : search.getAsJsonArray("words")) {
                if (out.size() < MAX_WORDS && w.getAsString().toLowerCase(Locale.ROOT).startsWith(keyword)) out.add(w);
            }
            return out;
        });
        b.on("GET", "sale/goods/search", c -> {
            String[] words = c.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT).split("\\s+");
            int source = Backend.intOr(c.query.get("mallId"), 1001) - 1000;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement g : search.getAsJsonArray("goods")) {
                JsonObject o = g.getAsJsonObject();
                if (o.get("goodsSource").getAsInt() == source && words[0].length() > 0 && holdsAll(Backend.str(o, "goodsTitle"), words)) {
                    found.add(o);
                }
            }
            // 0 composite (as listed), 1 sales, 3 price high to low, 4 price low to high
            switch (Backend.intOr(c.query.get("sortType"), 0)) {
                case 1 -> found.sort(Comparator.comparingInt((JsonObject o) -> o.get("volume").getAsInt()).reversed());
                case 3 -> found.sort(Comparator.comparingDouble(SearchRoutes::price).reversed());
                case 4 -> found.sort(Comparator.comparingDouble(SearchRoutes::price));
                default -> { }
            }
            return Backend.page(found, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
        b.on("GET", "sale/v2/goods/extension/guest2", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement g : guests) all.add(g.getAsJsonObject());
            return Backend.page(all, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
        b.on("GET", "sale/v3/activitytask/check", c -> {
            Backend.User u = c.requireUser();
            int rule = Backend.intOr(c.query.get("ruleCode"), 0);
            return doneTasks.add(u.id + "/" + rule) ? "任务完成" : "";
        });
    }

    private static boolean holdsAll(String title, String[] words) {
        String t = title.toLowerCase(Locale.ROOT);
        for (String w : words) if (!t.contains(w)) return false;
        return true;
    }

    private static double price(JsonObject o) {
        return Double.parseDouble(Backend.str(o.getAsJsonObject("normalPrice"), "finalPrice"));
    }
}
