/*
 * One abstract method, so a lambda receiving the SeriesRoot can implement it.
 */
package callback;

import com.cyrino.liveline.airtable.SeriesRoot;

/**
 * Receives the series table from AirtableClient.fetchSeries.
 */
public interface SeriesRootListener {
    void onSeriesLoaded(SeriesRoot root);
}
