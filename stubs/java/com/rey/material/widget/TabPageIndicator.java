/*
 * Stand-in for the material library's TabPageIndicator, whose served class lacks the static
 * accessors that TabLayoutFrame, TabPageObserver and TabScrollRunnable call. A plain strip with one
 * text tab per page of a ViewPager, laid out by TabLayoutFrame; the current tab is checked and
 * scrolled to the centre by TabScrollRunnable. The mode (tpi_mode: scroll or fixed) comes from the
 * attributes, right-to-left from the resolved layout direction.
 */
package com.rey.material.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import unnamed.TabLayoutFrame;
import unnamed.TabPageObserver;
import unnamed.TabScrollRunnable;

public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final int MODE_SCROLL = 0;
    public static final int MODE_FIXED = 1;

    private TabLayoutFrame tabContainer;
    private ViewPager viewPager;
    private int mode;
    private boolean rtl;
    private boolean scrolling;
    private int selectedPosition;
    /**
     * The offset and width are only stored and the strip is invalidated; this stub draws no
     * indicator line, unlike the library's TabPageIndicator, which paints one under the selected
     * tab.
     */
    private int indicatorOffset;
    private int indicatorWidth;
    private Runnable tabAnimSelector;
    private final TabPageObserver observer = new TabPageObserver(this);

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.rey.material.R.styleable.TabPageIndicator);
        // Only tpi_mode is read here; the library's class also reads tab and indicator styling
        // from its attributes.
        mode = a.getInteger(com.rey.material.R.styleable.TabPageIndicator_tpi_mode, MODE_SCROLL);
        a.recycle();
        setHorizontalScrollBarEnabled(false);
        tabContainer = new TabLayoutFrame(this, context);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        rtl = layoutDirection == LAYOUT_DIRECTION_RTL;
        if (tabContainer != null) tabContainer.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // in fixed mode the tabs share the strip's width
        if (mode == MODE_FIXED && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            tabContainer.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(tabContainer.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null && viewPager.getAdapter() != null) viewPager.getAdapter().unregisterDataSetObserver(observer);
        viewPager = pager;
        pager.getAdapter().registerDataSetObserver(observer);
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setCurrentItem(int position) {
        CheckedTextView old = getTabView(selectedPosition);
        if (old != null) old.setChecked(false);
        selectedPosition = position;
        CheckedTextView tab = getTabView(position);
        if (tab != null) tab.setChecked(true);
        if (tabAnimSelector != null) removeCallbacks(tabAnimSelector);
        tabAnimSelector = new TabScrollRunnable(this, position);
        post(tabAnimSelector);
    }

    private void notifyDataSetChanged() {
        tabContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CheckedTextView tab = new CheckedTextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTag(i);
            tab.setOnClickListener(this);
            tabContainer.addView(tab);
        }
        setCurrentItem(Math.min(viewPager.getCurrentItem(), Math.max(0, adapter.getCount() - 1)));
    }

    private CheckedTextView getTabView(int position) {
        return (CheckedTextView) tabContainer.getChildAt(position);
    }

    @Override
    public void onClick(View v) {
        viewPager.setCurrentItem((Integer) v.getTag());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrolling = state != ViewPager.SCROLL_STATE_IDLE;
    }

    /**
     * Empty in this stub, so nothing follows a drag between pages, unlike the library's class,
     * which moves its indicator with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    public static void notifyDataSetChanged(TabPageIndicator indicator) {
        indicator.notifyDataSetChanged();
    }

    public static void notifyDataSetInvalidated(TabPageIndicator indicator) {
        indicator.notifyDataSetChanged();
    }

    public static CheckedTextView getTabView(TabPageIndicator indicator, int position) {
        return indicator.getTabView(position);
    }

    public static boolean isScrolling(TabPageIndicator indicator) {
        return indicator.scrolling;
    }

    public static void updateIndicator(TabPageIndicator indicator, int offset, int width) {
        indicator.indicatorOffset = offset;
        indicator.indicatorWidth = width;
        indicator.invalidate();
    }

    public static void setTabAnimSelector(TabPageIndicator indicator, Runnable selector) {
        indicator.tabAnimSelector = selector;
    }

    public static int getMode(TabPageIndicator indicator) {
        return indicator.mode;
    }

    public static boolean isRtl(TabPageIndicator indicator) {
        return indicator.rtl;
    }
}
