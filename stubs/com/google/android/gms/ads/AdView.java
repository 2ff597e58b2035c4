// Stand-in for Google Mobile Ads' banner AdView (no ad service here): a view inflated from the layouts
// that keeps the request it was asked to load and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        adRequest = request;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }
}
