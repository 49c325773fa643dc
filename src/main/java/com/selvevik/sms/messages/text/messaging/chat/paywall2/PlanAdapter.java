/*
 * Backs a RecyclerView of subscription plans with a list of PaywallAllDataModel entries, one row
 * per entry. onCreateViewHolder inflates the plan row layout and checks that each required child
 * view exists. It then wraps those views in a CountdownAdsBinding, which it hands to a
 * PlanViewHolder together with this adapter. onBindViewHolder leaves all filling to that holder's
 * bind. The click function, plan listener and countdown function are only stored here and are
 * exposed through static getters that take an adapter instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CountdownAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import com.selvevik.sms.messages.text.messaging.chat.base.PlatformAdapter;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview;

public final class PlanAdapter extends RecyclerView.Adapter {

    @NotNull
    private final ArrayList<PaywallAllDataModel> paywallAllDataModelList;
    @NotNull
    private final Function1 onItemClickListener;
    public Context context;
    @NotNull
    private final PlanClickListener onClick;
    @NotNull
    private final Function1 countDownTextView;

    /**
     * Only the list is checked for null; the three callbacks are stored as given. The list is kept
     * by reference, so changes the caller makes to it show up in getItemCount.
     */
    public PlanAdapter(ArrayList arrayList, Function1 payWallClickAction, PlatformAdapter platformAdapter, FunctionDispatcher functionDispatcher) {
        Intrinsics.checkNotNullParameter(arrayList, "paywallAllDataModelList");
        this.paywallAllDataModelList = arrayList;
        this.onItemClickListener = payWallClickAction;
        this.onClick = platformAdapter;
        this.countDownTextView = functionDispatcher;
    }

    /**
     * These static accessors return the adapter's private fields to any caller holding an adapter
     * instance, and getPaywallAllDataModelList returns the live backing list itself.
     */
    public static final ArrayList getPaywallAllDataModelList(PlanAdapter adapter) {
        return adapter.paywallAllDataModelList;
    }

    public static final Function1 getCountDownTextView(PlanAdapter adapter) {
        return adapter.countDownTextView;
    }

    public static final PlanClickListener getOnClick(PlanAdapter adapter) {
        return adapter.onClick;
    }

    public static final Function1 getOnItemClickListener(PlanAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.paywallAllDataModelList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast comes before the null check, so a holder of another type fails with
        // ClassCastException and a null holder fails at the check.
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        Intrinsics.checkNotNullParameter(planViewHolder, "holder");
        // All view filling for position i happens inside PlanViewHolder.bind.
        planViewHolder.bind(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // context is set from the parent each time a holder is created, so it stays null until the
        // first row is created.
        this.context = context;
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_plan, parent, false);
        int i4 = R.id.clMain;
        // Views are looked up in a fixed order, with i4 always holding the ID being checked, so
        // the first missing view decides the error message. clMain and ivArrow only have to exist
        // and are not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clMain)) != null) {
            i4 = R.id.clPlanBg;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPlanBg);
            if (constraintLayout != null) {
                // The inflated root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                i4 = R.id.ivArrow;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivArrow)) != null) {
                    i4 = R.id.tvCountDownTextview;
                    EasyCountDownTextview easyCountDownTextview = (EasyCountDownTextview) ViewBindings.findChildViewById(inflate, R.id.tvCountDownTextview);
                    if (easyCountDownTextview != null) {
                        i4 = R.id.tvDiscountPrice;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDiscountPrice);
                        if (appCompatTextView != null) {
                            i4 = R.id.tvDiscountPriceMonth;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDiscountPriceMonth);
                            if (appCompatTextView2 != null) {
                                i4 = R.id.tvPlanOfferTag;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPlanOfferTag);
                                if (appCompatTextView3 != null) {
                                    i4 = R.id.tvPlanPrice;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPlanPrice);
                                    if (appCompatTextView4 != null) {
                                        i4 = R.id.tvPlanTitle;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPlanTitle);
                                        if (appCompatTextView5 != null) {
                                            return new PlanViewHolder(this, new CountdownAdsBinding(rootLayout, constraintLayout, easyCountDownTextview, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without tvPlanOfferTag
        // ends here with i4 set to R.id.tvPlanOfferTag, and the message ends with that view's full
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
