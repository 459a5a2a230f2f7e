/*
 * Shows one article chosen by the integer image extra: a title, a header image and a bundled HTML
 * asset loaded into a zoomable WebView, plus a G-rated banner ad and a share button. Indexes 0 to
 * 10 match the row order of the list screen. Back, whether by key or by button, finishes the page
 * and brings the list screen forward.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DisplayPage extends Activity {

    String htmlText="<b>Title</b>: DisplayPage";
    Dialog dialog;
    WebView web;
    /**
     * Its share method is called from the floating button.
     */
    AdClass adClass= new AdClass();
    boolean isFirst=true;
    int val;
    SharedPreferences pref;
    /**
     * Index read from the image extra; it selects the content in the switch below.
     */
    int pos;
    /**
     * Read from the sec extra; Bundle.getInt gives 0 when that key is absent.
     */
    int possec;

    private static final String TAG = "FE_Home";
    private static String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_CAMERA = 1;
    private View mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        Bundle extras = new Bundle();
        // Asks the ad adapter to limit banner ads to G-rated content.
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        MobileAds.initialize(DisplayPage.this, getResources().getString(R.string.idd));

       final ImageView img = findViewById(R.id.image);

        final Intent i=getIntent();
         // getExtras must not be null, so the launching intent needs at least one extra. A missing
         // image key yields 0, which opens the first article.
         pos=i.getExtras().getInt("image");
        possec=i.getExtras().getInt("sec");

        // Checks read storage, write storage and camera; if any one of them is missing, the log
        // line runs.
        if (ActivityCompat.checkSelfPermission(DisplayPage.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(DisplayPage.this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(DisplayPage.this,android.Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED ) {
            // Permissions are missing; only logged here.
            Log.i(TAG, "Contact permissions has NOT been granted. Requesting permissions.");
        }


        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        Html.fromHtml(htmlText);
        TextView textView=findViewById(R.id.textview);
        web = findViewById(R.id.webview);
        // Built-in zoom controls let the reader zoom the asset pages.
        web.getSettings().setBuiltInZoomControls(true);

        FloatingActionButton fab=findViewById(R.id.floating);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adClass.share(DisplayPage.this);
            }
        });

            // Each case sets the title, image and asset together. An index outside 0 to 10 matches
            // no case, so the layout's defaults stay and no page is loaded.
            switch (pos){
                case 0 :
                    textView.setText("How to Get Thicker Hair Naturally");
                    img.setImageResource(R.drawable.howtothick);
                    web.loadUrl("file:///android_asset/thickerhair.html");
                    break;


                case 1:
                    textView.setText("Grow Thick Hair In One Month");
                    img.setImageResource(R.drawable.thickhair);
                    web.loadUrl("file:///android_asset/onemonth.html");
                    break;


                case 2:
                    textView.setText("Home Remedies");
                    img.setImageResource(R.drawable.home);
                    web.loadUrl("file:///android_asset/homered.html");
                    break;


                case 3:
                    textView.setText("Natural Tips");
                    img.setImageResource(R.drawable.nattips);
                    web.loadUrl("file:///android_asset/fastgrowtips.html");
                    break;


                case 4:
                    textView.setText("Eat a healthy diet");
                    img.setImageResource(R.drawable.eat);
                    web.loadUrl("file:///android_asset/sample.html");
                    break;

                case 5:
                    textView.setText("Use castor oil");
                    img.setImageResource(R.drawable.usecoast);
                    web.loadUrl("file:///android_asset/second.html");
                    break;

                case 6:
                    textView.setText("Massage your scalp");
                    img.setImageResource(R.drawable.massage);
                    web.loadUrl("file:///android_asset/massageyourscalp.html");
                    break;

                case 7:
                    textView.setText("Flip your hair upside down");
                    img.setImageResource(R.drawable.flip);
                    web.loadUrl("file:///android_asset/flip.html");
                    break;


                case 8:
                    textView.setText("Stay stress-free");
                    img.setImageResource(R.drawable.staystress);
                    web.loadUrl("file:///android_asset/stress.html");
                    break;

                case 9:
                    textView.setText("Whip up an egg mask");
                    img.setImageResource(R.drawable.whip);
                    web.loadUrl("file:///android_asset/eggmarsk.html");
                    break;


                // Index 10 reuses the nattips drawable that index 3 also uses, matching the
                // eleventh entry in the list screen's image list.
                case 10:
                    textView.setText("Natural Tips to Hair Grow Faster");
                    img.setImageResource(R.drawable.nattips);
                    web.loadUrl("file:///android_asset/hairfast.html");
                    break;
            }


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button routes through onBackPressed so that it and the back key share one
                // exit path.
                onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
            // After super finishes this page, the flags bring an existing ListViewAct to the front
            // and clear the screens above it, instead of creating a second list.
            startActivity(new Intent(getApplicationContext(), ListViewAct.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }
}
