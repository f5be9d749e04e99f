package com.sylalor.freezeapp.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog$Builder;
import com.rey.material.widget.ProgressView;
import com.sylalor.freezeapp.R;

/**
 * Progress dialog with an optional title and message. create builds it and shows it in one call.
 */
public class DialogHelper$MaterialProgressDialog extends DialogFragment {
    private String title;
    private String message;

    private ProgressView progressView;
    private TextView titleView;
    private TextView messageView;

    public static DialogHelper$MaterialProgressDialog create(FragmentManager fragmentManager, String title, String message) {
        DialogHelper$MaterialProgressDialog dialog = new DialogHelper$MaterialProgressDialog();
        dialog.a = new SimpleDialog$Builder(R.style.SimpleDialogLight) {
            @Override
            public final void a(DialogFragment dialogFragment) {
                super.a(dialogFragment);
            }

            @Override
            public final void b(DialogFragment dialogFragment) {
                super.b(dialogFragment);
            }
        };
        // onCreateView reads these fields, so they must be set before show.
        dialog.message = message;
        dialog.title = null;
        dialog.show(fragmentManager, null);
        return dialog;
    }

    @Override
    public void dismiss() {
        // Both dismiss paths make the same progressView call before the superclass runs. It
        // therefore happens when code closes the dialog and when the user does.
        progressView.b();
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_dialog, container, false);
        ProgressView progressView = (ProgressView) view.findViewById(android.R.id.progress);
        this.progressView = progressView;
        progressView.setProgress(4.0f);
        this.progressView.a();
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        messageView = (TextView) view.findViewById(R.id.txtMsg);
        // With no title, the title text and the horizontal bar under it are both hidden.
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            View viewTitleBar = view.findViewById(R.id.vHorizontalBar);
            viewTitleBar.setVisibility(View.GONE);
        }

        // With no message, the message view is hidden so it leaves no empty line.
        if (message != null) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        progressView.b();
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
