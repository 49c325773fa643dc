package com.selvevik.sms.messages.text.messaging.chat.icons

import android.graphics.drawable.DrawableWrapper

/** A drawable wrapper that starts empty; IconCreator sets the scaled icon into it. */
class EmptyWrapper : DrawableWrapper(null)
