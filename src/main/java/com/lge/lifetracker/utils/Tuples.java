/*
 * Builds pairs of two values, for example to carry two zipped or mapped values on together.
 */
package com.lge.lifetracker.utils;

public final class Tuples {

    private Tuples() {
    }

    public static <A, B> Tuple2<A, B> tuple(A a, B b) {
        return new Tuple2<>(a, b);
    }

    /**
     * A pair of {@code t1} and {@code t2} values.
     */
    public static final class Tuple2<T1, T2> {
        public final T1 t1;
        public final T2 t2;

        Tuple2(T1 t1, T2 t2) {
            this.t1 = t1;
            this.t2 = t2;
        }
    }
}
