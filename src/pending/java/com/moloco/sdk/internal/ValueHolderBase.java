/*
 * Empty abstract base that ValueHolder extends, giving holders a common type.
 */
package com.moloco.sdk.internal;

public abstract class ValueHolderBase {
}
