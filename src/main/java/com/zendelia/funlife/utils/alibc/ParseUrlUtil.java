/*
 * Splits a URL into its base and query parameters in the public map: the base under "URL", each
 * key=value under its key, and any piece without "=" under "errorParam", where a later one
 * overwrites an earlier one. Parsing runs once, from the constructor.
 */
package com.zendelia.funlife.utils.alibc;

import java.io.Serializable;
import java.util.HashMap;

public class ParseUrlUtil implements Serializable {
    /**
     * 解析出的地址及参数
     */
    public HashMap<String, String> strUrlParas = new HashMap<>();

    public ParseUrlUtil(String url) {
        parser(url);
    }

    private void parser(String url) {
        strUrlParas.clear();

        String params;
        if (url.contains("?")) {
            String[] split = url.split("\\?", -1);
            url = split[0];
            params = split[1];
        } else {
            // Without "?", the whole string is used as both the URL and the parameter text.
            params = url;
        }

        strUrlParas.put("URL", url);

        String[] paramArr;
        if (params.contains("&")) {
            paramArr = params.split("&");
        } else {
            paramArr = new String[]{params};
        }

        for (String param : paramArr) {
            if (param.contains("=")) {
                // split drops trailing empty parts, so "k=" gives k mapped to "", and "a=b=c"
                // keeps only "b".
                String[] keyValue = param.split("=");
                if (keyValue.length == 1) {
                    strUrlParas.put(keyValue[0], "");
                } else {
                    strUrlParas.put(keyValue[0], keyValue[1]);
                }
            } else {
                strUrlParas.put("errorParam", param);
            }
        }
    }
}
