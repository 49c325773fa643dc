/*
 * Holds the state for splitting a character sequence piece by piece: the split strategy, the
 * input, and the trimmer, empty-string rule and piece limit copied from the splitter config at
 * construction. offset starts at 0, and offset and limit stay mutable.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;

public final class SplittingIterator extends AbstractIterator {
    public final MultiTargetHandler strategy;
    public int limit;
    public int offset;
    public final boolean omitEmptyStrings;
    public final CharPredicate trimmer;
    public final CharSequence toSplit;

    public SplittingIterator(MultiTargetHandler strategy, SplitterConfig splitter, CharSequence sequence) {
        this.offset = 0;
        this.strategy = strategy;
        this.trimmer = SplitterConfig.getTrimmer(splitter);
        this.omitEmptyStrings = SplitterConfig.isOmitEmptyStrings(splitter);
        this.limit = SplitterConfig.getLimit(splitter);
        this.toSplit = sequence;
    }
}
