/*
 * Opens a screen with a toolbar title and a web page hosted in GeneralWebFragment. openScreen and
 * getOpenIntent put the title and url into the same two extras. onBundle reads those extras back,
 * and onScreenReady then sets the title and attaches the fragment for that url. The fragment is
 * kept in a field so the back key can step through its web history.
 */
package com.telranor.sso.gui.screens.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.databinding.GeneralWebScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.utils.bridge.ActivityBridge;

/**
 * A general Web screen.
 */
public class GeneralWebScreen extends BaseScreen<GeneralWebScreenBinding, BaseModel> {

    private String url;
    private String title;
    private GeneralWebFragment fragment;

    /**
     * An empty or null url opens nothing, unlike getOpenIntent, which builds the intent
     * regardless.
     */
    public static void openScreen(String title, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getIntentContext(), GeneralWebScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_TITLE", title)
                    .addExtra("EXTRA_URL", url)
                    .build()
                    .open();
        }
    }

    /**
     * Returns the built intent instead of starting it, leaving the caller to launch or wrap it.
     */
    public static Intent getOpenIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, GeneralWebScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_TITLE", title)
                .addExtra("EXTRA_URL", url)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle savedInstanceState) {
        // Without a bundle, url and title stay null.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("EXTRA_URL");
            title = savedInstanceState.getString("EXTRA_TITLE");
        }
    }

    @Override
    protected GeneralWebScreenBinding getView(LayoutInflater inflater) {
        return GeneralWebScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(GeneralWebScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, title);
        fragment = GeneralWebFragment.newInstance(url);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of the transaction not being kept in that saved state.
        getSupportFragmentManager().beginTransaction().replace(binding.webContentReplace.getId(), fragment).commitAllowingStateLoss();
    }

    private GeneralWebFragment getFragment() {
        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the web history; only when the page cannot go back
        // does it reach the screen's default handling, and other keys always do.
        if (keyCode == KeyEvent.KEYCODE_BACK && getFragment() != null) {
            if (getFragment().getWebView() != null) {
                if (getFragment().getWebView().canGoBack()) {
                    getFragment().getWebView().goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
