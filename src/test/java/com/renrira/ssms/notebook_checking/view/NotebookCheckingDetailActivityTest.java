/*
 * Checks the schedule detail screen against the stub server's seed data, using the open, texts and
 * clickMenu helpers from the record screen's test. A known schedule shows its fields and counts
 * and a three-entry pie chart, and its two menu items start the edit and record screens for the
 * same pk. An unknown pk ends loading with the content still hidden.
 */
package com.renrira.ssms.notebook_checking.view;

import static com.renrira.ssms.notebook_checking.view.NotebookCheckingRecordActivityTest.clickMenu;
import static com.renrira.ssms.notebook_checking.view.NotebookCheckingRecordActivityTest.open;
import static com.renrira.ssms.notebook_checking.view.NotebookCheckingRecordActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.data.PieEntry;
import com.renrira.ssms.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NotebookCheckingDetailActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Seed schedule 3: 6A Math homework, both students submitted and checked. */
    @Test
    public void showsScheduleAndOpensEditAndRecord() {
        // Opens the detail screen for seed schedule 3.
        var activity = open(NotebookCheckingDetailActivity.class, 3);
        var binding = activity.binding;
        // Waits for both the visible content and the chart data before reading either.
        TestServer.await(() -> binding.contentLayout.getVisibility() == View.VISIBLE && binding.pieChart.getData() != null);
        // The content layout's texts, joined and compared as one string.
        assertEquals("Decimals homework|Math (6A)|Type|Homework|Teacher|Sara Malik|Due date|2024-03-05|Session|2023-24|"
                + "Total students|2|Submitted|2|Checked|2|Submission pending|0|Checking pending|0|"
                + "Chapters|Decimals|Topics|Place value|Rounding|", texts(binding.contentLayout));
        // The chart's three entry values, the first 2.0 and the other two zero.
        assertEquals("2.0 0.0 0.0", binding.pieChart.getData().getDataSet().getEntries().stream()
                .map(e -> "" + e.getValue()).collect(Collectors.joining(" ")));

        // Menu item 0 should start the edit screen with this schedule's pk.
        clickMenu(activity, 0);
        // Reads the intent the activity started without launching the new screen.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNotebookCheckScheduleActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3, edit.getLongExtra("pk", -1));
        // Menu item 1 should start the record screen with the same pk.
        clickMenu(activity, 1);
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotebookCheckingRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(3, record.getLongExtra("pk", -1));
    }

    @Test
    public void unknownScheduleShowsNoContent() {
        // No seed schedule has pk 99.
        var activity = open(NotebookCheckingDetailActivity.class, 99);
        // Once the progress indicator is gone loading is over, and the content must still be
        // hidden.
        TestServer.await(() -> activity.binding.circularProgressIndicator.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
    }
}
