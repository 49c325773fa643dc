/*
 * Inflates activity_news_search with no parent and keeps its views. The private constructor looks
 * each id up once under the LinearLayout root. The alias fields copy the reference from an earlier
 * lookup instead of searching again, so no id is looked up twice. Only inflate creates instances.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * Views of activity_news_search, the NewsSearchActivity layout. The callers name the one search
 * field messageInput, searchInput and searchField, and the one clear button closeBtn and
 * closeButton, so those fields hold the same view.
 */
public final class SearchBinding implements ViewBinding {
    /**
     * Exposed only through getRoot().
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView backBtn;
    @NonNull public final AppCompatEditText messageInput;
    @NonNull public final AppCompatEditText searchInput;
    @NonNull public final AppCompatEditText searchField;
    @NonNull public final TextView closeBtn;
    @NonNull public final TextView closeButton;
    @NonNull public final View view;
    @NonNull public final FrameLayout bannerFrame;
    @NonNull public final LinearLayout topicLayout;
    @NonNull public final TextView seeAll;
    @NonNull public final RecyclerView topicRv;
    @NonNull public final RecyclerView trendingRv;
    @NonNull public final RecyclerView trendingSubRv;
    @NonNull public final RecyclerView searchRecycler;
    @NonNull public final TextView noData;
    @NonNull public final LinearLayout errorLayout;
    @NonNull public final TextView noInternetConnection;

    private SearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each findViewById returns null when the id is missing from the layout; no field is
        // checked.
        backBtn = rootView.findViewById(R.id.back_btn);
        // search_input is the one lookup behind all three search-field names.
        messageInput = rootView.findViewById(R.id.search_input);
        // Copies the reference, so messageInput, searchInput and searchField are one object; text
        // or listeners set through one show through the others.
        searchInput = messageInput;
        searchField = messageInput;
        closeBtn = rootView.findViewById(R.id.close_btn);
        // The same copy applies to the clear button, so a click listener set on closeButton
        // replaces one set on closeBtn, since both are one view.
        closeButton = closeBtn;
        view = rootView.findViewById(R.id.view);
        bannerFrame = rootView.findViewById(R.id.banner_frame);
        topicLayout = rootView.findViewById(R.id.topic_layout);
        seeAll = rootView.findViewById(R.id.see_all);
        topicRv = rootView.findViewById(R.id.topic_rv);
        trendingRv = rootView.findViewById(R.id.trending_rv);
        trendingSubRv = rootView.findViewById(R.id.trending_sub_rv);
        searchRecycler = rootView.findViewById(R.id.search_recycler);
        noData = rootView.findViewById(R.id.no_data);
        errorLayout = rootView.findViewById(R.id.error_layout);
        noInternetConnection = rootView.findViewById(R.id.no_internet_connection);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent; the caller attaches getRoot().
        View root = inflater.inflate(R.layout.activity_news_search, null, false);
        // A root element other than LinearLayout throws ClassCastException here.
        return new SearchBinding((LinearLayout) root);
    }
}
