// Mine tab endpoints of the backend replacement: entries by location, recommended goods by page,
// and the mine tab's popups (added to the popup check of Backend), from stubs/data/mine.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject mine = Backend.load("mine.json", b.baseUrl()).getAsJsonObject();
        JsonArray goods = b.goods();
        b.config().getAsJsonArray("popups").addAll(mine.getAsJsonArray("popups"));

        b.on("GET", "sale/v3/portal/location", c -> {
            JsonElement list = mine.getAsJsonObject("locations").get(c.query.getOrDefault("location", ""));
            return list == null ? new JsonArray() : list;
        });
        b.on("GET", "sale/goods/recommend", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement g : goods) all.add(g.getAsJsonObject());
            return Backend.page(all, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
        });
    }
}
