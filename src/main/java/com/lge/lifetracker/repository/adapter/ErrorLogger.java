/*
 * Action2 that writes one error message with its Throwable.
 */
package com.lge.lifetracker.repository.adapter;

import rx.functions.Action2;

public interface ErrorLogger extends Action2<String, Throwable> {}
