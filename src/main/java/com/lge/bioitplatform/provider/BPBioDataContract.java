/*
 * Names the tables that BPBioDataProvider serves. Each nested class gives a table name and its
 * content Uri, content://com.lge.bioitplatform.provider/<table>; rows come back with the table's
 * own columns in their CREATE TABLE order (see DBHelper).
 */
package com.lge.bioitplatform.provider;

import android.net.Uri;

/**
 * Holds only constants. Each of the 22 nested classes pairs a table name with its Uri, and
 * BPBioDataUriMatcher registers every one of these names, so each CONTENT_URI here resolves to a
 * table in the provider.
 */
public final class BPBioDataContract {

    /**
     * Must equal the authority the provider is registered under and the one the matcher uses; a
     * Uri with any other authority matches no table.
     */
    public static final String AUTHORITY = "com.lge.bioitplatform.provider";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    private static Uri uri(String table) {
        return Uri.withAppendedPath(BASE_CONTENT_URI, table);
    }

    public static final class HeartRate {
        /**
         * TABLE is both the Uri's path segment and the SQLite table name. The provider maps the
         * Uri back to it through UriType and queries that table, so a renamed TABLE must still
         * match the table in the database.
         */
        public static final String TABLE = "heart_rate";
        /**
         * Built once when this nested class is first loaded; every other nested class follows the
         * same pattern.
         */
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class Activity {
        public static final String TABLE = "activity";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class Profile {
        public static final String TABLE = "profile";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class UserProfile {
        public static final String TABLE = "t_usr";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class AM_DATA {
        public static final String TABLE = "t_am_data";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class UNIT_AM_DATA {
        /**
         * Used by DB_UnitAmdata; DB_activityInfo, DB_rankingData and DB_stressBalance use
         * ACTIVITY_INFO, RANKING_DATA and STRESS_BALANCE in the same way.
         */
        public static final String TABLE = "t_unit_am_data";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class STRESS_DATA {
        public static final String TABLE = "t_stress";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class STRESS_BALANCE {
        public static final String TABLE = "t_stress_balance";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class STRESS_CURRENT_BALANCE {
        public static final String TABLE = "t_stress_current_balance";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class RANKING_DATA {
        /**
         * The string is used as it stands for both the path and the table name, so any code that
         * builds this Uri by hand must spell it the same way.
         */
        public static final String TABLE = "t_raking";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class TIME_RANGE {
        public static final String TABLE = "t_time_range";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class DISPLAY_UNIT {
        public static final String TABLE = "t_display_unit";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class SENSOR_STATUS {
        public static final String TABLE = "t_sensor_status";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class MOTION_DATA {
        public static final String TABLE = "t_motion";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class ACTIVITY_INFO {
        public static final String TABLE = "t_activity_info";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class TRACKING_DATA {
        public static final String TABLE = "t_tracking";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class TRACKING_LOC_DATA {
        public static final String TABLE = "t_tracking_loc";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class ACTIVITY_ALARM {
        public static final String TABLE = "activity_alarm";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class CLIENT_STATUS {
        public static final String TABLE = "t_client";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class GFITNESS_USER {
        public static final String TABLE = "t_gfitness_user";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    public static final class GFITNESS_REPORT {
        public static final String TABLE = "t_gfitness_report";
        public static final Uri CONTENT_URI = uri(TABLE);
    }

    /**
     * A new nested class added after this one also needs a UriType entry; without it, the provider
     * rejects its Uri with IllegalArgumentException.
     */
    public static final class GFITNESS_MUSIC {
        public static final String TABLE = "t_gfitness_music";
        public static final Uri CONTENT_URI = uri(TABLE);
    }
}
