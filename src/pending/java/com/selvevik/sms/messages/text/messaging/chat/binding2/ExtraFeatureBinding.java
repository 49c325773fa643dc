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
import com.selvevik.sms.messages.text.messaging.chat.binding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

/**
 * Binding for the extra-feature screen. Its root is an ExtraFeatureFragment, and getRoot returns
 * that object as a View, so the class must extend View. The public fields hold only views that
 * bind has already confirmed exist.
 */
public final class ExtraFeatureBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind; getRoot and getFragment both return it.
     */
    @NonNull
    private final ExtraFeatureFragment rootView;

    @NonNull
    public final FrameLayout bigNativeContainer;

    @NonNull
    public final FrameLayout smallNativeContainer;

    /**
     * Built in bind from views found inside the layoutWeatherInfo include, not from the top-level
     * root.
     */
    @NonNull
    public final ContactCardBinding2 weatherInfo;

    @NonNull
    public final LinearLayoutCompat trendNewsSection;

    @NonNull
    public final ConstraintLayout msgBackup;

    @NonNull
    public final ConstraintLayout msgScheduler;

    /**
     * Built in bind from the noInternetConnection include, whose root is passed as both of its
     * constructor arguments.
     */
    @NonNull
    public final ChatLayoutBinding noInternet;

    @NonNull
    public final RecyclerView moreAppList;

    @NonNull
    public final RecyclerView trendNewsList;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    @NonNull
    public final AppCompatTextView seeMoreText;

    @NonNull
    public final AppCompatTextView trendNewsSeeMoreText;

    public ExtraFeatureBinding(@NonNull ExtraFeatureFragment rootView,
            @NonNull FrameLayout bigNativeContainer, @NonNull FrameLayout smallNativeContainer,
            @NonNull ContactCardBinding2 weatherInfo,
            @NonNull LinearLayoutCompat trendNewsSection, @NonNull ConstraintLayout msgBackup,
            @NonNull ConstraintLayout msgScheduler, @NonNull ChatLayoutBinding noInternet,
            @NonNull RecyclerView moreAppList, @NonNull RecyclerView trendNewsList,
            @NonNull ShimmerFrameLayout shimmerEffect, @NonNull AppCompatTextView seeMoreText,
            @NonNull AppCompatTextView trendNewsSeeMoreText) {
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ExtraFeatureFragment so callers need no cast.
     */
    @NonNull
    public ExtraFeatureFragment getFragment() {
        return rootView;
    }

    /**
     * Looks up every required view in a fixed order and builds the binding only when all are
     * present. The first missing view ends the search, and a NullPointerException names its
     * resource, e.g. "Missing required view with ID: <package>:id/tvSeeMore". Views found here but
     * not passed to the constructor are still required: any one of them missing makes bind throw.
     */
    @NonNull
    public static ExtraFeatureBinding bind(@NonNull View rootView) {
        // Throws ClassCastException before any lookup if the root is not an ExtraFeatureFragment.
        ExtraFeatureFragment fragment = (ExtraFeatureFragment) rootView;
        // id is set to each top-level ID just before it is looked up, so after a failure it holds
        // the ID that was missing. id2 and id3 do the same inside the weather and no-internet
        // includes.
        int id = R.id.appCompatImageView;
        // A missing top-level view leaves this block and is reported with the root's resources.
        missingView:
        {
            // A null from findChildView counts as missing. Each cast throws ClassCastException if
            // a view with that ID exists but has an unrelated type, which is not reported as a
            // missing view.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.appCompatImageView, rootView);
            if (appCompatImageView != null) {
                id = R.id.appCompatTextView2;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(R.id.appCompatTextView2, rootView);
                if (appCompatTextView2 != null) {
                    id = R.id.appCompatTextView3;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(R.id.appCompatTextView3, rootView);
                    if (appCompatTextView3 != null) {
                        id = R.id.flBigNative;
                        FrameLayout flBigNative = (FrameLayout) ViewFinder.findChildView(R.id.flBigNative, rootView);
                        if (flBigNative != null) {
                            id = R.id.flSmallNative;
                            FrameLayout flSmallNative = (FrameLayout) ViewFinder.findChildView(R.id.flSmallNative, rootView);
                            if (flSmallNative != null) {
                                id = R.id.inTrendFirst;
                                // The trend include is fetched as a plain View and handed to
                                // NewsItemBinding.bind; the returned binding is not kept.
                                View inTrendFirst = ViewFinder.findChildView(R.id.inTrendFirst, rootView);
                                if (inTrendFirst != null) {
                                    NewsItemBinding.bind(inTrendFirst);
                                    id = R.id.inTrendSecond;
                                    View inTrendSecond = ViewFinder.findChildView(R.id.inTrendSecond, rootView);
                                    if (inTrendSecond != null) {
                                        NewsItemBinding.bind(inTrendSecond);
                                        id = R.id.ivBackup;
                                        AppCompatImageView ivBackup = (AppCompatImageView) ViewFinder.findChildView(R.id.ivBackup, rootView);
                                        if (ivBackup != null) {
                                            id = R.id.ivTrendNewsSeeMoreIcon;
                                            AppCompatImageView ivTrendNewsSeeMoreIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.ivTrendNewsSeeMoreIcon, rootView);
                                            if (ivTrendNewsSeeMoreIcon != null) {
                                                id = R.id.layoutWeatherInfo;
                                                // From here until the weather binding is built,
                                                // lookups search inside layoutWeatherInfo rather
                                                // than the root. A matching ID elsewhere in the root
                                                // does not satisfy them.
                                                View layoutWeatherInfo = ViewFinder.findChildView(R.id.layoutWeatherInfo, rootView);
                                                if (layoutWeatherInfo != null) {
                                                    // id2 records which child of the weather include is
                                                    // being looked for; a failure inside the include is
                                                    // reported with layoutWeatherInfo's resources, not
                                                    // the root's.
                                                    int id2 = R.id.airCard;
                                                    ConstraintLayout airCard = (ConstraintLayout) ViewFinder.findChildView(R.id.airCard, layoutWeatherInfo);
                                                    if (airCard != null) {
                                                        id2 = R.id.btnAllowLocation;
                                                        LinearLayout btnAllowLocation = (LinearLayout) ViewFinder.findChildView(R.id.btnAllowLocation, layoutWeatherInfo);
                                                        if (btnAllowLocation != null) {
                                                            id2 = R.id.conWeatherDetails;
                                                            ConstraintLayout conWeatherDetails = (ConstraintLayout) ViewFinder.findChildView(R.id.conWeatherDetails, layoutWeatherInfo);
                                                            if (conWeatherDetails != null) {
                                                                id2 = R.id.imgAQIIcon;
                                                                ImageView imgAQIIcon = (ImageView) ViewFinder.findChildView(R.id.imgAQIIcon, layoutWeatherInfo);
                                                                if (imgAQIIcon != null) {
                                                                    id2 = R.id.imgSun;
                                                                    ImageView imgSun = (ImageView) ViewFinder.findChildView(R.id.imgSun, layoutWeatherInfo);
                                                                    if (imgSun != null) {
                                                                        id2 = R.id.lottieLocation;
                                                                        LottieAnimationView lottieLocation = (LottieAnimationView) ViewFinder.findChildView(R.id.lottieLocation, layoutWeatherInfo);
                                                                        if (lottieLocation != null) {
                                                                            id2 = R.id.tvAQILabel;
                                                                            TextView tvAQILabel = (TextView) ViewFinder.findChildView(R.id.tvAQILabel, layoutWeatherInfo);
                                                                            if (tvAQILabel != null) {
                                                                                id2 = R.id.tvAQIStatus;
                                                                                TextView tvAQIStatus = (TextView) ViewFinder.findChildView(R.id.tvAQIStatus, layoutWeatherInfo);
                                                                                if (tvAQIStatus != null) {
                                                                                    id2 = R.id.tvCity;
                                                                                    TextView tvCity = (TextView) ViewFinder.findChildView(R.id.tvCity, layoutWeatherInfo);
                                                                                    if (tvCity != null) {
                                                                                        id2 = R.id.tvEnableLocation;
                                                                                        TextView tvEnableLocation = (TextView) ViewFinder.findChildView(R.id.tvEnableLocation, layoutWeatherInfo);
                                                                                        if (tvEnableLocation != null) {
                                                                                            id2 = R.id.tvTemp;
                                                                                            TextView tvTemp = (TextView) ViewFinder.findChildView(R.id.tvTemp, layoutWeatherInfo);
                                                                                            if (tvTemp != null) {
                                                                                                // The include root must be a ConstraintLayout. This
                                                                                                // cast runs only after every earlier weather child
                                                                                                // has been found.
                                                                                                ConstraintLayout root = (ConstraintLayout) layoutWeatherInfo;
                                                                                                id2 = R.id.weatherCard;
                                                                                                ConstraintLayout weatherCard = (ConstraintLayout) ViewFinder.findChildView(R.id.weatherCard, layoutWeatherInfo);
                                                                                                if (weatherCard != null) {
                                                                                                    id2 = R.id.weather_location_permission;
                                                                                                    ConstraintLayout weatherLocationPermission = (ConstraintLayout) ViewFinder.findChildView(R.id.weather_location_permission, layoutWeatherInfo);
                                                                                                    if (weatherLocationPermission != null) {
                                                                                                        // Built before the remaining root lookups; if one of
                                                                                                        // those later fails, this object is dropped and bind
                                                                                                        // throws.
                                                                                                        ContactCardBinding2 contactCardBinding2 = new ContactCardBinding2(root, conWeatherDetails, imgAQIIcon, imgSun, tvAQILabel, tvAQIStatus, tvCity, tvTemp, weatherLocationPermission);
                                                                                                        id = R.id.llFirstRowOption;
                                                                                                        LinearLayoutCompat llFirstRowOption = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llFirstRowOption, rootView);
                                                                                                        if (llFirstRowOption != null) {
                                                                                                            id = R.id.llTrendNewsSection;
                                                                                                            LinearLayoutCompat llTrendNewsSection = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTrendNewsSection, rootView);
                                                                                                            if (llTrendNewsSection != null) {
                                                                                                                id = R.id.msgBackup;
                                                                                                                ConstraintLayout msgBackup = (ConstraintLayout) ViewFinder.findChildView(R.id.msgBackup, rootView);
                                                                                                                if (msgBackup != null) {
                                                                                                                    id = R.id.msgScheduler;
                                                                                                                    ConstraintLayout msgScheduler = (ConstraintLayout) ViewFinder.findChildView(R.id.msgScheduler, rootView);
                                                                                                                    if (msgScheduler != null) {
                                                                                                                        id = R.id.noInternetConnection;
                                                                                                                        // Lookups for the next five views search inside
                                                                                                                        // noInternetConnection, not the root.
                                                                                                                        View noInternetConnection = ViewFinder.findChildView(R.id.noInternetConnection, rootView);
                                                                                                                        if (noInternetConnection != null) {
                                                                                                                            // id3 records which child of the no-internet include
                                                                                                                            // is being looked for, in the same way as id2 for
                                                                                                                            // the weather include.
                                                                                                                            int id3 = R.id.centerGroup;
                                                                                                                            ConstraintLayout centerGroup = (ConstraintLayout) ViewFinder.findChildView(R.id.centerGroup, noInternetConnection);
                                                                                                                            if (centerGroup != null) {
                                                                                                                                id3 = R.id.imgOffline;
                                                                                                                                ImageView imgOffline = (ImageView) ViewFinder.findChildView(R.id.imgOffline, noInternetConnection);
                                                                                                                                if (imgOffline != null) {
                                                                                                                                    ConstraintLayout noInternetConnection1 = (ConstraintLayout) noInternetConnection;
                                                                                                                                    id3 = R.id.txtContainer;
                                                                                                                                    LinearLayout txtContainer = (LinearLayout) ViewFinder.findChildView(R.id.txtContainer, noInternetConnection);
                                                                                                                                    if (txtContainer != null) {
                                                                                                                                        id3 = R.id.txtSubtitle;
                                                                                                                                        TextView txtSubtitle = (TextView) ViewFinder.findChildView(R.id.txtSubtitle, noInternetConnection);
                                                                                                                                        if (txtSubtitle != null) {
                                                                                                                                            id3 = R.id.txtTitle;
                                                                                                                                            TextView txtTitle = (TextView) ViewFinder.findChildView(R.id.txtTitle, noInternetConnection);
                                                                                                                                            if (txtTitle != null) {
                                                                                                                                                // The include root is passed for both arguments.
                                                                                                                                                ChatLayoutBinding chatLayoutBinding = new ChatLayoutBinding(noInternetConnection1, noInternetConnection1);
                                                                                                                                                id = R.id.rvMoreApp;
                                                                                                                                                RecyclerView rvMoreApp = (RecyclerView) ViewFinder.findChildView(R.id.rvMoreApp, rootView);
                                                                                                                                                if (rvMoreApp != null) {
                                                                                                                                                    id = R.id.rvTrendNews;
                                                                                                                                                    RecyclerView rvTrendNews = (RecyclerView) ViewFinder.findChildView(R.id.rvTrendNews, rootView);
                                                                                                                                                    if (rvTrendNews != null) {
                                                                                                                                                        id = R.id.shapeableImageView;
                                                                                                                                                        AppCompatImageView shapeableImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.shapeableImageView, rootView);
                                                                                                                                                        if (shapeableImageView != null) {
                                                                                                                                                            id = R.id.shimmerEffect;
                                                                                                                                                            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewFinder.findChildView(R.id.shimmerEffect, rootView);
                                                                                                                                                            if (shimmerEffect != null) {
                                                                                                                                                                id = R.id.tvBackup;
                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.tvBackup, rootView);
                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                    id = R.id.tvBackupSub;
                                                                                                                                                                    AppCompatTextView tvBackupSub = (AppCompatTextView) ViewFinder.findChildView(R.id.tvBackupSub, rootView);
                                                                                                                                                                    if (tvBackupSub != null) {
                                                                                                                                                                        id = R.id.tvSeeMore;
                                                                                                                                                                        AppCompatTextView tvSeeMore = (AppCompatTextView) ViewFinder.findChildView(R.id.tvSeeMore, rootView);
                                                                                                                                                                        if (tvSeeMore != null) {
                                                                                                                                                                            id = R.id.tvTrendNewsSeeMore;
                                                                                                                                                                            AppCompatTextView tvTrendNewsSeeMore = (AppCompatTextView) ViewFinder.findChildView(R.id.tvTrendNewsSeeMore, rootView);
                                                                                                                                                                            if (tvTrendNewsSeeMore != null) {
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
                                                                                                                                                // Reached when a root-level view after the
                                                                                                                                                // no-internet include is missing, with id naming it.
                                                                                                                                                // For example, if rvMoreApp was found but
                                                                                                                                                // rvTrendNews was not, id is R.id.rvTrendNews.
                                                                                                                                                break missingView;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // Reached only when a child inside
                                                                                                                            // noInternetConnection is missing; id3 names it, and
                                                                                                                            // the include's resources turn it into a name.
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(noInternetConnection.getResources().getResourceName(id3)));
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reached when llFirstRowOption, llTrendNewsSection,
                                                                                                        // msgBackup, msgScheduler or noInternetConnection
                                                                                                        // itself is missing. These are root-level lookups,
                                                                                                        // so id is the one reported.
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
                                                    // Reached only when a child lookup inside
                                                    // layoutWeatherInfo returns null; id2 names that
                                                    // child.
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
        // Every root-level failure ends here, including both breaks. id is the first missing ID in
        // lookup order, because later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
