/*
 * Stand-in for the material library's TabIndicatorView, whose served class lacks the static
 * accessors that TabIndicatorAdapter calls. A plain row of tabs: TabIndicatorAdapter makes them
 * from its TabDataSource, and the current tab is the checked one.
 */
package com.rey.material.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.TabIndicatorAdapter;

public class TabIndicatorView extends RecyclerView {
    private int selectedPosition;
    private int tabPadding;
    private int tabRippleStyle;
    private int textAppearance;
    private boolean tabSingleLine = true;

    public TabIndicatorView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new TabIndicatorAdapter(this));
    }

    public void setCurrentTab(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            if (getAdapter() != null) getAdapter().notifyDataSetChanged();
        }
    }

    public static int getSelectedPosition(TabIndicatorView view) {
        return view.selectedPosition;
    }

    public static int getTabPadding(TabIndicatorView view) {
        return view.tabPadding;
    }

    public static int getTabRippleStyle(TabIndicatorView view) {
        return view.tabRippleStyle;
    }

    public static int getTextAppearance(TabIndicatorView view) {
        return view.textAppearance;
    }

    public static boolean isTabSingleLine(TabIndicatorView view) {
        return view.tabSingleLine;
    }
}
