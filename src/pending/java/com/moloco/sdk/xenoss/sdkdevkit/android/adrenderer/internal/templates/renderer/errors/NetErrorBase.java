/*
 * Base for network render errors: forwards the code to RenderError with flags true, false, false
 * and reports it as the error name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class NetErrorBase extends RenderError {

    public final String errorCode;

    public NetErrorBase(String errorCode) {
        super(true, errorCode, false, false);
        this.errorCode = errorCode;
    }

    @Override
    public final String getErrorName() {
        return errorCode;
    }

}
