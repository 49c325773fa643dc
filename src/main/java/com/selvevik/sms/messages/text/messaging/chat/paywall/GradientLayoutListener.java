/*
 * Applies a three-stop horizontal color gradient to a TextView's text on its first layout change,
 * then stops listening. The gradient spans the measured text width. For text 200 pixels wide the
 * stops sit at 0, 100 and 200 pixels, and CLAMP holds the last color past the end.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

public final class GradientLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so the gradient is applied on the first layout change
        // only.
        v.removeOnLayoutChangeListener(this);

        // Views that are not TextViews are left unchanged.
        TextView textView = v instanceof TextView ? (TextView) v : null;
        if (textView != null) {
            TextPaint paint = textView.getPaint();
            float width = paint.measureText(textView.getText().toString());
            textView.getPaint().setShader(null);
            // -1 is opaque white as an ARGB int, so the shader's colors are drawn at full opacity.
            textView.setTextColor(-1);
            LinearGradient shader = new LinearGradient(0, 0, width, 0,
                    new int[]{Color.parseColor("#76E716"), Color.parseColor("#2DE0D3"), Color.parseColor("#87EDE6")},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(shader);
            textView.invalidate();
        }
    }
}
