/*
 * Shows topic items in a RecyclerView, each with a label and an asynchronously loaded image.
 * Binding first sets a placeholder, then starts an image coroutine in the hosting TopicActivity's
 * lifecycleScope. One job is kept per holder, so a recycled holder doesn't show an earlier item's
 * image. Clicks report the item to the TopicSelectionListener.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopicAdapter(
    context: Context, activity: FragmentActivity, private var mData: ArrayList<TopicItem>, onItemClicked: TopicSelectionListener
) : RecyclerView.Adapter<ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    var activity: Activity = activity
    private var mClickListener: AdapterListener? = null
    private var onItemClicked: TopicSelectionListener = onItemClicked
    /**
     * Maps each holder to its running image load, and every bind replaces the holder's entry.
     */
    private val imageJobs = HashMap<ViewHolder, Job>()

    /**
     * mData is the list given to the constructor, so this refills that same object in place.
     */
    fun setData(list: ArrayList<TopicItem>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(
            R.layout.custom_topic_item, parent,
            false
        )
        return TextImageViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view: TextImageViewHolder = holder as TextImageViewHolder
        val item = mData[position]
        view.titleView.text = item.label
        view.itemView.setOnClickListener {
            // Reads the list at the position captured when this holder was bound.
            onItemClicked.onTopicSelected(mData[position])
        }
        // Cancels the holder's previous load before a new one starts, so a slow earlier request
        // can't overwrite this item's image.
        imageJobs.remove(holder)?.cancel()
        if (item.imageUrl.isNotEmpty()) {
            view.imageView.setImageResource(R.drawable.image_loading_albums)
            // The cast requires the host to be a TopicActivity. The job is cancelled along with
            // that activity's lifecycle.
            imageJobs[holder] = (activity as TopicActivity).lifecycleScope.launch {
                holder.loadTopicImage(this@TopicAdapter, item)
            }
        } else {
            view.imageView.setImageResource(R.drawable.image_loading_albums)
        }
    }
}
