/*
 * Turns measured values and movement types into display text using fifteen injected string makers:
 * one for each of seven value types, one for each matching unit type, and one for movement types.
 * Each present overload calls the value's maker on the whole object and the unit maker on its
 * unit(), then wraps both strings in a Presentation. The makeString overloads return a single
 * label string instead. All makers arrive by field injection after the no-argument constructor
 * runs, so every method needs injection to have finished first.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.base.Count;
import com.lge.lifetracker.repository.data.base.CountUnit;
import com.lge.lifetracker.repository.data.base.Energy;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.Mass;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.data.base.Pace;
import com.lge.lifetracker.repository.data.base.PaceUnit;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.RateUnit;
import com.lge.lifetracker.repository.data.base.Speed;
import com.lge.lifetracker.repository.data.base.SpeedUnit;

import javax.inject.Inject;

/**
 * Performs presentation of data.
 */
public class DataPresenter {
    /**
     * The makers come in value and unit pairs, and the unit maker of each pair is only ever
     * applied to a unit, never to the value itself.
     */
    @Inject Length.StringMaker lengthStringMaker;
    @Inject LengthUnit.StringMaker lengthUnitStringMaker;
    @Inject Mass.StringMaker massStringMaker;
    @Inject MassUnit.StringMaker massUnitStringMaker;
    /**
     * Only the movement type maker has no unit partner; it is reached only through
     * makeString(MovementData.Type).
     */
    @Inject MovementData.Type.StringMaker movementTypeStringMaker;
    @Inject Speed.StringMaker speedStringMaker;
    @Inject SpeedUnit.StringMaker speedUnitStringMaker;
    @Inject Pace.StringMaker paceStringMaker;
    @Inject PaceUnit.StringMaker paceUnitStringMaker;
    @Inject Rate.StringMaker rateStringMaker;
    @Inject RateUnit.StringMaker rateUnitStringMaker;
    @Inject Count.StringMaker countStringMaker;
    @Inject CountUnit.StringMaker countUnitStringMaker;
    @Inject Energy.StringMaker energyStringMaker;
    @Inject EnergyUnit.StringMaker energyUnitStringMaker;

    /**
     * Default Dagger constructor.
     */
    @Inject
    public DataPresenter() {
    }

    /**
     * present {@link Length}.
     *
     * @param data data to present.
     * @return presentation.
     */
    public Presentation present(Length data) {
        // Java evaluates arguments left to right, so the value string is made before data.unit()
        // is read, and a null data fails with a NullPointerException at data.unit() at the latest.
        // For a Length, the first string comes from lengthStringMaker and the second from
        // lengthUnitStringMaker; every overload below follows the same value-then-unit order.
        return new Presentation(lengthStringMaker.call(data), lengthUnitStringMaker.call(data.unit()));
    }

    /**
     * present {@link Mass}.
     *
     * @param data data to present.
     * @return presentation.
     */
    public Presentation present(Mass data) {
        return new Presentation(massStringMaker.call(data), massUnitStringMaker.call(data.unit()));
    }

    /**
     * present {@link Speed}.
     *
     * @param data data to present.
     * @return presentation.
     */
    public Presentation present(Speed data) {
        return new Presentation(speedStringMaker.call(data), speedUnitStringMaker.call(data.unit()));
    }

    /**
     * present {@link Pace}.
     *
     * @param data data to present.
     * @return presentation.
     */
    public Presentation present(Pace data) {
        return new Presentation(paceStringMaker.call(data), paceUnitStringMaker.call(data.unit()));
    }

    /**
     * present {@link Rate}.
     *
     * @param data data to present.
     * @return presentation.
     */
    public Presentation present(Rate data) {
        return new Presentation(rateStringMaker.call(data), rateUnitStringMaker.call(data.unit()));
    }

    /**
     * present {@link Count}.
     *
     * @param count count to present.
     * @return presentation.
     */
    public Presentation present(Count count) {
        return new Presentation(countStringMaker.call(count), countUnitStringMaker.call(count.unit()));
    }

    /**
     * present {@link Energy}.
     *
     * @param energy to present.
     * @return presentation.
     */
    public Presentation present(Energy energy) {
        return new Presentation(energyStringMaker.call(energy), energyUnitStringMaker.call(energy.unit()));
    }

    /**
     * present {@link MovementData.Type}.
     *
     * @param type to present.
     * @return presentation.
     */
    public String makeString(MovementData.Type type) {
        return movementTypeStringMaker.call(type);
    }

    /**
     * present {@link LengthUnit}.
     *
     * @param unit to present.
     * @return presentation.
     */
    public String makeString(LengthUnit unit) {
        // Shares lengthUnitStringMaker with present(Length), so a standalone unit label matches
        // the unit text inside a length presentation.
        return lengthUnitStringMaker.call(unit);
    }

    /**
     * present {@link MassUnit}.
     *
     * @param unit to present.
     * @return presentation.
     */
    public String makeString(MassUnit unit) {
        // Likewise reuses massUnitStringMaker, which keeps mass unit labels consistent with
        // present(Mass); the other unit types have no standalone label method.
        return massUnitStringMaker.call(unit);
    }
}
