/*
 * Binds each PaywallAllDataModel to a plan row and forwards taps; the adapter never changes
 * selection itself, so the highlight follows each item's offer isSelected flag as it stands when
 * the row is bound.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.common.utilities.subscription_module.data.PaywallModel
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.databinding.ItemPlanDetailsMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel

/**
 * The paywall's plan rows (item_plan_details_msg): the offer's button title and subtitle, else the
 * store product's name and description; the offer marked selected gets the selected background.
 * A tap hands the row's store plan to [onPlanClick].
 */
class PlanDetailsAdapter(val plans: ArrayList<PaywallAllDataModel>, val onPlanClick: (PaywallModel) -> Unit) :
    RecyclerView.Adapter<PlanDetailsAdapter.PlanHolder>() {

    class PlanHolder(val binding: ItemPlanDetailsMsgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder {
        /**
         * Passing attachToRoot false gives the row its parent's layout params but leaves adding it
         * to RecyclerView.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plan_details_msg, parent, false)
        return PlanHolder(ItemPlanDetailsMsgBinding.bind(view))
    }

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val item = plans[position]
        val offer = item.paywallOfferItem
        val product = item.paywallDataModel?.productDetailsModel
        holder.binding.clPlanOffer.visibility = View.VISIBLE
        // Title and subtitle fall back separately; with neither offer text nor product text the
        // field gets null and shows empty.
        holder.binding.tvPlanTitle.text = offer?.btnTitle ?: product?.productName
        holder.binding.tvPlanDetails.text = offer?.btnSubTitle ?: product?.productDescription
        if (offer?.isSelected == true) {
            holder.binding.clPlanBg.setBackgroundResource(R.drawable.sub_btn_selected_bg)
        } else {
            // Clearing is needed because holders are reused: a row once bound to the selected plan
            // would otherwise keep its highlight.
            holder.binding.clPlanBg.background = null
        }
        // Replaced on every bind so it captures the current item; a row without a store plan
        // ignores taps.
        holder.binding.clPlanBg.setOnClickListener {
            item.paywallDataModel?.let(onPlanClick)
        }
    }
}
