/*
 * Inflates a pager, gives it TabViewFragmentAdmin as its adapter, moves it to the Home page and
 * binds the tab strip to it. Tab titles and the selected tab then follow the adapter and the
 * pager. No fields are kept; the pager and the tabs live only in the returned view.
 */
package vj.satyam.investments.Fragments.AdminFragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vj.satyam.investments.R;

/**
 * Home of the Admin, Branch, SubBroker, SM and SE users, shown by HomeScreenActivity: a tab strip
 * over a pager holding the eight pages of TabViewFragmentAdmin (Reports GI, Business GI, Renewal
 * GI, Home, Renewal LI, Business LI, Reports LI, Wishes). It opens on the Home page.
 */
public class HomeFragmentAdmin extends Fragment {

    /** Position of AdminHomeFregment in TabViewFragmentAdmin. */
    private static final int HOME_PAGE = 3;

    public HomeFragmentAdmin() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_admin, container, false);

        ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        // The pages are children of this fragment, so they go with it when the drawer swaps it.
        viewPager.setAdapter(new TabViewFragmentAdmin(getChildFragmentManager()));
        // Set before the tab strip is bound, so TabLayout picks up the pager's current item and
        // starts with the Home tab selected. HOME_PAGE is only correct while the adapter keeps the
        // page order listed above.
        viewPager.setCurrentItem(HOME_PAGE);

        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        // Binding reads the page titles from the adapter, so the tab labels come from
        // TabViewFragmentAdmin and not from this layout.
        tabLayout.setupWithViewPager(viewPager);
        return v;
    }
}
