/*
 * Groups the three measures of a movement, a step Count, a calorie Energy and a distance Length,
 * into one immutable value. Values are collected on the nested Builder, whose build() refuses to
 * continue while any is unset. The private constructor then throws on any null, so the accessors
 * never return null. equals and hashCode use all three measures, making this usable as a map key
 * or set element when the measure types define equality consistently.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Count;
import com.lge.lifetracker.repository.data.base.Energy;
import com.lge.lifetracker.repository.data.base.Length;

final class AutoValue_MovementData extends MovementData {

    private final Count step;
    private final Energy calorie;
    private final Length distance;

    /**
     * Reached only from Builder.build(), after it has confirmed all three values are set.
     */
    private AutoValue_MovementData(
            Count step,
            Energy calorie,
            Length distance) {
        // Checked in order step, calorie, distance. The first null aborts construction and is
        // named in the message.
        if (step == null) {
            throw new NullPointerException("Null step");
        }
        this.step = step;
        if (calorie == null) {
            throw new NullPointerException("Null calorie");
        }
        this.calorie = calorie;
        if (distance == null) {
            throw new NullPointerException("Null distance");
        }
        this.distance = distance;
    }

    @Override
    public Count step() {
        return step;
    }

    @Override
    public Energy calorie() {
        return calorie;
    }

    @Override
    public Length distance() {
        return distance;
    }

    @Override
    public String toString() {
        return "MovementData{"
                + "step=" + step + ", "
                + "calorie=" + calorie + ", "
                + "distance=" + distance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MovementData and compares the three measures through its accessors. Two
        // movements are equal only when step, calorie and distance all match.
        if (o instanceof MovementData) {
            MovementData that = (MovementData) o;
            return (this.step.equals(that.step()))
                    && (this.calorie.equals(that.calorie()))
                    && (this.distance.equals(that.distance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, per field, multiplies by 1000003 then XORs that field's hash. It
        // combines the same fields equals compares, so equal values hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.step.hashCode();
        h *= 1000003;
        h ^= this.calorie.hashCode();
        h *= 1000003;
        h ^= this.distance.hashCode();
        return h;
    }

    /**
     * Setters keep whatever they are given, including null, and return this so calls can be
     * chained before build().
     */
    static final class Builder extends MovementData.Builder {
        private Count step;
        private Energy calorie;
        private Length distance;
        Builder() {
        }
        /**
         * Takes step, calorie and distance from an existing value, so a caller can replace one
         * measure and build a new instance.
         */
        Builder(MovementData source) {
            this.step = source.step();
            this.calorie = source.calorie();
            this.distance = source.distance();
        }
        @Override
        public MovementData.Builder step(Count step) {
            this.step = step;
            return this;
        }
        @Override
        public MovementData.Builder calorie(Energy calorie) {
            this.calorie = calorie;
            return this;
        }
        @Override
        public MovementData.Builder distance(Length distance) {
            this.distance = distance;
            return this;
        }
        @Override
        public MovementData build() {
            // Records each unset measure in order. With only step set, the message reads "Missing
            // required properties: calorie distance".
            String missing = "";
            if (this.step == null) {
                missing += " step";
            }
            if (this.calorie == null) {
                missing += " calorie";
            }
            if (this.distance == null) {
                missing += " distance";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MovementData(
                    this.step,
                    this.calorie,
                    this.distance);
        }
    }

}
