/*
 * Bundles one ExerciseData with three Presentation values, labelled first, second and third, into
 * an immutable value. Callers set all four on the nested Builder, and its build() hands them to
 * the private constructor. Both steps demand that every field be present, so the object never
 * holds a null. That lets equals and hashCode compare and hash all four fields directly. Equality
 * covers the data and all three presentations, so two instances with the same data but a different
 * presentation are not equal.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Presentation;

final class AutoValue_ExercisePresentation extends ExercisePresentation {

    private final ExerciseData data;
    private final Presentation first;
    private final Presentation second;
    private final Presentation third;

    private AutoValue_ExercisePresentation(
            ExerciseData data,
            Presentation first,
            Presentation second,
            Presentation third) {
        // Fields are checked and assigned in declaration order, so the first null found names the
        // exception. For example, if both data and third are null, only "Null data" is thrown.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        if (first == null) {
            throw new NullPointerException("Null first");
        }
        this.first = first;
        if (second == null) {
            throw new NullPointerException("Null second");
        }
        this.second = second;
        if (third == null) {
            throw new NullPointerException("Null third");
        }
        this.third = third;
    }

    @Override
    public ExerciseData data() {
        return data;
    }

    @Override
    public Presentation first() {
        return first;
    }

    @Override
    public Presentation second() {
        return second;
    }

    @Override
    public Presentation third() {
        return third;
    }

    @Override
    public String toString() {
        return "ExercisePresentation{"
                + "data=" + data + ", "
                + "first=" + first + ", "
                + "second=" + second + ", "
                + "third=" + third
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ExercisePresentation through its accessors, stopping at the first
        // field that differs.
        if (o instanceof ExercisePresentation) {
            ExercisePresentation that = (ExercisePresentation) o;
            return (this.data.equals(that.data()))
                    && (this.first.equals(that.first()))
                    && (this.second.equals(that.second()))
                    && (this.third.equals(that.third()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the four fields in order, multiplies by 1000003 and XORs in
        // that field's hash. Swapping first and second therefore usually changes the result,
        // because field order matters.
        int h = 1;
        h *= 1000003;
        h ^= this.data.hashCode();
        h *= 1000003;
        h ^= this.first.hashCode();
        h *= 1000003;
        h ^= this.second.hashCode();
        h *= 1000003;
        h ^= this.third.hashCode();
        return h;
    }

    /**
     * Fields start null and mean "not yet set". Setters accept null without complaint, so a
     * missing value surfaces only when build() runs.
     */
    static final class Builder extends ExercisePresentation.Builder {
        private ExerciseData data;
        private Presentation first;
        private Presentation second;
        private Presentation third;
        Builder() {
        }
        /**
         * Seeds the Builder from an existing value so a caller can change, say, only third and
         * rebuild.
         */
        Builder(ExercisePresentation source) {
            this.data = source.data();
            this.first = source.first();
            this.second = source.second();
            this.third = source.third();
        }
        @Override
        public ExercisePresentation.Builder data(ExerciseData data) {
            this.data = data;
            return this;
        }
        @Override
        public ExercisePresentation.Builder first(Presentation first) {
            this.first = first;
            return this;
        }
        @Override
        public ExercisePresentation.Builder second(Presentation second) {
            this.second = second;
            return this;
        }
        @Override
        public ExercisePresentation.Builder third(Presentation third) {
            this.third = third;
            return this;
        }
        @Override
        public ExercisePresentation build() {
            // Every missing name is appended with a leading space. With only first and third
            // unset, the message reads "Missing required properties: first third".
            String missing = "";
            if (this.data == null) {
                missing += " data";
            }
            if (this.first == null) {
                missing += " first";
            }
            if (this.second == null) {
                missing += " second";
            }
            if (this.third == null) {
                missing += " third";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ExercisePresentation(
                    this.data,
                    this.first,
                    this.second,
                    this.third);
        }
    }

}
