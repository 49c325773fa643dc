/*
 * For inputs from 0 to 1, the output stays between 0.4 and 1.0, so progress starts partway up.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

import com.selvevik.sms.messages.text.messaging.chat.animation.AnimationMath;

public final class ScrimInterpolator extends ProgressInterpolator {

    // Maps the input fraction onto the range 0.4..1.0
    @Override // com.selvevik.sms.messages.text.messaging.chat.drawer.ProgressInterpolator
    public final float interpolate(float input) {
        // For example, input 0 gives 0.4, input 0.5 gives 0.7, and input 1 gives 1.0.
        return AnimationMath.lerp(0.4f, 1.0f, input);
    }
}
