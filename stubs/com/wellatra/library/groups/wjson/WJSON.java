// Stand-in for the mall SDK's JSON helper (com.wellatra...WJSON), which no registry here serves:
// it hands on to Gson.
package com.wellatra.library.groups.wjson;

import com.google.gson.Gson;

public class WJSON {
    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJSONString(Object value) {
        return GSON.toJson(value);
    }
}
