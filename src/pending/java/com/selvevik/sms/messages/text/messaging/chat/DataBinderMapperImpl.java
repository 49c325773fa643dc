/*
 * Maps no layouts or binding ids itself: every lookup returns null or 0. collectDependencies hands
 * back the three module mappers, where the actual layout-to-binding lookups are left to be made.
 */
package com.selvevik.sms.messages.text.messaging.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null result means this mapper has no binding for layoutId, whatever the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 marks every tag as unknown here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are named here, so each localId gives null.
    return null;
  }

  @Override
  public final List collectDependencies() {
    // Each call builds a new list of the three module mappers; the initial capacity of 3 matches
    // the entries added.
    ArrayList list = new ArrayList(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.selrabex.system_launcher.DataBinderMapperImpl());
    list.add(new com.selvevik.sms.messages.text.messaging.chat.news_module.DataBinderMapperImpl());
    return list;
  }
}
