// Stand-in for the MobMatrix app wall (an ad service, not served here): the strip it hands out is
// an empty LinearLayout, and it reaches no network.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.app.Activity;
import android.widget.LinearLayout;

public class MobMatrixAppWall {
    public MobMatrixAppWall() {
    }

    public void MobMatrixAppWall(Activity activity, String storeLink, String appCode) {
        // Nothing to fetch: the wall's apps come from the ad service, which is not here.
    }

    public LinearLayout layout_recycle(Activity activity) {
        LinearLayout strip = new LinearLayout(activity);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        return strip;
    }
}
