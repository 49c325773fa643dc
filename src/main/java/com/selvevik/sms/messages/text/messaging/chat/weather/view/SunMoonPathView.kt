/*
 * Draws a dashed half-circle arc with a sun or moon icon on it, placed by how far the current day
 * or night has gone. setTimes parses sunrise, sunset and next-sunrise strings into milliseconds
 * since midnight, decides from the clock whether it is night, and posts an animation.
 * getArcProgress turns those times into a 0–1 fraction, and animateTimes eases animatedProgress
 * toward it. onSizeChanged computes the arc geometry and gradient that onDraw uses to fill under
 * the covered arc and place the icon.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import com.selvevik.sms.messages.text.messaging.chat.R
import java.text.DateFormatSymbols
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

class SunMoonPathView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val gradientColor1 = context.getColor(R.color.weather_sun_moon_gradient_1)
    private val gradientColor2 = context.getColor(R.color.weather_sun_moon_gradient_2)
    private val gradientColor3 = context.getColor(R.color.weather_sun_moon_gradient_3)
    private val markerColor = context.getColor(R.color.weather_sun_moon_marker)
    private val sunTintColor = context.getColor(R.color.weather_sun_tint)
    private val moonTintColor = context.getColor(R.color.weather_moon_tint)

    private val density = resources.displayMetrics.density
    private val arcStrokeWidth = 3f * density
    private val arcDotSize = 10f * density
    private val arcDotSpacing = 10f * density
    private val markerRadius = 6f * density
    private val iconSize = 26f * density
    /**
     * Inset equal to the marker radius; onSizeChanged subtracts it on both sides and at the
     * bottom.
     */
    private val padding = markerRadius

    private val arcRect = RectF()
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcStrokeWidth
        strokeCap = Paint.Cap.ROUND
        color = context.getColor(R.color.weather_sun_moon_blue)
        pathEffect = DashPathEffect(floatArrayOf(arcDotSize, arcDotSpacing), 0f)
    }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = markerColor
    }

    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    /**
     * Fraction of the arc drawn so far, written by the animator in animateTimes and read by
     * onDraw; it stays 0 until the first animation runs.
     */
    private var animatedProgress = 0f

    /**
     * All four times are milliseconds since local midnight with no date part, as parseTimeToMillis
     * returns them.
     */
    private var sunriseTime = 0L
    private var sunsetTime = 0L
    private var tomorrowSunriseTime = 0L
    private var currentTime = 0L
    private var showMoon = false
    
    /**
     * Receives true when setTimes switches to the sun and false when it switches to the moon; it
     * is not called when the state is unchanged, so a first setTimes in daytime does not fire it.
     */
    var onDayNightStateChanged: ((Boolean) -> Unit)? = null

    
    private val sunIconRes = R.drawable.ic_sunrise_sunset_mid
    private val moonIconRes = R.drawable.ic_moonrise_moonset_mid
        
    /**
     * The !! throws when the drawable cannot be resolved, and the try blocks in the icon
     * initializers below catch that and load a fallback.
     */
    private fun loadIcon(resId: Int): Bitmap {
        val iconPx = iconSize.toInt()
        return AppCompatResources.getDrawable(context, resId)!!.toBitmap(iconPx, iconPx)
    }
    
    /**
     * These flags tell onDraw to tint the generic fallback icon, since only fallbacks get
     * recoloured.
     */
    private var sunIconIsFallback = false
    private var moonIconIsFallback = false

    // Falls back to the generic brightness icons when the preferred drawable cannot be loaded
    private var sunIcon: Bitmap? = try {
        loadIcon(sunIconRes)
    } catch (e: Exception) {
        sunIconIsFallback = true
        loadIcon(R.drawable.ic_brightness_high)
    }
    private var moonIcon: Bitmap? = try {
        loadIcon(moonIconRes)
    } catch (e: Exception) {
        moonIconIsFallback = true
        loadIcon(R.drawable.ic_brightness_low)
    }
    
    private val timeFormat12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
    private val timeFormat24 = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
    private val locale = Locale.getDefault()
    private val amPmSymbols = DateFormatSymbols(locale).amPmStrings
    
    /**
     * Tries "hh:mm a" first, then "HH:mm"; unparseable text gives midnight, and null gives 0. For
     * example, "06:30 PM" gives 18×3,600,000 + 30×60,000 = 66,600,000. Seconds are dropped.
     */
    fun parseTimeToMillis(timeStr: String?): Long {
        if (timeStr == null) return 0L
        return try {
            val clean = localizeAmPm(timeStr.trim())
            val time = clean.runCatching { LocalTime.parse(this, timeFormat12) }.getOrNull()
                ?: clean.runCatching { LocalTime.parse(this, timeFormat24) }.getOrNull()
                ?: LocalTime.of(0, 0)
            time.hour * 3600000L + time.minute * 60000L
        } catch (e: Exception) { 0L }
    }
    
    fun getArcProgress(): Float {
        if (showMoon) {
            val dayMs = 24L * 3600L * 1000L
            // The night spans midnight: from today's sunset to tomorrow's sunrise
            val nightDuration = dayMs - sunsetTime + tomorrowSunriseTime
            if (nightDuration <= 0) return 0f
            
            // At 21:00 elapsed is 75.6M − 64.8M = 10.8M, so progress is 0.25. At 03:00 it is 86.4M
            // − 64.8M + 10.8M = 32.4M, so progress is 0.75. Between tomorrow's sunrise and today's
            // sunset neither branch applies, and elapsed is 0.
            val elapsed = when {
                currentTime >= sunsetTime -> currentTime - sunsetTime
                currentTime <= tomorrowSunriseTime -> dayMs - sunsetTime + currentTime
                else -> 0L
            }
            
            val progress = elapsed.toFloat() / nightDuration
            return progress.coerceIn(0f, 1f)
        } else {
            // With sunrise 06:00, sunset 18:00 and now 12:00, progress is 6h/12h = 0.5. Times
            // before sunrise clamp to 0 and times after sunset clamp to 1.
            val dayDuration = sunsetTime - sunriseTime
            if (dayDuration <= 0) return 0f
            
            val elapsed = currentTime - sunriseTime
            val progress = elapsed.toFloat() / dayDuration
            return progress.coerceIn(0f, 1f)
        }
    }

    fun isShowingSun(): Boolean = !showMoon

    fun setTimes(sunrise: String, sunset: String, tomorrowSunrise: String?) {
        sunriseTime = parseTimeToMillis(localizeAmPm(sunrise))
        sunsetTime = parseTimeToMillis(sunset)
        tomorrowSunriseTime = parseTimeToMillis(tomorrowSunrise)
        
        val cal = Calendar.getInstance()
        // The current time is taken to minute precision, matching the parsed times.
        currentTime = cal.get(Calendar.HOUR_OF_DAY) * 3600000L + cal.get(Calendar.MINUTE) * 60000L
        
        val wasShowingMoon = showMoon
        // A time exactly at sunrise or sunset counts as day.
        showMoon = currentTime < sunriseTime || currentTime > sunsetTime
        
        if (wasShowingMoon != showMoon) {
            onDayNightStateChanged?.invoke(!showMoon)
        }
        
        // post queues the animation on the view's UI-thread message queue instead of running it
        // inside setTimes.
        post { startTimesAnimation(this) }
    }

    private fun animateTimes() {
        val targetProgress = getArcProgress()
        // A zero target starts no animator, so animatedProgress keeps its previous value.
        if (targetProgress > 0f) {
            ValueAnimator.ofFloat(0f, targetProgress).apply {
                duration = 1200L
                interpolator = DecelerateInterpolator()
                addUpdateListener { animator ->
                    animatedProgress = animator.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        
        // Clipping to the bounds keeps an icon near an arc end from drawing outside the view.
        canvas.clipRect(0f, 0f, width.toFloat(), height.toFloat())
        
        // Canvas angles start at 3 o'clock and grow clockwise. So 180° is the left end, and
        // sweeping 180° passes the top (270°) to reach the right end.
        val startAngle = 180f
        val sweepAngle = 180f
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint)

        // For example, progress 0.5 gives 180 + 90 = 270°, the top of the arc.
        val currentAngle = startAngle + animatedProgress * sweepAngle
        if (animatedProgress > 0f) {
            val gradientEndX = (centerX + radius * cos(Math.toRadians(currentAngle.toDouble()))).toFloat()
            
            // The path runs from the left end along the covered arc, drops straight down to the
            // baseline below the current point, and returns left. The area under the travelled
            // part is filled with the fading gradient.
            val gradientPath = Path().apply {
                moveTo(centerX - radius, centerY)
                arcTo(arcRect, startAngle, animatedProgress * sweepAngle, false)
                lineTo(gradientEndX, centerY)
                lineTo(centerX - radius, centerY)
                close()
            }
            
            canvas.drawPath(gradientPath, gradientPaint)
        }
        

        // The markers sit on the baseline at both ends of the arc.
        canvas.drawCircle(centerX - radius, centerY, markerRadius, markerPaint)
        canvas.drawCircle(centerX + radius, centerY, markerRadius, markerPaint)
        
        // With centre (200, 228), radius 162 and progress 0.5, the icon centre is (200, 66).
        val rad = Math.toRadians(currentAngle.toDouble())
        val iconX = (centerX + radius * cos(rad)).toFloat()
        val iconY = (centerY + radius * sin(rad)).toFloat()
        
        val icon = if (showMoon) moonIcon else sunIcon
        icon?.let { bmp ->
            val isFallback = (showMoon && moonIconIsFallback) ||
                    (!showMoon && sunIconIsFallback)
            
            // SRC_IN keeps the icon's alpha but replaces its colours with the tint, drawn into a
            // new bitmap on each draw.
            val tinted = if (isFallback) {
                val tintColor = if (showMoon) moonTintColor else sunTintColor
                val tintPaint = Paint().apply {
                    colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                }
                createBitmap(bmp.width, bmp.height).also { tintedBmp ->
                    Canvas(tintedBmp).drawBitmap(bmp, 0f, 0f, tintPaint)
                }
            } else {
                bmp
            }
            
            val halfIcon = iconSize / 2
            canvas.drawBitmap(tinted, iconX - halfIcon, iconY - halfIcon, iconPaint)
        }
    }

    /**
     * Height follows the width alone and ignores the height spec. A 400px width at density 2 gives
     * 240 + 26 = 266px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val aspectRatio = 0.60f
        val height = (width * aspectRatio).toInt() + (iconSize / 2).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For w = 400, padding = 12 and iconSize = 52: radius = (400 − 24)/2 − 26 = 162. With h =
        // 266, centerY = 266 − 12 − 26 = 228, so the icon's top at the arc peak is at 40.
        radius = (w - padding * 2) / 2f - iconSize / 2f
        centerX = w / 2f
        centerY = h - padding - iconSize / 2f
        
        val left = centerX - radius
        val top = centerY - radius
        val right = centerX + radius
        val bottom = centerY + radius
        arcRect.set(left, top, right, bottom)
        
        // The vertical gradient runs from the arc's top down to the baseline, through three
        // colours at 0, 0.4 and 0.8. It fades to fully transparent at the baseline, and CLAMP
        // holds the end colours beyond that range.
        gradientPaint.shader = LinearGradient(
            centerX, centerY - radius,
            centerX, centerY,
            intArrayOf(gradientColor1, gradientColor2, gradientColor3, 0x00000000),
            floatArrayOf(0f, 0.4f, 0.8f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    companion object {
        /** The arc animation that setTimes posts (the R8 runnable adlist.DispatchRunnable, case 8). */
        @JvmStatic
        fun startTimesAnimation(view: SunMoonPathView) = view.animateTimes()

        // Replaces the English AM/PM markers with the default locale's symbols
        fun localizeAmPm(time: String): String {
            // The replacement ignores case, so "am" and "pm" are also swapped for the locale's
            // first and second AM/PM strings.
            val amPmStrings = DateFormatSymbols(Locale.getDefault()).amPmStrings
            return time.replace("AM", amPmStrings[0], true).replace("PM", amPmStrings[1], true)
        }
    }
}
