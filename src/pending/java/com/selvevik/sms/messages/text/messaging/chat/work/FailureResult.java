/*
 * A failed outcome whose output is always WorkOutputHolder.EMPTY, because the constructor takes no
 * arguments; equality and hashing go by exact class and that output.
 */
package com.selvevik.sms.messages.text.messaging.chat.work;

public final class FailureResult extends WorkResult {
    private final WorkOutputHolder mOutputData;

    public FailureResult() {
        mOutputData = WorkOutputHolder.EMPTY;
    }

    public final WorkOutputHolder getOutputData() {
        return mOutputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class comparison, so only another FailureResult can be equal.
        if (!(obj != null && FailureResult.class == obj.getClass())) {
            return false;
        }
        return mOutputData.equals(((FailureResult) obj).mOutputData);
    }

    @Override
    public final int hashCode() {
        // The class name's hash, times 31, binds the value to this type as well as the output.
        return (FailureResult.class.getName().hashCode() * 31) + mOutputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + mOutputData + "}";
    }
}
