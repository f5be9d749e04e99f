/*
 * Page-change listener for a ViewPager whose constructor keeps nothing from the activity it
 * receives and whose three callbacks have empty bodies, so scrolling or selecting pages triggers
 * nothing here.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.sylalor.freezeapp.activities.AppsFreezeMgActivity;

public final class AppsFreezeMgPageListener implements ViewPager.OnPageChangeListener {
    public AppsFreezeMgPageListener(AppsFreezeMgActivity activity) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
