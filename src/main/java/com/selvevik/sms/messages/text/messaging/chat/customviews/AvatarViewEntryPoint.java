/*
 * Hilt entry point installed in the view component, through which InjectableFrameLayout asks Hilt
 * to inject the members of an AvatarViewMsg once it is constructed.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = AvatarViewMsg.class
)
public interface AvatarViewEntryPoint {
    void injectAvatarView(AvatarViewMsg view);
}
