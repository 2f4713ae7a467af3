/*
 * Checks, under Robolectric, the text that PresenterModule's formatters produce for pace, elapsed
 * time, lengths, masses, energy and their unit labels. Each test takes a maker from one shared
 * module and compares its call results with fixed strings. Makers that print unit labels are given
 * the Robolectric application's resources. Two tests first set the JVM-wide default locale to US,
 * so decimal output uses a point, and they do not restore it afterwards.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.Dates;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.data.base.Pace;
import com.lge.lifetracker.repository.data.base.PaceUnit;
import com.lge.lifetracker.repository.data.base.SpeedUnit;
import com.lge.lifetracker.wearui.settings.units.UnitSettings;
import com.lge.lifetracker.wearui.track.TrackUtils;

import org.joda.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The strings the presenters make: pace, elapsed time, lengths and units. */
@RunWith(RobolectricTestRunner.class)
public class PresenterModuleTest {

    private final PresenterModule module = new PresenterModule();
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void paceIsMinutesAndSecondsPerUnitAndCarriesAFullMinute() {
        Locale.setDefault(Locale.US);
        Pace.StringMaker pace = module.paceStringMaker();
        // {speed, pace text}: 7.5 min, 7.995 min (59.7 s rounds up to the next minute), 7.99 min
        // (59.4 s), and no speed at all.
        Object[][] cases = {{8.0, "7'30\""}, {60 / 7.995, "8'00\""}, {60 / 7.99, "7'59\""}, {0.0, "0'00\""}};
        for (Object[] c : cases) {
            double speed = (Double) c[0];
            // Each case runs two paths, a Pace built from a km/h speed and TrackUtils' formatter
            // on the bare number, so both must round the same way.
            assertEquals("speed " + speed, c[1], pace.call(Data.pace(Data.speed(speed, SpeedUnit.KM_H))));
            assertEquals("speed " + speed, c[1], TrackUtils.getPaceWithFormatFromSpeed(speed));
        }
        PaceUnit.StringMaker unit = module.paceUnitStringMaker(res);
        // The label follows the speed's unit; the value 8 plays no part in it.
        assertEquals("min/km", unit.call(Data.pace(Data.speed(8, SpeedUnit.KM_H)).unit()));
        assertEquals("min/mi", unit.call(Data.pace(Data.speed(8, SpeedUnit.MI_H)).unit()));
    }

    @Test
    public void elapsedTimeIsMinutesSecondsThenHours() {
        Dates.DurationStringMaker duration = module.durationStringMaker();
        // 45.999 s prints as 45, so seconds are cut rather than rounded, and minutes stay two
        // digits below an hour.
        assertEquals("00:45", duration.call(Duration.millis(45999)));
        assertEquals("59:59", duration.call(Duration.standardSeconds(3599)));
        // 3725 s is 1 h 2 min 5 s: hours are unpadded, while minutes and seconds are padded to two
        // digits.
        assertEquals("1:02:05", duration.call(Duration.standardSeconds(3725)));
        assertEquals("10:00:00", duration.call(Duration.standardHours(10)));
        assertEquals("-", duration.call(Duration.millis(-1)));
    }

    @Test
    public void lengthsAndWeightsAreShownInTheirUnitsWithTheirLabels() {
        Locale.setDefault(Locale.US);
        Length.StringMaker length = module.lengthStringMaker(res);
        assertEquals("171", length.call(Data.length(170.5, LengthUnit.CM)));
        assertEquals("5ft 11in", length.call(Data.length(71.4, LengthUnit.INCH)));
        // 71.7 in rounds to 72 in, which must carry into 6 ft rather than show 12 in.
        assertEquals("6ft 0in", length.call(Data.length(71.7, LengthUnit.INCH)));
        assertEquals("3.46", length.call(Data.length(3.456, LengthUnit.KM)));
        assertEquals("71", module.massStringMaker().call(Data.mass(70.5, MassUnit.KG)));
        // 12.9 kcal prints 12, so energy is cut, while 70.5 kg above rounds up to 71.
        assertEquals("12", module.energyStringMaker().call(Data.energy(12.9, com.lge.lifetracker.repository.data.base.EnergyUnit.KCAL)));

        LengthUnit.StringMaker lengthUnit = module.lengthUnitStringMaker(res);
        // Labels pair by index with the units below, so reordering any UnitSettings array breaks
        // the match.
        String[] labels = {"cm", "ft, in", "km", "mi", "m", "ft"};
        LengthUnit[] units = {UnitSettings.HEIGHT_UNITS[0], UnitSettings.HEIGHT_UNITS[1], UnitSettings.DISTANCE_UNITS[0],
                UnitSettings.DISTANCE_UNITS[1], UnitSettings.ELEVATION_UNITS[0], UnitSettings.ELEVATION_UNITS[1]};
        for (int i = 0; i < units.length; i++) {
            assertEquals(labels[i], lengthUnit.call(units[i]));
        }
        assertEquals("kg", module.massUnitStringMaker(res).call(MassUnit.KG));
        assertEquals("lb", module.massUnitStringMaker(res).call(MassUnit.LB));
    }
}
