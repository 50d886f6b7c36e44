package com.telranor.sso.logic.server.obs.bfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.AvatarList;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** An Obs making a REST call through the Amplify API stand-in gets its answer from the back-end stand-in. */
public class AvatarsGetObsTest extends AppTestBase {

    static boolean amplifyReady() {
        AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
        return status != null && status.isInitialized();
    }

    @Test
    public void avatarsComeFromTheBackEnd() {
        assertTrue("AmplifyAuth.initialize did not finish", settle(AvatarsGetObsTest::amplifyReady, 20000));
        AtomicReference<AvatarList> answer = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        new AvatarsGetObs(new BaseObs.BaseObsCallback<AvatarList>() {
            @Override
            public void onSuccess(AvatarList response) {
                answer.set(response);
            }

            @Override
            public void onFailure(Throwable error) {
                failure.set(error);
            }
        }).start();
        settle(() -> answer.get() != null || failure.get() != null, 20000);
        assertNull("GET /avatars failed", failure.get());
        assertNotNull("no answer", answer.get());
        Avatar first = answer.get().getItems().get(0);
        assertEquals("av-1", first.getId());
        assertTrue(first.getImageUrl(), first.getImageUrl().startsWith(System.getProperty("backend.url") + "/s3/"));
    }
}
