/*
 * Keeps one non-cancelable, non-animated loading dialog, built from the general load layout and
 * shared through a lazily created singleton. getLoader builds a fresh dialog for the current
 * activity and dismisses the one it replaces. After that, show and close post their work to the UI
 * thread.
 */
package com.telranor.sso.gui.dialogs;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GeneralDialogLoadBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.brasator.fancydialogs.FancyDialog;

public class AppLoader {
    /**
     * Declared volatile so that double-checked locking in getInstance sees a fully constructed
     * instance from other threads.
     */
    private static volatile AppLoader instance;
    private FancyDialog dialog;

    public static AppLoader getInstance() {
        if (instance == null) {
            synchronized (AppLoader.class) {
                if (instance == null) {
                    instance = new AppLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Throws when an instance already exists, so any second construction fails.
     */
    private AppLoader() {
        if (instance != null) {
            throw new AssertionError();
        }
    }

    public AppLoader getLoader() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        final GeneralDialogLoadBinding binding = GeneralDialogLoadBinding.inflate(activity.getLayoutInflater());
        binding.setModel(new BaseModel(activity));
        dismissPrevious(activity);
        dialog = FancyDialog.newInstance();
        dialog.withCancelable(false);
        dialog.withView(binding.getRoot());
        dialog.withAnimation(false);
        return this;
    }

    /**
     * A null or empty message falls back to the default loading text. In every other respect it
     * matches getLoader().
     */
    public AppLoader getLoader(String message) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        final GeneralDialogLoadBinding binding = GeneralDialogLoadBinding.inflate(activity.getLayoutInflater());
        binding.setModel(new BaseModel(activity));
        binding.itemMessage.setText(TextUtils.isEmpty(message) ? activity.getString(R.string.general_load_message) : message);
        // dismissPrevious must run before the field is overwritten, because it reads the old
        // dialog from that field.
        dismissPrevious(activity);
        dialog = FancyDialog.newInstance();
        dialog.withCancelable(false);
        dialog.withView(binding.getRoot());
        dialog.withAnimation(false);
        return this;
    }

    public void show() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (this.dialog != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> this.dialog.show(activity.getSupportFragmentManager()));
        }
    }

    public void show(OnShowListener listener) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (this.dialog != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> this.dialog.show(activity.getSupportFragmentManager(), dialog -> {
                if (listener != null) listener.onShow(dialog);
            }));
        }
    }

    /**
     * Skipped entirely when the activity is finishing, in which case the field keeps its dialog.
     * Otherwise the dismissal and clearing happen later on the UI thread.
     */
    public void close() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                if (this.dialog != null) {
                    this.dialog.dismissAllowingStateLoss();
                    this.dialog = null;
                }
            });
        }
    }

    /**
     * Copies the field to a local first, so the posted dismissal still targets the old dialog
     * after the caller assigns a new one before the runnable runs.
     */
    private void dismissPrevious(AppCompatActivity activity) {
        final FancyDialog previous = this.dialog;
        if (previous != null && !activity.isFinishing()) {
            activity.runOnUiThread(previous::dismissAllowingStateLoss);
        }
    }

    public interface OnShowListener {
        void onShow(FancyDialog dialog);
    }
}
