/*
 * Immutable value carrying three optional battery readings. Equality, hashing and text are all
 * built from the same three fields, so equal readings compare and hash alike.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.internal.Intrinsics;

/**
 * BatteryInfo Signal containing Battery metrics data.
 */
public final class BatteryInfoSignal {

    /**
     * Any of the three readings may be null, and equals, hashCode and toString all accept null.
     */
    public final Integer maxBatteryLevel;

    public final Integer batteryStatus;

    public final Boolean isPowerSaveMode;

    public BatteryInfoSignal(Integer maxBatteryLevel, Integer batteryStatus, Boolean isPowerSaveMode) {
        this.maxBatteryLevel = maxBatteryLevel;
        this.batteryStatus = batteryStatus;
        this.isPowerSaveMode = isPowerSaveMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryInfoSignal)) {
            return false;
        }
        BatteryInfoSignal batteryInfoSignal = (BatteryInfoSignal) other;
        // Fields are compared in declaration order with null-tolerant equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.maxBatteryLevel, batteryInfoSignal.maxBatteryLevel)) {
            return false;
        }
        if (Intrinsics.areEqual(this.batteryStatus, batteryInfoSignal.batteryStatus)) {
            return Intrinsics.areEqual(this.isPowerSaveMode, batteryInfoSignal.isPowerSaveMode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.maxBatteryLevel;
        // Uses a 31-multiplier chain with null hashed as 0. For example, level 100, status 2 and
        // power save true give (100*31+2)*31+1231 = 97393.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.batteryStatus;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.isPowerSaveMode;
        return iHashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BatteryInfoSignal(maxBatteryLevel=" + this.maxBatteryLevel + ", batteryStatus=" + this.batteryStatus + ", isPowerSaveMode=" + this.isPowerSaveMode + ")";
    }
}
