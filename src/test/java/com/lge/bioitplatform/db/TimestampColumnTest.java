/*
 * Two Robolectric checks on time columns. The first uses reflection over every nested class of
 * BPBioDataContract: each one's CONTENT_URI must resolve through BPBioDataUriMatcher to that
 * class's TABLE, and unregistered uris must resolve to UNKNOWN. The second empties each table
 * through the content resolver and fills it with rows holding only times 5, 15, 20 and 25 in that
 * table's time column. It then counts the rows each clause from makeWhereClause matches.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.bioitplatform.provider.BPBioDataUriMatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The uri matcher names each table, and through it ISQLDML picks the table's own time column. */
@RunWith(RobolectricTestRunner.class)
public class TimestampColumnTest {

    @Test
    public void everyContractUriMatchesItsTableAndOthersAreUnknown() throws Exception {
        // Any nested class without a public static CONTENT_URI or TABLE makes getField throw,
        // failing the test.
        for (Class<?> table : BPBioDataContract.class.getClasses()) {
            Uri uri = (Uri) table.getField("CONTENT_URI").get(null);
            // The uri string is the failure message, so a mismatch names the table that broke.
            assertEquals(uri.toString(), table.getField("TABLE").get(null),
                    BPBioDataUriMatcher.getUriType(uri).getTable());
        }
        // A path under the contract's base uri that no table uses, and a uri under another
        // authority, must both come back UNKNOWN.
        assertEquals(BPBioDataUriMatcher.UriType.UNKNOWN,
                BPBioDataUriMatcher.getUriType(Uri.withAppendedPath(BPBioDataContract.BASE_CONTENT_URI, "sleep")));
        assertEquals(BPBioDataUriMatcher.UriType.UNKNOWN,
                BPBioDataUriMatcher.getUriType(Uri.parse("content://other.authority/heart_rate")));
    }

    @Test
    public void rangeClauseFiltersOnEachTablesTimeColumn() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver cr = context.getContentResolver();
        // A single heart-rate DML object builds the clause for every table, because the column is
        // chosen from the uri passed in.
        ISQLDML<?> dml = new DB_HeartRate(context);
        Object[][] tables = {
                {BPBioDataContract.TRACKING_DATA.CONTENT_URI, "startTimestamp"},
                {BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, "timestamp"},
                {BPBioDataContract.STRESS_DATA.CONTENT_URI, "timeStamp"},
                {BPBioDataContract.AM_DATA.CONTENT_URI, "tmOffset"},
                {BPBioDataContract.HeartRate.CONTENT_URI, "timestamp"},
                {BPBioDataContract.Activity.CONTENT_URI, "timestamp"},
                {BPBioDataContract.MOTION_DATA.CONTENT_URI, "timestamp"},
        };
        for (Object[] t : tables) {
            Uri uri = (Uri) t[0];
            // Emptied first so the counts see only the four rows inserted below.
            cr.delete(uri, null, null);
            for (long time : new long[]{5, 15, 20, 25}) {
                ContentValues values = new ContentValues();
                values.put((String) t[1], time);
                cr.insert(uri, values);
            }
            // Half-open range [10, 20): only 15; equal bounds: exactly that time.
            try (Cursor c = cr.query(uri, null, dml.makeWhereClause(uri, 10L, 20L), null, null)) {
                assertEquals(uri.toString(), 1, c.getCount());
            }
            try (Cursor c = cr.query(uri, null, dml.makeWhereClause(uri, 25L, 25L), null, null)) {
                assertEquals(uri.toString(), 1, c.getCount());
            }
        }
    }
}
