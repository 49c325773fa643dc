/*
 * Holds typed references to the views of a settings panel: a LinearLayout root, two CardViews, an
 * icon, a content layout, five rows, seven switches and eight labels. The constructor copies every
 * argument into the matching final field. getRoot and getRootLayout expose the same root under two
 * types.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView settingsCard;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The numbered rows, toggles and labels share a type within each group, so the constructor
     * binds them by position alone; swapping row2 and row3 in a call still compiles and binds the
     * wrong views.
     */
    @NonNull
    public final RelativeLayout row1;
    @NonNull
    public final RelativeLayout row2;
    @NonNull
    public final RelativeLayout row3;
    @NonNull
    public final RelativeLayout row4;
    @NonNull
    public final RelativeLayout row5;
    @NonNull
    public final CardView footerCard;
    /**
     * There are seven switches, eight labels and five rows, so the numbers cannot pair one to one,
     * and a toggle's index alone does not tell which row or label goes with it.
     */
    @NonNull
    public final SwitchMaterial toggle1;
    @NonNull
    public final SwitchMaterial toggle2;
    @NonNull
    public final SwitchMaterial toggle3;
    @NonNull
    public final SwitchMaterial toggle4;
    @NonNull
    public final SwitchMaterial toggle5;
    @NonNull
    public final SwitchMaterial toggle6;
    @NonNull
    public final SwitchMaterial toggle7;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final TextView labelText6;
    @NonNull
    public final TextView labelText7;
    @NonNull
    public final TextView labelText8;

    public SettingsPanelBinding(@NonNull LinearLayout rootView,
                                 @NonNull CardView settingsCard, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
                                 @NonNull RelativeLayout row1, @NonNull RelativeLayout row2, @NonNull RelativeLayout row3,
                                 @NonNull RelativeLayout row4, @NonNull RelativeLayout row5, @NonNull CardView footerCard,
                                 @NonNull SwitchMaterial toggle1, @NonNull SwitchMaterial toggle2, @NonNull SwitchMaterial toggle3,
                                 @NonNull SwitchMaterial toggle4, @NonNull SwitchMaterial toggle5, @NonNull SwitchMaterial toggle6,
                                 @NonNull SwitchMaterial toggle7, @NonNull TextView labelText1, @NonNull TextView labelText2,
                                 @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
                                 @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull TextView labelText8) {
        this.rootView = rootView;
        this.settingsCard = settingsCard;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.footerCard = footerCard;
        this.toggle1 = toggle1;
        this.toggle2 = toggle2;
        this.toggle3 = toggle3;
        this.toggle4 = toggle4;
        this.toggle5 = toggle5;
        this.toggle6 = toggle6;
        this.toggle7 = toggle7;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Implements ViewBinding. Code that holds only the interface sees the root as a plain
     * View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
