/*
 * Keeps a screen's contact list in LiveData and loads it from a contact repository, starting at
 * most one load while one is pending. fetchContacts starts a load only when the held list is null
 * or empty and no fetch is flagged, observing the repository's result against the given activity's
 * lifecycle. postContacts clears the flag and publishes a list. The remaining methods pass reads,
 * inserts and deletes straight to the repository.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.repository.ContactRepository;
import com.selvevik.sms.messages.text.messaging.chat.flow2.SwitchLambda;
import com.selvevik.sms.messages.text.messaging.chat.recipients.FunctionObserver;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class ContactMsgViewModel extends ViewModel {

    @NotNull
    private final ContactRepository contactRepositoryMsg;
    /**
     * Guards against a second concurrent load; set in fetchContacts, cleared by postContacts or
     * when the observing activity is destroyed.
     */
    private boolean contactFetch;

    @NotNull
    private final MutableLiveData<List<Contact>> allContact;

    @Inject
    public ContactMsgViewModel(ContactRepository contactRepository) {
        this.contactRepositoryMsg = contactRepository;
        allContact = new MutableLiveData<>();
    }

    /**
     * Clears the flag before publishing, so if the posted list is empty a later fetchContacts can
     * load again; postValue lets this be called off the main thread.
     */
    public static void postContacts(ContactMsgViewModel model, List<Contact> contacts) {
        model.contactFetch = false;
        model.allContact.postValue(contacts);
    }

    public static final ContactRepository getContactRepositoryMsg(ContactMsgViewModel model) {
        return model.contactRepositoryMsg;
    }

    public final List<Contact> getContacts() {
        return contactRepositoryMsg.getContacts();
    }

    public final void fetchContacts(MessageBaseActivity activity) {
        List<Contact> list = allContact.getValue();
        boolean isEmpty = list == null || list.isEmpty();
        // For example, a null list with the flag clear starts a load, while a held list of three
        // contacts does nothing.
        if (isEmpty && !contactFetch) {
            contactFetch = true;
            SwitchLambda onLoaded = new SwitchLambda(this, 17);
            contactRepositoryMsg.loadContacts().observe(activity, new FunctionObserver(onLoaded));
            // Resetting the flag on destroy lets a recreated activity retry when the earlier load
            // never posted a result.
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    contactFetch = false;
                }
            });
        }
    }

    public final void saveContact(Contact contact) {
        contactRepositoryMsg.insertContact(contact);
    }

    public final void removeContactById(long contactId) {
        contactRepositoryMsg.deleteContactById(contactId);
    }

    public final MutableLiveData<List<Contact>> getAllContact() {
        return allContact;
    }
}
