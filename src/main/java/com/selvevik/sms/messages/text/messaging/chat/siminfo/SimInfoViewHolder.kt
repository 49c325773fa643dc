/*
 * Binds one SimInfo row in a RecyclerView list, with the adapter supplying list size, context and
 * preferences. The row shows the operator and SIM index and gets a SimClickListener holding its
 * position and data.
 */
package com.selvevik.sms.messages.text.messaging.chat.siminfo

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageTextBinding
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo

class SimInfoViewHolder (
    val adapter: SimListAdapter,
    private val binding: MessageTextBinding
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bind(simList: SimInfo, position: Int) {
        val adapter = adapter
        // On the last row the divider is hidden and a 20dp bottom margin is added; at density 2.0
        // that is 40 px.
        if (position == SimListAdapter.getSimList(adapter)!!.size - 1) {
            binding.divider.setVisibility(View.GONE)
            val mlp: ViewGroup.MarginLayoutParams =
                binding.rootView.getLayoutParams() as ViewGroup.MarginLayoutParams
            mlp.bottomMargin =
                (20 * SimListAdapter.getContext(adapter).getResources().getDisplayMetrics().density).toInt()
            binding.rootView.setLayoutParams(mlp)
        }
        var selected = SimListAdapter.getAppPreference(adapter).getIntWithDefault(-0x1, "selected_sim")
        // The stored value is treated as position plus one. The default -1 becomes -2, so no row
        // matches.
        selected = selected - 1
        if (position == selected) {
            binding.icon.setActivated(true)
        }
        binding.label.setText(
            simList.operator!!
                .replaceFirstChar { it.uppercaseChar() })
        binding.message.setText(simList.simIndex)
        binding.rootView.setOnClickListener(
            SimClickListener(
                adapter,
                position,
                simList
            )
        )
    }

}
