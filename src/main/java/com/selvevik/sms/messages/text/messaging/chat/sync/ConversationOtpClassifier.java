/*
 * Classifies one conversation from its latest snippet and saves the result. invokeSuspend picks
 * three regexes by language: an OTP pattern, a transaction-keyword pattern and a currency-amount
 * pattern. It tests them against the snippet with line breaks turned into spaces, then sets a
 * category on the conversation, plus an extracted code when the OTP pattern matches. The category
 * is then written by conversation id to the repository reached through DataSyncManager.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.regex.Pattern;

/**
 * Runs as a two-argument coroutine body. create copies the captured language, conversation and
 * manager into each new instance.
 */
public final class ConversationOtpClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final DataSyncManager syncManager;
    /**
     * Only "pt" selects the Portuguese patterns and extractor; every other value, including "en",
     * uses the English patterns.
     */
    public final String language;

    public ConversationOtpClassifier(String str, Conversation conversation, DataSyncManager dataSyncManager, Continuation continuation2) {
        super(2, continuation2);
        language = str;
        this.conversation = conversation;
        syncManager = dataSyncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationOtpClassifier(language, conversation, syncManager, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ConversationOtpClassifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String language2 = language;
        Triple aqiLegendItem;
        if (Intrinsics.areEqual(language2, "pt")) {
            aqiLegendItem = new Triple("\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b", "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        } else {
            aqiLegendItem = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)\\bPIN\\b)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "(?i)(?=.*\\b(?:debited|credited|credit (?!card)|debit (?!card)|received|transferred|sent|spent|paid|withdrawn|deposit|deposited)\\b)(?=.*([\\$\\€\\£\\₹R]|(?:USD|EUR|INR|GBP|AUD|CAD|Rs\\:?\\.?|R\\.?|BRL))\\s*\\d+(?:\\.\\d{3})*(?:,\\d{2})?\\b)(?!.*\\b(?:recharge|validity)\\b).*", "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        }
        // First is the OTP pattern, second the transaction-keyword pattern and third the
        // currency-amount pattern. A transaction needs both the second and third to match.
        String str5 = (String) aqiLegendItem.getFirst();
        String str6 = (String) aqiLegendItem.getSecond();
        String str7 = (String) aqiLegendItem.getThird();
        // Newlines become spaces before trimming because `.` in these patterns does not cross
        // lines. This lets a keyword and a number on separate lines pair up: "Your OTP is\n123456"
        // becomes "Your OTP is 123456".
        String normalize = StringUtils2.trim(StringUtils2.replace(conversation.getSnippet(), "\n", " ", false)).toString();
        // Flag 2 is Pattern.CASE_INSENSITIVE, applied only to the keyword pattern; the English
        // patterns also carry inline (?i).
        boolean find = Pattern.compile(str6, 2).matcher(normalize).find();
        boolean find2 = Pattern.compile(str7).matcher(normalize).find();
        boolean find3 = Pattern.compile(str5).matcher(normalize).find();
        // Category: 1 = transaction, 2 = OTP, 3 = offer (sender id like "AB-123456")
        int i = 0;
        // A transaction wins over an OTP, so a snippet with a debit keyword and an amount is
        // category 1 even if it holds a code. The 800-character limit is checked on the raw
        // snippet, not the normalized text.
        if (find && find2 && conversation.getSnippet().length() <= 800) {
            i = 1;
        } else if (find3 && conversation.getSnippet().length() <= 800) {
            // The extracted code is stored before the category is set.
            if (Intrinsics.areEqual(language2, "en")) {
                conversation.setOtpCode(NotificationChannelUtils.extractOtpFromMessage(conversation.getSnippet()));
            } else {
                conversation.setOtpCode(Intrinsics.areEqual(language2, "pt") ? NotificationChannelUtils.extractPortugueseOtp(conversation.getSnippet()) : NotificationChannelUtils.extractOtpFromMessage(conversation.getSnippet()));
            }
            i = 2;
        } else if (Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conversation.getTitle()).find()) {
            i = 3;
        }
        // 0 means nothing matched. The value is persisted by id either way, so a conversation that
        // no longer matches is reset in the repository.
        conversation.setMessageCatType(i);
        DataSyncManager.getConversationRepository(syncManager).setMessageType(conversation.getMessageCatType(), conversation.getId());
        return Unit.INSTANCE;
    }
}
