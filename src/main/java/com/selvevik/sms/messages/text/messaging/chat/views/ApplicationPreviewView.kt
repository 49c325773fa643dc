/*
 * Draws one app tile by hand: a square icon with a faint blurred shadow behind it and, optionally,
 * a one-line centred title below it. Callers feed it through renderingUi, which stores the icon,
 * text and sizes, clears the shadow cache, rebuilds the title layout and asks for a new measure
 * and draw. onDraw derives the icon square from the width minus both side margins. When the cache
 * misses, onDraw posts prepareShadowBitmap, which fills the cache and invalidates so that the next
 * pass draws the shadow. isPreparingBitmap keeps at most one such job queued.
 */
package com.selvevik.sms.messages.text.messaging.chat.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.Keep
import androidx.core.graphics.drawable.toBitmap

import com.selrabex.systemlauncher.extensions.IntKt
import com.selvevik.sms.messages.text.messaging.chat.R

@Keep
class ApplicationPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Alpha mask of the icon at the size held in cachedIconSize; it stays null until a shadow job
     * has finished for the current icon and width.
     */
    private var cachedShadowBitmap: Bitmap? = null

    /**
     * -1 never equals a positive innerWidth, so the first draw always counts as a cache miss.
     */
    private var cachedIconSize = -1

    /**
     * Bitmap.extractAlpha fills this with the offset that lines the blurred mask up with the icon;
     * only the X part is applied when drawing.
     */
    private val shadowOffsetXY = IntArray(2)

    /**
     * renderingUi sets these to 0 unless the caller passes sizes. A 0 width takes the measure
     * spec's size, and a 0 height takes the preferred height from onMeasure.
     */
    private var itemHeight = 1
    private var itemWidth = 1
    private var appIcon: Drawable? = null
    private var appTitle: String = ""
    private var showingTitle = true
    private var titleTextSize: Float = IntKt.toDp(12, context).toFloat()
    private var titleTextColor = context.getColor(R.color.app_drawer_text)
    private var marginHorizontal = resources.getDimension(R.dimen._12sdp)
    private val textHorizontalPadding = 2
    private val textTopMargin = IntKt.toDp(10, context)

    /**
     * Black at alpha 10 of 255 with a 4px blur. The same paint shapes the extracted mask and tints
     * it when drawn.
     */
    private val iconShadowPaint = Paint().apply {
        isAntiAlias = true
        color = android.graphics.Color.argb(10, 0, 0, 0)
        maskFilter = android.graphics.BlurMaskFilter(4f, android.graphics.BlurMaskFilter.Blur.NORMAL)
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = titleTextSize
        color = titleTextColor
    }

    private var titleLayout: Layout? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: a width of 200 and a 24px margin give innerWidth 152, startX 24, endX 176,
        // startY 50 (152 / 3) and endY 202, which is a 152px square centred horizontally.
        val resolvedWidth = if (itemWidth > 1) itemWidth else width
        val innerWidth = resolvedWidth - (marginHorizontal * 2).toInt()
        // When the margins are as wide as the view, there is no room left, and the title is
        // skipped too.
        if (innerWidth <= 0) return

        val startX = (resolvedWidth / 2) - (innerWidth / 2)
        val endX = startX + innerWidth
        val startY = (innerWidth / 3)
        val endY = startY + innerWidth

        appIcon?.let { drawable ->
            if (cachedShadowBitmap == null || cachedIconSize != innerWidth) {
                if (!isPreparingBitmap && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                    isPreparingBitmap = true
                    // Posting moves the bitmap work out of onDraw. The job runs later on the UI
                    // thread.
                    post { prepareShadowBitmap(drawable, innerWidth, this) }
                }
            }

            // Until the job has run, only the icon is drawn.
            cachedShadowBitmap?.let { shadowBitmap ->
                val left = startX.toFloat() + shadowOffsetXY[0]
                val top = startY.toFloat()
                canvas.drawBitmap(shadowBitmap, left, top, iconShadowPaint)
            }

            drawable.setBounds(startX, startY, endX, endY)
            drawable.draw(canvas)
        }

        if (showingTitle && appTitle.isNotEmpty()) {
            titleLayout?.let { layout ->
                val save = canvas.save()
                canvas.translate(textHorizontalPadding.toFloat(), (startY + innerWidth + textTopMargin).toFloat())
                // The finally block restores the canvas even if drawing throws, so the translation
                // never leaks into later drawing.
                try {
                    layout.draw(canvas)
                } finally {
                    canvas.restoreToCount(save)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: innerWidth 152 gives 50 * 2 + 152 = 252. That leaves room for the 50px gap
        // above the icon and an equal gap below it; a text line plus textTopMargin is added when a
        // title shows.
        val parentWidth = if (itemWidth == 0) MeasureSpec.getSize(widthMeasureSpec) else itemWidth
        val innerWidth = parentWidth - (marginHorizontal * 2).toInt()
        val iconHeight = innerWidth / 3 * 2 + innerWidth
        var preferredHeight = iconHeight

        if (showingTitle && appTitle.isNotEmpty()) {
            val fm = textPaint.fontMetrics
            val lineHeight = (fm.bottom - fm.top).toInt()
            preferredHeight += textTopMargin + lineHeight
        }

        val resolvedHeight = if (itemHeight == 0) preferredHeight else itemHeight
        setMeasuredDimension(parentWidth, resolvedHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The title layout depends only on the width, so a change in height alone keeps it.
        if (w != oldw) rebuildLayout()
    }

    private fun rebuildLayout() {
        // renderingUi may call this before the first layout. In that case onSizeChanged rebuilds
        // the layout once the width is known.
        titleLayout = if (showingTitle && appTitle.isNotEmpty()) {
            StaticLayout.Builder.obtain(
                appTitle,
                0,
                appTitle.length,
                textPaint,
                width,
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setMaxLines(1)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
        } else {
            null
        }
    }

    fun renderingUi(
        appIcon: Drawable?,
        title: String,
        titleSize: Float,
        showingTitle: Boolean,
        itemHeight: Int = 0,
        itemWidth: Int = 0,
    ) {
        this.itemHeight = itemHeight
        this.itemWidth = itemWidth
        this.appIcon = appIcon
        this.appTitle = title
        // titleSize is taken in dp and converted to pixels for the paint.
        this.titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titleSize, context.resources.displayMetrics)
        this.showingTitle = showingTitle
        this.titleTextColor = context.getColor(R.color.app_drawer_text)
        textPaint.textSize = this.titleTextSize
        textPaint.color = titleTextColor
        if (itemWidth != 0)
            marginHorizontal = resources.getDimension(R.dimen._11sdp)

        // A job still queued for the old icon skips its work through the identity check. Its
        // finally block then frees the flag, so onDraw can queue a job for the new icon.
        cachedShadowBitmap = null
        cachedIconSize = -1
        rebuildLayout()
        requestLayout()
        invalidate()
    }

    /**
     * True from the moment a shadow job is posted until it finishes, whether it succeeds or not.
     */
    private var isPreparingBitmap = false

    companion object {

        fun prepareShadowBitmap(
            drawable: Drawable,
            size: Int,
            view: ApplicationPreviewView
        ) {
            try {
                // A job for an icon that renderingUi has since replaced does nothing, but it still
                // runs the finally block.
                if (drawable !== view.appIcon) return
                val bitmap = drawable.toBitmap(size, size)
                view.cachedShadowBitmap = bitmap.extractAlpha(
                    view.iconShadowPaint,
                    view.shadowOffsetXY
                )
                view.cachedIconSize = size
            } catch (e: Exception) {
                // On failure no shadow is drawn, but the icon is.
                view.cachedShadowBitmap = null
            } finally {
                view.isPreparingBitmap = false
                view.invalidate()
            }
        }
    }
}
