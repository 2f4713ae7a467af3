/*
 * Holds four final references with value-based equality, hashing and a readable text form,
 * mirroring the triple type with one more slot.
 */
package com.lge.lifetracker.utils;

/**
 * A quad of {@code _1}, {@code _2}, {@code _3} and {@code _4} values.
 */
public class Tuple4<T1, T2, T3, T4> {

    public final T1 _1;
    public final T2 _2;
    public final T3 _3;
    public final T4 _4;

    public Tuple4(T1 arg1, T2 arg2, T3 arg3, T4 arg4) {
        _1 = arg1;
        _2 = arg2;
        _3 = arg3;
        _4 = arg4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Only objects of the identical runtime class can be equal, so subclasses are rejected.
        if (o == null || getClass() != o.getClass())
            return false;

        Tuple4<?, ?, ?, ?> tuple4 = (Tuple4<?, ?, ?, ?>) o;

        // Each slot is compared null-safely, so slots that are null on both sides match.
        return (_1 != null ? _1.equals(tuple4._1) : tuple4._1 == null) &&
                (_2 != null ? _2.equals(tuple4._2) : tuple4._2 == null) &&
                (_3 != null ? _3.equals(tuple4._3) : tuple4._3 == null) &&
                (_4 != null ? _4.equals(tuple4._4) : tuple4._4 == null);
    }

    @Override
    public int hashCode() {
        // Folds slot hashes with multiplier 31, counting null as 0; four null slots give 0.
        int result = (_1 != null ? _1.hashCode() : 0);
        result = 31 * result + (_2 != null ? _2.hashCode() : 0);
        result = 31 * result + (_3 != null ? _3.hashCode() : 0);
        result = 31 * result + (_4 != null ? _4.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Yields text such as Tuple4{_1=a, _2=b, _3=null, _4=4}.
        return "Tuple4{" +
                "_1=" + _1 +
                ", _2=" + _2 +
                ", _3=" + _3 +
                ", _4=" + _4 +
                '}';
    }
}
