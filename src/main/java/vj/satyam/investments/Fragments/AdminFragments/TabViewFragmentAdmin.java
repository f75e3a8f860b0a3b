/*
 * Supplies the eight tabs of an admin view pager, creating a new fragment for each position and
 * giving each tab a title. getItem also writes VariableDeclare.selectedType as a side effect, so
 * that value comes from the fragment created last. Because the pager creates neighbouring pages
 * ahead of time, this need not be the visible tab.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class TabViewFragmentAdmin extends FragmentPagerAdapter {

    private static final String TAG = "TabViewFragmentAdmin";
    /**
     * Must match the cases handled by getItem and getPageTitle, which cover positions 0 to 7.
     */
    private static final int FRAGMENT_COUNT = 8;

    public TabViewFragmentAdmin(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                VariableDeclare.selectedType = "Receiveable";
                fragment = new AdminReportFragment();
                break;
            case 1:
                VariableDeclare.selectedType = "Business GI";
                fragment = new AdminBusinessFragment();
                break;
            case 2:
                VariableDeclare.selectedType = "Renewal GI";
                fragment = new AdminRenewalFragment();
                break;
            case 3:
                // Position 3 sets no type, so selectedType keeps whatever the previously created
                // fragment left.
                fragment = new AdminHomeFregment();
                break;
            case 4:
                VariableDeclare.selectedType = "Renewal LI";
                fragment = new AdminRenewalFragmentLI();
                break;
            case 5:
                VariableDeclare.selectedType = "Business LI";
                fragment = new AdminBusinessFragmentLI();
                break;
            case 6:
                VariableDeclare.selectedType = "Receiveable";
                fragment = new AdminReportFragmentLI();
                break;
            case 7:
                VariableDeclare.selectedType = "Business";
                fragment = new AdminWishesFragment();
                break;
            // Positions outside 0 to 7 give null; the pager only asks for positions below
            // getCount.
            default:
                fragment = null;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        // Titles follow the same order as getItem, e.g. position 0 is titled "Reports GI" while
        // getItem sets selectedType to "Receiveable" there.
        switch (position) {
            case 0:
                title = "Reports GI";
                break;
            case 1:
                title = "Business GI";
                break;
            case 2:
                title = "Renewal GI";
                break;
            case 3:
                title = "Home";
                break;
            case 4:
                title = "Renewal LI";
                break;
            case 5:
                title = "Business LI";
                break;
            case 6:
                title = "Reports LI";
                break;
            case 7:
                title = "Wishes";
                break;
        }
        return title;
    }
}
