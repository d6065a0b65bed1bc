/*
 * Abstract base for AppMeasurementApi implementations that adds no members of its own.
 */
package app.measurement.bridge;

import app.config2.AppMeasurementApi;

public abstract class AppMeasurementBase implements AppMeasurementApi {
}
