/*
 * Single-method interface, so callers can pass a lambda taking the Root.
 */
package callback;

import com.cyrino.liveline.airtable.Root;

/**
 * Receives the records of one Airtable table from AirtableClient.
 */
public interface RootListener {
    void onRootLoaded(Root root);
}
