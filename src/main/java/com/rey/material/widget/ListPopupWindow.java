/*
 * Shows an adapter-backed list in a popup window anchored to a view. The constructor reads the
 * drop-down offsets from style attributes and creates the popup. show() builds the
 * DropDownListView the first time it is called, sizes it from the space available near the anchor,
 * and then either updates the popup that is already showing or configures and shows it as a
 * drop-down. The static accessors and the listener and runnable objects, each built with this
 * instance, let helper classes reach the popup, list, handler and list position. dismiss() drops
 * the list, so the next show() builds it again and sets it as the content view.
 */
package com.rey.material.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.widget.PopupWindowCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListAdapter;

import com.rey.material.R;

import java.lang.reflect.Method;

import unnamed.AdapterObserver;
import unnamed.DropDownAction;
import unnamed.DropDownListView;
import unnamed.HideRunnable;
import unnamed.ItemSelectedListener;
import unnamed.PreDrawListener;
import unnamed.ScrollListener;
import unnamed.ShowRunnable;
import unnamed.TouchInterceptor;

public class ListPopupWindow {
    /**
     * Stays null when the reflective lookup fails; show() then falls back to
     * setClippingEnabled(false).
     */
    private static Method clipToScreenMethod;
    private final ShowRunnable showRunnable = new ShowRunnable(this);
    private Rect tempRect;
    private final HideRunnable hideRunnable = new HideRunnable(this);
    private ListAdapter adapter;
    private Context context;
    private DataSetObserver dataSetObserver;
    /**
     * Uses the layout constants: -2 is WRAP_CONTENT, -1 is MATCH_PARENT, and any other value is an
     * exact pixel height.
     */
    private int height = -2;
    private Handler handler;
    private final ScrollListener scrollListener = new ScrollListener(this);
    private boolean modal;
    int verticalOffset;
    /**
     * Set only when the style gives a nonzero offset; while false, show() replaces verticalOffset
     * with the negated top padding of the background.
     */
    boolean verticalOffsetSet;
    public int horizontalOffset;
    public View anchorView;
    public int gravity = 0;
    public int maxHeight = Integer.MAX_VALUE;
    private final TouchInterceptor touchInterceptor = new TouchInterceptor(this);
    private int dropDownPosition = 0;
    private boolean hintVisible = false;
    private boolean forceIgnoreOutsideTouch = false;
    /**
     * Same encoding as height; setWidth() stores pixel widths with the background's horizontal
     * padding already added.
     */
    public int width = -2;
    /**
     * When nonzero, show() registers a PreDrawListener on the content view after showing.
     */
    int listLeft;
    int listTop;
    DropDownListView dropDownList;

    /**
     * Looks up a framework dimension by name and returns 0 when it does not exist, so a missing
     * bar takes nothing from the available height.
     */
    private int getSystemDimension(String name) {
        int identifier = context.getResources().getIdentifier(name, "dimen", "android");
        if (identifier > 0) return context.getResources().getDimensionPixelSize(identifier);
        else return 0;
    }

    // The clipping method is hidden, so it is looked up reflectively.
    static {
        try {
            clipToScreenMethod = android.widget.PopupWindow.class.getDeclaredMethod
                    ("setClipToScreenEnabled", new Class[]{Boolean.TYPE});
        } catch (NoSuchMethodException e) {
            Log.i("ListPopupWindow", "Could not find method setClipToScreenEnabled() on PopupWindow. Oh well.");
        }

    }

    public ListPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listPopupWindowStyle);
    }

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Both offsets default to 0 when the style does not define them.
     */
    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int DROP_DOWN_HORIZONTAL_OFFSET = 0;
        int DROP_DOWN_VERTICAL_OFFSET = 0;
        handler = new Handler();
        tempRect = new Rect();
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ListPopupWindow, defStyleAttr, defStyleRes);
        horizontalOffset = typedArray.getDimensionPixelOffset(R.styleable.ListPopupWindow_android_dropDownHorizontalOffset, DROP_DOWN_HORIZONTAL_OFFSET);
        verticalOffset = typedArray.getDimensionPixelOffset(R.styleable.ListPopupWindow_android_dropDownVerticalOffset, DROP_DOWN_VERTICAL_OFFSET);

        // A style value of 0 cannot be told apart from an absent one, so only a nonzero offset
        // counts as set.
        if (verticalOffset != 0) {
            verticalOffsetSet = true;
        }

        // The TypedArray is recycled once both offsets are read; it must not be used afterwards.
        typedArray.recycle();
        // Input method mode NEEDED is applied to every new popup, before isInputMethodNeeded() is
        // first consulted.
        popup = new PopupWindow(context, attrs, defStyleAttr);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        TextUtilsCompat.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale);
    }

    public static PopupWindow getPopup(ListPopupWindow listPopupWindow) {
        return listPopupWindow.popup;
    }

    public static DropDownListView getDropDownList(ListPopupWindow listPopupWindow) {
        return listPopupWindow.dropDownList;
    }

    public static Context getContext(ListPopupWindow listPopupWindow) {
        return listPopupWindow.context;
    }

    public static int getListLeft(ListPopupWindow listPopupWindow) {
        return listPopupWindow.listLeft;
    }

    public static int getListTop(ListPopupWindow listPopupWindow) {
        return listPopupWindow.listTop;
    }

    public static HideRunnable getHideRunnable(ListPopupWindow listPopupWindow) {
        return listPopupWindow.hideRunnable;
    }

    public static Handler getHandler(ListPopupWindow listPopupWindow) {
        return listPopupWindow.handler;
    }

    /**
     * Lays out and displays the list; it can be called again while showing, to resize the popup
     * after the content or its settings change.
     */
    public void show() {
        int widthSpec = LayoutParams.MATCH_PARENT;
        int heightSpec = LayoutParams.WRAP_CONTENT;

        // The list is created once per showing and reused; dismiss() sets it back to null.
        if (dropDownList == null) {
            new DropDownAction(this);
            DropDownListView dropDownListView = new DropDownListView(context, !modal);

            dropDownListView.setAdapter(adapter);
            dropDownListView.setOnItemClickListener(null);
            dropDownListView.setFocusable(true);
            dropDownListView.setFocusableInTouchMode(true);
            dropDownListView.setOnItemSelectedListener(new ItemSelectedListener(this));
            dropDownListView.setOnScrollListener(scrollListener);

            dropDownList = dropDownListView;
            popup.setContentView(dropDownList);
        }

        int contentHeight;
        int padding;
        Drawable drawable = popup.getBackground();
        // The background's vertical padding. For example, top 8 plus bottom 8 gives 16.
        if (drawable != null) {
            drawable.getPadding(tempRect);
            padding = tempRect.top + tempRect.bottom;
            // Example: a background with top padding 8 gives verticalOffset -8, moving the popup
            // up by its own padding.
            if (!verticalOffsetSet) {
                verticalOffset = -tempRect.top;
            }
        } else {
            tempRect.setEmpty();
            padding = 0;
        }

        // From Lollipop on, the larger of the status bar and navigation bar heights is removed;
        // for example 72 and 144 remove 144. Earlier versions remove nothing.
        int systemBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Math.max(getSystemDimension("status_bar_height"), getSystemDimension("navigation_bar_height")) : 0;

        popup.getInputMethodMode();
        // Example: 1500 px available below the anchor minus 144 gives a limit of 1356 px for the
        // list.
        int newHeight = popup.getMaxAvailableHeight(anchorView, verticalOffset) - systemBarHeight;

        // A MATCH_PARENT height takes all available space plus padding, without measuring the
        // items.
        if (height == LayoutParams.MATCH_PARENT) {
            heightSpec = newHeight + padding;
        } else {
            // Screen width minus horizontal padding, for example 1080 - (8 + 8) = 1064.
            switch (width) {
                case LayoutParams.WRAP_CONTENT:
                    widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels - (tempRect.left + tempRect.right), View.MeasureSpec.AT_MOST);
                    break;
                case LayoutParams.MATCH_PARENT:
                    widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels - (tempRect.left + tempRect.right), View.MeasureSpec.EXACTLY);
                    break;
                default:
                    widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                    break;
            }

            // Measures the list's children against widthSpec, stopping at the newHeight limit.
            contentHeight = dropDownList.measureHeightOfChildrenCompat(widthSpec, 0, -1, newHeight, -1);
            // Padding is added only when there is content, so an empty adapter gives height 0
            // instead of a bare background; content 400 with padding 16 gives 416.
            if (contentHeight > 0) {
                heightSpec = padding;
            } else {
                heightSpec = 0;
            }
            heightSpec += contentHeight;
        }

        boolean useInputMethod = isInputMethodNeeded();
        // While showing, only size and position are recomputed and passed to update(); the
        // listeners and window layout mode set on first show stay as they are.
        if (popup.isShowing()) {
            int updateWidth;
            if (width == LayoutParams.MATCH_PARENT) {
                updateWidth = LayoutParams.MATCH_PARENT;
            } else if (width == LayoutParams.WRAP_CONTENT) {
                // A WRAP_CONTENT width resolves to the anchor's current width, not to the measured
                // widthSpec.
                updateWidth = anchorView.getWidth();
            } else {
                updateWidth = width;
            }

            int updateHeight;
            if (height == LayoutParams.MATCH_PARENT) {
                if (useInputMethod) {
                    updateHeight = heightSpec;
                } else {
                    updateHeight = LayoutParams.MATCH_PARENT;
                }

                if (useInputMethod) {
                    int widthMode;
                    if (width == LayoutParams.MATCH_PARENT) {
                        widthMode = LayoutParams.MATCH_PARENT;
                    } else {
                        widthMode = 0;
                    }

                    popup.setWindowLayoutMode(widthMode, 0);
                } else {
                    int widthMode;
                    if (width == LayoutParams.MATCH_PARENT) {
                        widthMode = LayoutParams.MATCH_PARENT;
                    } else {
                        widthMode = 0;
                    }

                    popup.setWindowLayoutMode(widthMode, LayoutParams.MATCH_PARENT);
                }
            } else if (height == LayoutParams.WRAP_CONTENT) {
                updateHeight = heightSpec;
            } else {
                updateHeight = height;
            }

            popup.setOutsideTouchable(true);
            // Repositions the popup against the anchor with the current offsets and the resolved
            // size.
            popup.update(anchorView, horizontalOffset, verticalOffset, updateWidth, updateHeight);
        } else {
            // First show: the size is fixed on the popup before showAsDropDown, and the window
            // layout mode tells it which dimensions fill their parent.
            int widthMode;
            int heightMode;
            if (width == LayoutParams.MATCH_PARENT) {
                widthMode = LayoutParams.MATCH_PARENT;
            } else if (width == LayoutParams.WRAP_CONTENT) {
                widthMode = 0;
                popup.setWidth(anchorView.getWidth());
            } else {
                widthMode = 0;
                popup.setWidth(width);
            }

            if (height == LayoutParams.MATCH_PARENT) {
                heightMode = LayoutParams.MATCH_PARENT;
            } else {
                heightMode = 0;
                if (height == LayoutParams.WRAP_CONTENT) {
                    popup.setHeight(heightSpec);
                } else {
                    popup.setHeight(height);
                }
            }

            popup.setWindowLayoutMode(widthMode, heightMode);
            // Prefers the reflective clip-to-screen call; if the method was not found when the
            // class loaded, clipping is turned off instead.
            if (clipToScreenMethod != null) {
                try {
                    clipToScreenMethod.invoke(popup, new Object[]{Boolean.TRUE});
                } catch (Exception e) {
                    Log.i("ListPopupWindow", "Could not call setClipToScreenEnabled() on PopupWindow. Oh well.");
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                popup.setClippingEnabled(false);
            }
            popup.setOutsideTouchable(true);
            // The touch interceptor is attached only here, on the first show.
            popup.setTouchInterceptor(touchInterceptor);

            PopupWindowCompat.showAsDropDown(popup, anchorView, horizontalOffset, verticalOffset, 0);

            // Clears any selection so the list opens with no item selected.
            dropDownList.setSelection(-1);
            // Hides the list selection and requests a new layout when the popup is non-modal or
            // the list is in touch mode.
            if ((!modal) || (dropDownList.isInTouchMode())) {
                forceLayout();
            }
            if (!modal) {
                // Non-modal popups post showRunnable to run after the current message, once the
                // popup has been shown.
                handler.post(showRunnable);
            }

            if (listLeft != 0)
                popup.getContentView().getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        }
    }

    /**
     * Pass only pixel widths: with a background, -1 or -2 would be shifted by the padding and no
     * longer match the MATCH_PARENT and WRAP_CONTENT cases in show(). Example: width 300 with
     * padding 8 and 8 stores 316. The background must be set first for its padding to count.
     */
    public final void setWidth(int width) {
        Drawable background = popup.getBackground();
        if (background != null) {
            background.getPadding(tempRect);
            this.width = (width + (tempRect.left + tempRect.right));
            return;
        }
        this.width = width;
    }

    public final void setBackgroundDrawable(Drawable drawable) {
        popup.setBackgroundDrawable(drawable);
    }

    /**
     * The observer is created on the first call and moved from the old adapter to the new one on
     * later calls, so only one adapter is observed at a time. A null adapter only unregisters.
     */
    public void setAdapter(ListAdapter listAdapter) {
        if (dataSetObserver == null) dataSetObserver = new AdapterObserver(this);
        else if (adapter != null) adapter.unregisterDataSetObserver(dataSetObserver);

        adapter = listAdapter;
        if (adapter != null) listAdapter.registerDataSetObserver(dataSetObserver);
        // Swaps the adapter of a list that already exists; otherwise show() uses the stored
        // adapter when it builds the list.
        if (dropDownList != null) dropDownList.setAdapter(adapter);
    }

    /**
     * Modal popups take focus; show() also uses this flag to decide on the forced layout and the
     * posted showRunnable.
     */
    public final void setModal(boolean modal) {
        this.modal = modal;
        popup.setFocusable(modal);
    }

    public PopupWindow popup;

    /**
     * Clearing the content view and the list makes the next show() start fresh, and removing
     * hideRunnable stops a pending hide from running after dismissal.
     */
    public final void dismiss() {
        popup.dismiss();
        popup.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(hideRunnable);
    }

    /**
     * Does nothing before show() has built the list or after dismiss().
     */
    public final void forceLayout() {
        if (dropDownList != null) {
            DropDownListView.setListSelectionHidden(dropDownList, true);
            dropDownList.requestLayout();
        }
    }

    public final boolean isInputMethodNeeded() {
        return popup.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
    }
}
