/*
 * Keeps a game object in step with its Firestore document under the current organization. Each
 * snapshot goes to one shared single-thread executor, which merges selected fields from the
 * document's details into the caller's Game, picking a merge routine by the game's type string.
 * The merged Game is then posted to the main thread for onChanged. The merge mutates and returns
 * the same Game that was passed in, so every onChanged call for a listener receives that one
 * instance. Detail strings are JSON: each routine parses both sides, copies fields across and
 * re-serializes, falling back to the unchanged details on any error.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.Raffle;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.model.FSGame;
import com.telranor.sso.logic.services.firebase.model.FSRaffle;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class FSGameListener extends FSBaseListener {

    /**
     * Published through double-checked locking in getInstance; volatile makes the fully
     * constructed instance visible to threads that skip the lock.
     */
    private static volatile FSGameListener instance = null;

    /**
     * Shared by every listener this singleton creates, so merges from all games run one at a time
     * in submission order and never in parallel.
     */
    private final ExecutorService mergeExecutor = Executors.newSingleThreadExecutor();

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each building one.
     */
    public static FSGameListener getInstance() {
        if (instance == null) {
            synchronized (FSGameListener.class) {
                if (instance == null) {
                    instance = new FSGameListener();
                }
            }
        }
        return instance;
    }

    private FSGameListener() {
        // Any construction attempt after the instance has been set fails, so calling this
        // constructor again cannot produce a second singleton.
        if (instance != null) throw new AssertionError();
    }

    /**
     * Returns null, without touching the callback, when the game, its id or the callback is
     * missing. Returns null after reporting INIT_EXCEPTION when Firestore is not initialized.
     * Otherwise the returned registration is the handle for this listener.
     */
    public ListenerRegistration getRealtimeListener(Game originalObject, FSCallback<Game> callback) {
        if (originalObject == null || originalObject.getId() == null || callback == null)
            return null;

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // The game is looked up under whatever organization GlobalOrganization reports at
        // registration time; a later organization change does not move this listener.
        DocumentReference reference = getFirestore().collection("organizations").document(GlobalOrganization.getInstance().getId()).collection("games").document(originalObject.getId());

        return getListenerRegistration(reference, new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onDone() {
                callback.onDone();
            }

            @Override
            public void onEvent(DocumentSnapshot documentSnapshot) {
                // All snapshots go through one shared single-thread executor, in arrival order:
                // the merge and JSON work run off the main thread, and the result is posted back
                // so onChanged always runs on the main thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ExecutorService executor = mergeExecutor;

                executor.execute(() -> {
                    // Runs on the executor thread. The same originalObject is mutated by every
                    // snapshot, so each result carries the accumulated merges of all earlier
                    // snapshots.
                    Game response = getPreparedObject(originalObject, documentSnapshot);
                    mainHandler.post(() -> {
                        callback.onChanged(response);
                    });
                });
            }

            @Override
            public void onFailed(FirebaseFirestoreException e) {
                LogUtils.e(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * Empty or missing document data leaves the game untouched. Otherwise the type string selects
     * one detail merger. A type matching none of the six keeps its details as they are but still
     * gets the segment fields from the snapshot.
     */
    private Game getPreparedObject(Game originalObject, DocumentSnapshot documentSnapshot) {

        if (documentSnapshot == null || documentSnapshot.getData() == null) {
            return originalObject;
        }

        // If toObject yields null, each detail merger returns the current details unchanged and
        // the segment update below is skipped.
        FSGame fsGame = documentSnapshot.toObject(FSGame.class);
        if (originalObject != null && originalObject.getType() != null) {
            if (originalObject.getType().equals(GameType.QUIZZ.getType())) {
                originalObject.setDetails(getQuestionDetails(originalObject, fsGame));
            } else if (originalObject.getType().equals(GameType.POOL.getType())) {
                originalObject.setDetails(getPollDetails(originalObject, fsGame));
            } else if (originalObject.getType().equals(GameType.MVP.getType())) {
                originalObject.setDetails(getMVPDetails(originalObject, fsGame));
            } else if (originalObject.getType().equals(GameType.PREDICTION.getType())) {
                originalObject.setDetails(getPredictionDetails(originalObject, fsGame));
            } else if (originalObject.getType().equals(GameType.RAFFLE.getType())) {
                originalObject.setDetails(getRaffleDetails(originalObject, fsGame));
            } else if (originalObject.getType().equals(GameType.LINEUP.getType())) {
                originalObject.setDetails(getLineupDetails(originalObject, fsGame));
            }

            // Segment accessibility and visibility are replaced outright with the snapshot's
            // values, nulls included.
            if (fsGame != null) {
                originalObject.setSegmentsAccessibility(fsGame.getSegmentsAccessibility());
                originalObject.setSegmentsVisibility(fsGame.getSegmentsVisibility());
            }
        }
        return originalObject;
    }

    /**
     * Parses the snapshot's details map and the game's stored detail JSON as Question objects. It
     * then overwrites points, schedule, image, text, translations and the all-correct flag from
     * the snapshot and returns the re-serialized result. Details that are not a map, or any parse
     * or null error, return the stored JSON unchanged.
     */
    private String getQuestionDetails(Game originalObject, FSGame fsGame) {
        if (fsGame == null) return originalObject.getDetails();

        try {
            if (fsGame.getDetails() instanceof Map) {
                // The Firestore map is turned into JSON text so it can go through the same Gson
                // model as the stored details string.
                JSONObject jsonObject = new JSONObject((Map) fsGame.getDetails());

                Question fsQuestion = AppGson.getGson().fromJson(jsonObject.toString(), Question.class);
                Question originalQuestion = AppGson.getGson().fromJson(originalObject.getDetails(), Question.class);

                originalQuestion.setAnswerPoints(fsQuestion.getAnswerPoints());
                originalQuestion.setCorrectPoints(fsQuestion.getCorrectPoints());
                originalQuestion.setStartsAt(fsQuestion.getStartsAt());
                originalQuestion.setEndsAt(fsQuestion.getEndsAt());
                originalQuestion.setMainImage(fsQuestion.getMainImage());
                originalQuestion.setQuestionText(fsQuestion.getQuestionText());
                originalQuestion.setQuestionTextTranslations(fsQuestion.getQuestionTextTranslations());
                originalQuestion.setRequireAllCorrectAnswers(fsQuestion.getRequireAllCorrectAnswers());
                // Participant counts take the larger side, so the shown number never goes down:
                // snapshot 120 and stored 150 give 150. If either count is null the result is 0.
                originalQuestion.setParticipants(
                        fsQuestion.getParticipants() != null && originalQuestion.getParticipants() != null
                                ? Math.max(fsQuestion.getParticipants(), originalQuestion.getParticipants())
                                : 0
                );
                return AppGson.objectToJson(originalQuestion);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return originalObject.getDetails();
    }

    /**
     * Same parse, merge and serialize flow as questions, for polls. Answers are merged per id
     * through getPollAnswers rather than replaced, and start and end times are not taken from the
     * snapshot.
     */
    private String getPollDetails(Game originalObject, FSGame fsGame) {

        if (fsGame == null) return originalObject.getDetails();

        try {
            if (fsGame.getDetails() instanceof Map) {
                JSONObject jsonObject = new JSONObject((Map) fsGame.getDetails());

                Poll fsPoll = AppGson.getGson().fromJson(jsonObject.toString(), Poll.class);
                Poll originalPoll = AppGson.getGson().fromJson(originalObject.getDetails(), Poll.class);

                originalPoll.setAnswerPoints(fsPoll.getAnswerPoints());

                originalPoll.setAnswers(getPollAnswers(originalPoll, fsPoll));

                originalPoll.setCorrectPoints(fsPoll.getCorrectPoints());
                originalPoll.setMainImage(fsPoll.getMainImage());
                originalPoll.setQuestionText(fsPoll.getQuestionText());
                originalPoll.setQuestionTextTranslations(fsPoll.getQuestionTextTranslations());
                originalPoll.setRequireAllCorrectAnswers(fsPoll.getRequireAllCorrectAnswers());
                originalPoll.setParticipants(
                        fsPoll.getParticipants() != null && originalPoll.getParticipants() != null
                                ? Math.max(fsPoll.getParticipants(), originalPoll.getParticipants())
                                : 0
                );

                return AppGson.objectToJson(originalPoll);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return originalObject.getDetails();
    }

    /**
     * Updates the stored answer objects in place and returns the same list. Nothing is merged
     * unless both lists exist and have the same length. Answers are paired by id with a nested
     * scan; for each pair the count takes the larger value (stored 7, snapshot 5 gives 7; a null
     * on either side gives 0), while error, image, text and translations come from the snapshot. A
     * stored answer whose id is absent from the snapshot keeps all its values.
     */
    private List<Answer> getPollAnswers(Poll originalPoll, Poll fsPoll) {

        List<Answer> updatedAnswers = originalPoll.getAnswers();

        if (fsPoll == null) return updatedAnswers;

        List<Answer> fsAnswers = fsPoll.getAnswers();

        if (updatedAnswers == null || fsAnswers == null || fsAnswers.size() != updatedAnswers.size()) {
            return updatedAnswers;
        }

        for (Answer originalAnswer : updatedAnswers) {
            for (Answer fsAnswer : fsAnswers) {
                // Snapshot answers without an id never match, so they contribute nothing.
                if (fsAnswer.getId() != null && fsAnswer.getId().equals(originalAnswer.getId())) {
                    originalAnswer.setCount(
                            fsAnswer.getCount() != null && originalAnswer.getCount() != null
                                    ? Math.max(fsAnswer.getCount(), originalAnswer.getCount())
                                    : 0
                    );
                    originalAnswer.setError(fsAnswer.getError());
                    originalAnswer.setImage(fsAnswer.getImage());
                    originalAnswer.setText(fsAnswer.getText());
                    originalAnswer.setTextTranslations(fsAnswer.getTextTranslations());
                }
            }
        }

        return updatedAnswers;
    }

    /**
     * MVP details follow the question pattern with extra fields: background, statement text, its
     * translations and entries are copied from the snapshot, and answers go through getMVPAnswers.
     */
    private String getMVPDetails(Game originalObject, FSGame fsGame) {

        if (fsGame == null) return originalObject.getDetails();

        try {
            if (fsGame.getDetails() instanceof Map) {
                JSONObject jsonObject = new JSONObject((Map) fsGame.getDetails());

                MVP fsMvp = AppGson.getGson().fromJson(jsonObject.toString(), MVP.class);
                MVP originalMVP = AppGson.getGson().fromJson(originalObject.getDetails(), MVP.class);

                originalMVP.setAnswerPoints(fsMvp.getAnswerPoints());
                originalMVP.setAnswers(getMVPAnswers(originalMVP, fsMvp));
                originalMVP.setBackground(fsMvp.getBackground());
                originalMVP.setCorrectPoints(fsMvp.getCorrectPoints());
                originalMVP.setEndsAt(fsMvp.getEndsAt());
                originalMVP.setStartsAt(fsMvp.getStartsAt());
                originalMVP.setQuestionText(fsMvp.getQuestionText());
                originalMVP.setQuestionTextTranslations(fsMvp.getQuestionTextTranslations());
                originalMVP.setStatementText(fsMvp.getStatementText());
                originalMVP.setStatementTextTranslations(fsMvp.getStatementTextTranslations());
                originalMVP.setParticipants(fsMvp.getParticipants() != null && originalMVP.getParticipants() != null ? Math.max(fsMvp.getParticipants(), originalMVP.getParticipants()) : 0);
                originalMVP.setEntries(fsMvp.getEntries());

                return AppGson.objectToJson(originalMVP);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return originalObject.getDetails();
    }

    /**
     * Like getPollAnswers, but only the count is merged per id, and every other field of a stored
     * MVP answer is kept. Lists of different lengths are returned unchanged.
     */
    private List<MVPAnswer> getMVPAnswers(MVP originalMVP, MVP fsMVP) {

        List<MVPAnswer> updatedAnswers = originalMVP.getAnswers();

        if (fsMVP == null) return updatedAnswers;

        List<MVPAnswer> fsAnswers = fsMVP.getAnswers();

        if (updatedAnswers != null && fsAnswers != null && fsAnswers.size() == updatedAnswers.size()) {
            for (MVPAnswer originalAnswer : updatedAnswers) {
                for (MVPAnswer fsAnswer : fsAnswers) {
                    if (fsAnswer.getId() != null && fsAnswer.getId().equals(originalAnswer.getId())) {
                        originalAnswer.setCount(
                                fsAnswer.getCount() != null && originalAnswer.getCount() != null
                                        ? Math.max(fsAnswer.getCount(), originalAnswer.getCount())
                                        : 0
                        );
                    }
                }
            }
        }

        return updatedAnswers;
    }


    /**
     * The prediction merge copies draw, schedule, paid flag, both team winner values and event
     * info from the snapshot. Participants use the same larger-of-two rule.
     */
    private String getPredictionDetails(Game originalObject, FSGame fsGame) {

        if (fsGame == null) return originalObject.getDetails();

        try {
            if (fsGame.getDetails() instanceof Map) {
                JSONObject jsonObject = new JSONObject((Map) fsGame.getDetails());

                Prediction fsPrediction = AppGson.getGson().fromJson(jsonObject.toString(), Prediction.class);
                Prediction originalPrediction = AppGson.getGson().fromJson(originalObject.getDetails(), Prediction.class);

                originalPrediction.setDraw(fsPrediction.getDraw());
                originalPrediction.setStartsAt(fsPrediction.getStartsAt());
                originalPrediction.setEndsAt(fsPrediction.getEndsAt());
                originalPrediction.setPaid(fsPrediction.isPaid());
                originalPrediction.setTeam1winner(fsPrediction.getTeam1winner());
                originalPrediction.setTeam2winner(fsPrediction.getTeam2winner());
                originalPrediction.setEventInfo(fsPrediction.getEventInfo());
                originalPrediction.setParticipants(fsPrediction.getParticipants() != null && originalPrediction.getParticipants() != null ? Math.max(fsPrediction.getParticipants(), originalPrediction.getParticipants()) : 0);

                return AppGson.objectToJson(originalPrediction);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return originalObject.getDetails();
    }


    /**
     * The snapshot side is parsed into FSRaffle and the stored side into Raffle, then snapshot
     * fields are copied over. Entries take the larger count (snapshot 30, stored 25 gives 30; a
     * null side gives 0), while participants and prizes keep the values from the stored details.
     */
    private String getRaffleDetails(Game originalObject, FSGame fsGame) {

        if (fsGame == null) return originalObject.getDetails();

        try {
            if (fsGame.getDetails() instanceof Map) {
                JSONObject jsonObject = new JSONObject((Map) fsGame.getDetails());

                FSRaffle fsRaffle = AppGson.getGson().fromJson(jsonObject.toString(), FSRaffle.class);
                Raffle originalRaffle = AppGson.getGson().fromJson(originalObject.getDetails(), Raffle.class);

                originalRaffle.setBackground(fsRaffle.getBackground());
                originalRaffle.setCostPoints(fsRaffle.getCostPoints());
                originalRaffle.setEndsAt(fsRaffle.getEndsAt());
                originalRaffle.setEntries(fsRaffle.getEntries() != null && originalRaffle.getEntries() != null ? (fsRaffle.getEntries() > originalRaffle.getEntries() ? fsRaffle.getEntries() : originalRaffle.getEntries()) : 0);
                originalRaffle.setMaxEntriesPerUser(fsRaffle.getMaxEntriesPerUser());
                originalRaffle.setNumberOfWinners(fsRaffle.getNumberOfWinners());
                originalRaffle.setRedeemedList(fsRaffle.getRedeemedList());
                originalRaffle.setParticipationPoints(fsRaffle.getParticipationPoints());
                originalRaffle.setStartsAt(fsRaffle.getStartsAt());
                originalRaffle.setTitle(fsRaffle.getTitle());
                originalRaffle.setTitleTranslations(fsRaffle.getTitleTranslations());
                originalRaffle.setParticipants(originalRaffle.getParticipants());
                originalRaffle.setPrizes(originalRaffle.getPrizes());
                originalRaffle.setWinnerList(fsRaffle.getWinnerList());
                originalRaffle.setMainImage(fsRaffle.getMainImage());

                return AppGson.objectToJson(originalRaffle);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return originalObject.getDetails();
    }

    /**
     * The lineup merge replaces the answers list wholesale with the snapshot's, unlike polls, and
     * copies event info, paid flag, player count and team. Participants keep the larger count.
     */
    private String getLineupDetails(Game originalObject, FSGame fsGame) {

        if (fsGame == null) return originalObject.getDetails();

        try {
            if (fsGame.getDetails() instanceof Map) {
                JSONObject jsonObject = new JSONObject((Map) fsGame.getDetails());

                Lineup fsLineup = AppGson.getGson().fromJson(jsonObject.toString(), Lineup.class);
                Lineup originalLineup = AppGson.getGson().fromJson(originalObject.getDetails(), Lineup.class);

                originalLineup.setAnswers(fsLineup.getAnswers());
                originalLineup.setEventInfo(fsLineup.getEventInfo());
                originalLineup.setPaid(fsLineup.isPaid());
                originalLineup.setNumPlayers(fsLineup.getNumPlayers());
                originalLineup.setParticipants(fsLineup.getParticipants() != null && originalLineup.getParticipants() != null ? Math.max(fsLineup.getParticipants(), originalLineup.getParticipants()) : 0);
                originalLineup.setTeam(fsLineup.getTeam());

                return AppGson.objectToJson(originalLineup);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return originalObject.getDetails();
    }


}
