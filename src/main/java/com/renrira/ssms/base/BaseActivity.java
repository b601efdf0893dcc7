package com.renrira.ssms.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renrira.ssms.R;

/**
 * Base of every screen: the layout's toolbar as action bar, a blocking progress dialog and the
 * pk a notification may carry.
 */
public class BaseActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    private ProgressDialog progressDialog;

    protected void setupToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }

    protected String getTAG() {
        return getClass().getSimpleName();
    }

    protected void showProgress(boolean show) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Notification extras carry the pk as a String or a number; anything else gives -1.
     */
    protected long getNotificationPk(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras != null ? extras.get(key) : null;
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value instanceof String ? Long.parseLong((String) value) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
