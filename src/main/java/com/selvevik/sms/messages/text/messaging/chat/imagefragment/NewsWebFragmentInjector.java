/*
 * Hilt entry-point interface for NewsWebFragment, installed in FragmentComponent; it declares no
 * methods, so it exposes no bindings.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NewsWebFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NewsWebFragmentInjector {
}
