/*
 * Abstract base declaring zzlk, extended here by both MeasurementDelegate and MeasurementImpl.
 */
package measurement.bridge;

import com.google.android.gms.measurement.internal.zzlk;

public abstract class MeasurementBase implements zzlk {
}
