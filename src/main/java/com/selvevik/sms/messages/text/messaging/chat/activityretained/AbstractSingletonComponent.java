/*
 * Abstract application-wide Hilt component type that joins Hilt's SingletonComponent with
 * AppEntryPoint, the entry points named for the SMS, MMS, call and notification-action receivers
 * and the widget provider, and Hilt's own singleton-level entry points. It has no code; a concrete
 * subclass must implement every method these interfaces declare. Hilt's entry-point lookup casts
 * the component to the requested interface, so each receiver's entry point has to be listed here.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.callend.BroadcastReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.ActionCallReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.CopyOtpReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.DeleteMessagesReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.DelaySmsReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MarkReadReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsReceivedReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsSendReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsUpdatedReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.NotifyFailedReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.QuickReplyReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.RemoteMessagingReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.ScheduledMessageReceiverEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsDeliveredEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsReceivedEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsSentEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.notifier.WidgetProviderEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * AppEntryPoint has no import, so it resolves to a type in this same package.
 * FragmentGetContextFix.FragmentGetContextFixEntryPoint lets Hilt read the setting for its
 * fragment getContext fix from the singleton scope.
 * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint requires
 * a builder for activity-retained components, and
 * ServiceComponentManager.ServiceComponentBuilderEntryPoint requires a builder for service
 * components.
 */
public abstract class AbstractSingletonComponent implements AppEntryPoint,
        ActionCallReceiverEntryPoint,
    CopyOtpReceiverEntryPoint,
    DeleteMessagesReceiverEntryPoint,
    MarkReadReceiverEntryPoint,
    MmsReceivedReceiverEntryPoint,
    MmsSendReceiverEntryPoint,
    MmsUpdatedReceiverEntryPoint,
    NotifyFailedReceiverEntryPoint,
    QuickReplyReceiverEntryPoint,
    RemoteMessagingReceiverEntryPoint,
    DelaySmsReceiverEntryPoint,
    ScheduledMessageReceiverEntryPoint,
    SmsDeliveredEntryPoint,
    SmsReceivedEntryPoint,
    SmsSentEntryPoint,
    BroadcastReceiverEntryPoint,
    WidgetProviderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
