// VIP tab and main-screen back data of the backend replacement, from stubs/data/vip.json: the VIP
// tab's popups (added to Backend's popup check) and the back position's operation popup (added to
// Backend's operation-popup check). The membership page itself is Backend's h5/vip.html.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

final class VipRoutes {

    private VipRoutes() {
    }

    static void register(Backend b) throws IOException {
        JsonObject vip = Backend.load("vip.json", b.baseUrl()).getAsJsonObject();
        b.config().getAsJsonArray("popups").addAll(vip.getAsJsonArray("popups"));
        b.config().getAsJsonArray("operatePopups").addAll(vip.getAsJsonArray("operatePopups"));
    }
}
