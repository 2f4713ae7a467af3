/*
 * Action2 taking a CON and a Boolean flag, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import rx.functions.Action2;

public interface MotionCountStopper<CON> extends Action2<CON, Boolean>{}
