// Stand-in for the Batch SDK's banner view (not served here): shows the message's title and body in a bar at the top
// of the activity's content; a tap removes it.
package com.batch.android;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BatchBannerView {
    private final BatchMessage message;

    BatchBannerView(BatchMessage message) {
        this.message = message;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView banner = new TextView(activity);
        String title = message.getTitle();
        String body = message.getBody();
        banner.setText(TextUtils.isEmpty(title) ? body : TextUtils.isEmpty(body) ? title : title + "\n" + body);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xE0202020);
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        banner.setOnClickListener(v -> content.removeView(banner));
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
