// Stand-in for Google's User Messaging Platform (consent SDK; served from Google Maven only, not
// Maven Central). It has no consent form to show: consent is reported as not required, ads may be
// requested, and a form that is asked for closes at once without error. Only the members that the
// app calls.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
