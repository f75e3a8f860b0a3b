/*
 * Makes AdminBusinessFragment work for life insurance by overriding three hooks that the base
 * class calls: the data set key, the premium column to sum, and the list screen to open.
 * Everything else, including the date filter and the totals, is left to the base class.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import vj.satyam.investments.CallFormHomeRenewalListActivityLI;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;

/**
 * Business LI page: AdminBusinessFragment on the life policies, by commencement date, summing the
 * quoted premium as the Home page's life business totals do, and opening the life calendar.
 */
public class AdminBusinessFragmentLI extends AdminBusinessFragment {

    public AdminBusinessFragmentLI() {
        // Required empty public constructor
    }

    @Override
    protected String getInsurance() {
        return "LI";
    }

    @Override
    protected String getPremiumColumn() {
        return DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM;
    }

    @Override
    protected Class<?> getListActivity() {
        return CallFormHomeRenewalListActivityLI.class;
    }
}
