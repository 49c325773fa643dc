/*
 * Builds a binding for one trending-news row. inflate creates the row, optionally adds it to a
 * parent, then passes it to bind. bind checks the four required children in order. It either
 * builds the binding, with the root itself serving as the card, or throws for the first child
 * missing.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for item_trend_news: one trending news row (title, time, image, share icon). */
public final class TrendNewsItemBinding implements ViewBinding {
    /**
     * Also the root view; getCard and getRoot both return it.
     */
    @NonNull
    public final MaterialCardView card;

    /** The article title. */
    @NonNull
    public final TextView cardText;

    @NonNull
    public final AppCompatImageView cardImage;

    /** How long ago the article was published. */
    @NonNull
    public final TextView cardTitle;

    /** The share icon. */
    @NonNull
    public final AppCompatImageView cardIcon;

    /**
     * Private, so bind is the only path, and every instance has passed the missing-view checks.
     */
    private TrendNewsItemBinding(@NonNull MaterialCardView card, @NonNull TextView cardText, @NonNull AppCompatImageView cardImage, @NonNull TextView cardTitle, @NonNull AppCompatImageView cardIcon) {
        this.card = card;
        this.cardText = cardText;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.cardIcon = cardIcon;
    }

    @NonNull
    public MaterialCardView getCard() {
        return card;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

    @NonNull
    public static TrendNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so inflate returns the row itself rather than the parent;
        // the parent, when given, still shapes the row's layout params.
        View root = inflater.inflate(R.layout.item_trend_news, parent, false);
        // attachToParent is ignored when parent is null.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static TrendNewsItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.cardText;
            // findChildViewById searches the root's children, not the root itself.
            TextView cardText = ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {
                break missingId;
            }
            id = R.id.cardImage;
            AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.cardTitle;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }
            id = R.id.cardIcon;
            AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a MaterialCardView.
            return new TrendNewsItemBinding((MaterialCardView) rootView, cardText, cardImage, cardTitle, cardIcon);
        }
        // Example: if cardText and cardImage exist but cardTitle does not, the break leaves id at
        // R.id.cardTitle, and the message ends with its resource name in the form
        // package:id/cardTitle; cardIcon is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
