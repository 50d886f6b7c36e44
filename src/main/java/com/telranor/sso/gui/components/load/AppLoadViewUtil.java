/*
 * Shows and hides a shared progress view with id progress_load, found either in an activity's
 * layout or in a given root view such as a fragment's content. One instance, created lazily, is
 * shared through a holder class. No state is kept between calls, so show and hide can be called in
 * any order and as often as needed.
 */
package com.telranor.sso.gui.components.load;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sso.R;

public class AppLoadViewUtil {

    //One instance
    public static AppLoadViewUtil getInstance() {
        // The holder class is loaded on the first call to this method, so the instance is created
        // then, and class initialization ensures it is created once.
        return Loader.INSTANCE;
    }

    private AppLoadViewUtil() {
    }

    public void showBigLoad(AppCompatActivity activity) {
        // A null or finishing activity is skipped, so no view lookup runs on a screen that is
        // closing; a layout without progress_load is ignored.
        if (activity != null && !activity.isFinishing()) {
            View viewLoad = activity.findViewById(R.id.progress_load);
            if (viewLoad != null) {
                // Only an invisible or gone view is switched to visible, so a repeated show does
                // nothing.
                boolean shouldShow = viewLoad.getVisibility() == View.INVISIBLE || viewLoad.getVisibility() == View.GONE;
                if (shouldShow)
                    viewLoad.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideBigLoad(AppCompatActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            View viewLoad = activity.findViewById(R.id.progress_load);
            if (viewLoad != null)
                viewLoad.setVisibility(View.GONE);
        }
    }

    //View fragment/screen
    public void showBigLoad(View contentView) {
        // Unlike the activity overload, there is no finishing check here; only a null root is
        // skipped.
        if (contentView != null) {
            View viewLoad = contentView.findViewById(R.id.progress_load);
            if (viewLoad != null) {
                boolean shouldShow = viewLoad.getVisibility() == View.INVISIBLE || viewLoad.getVisibility() == View.GONE;
                if (shouldShow)
                    viewLoad.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideBigLoad(View contentView) {
        if (contentView != null) {
            View viewLoad = contentView.findViewById(R.id.progress_load);
            if (viewLoad != null)
                viewLoad.setVisibility(View.GONE);
        }
    }

    //Loader class
    private static class Loader {

        final static AppLoadViewUtil INSTANCE = new AppLoadViewUtil();
    }
}
