package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.chip.Chip;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.databinding.ActivityNotebookCheckingDetailBinding;
import com.renrira.ssms.notebook_checking.model.NotebookChapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;

import java.util.List;

/**
 * Shows one schedule, whose key is read from the "pk" extra: its values, chapters and topics,
 * and its statistics as figures and a pie chart. The toolbar offers Edit and Record.
 */
public class NotebookCheckingDetailActivity extends BaseActivity {

    /**
     * Set in onCreate and later used by the repository callbacks, updateView and updateStatistics.
     */
    ActivityNotebookCheckingDetailBinding binding;
    NotebookCheckingListRepository repository;
    long pk;

    public static void start(Context context, Long pk) {
        Intent intent = new Intent(context, NotebookCheckingDetailActivity.class);
        intent.putExtra("pk", pk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNotebookCheckingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Detail");
        repository = new NotebookCheckingListRepository(this);
        // Falls back to -1 when the intent has no pk extra, and that value goes to both repository
        // calls and to both menu actions.
        pk = getIntent().getLongExtra("pk", -1L);

        // Content shows only once the schedule has loaded; the counts come with the records.
        binding.setLoading(true);
        // The loading flag is cleared whatever the answer is, so a null answer or one without data
        // ends loading and leaves the values unfilled.
        repository.scheduleDetail(pk, data -> {
            binding.setLoading(false);
            if (data != null && data.getData() != null) {
                updateView(data.getData());
            }
        });
        // Sent at the same time as the detail request, and its answer can arrive in either order,
        // since it only sets the statistics and the chart and leaves the loading flag alone.
        repository.recordDetail(pk, data -> {
            if (data != null && data.getCount() != null) {
                updateStatistics(data.getCount());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items reuse the pk read in onCreate, so Edit and Record open on the same schedule.
        MenuUtils.addMenuItem(menu, "Edit", item -> {
            AddNotebookCheckScheduleActivity.start(this, pk);
            return true;
        });
        MenuUtils.addMenuItem(menu, "Record", item -> {
            NotebookCheckingRecordActivity.start(this, pk);
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void updateView(NotebookCheckingDetail detail) {
        binding.setData(detail);
        binding.session.setText(detail.getSession_name());
        // toScheduleModel groups the flat topic rows by chapter, so chapter chips go in the order
        // the chapters first appear. Each chapter's topic chips are appended to topicsLayout right
        // after that chapter's chip is added to chapterLayout.
        for (NotebookChapter chapter : detail.toScheduleModel().getChapters()) {
            addChip(binding.chapterLayout, chapter.getName());
            for (String topic : chapter.topicNameList()) {
                addChip(binding.topicsLayout, topic);
            }
        }
    }

    private void addChip(ViewGroup layout, String text) {
        Chip chip = new Chip(this);
        chip.setText(text);
        layout.addView(chip);
    }

    /**
     * Slices: checked, submitted but not checked, not submitted.
     */
    private void updateStatistics(NotebookCheckingDetailCount count) {
        binding.setStatisticsData(count);
        // The counts arrive as strings. For example, a checked count of "12" becomes a slice of
        // 12f, and an empty string becomes a zero slice.
        binding.pieChart.setData(new PieData(new PieDataSet(List.of(
                new PieEntry(number(count.getChecked()), "Checked"),
                new PieEntry(number(count.getChecked_pending()), "Not checked"),
                new PieEntry(number(count.getSubmitted_pending()), "Not submitted")), "Notebooks")));
    }

    private static float number(String count) {
        // Only the empty string maps to 0. A null count, or text that Float.parseFloat cannot
        // read, throws.
        return count.isEmpty() ? 0 : Float.parseFloat(count);
    }
}
