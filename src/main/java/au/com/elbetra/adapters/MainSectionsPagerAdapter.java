package au.com.elbetra.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import au.com.elbetra.ui.main.SitesFragment;
import au.com.elbetra.ui.main.menu.MenuFragment;
import au.com.elbetra.utilities.SLog;

/**
 * Tabs shown while not signed on: Site (0), Passport (1) and Menu (2). The passport page is the
 * fragment the caller chose (PassportFragment or IntroPassportFragment).
 */
public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {
    private static final String LOG = MainSectionsPagerAdapter.class.getSimpleName();

    private final Boolean mPromptRequest;
    private final Fragment mPassportFragment;

    /**
     * promptRequest is true when the screen was opened from a "near a site" prompt; it may be
     * null, which SitesFragment reads as not prompted.
     */
    public MainSectionsPagerAdapter(Context context, FragmentManager fm, Boolean promptRequest, Fragment passportFragment) {
        super(fm);
        SLog.i(LOG, "Adapter initialised");
        mPromptRequest = promptRequest;
        mPassportFragment = passportFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem, getCount and getPageTitle keep the same order: Site, Passport, Menu.
        if (position == 0) {
            SitesFragment sitesFragment = new SitesFragment();
            Bundle args = new Bundle();
            // SitesFragment searches again on each location fix only when this reads "true"; a
            // null flag becomes "null".
            args.putString("prompt", String.valueOf(mPromptRequest));
            sitesFragment.setArguments(args);
            return sitesFragment;
        } else if (position == 1) {
            return mPassportFragment;
        } else if (position == 2) {
            return new MenuFragment();
        }
        // Positions outside the count give null.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return "Site";
        else if (position == 1) return "Passport";
        else if (position == 2) return "Menu";
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so the pages
        // pick up a location permission granted since they were made.
        return POSITION_NONE;
    }
}
