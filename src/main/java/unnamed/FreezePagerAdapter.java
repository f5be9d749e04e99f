/*
 * Backs a ViewPager with a fixed list of fragments: each position returns the fragment at that
 * index, the page count follows the list's size, and the title comes from the array at that
 * position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled by the title at the same index.
 */
public final class FreezePagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List fragments;

    public FreezePagerAdapter(String[] titles, FragmentManager fragmentManager, List fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Needs at least as many titles as fragments, else this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
