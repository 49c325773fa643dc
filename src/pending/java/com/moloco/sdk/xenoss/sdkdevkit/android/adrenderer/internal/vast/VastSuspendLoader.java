/*
 * Carries VastXmlParser.parseVast's suspended state. continuationState acts as the step counter,
 * and reader holds a StringReader across the suspension. invokeSuspend resumes parseVast on the
 * parser kept in loader.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.StringReader;

public final class VastSuspendLoader extends ContinuationImpl {
    public int continuationState;
    public final VastXmlParser loader;
    public Object result;
    public StringReader reader;

    public VastSuspendLoader(VastXmlParser vastXmlParser, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = vastXmlParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells parseVast this is its own continuation coming back, not a fresh
        // caller's.
        this.continuationState |= Integer.MIN_VALUE;
        return this.loader.parseVast(null, this);
    }
}
