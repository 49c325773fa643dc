/*
 * Abstract view-model-scoped Hilt component type that joins ViewModelComponent with the entry
 * point through which Hilt's view model factory obtains its view model factories.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractViewModelComponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
