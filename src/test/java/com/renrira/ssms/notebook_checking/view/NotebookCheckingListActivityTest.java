/*
 * Drives the notebook checking list screen against the TestServer rule's data. It first saves
 * schedules through the repository, then opens the activity and checks paging, search, the filter
 * sheet, and the two ways out to other screens. Each step changes the list asynchronously, so the
 * test awaits a condition before every assertion. Most of these use the loaded check: the
 * activity's private loading flag is false and no layout is pending.
 */
package com.renrira.ssms.notebook_checking.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.TestServer;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.adapter.NotebookCheckingListAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckScheduleApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingFilter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NotebookCheckingListActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** 25 saved schedules "Paged 0..24" (0-4 in section 6A) join the seed's 3. */
    @Test
    public void pagesSearchesFiltersAndOpensSchedules() {
        var repository = new NotebookCheckingListRepository(RuntimeEnvironment.getApplication());
        // A one-slot array, because the save callbacks are lambdas and cannot assign a local. Only
        // successful saves add to it, so the await below is met only when all 25 saves succeed.
        int[] saved = {0};
        for (int i = 0; i < 25; i++) {
            var model = new NotebookCheckScheduleApiModel();
            model.setTitle("Paged " + i);
            model.setDueDate("2025-01-01");
            // The first five (Paged 0 to 4) go to section pk 3, the section the filter below
            // selects as 6A. The other twenty go to pk 1.
            model.setSectionPk(i < 5 ? 3 : 1);
            model.setSubjectPk(1);
            model.setTeacherPk(1);
            model.setNotebookTypePk(1);
            repository.scheduleSave(model, ok -> saved[0] += ok ? 1 : 0);
        }
        TestServer.await(() -> saved[0] == 25);

        var activity = Robolectric.buildActivity(NotebookCheckingListActivity.class).setup().get();
        RecyclerView recyclerView = activity.binding.recyclerView;
        // The ConcatAdapter's first adapter holds the schedules. The ConcatAdapter's own count
        // also includes its other adapters' rows, which is why the two counts below can differ.
        var list = (NotebookCheckingListAdapter) ((ConcatAdapter) recyclerView.getAdapter()).getAdapters().get(0);
        // Reads the activity's private loading flag by reflection. The layout check makes sure
        // rows are laid out before their child views are read.
        BooleanSupplier loaded = () -> !ReflectionHelpers.<Boolean>getField(activity, "loading") && !recyclerView.isLayoutRequested();
        TestServer.await(loaded);
        assertEquals(20, list.getItemCount());
        // One item past the 20 schedules of the first page comes from the ConcatAdapter's other
        // adapters while more remain; once all 28 are loaded it is gone.
        assertEquals(21, recyclerView.getAdapter().getItemCount());
        // The first row's first child is a group whose TextViews hold the title at index 0 and, at
        // index 1, the subject with the class name in brackets.
        var row = (ViewGroup) ((ViewGroup) recyclerView.getChildAt(0)).getChildAt(0);
        assertEquals(list.getItem(0).getTitle(), ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Math (" + list.getItem(0).getClass_name() + ")", ((TextView) row.getChildAt(1)).getText().toString());

        // Scrolling to the last shown position asks for the next page: 20 plus the remaining 8
        // gives 28, every schedule.
        recyclerView.scrollToPosition(20);
        TestServer.await(() -> list.getItemCount() == 28);
        assertEquals(28, recyclerView.getAdapter().getItemCount());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        assertFalse(toolbar.getMenu().findItem(R.id.action_filter).isVisible());
        var searchView = (SearchView) search.getActionView();
        searchView.setQuery("Paged", false);
        searchView.setQuery("Paged 1", false); // typed on while "Paged" loads
        TestServer.await(loaded);
        // Only the later query counts here. Paged 1 and Paged 10 to 19 match, giving 11 rows with
        // no extra row beyond them.
        assertEquals(11, recyclerView.getAdapter().getItemCount());
        assertTrue(list.getCurrentList().stream().allMatch(s -> s.getTitle().startsWith("Paged 1")));
        searchView.setQuery("nothing like it", false);
        TestServer.await(loaded);
        // A query matching nothing leaves no rows at all, not even the other adapters' one.
        assertEquals(0, recyclerView.getAdapter().getItemCount());
        search.collapseActionView();
        TestServer.await(loaded);

        var filter = new NotebookCheckingFilter();
        // Section pk 3 with January 2025 leaves Paged 0 to 4, all due 2025-01-01, so 5 rows.
        filter.setSection(new UniqueObject(3, "6A"));
        filter.setStartDate(LocalDate.of(2025, 1, 1));
        filter.setEndDate(LocalDate.of(2025, 1, 31));
        activity.onFilter(filter);
        TestServer.await(loaded);
        // The seed's "Decimals homework" is in 6A too, but due in 2024.
        assertEquals(5, recyclerView.getAdapter().getItemCount());
        assertTrue(list.getCurrentList().stream().allMatch(s -> s.getSection_pk() == 3));
        // The sheet shows the filter and applies it again.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_filter));
        // The filter sheet is added as a fragment after the menu click, so the test waits for the
        // fragment list to fill before reading its view.
        TestServer.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        var sheet = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        // The sheet's fields show the filter given to onFilter: the section by name and the end
        // date as ISO text.
        assertEquals("6A", ((TextInputLayout) sheet.findViewById(R.id.sectionLayout)).getEditText().getText().toString());
        assertEquals("2025-01-31", ((TextInputLayout) sheet.findViewById(R.id.toDateLayout)).getEditText().getText().toString());
        sheet.findViewById(R.id.applyButton).performClick();
        TestServer.await(loaded);
        // Applying the unchanged filter again gives the same 5 schedules.
        assertEquals(5, list.getItemCount());

        // Tapping the first row starts the detail screen with that schedule's pk. The -1 default
        // makes a missing extra fail the comparison.
        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotebookCheckingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.getItem(0).getPk(), detail.getLongExtra("pk", -1));
        activity.binding.addButton.performClick();
        assertEquals(AddNotebookCheckScheduleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
