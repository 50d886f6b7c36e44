/*
 * Hosts any fragment in its own activity, with an optional toolbar title. The fragment is passed
 * through a static field rather than the intent, so openScreen or getOpenIntent must set it before
 * the activity uses it. A later call replaces it for every instance. The title travels as the
 * EXTRA_TITLE extra, is stored in onBundle and is read in onScreenReady. onScreenReady also places
 * the fragment and registers the back-press handling.
 */
package com.telranor.sso.gui.screens.general;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.databinding.GeneralScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.utils.bridge.ActivityBridge;

public class GeneralScreen extends BaseScreen<GeneralScreenBinding, BaseModel> {
    private String actionBarTitle;
    /**
     * Shared by every instance, this holds the last fragment handed to openScreen or
     * getOpenIntent. It is read again each time onScreenReady runs.
     */
    public static Fragment fragment;

    /**
     * A null fragment is ignored: nothing is stored and no screen opens.
     */
    public static void openScreen(Fragment fragment) {
        if (fragment != null){
            GeneralScreen.fragment = fragment;
            Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
            ActivityBridge issoGeneralScreen = new ActivityBridge.Builder(getIntentContext(), intent).build();
            issoGeneralScreen.open();
        }
    }

    public static void openScreen(Fragment fragment, String actionBarTitle) {
        if (fragment != null) {
            GeneralScreen.fragment = fragment;
            Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
            ActivityBridge issoGeneralScreen = new ActivityBridge.Builder(getIntentContext(), intent).addExtra("EXTRA_TITLE", actionBarTitle).build();
            issoGeneralScreen.open();
        }
    }

    /**
     * Unlike openScreen, this stores the fragment even when it is null, and it returns the built
     * intent for the caller to launch instead of opening it. A null fragment makes onScreenReady
     * skip the transaction.
     */
    public static Intent getOpenIntent(final Fragment fragment) {
        GeneralScreen.fragment = fragment;
        Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
        ActivityBridge issoGeneralScreen = new ActivityBridge.Builder(getIntentContext(), intent).build();
        return issoGeneralScreen.get();
    }

    public static Intent getOpenIntent(final Fragment fragment, String actionBarTitle) {
        GeneralScreen.fragment = fragment;
        Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
        ActivityBridge issoGeneralScreen = new ActivityBridge.Builder(getIntentContext(), intent).addExtra("EXTRA_TITLE", actionBarTitle).build();
        return issoGeneralScreen.get();
    }

    @Override
    public void onBundle(@Nullable Bundle extras) {
        if (extras != null) {
            // A missing title becomes the empty string. With no extras at all the field stays
            // null, which TextUtils.isEmpty also treats as empty, so the action bar is hidden.
            actionBarTitle = extras.getString("EXTRA_TITLE", "");
        }
    }

    @Override
    protected GeneralScreenBinding getView(LayoutInflater inflater) {
        return GeneralScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(GeneralScreenBinding binding, BaseModel viewModel) {
        getBinding().generalScreenActionBar.setVisibility(TextUtils.isEmpty(actionBarTitle) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(actionBarTitle)) {
            addActionBar(binding.toolbarAppBranded.toolbar, actionBarTitle);
        }
        // Stops when no fragment is stored or the fragment manager has already saved its state.
        // This return also skips registering the back-press callback below.
        if (fragment == null || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // The replace is posted to the main looper so it runs after the current message.
        // commitAllowingStateLoss lets it commit even if state has been saved by then. The
        // fragment's class name serves as its tag.
        new Handler(Looper.getMainLooper()).post(() -> {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(binding.generalContent.getId(), GeneralScreen.fragment, GeneralScreen.fragment.getClass().getName());
            ft.commitAllowingStateLoss();
        });
        // Back press finishes this screen with RESULT_OK and an empty intent instead of popping
        // fragments.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }
}
