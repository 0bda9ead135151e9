package com.mopub.nativeads;

/**
 * Stand-in for the MoPub Facebook Audience Network adapter's FacebookAdRenderer
 * (com.mopub.mediation:facebookaudiencenetwork): not the real adapter; it keeps its view binder and
 * draws nothing.
 */
public class FacebookAdRenderer implements MoPubAdRenderer {
    private final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class FacebookViewBinder {
        final int layoutId;
        final int adIconViewId;
        final int titleId;
        final int mediaViewId;
        final int advertiserNameId;
        final int adChoicesRelativeLayoutId;
        final int textId;
        final int sponsoredNameId;
        final int callToActionId;

        private FacebookViewBinder(Builder builder) {
            layoutId = builder.layoutId;
            adIconViewId = builder.adIconViewId;
            titleId = builder.titleId;
            mediaViewId = builder.mediaViewId;
            advertiserNameId = builder.advertiserNameId;
            adChoicesRelativeLayoutId = builder.adChoicesRelativeLayoutId;
            textId = builder.textId;
            sponsoredNameId = builder.sponsoredNameId;
            callToActionId = builder.callToActionId;
        }

        public static class Builder {
            private final int layoutId;
            private int adIconViewId;
            private int titleId;
            private int mediaViewId;
            private int advertiserNameId;
            private int adChoicesRelativeLayoutId;
            private int textId;
            private int sponsoredNameId;
            private int callToActionId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder adIconViewId(int adIconViewId) {
                this.adIconViewId = adIconViewId;
                return this;
            }

            public Builder titleId(int titleId) {
                this.titleId = titleId;
                return this;
            }

            public Builder mediaViewId(int mediaViewId) {
                this.mediaViewId = mediaViewId;
                return this;
            }

            public Builder advertiserNameId(int advertiserNameId) {
                this.advertiserNameId = advertiserNameId;
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int adChoicesRelativeLayoutId) {
                this.adChoicesRelativeLayoutId = adChoicesRelativeLayoutId;
                return this;
            }

            public Builder textId(int textId) {
                this.textId = textId;
                return this;
            }

            public Builder sponsoredNameId(int sponsoredNameId) {
                this.sponsoredNameId = sponsoredNameId;
                return this;
            }

            public Builder callToActionId(int callToActionId) {
                this.callToActionId = callToActionId;
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
