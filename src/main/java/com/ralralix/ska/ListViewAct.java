/*
 * Lists the article images in a vertical RecyclerView through CustomAdapter, below a banner ad,
 * and returns to Startpage on back. The adapter turns a tapped row's index into the article that
 * DisplayPage shows.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class ListViewAct extends Activity {

    String[] categories;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        categories = getResources().getStringArray(R.array.cate);
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            RecyclerView rv = findViewById(R.id.recyclerView);
            rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The activity is passed as context because the adapter creates ads and starts
            // DisplayPage from it.
            CustomAdapter cs = new CustomAdapter(ListViewAct.this, personImages);
            rv.setAdapter(cs);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        }

    /**
     * Field initializers run at construction, before onCreate, so the list is ready when the
     * adapter is built. Its eleven entries are indexes 0 to 10 and must stay in the same order as
     * DisplayPage's switch.
     */
    ArrayList personImages=new ArrayList(Arrays.asList(
            R.drawable.howtothick,
            R.drawable.thickhair,
            R.drawable.home,
            R.drawable.nattips,
            R.drawable.eat,
            R.drawable.usecoast,
            R.drawable.massage,
            R.drawable.flip,
            R.drawable.staystress,
            R.drawable.whip,
            R.drawable.nattips));

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes this screen, then brings Startpage forward, reusing an existing instance.
        startActivity(new Intent(getApplicationContext(), Startpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
