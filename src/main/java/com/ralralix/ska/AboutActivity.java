/*
 * Builds an about screen that loads a banner ad limited to G-rated content and wires three
 * buttons: share, go forward to Startpage and go back to Exitpage. Each button first plays a click
 * animation on the tapped view, and both the back key and the back button end on Exitpage.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AboutActivity extends Activity {



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        // myAnim (alpha) is shared by the share and next buttons, while the scale animation is
        // used only by the back button.
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        final Animation animation=AnimationUtils.loadAnimation(this,R.anim.scale);
        Bundle extras = new Bundle();
        // The network extras bundle passes max_ad_content_rating G to the ad adapter, so the
        // banner request asks only for G-rated ads.
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        MobileAds.initialize(AboutActivity.this, getResources().getString(R.string.idd));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        findViewById(R.id.shareit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                new AdClass().share(AboutActivity.this);
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                // CLEAR_TOP with SINGLE_TOP reuses an existing Startpage in the task and closes
                // the screens above it, instead of stacking a new copy.
                startActivity(new Intent(AboutActivity.this.getApplicationContext(), Startpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // This is called right after startActivity so that the slide-up pair replaces the
                // default transition for this switch.
                AboutActivity.this.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(animation);
                AboutActivity.this.startActivity(new Intent(AboutActivity.this.getApplicationContext(), Exitpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }
    public void onBackPressed() {
       super.onBackPressed();
       // super.onBackPressed finishes this screen first and Exitpage is then started, so back
       // lands on Exitpage rather than on the screen below.
       startActivity(new Intent(getApplicationContext(), Exitpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

   }
}
