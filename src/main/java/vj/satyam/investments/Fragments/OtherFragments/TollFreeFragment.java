/*
 * Shows a grid of image buttons, each wired to dial one fixed toll-free number directly. Every
 * listener hands its number to call, which builds an ACTION_CALL intent and either starts it or,
 * when the CALL_PHONE permission is missing, asks for that permission instead. The host activity
 * is captured in con when the view is created, and call relies on it for both the permission check
 * and starting the call.
 */
package vj.satyam.investments.Fragments.OtherFragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import vj.satyam.investments.R;

public class TollFreeFragment extends Fragment {

    Context con;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_toll_free, container, false);
        // Set before any listener exists; call reads con, so it has to be assigned before a button
        // can be tapped.
        con = getActivity();
        // Each button is looked up by ID in the just-inflated layout; if the layout lacked an ID,
        // the lookup would return null and setOnClickListener would throw.
        ImageButton ibApollo = (ImageButton) v.findViewById(R.id.ibApollo);
        ibApollo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener passes its number as a literal string; call adds no formatting or
                // country prefix, so the dialer receives exactly these digits.
                call("18001020333");
            }
        });
        // IDs ending in 1 and 2 are separate buttons, each with its own listener and number.
        ImageButton ibBajaj1 = (ImageButton) v.findViewById(R.id.ibBajaj1);
        ibBajaj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002333355");
            }
        });
        ImageButton ibBajaj2 = (ImageButton) v.findViewById(R.id.ibBajaj2);
        ibBajaj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002095858");
            }
        });
        ImageButton ibChola = (ImageButton) v.findViewById(R.id.ibChola);
        ibChola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002005544");
            }
        });
        ImageButton ibExport = (ImageButton) v.findViewById(R.id.ibExport);
        ibExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Numbers differ in length across buttons, from eight to twelve digits; no length
                // check is made anywhere, so each is dialed as written.
                call("18002245");
            }
        });
        ImageButton ibFuture1 = (ImageButton) v.findViewById(R.id.ibFuture1);
        ibFuture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("1800220233");
            }
        });
        ImageButton ibFuture2 = (ImageButton) v.findViewById(R.id.ibFuture2);
        ibFuture2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("1860500333");
            }
        });
        ImageButton ibHDFCERGO = (ImageButton) v.findViewById(R.id.ibHDFCERGO);
        ibHDFCERGO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002700700");
            }
        });
        ImageButton ibICICILombard = (ImageButton) v.findViewById(R.id.ibICICILombard);
        ibICICILombard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002666");
            }
        });
        ImageButton ibIFFCOTOKIO = (ImageButton) v.findViewById(R.id.ibIFFCOTOKIO);
        ibIFFCOTOKIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18001035499");
            }
        });
        // The pattern is identical for every button: find the view, attach an anonymous listener,
        // and call with one constant. Adding a button means adding the view to the layout and one
        // block like this.
        ImageButton ibLTInsurance = (ImageButton) v.findViewById(R.id.ibLTInsurance);
        ibLTInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002095846");
            }
        });
        ImageButton ibLibertyVideocon = (ImageButton) v.findViewById(R.id.ibLibertyVideocon);
        ibLibertyVideocon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002665844");
            }
        });
        ImageButton ibMagmaHDI = (ImageButton) v.findViewById(R.id.ibMagmaHDI);
        ibMagmaHDI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("180030023202");
            }
        });
        ImageButton ibMaxbupa = (ImageButton) v.findViewById(R.id.ibMaxbupa);
        ibMaxbupa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("180030103333");
            }
        });
        ImageButton ibNewIndia = (ImageButton) v.findViewById(R.id.ibNewIndia);
        ibNewIndia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002091415");
            }
        });
        ImageButton ibOriental = (ImageButton) v.findViewById(R.id.ibOriental);
        ibOriental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("1800118485");
            }
        });
        ImageButton ibRelianceGeneral1 = (ImageButton) v.findViewById(R.id.ibRelianceGeneral1);
        ibRelianceGeneral1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("180030028282");
            }
        });
        ImageButton ibRelianceGeneral2 = (ImageButton) v.findViewById(R.id.ibRelianceGeneral2);
        ibRelianceGeneral2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18001031999");
            }
        });
        ImageButton ibReligareHealth = (ImageButton) v.findViewById(R.id.ibReligareHealth);
        ibReligareHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002004488");
            }
        });
        ImageButton ibRoyalSundaram = (ImageButton) v.findViewById(R.id.ibRoyalSundaram);
        ibRoyalSundaram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18604250000");
            }
        });
        // Listeners are attached in the order they appear; if two blocks attach to the same view,
        // the later one replaces the earlier listener.
        ImageButton ibSBIGeneral1 = (ImageButton) v.findViewById(R.id.ibSBIGeneral1);
        ibSBIGeneral1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("1800221111");
            }
        });
        ImageButton ibSBIGeneral2 = (ImageButton) v.findViewById(R.id.ibSBIGeneral2);
        ibSBIGeneral2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18001021111");
            }
        });
        ImageButton ibSBIGeneral1New = (ImageButton) v.findViewById(R.id.ibSBIGeneral1);
        ibSBIGeneral1New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("1800221111");
            }
        });
        ImageButton ibShriramGeneral1 = (ImageButton) v.findViewById(R.id.ibShriramGeneral1);
        ibShriramGeneral1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18001807474");
            }
        });
        ImageButton ibShriramGeneral2 = (ImageButton) v.findViewById(R.id.ibShriramGeneral2);
        ibShriramGeneral2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("180030030000");
            }
        });
        ImageButton ibStarHealth2 = (ImageButton) v.findViewById(R.id.ibStarHealth2);
        ibStarHealth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18001024477");
            }
        });
        ImageButton ibTATAAIG = (ImageButton) v.findViewById(R.id.ibTATAAIG);
        ibTATAAIG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("18002667780");
            }
        });
        ImageButton ibUnited = (ImageButton) v.findViewById(R.id.ibUnited);
        ibUnited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("180042533333");
            }
        });
        // The returned view carries all listeners; each one reaches call through the enclosing
        // fragment instance.
        return v;
    }
    /**
     * Places the call directly with ACTION_CALL; no dialer opens for the user to confirm. If
     * CALL_PHONE has not been granted, the tap asks for it instead, and a tap after it is granted
     * places the call.
     */
    public void call(String number){
        // Built before the permission check but only started if the permission is held.
        Intent mIntent = new Intent(Intent.ACTION_CALL);
        // Whitespace around the number is trimmed before it goes into the tel URI; for example "
        // 18002245 " becomes "tel:18002245".
        mIntent.setData(Uri.parse("tel:"+number.trim()));
        // Starting an ACTION_CALL intent without CALL_PHONE throws a SecurityException, so the
        // permission is checked first against the host activity.
        if (ActivityCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request; since it goes through the host activity, the
            // result is delivered to that activity's permission callback.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            // Returns without dialing while the permission dialog is pending.
            return;
        }
        // Started through the activity context rather than the fragment.
        con.startActivity(mIntent);
    }
}
