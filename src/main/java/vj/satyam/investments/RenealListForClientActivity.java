/*
 * Shows a two-tab pager for the chosen month, with GI on the first tab and LI on the second, and
 * the tab strip driven by the pager. onCreate inflates the layout, gives the pager a
 * ClientListPagerAdapter built on the support fragment manager, and then links the tabs to it, so
 * the tab titles come from getPageTitle. Both back paths, the toolbar home icon and the goBack
 * menu item, close the activity with the same slide animation.
 */
package vj.satyam.investments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import vj.satyam.investments.Fragments.ClientsFragments.RenewalListGIFragment;
import vj.satyam.investments.Fragments.ClientsFragments.RenewalListLIFragment;

/**
 * A client's month list, started from a month cell of HomeFragmentClinet after it set
 * VariableDeclare.selectedType ("Renewal") and VariableDeclare.selectedMonth (1-12). Two tabs, GI
 * and LI, each a day-by-day list of that month (RenewalListGIFragment, RenewalListLIFragment); the
 * fragments read the statics and set the title to the month.
 */
public class RenealListForClientActivity extends AppCompatActivity {

    TabLayout tlRenealListForClient;
    ViewPager vpRenealListForClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reneal_list_for_client);

        tlRenealListForClient = (TabLayout) findViewById(R.id.tlRenealListForClient);
        vpRenealListForClient = (ViewPager) findViewById(R.id.vpRenealListForClient);

        // The pager needs its adapter before setupWithViewPager, because the tabs are built from
        // that adapter's count and titles.
        vpRenealListForClient.setAdapter(new ClientListPagerAdapter(getSupportFragmentManager()));
        tlRenealListForClient.setupWithViewPager(vpRenealListForClient);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition is called after finish() so that it replaces the default exit
        // transition of this activity.
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                // goBack reuses onBackPressed, so both menu exits animate the same way.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page 0 is the GI list, page 1 the LI list.
     */
    static class ClientListPagerAdapter extends FragmentPagerAdapter {

        ClientListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the LI fragment, and getCount keeps positions to 0
            // and 1. FragmentPagerAdapter asks for a new fragment only when the fragment manager
            // does not already hold that page.
            if (position == 0) {
                return new RenewalListGIFragment();
            }
            return new RenewalListLIFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same 0/1 order as getItem, so the "GI" tab shows
            // RenewalListGIFragment.
            return position == 0 ? "GI" : "LI";
        }
    }
}
