// Stand-in for the ad service, not the real SDK: no network, every ad is ready at once.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
