// Mall endpoints of the backend replacement: the malls of the mall tab and its popup (added to the
// popup check of Backend), banners and topics per
// mall, goods per mall by page, the mall categories with their goods (sorted, by page), and the
// brands by category with their goods; from stubs/data/mall.json, goods from stubs/data/goods.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallRoutes {

    private MallRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject mall = Backend.load("mall.json", b.baseUrl()).getAsJsonObject();
        b.config().getAsJsonArray("popups").addAll(mall.getAsJsonArray("popups"));
        Map<String, JsonObject> goods = b.goodsById();
        // Every category, first level and sub-category, by id; a first-level category holds the
        // goods of its sub-categories.
        Map<Integer, JsonObject> categories = new LinkedHashMap<>();
        Map<Integer, List<String>> categoryItems = new LinkedHashMap<>();
        for (JsonElement m : mall.getAsJsonArray("categories")) {
            for (JsonElement c : m.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject parent = c.getAsJsonObject();
                List<String> all = new ArrayList<>();
                for (JsonElement s : parent.getAsJsonArray("children")) {
                    JsonObject child = s.getAsJsonObject();
                    List<String> items = strings(child.getAsJsonArray("items"));
                    categories.put(child.get("id").getAsInt(), child);
                    categoryItems.put(child.get("id").getAsInt(), items);
                    all.addAll(items);
                }
                categories.put(parent.get("id").getAsInt(), parent);
                categoryItems.put(parent.get("id").getAsInt(), all);
            }
        }
        Map<Integer, JsonObject> brands = new LinkedHashMap<>();
        for (JsonElement e : mall.getAsJsonArray("brands")) brands.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());

        b.on("GET", "sale/mall/list", c -> mall.getAsJsonArray("malls"));
        b.on("GET", "sale/mall/banners", c -> {
            JsonObject out = new JsonObject();
            JsonElement own = mall.getAsJsonObject("banners").get(c.query.getOrDefault("mallId", ""));
            for (String key : new String[]{"top_banner", "home", "bottom_banner", "activity_advert_banner"}) {
                JsonElement list = own == null ? null : own.getAsJsonObject().get(key);
                out.add(key, list == null ? new JsonArray() : list);
            }
            return out;
        });
        b.on("GET", "sale/mall/topics", c -> {
            JsonObject out = new JsonObject();
            JsonElement own = mall.getAsJsonObject("topics").get(c.query.getOrDefault("mallId", ""));
            JsonArray brandList = new JsonArray();
            JsonArray many = new JsonArray();
            JsonArray single = new JsonArray();
            if (own != null) {
                for (JsonElement id : own.getAsJsonObject().getAsJsonArray("brand")) {
                    brandList.add(brand(brands.get(id.getAsInt()), goods, b.baseUrl(), 1, 3));
                }
                many = own.getAsJsonObject().getAsJsonArray("many");
                for (JsonElement s : own.getAsJsonObject().getAsJsonArray("single")) {
                    JsonObject one = s.getAsJsonObject().deepCopy();
                    one.add("specialGoods", specialGoods(strings(one.getAsJsonArray("items")), goods));
                    one.remove("items");
                    single.add(one);
                }
            }
            out.add("brand", brandList);
            out.add("many", many);
            out.add("single", single);
            return out;
        });
        // Mall 1000 (recommend) has every goods; 1001, 1002 and 1003 the goods of their source 1, 2, 3.
        b.on("GET", "sale/mall/goods", c -> {
            int mallId = Backend.intOr(c.query.get("mallId"), 1000);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods.values()) {
                if (mallId == 1000 || g.get("goodsSource").getAsInt() == mallId - 1000) list.add(g);
            }
            return Backend.page(list, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
        b.on("GET", "sale/mall/category", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : mall.getAsJsonArray("categories")) {
                JsonObject group = new JsonObject();
                int mallId = m.getAsJsonObject().get("mallId").getAsInt();
                group.addProperty("mallId", mallId);
                group.addProperty("title", Backend.str(m.getAsJsonObject(), "title"));
                JsonArray list = new JsonArray();
                for (JsonElement e : m.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject cat = e.getAsJsonObject();
                    JsonObject one = new JsonObject();
                    one.addProperty("id", cat.get("id").getAsInt());
                    one.addProperty("name", Backend.str(cat, "name"));
                    one.addProperty("logoUrl", b.baseUrl() + "img/category_" + cat.get("id").getAsInt() + ".png");
                    one.addProperty("level", 1);
                    one.addProperty("mallId", mallId);
                    list.add(one);
                }
                group.add("list", list);
                out.add(group);
            }
            return out;
        });
        b.on("GET", "sale/mall/category/tabs", c -> {
            JsonArray out = new JsonArray();
            int souse = Backend.intOr(c.query.get("souse"), 0);
            for (JsonElement m : mall.getAsJsonArray("categories")) {
                if (m.getAsJsonObject().get("mallId").getAsInt() != souse) continue;
                for (JsonElement e : m.getAsJsonObject().getAsJsonArray("list")) out.add(child(e.getAsJsonObject(), b.baseUrl()));
            }
            return out;
        });
        b.on("GET", "sale/mall/category/sub", c -> {
            JsonObject cat = categories.get(Backend.intOr(c.query.get("categoryId"), -1));
            if (cat == null || !cat.has("children")) throw new Backend.Fail(404, "分类不存在");
            JsonObject out = new JsonObject();
            out.addProperty("id", cat.get("id").getAsInt());
            out.addProperty("title", Backend.str(cat, "name"));
            out.addProperty("level", "1");
            JsonArray children = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("children")) children.add(child(e.getAsJsonObject(), b.baseUrl()));
            out.add("children", children);
            return out;
        });
        b.on("GET", "sale/mall/category/goods", c -> {
            List<String> items = categoryItems.get(Backend.intOr(c.query.get("categoryId"), -1));
            if (items == null) throw new Backend.Fail(404, "分类不存在");
            List<JsonObject> list = new ArrayList<>();
            for (String id : items) if (goods.containsKey(id)) list.add(goods.get(id));
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> price(g));
            switch (Backend.intOr(c.query.get("sortBy"), 0)) {
                case 1 -> list.sort(Comparator.comparingInt((JsonObject g) -> g.get("volume").getAsInt()).reversed());
                case 3 -> list.sort(byPrice.reversed());
                case 4 -> list.sort(byPrice);
                default -> { }
            }
            return Backend.page(list, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
        b.on("GET", "sale/brand/category", c -> mall.getAsJsonArray("brandCategories"));
        // The brands of a category (0: all); the brand the list was opened with (saId) comes first.
        b.on("GET", "sale/brand/list", c -> {
            int saId = Backend.intOr(c.query.get("saId"), 0);
            int categoryId = Backend.intOr(c.query.get("categoryId"), 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject brand : brands.values()) {
                if (categoryId != 0 && brand.get("categoryId").getAsInt() != categoryId) continue;
                JsonObject one = brand(brand, goods, b.baseUrl(), 1, 3);
                if (brand.get("id").getAsInt() == saId) list.add(0, one); else list.add(one);
            }
            return Backend.page(list, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
        b.on("GET", "sale/brand/detail", c -> {
            JsonObject brand = brands.get(Backend.intOr(c.query.get("bid"), -1));
            if (brand == null) throw new Backend.Fail(404, "品牌不存在");
            return brand(brand, goods, b.baseUrl(), Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
    }

    /** A brand as BrandGoodsListBean / Brand: its logos and one page of its goods. */
    private static JsonObject brand(JsonObject brand, Map<String, JsonObject> goods, String base, int page, int size) {
        JsonObject out = new JsonObject();
        int id = brand.get("id").getAsInt();
        out.addProperty("id", id);
        out.addProperty("tbBrandName", Backend.str(brand, "tbBrandName"));
        out.addProperty("introduce", Backend.str(brand, "introduce"));
        out.addProperty("brandLogo", base + "img/brand_" + id + ".png");
        out.addProperty("roundedLogo", base + "img/brand_round_" + id + ".png");
        List<String> items = strings(brand.getAsJsonArray("items"));
        int from = Math.max(0, (page - 1) * size);
        out.add("specialGoods", specialGoods(items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size)), goods));
        return out;
    }

    /** Goods in the SpecialGood form of topics and brands. */
    private static JsonArray specialGoods(List<String> items, Map<String, JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (String id : items) {
            JsonObject g = goods.get(id);
            if (g == null) continue;
            JsonObject s = new JsonObject();
            s.addProperty("itemid", id);
            s.addProperty("goodsName", Backend.str(g, "goodsTitle"));
            s.addProperty("goodsSource", g.get("goodsSource").getAsInt());
            s.addProperty("mainImage", Backend.str(g, "coverPic"));
            s.addProperty("originalPrice", Double.parseDouble(Backend.str(g, "originalPrice")));
            s.addProperty("finalPrice", price(g));
            s.addProperty("rebatePrice", Double.parseDouble(Backend.str(g, "returnAmount")));
            s.addProperty("couponPrice", (int) Double.parseDouble(Backend.str(g.getAsJsonObject("normalPrice"), "reducePrice")));
            s.addProperty("volume", g.get("volume").getAsInt());
            out.add(s);
        }
        return out;
    }

    /** A category as CategoryDataBean.DataBean.ChildrenBean. */
    private static JsonObject child(JsonObject cat, String base) {
        JsonObject out = new JsonObject();
        int id = cat.get("id").getAsInt();
        out.addProperty("id", id);
        out.addProperty("title", cat.has("name") ? Backend.str(cat, "name") : Backend.str(cat, "title"));
        out.addProperty("logoUrl", base + "img/category_" + id + ".png");
        out.addProperty("level", cat.has("children") ? "1" : "2");
        return out;
    }

    private static double price(JsonObject g) {
        return Double.parseDouble(Backend.str(g.getAsJsonObject("normalPrice"), "finalPrice"));
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }
}
