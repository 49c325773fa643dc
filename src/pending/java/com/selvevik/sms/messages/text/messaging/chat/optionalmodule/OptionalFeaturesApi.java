/*
 * Reports a fixed array of optional Play services features through the OptionalModuleApi
 * interface, returning whatever array was handed to the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeaturesApi implements OptionalModuleApi {
    public final int mode;
    public final Feature[] features;

    /**
     * Parameters arrive as features then mode, the reverse of the field order.
     */
    public OptionalFeaturesApi(Feature[] features, int mode) {
        this.mode = mode;
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        switch (mode) {
            case 0:
                final Feature[] holderFeatures = FeatureHolder.FEATURES;
                break;
            default:
                final Feature[] holderFeatures2 = FeatureHolder.FEATURES;
                break;
        }
        // The caller's array itself is returned, not a copy, so changes made to it by either side
        // show through.
        return this.features;
    }
}
