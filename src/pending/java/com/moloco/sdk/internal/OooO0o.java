/*
 * Base type storing an immutable width and height pair for its subclasses.
 */
package com.moloco.sdk.internal;

public abstract class OooO0o {
    public final int HISPj7KHQ7;
    public final int Wja3o2vx62;

    public OooO0o(int width, int height) {
        this.HISPj7KHQ7 = width;
        this.Wja3o2vx62 = height;
    }
}
