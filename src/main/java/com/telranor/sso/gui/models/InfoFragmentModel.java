/*
 * Loads the organization's custom links for the info screen, filtered to the current user's
 * segments and ordered by index. The constructor marks the model as started and then subscribes to
 * the inherited organization stream. Each emitted organization gets its own executor that builds
 * the list off the main thread. The result is posted back to the main looper, where the executor
 * is shut down and the model is marked done and successful.
 */
package com.telranor.sso.gui.models;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.Organization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseNetworkModel;
import com.telranor.sso.utils.executor.AppExecutorService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class InfoFragmentModel extends BaseNetworkModel<List<CustomLinks>> {

    public InfoFragmentModel(LifecycleOwner owner) {
        super(owner);
        setStart();
        objects.org.observe(owner, organization -> {
            // Captured before the background task starts so that the result and state changes are
            // applied on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            AppExecutorService service = new AppExecutorService();
            service.execute(() -> {
                List<CustomLinks> list = addGetLinks(organization);
                handler.post(() -> {
                    // A fresh executor is created per emission, so it is shut down once its single
                    // task has delivered.
                    service.shutdown();
                    setDone();
                    setSuccess(list);
                });
            },owner);
        });
    }

    // Keeps links without segment restrictions, or whose segments match the user's, sorted by index
    private List<CustomLinks> addGetLinks(Organization organization) {
        List<CustomLinks> all = new ArrayList<>();
        // A null organization or null link list yields an empty result, not an exception.
        List<CustomLinks> list = organization != null && organization.getCustomLinks() != null ? organization.getCustomLinks() : new ArrayList<>();
        HashMap<String, String> segmentsMap = GlobalUser.getInstance().getSegmentsAsMap();
        for (CustomLinks link : list) {
            if (link.getSegmentsVisibility() == null || link.getSegmentsVisibility().isEmpty()) {
                all.add(link);
            }else if (segmentsMap == null || segmentsMap.isEmpty()) {
                all.add(link);
            }else {
                for (String id: link.getSegmentsVisibility()) {
                    if (segmentsMap.containsKey(id)) {
                        all.add(link);
                        break;
                    }
                }
            }
        }
        all.sort(Comparator.nullsLast(Comparator.comparing(customLinks -> {
                    // A missing index maps to Integer.MIN_VALUE, so it sorts before every indexed
                    // link: indexes 3, null, 1 come out as null, 1, 3. Null list elements are
                    // placed last by the outer nullsLast.
                    if (customLinks == null || customLinks.getIndex() == null) return Integer.MIN_VALUE;
                    return customLinks.getIndex().intValue();
                },
                Comparator.nullsLast(Comparator.naturalOrder())))) ;
        return all;
    }

}
