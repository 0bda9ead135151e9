package com.mopub.nativeads;

/**
 * Stand-in for the MoPub Facebook Audience Network adapter's FacebookAdRenderer
 * (com.mopub.mediation:facebookaudiencenetwork): not the real adapter; it draws nothing, so it and
 * its view binder keep none of the layout and view ids they are given.
 */
public class FacebookAdRenderer implements MoPubAdRenderer {

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
    }

    public static class FacebookViewBinder {

        private FacebookViewBinder() {
        }

        public static class Builder {

            public Builder(int layoutId) {
            }

            public Builder adIconViewId(int adIconViewId) {
                return this;
            }

            public Builder titleId(int titleId) {
                return this;
            }

            public Builder mediaViewId(int mediaViewId) {
                return this;
            }

            public Builder advertiserNameId(int advertiserNameId) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int adChoicesRelativeLayoutId) {
                return this;
            }

            public Builder textId(int textId) {
                return this;
            }

            public Builder sponsoredNameId(int sponsoredNameId) {
                return this;
            }

            public Builder callToActionId(int callToActionId) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
