/*
 * Turns integer wire numbers from a protobuf list into AdLevel values, so a list adapter can
 * present a stored int list as enum constants.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class LevelConverter implements Internal.ListAdapter.Converter {

    // Maps a wire number to AdLevel; unknown numbers become UNRECOGNIZED.
    @Override
    public final Object convert(Object value) {

        AdLevel result = null;

        // The value must be a non-null Integer; anything else fails at the cast or during
        // unboxing.
        switch ((Integer) value) {
            case 0:
                result = AdLevel.UNKNOWN;
                break;
            case 1:
                result = AdLevel.MAX;
                break;
            case 2:
                result = AdLevel.LEVEL_PLAY;
                break;
            default:
                break;
        }

        return result == null ? AdLevel.UNRECOGNIZED : result;
    }
}
