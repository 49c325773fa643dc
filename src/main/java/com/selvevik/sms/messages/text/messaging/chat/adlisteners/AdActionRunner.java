/*
 * Defers a call that hands the stored ad model and a backup id's key to the removal consumer, as a
 * no-argument Kotlin function that returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdActionRunner implements Function0<Unit> {
    public final AdRemovalFunction $dataConsumer;
    public final AdDataModel $data;
    public final AdIdDataModel $backup;
    public final int $type;

    @Override
    public final Unit invoke() {
        // Every value of $type, including values other than 0 and 1, takes the same path. The key
        // is read from $backup only when invoke runs, so the consumer gets whatever key the backup
        // model holds at that moment.
        switch ($type) {
            case 0: {
                String str = $backup.getKeyFrom();
                $dataConsumer.invoke($data, str);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = $backup.getKeyFrom();
                $dataConsumer.invoke($data, str);
                return Unit.INSTANCE;
            }
            default: {
                String str2 = $backup.getKeyFrom();
                $dataConsumer.invoke($data, str2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The type code is the last argument but is stored first. The storing order does not change
     * the result.
     */
    public AdActionRunner(AdRemovalFunction adDataConsumer, AdDataModel adDataModel, AdIdDataModel adIdDataModel, int i) {
        this.$type = i;
        this.$dataConsumer = adDataConsumer;
        this.$data = adDataModel;
        this.$backup = adIdDataModel;
    }
}
