/*
 * Wraps the notebook-check REST calls in callback methods that hand parsed results to an
 * OnSuccessListener. Each method builds a Retrofit call from NotebookCheckingService, always
 * passing DEFAULT_PLATFORM and the user token first. It queues the call with enqueueObject and
 * converts the response's JSON object into models or UniqueObject lists for dropdowns. List
 * results are read from a named key ("data", "sections", "subjects", "types", "chapters",
 * "topics") and go through emptyOrList before reaching the listener. The two saves report a
 * boolean read from the response, and the other calls need no particular order.
 */
package com.renrira.ssms.notebook_checking.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.ClassSectionApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookChapterApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookCheckScheduleApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailData;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.ListUtils;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NotebookCheckingListRepository extends AbstractRepository<NotebookCheckingService> {

    public NotebookCheckingListRepository(Context context) {
        super(context, NotebookCheckingService.class);
    }

    public void scheduleList(String search, Integer offset, Integer size, String filterFromDate, String filterToDate, Integer sectionPk, Integer teacherPk, Integer subjectPk, Integer notebookTypePk, OnSuccessListener<List<NotebookChecking>> listener) {
        // This is the only method in this class that calls cancelCurrentCall before queuing its
        // request.
        cancelCurrentCall();
        var call = service.scheduleList(DEFAULT_PLATFORM, getUserToken(), search, offset, size, filterFromDate, filterToDate, sectionPk, teacherPk, subjectPk, notebookTypePk);
        enqueueObject(call, object -> {
            // A null response or one without a "data" key gives the listener an empty list rather
            // than no callback, so the caller can still clear its loading state.
            if (object == null || !object.has("data")) {
                listener.onSuccess(new ArrayList<>());
            } else {
                var json = object.get("data").getAsJsonArray();
                List<NotebookChecking> schedules = Util.convert(json, new TypeToken<List<NotebookChecking>>() {
                }.getType());
                listener.onSuccess(CollectionsUtil.emptyOrList(schedules));
            }
        });
    }

    public void classSections(OnSuccessListener<List<UniqueObject>> listener) {
        var call = service.classSections(DEFAULT_PLATFORM, getUserToken());

        enqueueObject(call, object -> {
            List<ClassSectionApiModel> models = getOfType(object, "sections", new TypeToken<List<ClassSectionApiModel>>() {
            }.getType());

            // Section API models are mapped to UniqueObject so the section dropdown gets the same
            // item type as the subject and type lists.
            var uniqueObjects = ListUtils.mapTo(models, ClassSectionApiModel::toUniqueObject);

            listener.onSuccess(CollectionsUtil.emptyOrList(uniqueObjects));
        });
    }

    public void subjects(Number sectionPk, OnSuccessListener<List<UniqueObject>> listener) {
        // The server takes sections as a bracketed list, so pk 7 becomes "[7]". A null, 0 or
        // negative pk gives null, and Retrofit then drops the sections query, so subjects are
        // fetched unfiltered.
        String classSections = sectionPk != null && sectionPk.longValue() > 0 ? "[" + sectionPk + "]" : null;
        var call = service.subjects(DEFAULT_PLATFORM, getUserToken(), classSections);

        enqueueObject(call, object -> {
            List<UniqueObject> subjects = getOfType(object, "subjects", new TypeToken<List<UniqueObject>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(subjects));
        });
    }

    public void notebookTypeList(OnSuccessListener<List<UniqueObject>> listener) {
        var call = service.notebookTypeList(DEFAULT_PLATFORM, getUserToken());

        enqueueObject(call, object -> {
            List<UniqueObject> types = getOfType(object, "types", new TypeToken<List<UniqueObject>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(types));
        });
    }

    public void scheduleDetail(Number notebookSchedulePk, OnSuccessListener<NotebookCheckingDetailData> listener) {
        var call = service.scheduleDetail(DEFAULT_PLATFORM, getUserToken(), notebookSchedulePk);

        enqueueObject(call, object -> listener.onSuccess(NotebookCheckingDetailData.parse(object)));
    }

    public void recordDetail(Number notebookSchedulePk, OnSuccessListener<NotebookCheckingRecordData> listener) {
        var call = service.records(DEFAULT_PLATFORM, getUserToken(), notebookSchedulePk);

        enqueueObject(call, object -> listener.onSuccess(NotebookCheckingRecordData.parse(object)));
    }

    public void scheduleSave(NotebookCheckScheduleApiModel model, OnSuccessListener<Boolean> listener) {
        // The schedule is sent as the model's string form in the schedule query parameter, not as
        // a request body.
        var call = service.scheduleSave(DEFAULT_PLATFORM, getUserToken(), model.toString());
        // Schedule save reads the "success" key, while recordSave reads "status".
        enqueueObject(call, object -> listener.onSuccess(getAsBoolean("success", object)));
    }

    public void recordSave(Number schedulePk, List<NotebookCheckingRecord> records, OnSuccessListener<Boolean> listener) {
        // Records are turned into API models and wrapped as {"schedule_pk": ...,
        // "notebook_check_list": [...]}, which goes out as one string in the submit_data query.
        var recordModels = CollectionsUtil.emptyOrList(records).stream().map(NotebookCheckingRecord::toApiModel).collect(Collectors.toList());

        var json = new JsonObject();
        json.addProperty("schedule_pk", schedulePk);
        json.add("notebook_check_list", Util.jsonTree(recordModels));

        var call = service.recordsSave(DEFAULT_PLATFORM, getUserToken(), json.toString());
        enqueueObject(call, object -> listener.onSuccess(getAsBoolean("status", object)));
    }

    public void chapters(Number[] classes, Number[] subjects, OnSuccessListener<List<UniqueObject>> listener) {
        var call = service.chapters(DEFAULT_PLATFORM, getUserToken(), pksToString(classes), pksToString(subjects));
        enqueueObject(call, object -> {
            List<UniqueObject> chapters = getOfType(object, "chapters", new TypeToken<List<UniqueObject>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(chapters));
        });
    }

    private String pksToString(Number[] pks) {
        // Arrays.toString gives the bracketed, comma-separated form the chapter endpoint expects.
        // For example {3, 5} becomes "[3, 5]", and an empty array becomes "[]".
        return Arrays.toString(ArrayUtils.emptyOrArray(pks, Number.class));
    }


    public void topics(Number chapterPk, OnSuccessListener<List<UniqueObject>> listener) {
        // Only one chapter pk is sent, for example 12 as "[12]".
        var call = service.topics(DEFAULT_PLATFORM, getUserToken(), "[" + chapterPk + "]");
        enqueueObject(call, object -> {
            List<NotebookChapterApiModel> notebookChapterApiModels = getOfType(object, "topics", new TypeToken<List<NotebookChapterApiModel>>() {
            }.getType());

            List<UniqueObject> topics = new ArrayList<>();

            if (!CollectionsUtil.isEmpty(notebookChapterApiModels)) {
                // Because a single chapter was requested, only the first returned chapter's topics
                // are used. Those topics are mapped to UniqueObject for the topics dropdown.
                topics.addAll(notebookChapterApiModels.get(0).getTopics().stream().map(NotebookChapterApiModel.Topic::toUniqueObject).collect(Collectors.toList()));
            }

            listener.onSuccess(topics);
        });
    }
}
