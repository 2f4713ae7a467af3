/*
 * Tells which table a BPBioDataContract Uri names. UriType lists the data kinds; those backed by a
 * table carry its name, the others (sleep, goal, the *_ID item forms) have none. getUriType never
 * returns null: a Uri it does not know gives UNKNOWN.
 */
package com.lge.bioitplatform.provider;

import android.content.UriMatcher;
import android.net.Uri;

public class BPBioDataUriMatcher {

    public enum UriType {
        SLEEP(null),
        SLEEP_ID(null),
        TRACK(BPBioDataContract.TRACKING_DATA.TABLE),
        TRACK_ID(null),
        TRACK_DETAIL(BPBioDataContract.TRACKING_LOC_DATA.TABLE),
        TRACK_DETAIL_ID(null),
        GOAL(null),
        GOAL_ID(null),
        GOAL_ACHIEVEMENT(null),
        GOAL_ACHIEVEMENT_ID(null),
        STRESS_DATA(BPBioDataContract.STRESS_DATA.TABLE),
        AM_DATA(BPBioDataContract.AM_DATA.TABLE),
        HEART_RATE(BPBioDataContract.HeartRate.TABLE),
        ACTIVITY(BPBioDataContract.Activity.TABLE),
        PROFILE(BPBioDataContract.Profile.TABLE),
        USER_PROFILE(BPBioDataContract.UserProfile.TABLE),
        UNIT_AM_DATA(BPBioDataContract.UNIT_AM_DATA.TABLE),
        STRESS_BALANCE(BPBioDataContract.STRESS_BALANCE.TABLE),
        STRESS_CURRENT_BALANCE(BPBioDataContract.STRESS_CURRENT_BALANCE.TABLE),
        RANKING_DATA(BPBioDataContract.RANKING_DATA.TABLE),
        TIME_RANGE(BPBioDataContract.TIME_RANGE.TABLE),
        DISPLAY_UNIT(BPBioDataContract.DISPLAY_UNIT.TABLE),
        SENSOR_STATUS(BPBioDataContract.SENSOR_STATUS.TABLE),
        MOTION_DATA(BPBioDataContract.MOTION_DATA.TABLE),
        ACTIVITY_INFO(BPBioDataContract.ACTIVITY_INFO.TABLE),
        ACTIVITY_ALARM(BPBioDataContract.ACTIVITY_ALARM.TABLE),
        CLIENT_STATUS(BPBioDataContract.CLIENT_STATUS.TABLE),
        GFITNESS_USER(BPBioDataContract.GFITNESS_USER.TABLE),
        GFITNESS_REPORT(BPBioDataContract.GFITNESS_REPORT.TABLE),
        GFITNESS_MUSIC(BPBioDataContract.GFITNESS_MUSIC.TABLE),
        UNKNOWN(null);

        private final String table;

        UriType(String table) {
            this.table = table;
        }

        /** The table behind this kind, or null when it has none. */
        public String getTable() {
            return table;
        }
    }

    private static final UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (UriType type : UriType.values()) {
            if (type.getTable() != null) {
                sMatcher.addURI(BPBioDataContract.AUTHORITY, type.getTable(), type.ordinal());
            }
        }
    }

    public static UriType getUriType(Uri uri) {
        int code = sMatcher.match(uri);
        return code == UriMatcher.NO_MATCH ? UriType.UNKNOWN : UriType.values()[code];
    }
}
