/*
 * Builds a lookup table, sized to the number of ErrorType constants, that maps an ordinal to a
 * case label for switch statements over ErrorType.
 */
package com.moloco.sdk.internal.services.init;

public abstract class ErrorTypeMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$ErrorType;

    // Switch table from ErrorType ordinals to case labels
    static {
        // Slots that are never filled stay 0, a value no case label uses.
        int[] mapping = new int[ErrorType.values().length];
        try {
            ErrorType errorType = ErrorType.RequestTimeout;
            // Slots 5, 0, 1, 2, 3 and 4 receive labels 1 to 6 in that order, so ordinal 5 maps to
            // label 1 and ordinal 0 to label 2; each write sits in its own try, so a
            // NoSuchFieldError in one step leaves the others in place.
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.RequestTimeout;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.RequestTimeout;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.RequestTimeout;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.RequestTimeout;
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.RequestTimeout;
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$init$ErrorType = mapping;
    }
}
