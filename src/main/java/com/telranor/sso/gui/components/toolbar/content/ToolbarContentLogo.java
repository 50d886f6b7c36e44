package com.telranor.sso.gui.components.toolbar.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.databinding.ToolbarContentLogoBinding;
import com.telranor.sso.gui.base.model.BaseModel;

/**
 * Logo view whose content comes from a BaseModel bound to the given lifecycle owner.
 */
public class ToolbarContentLogo extends FrameLayout {

    public ToolbarContentLogo(LifecycleOwner owner, Context context, ToolbarLogoCallback callback) {
        super(context);

        ToolbarContentLogoBinding binding = ToolbarContentLogoBinding.inflate(LayoutInflater.from(context));
        binding.setModel(new BaseModel(owner));

        // The callback may be null, in which case taps on the logo do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onLogoClick();
            }
        });

        addView(binding.getRoot());
    }

    public interface ToolbarLogoCallback {
        void onLogoClick();
    }
}
