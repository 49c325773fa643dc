/*
 * Binds the web-search screen: inflate builds the tree, bind looks up fifteen child views under
 * the ConstraintLayout root, and the private constructor stores them. The search field is exposed
 * twice, as edSearch and as searchInput, which hold the same object. bind checks the views in
 * field order and throws at the first one it can't find, so a returned binding has no null fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for activity_web_search: the views its callers use, found by id. */
public final class ActivityWebSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the edSearch id; the only EditText this binding looks up.
     */
    @NonNull
    public final AppCompatEditText edSearch;

    /** The same search field as edSearch. */
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView ivClearQuery;

    @NonNull
    public final AppCompatImageView ivVoiceSearch;

    @NonNull
    public final RecyclerView rvTopBanner;

    @NonNull
    public final MaterialCardView cvAdvertisement;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    @NonNull
    public final LinearLayoutCompat llTrendNewsSection;

    @NonNull
    public final RecyclerView rvTrendNews;

    @NonNull
    public final RecyclerView rvSuggestions;

    @NonNull
    public final AppCompatTextView noResultsPlaceholder;

    @NonNull
    public final AppCompatImageView ivAdIcon;

    @NonNull
    public final AppCompatTextView tvAdTitle;

    @NonNull
    public final AppCompatTextView tvTrendNewsSeeMore;

    /** Shows the suggestions while the search box holds text. */
    @NonNull
    public final Group contentGroup;

    /** Shows the cards, the game card and the trending news while the search box is empty. */
    @NonNull
    public final Group loadingGroup;

    /**
     * Takes the root plus fifteen views; searchInput has no parameter of its own and is filled
     * from edSearch.
     */
    private ActivityWebSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edSearch, @NonNull AppCompatImageView ivClearQuery, @NonNull AppCompatImageView ivVoiceSearch, @NonNull RecyclerView rvTopBanner, @NonNull MaterialCardView cvAdvertisement, @NonNull ShimmerFrameLayout shimmerEffect, @NonNull LinearLayoutCompat llTrendNewsSection, @NonNull RecyclerView rvTrendNews, @NonNull RecyclerView rvSuggestions, @NonNull AppCompatTextView noResultsPlaceholder, @NonNull AppCompatImageView ivAdIcon, @NonNull AppCompatTextView tvAdTitle, @NonNull AppCompatTextView tvTrendNewsSeeMore, @NonNull Group contentGroup, @NonNull Group loadingGroup) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        // Both fields point at one object, so text, listeners or visibility set through either one
        // are seen through the other.
        this.searchInput = edSearch;
        this.ivClearQuery = ivClearQuery;
        this.ivVoiceSearch = ivVoiceSearch;
        this.rvTopBanner = rvTopBanner;
        this.cvAdvertisement = cvAdvertisement;
        this.shimmerEffect = shimmerEffect;
        this.llTrendNewsSection = llTrendNewsSection;
        this.rvTrendNews = rvTrendNews;
        this.rvSuggestions = rvSuggestions;
        this.noResultsPlaceholder = noResultsPlaceholder;
        this.ivAdIcon = ivAdIcon;
        this.tvAdTitle = tvAdTitle;
        this.tvTrendNewsSeeMore = tvTrendNewsSeeMore;
        this.contentGroup = contentGroup;
        this.loadingGroup = loadingGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is unattached and its layout_ attributes give it no
        // LayoutParams; the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_web_search, null, false));
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ActivityWebSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id, looks it up, and breaks on null. The steps run in field order
        // from edSearch to loadingGroup, so the exception names the earliest missing view and the
        // later ids are not looked up.
        missingId: {
            id = R.id.edSearch;
            // The generic lookup takes its type from this assignment, so a view of another class
            // under this id throws ClassCastException here rather than reaching the missing-view
            // exception.
            AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }
            id = R.id.ivClearQuery;
            AppCompatImageView ivClearQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivClearQuery == null) {
                break missingId;
            }
            id = R.id.ivVoiceSearch;
            AppCompatImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSearch == null) {
                break missingId;
            }
            id = R.id.rvTopBanner;
            RecyclerView rvTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvTopBanner == null) {
                break missingId;
            }
            id = R.id.cvAdvertisement;
            MaterialCardView cvAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (cvAdvertisement == null) {
                break missingId;
            }
            id = R.id.shimmerEffect;
            ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
            if (shimmerEffect == null) {
                break missingId;
            }
            id = R.id.llTrendNewsSection;
            LinearLayoutCompat llTrendNewsSection = ViewBindings.findChildViewById(rootView, id);
            if (llTrendNewsSection == null) {
                break missingId;
            }
            id = R.id.rvTrendNews;
            RecyclerView rvTrendNews = ViewBindings.findChildViewById(rootView, id);
            if (rvTrendNews == null) {
                break missingId;
            }
            id = R.id.rvSuggestions;
            RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestions == null) {
                break missingId;
            }
            id = R.id.noResultsPlaceholder;
            AppCompatTextView noResultsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (noResultsPlaceholder == null) {
                break missingId;
            }
            id = R.id.ivAdIcon;
            AppCompatImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon == null) {
                break missingId;
            }
            id = R.id.tvAdTitle;
            AppCompatTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitle == null) {
                break missingId;
            }
            id = R.id.tvTrendNewsSeeMore;
            AppCompatTextView tvTrendNewsSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendNewsSeeMore == null) {
                break missingId;
            }
            id = R.id.contentGroup;
            // Group is a ConstraintLayout helper; it is found by id like any other child, and its
            // visibility setting is applied to the views it references.
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.loadingGroup;
            Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }
            // Runs only after all fifteen lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityWebSearchBinding((ConstraintLayout) rootView, edSearch, ivClearQuery, ivVoiceSearch, rvTopBanner, cvAdvertisement, shimmerEffect, llTrendNewsSection, rvTrendNews, rvSuggestions, noResultsPlaceholder, ivAdIcon, tvAdTitle, tvTrendNewsSeeMore, contentGroup, loadingGroup);
        }
        // Gives the full name in package:type/entry form, so a missing loadingGroup is reported by
        // a name ending in id/loadingGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
