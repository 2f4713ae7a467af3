/*
 * Holds four double settings for a goal: min, max, interval and defaultValue. They are stored
 * exactly as given, with no range or ordering checks between them. The nested Builder keeps each
 * one boxed so that null can mean "never set". Its build() insists all four were supplied, then
 * unboxes them into the private constructor. equals and hashCode work on each double's bit pattern
 * rather than on ==, which matches how Double.equals treats NaN and signed zero.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_GoalConstants extends GoalConstants {

    private final double min;
    private final double max;
    private final double interval;
    private final double defaultValue;

    /**
     * No null checks here, since primitives cannot be null; the Builder has already checked for
     * missing values.
     */
    private AutoValue_GoalConstants(
            double min,
            double max,
            double interval,
            double defaultValue) {
        this.min = min;
        this.max = max;
        this.interval = interval;
        this.defaultValue = defaultValue;
    }

    @Override
    public double min() {
        return min;
    }

    @Override
    public double max() {
        return max;
    }

    @Override
    public double interval() {
        return interval;
    }

    @Override
    public double defaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return "GoalConstants{"
                + "min=" + min + ", "
                + "max=" + max + ", "
                + "interval=" + interval + ", "
                + "defaultValue=" + defaultValue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GoalConstants) {
            GoalConstants that = (GoalConstants) o;
            // Comparing raw bits makes NaN equal to NaN, which keeps equals reflexive. It also
            // makes 0.0 and -0.0 unequal, even though == would treat them as the same.
            return (Double.doubleToLongBits(this.min) == Double.doubleToLongBits(that.min()))
                    && (Double.doubleToLongBits(this.max) == Double.doubleToLongBits(that.max()))
                    && (Double.doubleToLongBits(this.interval) == Double.doubleToLongBits(that.interval()))
                    && (Double.doubleToLongBits(this.defaultValue) == Double.doubleToLongBits(that.defaultValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit pattern into the int hash. The high half is XOR-ed onto the low half,
        // and the compound assignment keeps only the low 32 bits. For 1.0, the bits
        // 0x3FF0000000000000 give 0x3FF00000, while 0.0 contributes 0.
        h ^= (Double.doubleToLongBits(this.min) >>> 32) ^ Double.doubleToLongBits(this.min);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.max) >>> 32) ^ Double.doubleToLongBits(this.max);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.interval) >>> 32) ^ Double.doubleToLongBits(this.interval);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.defaultValue) >>> 32) ^ Double.doubleToLongBits(this.defaultValue);
        return h;
    }

    static final class Builder extends GoalConstants.Builder {
        /**
         * Boxed Double, not double, so that null can mark "unset". A value of 0.0 passed to min()
         * therefore still counts as supplied.
         */
        private Double min;
        private Double max;
        private Double interval;
        private Double defaultValue;
        Builder() {
        }
        /**
         * Each primitive value is autoboxed, so a Builder made from an existing value is already
         * complete and can build at once.
         */
        Builder(GoalConstants source) {
            this.min = source.min();
            this.max = source.max();
            this.interval = source.interval();
            this.defaultValue = source.defaultValue();
        }
        @Override
        public GoalConstants.Builder min(double min) {
            this.min = min;
            return this;
        }
        @Override
        public GoalConstants.Builder max(double max) {
            this.max = max;
            return this;
        }
        @Override
        public GoalConstants.Builder interval(double interval) {
            this.interval = interval;
            return this;
        }
        @Override
        public GoalConstants.Builder defaultValue(double defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }
        @Override
        public GoalConstants build() {
            // Lists every unset property in declaration order. For example, if only max and
            // interval were set, the message ends " min defaultValue".
            String missing = "";
            if (this.min == null) {
                missing += " min";
            }
            if (this.max == null) {
                missing += " max";
            }
            if (this.interval == null) {
                missing += " interval";
            }
            if (this.defaultValue == null) {
                missing += " defaultValue";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GoalConstants(
                    this.min,
                    this.max,
                    this.interval,
                    this.defaultValue);
        }
    }

}
