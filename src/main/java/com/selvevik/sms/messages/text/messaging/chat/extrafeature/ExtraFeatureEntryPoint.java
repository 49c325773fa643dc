/*
 * Hilt entry point installed in the view component; ExtraFeatureInjectableView casts its component
 * to this interface to request member injection of an ExtraFeatureFragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ExtraFeatureFragment.class)
public interface ExtraFeatureEntryPoint {
    void injectExtraFeatureFragment(ExtraFeatureFragment extraFeatureFragment);
}
