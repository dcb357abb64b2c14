// VIP tab data of the backend replacement, from stubs/data/vip.json: the VIP tab's popups (added to
// Backend's popup check). The membership page itself is Backend's h5/vip.html.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

final class VipRoutes {

    private VipRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject vip = Backend.load("vip.json", b.baseUrl()).getAsJsonObject();
        b.config().getAsJsonArray("popups").addAll(vip.getAsJsonArray("popups"));
    }
}
