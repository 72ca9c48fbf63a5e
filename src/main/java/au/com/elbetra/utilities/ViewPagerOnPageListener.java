/*
 * Forwards each page selection to up to two optional callbacks, personal first and then emergency,
 * each getting the new position; scroll events are ignored.
 */
package au.com.elbetra.utilities;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerOnPageListener implements ViewPager.OnPageChangeListener {
    private CallAction callActionPersonal;
    private CallAction callActionEmergency;

    public ViewPagerOnPageListener(CallAction callActionPersonal, CallAction callActionEmergency) {
        this.callActionPersonal = callActionPersonal;
        this.callActionEmergency = callActionEmergency;
    }

    @Override
    public void onPageSelected(int position) {
        // A null callback is skipped; when both are present, both run.
        if (callActionPersonal != null) {
            callActionPersonal.call(position);
        }
        if (callActionEmergency != null) {
            callActionEmergency.call(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    public interface CallAction {
        void call(Integer position);
    }
}
