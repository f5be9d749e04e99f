/*
 * FrameLayout that arranges its children in a single row for a TabPageIndicator, left to right, or
 * from the right edge inward when the indicator is right-to-left. Measuring depends on the
 * indicator mode and the width spec. In scroll mode children keep natural widths and the frame
 * becomes their sum. Otherwise natural widths are kept when they fit, and an exact or overflowed
 * width is split evenly, with the remainder going to the last child. A final pass makes every
 * child the same height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.rey.material.widget.TabPageIndicator;

public final class TabLayoutFrame extends FrameLayout {
    private TabPageIndicator indicator;
    public TabLayoutFrame(TabPageIndicator indicator, Context context) {
        super(context);
        this.indicator = indicator;
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;

        // In right-to-left order child 0 sits at the right edge; each child gets its measured
        // width and the frame's full height.
        if (TabPageIndicator.isRtl(indicator)) {
            int right = width;

            int count = getChildCount();
            for (int i =0; i < count; i++) {
                View child = getChildAt(i);
                // Example: width 300 with children 100 and 80 wide places child 0 at 200 to 300
                // and child 1 at 120 to 200.
                child.layout(right - child.getMeasuredWidth(), 0, right, height);
                right -= child.getMeasuredWidth();
            }
        } else {
            int left = 0;

            int count = getChildCount();
            for (int i =0; i < count; i++) {
                View child = getChildAt(i);
                child.layout(left, 0, left + child.getMeasuredWidth(), height);
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        // Scroll mode ignores the offered width, so the measured width can exceed what the parent
        // allowed.
        if (TabPageIndicator.getMode(indicator) == TabPageIndicator.MODE_SCROLL)
        {
            // An UNSPECIFIED spec of size 0 lets each child report its natural width.
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int totalWidth = 0;
            int maxHeight = 0;
            for (int i=0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthMeasureSpec, heightMeasureSpec);
                totalWidth += child.getMeasuredWidth();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }

            height = maxHeight;
            width = totalWidth;

            setMeasuredDimension(width, height);
        }
        else if (mode != MeasureSpec.EXACTLY)
        {
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int totalWidth = 0;
            int maxHeight = 0;
            for (int i=0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthMeasureSpec, heightMeasureSpec);
                totalWidth += child.getMeasuredWidth();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }

            // Natural widths are kept when the parent sets no limit or they sum below the offered
            // width; the frame still takes the offered width, leaving spare space past the last
            // child.
            if (mode == MeasureSpec.UNSPECIFIED || totalWidth < width)
            {
                height = maxHeight;

                setMeasuredDimension(width, height);
            }
            else
            {
                // Example: width 301 over 3 children gives fixWidth 100, so the first two get 100
                // and the last gets 301 - 200 = 101, absorbing the division remainder.
                int fixWidth = getChildCount() == 0 ? 0: width / getChildCount();

                for (int i=0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (i != getChildCount() - 1) {
                        child.measure(MeasureSpec.makeMeasureSpec(fixWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
                    } else {
                        child.measure(MeasureSpec.makeMeasureSpec(width - fixWidth * (getChildCount() - 1), MeasureSpec.EXACTLY), heightMeasureSpec);
                    }
                }

                // Height comes from the natural-width pass above; the final loop then brings every
                // child to it.
                height = maxHeight;

                setMeasuredDimension(width, height);
            }
        }
        else
        {
            // An exact width is always split evenly; zero children gives fixWidth 0 instead of
            // dividing by zero.
            int fixWidth = getChildCount() == 0 ? 0: width / getChildCount();
            int maxHeight = 0;

            for (int i=0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (i != getChildCount() - 1)
                    child.measure(MeasureSpec.makeMeasureSpec(fixWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
                else
                    child.measure(MeasureSpec.makeMeasureSpec(width - fixWidth * (getChildCount() - 1), MeasureSpec.EXACTLY), heightMeasureSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }

            height = maxHeight;
            setMeasuredDimension(width, height);
        }

        // Only children whose height differs from the row height are measured again, keeping their
        // measured width, so every tab ends exactly as tall as the row.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i=0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getMeasuredHeight() != height)
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), childHeightMeasureSpec);
        }
    }
}
