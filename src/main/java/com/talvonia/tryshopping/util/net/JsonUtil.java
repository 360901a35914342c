package com.talvonia.tryshopping.util.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String obj2Json(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * Parses a JSON array into a list of clazz; an empty or blank string gives an empty list.
     */
    public static <E> List<E> json2List(String json, Class<E> clazz) {
        List<E> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }
}
