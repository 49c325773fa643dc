/*
 * Injects fields into four services from the shared singleton component: each inject method
 * receives a service instance and fills its fields before the service uses them. Values come
 * either from singleton provider fields, read through get and cast to the field's type, or from
 * create methods on the singleton component. The class implements the four service entry point
 * interfaces, so one instance serves all of these services.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDependencies;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.RestoreBackupServiceEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.HeadlessSmsSendService;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.jobs.HeadlessSmsSendEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg.AutoDeleteMsgService;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgService;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.notifier.WidgetServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements HeadlessSmsSendEntryPoint, RestoreBackupServiceEntryPoint, AutoDeleteEntryPoint, WidgetServiceEntryPoint, ServiceComponent, GeneratedComponent {
	private final ServiceComponentImpl serviceCImpl = this;

	private final SingletonComponent2 singletonCImpl;
	public ServiceComponentImpl(SingletonComponent2 singletonCImpl2) {
	    this.singletonCImpl = singletonCImpl2;
	}

	/**
	 * Fills four fields; dispatcher comes from mmsSettingsProvider, the same provider that
	 * restoreBackupMsgService.backupNotifier uses.
	 */
	public void injectWidgetMsgService(WidgetMsgService widgetMsgService) {
	    widgetMsgService.preferences = (SmsRepository) singletonCImpl.preferencesProvider.get();
	    widgetMsgService.accountSession = singletonCImpl.createAccountSession();
	    widgetMsgService.attachmentCache = singletonCImpl.createAttachmentCache();
	    widgetMsgService.dispatcher = (Dispatcher) singletonCImpl.mmsSettingsProvider.get();
	}

	/**
	 * Sets crashReporter from a provider and attachmentCache from a create call;
	 * createAttachmentCache is called separately in each inject method that needs it rather than
	 * held in a field here.
	 */
	public void injectAutoDeleteMsgService(AutoDeleteMsgService autoDeleteMsgService) {
	    autoDeleteMsgService.crashReporter = (AutoDeleteDependencies) singletonCImpl.crashReporterProvider.get();
	    autoDeleteMsgService.attachmentCache = singletonCImpl.createAttachmentCache();
	}

	/**
	 * Only messageStore is set, built by createMessageStore on each injection.
	 */
	public void injectHeadlessSmsSendService(HeadlessSmsSendService headlessSmsSendService) {
	    headlessSmsSendService.messageStore = singletonCImpl.createMessageStore();
	}

	/**
	 * The casts assume each provider yields the named type; a provider returning something else
	 * fails here with a ClassCastException during injection.
	 */
	public void injectRestoreBackupMsgService(RestoreBackupMsgService restoreBackupMsgService) {
	    restoreBackupMsgService.appContext = (Context) singletonCImpl.contextProvider.get();
	    restoreBackupMsgService.backupRepo = (RestoreCallback) singletonCImpl.groupMessageProvider.get();
	    restoreBackupMsgService.appPrefs = singletonCImpl.createAttachmentCache();
	    // Resolved from the provider but not stored on the service.
	    BackupManager backupSupport = (BackupManager) singletonCImpl.cameraProvider.get();
	    restoreBackupMsgService.backupNotifier = (Dispatcher) singletonCImpl.mmsSettingsProvider.get();
	}
}
