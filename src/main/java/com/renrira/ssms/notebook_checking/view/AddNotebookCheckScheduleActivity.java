/*
 * Screen for creating a notebook check schedule, or editing one when a pk comes from the intent or
 * a notification. With a positive pk, the schedule detail is loaded and converted into the
 * NotebookCheckSchedule model before updateView runs. Otherwise updateView starts from an empty
 * model. Every dropdown, date picker, type button and chapter row writes its choice into the
 * shared model field. A section choice reloads subjects, and a subject choice reloads chapters,
 * which reconfigures every chapter row. The Save menu item sends the model's API form and finishes
 * with RESULT_OK on success.
 */
package com.renrira.ssms.notebook_checking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.ActivityNotebookCheckAddScheduleBinding;
import com.renrira.ssms.databinding.NotebookChapterTopicItemBinding;
import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.NotebookChapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.notebook_checking.viewmodel.AddNotebookScheduleViewModel;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class AddNotebookCheckScheduleActivity extends BaseActivity {

    ActivityNotebookCheckAddScheduleBinding binding;
    NotebookCheckingListRepository repository;
    StaffServiceRepository staffRepository;
    AddNotebookScheduleViewModel viewModel;
    /**
     * This list holds the chapter choices shared by every chapter row dropdown. loadChapters
     * replaces it, and then all rows are reconfigured.
     */
    private List<UniqueObject> chapters = new ArrayList<>();
    /**
     * This is the single edited state of the screen. It is replaced by the loaded schedule in edit
     * mode, and every selection listener mutates it.
     */
    NotebookCheckSchedule model = new NotebookCheckSchedule();

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Long pk) {
        Intent intent = new Intent(context, AddNotebookCheckScheduleActivity.class);
        // A null pk is stored as a null extra. getLongExtra then returns its -1 default, which
        // keeps the screen in add mode unless a notification pk is present.
        intent.putExtra("pk", pk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNotebookCheckAddScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Add");

        repository = new NotebookCheckingListRepository(this);
        staffRepository = new StaffServiceRepository(this);

        viewModel = AddNotebookScheduleViewModel.fromOwner(this);

        long pk = getNotebookSchedulePk();
        if (pk > 0) {
            showProgress(true);
            repository.scheduleDetail(pk, (data) -> {
                showProgress(false);

                // Missing detail data ends the screen after a toast, so the form is never shown
                // with a half-filled model.
                if (data != null && data.getData() != null) {
                    model = data.getData().toScheduleModel();
                    updateView();
                } else {
                    Util.showToast(this, "Error Loading Data!");
                    finish();
                }
            });
        } else {
            updateView();
        }
    }

    private void updateView() {
        binding.setScheduleData(model);

        {//DUE DATE
            var config = new DatePickEditTextConfiguration();
            // The picker starts at the model's due date. A pick is stored back as an ISO
            // yyyy-MM-dd string.
            config.setSelectedDate(model.getDueDateAsLocalDate());
            config.setListener((localDate) -> {
                var date = localDate.format(DateTimeFormatter.ISO_LOCAL_DATE);

                model.setDueDate(date);
            });
            config.configure(binding.dueDate.getEditText());
        }

        binding.typeGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Button ids are the type pks (see createButtonView). The type comes from the group's
            // checked button, as another button's unchecked event may arrive after the checked one.
            var type = Stream.of(notebookTypes).filter(it -> it.getPk() == group.getCheckedButtonId()).findFirst().orElse(null);
            model.setNotebookType(type);
        });

        binding.addChapterButton.setOnClickListener(v -> {
            addChapterTopicView();
            Util.scrollToBottom(binding.scrollView);
        });


        // These loads read the model's current section and subject, so in edit mode subjects and
        // chapters are filtered by the loaded schedule.
        loadTeachers();
        loadClassSections();
        loadNotebookTypes();
        loadSubjects();
        loadChapters();

        // Rows for saved chapters are rebuilt here. Their dropdowns may get the still-empty
        // chapters list until loadChapters returns and reconfigures them.
        for (NotebookChapter chapter : model.getChapters()) {
            var chapterBinding = addChapterTopicView();
            bindChapterTopicView(chapter, chapterBinding);
        }
    }

    private NotebookChapterTopicItemBinding addChapterTopicView() {
        var chapterBinding = NotebookChapterTopicItemBinding.inflate(getLayoutInflater(), binding.chapterTopicContainer, false);
        binding.chapterTopicContainer.addView(chapterBinding.getRoot());
        // The row tag holds the chosen chapter pk, so deleting removes that chapter from the
        // model. A row with no chapter picked has no Long tag and only loses its view.
        chapterBinding.deleteButton.setOnClickListener(v -> {
            var chapterPk = chapterBinding.getRoot().getTag();
            if (chapterPk instanceof Long) {
                model.removeChapter((Long) chapterPk);
            }
            ViewUtility.removeFromParent(chapterBinding.getRoot(), true);
        });

        configChapterTopicItem(chapterBinding);
        return chapterBinding;
    }

    private void configChapterTopicItem(NotebookChapterTopicItemBinding itemBinding) {
        // The dropdown keeps the list passed here. Because loadChapters assigns a new list, rows
        // must be reconfigured to see new choices.
        var config = new DropDownEditTextConfiguration<>(chapters);
        config.setItemClickListener(new OnItemClickListenerAdapter<>() {
            @Override
            protected void onItemClick(UniqueObject selected) {
                // The tag is set here so that the delete button can later remove this chapter from
                // the model. A chapter picked before in this row is replaced, with its topics.
                var previousPk = itemBinding.getRoot().getTag();
                if (previousPk instanceof Long) {
                    model.removeChapter((Long) previousPk);
                }
                itemBinding.topicsLayout.getEditText().setText(null);
                itemBinding.getRoot().setTag(selected.getPk());
                model.addChapter(selected);
                loadTopics(itemBinding.topicsLayout, selected.getPk());
            }
        });
        config.configure(itemBinding.chapterLayout.getEditText());
    }

    private void bindChapterTopicView(NotebookChapter chapter, NotebookChapterTopicItemBinding chapterBinding) {

        // The tag ties this row to its saved chapter so that delete and reselection remove the
        // right chapter from the model.
        chapterBinding.getRoot().setTag(chapter.getPk());
        chapterBinding.chapterLayout.getEditText().setText(chapter.getName());

        // Topic choices are fetched only for a real chapter pk. The saved topics are still shown
        // as chips either way.
        if (chapter.getPk() > 0) {
            loadTopics(chapterBinding.topicsLayout, chapter.getPk());
        }

        if (!CollectionsUtil.isEmpty(chapter.getTopics())) {
            chapterBinding.topicsLayout.getEditText().setText(spannableChipsFor(chapter.topicNameList()));
        }
    }

    private void onClassSectionSelected(UniqueObject selected) {
        // The section is set before loadSubjects, because loadSubjects reads it from the model to
        // filter subjects.
        model.setSection(selected);
        loadSubjects();
        // The subject choices depend on the section, so the old subject is cleared.
        model.setSubject(null);
        binding.subjectLayout.getEditText().setText(null);
    }

    private void onSubjectSelected(UniqueObject selected) {
        // The subject is set first, because loadChapters reads the section and subject from the
        // model.
        model.setSubject(selected);
        loadChapters();
    }

    private void onTeacherSelected(UniqueObject selected) {
        model.setTeacher(selected);
    }

    private void loadTeachers() {
        TextInputLayoutHelper.asyncLoad(binding.teacherLayout, new OnItemClickListenerAdapter<>() {
            @Override
            protected void onItemClick(UniqueObject selected) {
                onTeacherSelected(selected);
            }
        }, listener -> staffRepository.teachers(listener));
    }

    private void loadSubjects() {
        // With no section, 0 is passed, which the repository turns into no sections filter.
        var classSectionPk = model.getSection() != null ? model.getSection().getPk() : 0L;
        TextInputLayoutHelper.asyncLoad(binding.subjectLayout, new OnItemClickListenerAdapter<>() {
            @Override
            protected void onItemClick(UniqueObject selected) {
                onSubjectSelected(selected);
            }
        }, listener -> repository.subjects(classSectionPk, listener));
    }

    private void loadClassSections() {
        TextInputLayoutHelper.asyncLoad(binding.sectionLayout, new OnItemClickListenerAdapter<>() {
            @Override
            protected void onItemClick(UniqueObject selected) {
                onClassSectionSelected(selected);
            }
        }, listener -> repository.classSections(listener));
    }

    private void loadTopics(TextInputLayout textInputLayout, long chapterPk) {

        // The chapterPk is captured, so a picked topic goes to this row's chapter. The field is
        // then redrawn with the chips of all that chapter's topics.
        TextInputLayoutHelper.asyncLoad(textInputLayout, new OnItemClickListenerAdapter<>() {
            @Override
            protected void onItemClick(UniqueObject selected) {
                model.addTopic(selected, chapterPk);
                var list = model.getTopicsNameList(chapterPk);
                textInputLayout.getEditText().setText(spannableChipsFor(list));
            }
        }, listener -> repository.topics(chapterPk, listener));
    }

    /**
     * Each name is appended as plain text and then covered by an ImageSpan of a chip drawable. For
     * example, ["A", "Bc"] gives the text "ABc" with spans over [0,1) and [1,3), shown as two
     * chips.
     */
    private CharSequence spannableChipsFor(List<String> list) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        for (String name : list) {
            ChipDrawable drawable = ChipDrawable.createFromResource(this, R.xml.layout_filter_chip);
            drawable.setText(name);
            // Bounds must be set from the intrinsic size, or the ImageSpan has no area to draw in.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            int start = stringBuilder.length();
            stringBuilder.append(name);
            stringBuilder.setSpan(new ImageSpan(drawable), start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    /**
     * The existing row views are rebound and reconfigured so their dropdowns use the newly loaded
     * chapters list.
     */
    private void configAllChapterTopicItems() {
        for (int i = 0; i < binding.chapterTopicContainer.getChildCount(); i++) {
            var view = binding.chapterTopicContainer.getChildAt(i);
            var itemBinding = NotebookChapterTopicItemBinding.bind(view);
            configChapterTopicItem(itemBinding);
        }
    }

    private void loadChapters() {
        // Each filter is an empty array or a one-element array. An empty one is sent as "[]".
        var classSectionPks = new Long[0];
        if (model.getSection() != null) {
            classSectionPks = ArrayUtils.merge(classSectionPks, new Long[]{model.getSection().getPk()});
        }

        var subjectPks = new Long[0];
        if (model.getSubject() != null) {
            subjectPks = ArrayUtils.merge(subjectPks, new Long[]{model.getSubject().getPk()});
        }

        repository.chapters(classSectionPks, subjectPks, list -> {
            chapters = list == null ? new ArrayList<>() : list;
            configAllChapterTopicItems();
        });
    }

    /**
     * Maps a checked button id back to its type in the typeGroup listener.
     */
    private UniqueObject[] notebookTypes = new UniqueObject[0];

    private void loadNotebookTypes() {
        binding.typeProgressBar.setVisibility(View.VISIBLE);
        repository.notebookTypeList(list -> {
            binding.typeProgressBar.setVisibility(View.GONE);
            notebookTypes = list.toArray(new UniqueObject[0]);
            addNotebookTypeViews(notebookTypes);
        });
    }

    private void addNotebookTypeViews(UniqueObject[] types) {
        binding.typeGroup.removeAllViews();
        for (UniqueObject object : types) {
            // The type pk, cast to int, becomes the button id. The checked listener and
            // checkSelectedNotebookType both rely on this.
            View view = createButtonView(object.getName(), (int) object.getPk());
            binding.typeGroup.addView(view);
        }

        // The saved type can only be checked after its button exists. Checking it fires the group
        // listener, which sets the same type on the model again.
        checkSelectedNotebookType();
    }

    private View createButtonView(String name, int id) {
        MaterialButton button = new MaterialButton(this, null, R.attr.materialButtonOutlinedStyle);

        button.setText(name);
        button.setId(id);
        return button;
    }

    private void checkSelectedNotebookType() {
        if (model.getNotebookType() != null) {
            binding.typeGroup.check((int) model.getNotebookType().getPk());
        }
    }

    private long getNotebookSchedulePk() {
        // When the intent has no positive pk, the screen falls back to a pk from notification
        // data. If neither is positive, it is a new schedule.
        long pk = getIntent().getLongExtra("pk", -1);
        if (pk <= 0) {
            pk = getNotificationPk("pk");
        }
        return pk;
    }

    private NotebookCheckSchedule getModel() {
        return model == null ? new NotebookCheckSchedule() : model;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The Save item is always shown in the toolbar and runs saveSchedule directly.
        MenuItem item = menu.add("Save").setOnMenuItemClickListener((menuItem) -> {
            saveSchedule();
            return true;
        });
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    private void saveSchedule() {
        showProgress(true);

        repository.scheduleSave(getModel().toApiModel(), success -> {
            showProgress(false);
            // On success the launching screen receives RESULT_OK and this screen closes. On
            // failure the form stays open with a toast, so edits are kept.
            if (success) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Util.showToast(this, "Error Saving Data!");
            }
        });
    }
}
