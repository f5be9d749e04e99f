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

import java.lang.reflect.Method;

import unnamed.AdapterObserver;
import unnamed.AppUtils;
import unnamed.DropDownAction;
import unnamed.DropDownListView;
import unnamed.HideRunnable;
import unnamed.ItemSelectedListener;
import unnamed.ListPopupWindowStyleable;
import unnamed.PreDrawListener;
import unnamed.ScrollListener;
import unnamed.ShowRunnable;
import unnamed.TouchInterceptor;

/**
 * Drop-down list shown in a PopupWindow anchored to anchorView. Sizes follow LayoutParams values:
 * -1 is match parent, -2 is wrap content, anything else is pixels. The list view is built on the
 * first show() and discarded by dismiss().
 */
public class ListPopupWindow {
    /**
     * Stays null if the static lookup failed; show() then calls setClippingEnabled(false) instead.
     */
    private static Method clipToScreenMethod;
    private final ShowRunnable showRunnable = new ShowRunnable(this, (byte) 0);
    private Rect tempRect;
    private final HideRunnable hideRunnable = new HideRunnable(this, (byte) 0);
    private ListAdapter adapter;
    private Context context;
    private DataSetObserver dataSetObserver;
    private int height = -2;
    private Handler handler;
    private final ScrollListener scrollListener = new ScrollListener(this, (byte) 0);
    private boolean modal;
    int verticalOffset;
    /**
     * Tells show() whether verticalOffset came from the style. When false, show() replaces it with
     * the negative top padding of the background.
     */
    boolean verticalOffsetSet;
    public int horizontalOffset;
    public View anchorView;
    public int gravity = 0;
    public int maxHeight = Integer.MAX_VALUE;
    private final TouchInterceptor touchInterceptor = new TouchInterceptor(this, (byte) 0);
    private int dropDownPosition = 0;
    private boolean hintVisible = false;
    private boolean forceIgnoreOutsideTouch = false;
    public int width = -2;
    int listLeft;
    int listTop;
    DropDownListView dropDownList;

    /**
     * Reads a platform "android" dimen by name. Returns 0 when getIdentifier finds no such
     * resource.
     */
    private int getSystemDimension(String paramString) {
        int identifier = context.getResources().getIdentifier(paramString, "dimen", "android");
        if (identifier > 0) return context.getResources().getDimensionPixelSize(identifier);
        else return 0;
    }

    // The clipping method is hidden, so it is looked up reflectively.
    static {
        try {
            clipToScreenMethod = android.widget.PopupWindow.class.getDeclaredMethod
                    ("setClipToScreenEnabled", new Class[]{Boolean.TYPE});
        } catch (NoSuchMethodException localNoSuchMethodException) {
            Log.i("ListPopupWindow", "Could not find method setClipToScreenEnabled() on PopupWindow. Oh well.");
        }

    }

    public ListPopupWindow(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, AppUtils.defStyleAttr);
    }

    public ListPopupWindow(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        this(paramContext, paramAttributeSet, paramInt, 0);
    }

    public ListPopupWindow(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
        int DROP_DOWN_HORIZONTAL_OFFSET = 0;
        int DROP_DOWN_VERTICAL_OFFSET = 0;
        handler = new Handler();
        tempRect = new Rect();
        context = paramContext;

        TypedArray typedArray = context.obtainStyledAttributes(paramAttributeSet,
                ListPopupWindowStyleable.ListPopupWindow, paramInt1, paramInt2);
        horizontalOffset = typedArray.getDimensionPixelOffset(ListPopupWindowStyleable.ListPopupWindow_android_dropDownHorizontalOffset, DROP_DOWN_HORIZONTAL_OFFSET);
        verticalOffset = typedArray.getDimensionPixelOffset(ListPopupWindowStyleable.ListPopupWindow_android_dropDownVerticalOffset, DROP_DOWN_VERTICAL_OFFSET);

        // A styled offset of 0 cannot be told apart from no offset, so it stays unset and show()
        // may override it.
        if (verticalOffset != 0) {
            verticalOffsetSet = true;
        }

        typedArray.recycle();
        popup = new PopupWindow(paramContext, paramAttributeSet, paramInt1);
        // Mode 1 is PopupWindow.INPUT_METHOD_NEEDED.
        popup.setInputMethodMode(1);
        TextUtilsCompat.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale);
    }

    /**
     * These static accessors let the runnables and listeners built with this instance reach its
     * state.
     */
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
     * Builds the list if needed and measures it. Then it either resizes the window already showing
     * or configures and shows a new one.
     */
    public void show() {
        int widthSpec = LayoutParams.MATCH_PARENT;
        int heightSpec = LayoutParams.WRAP_CONTENT;

        // The list is built once and reused until dismiss() clears it. The adapter set earlier is
        // attached here.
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

        int verticalPosition;
        int maxHeight;
        Drawable drawable = popup.getBackground();
        // The local maxHeight is the background's vertical padding, not the field of the same
        // name. For example, top 8 plus bottom 8 gives 16.
        if (drawable != null) {
            drawable.getPadding(tempRect);
            maxHeight = tempRect.top + tempRect.bottom;
            if (!verticalOffsetSet) {
                // Shifting up by the top padding puts the list content, not the padded background
                // edge, at the anchor's bottom.
                verticalOffset = -tempRect.top;
            }
        } else {
            // An empty rect keeps left and right at 0 for the width specs below.
            tempRect.setEmpty();
            maxHeight = 0;
        }

        // On API 21+ this removes the larger of the status bar and navigation bar heights from the
        // usable room. For example, bars of 24 and 48 remove 48 px. A missing dimen counts as 0.
        int i1 = Build.VERSION.SDK_INT >= 21 ? Math.max(getSystemDimension("status_bar_height"), getSystemDimension("navigation_bar_height")) : 0;

        popup.getInputMethodMode();
        int newHeight = popup.getMaxAvailableHeight(anchorView, verticalOffset) - i1;

        if (height == LayoutParams.MATCH_PARENT) {
            heightSpec = newHeight + maxHeight;
        } else {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. Screen width
            // minus horizontal padding, for example 1080 - (8 + 8) = 1064.
            switch (width) {
                case -2:
                    widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels - (tempRect.left + tempRect.right), Integer.MIN_VALUE);
                    break;
                case -1:
                    widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels - (tempRect.left + tempRect.right), 1073741824);
                    break;
                default:
                    widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                    break;
            }

            // The measured content height is capped at newHeight. Padding is added only when the
            // content is non-empty, so an empty list gets height 0. For example, 300 + 16 = 316.
            verticalPosition = dropDownList.measureHeightOfChildrenCompat(widthSpec, 0, -1, newHeight + 0, -1);
            if (verticalPosition > 0) {
                heightSpec = maxHeight + 0;
            } else {
                heightSpec = 0;
            }
            heightSpec += verticalPosition;
        }

        boolean useInputMethod = isInputMethodNeeded();
        // When already showing, the window is resized in place with update() rather than shown
        // again.
        if (popup.isShowing()) {
            int i4;
            if (width == LayoutParams.MATCH_PARENT) {
                i4 = -1;
            } else if (width == LayoutParams.WRAP_CONTENT) {
                // A wrap-content width follows the anchor's current width.
                i4 = anchorView.getWidth();
            } else {
                i4 = width;
            }

            int i3;
            if (height == LayoutParams.MATCH_PARENT) {
                if (useInputMethod) {
                    i3 = heightSpec;
                } else {
                    i3 = LayoutParams.MATCH_PARENT;
                }

                if (useInputMethod) {
                    int i5;
                    if (width == LayoutParams.MATCH_PARENT) {
                        i5 = LayoutParams.MATCH_PARENT;
                    } else {
                        i5 = 0;
                    }

                    popup.setWindowLayoutMode(i5, 0);
                } else {
                    int i6;
                    if (width == LayoutParams.MATCH_PARENT) {
                        i6 = LayoutParams.MATCH_PARENT;
                    } else {
                        i6 = 0;
                    }

                    popup.setWindowLayoutMode(i6, LayoutParams.MATCH_PARENT);
                }
            } else if (height == LayoutParams.WRAP_CONTENT) {
                i3 = heightSpec;
            } else {
                i3 = height;
            }

            popup.setOutsideTouchable(true);
            popup.update(anchorView, horizontalOffset, verticalOffset, i4, i3);
        } else {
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
            // Clip-to-screen is turned on through reflection when the method was found. Otherwise
            // clipping is disabled entirely.
            if (clipToScreenMethod != null) {
                try {
                    clipToScreenMethod.invoke(popup, new Object[]{Boolean.TRUE});
                } catch (Exception localException) {
                    Log.i("ListPopupWindow", "Could not call setClipToScreenEnabled() on PopupWindow. Oh well.");
                }
            } else if (Build.VERSION.SDK_INT >= 3) {
                popup.setClippingEnabled(false);
            }
            popup.setOutsideTouchable(true);
            popup.setTouchInterceptor(touchInterceptor);

            PopupWindowCompat.showAsDropDown(popup, anchorView, horizontalOffset, verticalOffset, 0);

            DropDownListView dropDownListView1 = dropDownList;
            // -1 clears any selection left from an earlier show.
            dropDownListView1.setSelection(-1);
            if ((!modal) || (dropDownList.isInTouchMode())) {
                forceLayout();
            }
            if (!modal) {
                handler.post(showRunnable);
            }

            if (listLeft != 0)
                popup.getContentView().getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        }
    }

    /**
     * The argument is the content width; the background's horizontal padding is added. For
     * example, 200 + (8 + 8) = 216.
     */
    public final void setWidth(int paramInt) {
        Drawable localDrawable = popup.getBackground();
        if (localDrawable != null) {
            localDrawable.getPadding(tempRect);
            width = (paramInt + (tempRect.left + tempRect.right));
            return;
        }
        width = paramInt;
    }

    public final void setBackgroundDrawable(Drawable paramDrawable) {
        popup.setBackgroundDrawable(paramDrawable);
    }

    /**
     * One observer is created and reused. It is unregistered from the old adapter before
     * switching, so the old adapter stops notifying this popup. A null adapter is accepted.
     */
    public void setAdapter(ListAdapter paramListAdapter) {
        if (dataSetObserver == null) dataSetObserver = new AdapterObserver(this, (byte) 0);
        else if (adapter != null) adapter.unregisterDataSetObserver(dataSetObserver);

        adapter = paramListAdapter;
        if (adapter != null) paramListAdapter.registerDataSetObserver(dataSetObserver);
        if (dropDownList != null) dropDownList.setAdapter(adapter);
    }

    public final void setModal(boolean paramBoolean) {
        modal = paramBoolean;
        popup.setFocusable(paramBoolean);
    }

    public PopupWindow popup;

    /**
     * Clearing the content view and list makes the next show() rebuild them. Any pending
     * hideRunnable is dropped.
     */
    public final void dismiss() {
        popup.dismiss();
        popup.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(hideRunnable);
    }

    /**
     * Does nothing before the first show() or after dismiss(), when there is no list.
     */
    public final void forceLayout() {
        if (dropDownList != null) {
            DropDownListView.setListSelectionHidden(dropDownList, true);
            dropDownList.requestLayout();
        }
    }

    public final boolean isInputMethodNeeded() {
        return popup.getInputMethodMode() == 2;
    }
}
