/*
 * Overrides only getInsurance, so every button, date check and launch of AdminReportFragment works
 * the same but writes "LI" into SELECTED_INSURANCE.
 */
package vj.satyam.investments.Fragments.AdminFragments;

/**
 * Reports LI page: AdminReportFragment with the report screens opened on SELECTED_INSURANCE "LI".
 */
public class AdminReportFragmentLI extends AdminReportFragment {

    public AdminReportFragmentLI() {
        // Required empty public constructor
    }

    @Override
    protected String getInsurance() {
        return "LI";
    }
}
