/*
 * Shows the slider's new value in the timer dialog's text view, followed by a space and the
 * R.string.min text; for 15 it shows 15 and then that text.
 */
package unnamed;

import com.rey.material.widget.Slider;
import com.sylalor.freezeapp.MyApplication;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.ui.DialogHelper;

public final class TimerSliderListener implements SliderListener {
   private DialogHelper.FreezeBackTimerDl dialog;

   public TimerSliderListener(DialogHelper.FreezeBackTimerDl dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onPositionChanged(Slider slider, int oldValue, int newValue) {
      this.dialog.progressText.setText(newValue + " " + MyApplication.appContext.getString(R.string.min));
   }
}
