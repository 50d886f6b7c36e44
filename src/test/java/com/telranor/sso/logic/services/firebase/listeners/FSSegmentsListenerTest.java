/*
 * Registers the segments real-time listener for one organization and checks that it first delivers
 * the full segment map and then a second map after a segment document is rewritten. Deliveries
 * land in a list that awaitOnMainLooper polls while running the main looper. The document is
 * restored at the end so the seeded data stays the same for other tests.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Segment;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.logic.services.firebase.FirebaseWrapper;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The segments listener gets the seeded segments of the club from the Firestore stand-in, then a change to one. */
@RunWith(RobolectricTestRunner.class)
public class FSSegmentsListenerTest extends AppTestBase {

    @Test
    public void receivesSeededSegmentsThenAChange() throws Exception {
        FirebaseWrapper.getInstance().initialize();
        Organization organization = new Organization();
        organization.setId("parisfc");
        // Callbacks add to this list while the test reads its size, so a copy-on-write list lets
        // both happen without a concurrent-modification error.
        List<HashMap<String, Segment>> received = new CopyOnWriteArrayList<>();
        ListenerRegistration registration = FSSegmentsListener.getInstance().getRealTimeListener(organization,
                new FSCallback<HashMap<String, Segment>>() {
                    @Override
                    public void onChanged(HashMap<String, Segment> response) {
                        received.add(response);
                    }
                });

        awaitOnMainLooper(received, 1);
        // The map is keyed by segment document id, as the lookup of fav_first_team on the next
        // line shows.
        assertEquals(4, received.get(0).size());
        assertEquals("First team", received.get(0).get("fav_first_team").getName());

        DocumentReference firstTeam = FirebaseWrapper.getInstance().getFirestore().collection("organizations")
                .document("parisfc").collection("segments").document("fav_first_team");
        Map<String, Object> seeded = firstTeam.get().getResult().getData();
        // A copy is changed so that seeded keeps the original fields for the restore at the end.
        Map<String, Object> changed = new HashMap<>(seeded);
        changed.put("name", "Men's first team");
        firstTeam.set(changed);

        awaitOnMainLooper(received, 2);
        assertEquals("Men's first team", received.get(1).get("fav_first_team").getName());
        // The listener is removed before restoring, so the restore does not call back into the
        // list.
        registration.remove();
        firstTeam.set(seeded);
    }

    /** The listener maps off the main thread and answers on the main looper, which the test runs until it has answered. */
    private static void awaitOnMainLooper(List<?> received, int count) throws InterruptedException {
        // At most 500 rounds of idle plus 10 ms sleep, about 5 s, stopping early once enough maps
        // arrived.
        for (int i = 0; i < 500 && received.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Equality rather than at-least, so an extra delivery, for example 2 when 1 is expected,
        // fails too.
        assertEquals(count, received.size());
    }
}
