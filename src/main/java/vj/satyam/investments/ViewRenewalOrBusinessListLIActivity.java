/*
 * Shows the renewal or business list layout and nothing more: it reads no extras, keeps no state
 * and adds no menu or back handling.
 */
package vj.satyam.investments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ViewRenewalOrBusinessListLIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_renewal_or_business_list_li);
    }
}
