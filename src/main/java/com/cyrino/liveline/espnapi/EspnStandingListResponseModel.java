/*
 * Only navigation is typed; the other three fields are Object, so they keep whatever shape was
 * stored and callers must inspect and cast them. Each getter returns its field unchanged.
 */
package com.cyrino.liveline.espnapi;

public class EspnStandingListResponseModel {

    public Object keySeriesItems;
    public Navigation navigation;
    public Object sponsoredItems;
    public Object trendingMatches;

    public Object getKeySeriesItems() {
        return keySeriesItems;
    }

    public Navigation getNavigation() {
        return navigation;
    }

    public Object getSponsoredItems() {
        return sponsoredItems;
    }

    public Object getTrendingMatches() {
        return trendingMatches;
    }
}
