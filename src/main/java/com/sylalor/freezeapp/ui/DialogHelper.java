/*
 * Two material-library dialog fragments, each given a SimpleDialog builder and then shown at once.
 * FreezeBackTimerDl shows an app's label and icon above a 1 to 100 slider. It starts the slider at
 * the duration stored for that package and, on dismissal, stores the slider's rounded value under
 * the package name. MaterialProgressDialog shows a running progress view with an optional title
 * and message. Both fragments look up their views in onCreateView; FreezeBackTimerDl's
 * onViewCreated fills them from appInfo, which onCreate reloads from the arguments when the field
 * is empty.
 */
package com.sylalor.freezeapp.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.Slider;
import com.sylalor.freezeapp.MyApplication;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils;

import unnamed.AppInfo;
import unnamed.IntentExtras;
import unnamed.TimerSliderListener;

/**
 * The app's dialogs: the auto-freeze timer and the progress dialog.
 */
public class DialogHelper {

    public static class FreezeBackTimerDl extends DialogFragment {
        public TextView progressText;

        private ImageView iconView;
        private TextView titleView;
        private AppInfo appInfo;
        private Slider slider;

        public static void show(Context context, FragmentManager fragmentManager, AppInfo appInfo) {
            // Both overrides only call super, so the dialog's actions behave exactly as in
            // SimpleDialog.Builder.
            Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
                @Override
                public final void onPositiveActionClicked(DialogFragment dialogFragment) {
                    super.onPositiveActionClicked(dialogFragment);
                }

                @Override
                public final void onNegativeActionClicked(DialogFragment dialogFragment) {
                    super.onNegativeActionClicked(dialogFragment);
                }
            };
            String autoFreezeText = MyApplication.appContext.getString(R.string.auto_freeze_app);
            builder.title(autoFreezeText);
            String okText = MyApplication.appContext.getString(R.string.ok);
            builder.positiveAction(okText);

            // Only the package name goes into the arguments, which is all onCreate needs to
            // rebuild appInfo when the instance came from the no-argument constructor.
            Bundle bundle = new Bundle();
            bundle.putString(IntentExtras.EXTRA_PACKAGE_NAME, appInfo.packageName);
            FreezeBackTimerDl dialog = new FreezeBackTimerDl();
            // appInfo is set directly on this instance, and the arguments hold only its package
            // name. onViewCreated and onDismiss both read appInfo from this field.
            dialog.appInfo = appInfo;
            // The builder is set on the fragment's mBuilder field before show, so it is in place
            // when the fragment builds its dialog with the title and OK action chosen above.
            dialog.mBuilder = builder;
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, null);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The system re-creates this dialog through the no-argument constructor: its app is
            // loaded again from the package name in the arguments.
            if (appInfo == null) {
                PackageManager packageManager = getActivity().getPackageManager();
                appInfo = new AppInfo();
                // If the package can't be found, the exception is only printed, and appInfo stays
                // the new AppInfo without the load.
                try {
                    appInfo.load(packageManager, packageManager.getApplicationInfo(getArguments().getString(IntentExtras.EXTRA_PACKAGE_NAME), PackageManager.GET_DISABLED_COMPONENTS));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_set_disable_back_time, container, false);
            progressText = (TextView) view.findViewById(R.id.txtProgress);
            slider = (Slider) view.findViewById(R.id.progressView);
            titleView = (TextView) view.findViewById(R.id.txtTitle);
            iconView = (ImageView) view.findViewById(R.id.imgvIcon);
            return view;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // This runs on every dismissal, whether through OK or otherwise. A fresh model carries
            // just the duration and package name, so any other columns of an existing row are not
            // set here.
            FrreezeAppDBUtils.FreezeAppModel freezeAppModel = new FrreezeAppDBUtils.FreezeAppModel();
            // With a range of 1 to 100, a slider value of 37.0 is stored as 37.
            freezeAppModel.setDuration(Math.round(slider.getValue()));
            freezeAppModel.setPkgName(appInfo.packageName);
            FrreezeAppDBUtils.getInstance(MyApplication.appContext).save(freezeAppModel);
            super.onDismiss(dialog);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            titleView.setText(appInfo.label);
            iconView.setImageDrawable(appInfo.getIcon());
            // The range is set before the stored duration is applied, so that value is placed
            // within 1 to 100.
            slider.setValueRange(1, 100, true);

            final FrreezeAppDBUtils.FreezeAppModel freezeAppModel = FrreezeAppDBUtils.getInstance(MyApplication.appContext).findByPkgName(appInfo.packageName);
            // With no stored row for the package, the slider keeps its default position.
            if (freezeAppModel != null) {
                slider.setValue(freezeAppModel.getDuration(), false);
            }

            // The listener is attached only after the stored value is applied, so loading that
            // value never reaches it; it gets this fragment, whose public progressText it can
            // reach.
            slider.setOnPositionChangeListener(new TimerSliderListener(this));
        }
    }

    public static class MaterialProgressDialog extends DialogFragment {
        private String title;
        private String message;

        private ProgressView progressView;
        private TextView titleView;
        private TextView messageView;

        /**
         * The dialog is shown at once and also returned, so the caller can dismiss it later. The
         * title and message must be set before show, because onCreateView reads them.
         */
        public static MaterialProgressDialog create(FragmentManager fragmentManager, String title, String message) {
            MaterialProgressDialog dialog = new MaterialProgressDialog();
            dialog.mBuilder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
                @Override
                public final void onPositiveActionClicked(DialogFragment dialogFragment) {
                    super.onPositiveActionClicked(dialogFragment);
                }

                @Override
                public final void onNegativeActionClicked(DialogFragment dialogFragment) {
                    super.onNegativeActionClicked(dialogFragment);
                }
            };
            dialog.message = message;
            dialog.title = title;
            dialog.show(fragmentManager, null);
            return dialog;
        }

        @Override
        public void dismiss() {
            // The spinner is stopped before super.dismiss, and onDismiss stops it again for
            // dismissals that don't come through this method.
            progressView.stop();
            super.dismiss();
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.progress_dialog, container, false);
            progressView = (ProgressView) view.findViewById(android.R.id.progress);
            progressView.setProgress(4.0f);
            progressView.start();
            titleView = (TextView) view.findViewById(R.id.txtTitle);
            messageView = (TextView) view.findViewById(R.id.txtMsg);
            // With a null title, both the title and the horizontal bar beneath it are hidden, so a
            // message-only dialog shows no empty header.
            if (title != null) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
                View viewTitleBar = view.findViewById(R.id.vHorizontalBar);
                viewTitleBar.setVisibility(View.GONE);
            }

            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            progressView.stop();
            super.onDismiss(dialog);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        }
    }
}
