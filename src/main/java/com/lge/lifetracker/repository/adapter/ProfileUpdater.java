/*
 * Action2 taking a CON and a ProfileData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.ProfileData;

import rx.functions.Action2;

public interface ProfileUpdater<CON> extends Action2<CON, ProfileData> {}
