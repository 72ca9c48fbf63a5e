package au.com.elbetra.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import au.com.elbetra.ui.evacuation.EmergencyCompaniesLogFragment;
import au.com.elbetra.ui.evacuation.EmergencyIndividualsLogFragment;

/**
 * The two muster lists of a running evacuation: everyone on site by name (page 0) and the same
 * people grouped by company (page 1). EmergencyProgressActivity relies on this page order.
 */
public class EmergencySectionsPagerAdapter extends FragmentPagerAdapter {

    public EmergencySectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new EmergencyIndividualsLogFragment();
        return new EmergencyCompaniesLogFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return "Individuals";
        else if (position == 1) return "Companies";
        return null;
    }
}
