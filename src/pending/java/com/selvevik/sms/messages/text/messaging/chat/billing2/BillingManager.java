package com.selvevik.sms.messages.text.messaging.chat.billing2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;

import com.android.billingclient.api.BillingClient$Builder;
import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult;
import com.selvevik.sms.messages.text.messaging.chat.billing.PendingPurchasesParamsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.billing.AutoPayParams;
import com.selvevik.sms.messages.text.messaging.chat.billing.PricingPhase;
import com.selvevik.sms.messages.text.messaging.chat.billing.SubscriptionOffer;
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductQueryItem;
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductDetailsHolder;
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductQueryParamsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductQueryParams;
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductDetailsResult;
import com.selvevik.sms.messages.text.messaging.chat.billing.PurchaseTokenBuilder;
import com.selvevik.sms.messages.text.messaging.chat.billing.AcknowledgeParams;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingClient;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils;
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.core.AqiLegendItem;
import com.selvevik.sms.messages.text.messaging.chat.core.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This holds one billing client, the paywall models built from product queries, and the ad-free
 * flag. Static callbacks receive the manager explicitly and update its state.
 */
public final class BillingManager {
  @NotNull
  private static final Lazy instanceLazy = NotificationChannelUtils.createUnsafeLazy(new AdLoadRequest(28));
  @Nullable
  private BillingClient billingClient;
  private boolean isAppAdFree;
  @Nullable
  private ProductPurchaseHandleListener productPurchaseHandleListener;
  @Nullable
  private ArrayList<PaywallModel> purchaseList;
  @Nullable
  private ProductBillingClientListener productBillingClientListener;

  public static void onPurchaseHistoryResponse(BillingManager manager, ProductPurchaseFoundListener productPurchaseFoundListener, String productType, Function0 onFailure, BillingResult billingResult, List purchaseList) {
    // Code 0 (result_ok) and code 7 (item_already_owned) both count as success. Any other code
    // calls onFailure and leaves isAppAdFree unchanged.
    int responseCode = billingResult.eyd3OXAZgV();
    if (responseCode != 0 && responseCode != 7) {
      onFailure.invoke();
    } else if (!purchaseList.isEmpty()) {
      ArrayList purchaseProductIds = new ArrayList<>();
      Iterator iterator = purchaseList.iterator();

      while (iterator.hasNext()) {
        purchaseProductIds.addAll(((Purchase) iterator.next()).HISPj7KHQ7());
      }

      // Any non-empty purchase list marks the app ad-free; purchase state is not checked here. The
      // listener receives the product ids gathered from all purchases, plus the whole list as
      // JSON.
      manager.isAppAdFree = true;
      if (productPurchaseFoundListener != null) {
        String json = GsonHolder.getGson().toJson(purchaseList);
        productPurchaseFoundListener.onPurchaseFound(productType, purchaseProductIds, json);
      }
    } else {
      // A successful response with no purchases clears the ad-free flag before reporting failure.
      manager.isAppAdFree = false;
      onFailure.invoke();
    }
  }

  /**
   * Every call returns the same Lazy holder.
   */
  public static final Lazy getInstance() {
    return instanceLazy;
  }

  public static void queryProducts(Context context, BillingManager manager, Function1 isSetupComplete, List inAppProductIdList, List subscriptionProductIdList) {
    // The old list is cleared before it is replaced. Callers still holding the reference returned
    // by getPurchaseList therefore see it emptied rather than keeping stale entries.
    ArrayList<PaywallModel> purchaseList = manager.purchaseList;
    if (purchaseList != null) {
      purchaseList.clear();
    }

    manager.purchaseList = new ArrayList<>();
    // && binds tighter than ||, so the in-app query runs when in-app ids exist or when the
    // subscription list is null or empty. The subscription-only query runs only when there are no
    // in-app ids and some subscription ids. If both lists are null or empty, the in-app branch
    // runs with no ids, so no query is issued.
    if (inAppProductIdList != null && !inAppProductIdList.isEmpty() || subscriptionProductIdList == null || subscriptionProductIdList.isEmpty()) {
      manager.queryProductsByIds(context, "inapp", inAppProductIdList, new ActionInvoker(manager, context, subscriptionProductIdList, isSetupComplete, 0));
    } else if (!subscriptionProductIdList.isEmpty()) {
      manager.queryProductsByIds(context, "subs", subscriptionProductIdList, new DispatchingFunction(8, manager, isSetupComplete));
    }
  }

  public final void queryProductDetailsAsync(Context context, String productType, String productId, Function1 onSuccess) {
    ProductQueryParamsBuilder queryParamsBuilder = new ProductQueryParamsBuilder();
    ProductQueryItem queryItem = new ProductQueryItem();
    queryItem.Wja3o2vx62(productId);
    queryItem.eyd3OXAZgV(productType);
    queryParamsBuilder.Wja3o2vx62(CollectionUtils.listOf(queryItem.HISPj7KHQ7()));
    ProductQueryParams queryParams = queryParamsBuilder.HISPj7KHQ7();
    this.getBillingClient(context).BsUTWEAMAI(queryParams, new ChatCallbacks(2, this, onSuccess));
  }

  /**
   * The client is built on first use and then reused, so the context and listener given at that
   * first call stay with it. Pending purchases are enabled for one-time products.
   */
  public final BillingClient getBillingClient(Context context) {
    if (this.billingClient == null) {
      BillingClient$Builder builder = new BillingClient$Builder(context);
      PendingPurchasesParamsBuilder params = new PendingPurchasesParamsBuilder();
      params.enableOneTimeProducts();
      builder.Wja3o2vx62(params.build());
      builder.eyd3OXAZgV(new ChatCallbacks(0, this, context));
      this.billingClient = builder.HISPj7KHQ7();
    }

    return this.billingClient;
  }

  public static void buildSubscriptionModels(BillingManager manager, Function1 isSetupComplete, List subscriptionList) {
    for (ProductDetailsHolder productDetails : (List<ProductDetailsHolder>) subscriptionList) {
      String productId = productDetails.getProductId();
      String productName = productDetails.Wja3o2vx62();
      String productDescription = productDetails.HISPj7KHQ7();
      String productTitle = productDetails.SJowARcXwM();
      AutoPayParams autoPay = productDetails.eyd3OXAZgV();
      String autoPayParams = GsonHolder.getGson().toJson(autoPay);
      List offers = productDetails.cWbN6pumKk();
      if (offers != null) {
        for (Object item : offers) {
          SubscriptionOffer offerDetails = (SubscriptionOffer) item;
          String offerJson = GsonHolder.getGson().toJson(offerDetails);
          String offerToken = offerDetails.DxDJysLV5r();
          String basePlanId = offerDetails.HISPj7KHQ7();
          String offerId = offerDetails.Wja3o2vx62();
          List tags = offerDetails.eyd3OXAZgV();
          List phaseList = offerDetails.getPricingPhases().getPricingPhaseList();
          String periodUnit;
          Float pricePerDay;
          Float periodInDays;
          String periodValue;
          String billingPeriod;
          Long price;
          Integer recurrenceMode;
          IntroductoryDetails introductoryDetails;
          Integer cycleCount;
          String formattedPrice;
          String currencyCode;
          if (phaseList.size() == 1) {
            PricingPhase pricingPhase = (PricingPhase) phaseList.get(0);
            formattedPrice = pricingPhase.eyd3OXAZgV();
            currencyCode = pricingPhase.getPriceCurrencyCode();
            billingPeriod = pricingPhase.Wja3o2vx62();
            long priceMicros = pricingPhase.DxDJysLV5r();
            price = priceMicros;
            recurrenceMode = pricingPhase.R7N8DF4OVS();
            cycleCount = pricingPhase.HISPj7KHQ7();
            periodInDays = (Float) parseBillingPeriod(pricingPhase.Wja3o2vx62()).getThird();
            periodValue = (String) parseBillingPeriod(pricingPhase.Wja3o2vx62()).getFirst();
            periodUnit = (String) parseBillingPeriod(pricingPhase.Wja3o2vx62()).getSecond();
            // Price per day is micros divided by 1,000,000 and by the period's days. For example,
            // 4,990,000 micros over "P1M" gives 4.99 / 30 ≈ 0.166. If the period cannot be parsed,
            // the day count is 1.0 and the full price counts as one day's price.
            pricePerDay = priceMicros / 1000000F / periodInDays;
            introductoryDetails = null;
          } else if (phaseList.size() == 2) {
            // The first phase is the introductory offer, the second the regular price.
            PricingPhase introPhase = (PricingPhase) phaseList.get(0);
            introductoryDetails = new IntroductoryDetails();
            introductoryDetails.setFormattedPrice(introPhase.eyd3OXAZgV());
            // The flag is true only when the intro phase has a nonzero price. A phase priced at 0
            // micros sets it to false.
            introductoryDetails.setIntroductoryOfferAvailable(introPhase.DxDJysLV5r() != 0L);
            introductoryDetails.setPriceCurrencyCode(introPhase.getPriceCurrencyCode());
            introductoryDetails.setBillingPeriodOriginal(introPhase.Wja3o2vx62());
            introductoryDetails.setPriceAmountMicros(introPhase.DxDJysLV5r());
            introductoryDetails.setRecurrenceMode(introPhase.R7N8DF4OVS());
            introductoryDetails.setBillingCycleCount(introPhase.HISPj7KHQ7());
            introductoryDetails.setFreeTrialPeriod((String) parseBillingPeriod(introPhase.Wja3o2vx62()).getFirst());
            introductoryDetails.setTrialPeriodType((String) parseBillingPeriod(introPhase.Wja3o2vx62()).getSecond());
            introductoryDetails.setFreeTrialInDays((Float) parseBillingPeriod(introPhase.Wja3o2vx62()).getThird());
            Long introPriceMicros = introductoryDetails.getPriceAmountMicros();
            long introPriceValue = introPriceMicros;
            long micros = 1000000;
            float introPrice = (float) introPriceValue / micros;
            Float freeTrialInDays = introductoryDetails.getFreeTrialInDays();
            // This uses the same arithmetic as the regular phase. A 0-micro trial over "P7D" gives
            // 0 / 7 = 0.0 per day.
            introductoryDetails.setPricePerDay(introPrice / freeTrialInDays);
            PricingPhase regularPhase = (PricingPhase) phaseList.get(1);
            formattedPrice = regularPhase.eyd3OXAZgV();
            currencyCode = regularPhase.getPriceCurrencyCode();
            billingPeriod = regularPhase.Wja3o2vx62();
            long priceMicros = regularPhase.DxDJysLV5r();
            price = priceMicros;
            recurrenceMode = regularPhase.R7N8DF4OVS();
            cycleCount = regularPhase.HISPj7KHQ7();
            periodInDays = (Float) parseBillingPeriod(regularPhase.Wja3o2vx62()).getThird();
            periodUnit = (String) parseBillingPeriod(regularPhase.Wja3o2vx62()).getSecond();
            periodValue = (String) parseBillingPeriod(regularPhase.Wja3o2vx62()).getFirst();
            pricePerDay = (float) priceMicros / micros / periodInDays;
          } else {
            formattedPrice = null;
            currencyCode = null;
            price = null;
            recurrenceMode = null;
            cycleCount = null;
            periodInDays = null;
            billingPeriod = null;
            periodValue = null;
            periodUnit = null;
            pricePerDay = null;
            introductoryDetails = null;
          }

          String productJson = GsonHolder.getGson().toJson(productDetails);
          ProductDetailsModel productDetailsModel = new ProductDetailsModel(productId, "subs", basePlanId, productTitle, productDescription, productName, productJson);
          BillingDataModel billingDataModel = new BillingDataModel(cycleCount, periodInDays, billingPeriod, periodValue, periodUnit, pricePerDay);
          // The tags are copied, so the model does not share the offer's list.
          ArrayList tagsCopy = new ArrayList<>(tags);
          SubscriptionOfferDetailsModel offerDetailsModel = new SubscriptionOfferDetailsModel(offerJson, offerToken, offerId, tagsCopy, formattedPrice, currencyCode, price, recurrenceMode);
          OneTimePurchaseOfferDetailsModel oneTimeModel = new OneTimePurchaseOfferDetailsModel(autoPayParams, null, null, null);
          PaywallModel paywallModelData = new PaywallModel(productDetailsModel, offerDetailsModel, oneTimeModel, billingDataModel, introductoryDetails);

          // Skip a plan that is already listed with the same product and plan id.
          ArrayList<PaywallModel> purchaseList = manager.purchaseList;
          if (purchaseList != null) {
            boolean productExists = false;
            for (PaywallModel existing : purchaseList) {
              ProductDetailsModel existingDetails = existing.getProductDetailsModel();
              String existingProductId = existingDetails != null ? existingDetails.getPurchaseProductId() : null;
              ProductDetailsModel newDetails = paywallModelData.getProductDetailsModel();
              if (Objects.equals(existingProductId, newDetails != null ? newDetails.getPurchaseProductId() : null)) {
                ProductDetailsModel existingPlanDetails = existing.getProductDetailsModel();
                String existingPlanId = existingPlanDetails != null ? existingPlanDetails.getSubscriptionPlanId() : null;
                ProductDetailsModel newPlanDetails = paywallModelData.getProductDetailsModel();
                if (Objects.equals(existingPlanId, newPlanDetails != null ? newPlanDetails.getSubscriptionPlanId() : null)) {
                  productExists = true;
                  break;
                }
              }
            }

            if (!productExists) {
              purchaseList.add(paywallModelData);
            }
          }
        }
      }
    }

    // True is passed whenever the list holds any model, including in-app models added by earlier
    // callbacks, not only the subscriptions in this batch.
    if (isSetupComplete != null) {
      ArrayList<PaywallModel> purchaseList = manager.purchaseList;
      isSetupComplete.invoke(purchaseList != null && !purchaseList.isEmpty());
    }
  }

  public static void buildInAppModels(Context context, BillingManager manager, Function1 isSetupComplete, List subscriptionProductIdList, List inAppProductList) {
    for (ProductDetailsHolder productDetails : (List<ProductDetailsHolder>) inAppProductList) {
      String productid = productDetails.getProductId();
      String productName = productDetails.Wja3o2vx62();
      String productDescription = productDetails.HISPj7KHQ7();
      String productTitle = productDetails.SJowARcXwM();
      AutoPayParams autoPay = productDetails.eyd3OXAZgV();
      String autoParams = GsonHolder.getGson().toJson(autoPay);
      List offerDetails = productDetails.cWbN6pumKk();
      String subOfferDetails = GsonHolder.getGson().toJson(offerDetails);
      autoPay = productDetails.eyd3OXAZgV();
      String formattedPrice = autoPay != null ? autoPay.HISPj7KHQ7() : null;
      autoPay = productDetails.eyd3OXAZgV();
      String currencyCode = autoPay != null ? autoPay.DxDJysLV5r() : null;
      autoPay = productDetails.eyd3OXAZgV();
      Long price;
      if (autoPay != null) {
        price = autoPay.eyd3OXAZgV();
      } else {
        price = null;
      }
      // In-app products use the one-time label as both the billing period and the period value.
      String freeTrialPeriod = context.getString(R.string.paylib_one_time);
      Float pricePerDay;
      // The day count is fixed at 1.0, so the price per day equals the full price. For example,
      // 2,990,000 micros gives 2.99.
      if (price != null) {
        pricePerDay = price / 1000000F / 1.0F;
      } else {
        pricePerDay = null;
      }

      String productJson = GsonHolder.getGson().toJson(productDetails);
      ProductDetailsModel productDetailsModel = new ProductDetailsModel(productid, "inapp", null, productTitle, productDescription, productName, productJson);
      SubscriptionOfferDetailsModel offerDetailsModel = new SubscriptionOfferDetailsModel(subOfferDetails, null, null, null, null, null, null, null);
      OneTimePurchaseOfferDetailsModel oneTimeModel = new OneTimePurchaseOfferDetailsModel(autoParams, formattedPrice, currencyCode, price);
      Float periodInDays = 1.0F;
      BillingDataModel billingDataModel = new BillingDataModel(null, periodInDays, freeTrialPeriod, freeTrialPeriod, null, pricePerDay);
      PaywallModel paywallModelData = new PaywallModel(productDetailsModel, offerDetailsModel, oneTimeModel, billingDataModel, null);

      ArrayList<PaywallModel> purchaseList = manager.purchaseList;
      // In-app duplicates are detected through PaywallModel equality, not by comparing ids as the
      // subscription path does.
      if (purchaseList != null && !purchaseList.contains(paywallModelData)) {
        purchaseList.add(paywallModelData);
      }
    }

    // The subscription query is started once per call here. Repeated subscription results are
    // therefore possible, and the duplicate check in buildSubscriptionModels filters them.
    if (subscriptionProductIdList != null && !subscriptionProductIdList.isEmpty()) {
      manager.queryProductsByIds(context, "subs", subscriptionProductIdList, new DispatchingFunction(8, manager, isSetupComplete));
    }
  }

  public final void connectBillingClient(Context context, Function0 onReady) {
    BillingClient c = this.getBillingClient(context);
    // A connection is started whenever this value is not 1, and onReady is handed to that handler.
    // When it is 1, onReady is not called here.
    if (c.eyd3OXAZgV() != 1) {
      c.cWbN6pumKk(new DelegatingHandler(15, onReady, this));
    } else if (c.eyd3OXAZgV() == 2) {
      onReady.invoke();
    }
  }

  public final void queryProductsByIds(Context context, String type, List productIds, Function1 listener) {
    if (productIds != null) {
      Iterator iterator = productIds.iterator();

      // One asynchronous query is issued per id, so results for separate ids come back through
      // separate callbacks. Ids are trimmed first, so " pro " queries "pro".
      while (iterator.hasNext()) {
        queryProductDetailsAsync(context, type, StringUtils2.trim((String) iterator.next()).toString(), new AdCallback(1, listener));
      }
    }
  }

  /**
   * The name is returned in lower case, such as "result_ok" or "service_timeout". Codes outside -3
   * to 8 give "undefined error".
   */
  public static String getBillingResponseName(int code) {
    String name;
    switch (code) {
      case -3:
        name = "SERVICE_TIMEOUT";
        break;
      case -2:
        name = "FEATURE_NOT_SUPPORTED";
        break;
      case -1:
        name = "SERVICE_DISCONNECTED";
        break;
      case 0:
        name = "RESULT_OK";
        break;
      case 1:
        name = "USER_CANCELED";
        break;
      case 2:
        name = "SERVICE_UNAVAILABLE";
        break;
      case 3:
        name = "BILLING_UNAVAILABLE";
        break;
      case 4:
        name = "ITEM_UNAVAILABLE";
        break;
      case 5:
        name = "DEVELOPER_ERROR";
        break;
      case 6:
        name = "ERROR";
        break;
      case 7:
        name = "ITEM_ALREADY_OWNED";
        break;
      case 8:
        name = "ITEM_NOT_OWNED";
        break;
      default:
        name = "unDefined Error";
        break;
    }

    return name.toLowerCase(Locale.ROOT);
  }

  /**
   * Splits a billing period such as "P1M" into its count, its unit letter and its length in days.
   */
  public static AqiLegendItem parseBillingPeriod(String isoDuration) {
    // Counts are read as whole integers, with a month as 30 days and a year as 365. "P1M" gives
    // ("1", "m", 30.0), "P2W" gives ("2", "w", 14.0) and "P1Y" gives ("1", "y", 365.0). A
    // composite period such as "P1Y2M" reads "1Y2" as the count, which throws, so the result is
    // ("not_found", "not_found", 1.0). Null, empty or one-character input also lands in the catch
    // block.
    String value = "not_found";
    float number = 1.0F;
    String unit;
    try {
      int length = isoDuration.length();
      int end = length - 1;
      String count = isoDuration.substring(1, end);
      String suffix = isoDuration.substring(end, length);
      unit = suffix.toLowerCase(Locale.ROOT);
      switch (unit) {
        case "d":
          // With no digits, as in "PD", the day count stays 1.0. Since value is assigned after
          // parsing, a count that fails to parse leaves value as "not_found".
          if (count.length() > 0) {
            number = Integer.valueOf(count).intValue();
          }
          value = count;
          break;
        case "m":
          number = count.length() > 0 ? Integer.valueOf(count).intValue() * 30 : 30.0F;
          value = count;
          break;
        case "w":
          number = count.length() > 0 ? Integer.valueOf(count).intValue() * 7 : 7.0F;
          value = count;
          break;
        case "y":
          number = count.length() > 0 ? Integer.valueOf(count).intValue() * 365 : 365.0F;
          value = count;
          break;
        default:
          unit = "not_found";
          break;
      }
    } catch (Exception e) {
      unit = "not_found";
    }

    return new AqiLegendItem(value, unit, number);
  }

  /**
   * An error code is reported to the client listener, but onSuccess still runs with whatever list
   * the result holds.
   */
  public static void onProductDetailsResponse(BillingManager manager, Function1 onSuccess, BillingResult billingResult, ProductDetailsResult result) {
    if (billingResult.eyd3OXAZgV() != 0) {
      ProductBillingClientListener listener = manager.productBillingClientListener;
      if (listener != null) {
        int responseCode = billingResult.eyd3OXAZgV();
        String responseName = getBillingResponseName(billingResult.eyd3OXAZgV());
        String billingResultJson = GsonHolder.getGson().toJson(billingResult);
        listener.onBillingSetupFailed(responseCode, responseName, billingResultJson);
      }
    }

    List models = result.HISPj7KHQ7();
    onSuccess.invoke(ListUtils.toList(models));
  }

  public static void onPurchasesUpdated(BillingManager manager, Context context, BillingResult billingResult, List purchases) {
    int responseCode = billingResult.eyd3OXAZgV();

    // Every code other than 0 and 7, including user_canceled, is reported as a failure.
    if (responseCode != 0) {
      if (responseCode != 7) {
        ProductPurchaseHandleListener listener = manager.productPurchaseHandleListener;
        if (listener != null) {
          int code = billingResult.eyd3OXAZgV();
          String responseName = getBillingResponseName(billingResult.eyd3OXAZgV());
          String billingResultJson = GsonHolder.getGson().toJson(billingResult);
          listener.onPurchaseFailed(code, responseName, billingResultJson);
        }
      } else {
        // An already-owned item is treated as a success with no purchase JSON, since the listener
        // gets null.
        manager.isAppAdFree = true;
        ProductPurchaseHandleListener listener = manager.productPurchaseHandleListener;
        if (listener != null) {
          listener.onPurchaseSuccess(getBillingResponseName(billingResult.eyd3OXAZgV()), null);
        }
      }
    } else if (purchases != null) {
      for (Purchase purchase : (List<Purchase>) purchases) {
        // Acknowledge purchased items that are not acknowledged yet.
        if (purchase.Wja3o2vx62() == 1 && !purchase.DxDJysLV5r()) {
          PurchaseTokenBuilder acknowledgeParamsBuilder = new PurchaseTokenBuilder();
          acknowledgeParamsBuilder.Wja3o2vx62(purchase.eyd3OXAZgV());
          AcknowledgeParams acknowledgeParams = acknowledgeParamsBuilder.HISPj7KHQ7();
          manager.getBillingClient(context).HISPj7KHQ7(acknowledgeParams, new ChatCallbacks(1, manager, purchase));
        }
      }
    }
  }

  /**
   * Only code 0 marks the app ad-free and notifies the listener. Other codes are ignored without a
   * callback.
   */
  public static void onPurchaseAcknowledged(BillingManager manager, Purchase purchase, BillingResult billingResult) {
    if (billingResult.eyd3OXAZgV() == 0) {
      manager.isAppAdFree = true;
      ProductPurchaseHandleListener listener = manager.productPurchaseHandleListener;
      if (listener != null) {
        String responseName = getBillingResponseName(billingResult.eyd3OXAZgV());
        String purchaseJson = GsonHolder.getGson().toJson(purchase);
        listener.onPurchaseSuccess(responseName, purchaseJson);
      }
    }
  }

  public final boolean isAppAdFree() {
    return this.isAppAdFree;
  }

  /**
   * This returns the live list, not a copy. It is null until queryProducts or resetPurchaseList
   * has run.
   */
  public final ArrayList<PaywallModel> getPurchaseList() {
    return this.purchaseList;
  }

  /**
   * This clears the old list in place and installs a fresh one, for the same reason as in
   * queryProducts.
   */
  public final void resetPurchaseList() {
    ArrayList<PaywallModel> purchaseList = this.purchaseList;
    if (purchaseList != null) {
      purchaseList.clear();
    }

    this.purchaseList = new ArrayList<>();
  }

  public final ProductBillingClientListener getProductBillingClientListener() {
    return this.productBillingClientListener;
  }

  public final void setProductPurchaseHandleListener(ProductPurchaseHandleListener b) {
    this.productPurchaseHandleListener = b;
  }

  public final void setProductBillingClientListener(ProductBillingClientListener b) {
    this.productBillingClientListener = b;
  }
}
