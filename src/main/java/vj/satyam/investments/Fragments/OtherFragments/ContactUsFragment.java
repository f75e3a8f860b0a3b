/*
 * Inflates the contact layout and makes its two text views tappable. Each tap builds an implicit
 * intent from a string resource and hands it to the system. The fragment keeps no state of its
 * own; what happens next is up to the app that answers the intent.
 */
package vj.satyam.investments.Fragments.OtherFragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vj.satyam.investments.R;

/**
 * Contact Us: the company's contact number (R.string.CompanyContactNo), which opens the dialer on
 * it, and its mail address (R.string.CompanyContactEmail), which opens a mail to it.
 */
public class ContactUsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact_us, container, false);

        TextView tvContactUsNo = (TextView) v.findViewById(R.id.tvContactUsNo);
        tvContactUsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialer shows the number for the user to call; no call permission is needed.
                Intent mIntent = new Intent(Intent.ACTION_DIAL);
                // trim removes spaces around the resource value, so the tel: URI carries only the
                // number.
                mIntent.setData(Uri.parse("tel:" + getString(R.string.CompanyContactNo).trim()));
                startActivity(mIntent);
            }
        });

        TextView tvContactUsEmail = (TextView) v.findViewById(R.id.tvContactUsEmail);
        tvContactUsEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI is answered only by apps that handle that
                // scheme. The address also goes into EXTRA_EMAIL, and the app name becomes the
                // subject line.
                Intent mIntent = new Intent(Intent.ACTION_SENDTO);
                mIntent.setData(Uri.parse("mailto:" + getString(R.string.CompanyContactEmail).trim()));
                mIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.CompanyContactEmail)});
                mIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The chooser asks which app to use on every tap, under the title Send Mail,
                // instead of opening a default app straight away.
                startActivity(Intent.createChooser(mIntent, "Send Mail"));
            }
        });
        return v;
    }
}
