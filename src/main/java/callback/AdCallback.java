package callback;

import com.cyrino.liveline.airtable.SeriesRoot;

/**
 * Receives the series table from AirtableClient.fetchSeries.
 */
public interface AdCallback {
    void onSeriesLoaded(SeriesRoot root);
}
