/*
 * Firebase ComponentFactory with eight shared instances, indexes 0 to 7, each building one object
 * when the component container asks. Several products pull dependencies from the container:
 * ModelFileHelper and ModelInitializer need a ServiceLocator, DelegateWrapper a ClientDelegate,
 * and ProviderMap the set of ProviderEntry components. ExecutorProvider and ProviderEntry take
 * providers of ExecutorSource and ModelInitializer, so those objects are created only when first
 * requested through the provider.
 */
package com.selvevik.sms.messages.text.messaging.chat.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.selvevik.sms.messages.text.messaging.chat.model3.ModelFileHelper;
import com.selvevik.sms.messages.text.messaging.chat.feature.ProviderEntry;
import com.selvevik.sms.messages.text.messaging.chat.feature.ProviderMap;
import com.selvevik.sms.messages.text.messaging.chat.initializer.ModelInitializer;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ClientDelegate;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.DelegateWrapper;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ExecutorProvider;
import com.selvevik.sms.messages.text.messaging.chat.services.ExecutorSource;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ServiceLocator;

import java.util.Set;

public final class ServiceComponentFactory implements ComponentFactory {

    /**
     * One shared instance per index, so registrations reuse these constants.
     */
    public static final ServiceComponentFactory firstFactory = new ServiceComponentFactory(0);
    public static final ServiceComponentFactory secondFactory = new ServiceComponentFactory(1);
    public static final ServiceComponentFactory thirdFactory = new ServiceComponentFactory(2);
    public static final ServiceComponentFactory fourthFactory = new ServiceComponentFactory(3);
    public static final ServiceComponentFactory fifthFactory = new ServiceComponentFactory(4);
    public static final ServiceComponentFactory sixthFactory = new ServiceComponentFactory(5);
    public static final ServiceComponentFactory seventhFactory = new ServiceComponentFactory(6);
    public static final ServiceComponentFactory eighthFactory = new ServiceComponentFactory(7);
    /**
     * Picks the component built in create; values above 6 all build a ProviderEntry.
     */
    public final int index;

    public ServiceComponentFactory(int index) {
        this.index = index;
    }

    // Each instance builds the one component selected by its index.
    @Override
    public final Object create(ComponentContainer container) {
        switch (index) {
            case 0:
                return new ModelFileHelper(container.get(ServiceLocator.class));
            case 1:
                return new ExecutorSource();
            case 2: {
                // setOf gathers every ProviderEntry in the container, including those built by the
                // index 7 factory, into one ProviderMap.
                Set<ProviderEntry> entries = container.setOf(ProviderEntry.class);
                return new ProviderMap(entries);
            }
            case 3:
                // A provider, not an instance, defers building ExecutorSource until the provider
                // is asked for it.
                return new ExecutorProvider(container.getProvider(ExecutorSource.class));
            case 4:
                // Index 4 returns the ClientDelegate default rather than a new object, and index 5
                // wraps whatever ClientDelegate the container holds.
                return ClientDelegate.getDefault();
            case 5:
                return new DelegateWrapper(container.get(ClientDelegate.class));
            case 6:
                return new ModelInitializer(container.get(ServiceLocator.class));
            default:
                return new ProviderEntry(container.getProvider(ModelInitializer.class));
        }
    }
}
