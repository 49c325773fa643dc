/*
 * Entry point installed in the fragment component; ImageFragmentBase casts its generated component
 * to this and calls injectImageFragment once on attach.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ImageFragment.class)
public interface ImageFragmentEntryPoint {
    void injectImageFragment(ImageFragment imageFragment);
}
