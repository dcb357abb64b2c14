// Stand-in for the JD Kepler SDK class com.kepler.jd.sdk.bean.KeplerAttachParameter: extra
// key/value pairs attached to a page the SDK opens.
package com.kepler.jd.sdk.bean;

import java.util.HashMap;
import java.util.Map;

public class KeplerAttachParameter {
    private final Map<String, String> values = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }
}
