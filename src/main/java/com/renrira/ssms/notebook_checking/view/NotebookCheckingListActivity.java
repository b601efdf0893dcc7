/*
 * Shows a paged list of notebook checking schedules that can be searched and filtered. onCreate
 * joins the list adapter and a footer progress adapter in a ConcatAdapter and adds a scroll
 * listener that asks for the next page when the last item shows. fetchData requests one page,
 * appends the result and uses the page size to decide whether more pages exist. A new search text
 * or filter runs clearAdapter and then fetchData again. The fields loading, page and hasMoreData
 * are shared by the scroll listener, the response callback and that reset path.
 */
package com.renrira.ssms.notebook_checking.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.ConcatAdapter;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.databinding.ActivityNotebookCheckingListBinding;
import com.renrira.ssms.fees.adapters.ProgressIndicatorAdapter;
import com.renrira.ssms.notebook_checking.adapter.NotebookCheckingListAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingFilter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;

public class NotebookCheckingListActivity extends BaseActivity implements NotebookCheckingFilterFragment.FilterListener {

    /**
     * Also marks the end of the data: a response with fewer than 20 items means no further page is
     * requested.
     */
    private static final int PAGE_SIZE = 20;
    ActivityNotebookCheckingListBinding binding;
    NotebookCheckingListRepository repository;

    final ProgressIndicatorAdapter progressIndicatorAdapter = new ProgressIndicatorAdapter();
    private final NotebookCheckingListAdapter adapter = new NotebookCheckingListAdapter();
    /**
     * Starts true so the first scroll to the bottom may request a page before any response has
     * shown otherwise.
     */
    private boolean hasMoreData = true;
    private boolean loading;
    /**
     * Zero-based index of the next page to request; fetchData turns it into the offset PAGE_SIZE *
     * page.
     */
    private int page;
    private String searchQuery;
    private NotebookCheckingFilter filter = new NotebookCheckingFilter();
    private boolean isFirstTime;
     /**
      * The guard stops a second request while one is running, and any request once the last page
      * has arrived.
      */
     private final OnLastItemVisibleScrollListener SCROLL_LISTENER = new OnLastItemVisibleScrollListener(() -> {
         if (!loading && hasMoreData) {
             fetchData(false);
         }
     });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNotebookCheckingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Notebook Checking");
        repository = new NotebookCheckingListRepository(this);

        // The ConcatAdapter puts the footer progress item after all schedule rows, so it shows at
        // the bottom of the list.
        binding.recyclerView.addOnScrollListener(SCROLL_LISTENER);
        binding.setAdapter(new ConcatAdapter(adapter, progressIndicatorAdapter));
        binding.addButton.setOnClickListener(v -> AddNotebookCheckScheduleActivity.start(this));
        // The first load hides the list behind the centred progress indicator until the first page
        // arrives.
        fetchData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_school_fee,menu);
        // Must run after inflation, because it looks up the search and filter items by id.
        configureSearchMenuItem();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            item.expandActionView();
            return true;
        } else if (id == R.id.action_filter) {
            // The dialog is given the current filter so it opens with the active selections; its
            // result comes back through onFilter.
            NotebookCheckingFilterFragment filterFragment = NotebookCheckingFilterFragment.newInstance(filter);
            filterFragment.show(getSupportFragmentManager(), filterFragment.toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Back first closes an open search field and only leaves the screen when nothing is
        // expanded.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
        } else {
            super.onBackPressed();
        }
    }

    private void fetchData(boolean showProgress) {
        // The flag is cleared in the response callback or by clearAdapter, so only a new query or
        // filter starts a request while one is running.
        if (loading) return;
        loading = true;
        if (showProgress) {
            showProgressView(true);
        }

        // Filter Field
        String startDate = filter.getStartDateAsString("yyyy-MM-dd");
        String endDate = filter.getEndDateAsString("yyyy-MM-dd");

        // The post-increment uses the current page for the offset and then moves on, e.g. page 2
        // gives offset 40 and leaves page at 3.
        repository.scheduleList(searchQuery,
                PAGE_SIZE * page++,
                PAGE_SIZE,
                startDate,
                endDate,
                filter.getSection() != null ? (int) filter.getSection().getPk() : null,
                filter.getTeacher() != null ? (int) filter.getTeacher().getPk() : null,
                filter.getSubject() != null ? (int) filter.getSubject().getPk() : null,
                filter.getNotebookType() != null ? (int) filter.getNotebookType().getPk() : null,
                schedules -> {
                    // Cleared before the rows are appended so the scroll listener can start the
                    // next page.
                    loading = false;
                    showProgressView(false);
                    adapter.addAll(schedules);
                    // E.g. 20 rows keep paging on and show the footer, 7 rows end it. A last page
                    // of exactly 20 leads to one more request that returns 0 rows and then ends
                    // paging.
                    hasMoreData = PAGE_SIZE == schedules.size();
                    if (hasMoreData) {
                        progressIndicatorAdapter.showProgressIndicator();
                    } else {
                        progressIndicatorAdapter.hideProgressIndicator();
                    }
                });
    }

    /**
     * Must run before fetchData on a new query or filter, so the next request starts again at
     * offset 0 and the footer is hidden. A running request is replaced (scheduleList cancels it).
     */
    private void clearAdapter() {
        // Clearing the flag lets the fetchData that follows pass its guard even while an older
        // request is still running.
        loading = false;
        page = 0;
        hasMoreData = true;
        adapter.clear();
        progressIndicatorAdapter.hideProgressIndicator();
    }

    private void showProgressView(boolean showValue) {
        Log.e(getTAG(), "showProgressView: showValue: " + showValue);
        if (showValue) {
            // INVISIBLE rather than GONE keeps the list's layout space while the centred indicator
            // shows.
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.circularProgressIndicator.setVisibility(View.VISIBLE);
            binding.circularProgressIndicator.show();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.circularProgressIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void configureSearchMenuItem() {
        // The filter action is hidden while the search field is expanded and shown again when it
        // collapses.
        getMenuItem(R.id.action_search).setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(@NonNull MenuItem item) {
                MenuItem menuItem = getMenuItem(R.id.action_filter);
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(@NonNull MenuItem item) {
                MenuItem menuItem = getMenuItem(R.id.action_filter);
                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
                return true;
            }
        });
        initSearchView(getSearchView());
    }

    private void initSearchView(SearchView searchView) {
        // Removing the edit frame's left margin and lifting the max width let the search field
        // fill the toolbar.
        LinearLayout linearLayout = searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.leftMargin = 0;
        searchView.setSubmitButtonEnabled(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_24dp);
        Drawable wrappedIcon = DrawableCompat.wrap(closeButton.getDrawable());
        // Tints the close icon with colorOnSurface, falling back to 0 if the theme lacks the
        // attribute.
        DrawableCompat.setTint(wrappedIcon, MaterialColors.getColor(this, R.attr.colorOnSurface, 0));
        closeButton.setImageDrawable(wrappedIcon);

        AutoCompleteTextView autoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        autoCompleteTextView.setHint("Search...");

        // Each text change searches at once, so submit mainly repeats the same query and then
        // drops focus from the field.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override public boolean onQueryTextChange(String newText) {
                callSearch(newText);
                return true;
            }

            public void callSearch(String query) {
                if (!isFirstTime) {
                    searchQuery = query;
                    clearAdapter();
                    // Uses no full-screen progress, so the list stays visible while the user
                    // types.
                    fetchData(false);
                }
               isFirstTime = false;
            }
        });
    }

    private SearchView getSearchView() {
        // The cast requires the search item's action view to be an appcompat SearchView.
        return (SearchView) getMenuItem(R.id.action_search).getActionView();
    }

    private MenuItem getMenuItem(int itemId) {
        return toolbar.getMenu().findItem(itemId);
    }

    @Override
    public void onFilter(NotebookCheckingFilter filter) {
        // The new filter replaces the old one, and paging restarts at offset 0 with the
        // full-screen progress shown.
        this.filter = filter;
        clearAdapter();
        fetchData(true);
    }
}
