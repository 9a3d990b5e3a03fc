package in.solrilio.JKNewsObserver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Every page is a Tab1. Pages off screen may be destroyed and recreated from their arguments.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    int NumbOfTabs;


    /**
     * The tab count must not exceed the length of mTitles, because getPageTitle indexes Titles by
     * position.
     */
    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;

    }

    @Override
    public Fragment getItem(int position) {

        // Only the default case exists, so tabs differ only by their title.
        switch (position) {
            default:
                Tab1 f = new Tab1();
                Bundle b = new Bundle();
                // Tab1 turns this title into the category key it filters on.
                b.putString("cata", getPageTitle(position).toString());
                f.setArguments(b);
                return f;
        }
    }

    // This method return the titles for the Tabs in the Tab Strip

    @Override
    public CharSequence getPageTitle(int position) {
        return Titles[position].toString();
    }

    // This method return the Number of tabs for the tabs Strip

    @Override
    public int getCount() {
        return NumbOfTabs;
    }

}
