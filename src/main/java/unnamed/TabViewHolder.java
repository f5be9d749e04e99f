/*
 * View holder for one tab that exposes its view as iconView or textView by class, leaving the
 * other null. It caches the ripple style, line mode, text appearance and padding last applied, so
 * the adapter can skip unchanged setters.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rey.material.widget.CheckedImageView;
import com.rey.material.widget.CheckedTextView;
import com.rey.material.widget.TabIndicatorView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    CheckedImageView iconView;
    CheckedTextView textView;
    int rippleStyle = 0;
    boolean singleLine = true;
    int textAppearance = 0;
    int padding = 0;

    public TabViewHolder(TabIndicatorView indicator, View view) {
        super(view);
        if (view instanceof CheckedImageView)
            iconView = (CheckedImageView) view;
        else if (view instanceof CheckedTextView)
            textView = (CheckedTextView) view;
    }
}
