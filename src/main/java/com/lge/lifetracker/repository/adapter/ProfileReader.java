/*
 * Func1 that maps a CON to a single ProfileData value.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.ProfileData;

import rx.functions.Func1;

public interface ProfileReader<CON> extends Func1<CON, ProfileData> {}
