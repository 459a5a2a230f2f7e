/*
 * Acts as the exit menu. When the device is online it fills a container with a recycler-style app
 * wall from the MobMatrix library; otherwise it reveals the main menu layout at once. Its buttons
 * lead to Startpage, ExitpageLast or PreviewScreen. The back key does not leave this screen; it
 * only slides the main menu into view if the menu is hidden.
 */
package com.ralralix.ska;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class Exitpage  extends Activity {

    LinearLayout main_activity_layout, layout_ad, strip_ad;
    Use utils=new Use();
    MobMatrixAppWall mobmatrixAppWall=new MobMatrixAppWall();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exitpage);

        main_activity_layout = findViewById(R.id.main_activity_layout);
        layout_ad = findViewById(R.id.recyclerView_layout);



        // AppStatus decides between the two layouts. In the online branch, main_activity_layout
        // keeps its layout-defined visibility until back is pressed.
        if (AppStatus.getInstance(this).isOnline()) {
            // The app wall is set up with this app's store link and the SKA label before
            // layout_recycle builds the view that is added into the container.
            mobmatrixAppWall.MobMatrixAppWall(this, new AdClass().storeLink(this), "SKA");
            layout_ad = findViewById(R.id.recyclerView_layout);
            strip_ad = mobmatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
        } else {
            main_activity_layout.setVisibility(View.VISIBLE);

        }



        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Exitpage.this.getApplicationContext(), Startpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });
        //exit app
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Exitpage.this.getApplicationContext(),ExitpageLast.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Exitpage.this.getApplicationContext(), PreviewScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void onBackPressed() {

        // super is not called, so back never finishes this activity; when the menu is already
        // visible, the key does nothing.
        if (main_activity_layout.getVisibility() != View.VISIBLE) {

            // Slides the menu from 150 pixels down to 1 over 500 ms at a constant rate, and makes
            // it visible in the same call.
            ObjectAnimator translation = ObjectAnimator.ofFloat(main_activity_layout, "translationY", 150, 1);
            translation.setDuration(500);
            translation.setInterpolator(new LinearInterpolator());

            translation.start();
            main_activity_layout.setVisibility(View.VISIBLE);
        }
    }

}
