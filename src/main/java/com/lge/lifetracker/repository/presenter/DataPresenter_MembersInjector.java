/*
 * Fills every injected string maker field of a DataPresenter from a matching provider. The
 * constructor takes fifteen providers in a fixed order and keeps them for the injector's lifetime:
 * for each measure the value maker comes before the unit maker, and the movement type provider
 * sits between mass and speed. injectMembers then draws one object from each provider and assigns
 * it to the field of the same name. create is a static shortcut that takes the same arguments in
 * the same order.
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
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.RateUnit;
import com.lge.lifetracker.repository.data.base.Speed;
import com.lge.lifetracker.repository.data.base.SpeedUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPresenter_MembersInjector implements MembersInjector<DataPresenter> {
    /**
     * Providers are kept rather than their values, so the lookup happens each time a presenter is
     * injected, not when this injector is built.
     */
    private final Provider<Length.StringMaker> lengthStringMakerProvider;
    private final Provider<LengthUnit.StringMaker> lengthUnitStringMakerProvider;

    /**
     * Mass comes right after length in the fields, the parameters and the assignments alike, and
     * keeping these lists aligned is what makes the positional create call line up.
     */
    private final Provider<Mass.StringMaker> massStringMakerProvider;
    private final Provider<MassUnit.StringMaker> massUnitStringMakerProvider;

    /**
     * This is the one provider without a unit partner, and it feeds only
     * makeString(MovementData.Type).
     */
    private final Provider<MovementData.Type.StringMaker> movementTypeStringMakerProvider;

    private final Provider<Speed.StringMaker> speedStringMakerProvider;
    private final Provider<SpeedUnit.StringMaker> speedUnitStringMakerProvider;

    private final Provider<Pace.StringMaker> paceStringMakerProvider;
    private final Provider<PaceUnit.StringMaker> paceUnitStringMakerProvider;

    private final Provider<Rate.StringMaker> rateStringMakerProvider;
    private final Provider<RateUnit.StringMaker> rateUnitStringMakerProvider;

    private final Provider<Count.StringMaker> countStringMakerProvider;
    private final Provider<CountUnit.StringMaker> countUnitStringMakerProvider;

    /**
     * Energy is the last pair, so energyUnitStringMakerProvider is the final argument to both the
     * constructor and create.
     */
    private final Provider<Energy.StringMaker> energyStringMakerProvider;
    private final Provider<EnergyUnit.StringMaker> energyUnitStringMakerProvider;

    /**
     * Every parameter has a distinct Provider type and Java generics are invariant, so passing two
     * providers in swapped positions fails to compile instead of wiring the wrong maker.
     */
    public DataPresenter_MembersInjector(
            Provider<Length.StringMaker> lengthStringMakerProvider,
            Provider<LengthUnit.StringMaker> lengthUnitStringMakerProvider,
            Provider<Mass.StringMaker> massStringMakerProvider,
            Provider<MassUnit.StringMaker> massUnitStringMakerProvider,
            Provider<MovementData.Type.StringMaker> movementTypeStringMakerProvider,
            Provider<Speed.StringMaker> speedStringMakerProvider,
            Provider<SpeedUnit.StringMaker> speedUnitStringMakerProvider,
            Provider<Pace.StringMaker> paceStringMakerProvider,
            Provider<PaceUnit.StringMaker> paceUnitStringMakerProvider,
            Provider<Rate.StringMaker> rateStringMakerProvider,
            Provider<RateUnit.StringMaker> rateUnitStringMakerProvider,
            Provider<Count.StringMaker> countStringMakerProvider,
            Provider<CountUnit.StringMaker> countUnitStringMakerProvider,
            Provider<Energy.StringMaker> energyStringMakerProvider,
            Provider<EnergyUnit.StringMaker> energyUnitStringMakerProvider
    ) {

        // Each assert fires only when assertions are enabled; without them a null provider is
        // stored and fails later, when injectMembers calls get on it.
        assert lengthStringMakerProvider != null;
        // Each check sits right before its assignment, so with assertions on, a null provider
        // stops the constructor with an AssertionError and no injector object is returned.
        this.lengthStringMakerProvider = lengthStringMakerProvider;

        assert lengthUnitStringMakerProvider != null;
        this.lengthUnitStringMakerProvider = lengthUnitStringMakerProvider;

        assert massStringMakerProvider != null;
        this.massStringMakerProvider = massStringMakerProvider;

        assert massUnitStringMakerProvider != null;
        this.massUnitStringMakerProvider = massUnitStringMakerProvider;

        assert movementTypeStringMakerProvider != null;
        this.movementTypeStringMakerProvider = movementTypeStringMakerProvider;

        assert speedStringMakerProvider != null;
        this.speedStringMakerProvider = speedStringMakerProvider;

        assert speedUnitStringMakerProvider != null;
        this.speedUnitStringMakerProvider = speedUnitStringMakerProvider;

        assert paceStringMakerProvider != null;
        this.paceStringMakerProvider = paceStringMakerProvider;

        assert paceUnitStringMakerProvider != null;
        this.paceUnitStringMakerProvider = paceUnitStringMakerProvider;

        assert rateStringMakerProvider != null;
        this.rateStringMakerProvider = rateStringMakerProvider;

        assert rateUnitStringMakerProvider != null;
        this.rateUnitStringMakerProvider = rateUnitStringMakerProvider;

        assert countStringMakerProvider != null;
        this.countStringMakerProvider = countStringMakerProvider;

        assert countUnitStringMakerProvider != null;
        this.countUnitStringMakerProvider = countUnitStringMakerProvider;

        assert energyStringMakerProvider != null;
        this.energyStringMakerProvider = energyStringMakerProvider;

        assert energyUnitStringMakerProvider != null;
        this.energyUnitStringMakerProvider = energyUnitStringMakerProvider;
    }

    @Override
    public void injectMembers(DataPresenter instance) {
        // A null target is refused before any provider is consulted, so a failed call triggers no
        // provider side effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Assignments run in declaration order with one get per provider; if a provider throws,
        // the fields before it are already set and the rest keep their previous values.
        instance.lengthStringMaker = lengthStringMakerProvider.get();
        instance.lengthUnitStringMaker = lengthUnitStringMakerProvider.get();

        instance.massStringMaker = massStringMakerProvider.get();
        instance.massUnitStringMaker = massUnitStringMakerProvider.get();

        // The movement type maker is assigned between the mass and speed pairs, matching the order
        // of the constructor's parameters.
        instance.movementTypeStringMaker = movementTypeStringMakerProvider.get();

        instance.speedStringMaker = speedStringMakerProvider.get();
        instance.speedUnitStringMaker = speedUnitStringMakerProvider.get();

        instance.paceStringMaker = paceStringMakerProvider.get();
        instance.paceUnitStringMaker = paceUnitStringMakerProvider.get();

        instance.rateStringMaker = rateStringMakerProvider.get();
        instance.rateUnitStringMaker = rateUnitStringMakerProvider.get();

        instance.countStringMaker = countStringMakerProvider.get();
        instance.countUnitStringMaker = countUnitStringMakerProvider.get();

        instance.energyStringMaker = energyStringMakerProvider.get();
        // After this last assignment all fifteen fields are set, which every DataPresenter method
        // relies on.
        instance.energyUnitStringMaker = energyUnitStringMakerProvider.get();
    }

    /**
     * Takes exactly the constructor's parameters and forwards them in the same order, so adding a
     * maker means extending the field list, the constructor, injectMembers and this method
     * together.
     */
    public static MembersInjector<DataPresenter> create(
            Provider<Length.StringMaker> lengthStringMakerProvider,
            Provider<LengthUnit.StringMaker> lengthUnitStringMakerProvider,
            Provider<Mass.StringMaker> massStringMakerProvider,
            Provider<MassUnit.StringMaker> massUnitStringMakerProvider,
            Provider<MovementData.Type.StringMaker> movementTypeStringMakerProvider,
            Provider<Speed.StringMaker> speedStringMakerProvider,
            Provider<SpeedUnit.StringMaker> speedUnitStringMakerProvider,
            Provider<Pace.StringMaker> paceStringMakerProvider,
            Provider<PaceUnit.StringMaker> paceUnitStringMakerProvider,
            Provider<Rate.StringMaker> rateStringMakerProvider,
            Provider<RateUnit.StringMaker> rateUnitStringMakerProvider,
            Provider<Count.StringMaker> countStringMakerProvider,
            Provider<CountUnit.StringMaker> countUnitStringMakerProvider,
            Provider<Energy.StringMaker> energyStringMakerProvider,
            Provider<EnergyUnit.StringMaker> energyUnitStringMakerProvider
    ) {
        // Returns a new injector on every call; nothing is cached between calls.
        return new DataPresenter_MembersInjector(lengthStringMakerProvider, lengthUnitStringMakerProvider,
                massStringMakerProvider, massUnitStringMakerProvider,
                movementTypeStringMakerProvider, speedStringMakerProvider, speedUnitStringMakerProvider,
                paceStringMakerProvider, paceUnitStringMakerProvider, rateStringMakerProvider, rateUnitStringMakerProvider,
                countStringMakerProvider, countUnitStringMakerProvider, energyStringMakerProvider, energyUnitStringMakerProvider);
    }
}
