/*
 * Presents four service-request categories, each reachable by tapping any of four views: a label,
 * an icon and two layouts. Every tap calls callIntent with the category's fixed code from 1 to 4
 * and the label's current text. callIntent hands the code to ViewServiceRequestActivity as the
 * intent extra "selected" and puts the label into the static VariableDeclare.selectedType, so the
 * next screen gets both values through two different channels.
 */
package vj.satyam.investments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

public class ServiceRequestActivity extends AppCompatActivity {

    /**
     * The activity itself, used as the Context when the intent is built in callIntent.
     */
    Context con;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request);
        con = this;

        // The bold title is wrapped in a font tag whose color attribute is built from the
        // HeaderColor resource value.
        setTitle(Html.fromHtml("<font color="+this.getResources().getColor(R.color.HeaderColor)+"><b>Service Request</b></font>"));
        TextView tvCP = (TextView) findViewById(R.id.tvCP);
        TextView tvCD = (TextView) findViewById(R.id.tvCD);
        TextView tvME = (TextView) findViewById(R.id.tvME);
        TextView tvOthers = (TextView) findViewById(R.id.tvOthers);

        ImageView ivCP = (ImageView) findViewById(R.id.ivCP);
        ImageView ivCD = (ImageView) findViewById(R.id.ivCD);
        ImageView ivME = (ImageView) findViewById(R.id.ivME);
        ImageView ivOthers = (ImageView) findViewById(R.id.ivOthers);

        LinearLayout ll1CP = (LinearLayout) findViewById(R.id.ll1CP);
        LinearLayout ll1CD = (LinearLayout) findViewById(R.id.ll1CD);
        LinearLayout ll1ME = (LinearLayout) findViewById(R.id.ll1ME);
        LinearLayout ll1Others = (LinearLayout) findViewById(R.id.ll1Others);

        LinearLayout ll2CP = (LinearLayout) findViewById(R.id.ll2CP);
        LinearLayout ll2CD = (LinearLayout) findViewById(R.id.ll2CD);
        LinearLayout ll2ME = (LinearLayout) findViewById(R.id.ll2ME);
        LinearLayout ll2Others = (LinearLayout) findViewById(R.id.ll2Others);

        // The first category uses code 1; the text, the image and both layouts all call callIntent
        // with the same arguments, so tapping anywhere in the row behaves the same.
        tvCP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is looked up again at click time, so whatever text it shows then is
                // the value passed on.
                callIntent(1, ((TextView) findViewById(R.id.tvCP)).getText().toString());
            }
        });
        ivCP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1, ((TextView) findViewById(R.id.tvCP)).getText().toString());
            }
        });
        ll1CP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1, ((TextView) findViewById(R.id.tvCP)).getText().toString());
            }
        });
        ll2CP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1, ((TextView) findViewById(R.id.tvCP)).getText().toString());
            }
        });

        // The second category uses code 2, wired to its four views in the same way.
        tvCD.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2, ((TextView) findViewById(R.id.tvCD)).getText().toString());
            }
        });
        ivCD.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2, ((TextView) findViewById(R.id.tvCD)).getText().toString());
            }
        });
        ll1CD.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2, ((TextView) findViewById(R.id.tvCD)).getText().toString());
            }
        });
        ll2CD.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2, ((TextView) findViewById(R.id.tvCD)).getText().toString());
            }
        });
        // The third category uses code 3, with the same four-view wiring.
        tvME.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3, ((TextView) findViewById(R.id.tvME)).getText().toString());
            }
        });
        ivME.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3, ((TextView) findViewById(R.id.tvME)).getText().toString());
            }
        });
        ll1ME.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3, ((TextView) findViewById(R.id.tvME)).getText().toString());
            }
        });
        ll2ME.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3, ((TextView) findViewById(R.id.tvME)).getText().toString());
            }
        });
        // The fourth category uses code 4; its label text also becomes the selectedType.
        tvOthers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4, ((TextView) findViewById(R.id.tvOthers)).getText().toString());
            }
        });
        ivOthers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4, ((TextView) findViewById(R.id.tvOthers)).getText().toString());
            }
        });
        ll1Others.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4, ((TextView) findViewById(R.id.tvOthers)).getText().toString());
            }
        });
        ll2Others.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4, ((TextView) findViewById(R.id.tvOthers)).getText().toString());
            }
        });
    }

    /**
     * Opens ViewServiceRequestActivity for the tapped category, with the numeric code in the
     * intent and the label text in shared static state.
     */
    public void callIntent(int selected, String selectedType) {
        Intent intent = new Intent(con, ViewServiceRequestActivity.class);
        intent.putExtra("selected", selected);
        // Static state shared across activities: it is set before startActivity so the next screen
        // can read it, and each tap overwrites the previous value.
        VariableDeclare.selectedType = selectedType;
        startActivity(intent);
        // Plays the left-slide transition for entering the next screen, the reverse of the
        // right-slide transition used when leaving a screen.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
