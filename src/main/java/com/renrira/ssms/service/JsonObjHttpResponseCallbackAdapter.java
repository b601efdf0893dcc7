package com.renrira.ssms.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the listener the body's JSON object, or null when the call fails, the server answers an error status or
 * the body is not an object. A cancelled call answers nothing.
 */
public class JsonObjHttpResponseCallbackAdapter implements Callback<ZResponse> {
    private final OnSuccessListener<JsonObject> listener;

    public JsonObjHttpResponseCallbackAdapter(Context context, OnSuccessListener<JsonObject> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ZResponse> call, Response<ZResponse> response) {
        JsonElement json = response.isSuccessful() && response.body() != null ? response.body().getJson() : null;
        listener.onSuccess(json != null && json.isJsonObject() ? json.getAsJsonObject() : null);
    }

    @Override
    public void onFailure(Call<ZResponse> call, Throwable t) {
        // A cancelled call has been replaced by a newer one, whose listener answers instead.
        if (!call.isCanceled()) {
            listener.onSuccess(null);
        }
    }
}
