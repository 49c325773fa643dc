package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityImageDetailsBinding
import com.selvevik.sms.messages.text.messaging.chat.imagedetails.FinishActivityAction
import com.selvevik.sms.messages.text.messaging.chat.imagedetails.loadImage
import kotlinx.coroutines.launch

/**
 * The full-size image of a news item, opened from a reel with the "newsImage" shared-element
 * transition. Extras: "image_url" (the image to load) and "image_content" (the text shown under it).
 */
class ImageDetailsActivity : AppCompatActivity() {

    companion object {
        const val STABILITY: Int = 0
    }

    lateinit var binding: ActivityImageDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentText.text = intent.getStringExtra("image_content") ?: ""
        binding.closeButton.setOnClickListener { FinishActivityAction(this, 0).invoke() }
        val imageUrl = intent.getStringExtra("image_url")
        if (!imageUrl.isNullOrEmpty()) {
            lifecycleScope.launch { loadImage(imageUrl) }
        }
    }
}
