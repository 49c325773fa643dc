/*
 * Fills one row of a paywall plan list from the adapter's data at a given position. The row shows
 * the price, title, subtitle, tag, countdown and footer views of a CountdownAdsBinding. bind picks
 * one of three layouts. A subscription with no introductory details gets a price and a period
 * suffix. A one-time purchase with no introductory details gets a countdown and a struck-through
 * pre-discount price. Any item with introductory details gets intro-offer or free-trial wording.
 * The one-time countdown deadline is kept in SharedPreferences under an "expire_" key, so
 * rebinding the row reuses it. Each bind ends by attaching a click action to the row root.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall2;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CountdownAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallOfferItem;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.PicturePrefsKeys;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import kotlin.text.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.utils.AppLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview;

/**
 * Row holder whose state is the binding it draws into and the owning adapter. The adapter supplies
 * the item list, the context, the countdown callback and the click target.
 */
public final class PlanViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views of one row, set once in the constructor and written again on every bind.
     */
    private CountdownAdsBinding binding;
    /**
     * Owning adapter; bind reads its item list, its context and its countdown callback, and passes
     * it on to the tick and click handlers.
     */
    public final PlanAdapter adapter;

    /**
     * Hands the binding's root layout to RecyclerView.ViewHolder as the item view, so the adapter
     * must build the binding before creating the holder.
     */
    public PlanViewHolder(PlanAdapter planAdapter, CountdownAdsBinding countdownAdsBinding) {
        super(countdownAdsBinding.getLayout());
        this.adapter = planAdapter;
        this.binding = countdownAdsBinding;
    }

    /**
     * Draws the item at position i, which must be a valid index into the adapter's list. The price
     * text and background are set first. Then the branch is chosen by whether introductory details
     * exist and by the isSubscription flag. A flag other than 0 or 1 with no intro details sets
     * only the button title, background and click action.
     */
    public final void bind(int i) {
        PlanAdapter planAdapter = this.adapter;
        // paywallAllDataModel and obj2 are read by the same index from the same list, so both name
        // the same item. The later code uses them interchangeably.
        Object obj = PlanAdapter.getPaywallAllDataModelList(planAdapter).get(i);
        PaywallAllDataModel paywallAllDataModel = (PaywallAllDataModel) obj;
        CountdownAdsBinding countdownAdsBinding = this.binding;
        Object obj2 = PlanAdapter.getPaywallAllDataModelList(planAdapter).get(i);
        PaywallOfferItem paywallOfferItem = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
        // Sets the button title as a default before any branch. The branches with introductory
        // details replace it with the longer offer text.
        countdownAdsBinding.priceText.setText(paywallOfferItem != null ? paywallOfferItem.getBtnTitle() : null);
        // Only isSubscription == 0 gets the blue plan background; every other value uses the
        // default plan drawable.
        if (((PaywallAllDataModel) obj2).isSubscription() == 0) {
            countdownAdsBinding.backgroundView.setBackgroundResource(R.drawable.bg_paywall_plan_blue);
        } else {
            countdownAdsBinding.backgroundView.setBackgroundResource(R.drawable.bg_paywall_plan);
        }
        PaywallModel paywallDataModel = ((PaywallAllDataModel) obj2).getPaywallDataModel();
        // A missing PaywallModel counts the same as missing introductory details, so such items
        // take the plain subscription or one-time path.
        if ((paywallDataModel != null ? paywallDataModel.getIntroductoryDetails() : null) == null) {
            // Subscription with no intro offer: title is the base formatted price, subtitle is the
            // billing period, and the tag is shown when present.
            if (((PaywallAllDataModel) obj2).isSubscription() == 1) {
                PaywallModel paywallDataModel2 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                SubscriptionOfferDetailsModel subscriptionOfferDetailsModel;
                // Null when the item has no PaywallModel or no subscription offer details; setText
                // then receives null.
                String formattedPrice = (paywallDataModel2 != null
                        && (subscriptionOfferDetailsModel = paywallDataModel2.getSubscriptionOfferDetailsModel()) != null)
                        ? subscriptionOfferDetailsModel.getFormattedPrice() : null;
                PaywallOfferItem paywallOfferItem2 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                countdownAdsBinding.priceText.setText(paywallOfferItem2 != null ? paywallOfferItem2.getBtnTitle() : null);

                TextView textView = countdownAdsBinding.titleText;
                textView.setText(formattedPrice);

                Context context = countdownAdsBinding.priceText.getContext();
                PaywallModel paywallDataModel3 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                BillingDataModel billingDataModel;
                String billingPeriodPeriodType;
                // A missing billing period falls back to an empty string, so AppLog.formatPeriod
                // always gets a non-null argument.
                if (paywallDataModel3 == null || (billingDataModel = paywallDataModel3.getBillingDataModel()) == null
                        || (billingPeriodPeriodType = billingDataModel.getBillingPeriodPeriodType()) == null) {
                    billingPeriodPeriodType = "";
                }

                // Locale.ROOT keeps lowercasing independent of the device locale; the subtitle
                // becomes a slash followed by that lowercased label.
                String lowerCase = AppLog.formatPeriod(context, billingPeriodPeriodType).toLowerCase(Locale.ROOT);
                String str = "/".concat(lowerCase);
                countdownAdsBinding.subtitleText.setText(str);

                PaywallOfferItem paywallOfferItem3 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                String offerTag;
                // The tag view is made visible only for a non-null, non-empty tag. This method
                // never sets it hidden, so its other state comes from the layout or earlier binds.
                if (paywallOfferItem3 != null && (offerTag = paywallOfferItem3.getOfferTag()) != null && offerTag.length() > 0) {
                    AppCompatTextView appCompatTextView = countdownAdsBinding.offerTagText;
                    // 0 is View.VISIBLE.
                    appCompatTextView.setVisibility(0);
                    PaywallOfferItem paywallOfferItem4 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                    appCompatTextView.setText(paywallOfferItem4 != null ? paywallOfferItem4.getOfferTag() : null);
                }
            } else if (((PaywallAllDataModel) obj2).isSubscription() == 0) {
                PaywallModel paywallDataModel4 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                OneTimePurchaseOfferDetailsModel oneTimePurchaseOfferDetails;
                String formattedPrice4;
                // Missing purchase details or price give an empty title rather than null.
                if (paywallDataModel4 == null
                        || (oneTimePurchaseOfferDetails = paywallDataModel4.getOneTimePurchaseOfferDetails()) == null
                        || (formattedPrice4 = oneTimePurchaseOfferDetails.getFormattedPrice()) == null) {
                    formattedPrice4 = "";
                }
                PaywallOfferItem paywallOfferItem5 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                countdownAdsBinding.priceText.setText(paywallOfferItem5 != null ? paywallOfferItem5.getBtnTitle() : null);

                countdownAdsBinding.titleText.setText(formattedPrice4);
                PaywallOfferItem paywallOfferItem6 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                String expire;
                // With no expire value on the offer item, the countdown defaults to 48 hours.
                if (paywallOfferItem6 == null || (expire = paywallOfferItem6.getExpire()) == null) {
                    expire = "48H";
                }

                // The expiry is a count followed by a unit letter (H, D, W, M, Y), converted here to hours
                int billingHour;
                // Worked cases: "3D" gives period "3" and unit "D", so 72 hours. "1W" blanks the
                // period, so 168 hours. "48H" gives 48. An unknown unit letter gives 24. A month
                // counts as 720 hours and a year as 8760.
                try {
                    int length = expire.length();
                    // For an empty expire string this substring call throws, and the catch sets 1
                    // hour. A non-numeric count such as "xD" makes Integer.valueOf throw and also
                    // ends at 1 hour.
                    String period = expire.substring(0, length - 1);
                    // A count of exactly "1" is blanked so each unit case takes its single-unit
                    // default. For "1H" that is 1 hour, the same as parsing it.
                    if (period.equalsIgnoreCase("1")) {
                        period = "";
                    }
                    Log.i("TAG", "getFullBillingPeriod: =>> period -> ::" + period + "::");
                    String unit = expire.substring(length - 1, length);
                    switch (unit) {
                        case "D":
                        case "d":
                            billingHour = period.length() > 0 ? Integer.valueOf(period) * 24 : 24;
                            break;
                        case "H":
                        case "h":
                            billingHour = period.length() > 0 ? Integer.valueOf(period) : 1;
                            break;
                        case "M":
                        case "m":
                            billingHour = period.length() > 0 ? Integer.valueOf(period) * 720 : 720;
                            break;
                        case "W":
                        case "w":
                            billingHour = period.length() > 0 ? Integer.valueOf(period) * 168 : 168;
                            break;
                        case "Y":
                        case "y":
                            billingHour = period.length() > 0 ? Integer.valueOf(period) * 8760 : 8760;
                            break;
                        default:
                            billingHour = 24;
                            break;
                    }
                } catch (Exception e) {
                    Log.i("TAG", "getFullBillingPeriod: =>> Exception -> " + e);
                    // Any parse failure shortens the deadline to one hour rather than stopping the
                    // bind.
                    billingHour = 1;
                }

                Log.i("TAG", "getFullBillingPeriod: =>> billingDays -> " + billingHour);
                Calendar calendar = Calendar.getInstance();
                // Field 10 is Calendar.HOUR, so the calendar now holds the current time plus
                // billingHour hours.
                calendar.add(10, billingHour);
                long timeInMillis = calendar.getTimeInMillis();

                PaywallModel paywallDataModel5 = paywallAllDataModel.getPaywallDataModel();
                SubscriptionOfferDetailsModel subscriptionOfferDetailsModel;
                // The key comes from the subscription offer id even in this one-time branch.
                // String concatenation turns a null id into the text "null" inside the key.
                String subOfferId = (paywallDataModel5 != null
                        && (subscriptionOfferDetailsModel = paywallDataModel5.getSubscriptionOfferDetailsModel()) != null)
                        ? subscriptionOfferDetailsModel.getSubOfferId() : null;
                Log.i("PurchaseAdapter", "timeInMillis: =>> getLongData -> "
                        + ExtensionsKt.getLongPref(planAdapter.context, "expire_" + subOfferId));

                PaywallModel paywallDataModel6 = paywallAllDataModel.getPaywallDataModel();
                SubscriptionOfferDetailsModel subscriptionOfferDetailsModel2;
                String subOfferId2 = (paywallDataModel6 != null
                        && (subscriptionOfferDetailsModel2 = paywallDataModel6.getSubscriptionOfferDetailsModel()) != null)
                        ? subscriptionOfferDetailsModel2.getSubOfferId() : null;
                // A stored value of 0 means no deadline has been saved for this key yet. The
                // freshly computed deadline is then written, and later binds read it back, so the
                // countdown does not restart on scrolling.
                if (ExtensionsKt.getLongPref(planAdapter.context, "expire_" + subOfferId2) == 0) {
                    Context context = planAdapter.context;
                    PaywallModel paywallDataModel7 = paywallAllDataModel.getPaywallDataModel();
                    SubscriptionOfferDetailsModel subscriptionOfferDetailsModel3;
                    String subOfferId3 = (paywallDataModel7 != null
                            && (subscriptionOfferDetailsModel3 = paywallDataModel7.getSubscriptionOfferDetailsModel()) != null)
                            ? subscriptionOfferDetailsModel3.getSubOfferId() : null;
                    // The write key is built by StringFormatter.concat, while the reads just above
                    // build it with the + operator.
                    String joinKey = StringFormatter.concat("expire_", subOfferId3);
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes asynchronously but updates
                    // the in-memory preferences at once, so an immediate re-read sees the value.
                    context.getSharedPreferences(PicturePrefsKeys.getPrefsName(), 0).edit().putLong(joinKey, timeInMillis).apply();
                } else {
                    PaywallModel paywallDataModel7 = paywallAllDataModel.getPaywallDataModel();
                    SubscriptionOfferDetailsModel subscriptionOfferDetailsModel3;
                    String subOfferId3 = (paywallDataModel7 != null
                            && (subscriptionOfferDetailsModel3 = paywallDataModel7.getSubscriptionOfferDetailsModel()) != null)
                            ? subscriptionOfferDetailsModel3.getSubOfferId() : null;
                    // Replaces the computed deadline with the stored one. The calendar still holds
                    // now plus billingHour, which only the comparison log below uses.
                    timeInMillis = ExtensionsKt.getLongPref(planAdapter.context, "expire_" + subOfferId3);
                }
                String str2 = "compare <<<";
                // Logging only: it records whether the stored deadline is earlier than a deadline
                // freshly computed now. The result does not change what is shown.
                if (calendar.getTimeInMillis() > timeInMillis) {
                    str2 = "compare >>>";
                }
                Log.i("PurchaseAdapter", str2);
                String str3 = "PurchaseAdapter";
                Log.i(str3, "timeInMillis: =>> calendar.timeInMillis -> " + calendar.getTimeInMillis());
                Log.i(str3, "timeInMillis: =>> timeInMillis -> " + timeInMillis);
                // 0 is View.VISIBLE. The countdown runs toward the stored or new deadline, in
                // epoch milliseconds.
                EasyCountDownTextview easyCountDownTextview = countdownAdsBinding.countdownText;
                easyCountDownTextview.setVisibility(0);
                easyCountDownTextview.setTargetTime(timeInMillis);

                // The tick handler gets the adapter, this position and the item, so per-tick work
                // can find the row it belongs to.
                easyCountDownTextview.setOnTick(new MultiTargetHandler(planAdapter, i, (PaywallAllDataModel) obj2));
                // Passes the countdown view to the adapter's callback every time the row is bound,
                // so the callback may see the same view many times as rows recycle.
                PlanAdapter.getCountDownTextView(planAdapter).invoke(easyCountDownTextview);

                PaywallModel paywallDataModel8 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                OneTimePurchaseOfferDetailsModel oneTimePurchaseOfferDetails2;
                Long priceAmountMicros;
                // Converts micros to currency units, for example 4990000 micros to 4.99. A missing
                // price gives 0.0, which makes any pre-discount price 0.
                double longValue = ((paywallDataModel8 == null
                        || (oneTimePurchaseOfferDetails2 = paywallDataModel8.getOneTimePurchaseOfferDetails()) == null
                        || (priceAmountMicros = oneTimePurchaseOfferDetails2.getPriceAmountMicros()) == null)
                        ? 0 : priceAmountMicros.longValue()) / 1000000.0d;
                PaywallModel paywallDataModel9 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                OneTimePurchaseOfferDetailsModel oneTimePurchaseOfferDetails3;
                String formattedPrice5;
                // Null when the formatted price is missing; otherwise whatever
                // StringUtils2.charOrNull takes from the formatted price string. It is used as the
                // prefix of the footer price.
                Character currencySymbol = (paywallDataModel9 != null
                        && (oneTimePurchaseOfferDetails3 = paywallDataModel9.getOneTimePurchaseOfferDetails()) != null
                        && (formattedPrice5 = oneTimePurchaseOfferDetails3.getFormattedPrice()) != null)
                        ? StringUtils2.charOrNull(formattedPrice5) : null;
                PaywallOfferItem paywallOfferItem9 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                String offerPerc;
                Integer intOrNull;
                // Only whole-number percents enable the footer. "40" gives 40, but "12.5" fails
                // toIntOrNull, counts as 0 and hides the footer.
                int intValue = (paywallOfferItem9 == null || (offerPerc = paywallOfferItem9.getOfferPerc()) == null
                        || (intOrNull = StringUtils2.toIntOrNull(offerPerc)) == null) ? 0 : intOrNull.intValue();

                AppCompatTextView appCompatTextView2 = countdownAdsBinding.footerText;
                if (intValue > 0) {
                    PaywallOfferItem paywallOfferItem10 = ((PaywallAllDataModel) obj2).getPaywallOfferItem();
                    String offerPerc2;
                    Double doubleOrNull;
                    // The percent is read again as a double for the division. In this branch it
                    // has already parsed as a positive integer, so the 0.0 fallback is not reached
                    // here.
                    double offerPercent = (paywallOfferItem10 == null || (offerPerc2 = paywallOfferItem10.getOfferPerc()) == null
                            || (doubleOrNull = StringsKt.toDoubleOrNull(offerPerc2)) == null) ? 0.0d : doubleOrNull.doubleValue();
                    double d = 1.0d - offerPercent / 100.0d;

                    // Recovers the price before the discount. For example, 2.99 at 40% gives d =
                    // 0.6 and 2.99 / 0.6 = 4.9833.
                    double d2 = longValue / d;
                    String number;
                    // A whole result such as 3.0 at 40% giving 5.0 prints as "5" without decimals;
                    // other results go through BigDecimal.
                    if (d2 % 1 == 0.0d) {
                        number = String.valueOf((int) d2);
                    } else {
                        // new BigDecimal(double) keeps the exact binary value, then HALF_UP to two
                        // places turns 4.9833 into "4.98".
                        number = new BigDecimal(d2).setScale(2, RoundingMode.HALF_UP).toString();
                    }

                    appCompatTextView2.setText(currencySymbol + number);
                } else {
                    // 8 is View.GONE; no discount means no original price to show.
                    appCompatTextView2.setVisibility(8);
                }
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, added even when the footer is gone.
                // Because it is OR'ed in, it is never cleared by this method.
                appCompatTextView2.setPaintFlags(appCompatTextView2.getPaintFlags() | 16);
            }
        } else {
            // Items with introductory details: a paid intro offer when
            // isIntroductoryOfferAvailable is TRUE, and free-trial wording when it is false or
            // null.
            PaywallModel paywallDataModel5 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
            IntroductoryDetails introductoryDetails;
            if (paywallDataModel5 != null && (introductoryDetails = paywallDataModel5.getIntroductoryDetails()) != null
                    && Boolean.TRUE.equals(introductoryDetails.isIntroductoryOfferAvailable())) {
                PaywallModel paywallDataModel6 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                SubscriptionOfferDetailsModel subscriptionOfferDetailsModel2;
                String formattedPrice5 = (paywallDataModel6 != null
                        && (subscriptionOfferDetailsModel2 = paywallDataModel6.getSubscriptionOfferDetailsModel()) != null)
                        ? subscriptionOfferDetailsModel2.getFormattedPrice() : null;
                Context context2 = countdownAdsBinding.priceText.getContext();
                PaywallModel paywallDataModel7 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                BillingDataModel billingDataModel2;
                String billingPeriodPeriodType2;
                if (paywallDataModel7 == null || (billingDataModel2 = paywallDataModel7.getBillingDataModel()) == null
                        || (billingPeriodPeriodType2 = billingDataModel2.getBillingPeriodPeriodType()) == null) {
                    billingPeriodPeriodType2 = "";
                }
                // The regular price and billing period, for example base price, slash, period
                // label, shown after the intro text through the sub_then string.
                String joinWith = StringFormatter.concat(formattedPrice5, "/", AppLog.formatPeriod(context2, billingPeriodPeriodType2));
                PaywallModel paywallDataModel8 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                IntroductoryDetails introductoryDetails2;
                Integer billingCycleCount2;
                // True only for a non-null billing cycle count equal to 1; a missing count counts
                // as not single.
                boolean singleCycle = paywallDataModel8 != null
                        && (introductoryDetails2 = paywallDataModel8.getIntroductoryDetails()) != null
                        && (billingCycleCount2 = introductoryDetails2.getBillingCycleCount()) != null
                        && billingCycleCount2.intValue() == 1;

                // A single intro cycle that is not a one-unit trial shows only the intro price
                boolean introPriceOnly = false;
                if (singleCycle) {
                    PaywallModel paywallDataModel9 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                    IntroductoryDetails introductoryDetails3;
                    String freeTrialPeriod = (paywallDataModel9 != null
                            && (introductoryDetails3 = paywallDataModel9.getIntroductoryDetails()) != null)
                            ? introductoryDetails3.getFreeTrialPeriod() : null;
                    introPriceOnly = !"1".equals(freeTrialPeriod);
                }
                String str4;
                if (introPriceOnly) {
                    PaywallModel paywallDataModel9 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                    IntroductoryDetails introductoryDetails3;
                    String introFormattedPrice = (paywallDataModel9 != null
                            && (introductoryDetails3 = paywallDataModel9.getIntroductoryDetails()) != null)
                            ? introductoryDetails3.getFormattedPrice() : null;
                    // String.valueOf turns a missing intro price into the text "null" rather than
                    // throwing.
                    str4 = String.valueOf(introFormattedPrice);
                } else {
                    PaywallModel paywallDataModel9 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                    IntroductoryDetails introductoryDetails3;
                    String introFormattedPrice = (paywallDataModel9 != null
                            && (introductoryDetails3 = paywallDataModel9.getIntroductoryDetails()) != null)
                            ? introductoryDetails3.getFormattedPrice() : null;
                    Context context3 = countdownAdsBinding.priceText.getContext();
                    PaywallModel paywallDataModel10 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                    IntroductoryDetails introductoryDetails4;
                    String trialPeriodType;
                    if (paywallDataModel10 == null
                            || (introductoryDetails4 = paywallDataModel10.getIntroductoryDetails()) == null
                            || (trialPeriodType = introductoryDetails4.getTrialPeriodType()) == null) {
                        trialPeriodType = "";
                    }
                    // With several intro cycles, or one cycle whose free trial period is "1", the
                    // intro price carries its own period suffix.
                    str4 = StringFormatter.concat(introFormattedPrice, "/", AppLog.formatPeriod(context3, trialPeriodType));
                }
                PaywallModel paywallDataModel10 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                IntroductoryDetails introductoryDetails4;
                // The count is concatenated as-is below, so a null count appears as "null" in the
                // text.
                Integer billingCycleCount = (paywallDataModel10 != null
                        && (introductoryDetails4 = paywallDataModel10.getIntroductoryDetails()) != null)
                        ? introductoryDetails4.getBillingCycleCount() : null;
                Context context4 = countdownAdsBinding.priceText.getContext();
                PaywallModel paywallDataModel11 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                IntroductoryDetails introductoryDetails5;
                String trialPeriodType2;
                if (paywallDataModel11 == null
                        || (introductoryDetails5 = paywallDataModel11.getIntroductoryDetails()) == null
                        || (trialPeriodType2 = introductoryDetails5.getTrialPeriodType()) == null) {
                    trialPeriodType2 = "";
                }
                // The two arguments for sub_continue_try_month are the intro price text and the
                // number of cycles followed by a space and the trial period label, for example "3
                // " plus the label.
                Object[] formatArgs = new Object[2];
                formatArgs[0] = str4;
                formatArgs[1] = billingCycleCount + " " + AppLog.formatPeriod(context4, trialPeriodType2);
                AppCompatTextView appCompatTextView3 = countdownAdsBinding.priceText;
                // The final text is the intro sentence directly followed by the sub_then sentence
                // with the regular price.
                appCompatTextView3.setText(appCompatTextView3.getContext().getString(R.string.sub_continue_try_month, formatArgs)
                        + appCompatTextView3.getContext().getString(R.string.sub_then, joinWith));
            } else {
                PaywallModel paywallDataModel10 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                IntroductoryDetails introductoryDetails2;
                // This copy stays null when missing and is printed in the trial length. The
                // fallback copy below, set to "" when missing, is used only for the singular or
                // plural choice.
                String freeTrialPeriod = (paywallDataModel10 != null
                        && (introductoryDetails2 = paywallDataModel10.getIntroductoryDetails()) != null)
                        ? introductoryDetails2.getFreeTrialPeriod() : null;
                Context context5 = countdownAdsBinding.priceText.getContext();
                PaywallModel paywallDataModel11 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                IntroductoryDetails introductoryDetails3;
                String trialPeriodType;
                if (paywallDataModel11 == null
                        || (introductoryDetails3 = paywallDataModel11.getIntroductoryDetails()) == null
                        || (trialPeriodType = introductoryDetails3.getTrialPeriodType()) == null) {
                    trialPeriodType = "";
                }

                PaywallModel paywallDataModel12 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                IntroductoryDetails introductoryDetails4;
                String freeTrialPeriod1;
                if (paywallDataModel12 == null
                        || (introductoryDetails4 = paywallDataModel12.getIntroductoryDetails()) == null
                        || (freeTrialPeriod1 = introductoryDetails4.getFreeTrialPeriod()) == null) {
                    freeTrialPeriod1 = "";
                }

                // For one-letter strings hashCode is the character code, so 100, 109, 119 and 121
                // are "d", "m", "w" and "y". The equals checks confirm the match. Upper-case
                // letters, an empty string (hash 0) and any other value all fall back to the month
                // label.
                int hashCode = trialPeriodType.hashCode();
                String year;
                if (hashCode != 100) {
                    if (hashCode != 109) {
                        if (hashCode != 119) {
                            if (hashCode == 121 && trialPeriodType.equals("y")) {
                                year = context5.getString(freeTrialPeriod1.equals("1") ? R.string.sub_year : R.string.sub_years);
                            } else {
                                year = context5.getString(R.string.sub_month);
                            }
                        } else if (trialPeriodType.equals("w")) {
                            year = context5.getString(freeTrialPeriod1.equals("1") ? R.string.sub_week : R.string.sub_weeks);
                        } else {
                            year = context5.getString(R.string.sub_month);
                        }
                    } else if (trialPeriodType.equals("m")) {
                        year = freeTrialPeriod1.equals("1") ? context5.getString(R.string.sub_month) : context5.getString(R.string.sub_months);
                    } else {
                        year = context5.getString(R.string.sub_month);
                    }
                } else if (trialPeriodType.equals("d")) {
                    // For days, a count of "7" uses the week label and "1" uses the singular day
                    // label. So "7" with "d" reads as 7 plus the week label, while "5" with "d"
                    // uses the plural days label.
                    year = freeTrialPeriod1.equals("7") ? context5.getString(R.string.sub_week) : freeTrialPeriod1.equals("1") ? context5.getString(R.string.sub_day) : context5.getString(R.string.sub_days);
                } else {
                    year = context5.getString(R.string.sub_month);
                }
                // The trial length shown in the text, the raw free trial period, a space and the
                // chosen unit label.
                String joinWith2 = StringFormatter.concat(freeTrialPeriod, " ", year);
                PaywallModel paywallDataModel14 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                SubscriptionOfferDetailsModel subscriptionOfferDetailsModel4;
                String formattedPrice7 = (paywallDataModel14 != null
                        && (subscriptionOfferDetailsModel4 = paywallDataModel14.getSubscriptionOfferDetailsModel()) != null)
                        ? subscriptionOfferDetailsModel4.getFormattedPrice() : null;
                Context context6 = countdownAdsBinding.priceText.getContext();
                PaywallModel paywallDataModel15 = ((PaywallAllDataModel) obj2).getPaywallDataModel();
                BillingDataModel billingDataModel2;
                String billingPeriodPeriodType6;
                if (paywallDataModel15 == null || (billingDataModel2 = paywallDataModel15.getBillingDataModel()) == null
                        || (billingPeriodPeriodType6 = billingDataModel2.getBillingPeriodPeriodType()) == null) {
                    billingPeriodPeriodType6 = "";
                }
                // The price charged after the trial, built the same way as the regular price in
                // the intro-offer branch.
                Object joinWith3 = StringFormatter.concat(formattedPrice7, "/", AppLog.formatPeriod(context6, billingPeriodPeriodType6));

                AppCompatTextView appCompatTextView4 = countdownAdsBinding.priceText;
                // Free-trial text: the trial-length sentence directly followed by the sub_then
                // sentence with the regular price.
                appCompatTextView4.setText(appCompatTextView4.getContext().getString(R.string.sub_continue_try_free_trial, joinWith2) + appCompatTextView4.getContext().getString(R.string.sub_then, joinWith3));
            }
        }

        ConstraintLayout layout = countdownAdsBinding.getLayout();
        // Set on every bind, whatever the branch, so a recycled row always gets a click action for
        // its current item. The same adapter and binding are passed along.
        ExtensionsKt.setOnClickAction(layout, new DispatchingCallback((PaywallAllDataModel) obj2, 19, this.adapter, countdownAdsBinding));
    }
}
