/*
 * Builds and holds typed references to the views of the extra-feature screen, whose root view is
 * itself an ExtraFeatureFragment. The static bind method searches the root's descendants in one
 * fixed order and requires every listed view to exist. Along the way it builds a
 * WeatherInfoBinding and a ChatLayoutBinding from two included sub-layouts, each searched relative
 * to its own root. On success it passes the root and twelve selected views or nested bindings to
 * the constructor, which only stores them in final fields. On the first missing view it throws a
 * NullPointerException naming that view's resource, and getRoot and getFragment return the same
 * root under two types.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once by the constructor, so a binding reflects the views
 * found when it was built; a hierarchy that is later rebuilt needs a fresh bind call.
 */
public final class ExtraFeatureBinding implements ViewBinding {
    /**
     * The cast root from bind; getRoot and getFragment both return this one object, so there is no
     * separate fragment and view to keep in step.
     */
    @NonNull
    private final ExtraFeatureFragment rootView;

    /**
     * Filled from the view with id flBigNative; most field names here differ from their layout
     * ids, so trace them through bind before renaming either side.
     */
    @NonNull
    public final FrameLayout bigNativeContainer;

    /**
     * Filled from the view with id flSmallNative.
     */
    @NonNull
    public final FrameLayout smallNativeContainer;

    /**
     * Built in bind from the include with id layoutWeatherInfo; it receives only part of the views
     * bind requires inside that include.
     */
    @NonNull
    public final WeatherInfoBinding weatherInfo;

    /**
     * Filled from the view with id llTrendNewsSection.
     */
    @NonNull
    public final LinearLayoutCompat trendNewsSection;

    /**
     * Filled from the view with id msgBackup; this field, msgScheduler and shimmerEffect are the
     * ones whose names match their layout ids.
     */
    @NonNull
    public final ConstraintLayout msgBackup;

    @NonNull
    public final ConstraintLayout msgScheduler;

    /**
     * Wraps the include with id noInternetConnection, whose root bind casts to ConstraintLayout
     * before building this.
     */
    @NonNull
    public final ChatLayoutBinding noInternet;

    /**
     * Filled from the view with id rvMoreApp.
     */
    @NonNull
    public final RecyclerView moreAppList;

    /**
     * Filled from the view with id rvTrendNews.
     */
    @NonNull
    public final RecyclerView trendNewsList;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    /**
     * Filled from the view with id tvSeeMore.
     */
    @NonNull
    public final AppCompatTextView seeMoreText;

    /**
     * Filled from the view with id tvTrendNewsSeeMore.
     */
    @NonNull
    public final AppCompatTextView trendNewsSeeMoreText;

    public ExtraFeatureBinding(@NonNull ExtraFeatureFragment rootView,
            @NonNull FrameLayout bigNativeContainer, @NonNull FrameLayout smallNativeContainer,
            @NonNull WeatherInfoBinding weatherInfo,
            @NonNull LinearLayoutCompat trendNewsSection, @NonNull ConstraintLayout msgBackup,
            @NonNull ConstraintLayout msgScheduler, @NonNull ChatLayoutBinding noInternet,
            @NonNull RecyclerView moreAppList, @NonNull RecyclerView trendNewsList,
            @NonNull ShimmerFrameLayout shimmerEffect, @NonNull AppCompatTextView seeMoreText,
            @NonNull AppCompatTextView trendNewsSeeMoreText) {
        // Plain assignment in parameter order; adding a view means a new field, a new parameter
        // and a matching argument in bind's return, in the same position.
        this.rootView = rootView;
        this.bigNativeContainer = bigNativeContainer;
        this.smallNativeContainer = smallNativeContainer;
        this.weatherInfo = weatherInfo;
        this.trendNewsSection = trendNewsSection;
        this.msgBackup = msgBackup;
        this.msgScheduler = msgScheduler;
        this.noInternet = noInternet;
        this.moreAppList = moreAppList;
        this.trendNewsList = trendNewsList;
        this.shimmerEffect = shimmerEffect;
        this.seeMoreText = seeMoreText;
        this.trendNewsSeeMoreText = trendNewsSeeMoreText;
    }

    /**
     * Returns the root widened to View as ViewBinding requires; it is the same object getFragment
     * returns.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the root typed as ExtraFeatureFragment so callers can use it without a cast.
     */
    @NonNull
    public ExtraFeatureFragment getFragment() {
        return rootView;
    }

    /**
     * Takes an existing hierarchy whose root must be an ExtraFeatureFragment. Each step stores the
     * id it is about to check before calling ViewBindings.findChildViewById, which returns null on
     * no match, so the failing lookup leaves its own id in the counter that the matching throw
     * reports. Lookups run strictly in source order, so when several views are absent only the
     * first in that order is named.
     */
    @NonNull
    public static ExtraFeatureBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root of another class fails with ClassCastException,
        // not with the missing-view message.
        ExtraFeatureFragment fragment = (ExtraFeatureFragment) rootView;
        // Counter for top-level ids, seeded with the first lookup's id so a miss there is reported
        // under the right name.
        int id = R.id.appCompatImageView;
        // A missing top-level view leaves this block and is reported with the root's resources.
        missingView:
        {
            // Presence check only: this view must exist for bind to succeed, though no field keeps
            // it, and the same holds for appCompatTextView2, appCompatTextView3, ivBackup,
            // ivTrendNewsSeeMoreIcon, llFirstRowOption, shapeableImageView, tvBackup and
            // tvBackupSub. findChildViewById searches the root's descendants but not the root
            // itself, so the root carrying one of these ids would not satisfy the check.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.appCompatImageView);
            if (appCompatImageView != null) {
                id = R.id.appCompatTextView2;
                // Each lookup casts its result to the expected widget class; a view that exists
                // under the id but has another class throws ClassCastException at that cast
                // instead of the missing-view message, while null passes through the cast so the
                // null check still applies.
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.appCompatTextView2);
                if (appCompatTextView2 != null) {
                    id = R.id.appCompatTextView3;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.appCompatTextView3);
                    if (appCompatTextView3 != null) {
                        // Worked case: with no flBigNative in the layout, id is R.id.flBigNative
                        // when this lookup returns null, every enclosing if falls through, control
                        // leaves the labelled block, and the final throw reports a name of the
                        // form package:id/flBigNative.
                        id = R.id.flBigNative;
                        FrameLayout flBigNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBigNative);
                        if (flBigNative != null) {
                            id = R.id.flSmallNative;
                            FrameLayout flSmallNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSmallNative);
                            if (flSmallNative != null) {
                                id = R.id.inTrendFirst;
                                // Both included news items must be found; each is passed to
                                // NewsItemBinding.bind, but the returned bindings are discarded,
                                // so neither item is reachable from this class and the call
                                // matters only for its own effects, such as an exception it may
                                // throw.
                                View inTrendFirst = ViewBindings.findChildViewById(rootView, R.id.inTrendFirst);
                                if (inTrendFirst != null) {
                                    NewsItemBinding.bind(inTrendFirst);
                                    id = R.id.inTrendSecond;
                                    View inTrendSecond = ViewBindings.findChildViewById(rootView, R.id.inTrendSecond);
                                    if (inTrendSecond != null) {
                                        NewsItemBinding.bind(inTrendSecond);
                                        id = R.id.ivBackup;
                                        AppCompatImageView ivBackup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackup);
                                        if (ivBackup != null) {
                                            id = R.id.ivTrendNewsSeeMoreIcon;
                                            AppCompatImageView ivTrendNewsSeeMoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivTrendNewsSeeMoreIcon);
                                            if (ivTrendNewsSeeMoreIcon != null) {
                                                id = R.id.layoutWeatherInfo;
                                                // The weather include's children are searched inside
                                                // this view, not inside rootView, so their ids are
                                                // matched within the include alone.
                                                View layoutWeatherInfo = ViewBindings.findChildViewById(rootView, R.id.layoutWeatherInfo);
                                                if (layoutWeatherInfo != null) {
                                                    // Second counter for the weather include, so a miss
                                                    // inside it names the inner id while id stays at
                                                    // R.id.layoutWeatherInfo and is not reported.
                                                    int id2 = R.id.airCard;
                                                    // airCard, btnAllowLocation, lottieLocation,
                                                    // tvEnableLocation and weatherCard are required here
                                                    // but are not given to WeatherInfoBinding.
                                                    ConstraintLayout airCard = (ConstraintLayout) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.airCard);
                                                    if (airCard != null) {
                                                        id2 = R.id.btnAllowLocation;
                                                        LinearLayout btnAllowLocation = (LinearLayout) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.btnAllowLocation);
                                                        if (btnAllowLocation != null) {
                                                            id2 = R.id.conWeatherDetails;
                                                            ConstraintLayout conWeatherDetails = (ConstraintLayout) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.conWeatherDetails);
                                                            if (conWeatherDetails != null) {
                                                                id2 = R.id.imgAQIIcon;
                                                                ImageView imgAQIIcon = (ImageView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.imgAQIIcon);
                                                                if (imgAQIIcon != null) {
                                                                    id2 = R.id.imgSun;
                                                                    ImageView imgSun = (ImageView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.imgSun);
                                                                    if (imgSun != null) {
                                                                        id2 = R.id.lottieLocation;
                                                                        LottieAnimationView lottieLocation = (LottieAnimationView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.lottieLocation);
                                                                        if (lottieLocation != null) {
                                                                            id2 = R.id.tvAQILabel;
                                                                            TextView tvAQILabel = (TextView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.tvAQILabel);
                                                                            if (tvAQILabel != null) {
                                                                                id2 = R.id.tvAQIStatus;
                                                                                TextView tvAQIStatus = (TextView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.tvAQIStatus);
                                                                                if (tvAQIStatus != null) {
                                                                                    id2 = R.id.tvCity;
                                                                                    TextView tvCity = (TextView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.tvCity);
                                                                                    if (tvCity != null) {
                                                                                        id2 = R.id.tvEnableLocation;
                                                                                        TextView tvEnableLocation = (TextView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.tvEnableLocation);
                                                                                        if (tvEnableLocation != null) {
                                                                                            id2 = R.id.tvTemp;
                                                                                            TextView tvTemp = (TextView) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.tvTemp);
                                                                                            if (tvTemp != null) {
                                                                                                // The include root is cast only after tvTemp is
                                                                                                // found, so a root that is not a ConstraintLayout
                                                                                                // throws ClassCastException here only when every
                                                                                                // earlier weather child exists; otherwise the
                                                                                                // missing-child error comes first.
                                                                                                ConstraintLayout root = (ConstraintLayout) layoutWeatherInfo;
                                                                                                id2 = R.id.weatherCard;
                                                                                                ConstraintLayout weatherCard = (ConstraintLayout) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.weatherCard);
                                                                                                if (weatherCard != null) {
                                                                                                    id2 = R.id.weather_location_permission;
                                                                                                    ConstraintLayout weatherLocationPermission = (ConstraintLayout) ViewBindings.findChildViewById(layoutWeatherInfo, R.id.weather_location_permission);
                                                                                                    if (weatherLocationPermission != null) {
                                                                                                        // Receives nine of the fourteen views checked in the
                                                                                                        // include: the root plus eight of its thirteen
                                                                                                        // required children. It is built before the
                                                                                                        // top-level checks that follow and is discarded
                                                                                                        // unless the whole bind succeeds.
                                                                                                        WeatherInfoBinding contactCardBinding2 = new WeatherInfoBinding(root, conWeatherDetails, imgAQIIcon, imgSun, tvAQILabel, tvAQIStatus, tvCity, tvTemp, weatherLocationPermission);
                                                                                                        // Back to the top-level counter: the weather checks
                                                                                                        // are done, so misses from here on are reported
                                                                                                        // against rootView's resources unless they are
                                                                                                        // inside the next include.
                                                                                                        id = R.id.llFirstRowOption;
                                                                                                        // llFirstRowOption is checked only after the whole
                                                                                                        // weather include, so a layout lacking both reports
                                                                                                        // the weather problem first.
                                                                                                        LinearLayoutCompat llFirstRowOption = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llFirstRowOption);
                                                                                                        if (llFirstRowOption != null) {
                                                                                                            id = R.id.llTrendNewsSection;
                                                                                                            LinearLayoutCompat llTrendNewsSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llTrendNewsSection);
                                                                                                            if (llTrendNewsSection != null) {
                                                                                                                id = R.id.msgBackup;
                                                                                                                ConstraintLayout msgBackup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.msgBackup);
                                                                                                                if (msgBackup != null) {
                                                                                                                    id = R.id.msgScheduler;
                                                                                                                    ConstraintLayout msgScheduler = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.msgScheduler);
                                                                                                                    if (msgScheduler != null) {
                                                                                                                        id = R.id.noInternetConnection;
                                                                                                                        // noInternetConnection itself is looked up under
                                                                                                                        // rootView with the top-level counter; only after it
                                                                                                                        // is found do its children switch to id3.
                                                                                                                        View noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
                                                                                                                        if (noInternetConnection != null) {
                                                                                                                            // Third counter for the no-internet include, whose
                                                                                                                            // children are checked relative to
                                                                                                                            // noInternetConnection just as the weather children
                                                                                                                            // were checked relative to layoutWeatherInfo.
                                                                                                                            int id3 = R.id.centerGroup;
                                                                                                                            ConstraintLayout centerGroup = (ConstraintLayout) ViewBindings.findChildViewById(noInternetConnection, R.id.centerGroup);
                                                                                                                            if (centerGroup != null) {
                                                                                                                                id3 = R.id.imgOffline;
                                                                                                                                ImageView imgOffline = (ImageView) ViewBindings.findChildViewById(noInternetConnection, R.id.imgOffline);
                                                                                                                                if (imgOffline != null) {
                                                                                                                                    // Cast after centerGroup and imgOffline are found,
                                                                                                                                    // so a root of another class throws
                                                                                                                                    // ClassCastException only when both exist.
                                                                                                                                    ConstraintLayout noInternetConnection1 = (ConstraintLayout) noInternetConnection;
                                                                                                                                    id3 = R.id.txtContainer;
                                                                                                                                    LinearLayout txtContainer = (LinearLayout) ViewBindings.findChildViewById(noInternetConnection, R.id.txtContainer);
                                                                                                                                    if (txtContainer != null) {
                                                                                                                                        id3 = R.id.txtSubtitle;
                                                                                                                                        TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(noInternetConnection, R.id.txtSubtitle);
                                                                                                                                        if (txtSubtitle != null) {
                                                                                                                                            id3 = R.id.txtTitle;
                                                                                                                                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(noInternetConnection, R.id.txtTitle);
                                                                                                                                            if (txtTitle != null) {
                                                                                                                                                // The same cast root fills both constructor
                                                                                                                                                // arguments; none of the five children checked above
                                                                                                                                                // are handed over, so their only role is to make
                                                                                                                                                // bind fail when one is absent.
                                                                                                                                                ChatLayoutBinding chatLayoutBinding = new ChatLayoutBinding(noInternetConnection1, noInternetConnection1);
                                                                                                                                                id = R.id.rvMoreApp;
                                                                                                                                                // Top-level lookups resume with id once the
                                                                                                                                                // no-internet include is bound; a miss from here
                                                                                                                                                // leads to the break below rather than to the
                                                                                                                                                // include's throw.
                                                                                                                                                RecyclerView rvMoreApp = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMoreApp);
                                                                                                                                                if (rvMoreApp != null) {
                                                                                                                                                    id = R.id.rvTrendNews;
                                                                                                                                                    RecyclerView rvTrendNews = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTrendNews);
                                                                                                                                                    if (rvTrendNews != null) {
                                                                                                                                                        id = R.id.shapeableImageView;
                                                                                                                                                        AppCompatImageView shapeableImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.shapeableImageView);
                                                                                                                                                        if (shapeableImageView != null) {
                                                                                                                                                            id = R.id.shimmerEffect;
                                                                                                                                                            // The shimmer container is only found and stored
                                                                                                                                                            // here; bind starts no animation on it.
                                                                                                                                                            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerEffect);
                                                                                                                                                            if (shimmerEffect != null) {
                                                                                                                                                                id = R.id.tvBackup;
                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBackup);
                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                    id = R.id.tvBackupSub;
                                                                                                                                                                    AppCompatTextView tvBackupSub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBackupSub);
                                                                                                                                                                    if (tvBackupSub != null) {
                                                                                                                                                                        id = R.id.tvSeeMore;
                                                                                                                                                                        // tvSeeMore and tvTrendNewsSeeMore are the last two
                                                                                                                                                                        // checks; a layout missing only the final one still
                                                                                                                                                                        // runs every earlier lookup and builds both nested
                                                                                                                                                                        // bindings before failing.
                                                                                                                                                                        AppCompatTextView tvSeeMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSeeMore);
                                                                                                                                                                        if (tvSeeMore != null) {
                                                                                                                                                                            id = R.id.tvTrendNewsSeeMore;
                                                                                                                                                                            AppCompatTextView tvTrendNewsSeeMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTrendNewsSeeMore);
                                                                                                                                                                            if (tvTrendNewsSeeMore != null) {
                                                                                                                                                                                // Reached only when every lookup succeeded.
                                                                                                                                                                                // Arguments follow constructor order, so flBigNative
                                                                                                                                                                                // becomes bigNativeContainer and tvSeeMore becomes
                                                                                                                                                                                // seeMoreText, while contactCardBinding2 and
                                                                                                                                                                                // chatLayoutBinding fill weatherInfo and noInternet.
                                                                                                                                                                                return new ExtraFeatureBinding(fragment,
                                                                                                                                                                                        flBigNative,
                                                                                                                                                                                        flSmallNative,
                                                                                                                                                                                        contactCardBinding2,
                                                                                                                                                                                        llTrendNewsSection,
                                                                                                                                                                                        msgBackup,
                                                                                                                                                                                        msgScheduler,
                                                                                                                                                                                        chatLayoutBinding,
                                                                                                                                                                                        rvMoreApp,
                                                                                                                                                                                        rvTrendNews,
                                                                                                                                                                                        shimmerEffect,
                                                                                                                                                                                        tvSeeMore,
                                                                                                                                                                                        tvTrendNewsSeeMore
                                                                                                                                                                                );
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // Reached when a top-level view from rvMoreApp
                                                                                                                                                // through tvTrendNewsSeeMore is absent. Without this
                                                                                                                                                // break, control would fall through to the include's
                                                                                                                                                // throw below and report txtTitle, the last id3
                                                                                                                                                // value, instead of the view that is really missing.
                                                                                                                                                break missingView;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // Reports a missing child of the no-internet include
                                                                                                                            // with that include's resources; for example,
                                                                                                                            // without txtSubtitle, id3 holds R.id.txtSubtitle
                                                                                                                            // and the message ends in id/txtSubtitle.
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(noInternetConnection.getResources().getResourceName(id3)));
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reached only when llFirstRowOption,
                                                                                                        // llTrendNewsSection, msgBackup, msgScheduler or
                                                                                                        // noInternetConnection is absent, since every deeper
                                                                                                        // path returns, throws or breaks out first. It stops
                                                                                                        // the weather throw below from reporting
                                                                                                        // weather_location_permission, the stale id2.
                                                                                                        break missingView;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reports a missing weather child with
                                                    // layoutWeatherInfo's resources; without tvCity, for
                                                    // instance, id2 holds R.id.tvCity when this runs.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutWeatherInfo.getResources().getResourceName(id2)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every top-level miss, whether control fell out of the nested ifs or took
        // either break; id holds the last top-level id assigned, which is the one whose lookup
        // failed. For instance, a missing msgScheduler leaves id at R.id.msgScheduler, exits
        // through the break after the weather phase, and the message names id/msgScheduler.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
