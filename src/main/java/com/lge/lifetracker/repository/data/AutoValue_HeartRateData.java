/*
 * Holds one heart-rate sample as four primitives: a long id, a long timestamp, an int bpm and an
 * int sensorId. None of these is range-checked. The nested Builder stores them boxed so it can
 * tell unset from zero. Its build() requires all four before calling the private constructor.
 * equals compares every field with ==. hashCode folds each long's two 32-bit halves so that high
 * bits still affect the result.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_HeartRateData extends HeartRateData {

    private final long id;
    private final long timestamp;
    private final int bpm;
    private final int sensorId;

    /**
     * Primitive parameters need no null checks; the Builder has already rejected missing values.
     */
    private AutoValue_HeartRateData(
            long id,
            long timestamp,
            int bpm,
            int sensorId) {
        this.id = id;
        this.timestamp = timestamp;
        this.bpm = bpm;
        this.sensorId = sensorId;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    @Override
    public int bpm() {
        return bpm;
    }

    @Override
    public int sensorId() {
        return sensorId;
    }

    @Override
    public String toString() {
        return "HeartRateData{"
                + "id=" + id + ", "
                + "timestamp=" + timestamp + ", "
                + "bpm=" + bpm + ", "
                + "sensorId=" + sensorId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeartRateData) {
            HeartRateData that = (HeartRateData) o;
            // Two samples match only if id, timestamp, bpm and sensorId are all identical. The
            // same reading under a different id is therefore not equal.
            return (this.id == that.id())
                    && (this.timestamp == that.timestamp())
                    && (this.bpm == that.bpm())
                    && (this.sensorId == that.sensorId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // XORs the upper 32 bits onto the lower ones; the compound ^= then keeps the low 32 bits
        // of the long. For id 5, the upper half is 0, so 5 is mixed in.
        h ^= (this.id >>> 32) ^ this.id;
        h *= 1000003;
        h ^= (this.timestamp >>> 32) ^ this.timestamp;
        h *= 1000003;
        // int fields are XOR-ed in directly, with no folding.
        h ^= this.bpm;
        h *= 1000003;
        h ^= this.sensorId;
        return h;
    }

    static final class Builder extends HeartRateData.Builder {
        /**
         * Boxed types let null mean "never set". bpm(0) or id(0) therefore still count as
         * supplied.
         */
        private Long id;
        private Long timestamp;
        private Integer bpm;
        private Integer sensorId;
        Builder() {
        }
        /**
         * Autoboxes each field from the source, so the copy is complete and can build immediately.
         */
        Builder(HeartRateData source) {
            this.id = source.id();
            this.timestamp = source.timestamp();
            this.bpm = source.bpm();
            this.sensorId = source.sensorId();
        }
        @Override
        public HeartRateData.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public HeartRateData.Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
        @Override
        public HeartRateData.Builder bpm(int bpm) {
            this.bpm = bpm;
            return this;
        }
        @Override
        public HeartRateData.Builder sensorId(int sensorId) {
            this.sensorId = sensorId;
            return this;
        }
        @Override
        public HeartRateData build() {
            // Names every property whose setter was never called. A Builder given only id and bpm
            // reports " timestamp sensorId".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (this.bpm == null) {
                missing += " bpm";
            }
            if (this.sensorId == null) {
                missing += " sensorId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the values; the checks above guarantee none is null, so this cannot throw a
            // NullPointerException.
            return new AutoValue_HeartRateData(
                    this.id,
                    this.timestamp,
                    this.bpm,
                    this.sensorId);
        }
    }

}
