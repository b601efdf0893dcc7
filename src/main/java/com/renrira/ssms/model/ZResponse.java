package com.renrira.ssms.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Body of every server answer: whatever JSON came, kept as is for the callback adapters.
 */
@JsonAdapter(ZResponse.Adapter.class)
public class ZResponse {
    private final JsonElement json;

    ZResponse(JsonElement json) {
        this.json = json;
    }

    public JsonElement getJson() {
        return json;
    }

    static class Adapter implements JsonDeserializer<ZResponse> {
        @Override
        public ZResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return new ZResponse(json);
        }
    }
}
