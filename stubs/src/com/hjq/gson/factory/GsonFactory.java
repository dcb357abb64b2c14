// Stand-in for the GsonFactory library's com.hjq.gson.factory.GsonFactory: hands out one shared Gson
// instance (real Gson, default settings).
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {
    private static volatile Gson singletonGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        Gson gson = singletonGson;
        if (gson == null) {
            synchronized (GsonFactory.class) {
                gson = singletonGson;
                if (gson == null) {
                    // Default Gson, lacking GsonFactory's lenient adapters.
                    gson = new Gson();
                    singletonGson = gson;
                }
            }
        }
        return gson;
    }
}
