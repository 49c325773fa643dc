/*
 * Implements a search bar, built as an app bar, that inflates the menu_search layout and wraps its
 * child views in a ChatInputBinding. Focus, click and text events are passed to callbacks that the
 * caller assigns. The isSearchOpen flag tracks whether search is open: focusing the edit field
 * opens it, and the secondary image either closes it or focuses the field. setupMenu must run
 * before any listeners are wired, and it re-posts itself until the view is attached. applyTheme
 * reads preferences to choose between the editable field and a static text view, and to pick the
 * container background.
 */
package com.selrabex.systemlauncher.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.selrabex.systemlauncher.extensions.IntKt
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.cursor.setImageTint
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.ChatInputBinding
import com.selvevik.sms.messages.text.messaging.chat.graphics.createShapeDrawable
import com.selvevik.sms.messages.text.messaging.chat.cursor.showKeyboard
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.textinput.onTextChangeListener
import com.selvevik.sms.messages.text.messaging.chat.widgets.hideKeyboard
import com.selvevik.sms.messages.text.messaging.chat.widgets.isSamsungDevice

class MySearchMenu constructor(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs) {
    /**
     * Set by openSearch, closeSearch and setSearchOpen, and read by the secondary image's click
     * handler to decide between closing and focusing.
     */
    private var isSearchOpen = false
    private var useArrowIcon = false
    /**
     * Read from styled attribute index 0 (default true); applyTheme may swap in the text view only
     * when this is false.
     */
    private var showEditTextView = true
    private var onSearchClosedListener : (() -> Unit)? = null
    private var onNavigateBackClickListener : (() -> Unit)? = null
    private var onSearchOpenListener : (() -> Unit)? = null
    /**
     * The public callbacks are invoked with ?.invoke, so leaving any of them null makes that event
     * a no-op.
     */
    var onSearchClickListener : (() -> Unit)? = null
    var onSettingClickListener : (() -> Unit)? = null
    var onSearchTextChangedListener : ((text: String) -> Unit)? = null
    /**
     * The click handler in setupMenu only ever passes true.
     */
    var onVoiceInputClicked : ((clicked : Boolean) -> Unit)? = null
    var onSearchTextViewClicked  : (() -> Unit)? = null

    val binding: ChatInputBinding


    init {
            // The layout is inflated without attaching to this view and then added explicitly by
            // addView.
            val view = LayoutInflater.from(context).inflate(R.layout.menu_search, this, false)
            addView(view)
            // The root is cast to ConstraintLayout, and each required child lookup throws a
            // NullPointerException naming the missing resource, so a layout mismatch fails here at
            // construction.
            binding = ChatInputBinding(
                view as ConstraintLayout,
                view,
                view.findViewById<AppCompatEditText>(R.id.ed_toolbar_search) ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ed_toolbar_search)),
                view.findViewById<AppCompatImageView>(R.id.iv_close) ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_close)),
                view.findViewById<AppCompatImageView>(R.id.iv_search) ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_search)),
                view.findViewById<AppCompatImageView>(R.id.iv_setting) ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_setting)),
                view.findViewById<AppCompatTextView>(R.id.tv_toolbar_search) ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_toolbar_search))
            )
            // The TypedArray is recycled right after the single boolean is read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySearchMenu)
            showEditTextView = typedArray.getBoolean(0,true)
            typedArray.recycle()
            // Both branches set start alignment and start/center-vertical gravity, so only the
            // text direction depends on the layout direction.
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                binding.editText.textDirection = View.TEXT_DIRECTION_RTL
                binding.editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                binding.editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            } else {
                binding.editText.textDirection = View.TEXT_DIRECTION_LTR
                binding.editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                binding.editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

    }

    fun setQuery(query: String) {
        binding.editText.setText(query) // Set the text
        // Placing the cursor at the end means further typing appends to the restored query.
        binding.editText.setSelection(binding.editText.length()) // Move cursor to end
    }

    fun getCurrentQuery(): String = binding.editText.text.toString()

    fun requestQueryFocus() {
        binding.editText.requestFocus()
    }

    fun openSearch() {
        // When detached, neither the flag nor the open callback changes.
        if (!isAttachedToWindow) {
            return
        }

        isSearchOpen = true
        onSearchOpenListener?.invoke()

    }

    fun isSearchOpen(): Boolean {
        return isSearchOpen
    }

    fun setSearchOpen(opened: Boolean) {
        isSearchOpen = opened
    }

    fun closeSearch() {
        if (!isAttachedToWindow) {
            return
        }

        isSearchOpen = false
        onSearchClosedListener?.invoke()

        // clear the query once the view has processed the close
        if (binding.editText.text.toString().isNotEmpty()) {
            binding.editText.post {
                // The view may detach before the posted runnable runs, so attachment is checked
                // again.
                if (isAttachedToWindow) {
                    binding.editText.setText("")
                }
            }
        }

        // Resets the secondary image to the search icon and its accessibility label unless the
        // arrow mode is in use.
        if (!useArrowIcon) {
            binding.secondaryImage.setImageResource(R.drawable.ic_search)
            binding.secondaryImage.contentDescription = resources.getString(R.string.search)
        }


        hideKeyboard(binding.editText, context)
    }

    fun setupMenu() {
        if (!isAttachedToWindow) {
            // Until attached, the method posts itself and returns, so listeners are bound only
            // once the view is in a window.
            post {
                setupMenu()
            }
            return
        }

        // Example: with search closed, the first tap focuses the field. The focus listener then
        // calls onSearchClickListener and openSearch, which sets isSearchOpen to true, so a second
        // tap calls closeSearch.
        binding.secondaryImage.setOnClickAction {
            if (isSearchOpen) {
                closeSearch()
            } else {
                if (useArrowIcon && onNavigateBackClickListener != null) {
                    onNavigateBackClickListener?.invoke()
                } else {
                    binding.editText.requestFocus()
                    showKeyboard(binding.editText)
                }
            }
        }

        binding.tertiaryImage.setOnClickAction {
            onSettingClickListener?.invoke()
        }

        binding.editText.apply {
            // Only gaining focus reacts; losing focus does not close the search.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && this@MySearchMenu.isAttachedToWindow) {
                    onSearchClickListener?.invoke()
                    openSearch()
                }
            }

            onTextChangeListener { text ->
                if (this@MySearchMenu.isAttachedToWindow) {
                    onSearchTextChangedListener?.invoke(text)
                    // The settings icon and the primary image are mutually exclusive. An empty
                    // query shows settings, while a query such as "a" hides settings and shows the
                    // primary image.
                    binding.tertiaryImage.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
                    binding.primaryImage.visibility = if (text.length > 0) View.VISIBLE else View.GONE
                }
            }
            // This is bound inside the editText apply block, but it targets the binding's primary
            // image.
            binding.primaryImage.setOnClickAction {
                onVoiceInputClicked?.invoke(true)
            }

        }

        binding.textView.setOnClickAction {
            onSearchTextViewClicked?.invoke()
        }

    }

    fun applyTheme() {
        setBackgroundColor(Color.TRANSPARENT)

        val textColor = context.getColor(R.color.search_color)
        val backgroundSearch = context.getDrawable(R.drawable.bg_search_border)
        // Applies 25% alpha to the primary color.
        val apply = IntKt.withAlpha(0.25f, context.getColor(R.color.you_primary_color))
        binding.secondaryImage.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        binding.editText.apply {
            setTextColor(context.getColor(R.color.search_text_color))
            setHintTextColor(context.getColor(R.color.search_text_color))
        }
        binding.tertiaryImage.setImageTint(textColor)
        binding.textView.setHintTextColor(context.getColor(R.color.search_text_color))
        // The preference defaults to the result of isSamsungDevice(). The static text view
        // replaces the field only when that preference is true and showEditTextView is false;
        // every other case shows the edit field.
        if (AppPreferences(context).getBooleanWithDefault("is_horizontal_app_drawer",
                isSamsungDevice()) && !showEditTextView){
            binding.editText.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
        }else{
            binding.editText.visibility = View.VISIBLE
            binding.textView.visibility = View.GONE
        }
        // The container becomes transparent only when voice search is enabled (default true) and
        // bubble support is set (default false); otherwise it gets the bordered search drawable.
        if (AppPreferences(context).getBooleanWithDefault("gs_voice_search_enabled",true) && AppPreferences(context).getBooleanWithDefault(
                "gs_bubble_supported",false)){
            createShapeDrawable(1, apply)
            binding.container.background = ColorDrawable(Color.TRANSPARENT)
        }else{
            binding.container.background = backgroundSearch
        }
    }

    companion object  {
        const val DEFAULT_STATE = 0
    }

}
