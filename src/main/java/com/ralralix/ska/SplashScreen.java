package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class SplashScreen extends Activity {
Use utils=new Use();
Handler handler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.splash);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(imageView);

        // Shows the splash for 3000 ms. The Handler is bound to this thread's looper, so run()
        // executes on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over


                utils.sharedPreferenceAcceptingBoolean(SplashScreen.this, "startOnce", true);


                // Calling finish() right after the start removes the splash from the back stack,
                // so back from the next screen does not return here.
                startActivity(new Intent(SplashScreen.this, ExitpageLast.class));

                // close this activity
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back key) drops the pending start.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
