/*
 * RecyclerView adapter that builds the tabs of a TabIndicatorView from a TabDataSource. Each
 * position becomes a CheckedTextView (type 0) or a CheckedImageView (type 1). Binding copies
 * width, padding, ripple, text appearance and line mode from the indicator, and reapplies a style
 * only when the value cached in TabViewHolder differs. Every tab view's click goes to onClick,
 * which selects that holder's position on the indicator. setSource and setTabWidths send range
 * notifications so the RecyclerView rebinds affected items.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rey.material.drawable.RippleDrawable;
import com.rey.material.util.ViewUtil;
import com.rey.material.widget.CheckedImageView;
import com.rey.material.widget.CheckedTextView;
import com.rey.material.widget.TabIndicatorView;

public final class TabIndicatorAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Width for every tab except the last, and width for the last tab; when tabWidth is 0 or less,
     * tabs wrap their content instead.
     */
    private int tabWidth, lastTabWidth;
    private TabDataSource source;
    private TabIndicatorView indicator;
    public TabIndicatorAdapter(TabIndicatorView indicator) {
        super();
        this.indicator = indicator;
    }

    /**
     * Notifies only when either width changed, so repeated calls with equal values cause no
     * rebind; the whole range is marked changed because every tab's width may differ.
     */
    public final void setTabWidths(int tabWidth, int lastTabWidth) {
        if (this.tabWidth != tabWidth || this.lastTabWidth != lastTabWidth) {
            this.tabWidth = tabWidth;
            this.lastTabWidth = lastTabWidth;

            int itemCount = getItemCount();
            if (itemCount > 0)
                notifyItemRangeChanged(0, itemCount);
        }
    }

    /**
     * Old items are reported removed before the source is swapped and new ones inserted after, so
     * each notification agrees with getItemCount at that moment. The indicator is then set to the
     * source's selected tab.
     */
    public final void setSource(TabDataSource source) {
        int itemCount = getItemCount();
        if (itemCount > 0)
            notifyItemRangeRemoved(0, itemCount);

        this.source = source;
        itemCount = getItemCount();
        if (itemCount > 0)
            notifyItemRangeInserted(0, itemCount);

        if (this.source != null)
            indicator.setCurrentTab(this.source.getSelectedTab());
    }

    @Override
    public final int getItemCount() {
        // A null source yields zero tabs, which also keeps setSource and setTabWidths from sending
        // notifications.
        return source == null ? 0 : source.getTabCount();
    }

    // 1 for icon tabs, 0 for text tabs
    @Override
    public final int getItemViewType(int position) {
        // Reads source without a null check, so it relies on being called only while a source is
        // set.
        return source.isIconTab(position) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder viewHolder = (TabViewHolder) holder;
        int viewType = getItemViewType(position);

        // the last tab takes its own width
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        // Example: tabWidth 120, lastTabWidth 140 and four tabs give positions 0 to 2 a width of
        // 120 and position 3 a width of 140.
        if (tabWidth > 0)
            params.width = position == getItemCount() - 1 ? lastTabWidth : tabWidth;
        else
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.itemView.setLayoutParams(params);

        // The holder's cached padding starts at 0, so a zero indicator padding is never applied
        // here and the view keeps the padding it was created with.
        if (viewHolder.padding != TabIndicatorView.getTabPadding(indicator)) {
            viewHolder.padding = TabIndicatorView.getTabPadding(indicator);
            viewHolder.itemView.setPadding(TabIndicatorView.getTabPadding(indicator), 0, TabIndicatorView.getTabPadding(indicator), 0);
        }

        if (viewHolder.rippleStyle != TabIndicatorView.getTabRippleStyle(indicator)) {
            viewHolder.rippleStyle = TabIndicatorView.getTabRippleStyle(indicator);
            // A ripple style of 0 or less leaves the existing background as it is, although the
            // cached style is still updated.
            if (TabIndicatorView.getTabRippleStyle(indicator) > 0)
                ViewUtil.setBackground(viewHolder.itemView,
                        new RippleDrawable.Builder(indicator.getContext(), TabIndicatorView.getTabRippleStyle(indicator)).build());
        }

        switch (viewType) {
            case 0:
                if (viewHolder.textAppearance != TabIndicatorView.getTextAppearance(indicator)) {
                    viewHolder.textAppearance = TabIndicatorView.getTextAppearance(indicator);
                    viewHolder.textView.setTextAppearance(indicator.getContext(), TabIndicatorView.getTextAppearance(indicator));
                }

                // Multi-line mode allows at most two lines; creation already sets single-line,
                // which matches the holder's default of true.
                if (viewHolder.singleLine != TabIndicatorView.isTabSingleLine(indicator)) {
                    viewHolder.singleLine = TabIndicatorView.isTabSingleLine(indicator);
                    if (TabIndicatorView.isTabSingleLine(indicator)) {
                        viewHolder.textView.setSingleLine(true);
                    } else {
                        viewHolder.textView.setSingleLine(false);
                        viewHolder.textView.setMaxLines(2);
                    }
                }

                viewHolder.textView.setText(source.getText(position));
                // Recomputed on every bind because a recycled view still carries the checked state
                // of the position it showed before.
                viewHolder.textView.setChecked(position == TabIndicatorView.getSelectedPosition(indicator));
                break;
            case 1:
                viewHolder.iconView.setImageDrawable(source.getIcon(position));
                viewHolder.iconView.setChecked(position == TabIndicatorView.getSelectedPosition(indicator));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // The tag is the holder attached in onCreateViewHolder; getAdapterPosition gives the tab's
        // current position rather than the one it had when bound.
        indicator.setCurrentTab(((TabViewHolder) v.getTag()).getAdapterPosition());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = new CheckedTextView(parent.getContext());
                break;
            case 1:
                view = new CheckedImageView(parent.getContext());
                break;
            default:
                view = null;
                break;
        }

        // The holder stores the view in iconView or textView according to its class, and the tag
        // lets onClick get from the view back to the holder.
        TabViewHolder holder = new TabViewHolder(indicator, view);
        view.setTag(holder);
        // Width starts as wrap-content and height fills the parent; onBindViewHolder then replaces
        // the width for each position.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(this);

        switch (viewType) {
            case 0:
                // Text tabs drop the check mark and show one centered, end-ellipsized line; text
                // alignment follows gravity only on API 17 and later, where setTextAlignment
                // exists.
                holder.textView.setCheckMarkDrawable(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    holder.textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                holder.textView.setGravity(Gravity.CENTER);
                holder.textView.setEllipsize(TextUtils.TruncateAt.END);
                holder.textView.setSingleLine(true);
                break;
            case 1:
                holder.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                break;
        }
        return holder;
    }
}
