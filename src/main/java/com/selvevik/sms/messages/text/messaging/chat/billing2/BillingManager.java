/*
 * Wraps the Play Billing client so that the app can load its products for a paywall, handle
 * purchases and track whether the user owns anything. One shared BillingManager, reached through a
 * lazy holder, builds a single BillingClient on first use, and connectBillingClient opens its
 * connection. queryProducts resets purchaseList and sends one product-details query per id, in-app
 * ids first, with the subscription query chained after them. The results are turned into
 * PaywallModel entries by buildInAppModels and buildSubscriptionModels. Purchase updates, purchase
 * history and acknowledgements set the shared isAppAdFree flag and report outcomes to the optional
 * listeners.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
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
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingManager {
  @NotNull
  private static final Lazy instanceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AdLoadRequest(28));
  @Nullable
  private BillingClient billingClient;
  /**
   * Set true by a non-empty purchase history, an ITEM_ALREADY_OWNED update or a successful
   * acknowledgement. Only an empty history response sets it back to false.
   */
  private boolean isAppAdFree;
  @Nullable
  private ProductPurchaseHandleListener productPurchaseHandleListener;
  @Nullable
  private ArrayList<PaywallModel> purchaseList;
  @Nullable
  private ProductBillingClientListener productBillingClientListener;

  /**
   * Codes 0 (RESULT_OK) and 7 (ITEM_ALREADY_OWNED) count as an answer and any other code calls
   * onFailure. When purchases are found, the flag becomes true and the listener gets the type,
   * every product id and the whole purchase list as JSON. An empty list clears the flag and also
   * calls onFailure.
   */
  public static void onPurchaseHistoryResponse(BillingManager manager, ProductPurchaseFoundListener productPurchaseFoundListener, String productType, Function0 onFailure, BillingResult billingResult, List purchaseList) {
    int responseCode = billingResult.getResponseCode();
    if (responseCode != 0 && responseCode != 7) {
      onFailure.invoke();
    } else if (!purchaseList.isEmpty()) {
      ArrayList purchaseProductIds = new ArrayList<>();
      Iterator iterator = purchaseList.iterator();

      while (iterator.hasNext()) {
        // A purchase can carry several products, so the ids are flattened; two purchases with
        // ["a"] and ["b","c"] give ["a","b","c"], duplicates included.
        purchaseProductIds.addAll(((Purchase) iterator.next()).getProducts());
      }

      manager.isAppAdFree = true;
      if (productPurchaseFoundListener != null) {
        String json = GsonHolder.getGson().toJson(purchaseList);
        productPurchaseFoundListener.onPurchaseFound(productType, purchaseProductIds, json);
      }
    } else {
      manager.isAppAdFree = false;
      onFailure.invoke();
    }
  }

  public static final Lazy getInstance() {
    return instanceLazy;
  }

  /**
   * Starts with a fresh purchaseList, then queries in-app ids first; subscription ids are only
   * queried directly here when there are no in-app ids.
   */
  public static void queryProducts(Context context, BillingManager manager, Function1 isSetupComplete, List inAppProductIdList, List subscriptionProductIdList) {
    ArrayList<PaywallModel> purchaseList = manager.purchaseList;
    if (purchaseList != null) {
      // The old list is emptied before it is dropped, so any caller still holding it from
      // getPurchaseList sees it empty.
      purchaseList.clear();
    }

    manager.purchaseList = new ArrayList<>();
    // The in-app branch also runs when both lists are empty or null. With inApp=null and
    // subs=null, queryProductsByIds gets null and sends nothing. With inApp=[] and subs=["s"], the
    // subscription branch runs.
    if (inAppProductIdList != null && !inAppProductIdList.isEmpty() || subscriptionProductIdList == null || subscriptionProductIdList.isEmpty()) {
      manager.queryProductsByIds(context, "inapp", inAppProductIdList, new ActionInvoker(manager, context, subscriptionProductIdList, isSetupComplete, 0));
    } else if (!subscriptionProductIdList.isEmpty()) {
      manager.queryProductsByIds(context, "subs", subscriptionProductIdList, new DispatchingFunction(8, manager, isSetupComplete));
    }
  }

  /**
   * Queries a single product id. It builds the client if needed but does not open a connection;
   * connectBillingClient is the method here that does.
   */
  public final void queryProductDetailsAsync(Context context, String productType, String productId, Function1 onSuccess) {
    QueryProductDetailsParams.Builder queryParamsBuilder = QueryProductDetailsParams.newBuilder();
    QueryProductDetailsParams.Product.Builder queryItem = QueryProductDetailsParams.Product.newBuilder();
    queryItem.setProductId(productId);
    queryItem.setProductType(productType);
    queryParamsBuilder.setProductList(CollectionsKt.listOf(queryItem.build()));
    QueryProductDetailsParams queryParams = queryParamsBuilder.build();
    this.getBillingClient(context).queryProductDetailsAsync(queryParams, new ChatCallbacks(2, this, onSuccess));
  }

  /**
   * Pending purchases are enabled for one-time products, and the purchases-updated listener is
   * fixed when the client is built, not on later calls.
   */
  public final BillingClient getBillingClient(Context context) {
    if (this.billingClient == null) {
      BillingClient.Builder builder = BillingClient.newBuilder(context);
      PendingPurchasesParams.Builder params = PendingPurchasesParams.newBuilder();
      params.enableOneTimeProducts();
      builder.enablePendingPurchases(params.build());
      builder.setListener(new ChatCallbacks(0, this, context));
      this.billingClient = builder.build();
    }

    return this.billingClient;
  }

  /**
   * Each subscription offer of each product becomes its own PaywallModel. The pricing-phase count
   * decides the layout: one phase is the regular price, two phases are an introductory phase then
   * the regular one, and any other count leaves every price field null. isSetupComplete learns
   * whether the list holds anything at the end.
   */
  public static void buildSubscriptionModels(BillingManager manager, Function1 isSetupComplete, List subscriptionList) {
    for (ProductDetails productDetails : (List<ProductDetails>) subscriptionList) {
      String productId = productDetails.getProductId();
      String productName = productDetails.getName();
      String productDescription = productDetails.getDescription();
      String productTitle = productDetails.getTitle();
      ProductDetails.OneTimePurchaseOfferDetails autoPay = productDetails.getOneTimePurchaseOfferDetails();
      // Subscriptions normally have no one-time offer, and Gson writes a null value as the text
      // "null".
      String autoPayParams = GsonHolder.getGson().toJson(autoPay);
      List offers = productDetails.getSubscriptionOfferDetails();
      if (offers != null) {
        for (Object item : offers) {
          ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) item;
          String offerJson = GsonHolder.getGson().toJson(offerDetails);
          String offerToken = offerDetails.getOfferToken();
          String basePlanId = offerDetails.getBasePlanId();
          String offerId = offerDetails.getOfferId();
          List tags = offerDetails.getOfferTags();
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
          // Example: a single phase of 4,990,000 micros over "P1M" gives periodInDays 30 and
          // pricePerDay 4.99 / 30 ≈ 0.1663.
          if (phaseList.size() == 1) {
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) phaseList.get(0);
            formattedPrice = pricingPhase.getFormattedPrice();
            currencyCode = pricingPhase.getPriceCurrencyCode();
            billingPeriod = pricingPhase.getBillingPeriod();
            long priceMicros = pricingPhase.getPriceAmountMicros();
            price = priceMicros;
            recurrenceMode = pricingPhase.getRecurrenceMode();
            cycleCount = pricingPhase.getBillingCycleCount();
            // The same period string is parsed three times, once for each part of the Triple. An
            // unknown unit leaves the day count at 1, so pricePerDay then equals the full price.
            periodInDays = (Float) parseBillingPeriod(pricingPhase.getBillingPeriod()).getThird();
            periodValue = (String) parseBillingPeriod(pricingPhase.getBillingPeriod()).getFirst();
            periodUnit = (String) parseBillingPeriod(pricingPhase.getBillingPeriod()).getSecond();
            pricePerDay = priceMicros / 1000000F / periodInDays;
            introductoryDetails = null;
          } else if (phaseList.size() == 2) {
            // The first phase is the introductory offer, the second the regular price.
            ProductDetails.PricingPhase introPhase = (ProductDetails.PricingPhase) phaseList.get(0);
            introductoryDetails = new IntroductoryDetails();
            introductoryDetails.setFormattedPrice(introPhase.getFormattedPrice());
            // Only a non-zero introductory price marks the offer available, so a free intro phase
            // of 0 micros sets this false.
            introductoryDetails.setIntroductoryOfferAvailable(introPhase.getPriceAmountMicros() != 0L);
            introductoryDetails.setPriceCurrencyCode(introPhase.getPriceCurrencyCode());
            introductoryDetails.setBillingPeriodOriginal(introPhase.getBillingPeriod());
            introductoryDetails.setPriceAmountMicros(introPhase.getPriceAmountMicros());
            introductoryDetails.setRecurrenceMode(introPhase.getRecurrenceMode());
            introductoryDetails.setBillingCycleCount(introPhase.getBillingCycleCount());
            introductoryDetails.setFreeTrialPeriod((String) parseBillingPeriod(introPhase.getBillingPeriod()).getFirst());
            introductoryDetails.setTrialPeriodType((String) parseBillingPeriod(introPhase.getBillingPeriod()).getSecond());
            introductoryDetails.setFreeTrialInDays((Float) parseBillingPeriod(introPhase.getBillingPeriod()).getThird());
            Long introPriceMicros = introductoryDetails.getPriceAmountMicros();
            long introPriceValue = introPriceMicros;
            long micros = 1000000;
            float introPrice = (float) introPriceValue / micros;
            Float freeTrialInDays = introductoryDetails.getFreeTrialInDays();
            // Example: an intro phase of 990,000 micros over "P1W" gives 0.99 / 7 ≈ 0.1414 per
            // day; a free week gives 0.
            introductoryDetails.setPricePerDay(introPrice / freeTrialInDays);
            ProductDetails.PricingPhase regularPhase = (ProductDetails.PricingPhase) phaseList.get(1);
            formattedPrice = regularPhase.getFormattedPrice();
            currencyCode = regularPhase.getPriceCurrencyCode();
            billingPeriod = regularPhase.getBillingPeriod();
            long priceMicros = regularPhase.getPriceAmountMicros();
            price = priceMicros;
            recurrenceMode = regularPhase.getRecurrenceMode();
            cycleCount = regularPhase.getBillingCycleCount();
            periodInDays = (Float) parseBillingPeriod(regularPhase.getBillingPeriod()).getThird();
            periodUnit = (String) parseBillingPeriod(regularPhase.getBillingPeriod()).getSecond();
            periodValue = (String) parseBillingPeriod(regularPhase.getBillingPeriod()).getFirst();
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
          // The offer tags are copied into a new ArrayList before they go into the model.
          ArrayList tagsCopy = new ArrayList<>(tags);
          SubscriptionOfferDetailsModel offerDetailsModel = new SubscriptionOfferDetailsModel(offerJson, offerToken, offerId, tagsCopy, formattedPrice, currencyCode, price, recurrenceMode);
          // Only the JSON of the one-time offer is kept for a subscription; its price fields stay
          // null.
          OneTimePurchaseOfferDetailsModel oneTimeModel = new OneTimePurchaseOfferDetailsModel(autoPayParams, null, null, null);
          PaywallModel paywallModelData = new PaywallModel(productDetailsModel, offerDetailsModel, oneTimeModel, billingDataModel, introductoryDetails);

          // Skip a plan that is already listed with the same product and plan id.
          ArrayList<PaywallModel> purchaseList = manager.purchaseList;
          // Product id plus base plan id is the key, so if one base plan has a trial offer and a
          // plain offer, only the one that comes first in the offer list is kept. Nothing is added
          // while purchaseList is null.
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

    // The flag counts every entry in the list, so in-app entries added earlier also make it true.
    if (isSetupComplete != null) {
      ArrayList<PaywallModel> purchaseList = manager.purchaseList;
      isSetupComplete.invoke(purchaseList != null && !purchaseList.isEmpty());
    }
  }

  /**
   * Each in-app product becomes one PaywallModel priced from its one-time offer. The subscription
   * query runs afterwards with the same isSetupComplete, and this method never calls
   * isSetupComplete itself.
   */
  public static void buildInAppModels(Context context, BillingManager manager, Function1 isSetupComplete, List subscriptionProductIdList, List inAppProductList) {
    for (ProductDetails productDetails : (List<ProductDetails>) inAppProductList) {
      String productid = productDetails.getProductId();
      String productName = productDetails.getName();
      String productDescription = productDetails.getDescription();
      String productTitle = productDetails.getTitle();
      ProductDetails.OneTimePurchaseOfferDetails autoPay = productDetails.getOneTimePurchaseOfferDetails();
      String autoParams = GsonHolder.getGson().toJson(autoPay);
      List offerDetails = productDetails.getSubscriptionOfferDetails();
      String subOfferDetails = GsonHolder.getGson().toJson(offerDetails);
      autoPay = productDetails.getOneTimePurchaseOfferDetails();
      // A product with no one-time offer leaves the formatted price, the currency and the price
      // null, and so also pricePerDay.
      String formattedPrice = autoPay != null ? autoPay.getFormattedPrice() : null;
      autoPay = productDetails.getOneTimePurchaseOfferDetails();
      String currencyCode = autoPay != null ? autoPay.getPriceCurrencyCode() : null;
      autoPay = productDetails.getOneTimePurchaseOfferDetails();
      Long price;
      if (autoPay != null) {
        price = autoPay.getPriceAmountMicros();
      } else {
        price = null;
      }
      // The paylib_one_time string is used as both the billing period and the period value of the
      // data model.
      String freeTrialPeriod = context.getString(R.string.paylib_one_time);
      Float pricePerDay;
      if (price != null) {
        // The period is fixed at one day, so pricePerDay is the whole price: 2,990,000 micros
        // gives 2.99.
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
      // contains relies on PaywallModel.equals to skip a product that is already listed.
      if (purchaseList != null && !purchaseList.contains(paywallModelData)) {
        purchaseList.add(paywallModelData);
      }
    }

    // With no subscription ids, the chain stops here and isSetupComplete is not invoked by this
    // method.
    if (subscriptionProductIdList != null && !subscriptionProductIdList.isEmpty()) {
      manager.queryProductsByIds(context, "subs", subscriptionProductIdList, new DispatchingFunction(8, manager, isSetupComplete));
    }
  }

  public final void connectBillingClient(Context context, Function0 onReady) {
    // The client is created here if it does not exist yet.
    BillingClient c = this.getBillingClient(context);
    // State 1 is CONNECTING in the library's ConnectionState. In any other state a new connection
    // is started, and the handler receives onReady and this manager.
    if (c.getConnectionState() != 1) {
      c.startConnection(new DelegatingHandler(15, onReady, this));
    } else if (c.getConnectionState() == 2) {
      onReady.invoke();
    }
  }

  /**
   * Sends one asynchronous query per id, with the id trimmed of surrounding whitespace. Each query
   * gets its own AdCallback wrapping the same listener. A null list sends nothing, so the listener
   * is never reached.
   */
  public final void queryProductsByIds(Context context, String type, List productIds, Function1 listener) {
    if (productIds != null) {
      Iterator iterator = productIds.iterator();

      while (iterator.hasNext()) {
        queryProductDetailsAsync(context, type, StringUtils2.trim((String) iterator.next()).toString(), new AdCallback(1, listener));
      }
    }
  }

  /**
   * Maps Play Billing response codes to lower-case names, for example 7 to "item_already_owned";
   * any code not listed gives "undefined error".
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
  public static Triple parseBillingPeriod(String isoDuration) {
    // These defaults survive a failure. A day count of 1 keeps the per-day divisions in the
    // builders defined, and value stays "not_found" because it is only assigned after the count
    // has parsed.
    String value = "not_found";
    float number = 1.0F;
    String unit;
    try {
      int length = isoDuration.length();
      int end = length - 1;
      // Drops the leading "P" and the final unit letter. "P1M" has length 3 and end 2, giving
      // count "1" and suffix "M", then ("1", "m", 30.0).
      String count = isoDuration.substring(1, end);
      String suffix = isoDuration.substring(end, length);
      unit = suffix.toLowerCase(Locale.ROOT);
      // The unit is lower-cased first, so "P2W" gives ("2", "w", 14.0) and "P1Y" gives ("1", "y",
      // 365.0). A count left empty, as in "PM", falls back to one unit: 30 days, or 1 for "d".
      switch (unit) {
        case "d":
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
        // An unknown letter keeps value "not_found" and 1 day but sets the unit to "not_found".
        default:
          unit = "not_found";
          break;
      }
    } catch (Exception e) {
      // A null string, a string too short to split or a combined period such as "P1Y2M" (count
      // "1Y2" fails to parse) ends here, giving ("not_found", "not_found", 1.0).
      unit = "not_found";
    }

    return new Triple(value, unit, number);
  }

  /**
   * A non-zero code is reported through onBillingSetupFailed with the code, its name and the
   * result as JSON. The product list is passed to onSuccess in every case, including after that
   * report.
   */
  public static void onProductDetailsResponse(BillingManager manager, Function1 onSuccess, BillingResult billingResult, QueryProductDetailsResult result) {
    if (billingResult.getResponseCode() != 0) {
      ProductBillingClientListener listener = manager.productBillingClientListener;
      if (listener != null) {
        int responseCode = billingResult.getResponseCode();
        String responseName = getBillingResponseName(billingResult.getResponseCode());
        String billingResultJson = GsonHolder.getGson().toJson(billingResult);
        listener.onBillingSetupFailed(responseCode, responseName, billingResultJson);
      }
    }

    List models = result.getProductDetailsList();
    onSuccess.invoke(ListUtils.toList(models));
  }

  /**
   * Code 7 counts as owning the product: the flag is set and success is reported with a null
   * purchase JSON. Any other non-zero code is reported through onPurchaseFailed. For code 0 this
   * method reports nothing and leaves the flag unchanged.
   */
  public static void onPurchasesUpdated(BillingManager manager, Context context, BillingResult billingResult, List purchases) {
    int responseCode = billingResult.getResponseCode();

    if (responseCode != 0) {
      if (responseCode != 7) {
        ProductPurchaseHandleListener listener = manager.productPurchaseHandleListener;
        if (listener != null) {
          int code = billingResult.getResponseCode();
          String responseName = getBillingResponseName(billingResult.getResponseCode());
          String billingResultJson = GsonHolder.getGson().toJson(billingResult);
          listener.onPurchaseFailed(code, responseName, billingResultJson);
        }
      } else {
        manager.isAppAdFree = true;
        ProductPurchaseHandleListener listener = manager.productPurchaseHandleListener;
        if (listener != null) {
          listener.onPurchaseSuccess(getBillingResponseName(billingResult.getResponseCode()), null);
        }
      }
    } else if (purchases != null) {
      // A null purchase list with code 0 does nothing at all.
      for (Purchase purchase : (List<Purchase>) purchases) {
        // Acknowledge purchased items that are not acknowledged yet.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
          AcknowledgePurchaseParams.Builder acknowledgeParamsBuilder = AcknowledgePurchaseParams.newBuilder();
          acknowledgeParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
          AcknowledgePurchaseParams acknowledgeParams = acknowledgeParamsBuilder.build();
          manager.getBillingClient(context).acknowledgePurchase(acknowledgeParams, new ChatCallbacks(1, manager, purchase));
        }
      }
    }
  }

  /**
   * Only an acknowledgement with code 0 sets the flag and sends the purchase as JSON to
   * onPurchaseSuccess. A failed acknowledgement changes nothing and reports nothing.
   */
  public static void onPurchaseAcknowledged(BillingManager manager, Purchase purchase, BillingResult billingResult) {
    if (billingResult.getResponseCode() == 0) {
      manager.isAppAdFree = true;
      ProductPurchaseHandleListener listener = manager.productPurchaseHandleListener;
      if (listener != null) {
        String responseName = getBillingResponseName(billingResult.getResponseCode());
        String purchaseJson = GsonHolder.getGson().toJson(purchase);
        listener.onPurchaseSuccess(responseName, purchaseJson);
      }
    }
  }

  public final boolean isAppAdFree() {
    return this.isAppAdFree;
  }

  public final ArrayList<PaywallModel> getPurchaseList() {
    return this.purchaseList;
  }

  /**
   * Does the same reset as the start of queryProducts, emptying the old list for any caller that
   * still holds it.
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
