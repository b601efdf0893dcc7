/*
 * Drives the add-schedule screen under Robolectric against the stub server the rule starts. A new
 * schedule is filled in through its views, saved through the toolbar, and read back straight from
 * the server's list endpoint. The same schedule is then reopened by pk to check the loaded fields,
 * edited and saved again, and finally reopened to show a refused save keeps the screen open with
 * an error toast. open waits for the screen's lists to load, pick imitates choosing from a
 * dropdown, and summary flattens a listed row for one string comparison.
 */
package com.renrira.ssms.notebook_checking.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.TestServer;
import com.renrira.ssms.databinding.ActivityNotebookCheckAddScheduleBinding;
import com.renrira.ssms.databinding.NotebookChapterTopicItemBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class AddNotebookCheckScheduleActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void savesNewAndEditedScheduleAndKeepsRefusedOneOpen() throws Exception {
        // A null pk opens the screen for a new schedule.
        var activity = open(null);
        var b = activity.binding;
        // The content layout's first field; its text is saved as the title.
        field(b, 0).setText("Essay");
        b.dueDate.getEditText().performClick();
        var picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this is 15 January 2030, saved as 2030-01-15.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Homework, then Classwork
        b.typeGroup.getChildAt(1).performClick();
        // The last click wins, leaving the first type button selected.
        b.typeGroup.getChildAt(0).performClick();
        pick(b.teacherLayout, "Bilal Ahmed");
        pick(b.sectionLayout, "5A");
        pick(b.subjectLayout, "Math");
        b.marksLayout.getEditText().setText("25");
        String[][] chapters = {{"Fractions", "Adding fractions", "Comparing fractions"}, {"Geometry", "Angles", "Triangles"}};
        for (int i = 0; i < 2; i++) {
            // Each click adds one chapter row, which ends up at index i.
            b.addChapterButton.performClick();
            var row = NotebookChapterTopicItemBinding.bind(b.chapterTopicContainer.getChildAt(i));
            pick(row.chapterLayout, chapters[i][0]);
            pick(row.topicsLayout, chapters[i][1]);
            pick(row.topicsLayout, chapters[i][2]);
        }
        save(activity);
        var saved = listed("Essay");
        assertEquals(1, saved.size());
        // Fields follow summary's order: title, due date, marks, teacher, section, subject and
        // type pks, then each chapter:topic pair of both rows.
        assertEquals("Essay|2030-01-15|25|2|1|1|1|1:1 1:2 6:9 6:10 ", summary(saved.get(0)));

        long pk = saved.get(0).getAsJsonObject().get("pk").getAsLong();
        // Passing the pk opens the saved schedule for editing.
        activity = open(pk);
        var e = activity.binding;
        // Loading is done once the saved type is checked and both chapter rows are rebuilt.
        TestServer.await(() -> e.typeGroup.getCheckedButtonId() == 1 && e.chapterTopicContainer.getChildCount() == 2);
        assertEquals("Essay 2030-01-15 Bilal Ahmed 5A Math 25", field(e, 0).getText() + " " + text(e.dueDate) + " "
                + text(e.teacherLayout) + " " + text(e.sectionLayout) + " " + text(e.subjectLayout) + " " + text(e.marksLayout));
        var row = NotebookChapterTopicItemBinding.bind(e.chapterTopicContainer.getChildAt(1));
        assertEquals("Geometry", text(row.chapterLayout));
        var chips = (Spanned) row.topicsLayout.getEditText().getText();
        // Loaded topics show as image-span chips, one per topic.
        assertEquals(2, chips.getSpans(0, chips.length(), ImageSpan.class).length);
        field(e, 0).setText("Essay edited");
        // Empty marks come back as an empty column in the summary.
        e.marksLayout.getEditText().setText("");
        // the first row is deleted, then the loaded second row's chapter is replaced
        NotebookChapterTopicItemBinding.bind(e.chapterTopicContainer.getChildAt(0)).deleteButton.performClick();
        pick(row.chapterLayout, "Fractions");
        // Choosing a different chapter clears the row's topics.
        assertEquals(0, row.topicsLayout.getEditText().length());
        pick(row.topicsLayout, "Adding fractions");
        save(activity);
        saved = listed("Essay");
        assertEquals(1, saved.size());
        // Only the replaced row is left, holding one chapter:topic pair, and the marks column is
        // empty.
        assertEquals("Essay edited|2030-01-15||2|1|1|1|1:1 ", summary(saved.get(0)));

        // a new section clears the subject, and with none the server refuses
        activity = open(pk);
        pick(activity.binding.sectionLayout, "5B");
        save(activity);
        // The refusal shows as a toast and the activity does not finish.
        assertEquals("Error Saving Data!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static AddNotebookCheckScheduleActivity open(Long pk) {
        var intent = new Intent(RuntimeEnvironment.getApplication(), AddNotebookCheckScheduleActivity.class).putExtra("pk", pk);
        // setup takes the activity through create, start and resume.
        var activity = Robolectric.buildActivity(AddNotebookCheckScheduleActivity.class, intent).setup().get();
        var b = activity.binding;
        // The type buttons and the enabled teacher and section fields show their lookups have
        // arrived.
        TestServer.await(() -> b.typeGroup.getChildCount() > 0 && b.teacherLayout.isEnabled() && b.sectionLayout.isEnabled());
        return activity;
    }

    private static TextView field(ActivityNotebookCheckAddScheduleBinding b, int index) {
        return ((TextInputLayout) b.contentLayout.getChildAt(index)).getEditText();
    }

    private static String text(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    /** Picks the named item from the field's dropdown once its loaded list holds it. */
    private static void pick(TextInputLayout layout, String name) {
        var view = (AutoCompleteTextView) layout.getEditText();
        // A ListView over the field's adapter gives positional access to the loaded items.
        var list = new ListView(view.getContext());
        TestServer.await(() -> {
            list.setAdapter(view.getAdapter());
            // While the field is disabled or the name is absent, the lambda returns false and
            // await retries.
            for (int i = 0; layout.isEnabled() && i < list.getCount(); i++) {
                if (name.equals(list.getItemAtPosition(i).toString())) {
                    // Calls the item click listener directly, as a tap on that dropdown row would,
                    // with the position as id.
                    view.getOnItemClickListener().onItemClick(list, null, i, i);
                    return true;
                }
            }
            return false;
        });
    }

    private static void save(AddNotebookCheckScheduleActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        // Success finishes the activity; a refusal shows a toast instead.
        TestServer.await(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    private JsonArray listed(String search) throws Exception {
        var url = new URL("http://localhost:" + server.port() + "/rest/notebook-check/schedule/list?search=" + search);
        try (var in = new InputStreamReader(url.openStream())) {
            // The rows sit in the reply's "data" array.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** The saved fields and chapter:topic pairs of a listed schedule. */
    private static String summary(JsonElement row) {
        var r = row.getAsJsonObject();
        var s = new StringBuilder();
        for (String k : new String[]{"title", "due_date", "value_max_marks", "teacher_pk", "section_pk", "subject_pk", "notebook_type_pk"}) {
            // A missing key gives an empty column, and each column ends with '|'.
            s.append(r.has(k) ? r.get(k).getAsString() : "").append('|');
        }
        for (var t : r.getAsJsonArray("topics")) {
            // Each topic adds its chapter_pk:topic_pk pair followed by a space.
            s.append(t.getAsJsonObject().get("chapter_pk")).append(':').append(t.getAsJsonObject().get("topic_pk")).append(' ');
        }
        return s.toString();
    }
}
