/*
 * Tests the screen that records, per student, whether a notebook was submitted and checked for one
 * schedule, opened with the schedule's pk as an intent extra. The helpers open an activity for a
 * pk, tap a toolbar item by position, and flatten a view's texts into one pipe-joined string that
 * the assertions search. One test ticks boxes, edits a remark, survives a rebind and saves, then
 * reopens the schedule to read what was stored. The other checks that a refused save leaves the
 * screen open with an error toast.
 */
package com.renrira.ssms.notebook_checking.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for every row
public class NotebookCheckingRecordActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * setup drives the activity through create, start and resume, so the returned activity is
     * already showing.
     */
    static <T extends Activity> T open(Class<T> type, long pk) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("pk", pk);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Invokes the toolbar item at index as a tap would; index 0 is the item both tests use to
     * save.
     */
    static void clickMenu(Activity activity, int index) {
        ((MenuItemImpl) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().getItem(index)).invoke();
    }

    /** All texts under view, each followed by "|". */
    static String texts(View view) {
        // A TextView ends the walk for its branch. For example, a group holding TextViews "Ali"
        // and "Late" gives "Ali|Late|", in depth-first child order.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup fails the loop condition at once and
        // adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    private NotebookCheckingRecordActivity openLoaded() {
        var activity = open(NotebookCheckingRecordActivity.class, 1);
        RecyclerView list = activity.binding.recyclerView;
        // Waits for all three student rows to be laid out, which the tall screen size allows.
        TestServer.await(() -> list.getChildCount() == 3 && !list.isLayoutRequested());
        return activity;
    }

    /** The row's "Submitted" (0) or "Checked" (1) box. */
    private static CheckBox box(View row, int index) {
        return (CheckBox) ((ViewGroup) row.findViewById(R.id.checkboxLayout)).getChildAt(index);
    }

    /** Seed schedule 1 (5A, Math): Ali submitted and checked, Hina submitted, Usman neither. */
    @Test
    public void recordsTicksAndSavesEveryRow() {
        var activity = openLoaded();
        // Seed counts: 3 students; Usman not submitted (1 pending); Ali and Hina submitted (2);
        // Hina unchecked (1 pending); Ali checked (1).
        assertTrue(texts(activity.binding.contentLayout).startsWith("Fractions classwork|5A|Math|Total students|3|"
                + "Submission pending|1|Submitted|2|Checking pending|1|Checked|1|Ali Raza|"));
        RecyclerView list = activity.binding.recyclerView;
        View ali = list.getChildAt(0), hina = list.getChildAt(1), usman = list.getChildAt(2);
        // Unticks Ali's Submitted, then ticks Hina's and Usman's Checked.
        box(ali, 0).performClick();
        box(hina, 1).performClick();
        box(usman, 1).performClick();
        // The screen keeps each row's boxes consistent: unsubmitting Ali also clears his Checked,
        // and checking Usman also marks him Submitted.
        TestServer.await(() -> !box(ali, 1).isChecked() && box(usman, 0).isChecked());
        ((TextInputLayout) usman.findViewById(R.id.remarksTextViewLayout)).getEditText().setText("Late");

        // Usman's row view rebound to Ali and back, as scrolling does
        RecyclerView.ViewHolder holder = list.getChildViewHolder(usman);
        RecyclerView.Adapter adapter = activity.adapter;
        // Binding Usman's holder to position 0 must show Ali's stored remark, and binding it back
        // must show the typed one, so the remark lives in the item and not only in the reused
        // view.
        adapter.bindViewHolder(holder, 0);
        TestServer.await(() -> texts(usman).contains("Neat work|"));
        adapter.bindViewHolder(holder, 2);
        TestServer.await(() -> texts(usman).contains("Late|"));
        // The rebind must not copy Usman's remark into Ali's item.
        assertEquals("Neat work", activity.adapter.getItem(0).getRemarks());

        clickMenu(activity, 0);
        // A successful save finishes the activity.
        TestServer.await(activity::isFinishing);

        var again = openLoaded();
        String shown = texts(again.binding.contentLayout);
        // After the save Ali has neither box and Hina and Usman have both, giving 1 submission
        // pending, 2 submitted, 0 checking pending and 2 checked.
        assertTrue(shown, shown.contains("Total students|3|Submission pending|1|Submitted|2|Checking pending|0|Checked|2|"));
        assertTrue(shown, shown.contains("Late|"));
        assertFalse(again.adapter.getItem(0).isSubmitted());
        assertTrue(again.adapter.getItem(2).isChecked());
    }

    @Test
    public void refusedSaveKeepsTheScreenOpen() {
        // Schedule pk 99, for which this test expects the save to be refused.
        var activity = open(NotebookCheckingRecordActivity.class, 99);
        // The hidden progress indicator marks the end of loading before the save is tapped.
        TestServer.await(() -> activity.binding.circularProgressIndicator.getVisibility() == View.GONE);
        clickMenu(activity, 0);
        TestServer.await(() -> "Error Saving Data!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
