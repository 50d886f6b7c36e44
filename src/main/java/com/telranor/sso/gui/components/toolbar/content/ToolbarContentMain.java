package com.telranor.sso.gui.components.toolbar.content;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Lays out user info at the end edge, the logo at the start edge and the business button also at
 * the start, pushed in by a larger start margin so it sits beside the logo.
 */
public class ToolbarContentMain extends FrameLayout {

    public ToolbarContentMain(LifecycleOwner owner, Context context, MainToolbarCallback callback) {
        super(context);

        // calculate height
        int height = getToolbarHeight(context);
        LayoutParams mainParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(mainParams);

        // add user layout
        LayoutParams userParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        userParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        userParams.setMarginEnd(ConvertUtils.dp2px(16));
        userParams.setMarginStart(ConvertUtils.dp2px(16));

        addView(new ToolbarContentUser(owner, context, new ToolbarContentUser.ToolbarUserCallback() {
            @Override
            public void onUserClickListener() {
                if (callback != null) {
                    callback.onUserClickListener();
                }
            }
        }), userParams);

        // add logo layout
        LayoutParams logoParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        logoParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        logoParams.setMarginEnd(ConvertUtils.dp2px(16));
        logoParams.setMarginStart(ConvertUtils.dp2px(16));

        addView(new ToolbarContentLogo(owner, context, new ToolbarContentLogo.ToolbarLogoCallback() {
            @Override
            public void onLogoClick() {
                if (callback != null) {
                    callback.onLogoClickListener();
                }
            }
        }), logoParams);

        // add business button
        LayoutParams businessParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        businessParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        businessParams.setMarginEnd(ConvertUtils.dp2px(16));
        // 42dp start margin, against 16dp for the logo, offsets the business button from the start
        // edge so it does not overlap the logo.
        businessParams.setMarginStart(ConvertUtils.dp2px(42));

        addView(new ToolbarContentBusiness(owner, context, new ToolbarContentBusiness.ToolbarBusinessCallback() {
            @Override
            public void onBusinessStatusChange() {
                // Business status changes are forwarded as onBusinessClickListener, so the
                // listener fires after a completed mode switch rather than on every tap.
                if (callback != null) {
                    callback.onBusinessClickListener();
                }
            }
        }), businessParams);
    }

    public int getToolbarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // fallback: default action bar height of 56dp in pixels
        return (int) (56 * Resources.getSystem().getDisplayMetrics().density);
    }

    public interface MainToolbarCallback {
        void onUserClickListener();
        void onLogoClickListener();
        void onBusinessClickListener();
    }
}
