/*
 * Data binding mapper for a module with no layouts of its own. Its layout lookup table is empty,
 * and it lists the base adapters mapper as its one dependency.
 */
package com.selrabex.system_launcher;

import android.util.SparseIntArray;

import com.selvevik.sms.messages.text.messaging.chat.binding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
