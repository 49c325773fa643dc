/*
 * Shows the feature strings in TextViews built in code, with no layout file; each holder is the
 * TextView itself, and binding only swaps its text.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The paywall's list of pro features from the remote paywall config, one line of text each. */
class ProFeaturesAdapter(val features: ArrayList<String>) : RecyclerView.Adapter<ProFeaturesAdapter.FeatureHolder>() {

    class FeatureHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder {
        val text = TextView(parent.context)
        /**
         * RecyclerView.LayoutParams make each line span the list width and wrap its text height.
         */
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return FeatureHolder(text)
    }

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        holder.text.text = features[position]
    }
}
