/*
 * Holds three final references compared by value, so triples can serve as map keys or set members
 * when their components support that.
 */
package com.lge.lifetracker.utils;

/**
 * A triple of {@code _1}, {@code _2} and {@code _3} values.
 */
public class Tuple3<T1, T2, T3> {

    public final T1 _1;
    public final T2 _2;
    public final T3 _3;

    public Tuple3(T1 arg1, T2 arg2, T3 arg3) {
        _1 = arg1;
        _2 = arg2;
        _3 = arg3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // Tuple3.
        if (o == null || getClass() != o.getClass())
            return false;

        Tuple3<?, ?, ?> triple = (Tuple3<?, ?, ?>) o;

        // Two null components count as equal.
        return (_1 != null ? _1.equals(triple._1) : triple._1 == null) &&
                (_2 != null ? _2.equals(triple._2) : triple._2 == null) &&
                (_3 != null ? _3.equals(triple._3) : triple._3 == null);
    }

    @Override
    public int hashCode() {
        // Null components hash as 0 and are folded with factor 31, so equal triples always get
        // equal hashes.
        int result = (_1 != null ? _1.hashCode() : 0);
        result = 31 * result + (_2 != null ? _2.hashCode() : 0);
        result = 31 * result + (_3 != null ? _3.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Tuple3{" +
                "_1=" + _1 +
                ", _2=" + _2 +
                ", _3=" + _3 +
                '}';
    }
}
