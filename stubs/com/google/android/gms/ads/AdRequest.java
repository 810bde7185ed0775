/*
 * Stand-in for the ads SDK's request: a plain value built by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
