/*
 * Base class for API repositories. The constructor builds a service of type T through
 * ServiceLoader and reads the stored user once. Subclasses send calls through enqueueArray or
 * enqueueObject, which record the call as currentCall so cancelCurrentCall can stop it. Callback
 * adapters pass the parsed JsonArray or JsonObject to the listener. Helper methods read keys from
 * a JsonObject with defaults.
 */
package com.renrira.ssms.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.lang.reflect.Type;

import retrofit2.Call;

public abstract class AbstractRepository<T> {

    protected final T service;
    protected final Context context;
    protected final User currentUser;
    protected String DEFAULT_PLATFORM = "mobile";
    protected Call currentCall;

    public AbstractRepository(Context context, Class<T> serviceClass) {
        this.context = context;
        service = ServiceLoader.createService(serviceClass);
        // Read once, so a later login or token change is seen only by a new repository instance.
        currentUser = Util.getUser(context);
    }

    public String getUserToken() {
        // Returns an empty string when there is no user or no token.
        return currentUser != null && currentUser.getToken() != null ? currentUser.getToken() : "";
    }

    protected final void enqueueArray(@NonNull Call<ZResponse> call, OnSuccessListener<JsonArray> onSuccessListener) {
        // Only the latest call is kept, so an earlier call can no longer be cancelled through this
        // field.
        currentCall = call;
        call.enqueue(new JsonArrayHttpResponseCallbackAdapter(context, onSuccessListener));
    }

    protected final void enqueueObject(@NonNull Call<ZResponse> call, OnSuccessListener<JsonObject> onSuccessListener) {
        currentCall = call;
        call.enqueue(new JsonObjHttpResponseCallbackAdapter(context, onSuccessListener));
    }

    public final Call getCurrentCall() {
        return currentCall;
    }

    protected final void cancelCurrentCall() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    protected final String getDeviceId() {
        return Util.getDeviceId(context);
    }

    protected boolean getAsBoolean(String key, JsonObject response) {
        return getAsBoolean(key, response, false);
    }

    protected boolean getAsBoolean(String key, JsonObject response, boolean defaultValue) {
        // A null response or a missing key gives defaultValue.
        return response != null && response.has(key) ? response.get(key).getAsBoolean() : defaultValue;
    }

    protected JsonElement getOrDefault(String key, JsonObject response, JsonElement defaultValue) {
        JsonElement element = getByKey(key, response);
        return element != null ? element : defaultValue;
    }

    protected <E> E getOfType(JsonObject response, String key, Type type) {
        JsonElement jsonElement = getByKey(key, response);
        // A missing key passes null to Gson, which then returns null.
        return new Gson().fromJson(jsonElement, type);
    }

    protected JsonElement getByKey(String key, JsonObject response) {
        // Returns null only for a missing key or a null response; a key present with JSON null
        // returns JsonNull.
        return response != null && response.has(key) ? response.get(key) : null;
    }
}
