/*
 * Captures the arguments of one of two five-argument calls so they can run later. Each constructor
 * sets the kind itself, 0 for the f0 form and 1 for the A8 form, so the casts in run() match what
 * was stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.view.ViewGroup;

import com.applovin.impl.f0;
import com.applovin.impl.sdk.o;
import com.inmobi.media.A8;
import com.inmobi.media.r8;

public final class LayoutTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * The three Object slots serve both forms: kind 0 keeps the listener, the sensor and the o
     * instance; kind 1 keeps the two view groups and the r8 instance.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object lastArg;
    /**
     * Kind 0 receives its int after the sensor, and kind 1 receives it right after the target.
     */
    public final int intArg;

    public LayoutTask(f0 f0Var, SensorEventListener sensorEventListener, Sensor sensor, int i, o oVar) {
        this.kind = 0;
        this.target = f0Var;
        this.firstArg = sensorEventListener;
        this.secondArg = sensor;
        this.intArg = i;
        this.lastArg = oVar;
    }

    public LayoutTask(A8 a8, int i, ViewGroup viewGroup, ViewGroup viewGroup2, r8 r8Var) {
        this.kind = 1;
        this.target = a8;
        this.intArg = i;
        this.firstArg = viewGroup;
        this.secondArg = viewGroup2;
        this.lastArg = r8Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                f0.HISPj7KHQ7((f0) this.target, (SensorEventListener) this.firstArg, (Sensor) this.secondArg, this.intArg, (o) this.lastArg);
                return;
            default:
                A8.a((A8) this.target, this.intArg, (ViewGroup) this.firstArg, (ViewGroup) this.secondArg, (r8) this.lastArg);
                return;
        }
    }
}
