/*
 * Estimates the average color of a bitmap from a sparse grid of pixels. Each channel is summed
 * separately and divided by the number of samples, and the result is built with Color.rgb, so
 * alpha is not carried into it.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import android.graphics.Bitmap;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.progression.IntProgression;
import com.selvevik.sms.messages.text.messaging.chat.ranges.MathUtils;

public abstract class AverageColor {
    private static final int MAX_SAFE_DIMENSION = 2048;
    private static final int MAX_SAFE_PIXELS = 4000000;
    private static final int THREAD_YIELD_INTERVAL = 1000;

    /**
     * For a 25 by 25 bitmap, x and y each take the values 0, 10 and 20, so nine pixels are read.
     */
    public static final int averageColor(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int r = 0;
        int g = 0;
        int b = 0;
        int pixelCount = 0;

        // Samples every 10th pixel in each direction
        IntProgression xRange = MathUtils.step(10, MathUtils.until(0, width));
        int xFirst = xRange.first();
        int xLast = xRange.last();
        int xStep = xRange.step();
        if (((xStep > 0 && xFirst <= xLast) || (xStep < 0 && xLast <= xFirst))) while (true) {
            IntProgression yRange = MathUtils.step(10, MathUtils.until(0, height));
            int yFirst = yRange.first();
            int yLast = yRange.last();
            int yStep = yRange.step();
            if (((yStep > 0 && yFirst <= yLast) || (yStep < 0 && yLast <= yFirst))) while (true) {
                int pixel = bitmap.getPixel(xFirst, yFirst);
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
                pixelCount++;
                // The loop exits only when the counter lands exactly on the range's last value,
                // which the stepped range supplies.
                if (yFirst == yLast) {
                    break;
                }
                yFirst += yStep;
            }
            if (xFirst == xLast) {
                break;
            }
            xFirst += xStep;
        }
        if (pixelCount == 0) {
            // A zero width or height yields no samples, so a fixed color is returned instead of
            // dividing by zero.
            return -16777216;
        }

        // Integer division truncates each channel average: a red sum of 1000 over 9 samples gives
        // 111.
        return Color.rgb(r / pixelCount, g / pixelCount, b / pixelCount);
    }
}
