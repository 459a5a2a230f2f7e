/*
 * Loads the privacy policy page into a WebView. On back, it finishes and brings Startpage forward,
 * reusing an existing instance.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class Privacy_Policy extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.privacy_policy);


            WebView webview = findViewById(R.id.webview);

            webview.loadUrl("https://privacy.example/policy");



        }
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Startpage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    }
