/*
 * Draws a round avatar that shows a contact photo when one is known, otherwise letter initials
 * from the display name, otherwise a placeholder icon, all tinted with one palette color.
 * setRecipient copies the recipient's contact data into the fields and calls refreshAvatarColors,
 * which is also run once after inflation outside the layout editor. refreshAvatarColors reads the
 * injected preferences, so appPreference must be injected before either call, or getAppPreference
 * throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.customviews.InjectableFrameLayout;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.random.Random;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class AvatarViewMsg extends InjectableFrameLayout {
    @Nullable
    private TextView initial;
    @Nullable
    private ImageView icon;
    @Nullable
    private ImageView photo;
    @Nullable
    private String lookupKey;
    @Nullable
    private String name;
    @Nullable
    private String photoUri;
    @Nullable
    private Long lastUpdated;
    /**
     * Injected by Hilt and read only through getAppPreference, which fails loudly if injection has
     * not happened yet.
     */
    @Inject
    public AppPreferences


            appPreference;

    /**
     * Custom view that shows a recipient's photo, initial or a placeholder icon.
     */
    public AvatarViewMsg(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.avatar_view_msg, this);
        this.setBackgroundResource(R.drawable.circle_msg);
        // Clipping to the outline makes the circle background also mask the photo and other
        // children into a circle.
        this.setClipToOutline(true);
        this.initial = this.findViewById(R.id.initial);
        this.icon = (ImageView) this.findViewById(R.id.icon);
        this.photo = (ImageView) this.findViewById(R.id.photo);
    }

    /**
     * Picks the palette from the "themeMode" preference: 1 means light, 2 means dark, and any
     * other value follows AppUtils.getNightModeState, where 2 means dark and anything else light.
     * The color then comes from the first letter initial, or palette entry 3 when the name has no
     * letter initials, or a random entry when there is no name.
     */
    public final void refreshAvatarColors() {
        int colorsId;
        switch (this.getAppPreference().getIntWithDefault(0, "themeMode")) {

            default: {
                int mode = AppUtils.getNightModeState(this.getContext());

                colorsId = switch (mode) {
                    case 1 -> R.array.colors_light;
                    case 2 -> R.array.colors_dark;
                    default -> R.array.colors_light;
                };
                break;
            }
            case 2:
                colorsId = R.array.colors_dark;
                break;
            case 1:
                colorsId = R.array.colors_light;
                break;
        }

        String[] colors = getContext().getResources().getStringArray(colorsId);
        // This random color is the fallback when the name is empty or when parsing inside the try
        // fails, so such avatars can change color on every refresh.
        int defaultColor = Color.parseColor(colors[Random.Default.nextInt(colors.length)]);
        int colorRes = defaultColor;

        if (this.name != null && this.name.length() > 0) {
            String displayName = this.name;
            Iterable parts;
            if (displayName != null) {
                // The name is split on spaces into words; empty words are then dropped, their
                // first characters taken, and only letters kept as initials.
                parts = (Iterable) StringUtils2.split(StringUtils2.replaceChars(displayName, ','), new String[]{" "}, 0, 6);
            } else {
                parts = null;
            }

            if (parts == null) {
                parts = (Iterable) EmptyList.INSTANCE;
            }
            // Keep the non-empty words of the name
            Collection collected = new ArrayList();
            Iterator iterator = parts.iterator();

            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                String part = (String) element;
                if (part.length() > 0) {
                    collected.add(element);
                }
            }

            // First character of each word
            Iterable source = (List) collected;
            Collection firstChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            Iterator wordIterator = source.iterator();

            while (wordIterator.hasNext()) {
                Object item = wordIterator.next();
                String word = (String) item;
                firstChars.add(word.charAt(0));
            }

            // Only letters count as initials
            source = (List) firstChars;
            collected = new ArrayList();
            iterator = source.iterator();

            while (iterator.hasNext()) {
                element = iterator.next();
                Character character = (Character) element;
                if (Character.isLetter(character)) {
                    collected.add(element);
                }
            }

            Iterable letters = (List) collected;
            collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(letters, 10));
            iterator = letters.iterator();

            while (iterator.hasNext()) {
                element = iterator.next();
                Character character = (Character) element;
                collected.add(String.valueOf(character));
            }

            List initials = (List) collected;

            String initialChars = null;

            try {
                if (!initials.isEmpty()) {
                    initialChars = initials.size() > 1 ? (String) ListUtils.joinToString(initials) : (String) ListUtils.joinToString(initials);
                    int upperChar = Character.toUpperCase(initialChars.charAt(0));
                    // The color depends only on the first initial: for "bob", 'B' is 66 and 66 % 5
                    // = 1, so colors[1] is used. The index is clamped to the palette, so a palette
                    // with 3 entries maps index 4 to its last entry.
                    int numericalIndex = upperChar % 5;

                    colorRes = Color.parseColor(colors[kotlin.ranges.RangesKt.coerceIn(numericalIndex, new kotlin.ranges.IntRange(0, colors.length - 1))]);
                    if (this.initial != null) {
                        this.initial.setText(initialChars);
                    }
                    if (this.icon != null) {
                        this.icon.setVisibility(View.GONE);
                    }
                } else {

                    // A name with no letter initials, such as a phone number, gets palette entry 3
                    // (clamped to the last entry in shorter palettes) and the placeholder icon
                    // instead of text.
                    colorRes = Color.parseColor(colors[kotlin.ranges.RangesKt.coerceIn(3, new kotlin.ranges.IntRange(0, colors.length - 1))]);
                    if (this.initial != null) {
                        this.initial.setText(null);
                    }
                    if (this.icon != null) {
                        this.icon.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                // A failure here leaves colorRes at the random default and shows the icon with no
                // text.
                e.printStackTrace();
                if (this.initial != null) {
                    this.initial.setText(null);
                }
                if (this.icon != null) {
                    this.icon.setVisibility(View.VISIBLE);
                }
            }
        } else {

            colorRes = defaultColor;
            if (this.initial != null) {
                this.initial.setText(null);
            }
            if (this.icon != null) {
                this.icon.setVisibility(View.VISIBLE);
            }
        }

        int color = colorRes;
        // The one chosen color tints the background, the initial's text and the icon alike.
        ExtensionsKt.setBackgroundTint((View) this, color);
        if (this.initial != null) {
            this.initial.setTextColor(color);
        }
        ImageView iconView = this.icon;
        if (iconView != null) {
            ExtensionsKt.setImageTint(iconView, color);
        }
        ImageView photoView = this.photo;
        if (photoView != null) {
            // Any pending Glide request and old image are cleared first, so a previous recipient's
            // photo cannot remain or arrive late in this view.
            Glide.with((View) photoView).clear(photoView);
            photoView.setImageDrawable(null);
        }
        String uri = this.photoUri;
        // A photo hides both the icon and the initial; without one the initial is made visible,
        // and it shows nothing when its text was cleared above.
        if (uri != null && uri.length() > 0) {
            String currentUri = this.photoUri;
            if (currentUri != null) {
                uri = currentUri;
                ImageView target = this.photo;
                Glide.with((View) target).load(uri).into(target);
            }

            if (this.icon != null) {
                this.icon.setVisibility(View.GONE);
            }
            if (this.initial != null) {
                this.initial.setVisibility(View.GONE);
            }
        } else {
            if (this.initial != null) {
                this.initial.setVisibility(View.VISIBLE);
            }
        }
    }

    @NotNull
    public final AppPreferences getAppPreference() {
        AppPreferences preferences = this.appPreference;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
    }

    public final void setAppPreference(@NotNull AppPreferences preferences) {
        this.appPreference = preferences;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor preview has no injected preferences, so the refresh is skipped there.
        if (!this.isInEditMode()) {
            this.refreshAvatarColors();
        }
    }

    public final void setMaxTextSize(int maxTextSize) {
        TextView initialView = this.initial;
        if (initialView != null) {
            // The initial auto-sizes uniformly from 18 up to maxTextSize in steps of 1.
            initialView.setAutoSizeTextTypeUniformWithConfiguration(18, maxTextSize, 1, 1);
        }
    }

    /**
     * A null recipient, or one with no contact, leaves the contact-derived fields null; only the
     * display name can still give initials. The avatar is redrawn at once.
     */
    public final void setRecipient(@Nullable Recipient recipient) {
        Long lastUpdate = null;
        Contact contact;
        String key;
        if (recipient != null && (contact = recipient.getContact()) != null) {
            key = contact.getLookupKey();
        } else {
            key = null;
        }
        this.lookupKey = key;
        this.name = recipient != null ? recipient.getDisplayName() : null;
        Contact photoContact;
        String uri;
        if (recipient != null && (photoContact = recipient.getContact()) != null) {
            uri = photoContact.getPhotoUri();
        } else {
            uri = null;
        }
        this.photoUri = uri;
        if (recipient != null) {
            Contact updateContact = recipient.getContact();
            if (updateContact != null) {
                lastUpdate = updateContact.getLastUpdate();
            }
        }

        this.lastUpdated = lastUpdate;
        this.refreshAvatarColors();
    }
}
