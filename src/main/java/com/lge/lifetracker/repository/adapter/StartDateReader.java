/*
 * Func1 that maps a CON to the first LocalDate that data is kept for.
 */
package com.lge.lifetracker.repository.adapter;

import org.joda.time.LocalDate;

import rx.functions.Func1;

public interface StartDateReader<CON> extends Func1<CON, LocalDate> {}
