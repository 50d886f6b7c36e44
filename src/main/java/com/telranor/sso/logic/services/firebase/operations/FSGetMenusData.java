/*
 * Fetches the organization's menu configuration from Firestore as soon as the operation is
 * constructed and reports it through the FSOperation callbacks. The document read is
 * organizations/{current org id}/menus/build_business when business mode is on, otherwise
 * organizations/{current org id}/menus/build.
 */
package com.telranor.sso.logic.services.firebase.operations;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.model.FSMenusData;
import com.telranor.sso.logic.services.firebase.operations.base.FSOperation;
import com.telranor.sso.logic.services.firebase.operations.base.FSOperationCallback;

public class FSGetMenusData extends FSOperation<FSMenusData> {

    public FSGetMenusData(LifecycleOwner lifecycleOwner, FSOperationCallback<FSMenusData> callback ) {
        super(lifecycleOwner,callback);

        safeRun(() -> {
            getDb().collection("organizations").document(GlobalOrganization.getInstance().getId())
                    .collection("menus")
                    .document(GlobalOrganization.getInstance().isBusinessModeEnabled() ?
                            "build_business" : "build").get().addOnCompleteListener( task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            // Firestore's toObject returns null for a document that does not
                            // exist, so onCallSuccess can receive null here.
                            onCallSuccess(task.getResult().toObject(FSMenusData.class));
                        } else {
                            // A failed task without an exception still reaches onCallFailed, with
                            // a generic Exception.
                            onCallFailed(task.getException() != null ?
                                    task.getException(): new Exception("Unknown error"));
                        }
                    });
        });
    }

}
