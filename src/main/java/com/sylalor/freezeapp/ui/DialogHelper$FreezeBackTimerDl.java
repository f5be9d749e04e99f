package com.sylalor.freezeapp.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rey.material.app.Dialog$Builder;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog$Builder;
import com.rey.material.widget.Slider;
import com.sylalor.freezeapp.MyApplication;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils;
import com.sylalor.freezeapp.database.FrreezeAppDBUtils$FreezeAppModel;

import unnamed.AppInfo;
import unnamed.TimerSliderListener;

/**
 * Dialog for choosing one app's auto-freeze duration. The chosen value is saved under the app's
 * package name each time the dialog is dismissed.
 */
public class DialogHelper$FreezeBackTimerDl extends DialogFragment {
    public TextView progressText;

    private ImageView iconView;
    private TextView titleView;
    private AppInfo appInfo;
    private Slider slider;

    public static void show(Context context, FragmentManager fragmentManager, AppInfo appInfo) {
        Dialog$Builder builder = new SimpleDialog$Builder(R.style.SimpleDialogLight) {
            @Override
            public final void a(DialogFragment dialogFragment) {
                super.a(dialogFragment);
            }

            @Override
            public final void b(DialogFragment dialogFragment) {
                super.b(dialogFragment);
            }
        };
        String autoFreezeText = MyApplication.appContext.getString(R.string.auto_freeze_app);
        builder.a(autoFreezeText);
        String okText = MyApplication.appContext.getString(R.string.ok);
        builder.b(okText);

        Bundle bundle = new Bundle();
        DialogHelper$FreezeBackTimerDl dialog = new DialogHelper$FreezeBackTimerDl();
        // appInfo is set directly on this instance, and the arguments bundle stays empty.
        // onViewCreated and onDismiss both read appInfo from this field.
        dialog.appInfo = appInfo;
        dialog.a = builder;
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, null);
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
        // The save runs on every dismissal, so the current slider position is stored even when the
        // user did not move it. The reading is rounded to a whole number, so 2.5 becomes 3.
        FrreezeAppDBUtils$FreezeAppModel freezeAppModel = new FrreezeAppDBUtils$FreezeAppModel();
        freezeAppModel.setDuration(Math.round(slider.a()));
        freezeAppModel.setPkgName(appInfo.packageName);
        FrreezeAppDBUtils.getInstance(MyApplication.appContext).save(freezeAppModel);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(appInfo.label);
        iconView.setImageDrawable(appInfo.getIcon());
        // The range must be set before the stored duration is applied, so that the stored value
        // lands inside 1 to 100.
        slider.setValueRange(1, 100, true);

        final FrreezeAppDBUtils$FreezeAppModel freezeAppModel = FrreezeAppDBUtils.getInstance(MyApplication.appContext).findByPkgName(appInfo.packageName);
        // If nothing is stored for this package, the slider keeps its initial position.
        if (freezeAppModel != null) {
            slider.setValue(freezeAppModel.getDuration(), false);
        }

        // The listener is attached only after the stored value is applied. Restoring the value
        // therefore never reaches the listener.
        slider.setOnPositionChangeListener(new TimerSliderListener(this));
    }
}
