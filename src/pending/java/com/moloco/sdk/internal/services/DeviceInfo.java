package com.moloco.sdk.internal.services;

/**
 * This contains information about the physical user device.
 *
 * @property manufacturer Manufacturer of the device.
 * @property model Model or product of the device.
 * @property hwVersion Hardware version of the device.
 * @property isTablet Whether the Device is a tablet or phone.
 * @property osVersion Operating system version.
 * @property apiLevel API level of the operating system.
 * @property language Preferred language of the user.
 * @property mobileCarrier Name of the mobile carrier.
 * @property screenDensity Screen density of the device.
 * @property dbtMs The dbt value in milliseconds.
 * @property hardware Hardware name of the device.
 * @property brand Brand of the device.
 */
public final class DeviceInfo {
  public final String manufacturer;
  public final String model;
  public final String hwVersion;
  public final boolean isTablet;
  public final String osVersion;
  public final int apiLevel;
  public final String language;
  public final String mobileCarrier;
  public final float screenDensity;
  public final long dbtMs;
  public final String hardware;
  public final String brand;

  public DeviceInfo(String manufacturer, String model, String hwVersion, boolean isTablet,
                    String osVersion, int apiLevel, String language, String mobileCarrier,
                    float screenDensity, long dbtMs, String hardware, String brand) {
    this.manufacturer = manufacturer;
    this.model = model;
    this.hwVersion = hwVersion;
    this.isTablet = isTablet;
    this.osVersion = osVersion;
    this.apiLevel = apiLevel;
    this.language = language;
    this.mobileCarrier = mobileCarrier;
    this.screenDensity = screenDensity;
    this.dbtMs = dbtMs;
    this.hardware = hardware;
    this.brand = brand;
  }

  /**
   * All String fields must be non-null, because equals and hashCode call methods on them directly.
   * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DeviceInfo)) return false;

    DeviceInfo that = (DeviceInfo) other;
    return this.manufacturer.equals(that.manufacturer) &&
            this.model.equals(that.model) &&
            this.hwVersion.equals(that.hwVersion) &&
            this.isTablet == that.isTablet &&
            this.osVersion.equals(that.osVersion) &&
            this.apiLevel == that.apiLevel &&
            this.language.equals(that.language) &&
            this.mobileCarrier.equals(that.mobileCarrier) &&
            Float.compare(this.screenDensity, that.screenDensity) == 0 &&
            this.dbtMs == that.dbtMs &&
            this.hardware.equals(that.hardware) &&
            this.brand.equals(that.brand);
  }

  /**
   * Folds the same fields equals compares with the usual multiplier of 31; int overflow simply
   * wraps. For example, after the first two steps the result is 31 * manufacturer.hashCode() +
   * model.hashCode().
   */
  @Override
  public int hashCode() {
    int result = manufacturer.hashCode();
    result = 31 * result + model.hashCode();
    result = 31 * result + hwVersion.hashCode();
    result = 31 * result + Boolean.hashCode(isTablet);
    // the fixed os value
    result = 31 * result + "android".hashCode();
    result = 31 * result + osVersion.hashCode();
    result = 31 * result + Integer.hashCode(apiLevel);
    result = 31 * result + language.hashCode();
    result = 31 * result + mobileCarrier.hashCode();
    result = 31 * result + Float.hashCode(screenDensity);
    result = 31 * result + Long.hashCode(dbtMs);
    result = 31 * result + hardware.hashCode();
    result = 31 * result + brand.hashCode();
    return result;
  }

  /**
   * Prints os=android even though no field holds it.
   */
  @Override
  public String toString() {
    return "DeviceInfo(manufacturer=" + manufacturer + ", model=" + model + ", hwVersion=" +
            hwVersion + ", isTablet=" + isTablet + ", os=android, osVersion=" + osVersion +
            ", apiLevel=" + apiLevel + ", language=" + language + ", mobileCarrier=" +
            mobileCarrier + ", screenDensity=" + screenDensity + ", dbtMs=" + dbtMs +
            ", hardware=" + hardware + ", brand=" + brand + ")";
  }
}
