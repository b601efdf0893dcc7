/*
 * Declares the Retrofit endpoints for notebook checking: lookup lists, schedule list and detail,
 * check records, the two saves, and chapter and topic lookups. Each method takes the __platform__
 * and __token__ query parameters first and returns a Call of ZResponse.
 * NotebookCheckingListRepository builds and queues these calls.
 */
package com.renrira.ssms.notebook_checking.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotebookCheckingService {
    /**
     * This prefix is relative, so it resolves against the Retrofit base URL.
     */
    String NOTEBOOK_CHECKING = "rest/notebook-check";
    /**
     * The list endpoint uses this constant, while detail and save spell out the same "/schedule"
     * segment after NOTEBOOK_CHECKING.
     */
    String NOTEBOOK_CHECKING_SCHEDULE = NOTEBOOK_CHECKING + "/schedule";

    @GET(NOTEBOOK_CHECKING + "/class-sections")
    Call<ZResponse> classSections(@Query("__platform__") String platform,
                                  @Query("__token__") String token);

    @GET(NOTEBOOK_CHECKING + "/teachers")
    Call<ZResponse> teachers(@Query("__platform__") String platform,
                             @Query("__token__") String token);

    @GET(NOTEBOOK_CHECKING + "/notebook-type/list")
    Call<ZResponse> notebookTypeList(@Query("__platform__") String platform,
                                     @Query("__token__") String token);

    /**
     * Retrofit omits any null Integer filter from the URL.
     */
    @GET(NOTEBOOK_CHECKING_SCHEDULE + "/list")
    Call<ZResponse> scheduleList(@Query("__platform__") String platform,
                                 @Query("__token__") String token,
                                 @Query("search") String search,
                                 @Query("offset") Integer offset,
                                 @Query("page_size") Integer size,
                                 @Query("from_date") String filterFromDate,
                                 @Query("to_date") String filterToDate,
                                 @Query("section_pk") Integer sectionPk,
                                 @Query("teacher_pk") Integer teacherPk,
                                 @Query("subject_pk") Integer subjectPk,
                                 @Query("notebook_type_pk") Integer notebookTypePk);

    @GET(NOTEBOOK_CHECKING + "/schedule/detail")
    Call<ZResponse> scheduleDetail(@Query("__platform__") String platform,
                                   @Query("__token__") String token,
                                   @Query("schedule_pk") Number notebookSchedulePk);

    @GET(NOTEBOOK_CHECKING  + "/records")
    Call<ZResponse> records(@Query("__platform__") String platform,
                            @Query("__token__") String token,
                            @Query("schedule_pk") Number notebookSchedulePk);

    /**
     * Both save endpoints are POSTs without a body. The whole payload travels as a string in a
     * query parameter.
     */
    @POST(NOTEBOOK_CHECKING + "/schedule/save")
    Call<ZResponse> scheduleSave(@Query("__platform__") String platform,
                                 @Query("__token__") String token,
                                 @Query("schedule") String scheduleModel);

    @POST(NOTEBOOK_CHECKING  + "/records/save")
    Call<ZResponse> recordsSave(@Query("__platform__") String platform,
                                @Query("__token__") String token,
                                @Query("submit_data") String recordsModel);

    /**
     * The sections value is a bracketed pk list such as "[7]". When it is null, the parameter is
     * left off.
     */
    @GET(NOTEBOOK_CHECKING + "/subjects")
    Call<ZResponse> subjects(@Query("__platform__") String platform,
                             @Query("__token__") String token,
                             @Query("sections") String classSection);

    /**
     * The chapter and topic endpoints sit under rest/chapter, outside the notebook-check prefix.
     * Their list parameters are bracketed strings.
     */
    @GET("rest/chapter/list")
    Call<ZResponse> chapters(@Query("__platform__") String platform,
                             @Query("__token__") String token,
                             @Query("classes") String classSection,
                             @Query("subjects") String subjects);

    @GET("rest/chapter/topics")
    Call<ZResponse> topics(@Query("__platform__") String platform,
                             @Query("__token__") String token,
                             @Query("chapters") String chapters);
}
