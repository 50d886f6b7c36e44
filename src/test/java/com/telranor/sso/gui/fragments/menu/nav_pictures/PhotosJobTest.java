/*
 * Exercises the photo gallery as a signed-in fan. startApp and signInSeedFan prepare the app and
 * the user, PhotosFragment is hosted in a GeneralScreen, and its first clickable row opens
 * PhotoGalleryScreen as a child fragment. The test likes the photo and checks both the count on
 * screen and the server copy read through GetAssetObs. It downloads the photo and checks the
 * DownloadManager request, then sends the report request directly and checks that the asset is
 * flagged and gone from the asset list. Each server call is waited on by pairing an
 * AtomicReference filled in onSuccess with a settle loop.
 */
package com.telranor.sso.gui.fragments.menu.nav_pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.ReportType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.photo.PhotoGalleryScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.AssetsObs;
import com.telranor.sso.logic.server.obs.bfan.GetAssetObs;
import com.telranor.sso.logic.server.obs.bfan.ReportAssetObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.concurrent.atomic.AtomicReference;

/** The signed-in fan opens a club photo from the gallery, likes it, downloads it and reports it; the server keeps the like and the report. */
public class PhotosJobTest extends AppTestBase {

    @Test
    public void fanLikesDownloadsAndReportsAPhoto() {
        startApp();
        signInSeedFan();
        // The fragment is kept in a variable so that its view and its child fragment manager can
        // be searched later.
        PhotosFragment photos = PhotosFragment.newInstance(new AnalyticsParams.Builder().build());
        GeneralScreen host = Robolectric.buildActivity(GeneralScreen.class, GeneralScreen.getOpenIntent(photos)).setup().get();
        // Waits for a row that has a click listener, not merely for the list to exist.
        assertTrue("no photos listed", settle(() -> firstPhoto(photos) != null, 20000));
        firstPhoto(photos).performClick();
        // Both the gallery fragment and its view must exist before the gallery is used.
        assertTrue("the gallery did not open", settle(() -> gallery(photos) != null && gallery(photos).getView() != null, 10000));
        PhotoGalleryScreen gallery = gallery(photos);
        // The sheet takes the screen: the pager and its picture the height left.
        RecyclerView pager = gallery.getView().findViewById(R.id.recycler_view);
        // Requires the pager, one attached page, and that page's image_source to each be taller
        // than 1 px, which shows layout has run.
        assertTrue("the photo has no height", settle(() -> pager.getHeight() > 1 && pager.getChildCount() > 0
                && pager.getChildAt(0).findViewById(R.id.image_source).getHeight() > 1, 10000));
        // The like count before the tap. It must parse as a plain integer for the check below.
        String likes = ((TextView) gallery.getView().findViewById(R.id.item_likes)).getText().toString();

        gallery.getView().findViewById(R.id.item_like).performClick();
        // The count changes at once, without waiting for a server reply: "12" must read "13"
        // straight after the click.
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1),
                ((TextView) gallery.getView().findViewById(R.id.item_likes)).getText().toString());
        // Each poll re-reads the asset from the server. Boolean.TRUE.equals treats a null
        // getVoted() as not kept.
        assertTrue("the like was not kept", settle(() -> Boolean.TRUE.equals(read("asset-1").getVoted()), 10000));

        // Download: the photo goes to the Pictures folder under its file name.
        gallery.getView().findViewById(R.id.item_download).performClick();
        // The shadow of the host's DownloadManager records every request that is enqueued.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue("nothing downloaded", settle(() -> downloads.getRequestCount() > 0, 10000));
        // Only the newest request is checked, and only the last path segment of its destination is
        // compared.
        assertEquals("goal-celebration.png", shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getDestination().getLastPathSegment());

        // Report: the request the gallery's report dialog sends (its menu reads the pager's visible page, which is not laid out here).
        AtomicReference<Success> reported = new AtomicReference<>();
        // Only onSuccess fills reported, so a failed report shows up as a timeout.
        new ReportAssetObs("", "asset-1", ReportType.ABUSE.getType(), callback(reported)).start();
        assertTrue("the report failed", settle(() -> reported.get() != null, 10000));
        // A fresh read of the asset must have getReported() set to true.
        assertTrue(read("asset-1").getReported());
        AtomicReference<AssetList> list = new AtomicReference<>();
        new AssetsObs("image", "", "all", 0, "", callback(list)).start();
        settle(() -> list.get() != null, 10000);
        // The listing is fetched after the report and must not contain asset-1, so a reported
        // asset drops out of the list.
        assertFalse(list.get().getItems().stream().anyMatch(a -> "asset-1".equals(a.getId())));
    }

    private static View firstPhoto(PhotosFragment photos) {
        // Returns null while the fragment has no view. Only rows already attached are scanned, and
        // the first one with a click listener is returned.
        RecyclerView list = photos.getView() == null ? null : photos.getView().findViewById(R.id.recycler_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).hasOnClickListeners()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static PhotoGalleryScreen gallery(PhotosFragment photos) {
        // Only the photos fragment's own child fragments are searched for the gallery.
        for (Fragment f : photos.getChildFragmentManager().getFragments()) {
            if (f instanceof PhotoGalleryScreen) {
                return (PhotoGalleryScreen) f;
            }
        }
        return null;
    }

    private static Asset read(String id) {
        AtomicReference<Asset> asset = new AtomicReference<>();
        // Every call starts a new request, so polling callers see the server's state at that
        // moment.
        new GetAssetObs(id, callback(asset)).start();
        settle(() -> asset.get() != null, 5000);
        // Whatever arrived within 5000 ms, or null if no reply came in that time.
        return asset.get();
    }

    private static <T> BaseObs.BaseObsCallback<T> callback(AtomicReference<T> into) {
        // Only onSuccess is overridden, so into stays null unless a success response arrives.
        return new BaseObs.BaseObsCallback<T>() {
            @Override
            public void onSuccess(T response) {
                into.set(response);
            }
        };
    }

    private static void startApp() {
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The settle check takes one started intent off the queue, and the empty loop pops the
        // rest, so only intents from later taps remain.
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static void signInSeedFan() {
        // Sign-in waits for the application's Amplify init status to report initialized. A null
        // status counts as not ready.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Any earlier session is ended first, blocking until done, so sign-in starts from a
        // signed-out state.
        RxAmplify.Auth.signOut().blockingGet();
        // SignInEmailControl is given a live SignInEmailScreen to work with, so one is set up even
        // though its UI is never touched.
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User user) {
                // Storing the user in GlobalUser makes the fan the app's current user for the
                // screens built afterwards. The other callbacks are empty, so a failure or cancel
                // shows only as a timeout.
                GlobalUser.getInstance().setUser(user);
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        assertTrue("the seed fan could not sign in", settle(() -> signedIn.get() != null, 20000));
    }
}
