/*
 * Supplies the tabs of the signed-on screen, with an extra Manager tab only for users who hold
 * manager permissions on the current site. The constructor settles the permission once from Realm,
 * and getItem, getCount and getPageTitle all branch on that one flag, so their positions must stay
 * aligned. The fragment passed in is reused as the third page instead of being created fresh.
 */
package au.com.elbetra.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import au.com.elbetra.realm.services.SiteSettingsService;
import au.com.elbetra.realm.services.UserAbilitiesService;
import au.com.elbetra.realm.services.UserService;
import au.com.elbetra.ui.main.ManagerFragment;
import au.com.elbetra.ui.main.SignedOnFragment;
import au.com.elbetra.ui.main.documents.DocumentsFragment;
import au.com.elbetra.ui.main.menu.MenuFragment;
import au.com.elbetra.utilities.SLog;

import io.realm.Realm;

public class SignedOnSectionsPagerAdapter extends FragmentStatePagerAdapter {
    private static final String LOG = SignedOnSectionsPagerAdapter.class.getSimpleName();

    /**
     * Computed once in the constructor; a permission change is not reflected until a new adapter
     * is built.
     */
    private boolean mHasManagementPermissions;
    /**
     * Page shown at position 2 in both layouts.
     */
    private Fragment fragment;

    public SignedOnSectionsPagerAdapter(FragmentManager fm, Fragment fragment) {
        super(fm);
        SLog.i(LOG, "Adapter initialised");
        // The default Realm is opened only to read the site and user ids and the permission flag;
        // it is closed right after, since only the boolean result is kept.
        Realm realm = Realm.getDefaultInstance();
        UserAbilitiesService userAbilitiesService = new UserAbilitiesService(realm);
        SiteSettingsService siteSettingsService = new SiteSettingsService(realm);
        UserService userService = new UserService(realm);
        long siteId = siteSettingsService.getSiteId();
        mHasManagementPermissions = userAbilitiesService.hasManagerPermissions(userService.getCurrentUserId(), siteId);
        realm.close();
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (mHasManagementPermissions) {
            // Manager layout, five pages: Site, Site Docs, Passport, Manager, Menu.
            if (position == 0) return new SignedOnFragment();
            else if (position == 1) return new DocumentsFragment();
            else if (position == 2) return fragment;
            else if (position == 3) return new ManagerFragment();
            else if (position == 4) return new MenuFragment();
        } else {
            // Non-manager layout, four pages: Menu moves up to position 3.
            if (position == 0) return new SignedOnFragment();
            else if (position == 1) return new DocumentsFragment();
            else if (position == 2) return fragment;
            else if (position == 3) return new MenuFragment();
        }
        // Positions past the count return null.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of branches in getItem and getPageTitle.
        if (mHasManagementPermissions) {
            return 5;
        }
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mHasManagementPermissions) {
            if (position == 0) return "Site";
            else if (position == 1) return "Site Docs";
            else if (position == 2) return "Passport";
            else if (position == 3) return "Manager";
            else if (position == 4) return "Menu";
        } else {
            if (position == 0) return "Site";
            else if (position == 1) return "Site Docs";
            else if (position == 2) return "Passport";
            else if (position == 3) return "Menu";
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on each data-set change.
        return POSITION_NONE;
    }
}
