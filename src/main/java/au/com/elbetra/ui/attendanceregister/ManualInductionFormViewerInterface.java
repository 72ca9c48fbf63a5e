package au.com.elbetra.ui.attendanceregister;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.elbetra.api.TodaysVisits;
import au.com.elbetra.utilities.DarkToast;

/**
 * The JavaScript bridge ("Android") of the induction review page in FormViewFragment, where the
 * manager accepts or rejects a worker's submitted induction. The page reports the outcome with
 * Android.inductionAccepted(userId) or Android.inductionRejected(userId), or leaves without one with
 * Android.close().
 */
public class ManualInductionFormViewerInterface {

    private final FragmentActivity mActivity;

    public ManualInductionFormViewerInterface(FragmentActivity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void inductionAccepted(int userId) {
        mActivity.runOnUiThread(() -> {
            if (mActivity instanceof AttendanceActivity) {
                ((AttendanceActivity) mActivity).analyticsEventDelegateService.managerAttendanceRegisterSiteInductionAccepted(userId);
            }
            finishReview("The induction has been accepted");
        });
    }

    @JavascriptInterface
    public void inductionRejected(int userId) {
        mActivity.runOnUiThread(() -> {
            if (mActivity instanceof AttendanceActivity) {
                ((AttendanceActivity) mActivity).analyticsEventDelegateService.managerAttendanceRegisterSiteInductionRejected(userId);
            }
            finishReview("The induction has been rejected");
        });
    }

    @JavascriptInterface
    public void close() {
        mActivity.runOnUiThread(() -> {
            if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isStateSaved()) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Refreshes the stored register with the induction's new state (the worker details update from
     * it) and goes back to the worker, past the review screen that opened the form.
     */
    private void finishReview(String message) {
        if (mActivity.isFinishing()) {
            return;
        }
        DarkToast.makeText(mActivity, message);
        TodaysVisits.get(mActivity, null, null);
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        String reviewEntry = InductionReviewFragment.class.getName();
        boolean reviewOnStack = false;
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (reviewEntry.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                reviewOnStack = true;
            }
        }
        if (reviewOnStack) {
            fragmentManager.popBackStack(reviewEntry, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStack();
        }
    }
}
