/*
 * Fetches the school's teachers through the notebook-checking service and always hands the
 * listener a list, never null. The request carries the default platform and the signed-in user's
 * token, and the reply's "teachers" entry is read as a list of UniqueObject.
 */
package com.renrira.ssms.staff.service;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingService;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.List;

/**
 * Staff lookups. The listener gets an empty list rather than null.
 */
public class StaffServiceRepository extends AbstractRepository<NotebookCheckingService> {

    public StaffServiceRepository(Context context) {
        super(context, NotebookCheckingService.class);
    }

    public void teachers(OnSuccessListener<List<UniqueObject>> listener) {
        var call = service.teachers(DEFAULT_PLATFORM, getUserToken());
        enqueueObject(call, object -> {
            // The anonymous TypeToken subclass keeps the generic element type, which plain
            // List.class would lose to erasure.
            List<UniqueObject> teachers = getOfType(object, "teachers", new TypeToken<List<UniqueObject>>() {
            }.getType());
            // A null result becomes a new empty list, so a stopped server gives [] here.
            listener.onSuccess(CollectionsUtil.emptyOrList(teachers));
        });
    }
}
