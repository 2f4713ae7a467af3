/*
 * Static helpers for the tracking screens: a per-exercise duration table, pace text derived from
 * speed, a right-to-left language check and elapsed-time text.
 */
package com.lge.lifetracker.wearui.track;

import com.google.common.collect.ImmutableMap;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackData.ExerciseType;

import java.util.Locale;

public class TrackUtils {

  public static final ImmutableMap<TrackData.ExerciseType, Integer> TYPE_DURATION_MAP = ImmutableMap
          .<ExerciseType, Integer>builder()
          .put(ExerciseType.WALKING, 1200)
          .put(ExerciseType.RUNNING, 500)
          .put(ExerciseType.CYCLING, 700)
          .put(ExerciseType.HIKING, 1200)
          .put(ExerciseType.INLINE_SKATING, 1000)
          .build();

  /**
   * Only the five exercise types in the map are valid. For any other type, get returns null and
   * unboxing it throws NullPointerException.
   */
  public static int getTypeGifDuration(ExerciseType type) {
    return TYPE_DURATION_MAP.get(type);
  }

  public static String getPaceWithFormatFromSpeed(double speed) {
    // Turns speed into minutes per distance unit. For speed 8 the pace is 7.5, rounded to 450
    // seconds, which splits into 7 and 30, giving 7'30". Zero or negative speed yields 0'00".
    double pace = (speed <= 0) ? 0 : (60 / speed);
    long paceSeconds = Math.round(pace * 60);
    int paceInteger = (int) (paceSeconds / 60);
    int paceFraction = (int) (paceSeconds % 60);
    if (isRtlLanguage()) {
      // Wrapping the text in U+202D and U+202C forces left-to-right order, so minutes, apostrophe
      // and seconds keep their order inside right-to-left text.
      return "\u202d" + String.format(Locale.getDefault(), "%d'%02d\"", paceInteger, paceFraction) + "\u202c";
    } else {
      return String.format(Locale.getDefault(), "%d'%02d\"", paceInteger, paceFraction);
    }
  }

  public static boolean isRtlLanguage() {
    String currentLanguage = Locale.getDefault().getLanguage();

    return (currentLanguage.equals("iw") || currentLanguage.equals("ku") || currentLanguage.equals("ar") || currentLanguage.equals("fa"));
  }

  //mm:ss, H:mm:ss or HH:mm:ss; "-" for negative input
  public static String formatElapsedTime(long time) {
    String timeStr = "-";
    if (time < 0) {
      return timeStr;
    }
    long hours = 0;
    long minutes = 0;
    // Input is milliseconds, truncated to whole seconds. 3,725,000 ms becomes 3725 s, then 1 h, 2
    // min, 5 s, printed as 1:02:05; 45,000 ms gives 00:45.
    long seconds = time / 1000;
    if (seconds >= 3600) {
      hours = seconds / 3600;
      seconds -= hours * 3600;
    }
    if (seconds >= 60) {
      minutes = seconds / 60;
      seconds -= minutes * 60;
    }
    if (hours == 0) {
      return String.format("%02d:%02d", minutes, seconds);
    } else if (hours < 10) {
      return String.format("%d:%02d:%02d", hours, minutes, seconds);
    } else {
      return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
  }
}
