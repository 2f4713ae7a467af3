/*
 * Holds an earlier and a later value of one type, set once in the constructor and read through
 * accessors. Equality and hash code go by value and accept null in either slot.
 */
package com.lge.lifetracker.repository.data;

public class PreviousCurrent<T> {
    private T previous;
    private T current;

    public PreviousCurrent(T previous, T current) {
        this.previous = previous;
        this.current = current;
    }
    public T previous() {
        return previous;
    }

    public T current() {
        return current;
    }

    @Override
    public boolean equals(Object obj) {
        boolean previousNullCheck = false;
        boolean currentNullCheck  = false;
        // instanceof is false for null, so equals(null) returns false. The type parameter is not
        // checked, so two pairs that both hold nulls are equal whatever their declared T.
        boolean result = obj instanceof PreviousCurrent;

        if(result) {
            PreviousCurrent<?> o = (PreviousCurrent)obj;

            if (o != null) {
                previousNullCheck = o.previous == null ? previous == null : o.previous.equals(previous);
                currentNullCheck  = o.current == null ? current == null : o.current.equals(current);
                result = previousNullCheck && currentNullCheck;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // XOR keeps hashCode consistent with equals, but it also gives (a, b) and (b, a) the same
        // hash even though equals tells them apart.
        return (previous == null ? 0 : previous.hashCode()) ^ (current  == null ? 0 : current.hashCode());
    }
}
