/*
 * Hilt entry point on the view component through which InjectableConstraintLayout has the injected
 * members of a PreferenceViewMsg supplied during its construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = PreferenceViewMsg.class
)
public interface PreferenceViewEntryPoint {
    void injectPreferenceView(PreferenceViewMsg view);
}
