// Stand-in for Google Mobile Ads' banner view (an ad service, not served here): a plain view that
// keeps the last request it was asked to load and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}
