/*
 * Declares a single setter that receives a long start time.
 */
package com.moloco.sdk.internal.publisher;

public interface Oooo0oO {
    void setCreateAdObjectStartTime(long startTime);
}
