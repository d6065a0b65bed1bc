package app.parcel2;

import java.time.Instant;
import java.util.List;

/**
 * Stand-in for the Places SDK's OpeningHours (the Places SDK is not served here), under the renamed name
 * app.parcel2.PlaceAttribution: what app/core/AppController.buildOpeningHours (the AutoValue builder) builds once
 * periods, specialDays and weekdayText are set. Only the constructor, holding the builder's values in its order;
 * no place is ever fetched, so nothing builds one here.
 */
public final class PlaceAttribution {
    public final PlaceFilter hoursType;
    public final List periods;
    public final List specialDays;
    public final List weekdayText;
    public final Boolean flag;
    public final Instant firstTime;
    public final Instant secondTime;

    public PlaceAttribution(PlaceFilter hoursType, List periods, List specialDays, List weekdayText, Boolean flag,
            Instant firstTime, Instant secondTime) {
        this.hoursType = hoursType;
        this.periods = periods;
        this.specialDays = specialDays;
        this.weekdayText = weekdayText;
        this.flag = flag;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}
