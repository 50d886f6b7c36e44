// Stand-in for the Batch SDK's landing message fragment (not served here): a dialog with the message's title and body.
package com.batch.android;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class BatchMessageFragment extends AppCompatDialogFragment {

    static BatchMessageFragment newInstance(BatchMessage message) {
        BatchMessageFragment fragment = new BatchMessageFragment();
        Bundle args = new Bundle();
        args.putString("title", message.getTitle());
        args.putString("body", message.getBody());
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("body"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
