package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK's ad request and its builder.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
