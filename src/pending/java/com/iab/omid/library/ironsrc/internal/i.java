/*
 * Tracks the device volume and relays each change to the state publisher of every session in
 * c.c().a(). d and e toggle b.g(), the TreeWalker and the volume observer as one group. c()
 * supplies the shared instance. Call a(Context) before d or e; until then the observer field is
 * null, and both methods would throw.
 */
package com.iab.omid.library.ironsrc.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.ironsrc.walking.TreeWalker;

public class i implements d.a, com.iab.omid.library.ironsrc.devicevolume.c {
    /**
     * Singleton built on the first call to c(); it is never reassigned.
     */
    private static i f;
    /**
     * Assigned only by a(Context), through the b_3 factory.
     */
    private com.iab.omid.library.ironsrc.devicevolume.d d;
    private c e;
    /**
     * Volume from the latest a(float) call, exposed by b(); it starts at 0.0.
     */
    private float a = 0.0f;
    private final com.iab.omid.library.ironsrc.devicevolume.e b_3;
    private final com.iab.omid.library.ironsrc.devicevolume.b c_3;

    public i(com.iab.omid.library.ironsrc.devicevolume.e receiverFactory, com.iab.omid.library.ironsrc.devicevolume.b settingsProvider) {
        this.b_3 = receiverFactory;
        this.c_3 = settingsProvider;
    }

    public static i c() {
        if (f == null) {
            com.iab.omid.library.ironsrc.devicevolume.b settingsProvider = new com.iab.omid.library.ironsrc.devicevolume.b();
            com.iab.omid.library.ironsrc.devicevolume.e receiverFactory = new com.iab.omid.library.ironsrc.devicevolume.e();
            f = new i(receiverFactory, settingsProvider);
        }
        return f;
    }

    /**
     * Lazily obtains c.c() and keeps it in e, so later calls reuse it.
     */
    private c a() {
        if (this.e == null) {
            this.e = c.c();
        }
        return this.e;
    }

    public float b() {
        return this.a;
    }

    @Override
    public void a(boolean isActive) {
        TreeWalker treeWalker = TreeWalker.getInstance();
        if (isActive) {
            // true calls h on the walker and false calls g.
            treeWalker.h();
        } else {
            treeWalker.g();
        }
    }

    @Override
    public void a(float volume) {
        this.a = volume;
        // Each session's state publisher is given the same volume value.
        for (com.iab.omid.library.ironsrc.adsession.a session : a().a()) {
            session.getAdSessionStatePublisher().a(volume);
        }
    }

    /**
     * Registers with b.g() and calls its e(), then calls the walker's h and the observer's c;
     * a(Context) must have run first.
     */
    public void d() {
        b.g().a(this);
        b.g().e();
        TreeWalker.getInstance().h();
        this.d.c();
    }

    public void a(Context context) {
        com.iab.omid.library.ironsrc.devicevolume.a volumeSettings = this.c_3.a();
        this.d = this.b_3.a(new Handler(), context, volumeSettings, this);
    }

    /**
     * Mirrors d in order: it calls the walker's j, then b.g().f(), then d on the observer.
     */
    public void e() {
        TreeWalker.getInstance().j();
        b.g().f();
        this.d.d();
    }
}
