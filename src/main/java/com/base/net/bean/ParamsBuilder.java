package com.base.net.bean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Builds a JSON request body, e.g. create().put("mobile", phone).put("code", code).build().
 * Strings, numbers, booleans and characters are added as JSON primitives; any other value, null
 * included, goes through Gson.
 */
public class ParamsBuilder {

    private static final Gson GSON = new Gson();

    private final JsonObject params = new JsonObject();

    private ParamsBuilder() {
    }

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public ParamsBuilder put(String key, Object value) {
        if (value instanceof String) {
            params.addProperty(key, (String) value);
        } else if (value instanceof Number) {
            params.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            params.addProperty(key, (Boolean) value);
        } else if (value instanceof Character) {
            params.addProperty(key, (Character) value);
        } else {
            params.add(key, GSON.toJsonTree(value));
        }
        return this;
    }

    public JsonObject build() {
        return params;
    }
}
