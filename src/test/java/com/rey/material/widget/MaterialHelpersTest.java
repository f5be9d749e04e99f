/*
 * Exercises the material widgets together with the app's helpers under Robolectric. It covers tab
 * indicators fed by a TabDataSource or by a ViewPager's adapter, the year picker and the time
 * picker. Each test builds a widget on a fresh activity and lays it out at fixed sizes. It drives
 * the widget by clicks, posted steps or the main looper, then checks child views, positions,
 * listener calls and state read back from a Parcel.
 */
package com.rey.material.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.TabDataSource;
import unnamed.TabIndicatorAdapter;

/**
 * The app's helpers of the material widgets, put to work by the widgets' stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialHelpersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so its size is exactly
     * width by height whatever the view asks for.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Writes the state into a new Parcel, rewinds to the start and reads it back through the
     * creator, so the test sees what survives a real save, not the same object.
     */
    private static <T extends Parcelable> T throughParcel(T state, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * Gives the view id 7 so that saveHierarchyState stores its state, then returns the entry
     * under that key; a view without an id saves nothing into the container.
     */
    private static Parcelable saved(View view) {
        SparseArray<Parcelable> container = new SparseArray<>();
        view.setId(7);
        view.saveHierarchyState(container);
        return container.get(7);
    }

    @Test
    public void tabIndicatorShowsOneTabPerPositionAndSelectsTheClickedOne() {
        final Drawable icon = new ColorDrawable(0xFF00FF00);
        TabIndicatorView indicator = new TabIndicatorView(activity);
        TabIndicatorAdapter adapter = (TabIndicatorAdapter) indicator.getAdapter();
        adapter.setSource(new TabDataSource() {
            public int getTabCount() { return 3; }
            public boolean isIconTab(int position) { return position == 2; }
            public CharSequence getText(int position) { return "Tab " + position; }
            public Drawable getIcon(int position) { return icon; }
            public int getSelectedTab() { return 1; }
        });
        // The widths asserted below pair 100 with the text tab at 0 and 120 with the icon tab at
        // 2.
        adapter.setTabWidths(100, 120);
        layout(indicator, 480, 48);

        assertEquals(3, indicator.getChildCount());
        assertEquals("Tab 0", ((CheckedTextView) indicator.getChildAt(0)).getText().toString());
        assertEquals("Tab 1", ((CheckedTextView) indicator.getChildAt(1)).getText().toString());
        assertEquals(icon, ((CheckedImageView) indicator.getChildAt(2)).getDrawable());
        assertTrue(((CheckedTextView) indicator.getChildAt(1)).isChecked());
        assertEquals(100, indicator.getChildAt(0).getWidth());
        assertEquals(120, indicator.getChildAt(2).getWidth());

        indicator.getChildAt(0).performClick();
        // Layout runs again after the click so the views show the new selection before they are
        // checked.
        layout(indicator, 480, 48);
        assertEquals(0, TabIndicatorView.getSelectedPosition(indicator));
        assertTrue(((CheckedTextView) indicator.getChildAt(0)).isChecked());
        assertFalse(((CheckedTextView) indicator.getChildAt(1)).isChecked());
    }

    /**
     * A minimal PagerAdapter whose pages are empty views and whose titles can grow during a test;
     * isViewFromObject compares identity because instantiateItem returns the page view itself.
     */
    private static class Pages extends PagerAdapter {
        final List<String> titles = new ArrayList<>();

        public int getCount() { return titles.size(); }
        public boolean isViewFromObject(View view, Object object) { return view == object; }
        public CharSequence getPageTitle(int position) { return titles.get(position); }
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }
        public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    }

    /**
     * Builds a TabPageIndicator whose tpi_mode attribute is the given mode and binds it to a new
     * ViewPager over the given pages.
     */
    private TabPageIndicator indicator(String mode, Pages pages) {
        TabPageIndicator indicator = new TabPageIndicator(activity, Robolectric.buildAttributeSet()
                .addAttribute(com.rey.material.R.attr.tpi_mode, mode).build());
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(pages);
        indicator.setViewPager(pager);
        return indicator;
    }

    @Test
    public void fixedTabsShareTheWidthFromEitherEdge() {
        Pages pages = new Pages();
        pages.titles.add("One");
        pages.titles.add("Two");
        pages.titles.add("Three");
        TabPageIndicator indicator = indicator("fixed", pages);
        layout(indicator, 305, 48);
        ViewGroup row = (ViewGroup) indicator.getChildAt(0);
        // Splitting 305 three ways gives 101 with 2 left over: the first two tabs take 101 each,
        // and the last takes the rest, 305 minus 202, which is 103, from a left edge of 202.
        assertEquals(101, row.getChildAt(0).getWidth());
        assertEquals(103, row.getChildAt(2).getWidth());
        assertEquals(0, row.getChildAt(0).getLeft());
        assertEquals(202, row.getChildAt(2).getLeft());

        indicator.onRtlPropertiesChanged(View.LAYOUT_DIRECTION_RTL);
        layout(indicator, 305, 48);
        // In right-to-left order the first tab starts at 305 minus 101, which is 204, and the last
        // tab sits at the left edge.
        assertEquals(204, row.getChildAt(0).getLeft());
        assertEquals(0, row.getChildAt(2).getLeft());

        pages.titles.add("Four");
        pages.notifyDataSetChanged();
        // notifyDataSetChanged on the pager adapter rebuilds the row with a tab for the new title.
        assertEquals(4, row.getChildCount());
        assertEquals("Four", ((CheckedTextView) row.getChildAt(3)).getText().toString());
    }

    @Test
    public void scrollingTabsCentreTheCurrentOne() {
        Pages pages = new Pages();
        for (int i = 0; i < 12; i++) pages.titles.add("Page number " + i);
        TabPageIndicator indicator = indicator("scroll", pages);
        ViewGroup row = (ViewGroup) indicator.getChildAt(0);
        // Twelve tabs at least 100 wide make the row far wider than the 400 pixel indicator, so
        // the row has room to scroll.
        for (int i = 0; i < row.getChildCount(); i++) row.getChildAt(i).setMinimumWidth(100);
        activity.setContentView(indicator, new ViewGroup.LayoutParams(400, 48));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.getWidth() > 800);

        indicator.setCurrentItem(6);
        // A second of looper time lets any posted scroll steps run before computeScroll applies
        // the last position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        indicator.computeScroll();
        View tab = row.getChildAt(6);
        assertTrue(((CheckedTextView) tab).isChecked());
        // Centred means the tab's left edge minus half the spare width: a 120 wide tab at left 600
        // in a 400 wide view gives 600 minus 140, which is 460.
        assertEquals(tab.getLeft() - (400 - tab.getWidth()) / 2, indicator.getScrollX());
    }

    @Test
    public void yearPickerChecksTheChosenYearTellsItsListenerAndKeepsItsState() {
        YearPicker picker = new YearPicker(activity, null);
        picker.setYearRange(2000, 2010);
        assertEquals(11, picker.getAdapter().getCount());
        final List<String> heard = new ArrayList<>();
        picker.setOnYearChangedListener((oldYear, newYear) -> heard.add(oldYear + ">" + newYear));
        layout(picker, 480, 2000);

        picker.getChildAt(3).performClick();
        picker.getChildAt(5).performClick();
        // The first change reports -1 as the old year because nothing was chosen before.
        assertEquals("[-1>2003, 2003>2005]", heard.toString());
        assertFalse(((CircleCheckedTextView) picker.getChildAt(3)).isChecked());
        assertTrue(((CircleCheckedTextView) picker.getChildAt(5)).isChecked());

        // The saved state passes through a Parcel before a new picker restores it, which keeps
        // both the year and the range's eleven entries.
        YearPicker.SavedState state = throughParcel((YearPicker.SavedState) saved(picker), YearPicker.SavedState.CREATOR);
        YearPicker restored = new YearPicker(activity, null);
        restored.onRestoreInstanceState(state);
        assertEquals(2005, restored.getYear());
        assertEquals(11, restored.getAdapter().getCount());
    }

    @Test
    public void yearPickerScrollsTheYearToTheMiddle() {
        YearPicker picker = new YearPicker(activity, null);
        activity.setContentView(picker);
        picker.setYearRange(1990, 2100);
        layout(picker, 480, 480);
        // goTo may post its scroll, so the looper is idled and layout runs again before the rows
        // are read.
        picker.goTo(2050);
        shadowOf(Looper.getMainLooper()).idle();
        layout(picker, 480, 480);
        View year = null;
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (Integer.valueOf(2050).equals(picker.getChildAt(i).getTag())) year = picker.getChildAt(i);
        }
        assertNotNull(year);
        // Middle means equal space above and below: in a 480 high list, a 60 high row would start
        // at 210.
        assertEquals((480 - year.getHeight()) / 2, year.getTop());
    }

    @Test
    public void timePickerTakesItsPostedStepAndKeepsItsState() {
        TimePicker picker = new TimePicker(activity, null);
        activity.setContentView(picker);
        picker.setMode(TimePicker.MODE_MINUTE, true);
        // With the second argument true the mode does not change at once; it takes effect only
        // after the main looper runs a posted step.
        assertEquals(TimePicker.MODE_HOUR, picker.getMode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TimePicker.MODE_MINUTE, picker.getMode());

        picker.setHour(7);
        picker.setMinute(30);
        TimePicker.SavedState state = throughParcel((TimePicker.SavedState) saved(picker), TimePicker.SavedState.CREATOR);
        TimePicker restored = new TimePicker(activity, null);
        // The restored picker gets the same id 7 that the state is stored under, so
        // restoreHierarchyState finds it.
        restored.setId(7);
        SparseArray<Parcelable> container = new SparseArray<>();
        container.put(7, state);
        restored.restoreHierarchyState(container);
        assertEquals(7, restored.getHour());
        assertEquals(30, restored.getMinute());
        assertEquals(TimePicker.MODE_MINUTE, restored.getMode());
    }
}
