/*
 * Copies a platform heart-rate record into the repository HeartRateData, with sensorId fixed at 0.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.HeartRateData;

public abstract class HeartRateConverter {

  public static HeartRateData getHeartRate(com.lge.bioitplatform.data.HeartRateData hr) {
    // The 1000L literal keeps the scaled timestamp in long arithmetic.
    return HeartRateData.builder().bpm(hr.getHeartRate()).timestamp(hr.getTimestamp() * 1000L)
        .id(hr.get_id())
        .sensorId(0)
        .build();
  }
}
