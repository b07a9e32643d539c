package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Plain stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. It
 * takes a size and an ad unit id, keeps the banner's room free, and loads nothing.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * Does nothing here, unlike the Mobile Ads SDK's AdView, which requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (this.adSize.width * density), widthMeasureSpec),
                resolveSize((int) (this.adSize.height * density), heightMeasureSpec));
    }
}
