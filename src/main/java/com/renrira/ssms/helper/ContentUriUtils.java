/*
 * Reads single metadata columns from content URIs and opens read-only file descriptors for them,
 * using the application context's ContentResolver, and builds FileProvider URIs for local files.
 * The getPath, getMimeType, getName and getSize helpers all pass through the four-argument query,
 * which reads one column from the first row as a string and returns null when anything fails.
 * openFile wraps openFileOrThrow and turns any exception into null.
 */
package com.renrira.ssms.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class ContentUriUtils {
    public static String getPath(final Context context, final Uri uri) {
        return query(context, uri, MediaStore.MediaColumns.DATA);
    }

    public static String getMimeType(final Context context, final Uri uri) {
        return query(context, uri, MediaStore.MediaColumns.MIME_TYPE);
    }

    public static String getName(final Context context, final Uri uri) {
        return query(context, uri, OpenableColumns.DISPLAY_NAME);
    }

    /**
     * The size comes back as text because query reads every column with getString.
     */
    public static String getSize(final Context context, final Uri uri) {
        return query(context, uri, OpenableColumns.SIZE);
    }

    /**
     * A null descriptor from the resolver becomes a NullPointerException, so this method never
     * returns null. The caller owns the returned descriptor and must close it.
     */
    public static ParcelFileDescriptor openFileOrThrow(final Context context, final Uri uri) throws NullPointerException, IOException {
        @Nullable ParcelFileDescriptor descriptor = context.getApplicationContext().getContentResolver().openFileDescriptor(uri, "r");
        return Objects.requireNonNull(descriptor);
    }

    public static ParcelFileDescriptor openFile(final Context context, final Uri uri) {
        try {
            return openFileOrThrow(context, uri);
        } catch (Exception e) {
            return null;
        }
    }

    public static Uri getUriForFile(final Context context, final File file) {
        // The authority passed here must match a FileProvider declared for the app, or
        // FileProvider.getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.renrira.eduCare.exampleschool.fileprovider", file);
    }

    public static String query(final Context context, final Uri uri, final String column) {
        return query(context, uri, column, null);
    }

    public static String query(final Context context, final Uri uri, final String column, final String selection) {
        String[] projection = {column};
        // try-with-resources closes the cursor on every path, including the early return inside
        // the block.
        try (Cursor cursor = context.getApplicationContext().getContentResolver().query(uri, projection, selection, null, null)) {
            if (cursor != null) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks
                // the column, and the catch below turns that into a null result.
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                // Only the first row is read. With no rows, getString throws and the method falls
                // through to return null.
                cursor.moveToFirst();
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
