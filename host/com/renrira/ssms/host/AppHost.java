/*
 * Starts the stub school server, points the app at it, then runs this class's single test under
 * Robolectric's JUnit runner, and finally turns the result into an exit code. main fills in the
 * shared state (the server and the PNG path) before JUnitCore builds the test instance. The test
 * launches whatever activity the manifest marks as launcher and waits for the list to fill. It
 * then prints the action bar title and each row's texts, and draws the decor view into a bitmap
 * that it writes as a PNG.
 */
package com.renrira.ssms.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.TestServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubserver.SchoolServer;

/**
 * The app's host on this machine: starts the stub school server on the given port, points the app at it,
 * launches the manifest's launcher activity under Robolectric, prints the first screen and saves it as a PNG.
 * Usage: AppHost PORT [PNG]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    /**
     * Static so that main can set it before JUnitCore creates its own instance of the class; an
     * instance field set in main would not reach the test.
     */
    private static String png = "target/start.png";

    public static void main(String[] args) throws Exception {
        SchoolServer server = SchoolServer.start(Integer.parseInt(args[0]), Path.of("stubs/server/seed.json"));
        System.setProperty("ssms.server", "http://localhost:" + server.port() + "/");
        if (args.length > 1) {
            png = args[1];
        }
        // Runs the test in this same process, so the system property and png set above are visible
        // to it.
        var result = JUnitCore.runClasses(AppHost.class);
        // The server is stopped before the failures are printed and before exiting, whether the
        // test passed or failed.
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 on success and 1 on any failure, so a calling script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the host never names a specific
        // activity; the intent is also passed to buildActivity as the activity's own intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the activity through create, start and resume, so its layout exists and is
        // visible before the lookups below.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list counts as loaded only when an adapter is set and at least one row has been laid
        // out as a child view.
        TestServer.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        System.out.println("Screen: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        // Only rows currently attached as children are printed; a row with texts A and B prints as
        // "  A | B".
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            System.out.println("  " + String.join(" | ", texts));
        }

        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 360x640 dp screen at xhdpi's 2x density, which is 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (var out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Depth-first, in child order. Only TextViews that are visible and non-empty are kept.
        // Visibility is checked only on the TextView itself, not on the groups that contain it.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
