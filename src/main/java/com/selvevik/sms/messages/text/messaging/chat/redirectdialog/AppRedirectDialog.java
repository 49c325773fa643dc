/*
 * Shows a modal prompt that sends the user elsewhere through an Android VIEW intent built from
 * appRedirectPackage. onCreate picks one of two layouts by dialogButtonType and checks that each
 * required child view exists. It stores the result in binding or bindingAlt and hands the views to
 * styleViews. styleViews themes them and attaches a DialogClickListener to each of the three
 * buttons, and those listeners call back into openRedirect, openRedirectAndExit and dismiss. The
 * listener codes 0, 1 and 2 set in styleViews must therefore match the switch in
 * DialogClickListener. isImmediate decides both which button row is visible and whether the dialog
 * can be cancelled.
 */
package com.selvevik.sms.messages.text.messaging.chat.redirectdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;
import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;
import com.selvevik.sms.messages.text.messaging.chat.helpers.AppLocaleManagerHelper;
import com.selvevik.sms.messages.text.messaging.chat.stateflow.ActionLambda;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.cards.ItemViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.cards.ItemViewHolderAlt;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeResolver;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Built for a HomeMsgActivity and shown like any Dialog. All view work happens in onCreate, so
 * none of the views exist until the dialog is first created for showing.
 */
public final class AppRedirectDialog extends Dialog {
    /**
     * Compared against the exact string "en" in onCreate. Any other value, "en-GB" for example, is
     * applied as the app locale on API 33 and later.
     */
    @NotNull
    private final String appLanguage;
    /**
     * Used only as the string handed to Uri.parse in openRedirect.
     */
    @NotNull
    private final String appRedirectPackage;
    /**
     * Set only when dialogButtonType is 0. Otherwise it stays null and bindingAlt is filled
     * instead.
     */
    private ItemViewHolder binding;
    /**
     * Set only for a dialogButtonType other than 0.
     */
    private ItemViewHolderAlt bindingAlt;
    /**
     * Invoked right after openRedirect when the immediate button is pressed. The dialog is not
     * dismissed first.
     */
    @NotNull
    private final Function0 exitApp;
    /**
     * Launches the redirect intent and is the context ThemeResolver reads the launcher and alert
     * icons from. The colour lookups in styleViews use getContext() instead.
     */
    @NotNull
    private final Activity activity;
    /**
     * 0 selects dialog_app_redirector with ItemViewHolder. Any other value, e.g. 1 or 7, selects
     * dialog_round_app_redirector with ItemViewHolderAlt.
     */
    private final int dialogButtonType;
    /**
     * True shows the immediate button container and makes the dialog non-cancellable. False shows
     * the flexible container and allows cancelling by back press or outside touch.
     */
    private final boolean isImmediate;

    public AppRedirectDialog(@NotNull HomeMsgActivity homeMsgActivity, boolean isImmediate, int dialogButtonType, @NotNull String appRedirectPackage, @NotNull String appLanguage, @NotNull ActionLambda exitApp) {
        // The style R.style.App_Re_Dialog is fixed here. The constructor only stores its arguments
        // and inflates nothing.
        super(homeMsgActivity, R.style.App_Re_Dialog);
        this.activity = homeMsgActivity;
        this.isImmediate = isImmediate;
        this.dialogButtonType = dialogButtonType;
        this.appRedirectPackage = appRedirectPackage;
        this.appLanguage = appLanguage;
        this.exitApp = exitApp;
    }

    /**
     * Used by the immediate button. Order matters: if startActivity throws because nothing handles
     * the URI, exitApp is never invoked and the app stays open.
     */
    public static void openRedirectAndExit(AppRedirectDialog appRedirectDialog) {
        Intrinsics.checkNotNullParameter(appRedirectDialog, "this$0");
        appRedirectDialog.openRedirect();
        appRedirectDialog.exitApp.invoke();
    }

    /**
     * Swaps the font family for the app's own (AppDisplaySettings) but keeps the view's current style, so
     * bold or italic set in XML survive.
     */
    public final void applyTypeface(AppCompatTextView textView) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A fresh AppDisplaySettings is created for each call, bound to the dialog's own context.
        // styleViews makes three such calls, one per button.
        textView.setTypeface(new AppDisplaySettings(context).getAppTypeface(), textView.getTypeface().getStyle());
    }

    /**
     * appRedirectPackage must parse as a URI that some activity can VIEW; if none can,
     * startActivity throws ActivityNotFoundException.
     */
    public final void openRedirect() {
        Activity activity2 = this.activity;
        // FLAG_ACTIVITY_NEW_TASK lets the target start in its own task rather than on top of this
        // activity's back stack.
        activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.appRedirectPackage)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Parameter names give each view's role here, and onCreate decides which holder field fills
     * each role; for example, rightContainer becomes immediateContainer and titleText becomes
     * cancelButton. Theming, icons and click wiring all happen in this one call.
     */
    public final void styleViews(View immediateContainer, View flexibleContainer, View rootBackgroundView, AppCompatTextView immediateButton, AppCompatTextView flexibleButton, AppCompatTextView cancelButton, AppCompatImageView appIconView, AppCompatImageView alertIconView) {
        int i = 0;
        // One container gets 0 and the other 8, chosen by isImmediate, so the two button
        // containers never share the same visibility.
        immediateContainer.setVisibility(this.isImmediate ? 0 : 8);
        flexibleContainer.setVisibility(!this.isImmediate ? 0 : 8);
        // Each getBackground() result is checked for null right away. A button or root view with
        // no background in the layout therefore makes onCreate throw before any styling is
        // applied.
        Drawable rootBackground = rootBackgroundView.getBackground();
        Intrinsics.checkNotNullExpressionValue(rootBackground, "wrap(rootBackgroundView.background)");
        Drawable immediateBackground = immediateButton.getBackground();
        Intrinsics.checkNotNullExpressionValue(immediateBackground, "wrap(immediateButton.background)");
        Drawable flexibleBackground = flexibleButton.getBackground();
        Intrinsics.checkNotNullExpressionValue(flexibleBackground, "wrap(flexibleButton.background)");
        Drawable cancelBackground = cancelButton.getBackground();
        Intrinsics.checkNotNullExpressionValue(cancelBackground, "wrap(cancelButton.background)");
        // A result of 0 is treated as unset, and the cancel text then keeps the colour from its
        // layout.
        int cancelButtonColor = ThemeResolver.resolve(getContext(), "appCancelButtonColor");
        if (cancelButtonColor != 0) {
            cancelButton.setTextColor(cancelButtonColor);
        }
        applyTypeface(immediateButton);
        applyTypeface(flexibleButton);
        applyTypeface(cancelButton);
        // Unlike the alert icon just below, the launcher icon is applied with no zero check, so a
        // 0 from the resolver clears that view's background.
        appIconView.setBackgroundResource(ThemeResolver.resolve(this.activity, "appLauncherIcon"));
        int alertIcon = ThemeResolver.resolve(this.activity, "appAlertIcon");
        if (alertIcon != 0) {
            alertIconView.setBackgroundResource(alertIcon);
        }
        // The tints go onto the background drawables fetched above. The three buttons share
        // appMainColor, and the root view gets appDialogBg.
        immediateBackground.setTint(ThemeResolver.resolve(getContext(), "appMainColor"));
        cancelBackground.setTint(ThemeResolver.resolve(getContext(), "appMainColor"));
        flexibleBackground.setTint(ThemeResolver.resolve(getContext(), "appMainColor"));
        rootBackground.setTint(ThemeResolver.resolve(getContext(), "appDialogBg"));
        // The int codes tie each button to a branch in DialogClickListener. 0 opens the redirect
        // and dismisses, 1 opens it and calls exitApp, and 2 only dismisses.
        flexibleButton.setOnClickListener(new DialogClickListener(this, i));
        immediateButton.setOnClickListener(new DialogClickListener(this, 1));
        cancelButton.setOnClickListener(new DialogClickListener(this, 2));
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView below, since Android rejects a window feature request
        // once content has been added.
        requestWindowFeature(1);
        // An exact string match, so only "en" skips this. A tag such as "en-GB" still reaches the
        // locale call on API 33 and later.
        if (!Intrinsics.areEqual(this.appLanguage, "en")) {
            // AppCompat's setApplicationLocales, which this AppCompat lacks: from API 33 the platform
            // LocaleManager holds the app's language; below it MessageBaseActivity applies the
            // language to each screen itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppLocaleManagerHelper.setAppLocales(getContext().getSystemService(LocaleManager.class), LocaleList.forLanguageTags(this.appLanguage));
            }
        }
        // All remaining setup, inflation included, sits inside this check. With no window the
        // dialog gets no content and no click handlers.
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setGravity(17);
            }
            Window window3 = getWindow();
            if (window3 != null) {
                window3.setLayout(-1, -2);
            }
            Window window4 = getWindow();
            if (window4 != null) {
                window4.setSoftInputMode(32);
            }
            // Both cancel paths follow isImmediate. An immediate dialog can be closed only through
            // code or a button listener, not by back press or an outside tap.
            setCanceledOnTouchOutside(!this.isImmediate);
            setCancelable(!this.isImmediate);
            // Any value other than 0 falls through to the round layout below, so an unknown type
            // never raises an error here.
            if (this.dialogButtonType == 0) {
                // Inflated with no parent, then cast to CardView when the holder is built, so this
                // layout's root must be a CardView or a ClassCastException follows.
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_redirector, (ViewGroup) null, false);
                int missingId;
                // The lookups run in a fixed order and stop at the first missing view, whose id
                // goes into missingId for the exception at the end. For example, if
                // btn_cancel_dialog and btn_flexible exist but btn_immediate does not, the message
                // ends with btn_immediate's resource name.
                AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel_dialog);
                if (cancelButton != null) {
                    AppCompatTextView flexibleButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_flexible);
                    if (flexibleButton != null) {
                        AppCompatTextView immediateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_immediate);
                        if (immediateButton != null) {
                            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_main_dialog);
                            if (mainLayout != null) {
                                AppCompatImageView alertIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_alert);
                                if (alertIcon != null) {
                                    AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
                                    if (appIcon != null) {
                                        // ll_alert, tv_alert_desc and tv_alert_title must each
                                        // exist for the dialog to build. The holder is made from
                                        // the root and the other eight views.
                                        LinearLayout alertLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_alert);
                                        if (alertLayout != null) {
                                            LinearLayout flexibleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dialog_btn_flexible);
                                            if (flexibleLayout != null) {
                                                LinearLayout immediateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dialog_btn_immediate);
                                                if (immediateLayout != null) {
                                                    AppRedirectorCustomTextView alertDescription = (AppRedirectorCustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_alert_desc);
                                                    if (alertDescription != null) {
                                                        AppRedirectorCustomTextView alertTitle = (AppRedirectorCustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_alert_title);
                                                        if (alertTitle != null) {
                                                            // Which holder field each argument becomes is
                                                            // decided inside ItemViewHolder. The fields read
                                                            // below are what reach styleViews.
                                                            ItemViewHolder binding = new ItemViewHolder((CardView) rootView, cancelButton, flexibleButton, immediateButton, mainLayout, alertIcon, appIcon, flexibleLayout, immediateLayout);
                                                            this.binding = binding;
                                                            // The card becomes the dialog content before
                                                            // styleViews runs, and both steps finish within this
                                                            // one onCreate call.
                                                            setContentView(binding.getCardView());
                                                            // Each read of binding is followed by a null check
                                                            // that throws UninitializedPropertyAccessException
                                                            // naming binding. The assignment above means these
                                                            // reads see the holder just created.
                                                            ItemViewHolder holderForRight = this.binding;
                                                            if (holderForRight != null) {
                                                                LinearLayout rightContainer = holderForRight.rightContainer;
                                                                ItemViewHolder holderForLeft = this.binding;
                                                                if (holderForLeft != null) {
                                                                    LinearLayout leftContainer = holderForLeft.leftContainer;
                                                                    ItemViewHolder holderForContent = this.binding;
                                                                    if (holderForContent != null) {
                                                                        ConstraintLayout contentLayout = holderForContent.contentLayout;
                                                                        ItemViewHolder holderForPrice = this.binding;
                                                                        if (holderForPrice != null) {
                                                                            AppCompatTextView priceText = holderForPrice.priceText;
                                                                            ItemViewHolder holderForSubtitle = this.binding;
                                                                            if (holderForSubtitle != null) {
                                                                                AppCompatTextView subtitleText = holderForSubtitle.subtitleText;
                                                                                ItemViewHolder holderForTitle = this.binding;
                                                                                if (holderForTitle != null) {
                                                                                    AppCompatTextView titleText = holderForTitle.titleText;
                                                                                    ItemViewHolder holderForAction = this.binding;
                                                                                    if (holderForAction != null) {
                                                                                        AppCompatImageView actionImage = holderForAction.actionImage;
                                                                                        ItemViewHolder holderForAlert = this.binding;
                                                                                        if (holderForAlert != null) {
                                                                                            // The argument order maps holder fields onto
                                                                                            // styleViews roles. rightContainer and leftContainer
                                                                                            // are the immediate and flexible containers, and
                                                                                            // contentLayout is the tinted root. priceText,
                                                                                            // subtitleText and titleText are the immediate,
                                                                                            // flexible and cancel buttons. actionImage is the
                                                                                            // app icon and iconImage the alert icon.
                                                                                            styleViews(rightContainer, leftContainer, contentLayout, priceText, subtitleText, titleText, actionImage, holderForAlert.iconImage);
                                                                                            // Returning here is the only way past the
                                                                                            // missing-view exception below.
                                                                                            return;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Reached only when every earlier lookup succeeded
                                                        // but tv_alert_title is missing.
                                                        missingId = R.id.tv_alert_title;
                                                    } else {
                                                        missingId = R.id.tv_alert_desc;
                                                    }
                                                } else {
                                                    missingId = R.id.ll_dialog_btn_immediate;
                                                }
                                            } else {
                                                missingId = R.id.ll_dialog_btn_flexible;
                                            }
                                        } else {
                                            missingId = R.id.ll_alert;
                                        }
                                    } else {
                                        missingId = R.id.iv_app_icon;
                                    }
                                } else {
                                    missingId = R.id.iv_alert;
                                }
                            } else {
                                missingId = R.id.cl_main_dialog;
                            }
                        } else {
                            missingId = R.id.btn_immediate;
                        }
                    } else {
                        missingId = R.id.btn_flexible;
                    }
                } else {
                    missingId = R.id.btn_cancel_dialog;
                }
                // getResourceName turns the recorded id into its full resource name. The
                // NullPointerException makes onCreate, and with it the first show, fail with the
                // name of the first missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
            // Reached for every dialogButtonType other than 0. It repeats the same eleven lookups
            // against dialog_round_app_redirector and stores the result in bindingAlt.
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_round_app_redirector, (ViewGroup) null, false);
            int missingId;
            AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel_dialog);
            if (cancelButton != null) {
                AppCompatTextView flexibleButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_flexible);
                if (flexibleButton != null) {
                    AppCompatTextView immediateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_immediate);
                    if (immediateButton != null) {
                        ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_main_dialog);
                        if (mainLayout != null) {
                            AppCompatImageView alertIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_alert);
                            if (alertIcon != null) {
                                AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
                                if (appIcon != null) {
                                    LinearLayout alertLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_alert);
                                    if (alertLayout != null) {
                                        LinearLayout flexibleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dialog_btn_flexible);
                                        if (flexibleLayout != null) {
                                            LinearLayout immediateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dialog_btn_immediate);
                                            if (immediateLayout != null) {
                                                AppRedirectorCustomTextView alertDescription = (AppRedirectorCustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_alert_desc);
                                                if (alertDescription != null) {
                                                    AppRedirectorCustomTextView alertTitle = (AppRedirectorCustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_alert_title);
                                                    if (alertTitle != null) {
                                                        // ItemViewHolderAlt takes the same arguments in the
                                                        // same order as ItemViewHolder in the first branch.
                                                        ItemViewHolderAlt bindingAlt = new ItemViewHolderAlt((CardView) rootView, cancelButton, flexibleButton, immediateButton, mainLayout, alertIcon, appIcon, flexibleLayout, immediateLayout);
                                                        this.bindingAlt = bindingAlt;
                                                        setContentView(bindingAlt.getCardView());
                                                        // The null checks in this branch name binding1 in
                                                        // their exception, so an error from here reads
                                                        // binding1 rather than bindingAlt.
                                                        ItemViewHolderAlt holderForRight = this.bindingAlt;
                                                        if (holderForRight != null) {
                                                            LinearLayout rightContainer = holderForRight.rightContainer;
                                                            ItemViewHolderAlt holderForLeft = this.bindingAlt;
                                                            if (holderForLeft != null) {
                                                                LinearLayout leftContainer = holderForLeft.leftContainer;
                                                                ItemViewHolderAlt holderForContent = this.bindingAlt;
                                                                if (holderForContent != null) {
                                                                    ConstraintLayout contentLayout = holderForContent.contentLayout;
                                                                    ItemViewHolderAlt holderForPrice = this.bindingAlt;
                                                                    if (holderForPrice != null) {
                                                                        AppCompatTextView priceText = holderForPrice.priceText;
                                                                        ItemViewHolderAlt holderForSubtitle = this.bindingAlt;
                                                                        if (holderForSubtitle != null) {
                                                                            AppCompatTextView subtitleText = holderForSubtitle.subtitleText;
                                                                            ItemViewHolderAlt holderForTitle = this.bindingAlt;
                                                                            if (holderForTitle != null) {
                                                                                AppCompatTextView titleText = holderForTitle.titleText;
                                                                                ItemViewHolderAlt holderForAction = this.bindingAlt;
                                                                                if (holderForAction != null) {
                                                                                    AppCompatImageView actionImage = holderForAction.actionImage;
                                                                                    ItemViewHolderAlt holderForAlert = this.bindingAlt;
                                                                                    if (holderForAlert != null) {
                                                                                        // Same argument order as the first branch, so
                                                                                        // styleViews wires the same click codes and tints to
                                                                                        // the same holder fields.
                                                                                        styleViews(rightContainer, leftContainer, contentLayout, priceText, subtitleText, titleText, actionImage, holderForAlert.iconImage);
                                                                                        return;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                        throw null;
                                                    }
                                                    missingId = R.id.tv_alert_title;
                                                } else {
                                                    missingId = R.id.tv_alert_desc;
                                                }
                                            } else {
                                                missingId = R.id.ll_dialog_btn_immediate;
                                            }
                                        } else {
                                            missingId = R.id.ll_dialog_btn_flexible;
                                        }
                                    } else {
                                        missingId = R.id.ll_alert;
                                    }
                                } else {
                                    missingId = R.id.iv_app_icon;
                                }
                            } else {
                                missingId = R.id.iv_alert;
                            }
                        } else {
                            missingId = R.id.cl_main_dialog;
                        }
                    } else {
                        missingId = R.id.btn_immediate;
                    }
                } else {
                    missingId = R.id.btn_flexible;
                }
            } else {
                missingId = R.id.btn_cancel_dialog;
            }
            // Same failure as the first branch, naming the first view missing from the round
            // layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
    }
}
