/*
 * Lets an object hand out a component of type C on request.
 */
package com.lge.lifetracker.whealth;

public interface ComponentHolder<C> {
    public C component();
}
