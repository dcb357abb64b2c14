// Stand-in for the TopOn (AnyThink) ad SDK class com.anythink.core.api.ATSDK. Holds the channel the
// app sets; there is no network.
package com.anythink.core.api;

public final class ATSDK {
    private static volatile String channel;

    private ATSDK() {
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }
}
