/*
 * Holds the views of a RecyclerView footer row, finding the footer text view once at construction
 * so binding code can set its text without looking it up again.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final TextView footerText;

    public FooterViewHolder(View itemView) {
        super(itemView);
        this.footerText = itemView.findViewById(R.id.iz_footer_text);
        ImageView footerImage = itemView.findViewById(R.id.footer_image);
    }
}
