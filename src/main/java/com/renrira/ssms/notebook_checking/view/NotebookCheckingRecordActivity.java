/*
 * Shows the records of one notebook checking schedule, lets the user edit them and saves them.
 * start passes the schedule pk as the "pk" extra, and getSchedulePk reads it back for both
 * repository calls. onCreate binds the list and calls loadData, which sends a received response to
 * updateView. The Save menu item sends the adapter's current list to recordSave and closes the
 * screen with RESULT_OK on success.
 */
package com.renrira.ssms.notebook_checking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.databinding.ActivityNotebookCheckingRecordBinding;
import com.renrira.ssms.notebook_checking.adapter.NotebookRecordAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.util.Util;

public class NotebookCheckingRecordActivity extends BaseActivity {

    ActivityNotebookCheckingRecordBinding binding;
    NotebookCheckingListRepository repository;
    final NotebookRecordAdapter adapter = new NotebookRecordAdapter();

    public static void start(Context context, Long schedulePk) {
        Intent intent = new Intent(context, NotebookCheckingRecordActivity.class);
        // The key must match the one getSchedulePk reads.
        intent.putExtra("pk", schedulePk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNotebookCheckingRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Record");
        repository = new NotebookCheckingListRepository(this);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadData();
    }

    private void saveRecords() {
        showProgress(true);
        // Sends the list the adapter holds now, so any edits made in the rows are saved.
        repository.recordSave(getSchedulePk(), adapter.getCurrentList(),
                isSuccess -> {
                    showProgress(false);
                    if (isSuccess) {
                        // Lets a caller that started this screen for a result see that the save
                        // succeeded.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        Util.showToast(this, "Error Saving Data!");
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       // SHOW_AS_ACTION_ALWAYS keeps Save visible on the toolbar instead of in the overflow menu.
       MenuUtils.addMenuItem(menu, "Save", menuItem -> {
            saveRecords();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    private void updateView(NotebookCheckingRecordData data) {
        // Count and detail are bound only when present, so a partial response leaves those views
        // with their earlier values.
        if (data.getCount() != null) {
            binding.setCountData(data.getCount());
        }

        if (data.getDetail() != null) {
            binding.setDetailData(data.getDetail());
        }
        adapter.addAll(data.getRecords());
    }

    private void loadData() {
        binding.setLoading(true);
        // A null result only clears the loading state, so the screen stays empty without an error
        // message.
        repository.recordDetail(getSchedulePk(), data-> {
            binding.setLoading(false);
            if (data != null) {
                updateView(data);
            }
        });
    }

    private Number getSchedulePk() {
        // A missing extra gives -1, so any pk that is not positive is sent as null.
        long pk = getIntent().getLongExtra("pk", -1L);
        return pk > 0 ? pk : null;
    }

}
