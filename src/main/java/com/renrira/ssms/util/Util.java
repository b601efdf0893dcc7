package com.renrira.ssms.util;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.renrira.ssms.user.model.User;

import java.lang.reflect.Type;

public class Util {

    /**
     * The signed-in user, kept as Gson JSON under "user" in the "ssms" preferences; null when none is stored.
     */
    public static User getUser(Context context) {
        String json = context.getSharedPreferences("ssms", Context.MODE_PRIVATE).getString("user", null);
        return new Gson().fromJson(json, User.class);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static <T> T convert(JsonArray json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static JsonElement jsonTree(Object object) {
        return new Gson().toJsonTree(object);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Scrolls once the pending layout is done, so a just-added view is reached too.
     */
    public static void scrollToBottom(NestedScrollView scrollView) {
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
