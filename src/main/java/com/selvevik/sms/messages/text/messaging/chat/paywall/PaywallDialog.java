/*
 * Builds and runs a bottom-sheet popup offering a lifetime purchase. The constructor inflates the
 * layout, fills the texts from the UI config and the price from the product details, and attaches
 * a DialogShowListener and three PaywallClickListener callbacks that route back into the static
 * handlers here. showPaywall logs an event and shows the sheet, after which onDialogShown expands
 * it to full height. Each click handler that closes the sheet, except the purchase launch, calls
 * notifyFinalDismiss, whose flag lets onFinalDismiss run at most once per instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.backup3.SubPaywallUiConfig;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.binding2.QuickActionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaywallDialog {

    @NotNull
    private final Activity activity;

    @Nullable
    private final SubPaywallUiConfig config;
    /**
     * Set by the first notifyFinalDismiss, so onFinalDismiss runs once even if several clicks
     * reach it.
     */
    private boolean finalDismissFired;

    @NotNull
    private final BottomSheetDialog dialog;

    @NotNull
    private final QuickActionsBinding binding;

    @NotNull
    private final Function0 onFinalDismiss;

    /**
     * Created in the constructor and used only to launch the purchase flow.
     */
    @Nullable
    private PaywallManager paywallCommon;

    /**
     * Supplies the formatted store price and the product to buy. When it is null, the price views
     * keep their layout text, and the premium button closes the sheet without a purchase.
     */
    @Nullable
    private final PaywallAllDataModel lifetimeProduct;

    /**
     * config must be non-null, because its getters are called below without a check.
     */
    public PaywallDialog(@NotNull PayWallActivity activity, @Nullable SubPaywallUiConfig config, @Nullable PaywallAllDataModel lifetimeProduct, @NotNull Function0 onFinalDismiss) {
        this.activity = activity;
        this.config = config;
        this.lifetimeProduct = lifetimeProduct;
        this.onFinalDismiss = onFinalDismiss;

        dialog = new BottomSheetDialog(activity);

        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_sub_paywall, null, false);
        AppCompatButton ctaButton = requireChild(root, R.id.btn_lifetime_cta);
        // clCard and ivShieled are only checked for presence and are not kept.
        requireChild(root, R.id.clCard);
        AppCompatImageView effectView = requireChild(root, R.id.ivEffect);
        requireChild(root, R.id.ivShieled);
        RecyclerView featuresList = requireChild(root, R.id.rv_features);
        MessagesTextViewMsg dismissText = requireChild(root, R.id.tv_lifetime_dismiss);
        TextView headline = requireChild(root, R.id.tv_lifetime_headline);
        MessagesTextViewMsg priceText = requireChild(root, R.id.tv_lifetime_price);
        MessagesTextViewMsg priceNoteText = requireChild(root, R.id.tv_lifetime_price_note);
        MessagesTextViewMsg subheadline = requireChild(root, R.id.tv_lifetime_subheadline);

        QuickActionsBinding binding = new QuickActionsBinding((ConstraintLayout) root, ctaButton, effectView,
                featuresList, dismissText, headline, priceText, priceNoteText, subheadline);
        this.binding = binding;

        dialog.setContentView(binding.getRootLayout());
        dialog.setCancelable(true);

        paywallCommon = new PaywallManager(activity);

        // Code 0 makes the listener call onDialogShown with this instance.
        dialog.setOnShowListener(new DialogShowListener(this, 0));

        headline.setText(config.getHeadline());
        // The gradient needs the measured text width, so it waits for layout if necessary.
        if (headline.isLaidOut() && !headline.isLayoutRequested()) {
            // This is the same gradient GradientLayoutListener applies, done immediately here
            // because the text width can already be measured.
            TextPaint paint = headline.getPaint();
            float width = paint.measureText(headline.getText().toString());
            headline.getPaint().setShader(null);
            headline.setTextColor(-1);
            LinearGradient shader = new LinearGradient(0, 0, width, 0,
                    new int[]{Color.parseColor("#76E716"), Color.parseColor("#2DE0D3"), Color.parseColor("#87EDE6")},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            headline.getPaint().setShader(shader);
            headline.invalidate();
        } else {
            // This is the usual path during construction, since the freshly inflated view has not
            // been laid out yet.
            headline.addOnLayoutChangeListener(new GradientLayoutListener());
        }

        subheadline.setText(config.getSubheadline());
        ctaButton.setText(config.getCtaText());
        dismissText.setText(config.getDismissText());

        // The store price replaces the configured one when it is available.
        String defaultPrice = config.getPriceNote();
        String finalPrice = defaultPrice;
        if (lifetimeProduct != null) {
            PaywallModel paywallDataModel = lifetimeProduct.getPaywallDataModel();
            if (paywallDataModel != null) {
                String productCurrentPrice = paywallDataModel.getOneTimePurchaseOfferDetails() != null ? paywallDataModel.getOneTimePurchaseOfferDetails().getFormattedPrice() : null;
                // The store price is used only when it is non-empty and not the literal "Not
                // Found". For example, a formatted price of "$4.99" replaces the config's price
                // note in finalPrice, while an empty string leaves finalPrice at the note.
                if (productCurrentPrice != null && productCurrentPrice.length() > 0 && !Intrinsics.areEqual(paywallDataModel.getOneTimePurchaseOfferDetails() != null ? paywallDataModel.getOneTimePurchaseOfferDetails().getFormattedPrice() : null, "Not Found")) {
                    finalPrice = String.valueOf(paywallDataModel.getOneTimePurchaseOfferDetails() != null ? paywallDataModel.getOneTimePurchaseOfferDetails().getFormattedPrice() : null);
                }
                // The note view always shows the configured text, so when there is no usable store
                // price both views show the same string. Both views are set only when the product
                // has a PaywallModel.
                priceNoteText.setText(defaultPrice);
                priceText.setText(finalPrice);
            }
        }

        // With a null feature list the RecyclerView gets no adapter and stays empty.
        List<String> features = config.getFeatures();
        if (features != null) {
            featuresList.setLayoutManager(new LinearLayoutManager(activity));
            featuresList.setAdapter(new FeatureAdapter(features));
        }

        ExtensionsKt.setOnClickAction(ctaButton, new PaywallClickListener(this, 0));
        ExtensionsKt.setOnClickAction(dismissText, new PaywallClickListener(this, 1));
        ExtensionsKt.setOnClickAction(effectView, new PaywallClickListener(this, 2));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireChild(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) child;
    }

    /**
     * The effect image acts as a close control: it reports the final dismiss before closing the
     * sheet.
     */
    public static void onEffectClick(PaywallDialog paywallDialog, View it) {
        paywallDialog.notifyFinalDismiss();
        paywallDialog.dialog.dismiss();
    }

    /**
     * Logs the click, then either starts the lifetime purchase and closes the sheet without firing
     * onFinalDismiss, or, when there is no product or the user already has pro, fires
     * onFinalDismiss and closes. If the activity is not a PayWallActivity, only the log happens.
     */
    public static void onPremiumClick(PaywallDialog paywallDialog, View it) {
        PayWallActivity activity;
        Bundle params = new Bundle();
        params.putString("action", "premium");
        AppUtils.logAnalyticsEvent(params, "sub_paywall_popup");
        Activity activityContext = paywallDialog.activity;
        if (activityContext instanceof PayWallActivity) {
            activity = (PayWallActivity) activityContext;
        } else {
            activity = null;
        }
        if (activity != null) {
            PaywallAllDataModel lifetimeProduct = paywallDialog.lifetimeProduct;
            if (lifetimeProduct != null && !SubscriptionBuilder.Companion.getInstance().checkPro()) {
                PaywallManager paywallCommon = paywallDialog.paywallCommon;
                if (paywallCommon != null) {
                    PaywallManager.launchPurchaseFromSelection(paywallCommon, activity, "sub_paywall_popup", lifetimeProduct.getPaywallDataModel());
                }
                // The sheet closes even when paywallCommon is null, and the early return leaves
                // onFinalDismiss unfired on this path.
                paywallDialog.dialog.dismiss();
                return;
            }
            paywallDialog.notifyFinalDismiss();
            paywallDialog.dialog.dismiss();
        }
    }

    /**
     * Same as the effect click: the final-dismiss callback fires before the sheet closes.
     */
    public static void onDismissTextClick(PaywallDialog paywallDialog, View it) {
        paywallDialog.notifyFinalDismiss();
        paywallDialog.dialog.dismiss();
    }

    public static void onDialogShown(PaywallDialog paywallDialog) {
        // Called through DialogShowListener once the dialog is shown, when the sheet's
        // design_bottom_sheet container can be found.
        View sheet = paywallDialog.dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
            // -1 is MATCH_PARENT, so the sheet takes the full height available to it.
            layoutParams.height = -1;
            sheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setFitToContents(true);
            // Expanded, not draggable and with no peek height, the sheet closes only through these
            // handlers or by cancelling the dialog.
            behavior.setDraggable(false);
            behavior.setPeekHeight(0);
            // Clears the container's color, so only the inflated layout's own background is drawn.
            sheet.setBackgroundColor(0);
        }
        Window window = paywallDialog.dialog.getWindow();
        if (window != null) {
            // 2 is the window's dim-behind flag, and 0.65 sets how dark the area behind the sheet
            // becomes.
            window.addFlags(2);
            window.setDimAmount(0.65f);
        }
    }

    public final void notifyFinalDismiss() {
        Bundle params = new Bundle();
        params.putString("action", "dismiss");
        AppUtils.logAnalyticsEvent(params, "sub_paywall_popup");
        // The dismiss event is logged on every call, but onFinalDismiss is invoked only the first
        // time.
        if (!finalDismissFired) {
            finalDismissFired = true;
            this.onFinalDismiss.invoke();
        }
    }

    public final void showPaywall() {
        Bundle params = new Bundle();
        params.putString("action", "show");
        AppUtils.logAnalyticsEvent(params, "sub_paywall_popup");
        // The views are built once in the constructor, so showing again reuses them along with
        // finalDismissFired's current value.
        this.dialog.show();
    }
}
