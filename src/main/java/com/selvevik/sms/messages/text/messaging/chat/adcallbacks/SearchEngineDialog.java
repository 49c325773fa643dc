/*
 * Bottom sheet that lets the user pick one of three search engines and hands the choice back
 * through a callback. onCreate loads the saved engine name from preferences into selectedEngine
 * and fills a vertical list with GOOGLE, YAHOO and BING. Each row is bound by a SearchEngineAction
 * of kind 0, which calls bindEngineItem. That method draws a selected or unselected radio icon by
 * comparing the row with selectedEngine and gives the row a click action. selectedEngine is the
 * shared state: row binding reads it, selectEngine changes it, and onApplyClicked passes it to the
 * callback and then closes the sheet.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTitleBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.bottomsheet.BottomSheetBase;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.drawer.BindingListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.GsSearchSettingActivity;
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.SearchSettingHandler;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine;

public final class SearchEngineDialog extends BottomSheetBase {
    @NotNull
    private final Function1 callback;
    @NotNull
    private final AppPreferences appPreference;
    /**
     * Starts as GOOGLE, so it has a value before onCreate replaces it with the saved choice.
     */
    @NotNull
    private SearchEngine selectedEngine;
    @NotNull
    private final Activity mContext;

    public SearchEngineDialog(GsSearchSettingActivity mContext, AppPreferences appPreference, SearchSettingHandler callback) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
        this.appPreference = appPreference;
        this.callback = callback;
        this.selectedEngine = SearchEngine.GOOGLE;
    }

    /**
     * Changes only the in-memory choice and saves nothing; notifyDataSetChanged rebinds every row
     * so the radio icons move to the new engine. A missing adapter just skips the refresh.
     */
    public static void selectEngine(SearchEngineDialog searchEngineDialog, SearchEngine obj0, RecyclerTextBinding binding, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        searchEngineDialog.selectedEngine = obj0;
        RecyclerView.Adapter bindingListAdapter = binding.recyclerView.getAdapter();
        if (bindingListAdapter != null) {
            bindingListAdapter.notifyDataSetChanged();
        }
    }

    public static void bindEngineItem(SearchEngineDialog searchEngineDialog, RecyclerTextBinding binding, SearchEngine currentItem, IconTitleBinding bindingAdapter) {
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        Intrinsics.checkNotNullParameter(bindingAdapter, "adapterBinding");
        // Identity comparison of enum constants; only the one matching row gets the selected icon.
        if (searchEngineDialog.selectedEngine == currentItem) {
            bindingAdapter.icon.setBackgroundResource(R.drawable.ic_radio_btn_select);
        } else {
            bindingAdapter.icon.setBackgroundResource(R.drawable.ic_radio_btn_unselect);
        }
        bindingAdapter.title.setText(currentItem.getDisplayName().toString());
        ConstraintLayout root = bindingAdapter.getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A fresh click action is attached on every bind and carries this row's engine and the
        // sheet's binding.
        ExtensionsKt.setOnClickAction(root, new DispatchingCallback(searchEngineDialog, 21, currentItem, binding));
    }

    /**
     * The callback runs before dismiss, so it receives the choice while the sheet is still open.
     */
    public static void onApplyClicked(SearchEngineDialog searchEngineDialog, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        searchEngineDialog.callback.invoke(searchEngineDialog.selectedEngine);
        searchEngineDialog.dismiss();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view;
        view = getLayoutInflater().inflate(R.layout.search_engine_dialog, null, false);
        // view2 always holds the ID currently being looked up, so the exception can name the first
        // view that is missing.
        int view2 = R.id.handle;
        View handle = ViewBindings.findChildViewById(view, R.id.handle);
        if (handle != null) {
            view2 = R.id.recycler_view;
            RecyclerView view1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (view1 != null) {
                view2 = R.id.tv_apply;
                AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_apply);
                if (tvApply != null) {
                    view2 = R.id.tvTitle;
                    // tvTitle must exist, but it is not stored in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                        return new RecyclerTextBinding((ConstraintLayout) view, handle, view1, tvApply);
                    }
                }
            }
        }
        // For example, if the handle is found but recycler_view is not, view2 is still
        // R.id.recycler_view and the message names that ID.
        String resourceEntryName = view.getResources().getResourceName(view2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no saved value this falls back to "GOOGLE". Enum.valueOf throws
        // IllegalArgumentException for a stored string that matches no constant name.
        String string2 = this.appPreference.getString2("selected_search_engine", "GOOGLE");
        Intrinsics.checkNotNull(string2);
        this.selectedEngine = SearchEngine.valueOf(string2);
        // If there is no binding, the method returns before the list is built, but the saved
        // engine has already been loaded.
        RecyclerTextBinding binding = (RecyclerTextBinding) getBinding();
        if (binding == null) {
            return;
        }
        // 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerTextBinding binding2 = binding;
        ItemSearchEngineBindingInflater inflater = ItemSearchEngineBindingInflater.INFLATOR;
        // Kind 0 casts this to SearchEngineDialog and binding2 to RecyclerTextBinding, then calls
        // bindEngineItem for each row.
        SearchEngineAction bindAction = new SearchEngineAction(0, this, binding2);
        BindingListAdapter adapter = new BindingListAdapter(bindAction);
        ArrayList arrayList = new ArrayList();
        arrayList.add(SearchEngine.GOOGLE);
        arrayList.add(SearchEngine.YAHOO);
        arrayList.add(SearchEngine.BING);
        // These three entries are the only choices offered, shown in this order.
        adapter.differ.submitList(arrayList);
        recyclerView.setAdapter(adapter);
        ExtensionsKt.setOnClickAction(binding2.label, new DispatchLambda(this, 24));
    }
}
