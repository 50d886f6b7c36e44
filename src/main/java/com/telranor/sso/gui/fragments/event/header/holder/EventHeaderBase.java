/*
 * Shared base for event header holders. It provides team and score lookups that tolerate a missing
 * GameInfo or score. It also runs a refresh that calls the adapter's onUpdate on the main thread
 * once a minute while an event is upcoming or ongoing. The schedule field is shared by two parts:
 * addUpdateSchedule replaces the executor on every call, and the lifecycle observer registered in
 * the constructor shuts the current executor down when the owner is destroyed.
 */
package com.telranor.sso.gui.fragments.event.header.holder;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Team;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.logic.base.EventCenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EventHeaderBase<BA extends BaseAdapter<?>, VB extends ViewBinding> extends HomeBase<BA, VB> {

    /**
     * Null until addUpdateSchedule first creates an executor; afterwards it holds the latest one.
     */
    protected ScheduledExecutorService schedule;

    public EventHeaderBase(BA baseAdapter, VB binding) {
        super(baseAdapter, binding);
        // The once-a-minute refresh of addUpdateSchedule runs on its own thread, which would
        // outlive the screen: it is shut down when the adapter's owner is destroyed.
        baseAdapter.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (schedule != null) {
                    schedule.shutdown();
                }
            }
        });
    }

    /**
     * Gives team1 or team2 by flag, or null without GameInfo; callers use null to clear that
     * side's logo.
     */
    protected Team getTeam(GameInfo gameInfo, boolean isTeam1) {
        if (gameInfo != null) {
            return isTeam1 ? gameInfo.getTeam1() : gameInfo.getTeam2();
        }
        return null;
    }

    /**
     * A missing GameInfo, team or score counts as 0, so a game with no scores yet shows 0 to 0.
     */
    protected int getTeamScore(GameInfo gameInfo, boolean isTeam1) {
        if (gameInfo != null) {
            Team team = isTeam1 ? gameInfo.getTeam1() : gameInfo.getTeam2();
            if (team != null && team.getScore() != null) {
                return team.getScore();
            }
        }
        return 0;
    }

    protected void addUpdateSchedule(Event item) {
        if (schedule != null) {
            // Each repaint calls this, so the old executor is shut down first to keep executors
            // from stacking; shutdown also stops its later periodic runs.
            schedule.shutdown();
        }
        // Events that are neither upcoming nor ongoing get no new executor, so refreshing stops
        // after the shutdown above.
        if (item != null && (EventCenter.eventIsUpcoming(item) || EventCenter
                .eventIsOngoing(item))) {
            schedule = Executors.newSingleThreadScheduledExecutor();
            Runnable runnable = new Runnable() {
                // The executor's thread must not touch views, so each tick posts onUpdate to the
                // main looper.
                final Handler handler = new Handler(Looper.getMainLooper());

                public void run() {
                    handler.post(() -> getAdapter().onUpdate());
                }
            };

            // The first run comes one minute after scheduling, then each run one minute after the
            // previous one finishes; since run only posts, the spacing stays close to a minute.
            schedule.scheduleWithFixedDelay(runnable, 1, 1, TimeUnit.MINUTES);
        }
    }

}
