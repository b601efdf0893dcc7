package com.renrira.ssms.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the listener the body's JSON array, or null when the call fails, the server answers an error status or
 * the body is not an array.
 */
public class JsonArrayHttpResponseCallbackAdapter implements Callback<ZResponse> {
    private final OnSuccessListener<JsonArray> listener;

    public JsonArrayHttpResponseCallbackAdapter(Context context, OnSuccessListener<JsonArray> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ZResponse> call, Response<ZResponse> response) {
        JsonElement json = response.isSuccessful() && response.body() != null ? response.body().getJson() : null;
        listener.onSuccess(json != null && json.isJsonArray() ? json.getAsJsonArray() : null);
    }

    @Override
    public void onFailure(Call<ZResponse> call, Throwable t) {
        listener.onSuccess(null);
    }
}
