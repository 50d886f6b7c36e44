/*
 * Adapts TextWatcher so that callers implement only the callbacks they need. Each of the three
 * watcher callbacks passes its arguments unchanged to a TextChangedListener whose methods default
 * to doing nothing.
 */
package com.telranor.sso.gui.components.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * TextWatcher whose three callbacks go to a listener that overrides only the ones it needs.
 */
public class SimpleTextWatcher implements TextWatcher {

    private final TextChangedListener listener;

    public SimpleTextWatcher(TextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a watcher forwarding to the listener and returns it, so the caller can remove it
     * later; a null view or listener adds nothing.
     */
    public static SimpleTextWatcher addWatcher(TextView view, TextChangedListener listener) {
        // Returns null instead of a watcher here, so callers check the result before removing it.
        if (view == null || listener == null) {
            return null;
        }
        SimpleTextWatcher watcher = new SimpleTextWatcher(listener);
        view.addTextChangedListener(watcher);
        return watcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.afterTextChanged(s);
    }

    /**
     * Every method has an empty default, so the interface has no abstract method and cannot be a
     * lambda. Callers use an anonymous class that overrides the callbacks they need.
     */
    public interface TextChangedListener {
        default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        default void afterTextChanged(Editable s) {
        }
    }
}
