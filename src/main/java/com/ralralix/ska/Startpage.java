/*
 * Start screen that opens the list screen or the privacy policy screen, and adds an app-wall strip
 * to the ad layout when the device is online. Pressing back closes this screen and brings up the
 * about screen.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class Startpage extends Activity {

    MobMatrixAppWall mobmatrixAppWall = new MobMatrixAppWall();
    LinearLayout layout_ad, strip_ad;
    RelativeLayout onlinelayout, offnet_buttons_layout;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startpage);

        onlinelayout = findViewById(R.id.onlinelayout);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ListViewAct.class));
            }
        });

        findViewById(R.id.previewsonline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Privacy_Policy.class));
            }
        });

        layout_ad = findViewById(R.id.recyclerView_layout);
        // The app wall is only set up and shown when online; offline, the ad layout stays empty.
        if (AppStatus.getInstance(this).isOnline()) {
            mobmatrixAppWall.MobMatrixAppWall(this, new AdClass().storeLink(this), "RSK");
            layout_ad = findViewById(R.id.recyclerView_layout);
            strip_ad = mobmatrixAppWall.layout_recycle(this);
            // The view returned by the app wall is appended to the existing ad container.
            layout_ad.addView(strip_ad);
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity before the about screen is started.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
        // With SINGLE_TOP, an AboutActivity already in the back stack is reused through
        // onNewIntent instead of recreated, and CLEAR_TOP removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
    }

}
