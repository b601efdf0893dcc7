/*
 * Integration tests running NotebookCheckingListRepository and StaffServiceRepository against the
 * stub school server that the TestServer rule starts fresh for each test. Listeners from put store
 * results in a sorted map whose string form is compared whole, while await collects the first
 * value one call hands over. The tests cover the seed lookups, a schedule's whole life from save
 * through list, detail, edit and record marking, and the empty, null or false answers every call
 * gives once the server is stopped.
 */
package com.renrira.ssms.notebook_checking.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.TestServer;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailData;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData;
import com.renrira.ssms.staff.service.StaffServiceRepository;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class NotebookCheckingListRepositoryTest {
    @Rule
    public final TestServer server = new TestServer();
    private NotebookCheckingListRepository repository;
    private StaffServiceRepository staff;
    /**
     * A TreeMap sorts keys, so the compared string has one order whatever order the callbacks
     * arrive in.
     */
    private final Map<String, Object> results = new TreeMap<>();

    @Before
    public void setUp() {
        repository = new NotebookCheckingListRepository(RuntimeEnvironment.getApplication());
        staff = new StaffServiceRepository(RuntimeEnvironment.getApplication());
    }

    /** What the call hands its listener. */
    private static <T> T await(Consumer<OnSuccessListener<T>> call) {
        // The listener appends here; the looper is run until something arrives, and only the first
        // value is returned.
        List<T> result = new ArrayList<>();
        call.accept(result::add);
        TestServer.await(() -> !result.isEmpty());
        return result.get(0);
    }

    /** Listener keeping what it is handed under key. */
    private <T> OnSuccessListener<T> put(String key) {
        // A repeated key overwrites, so results.size counts distinct keys, which the waits rely
        // on.
        return r -> results.put(key, r);
    }

    @Test
    public void lookupsNarrowAsAsked() {
        // All six requests are in flight before any wait, which then ends once six keys are
        // stored.
        repository.classSections(put("sections"));
        repository.subjects(3, put("subjects"));
        repository.chapters(new Long[]{3L}, new Long[]{1L}, put("chapters"));
        repository.topics(4, put("topics"));
        repository.notebookTypeList(put("types"));
        staff.teachers(put("teachers"));
        TestServer.await(() -> results.size() == 6);
        // Keys appear alphabetically: chapters first, types last.
        assertEquals("{chapters=[Decimals], sections=[5A, 5B, 6A], subjects=[Math, Science], teachers=[Ayesha Khan, Bilal Ahmed, "
                + "Sara Malik], topics=[Place value, Rounding], types=[Classwork, Homework]}", results.toString());
    }

    @Test
    public void savedScheduleShowsInListDetailAndRecords() {
        NotebookCheckSchedule schedule = new NotebookCheckSchedule();
        schedule.setTitle("Plants test");
        schedule.setDueDate("2030-01-02");
        schedule.setSection(new UniqueObject(1, "5A"));
        schedule.setSubject(new UniqueObject(3, "Science"));
        schedule.setTeacher(new UniqueObject(3, "Sara Malik"));
        schedule.setNotebookType(new UniqueObject(1, "Classwork"));
        schedule.addChapter(new UniqueObject(3, "Plants"));
        // The 3 matches the id of the Plants chapter added above, and getTopicsNameList(3) reads
        // the topics back by the same value later.
        schedule.addTopic(new UniqueObject(5, "Parts of a plant"), 3);
        // A save the server accepts reaches the listener as true.
        assertTrue(await(l -> repository.scheduleSave(schedule.toApiModel(), l)));

        // Searching "PLANTS" still finds "Plants test", so the match must ignore case; the other
        // arguments narrow to the saved schedule.
        List<NotebookChecking> rows = await(l -> repository.scheduleList("PLANTS", 0, 20, "2030-01-01", null, 1, 3, 3, 1, l));
        assertEquals(1, rows.size());
        // The server-assigned pk identifies this schedule in every later call.
        long pk = rows.get(0).getPk();
        assertEquals("Parts of a plant", rows.get(0).getTopics().get(0).getTopic_name());

        // the edit screen's round trip: detail -> model -> save updates the same schedule
        NotebookCheckingDetailData detail = await(l -> repository.scheduleDetail(pk, l));
        NotebookCheckSchedule edit = detail.getData().toScheduleModel();
        // The session was never set on the model, so its name comes from the server's detail.
        assertEquals("2024-25", edit.getSession().getName());
        assertEquals(List.of("Parts of a plant"), edit.getTopicsNameList(3));
        edit.setTitle("Plants quiz");
        edit.setMarks("20");
        // Saving the model built from the detail updates this schedule rather than adding one, as
        // the new title below shows.
        assertTrue(await(l -> repository.scheduleSave(edit.toApiModel(), l)));

        NotebookCheckingRecordData data = await(l -> repository.recordDetail(pk, l));
        assertEquals("Plants quiz", data.getDetail().getTitle());
        assertEquals("20", data.getDetail().getValue_max_marks());
        assertEquals(3, data.getRecords().size());
        // Counts arrive as strings, and nothing is submitted yet.
        assertEquals("0", data.getCount().getSubmitted());
        NotebookCheckingRecord record = data.getRecords().get(0);
        record.setChecked(true);
        record.setRemarks("Good");
        data.getRecords().get(1).setSubmitted(true);
        // Record 0 is checked with a remark and record 1 is only submitted; record 2 stays
        // untouched.
        assertTrue(await(l -> repository.recordSave(pk, data.getRecords(), l)));

        NotebookCheckingRecordData after = await(l -> repository.recordDetail(pk, l));
        assertEquals("Good", after.getRecords().get(0).getRemarks());
        // Expected counts: 3 students, 2 submitted (records 0 and 1, so a checked record counts as
        // submitted too), 1 checked, 1 still to submit (record 2) and 1 submitted but unchecked
        // (record 1).
        assertEquals(List.of("3", "2", "1", "1", "1"), List.of(after.getCount().getTotal_students(), after.getCount().getSubmitted(),
                after.getCount().getChecked(), after.getCount().getSubmitted_pending(), after.getCount().getChecked_pending()));

        // refused saves reach the listener as false and store nothing
        edit.setTitle(null);
        // A null title makes the server refuse the save.
        assertFalse(await(l -> repository.scheduleSave(edit.toApiModel(), l)));
        rows = await(l -> repository.scheduleList(null, 0, 20, null, null, 1, 3, 3, 1, l));
        // The title still reads "Plants quiz", so the refused save stored nothing.
        assertEquals("Plants quiz", rows.get(0).getTitle());
        // No schedule has pk 999, so this record save is refused too.
        assertFalse(await(l -> repository.recordSave(999, data.getRecords(), l)));
    }

    @Test
    public void stoppedServerGivesEmptyResults() {
        // Stopping first makes every request below fail to connect, reaching the callbacks'
        // failure path.
        server.stop();
        repository.scheduleList(null, 0, 20, null, null, null, null, null, null, put("list"));
        repository.classSections(put("sections"));
        repository.subjects(1, put("subjects"));
        repository.notebookTypeList(put("types"));
        repository.chapters(null, null, put("chapters"));
        repository.topics(1, put("topics"));
        staff.teachers(put("teachers"));
        repository.scheduleDetail(1, put("detail"));
        repository.recordDetail(1, put("records"));
        repository.scheduleSave(new NotebookCheckSchedule().toApiModel(), put("save"));
        repository.recordSave(1, null, put("recordSave"));
        // Waits for all eleven keys, failing or not.
        TestServer.await(() -> results.size() == 11);
        // List lookups give [], details give null and saves give false.
        assertEquals("{chapters=[], detail=null, list=[], recordSave=false, records=null, save=false, sections=[], subjects=[], "
                + "teachers=[], topics=[], types=[]}", results.toString());
    }
}
