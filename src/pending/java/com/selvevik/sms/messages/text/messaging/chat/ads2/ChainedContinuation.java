/*
 * One holder of three fields serves four unrelated interfaces, and each interface method casts
 * those fields to the types it expects. An instance therefore works only through the method whose
 * types match what it was built with. then(Object) chains into ConfigCacheClient, then(Task) into
 * FcmBroadcastProcessor, and apply into b.OooO0oO. buildEntries reads target as a Selector and
 * payload as SelectionParams and builds a list of SelectionEntry objects.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.applovin.impl.f5;
import com.applovin.impl.sdk.ad.b;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.selvevik.sms.messages.text.messaging.chat.collections.ArrayBackedList;
import com.selvevik.sms.messages.text.messaging.chat.collections.ByteSource;
import com.selvevik.sms.messages.text.messaging.chat.collections.CapacityPolicy;
import com.selvevik.sms.messages.text.messaging.chat.groups.EntryGroup;
import com.selvevik.sms.messages.text.messaging.chat.mapping.Mapper;
import com.selvevik.sms.messages.text.messaging.chat.selection.EntryFactory;
import com.selvevik.sms.messages.text.messaging.chat.selection.SelectionEntry;
import com.selvevik.sms.messages.text.messaging.chat.selection.SelectionParams;
import com.selvevik.sms.messages.text.messaging.chat.selection.Selector;
import com.selvevik.sms.messages.text.messaging.chat.selection.SelectorFilter;

import java.util.Arrays;

public final class ChainedContinuation implements Mapper, EntryFactory, Continuation, SuccessContinuation {
    public final Object target;
    public final Object payload;
    public final boolean flag;

    /**
     * Typed constructor for the remote-config continuation; then(Object) later casts target and
     * payload back to exactly these types.
     */
    public ChainedContinuation(ConfigCacheClient client, boolean force, ConfigContainer container) {
        this.target = client;
        this.flag = force;
        this.payload = container;
    }

    /**
     * Untyped constructor for the other roles: nothing checks the arguments here, so a mismatch
     * surfaces only as a ClassCastException inside whichever method is later called.
     */
    public ChainedContinuation(Object mm , Object hh, boolean hi) {
        this.target = mm;
        this.payload = hh;
        this.flag = hi;
    }

    @Override
    public Task then(Object task) {
        // The task result is cast to Void and handed on together with the stored client, force
        // flag and container.
        Void config = (Void) task;
        return ConfigCacheClient.HISPj7KHQ7((ConfigCacheClient) target, flag, (ConfigContainer) payload, config);
    }

    @Override
    public Object then(Task task) {
        boolean force = flag;
        return FcmBroadcastProcessor.HISPj7KHQ7((Context) target, (Intent) payload, force, task);
    }

    @Override
    public ByteSource buildEntries(int he, EntryGroup bytes, int[] lool) {
        Selector BustDurexNet = (Selector) target;
        SelectionParams alice = (SelectionParams) payload;
        boolean proc = flag;

        SelectorFilter turin = new SelectorFilter(BustDurexNet);
        // Reading the field only forces the class to initialise
        int marker = ArrayBackedList.MARKER;
        ListUtils.checkNonNegative(4, "initialCapacity");
        // Starts with room for four entries and grows only when a fifth or later entry needs
        // space.
        Object[] entries = new Object[4];
        int index = 0;
        int count = 0;
        // One entry per position of bytes, each taking the matching lool value as its support, so
        // lool must be at least bytes.length long. All entries share the single SelectorFilter
        // built above.
        while (index < bytes.length) {
            int support = lool[index];
            SelectionEntry entry = new SelectionEntry(he, bytes, index, alice, support, proc, turin);
            int needed = count + 1;
            if (entries.length < needed) {
                // When full, CapacityPolicy picks a larger size from the current length and the
                // count needed; for example the fifth entry arrives with length 4 and needed 5.
                entries = Arrays.copyOf(entries, CapacityPolicy.expandedCapacity(entries.length, needed));
            } else if (0 != 0) {
                entries = (Object[]) entries.clone();
            }
            entries[count] = entry;
            index++;
            count++;
        }
        // count tells the list how many leading slots hold entries, since the array may have spare
        // capacity; empty bytes gives count 0.
        return ArrayBackedList.fromArray(count, entries);
    }

    @Override
    public Object apply(Object o) {
        f5 ad = (f5) o;
        return b.OooO0oO((b) target, (MotionEvent) payload, flag, ad);
    }
}
