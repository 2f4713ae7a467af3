/*
 * Action1 that writes one debug message.
 */
package com.lge.lifetracker.repository.adapter;

import rx.functions.Action1;

public interface DebugLogger extends Action1<String> {}
