/*
 * Connects a MessageViewHolder's playback controls to its ActionHandler. It refreshes the time
 * label on time and seek events, maps state flags to the holder's show methods, and turns button
 * clicks into handler calls. All state lives in the holder and is reached through its static
 * accessors. The holder's seeking flag is set in onSeekStarted and cleared in onSeekStopped, and
 * the sought offset is only applied when the seek ends uncancelled and a handler exists.
 */
package com.selvevik.sms.messages.text.messaging.chat.spantext;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.messageutil.BuildVersion;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ActionFlags;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TimeUpdateListener;
import com.selvevik.sms.messages.text.messaging.chat.playback.GameListConverter;

public final class SpanClickHandler implements TimeUpdateListener, SeekListener, View.OnClickListener {

    public final MessageViewHolder viewHolder;

    public SpanClickHandler(final MessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public final void onTimeUpdate(final long time) {
        final MessageViewHolder viewHolder = SpanClickHandler.this.viewHolder;
        // The time view is optional; without it time updates are dropped.
        if (MessageViewHolder.getTimeView(viewHolder) != null) {
            // The label is built from the holder's duration and offset plus the reported time.
            MessageViewHolder.getTimeView(viewHolder).setText(BuildVersion.formatTime(MessageViewHolder.getDurationMs(viewHolder), MessageViewHolder.getOffsetMs(viewHolder), time));
        }
    }

    @Override
    public final void onStateChanged(final ActionFlags flags) {
        final MessageViewHolder holder = this.viewHolder;
        // The checks are independent, not else-if, and run in this order, so one flag set can
        // trigger several show calls; for example flag 8 alone calls showPaused and then
        // showEnded.
        if (flags.hasAnyOf(4, 5)) {
            holder.showPlaying();
        }
        if (flags.hasAnyOf(4, 5, 7)) {
            holder.showLoading();
        }
        if (flags.hasFlag(8)) {
           holder.showPaused();
        }
        if (flags.hasFlag(9)) {
           holder.showStopped();
        }
        if (flags.hasAnyOf(8, 9, 11, 0, 13)) {
           holder.showEnded();
        }
        if (flags.hasAnyOf(11, 0)) {
           holder.showIdle();
        }
    }

    @Override
    public final void onSeekStopped(final long offset, final boolean cancelled) {
        final MessageViewHolder viewHolder = SpanClickHandler.this.viewHolder;
        // Cleared before the cancel check, so a cancelled seek still ends the seeking state.
        MessageViewHolder.setSeeking(viewHolder,false);
        if (!cancelled) {
            final ActionHandler handler = MessageViewHolder.getHandler(viewHolder);
            // Without a handler the released position is discarded.
            if( handler != null) {
                MessageViewHolder.seek(viewHolder,MessageViewHolder.getHandler(viewHolder), offset);
            }
        }
    }

    @Override
    public final void onSeekStarted(final long offset) {
        final MessageViewHolder viewHolder = SpanClickHandler.this.viewHolder;
        MessageViewHolder.setSeeking(viewHolder,true);
        // Shows the dragged offset through the same formatter that onTimeUpdate uses.
        if(MessageViewHolder.getTimeView(viewHolder) != null) {
            MessageViewHolder.getTimeView(viewHolder).setText(BuildVersion.formatTime(MessageViewHolder.getDurationMs(viewHolder), (MessageViewHolder.getOffsetMs(viewHolder)), offset));
        }
    }

    @Override
    public final void onClick(final View view) {
        final MessageViewHolder holder = this.viewHolder;
        final ActionHandler handler = MessageViewHolder.getHandler(holder);
        // Without a handler every button is ignored. Otherwise the clicked view is matched by
        // identity against the holder's buttons and only the first match acts. The handler must
        // also implement ActionDispatcher or MessageActionState as each branch needs, or the casts
        // throw ClassCastException.
        if (handler == null) {
            return;
        } else if(MessageViewHolder.getPlayButton(holder) == view) {
            ((ActionDispatcher) handler).play();
        } else if(MessageViewHolder.getPauseButton(holder) == view) {
            ((ActionDispatcher) handler).pause();
        } else if (MessageViewHolder.getSpeedButton(holder) == view) {
            // The speed action is skipped while the state is 4; otherwise command 12 is dispatched
            // with the current position.
            if (((MessageActionState) handler).getState() != 4) {
                final ActionDispatcher dispatcher = (ActionDispatcher) handler;
                dispatcher.dispatch(12, ((MessageActionState) dispatcher).getPosition());
            }
        } else if(MessageViewHolder.getStopButton(holder) == view) {
            // Dispatches command 11 with the negated duration as its argument.
            ActionDispatcher h = (ActionDispatcher) handler;
            ((ActionDispatcher) h).dispatch(11, -((MessageActionState) h).getDuration());
        } else if(MessageViewHolder.getPrevButton(holder) == view) {
            // Previous and next are delegated to BuildVersion with the raw handler.
            BuildVersion.handlePrevious(handler);
        } else if(MessageViewHolder.getNextButton(holder) == view) {
            BuildVersion.handleNext(handler);
        } else if(MessageViewHolder.getRepeatButton(holder) == view) {
            // The new repeat mode is computed from the current mode and the holder's repeat state,
            // then written back to the same handler.
            MessageActionState s = (MessageActionState) handler;
            MessageActionState s2 = (MessageActionState) handler;
            ((MessageActionState) s).setRepeatMode(GameListConverter.nextRepeatMode(((MessageActionState) s2).getRepeatMode(), MessageViewHolder.getRepeatState(holder)));
        } else if(MessageViewHolder.getShuffleButton(holder) == view) {
            // Toggles shuffle by reading the current setting and writing its inverse.
            MessageActionState h2 = (MessageActionState) handler;
            h2.setShuffle(!(h2.isShuffle()));
        }
    }
}
