/*
 * Supplies two pages, each a new NewsListFragment; only the second is put in favorites mode
 * through its arguments bundle.
 */
package nl.elmeno.thales.screen.home.news.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nl.elmeno.thales.screen.home.news.NewsListFragment;

public class NewsListPagerAdapter extends FragmentPagerAdapter {

    public NewsListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        NewsListFragment f = new NewsListFragment();
        Bundle bundle = new Bundle();
        // Position 0 gets the full list and position 1 the favorites list; any other position
        // would also get the full list.
        bundle.putBoolean(NewsListFragment.KEY_MODE_FAVORITES, position == 1);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which only gives positions 0 and 1 distinct behaviour.
        return 2;
    }
}
