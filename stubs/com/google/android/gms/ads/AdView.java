// Stand-in for the Google Mobile Ads banner view: the ad service is not rebuilt here, so this
// view is inflated from XML and takes a request without showing or fetching any ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Only the XML constructor exists; the real AdView also takes a context alone.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, whereas the real AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
