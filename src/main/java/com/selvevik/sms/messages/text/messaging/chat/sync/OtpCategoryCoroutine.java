/*
 * Assigns a message category to one conversation from its latest snippet, then stores it on the
 * Conversation and through the repository that DataSyncManager returns. invokeSuspend picks three
 * regexes by language and tests the snippet, with line breaks flattened, against them. It then
 * chooses the transaction, OTP or title category, in that order of priority. Only the OTP outcome
 * also saves an extracted code on the conversation, and since the body never suspends, one invoke
 * call runs the whole classification and write.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class OtpCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String language;
    public final Conversation conversation;
    public final DataSyncManager repository;

    public OtpCategoryCoroutine(String language, Conversation conversation, DataSyncManager repository, Continuation completion) {
        super(2, completion);
        this.language = language;
        this.conversation = conversation;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OtpCategoryCoroutine(this.language, this.conversation, this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance bound to the given continuation, and that instance is
        // started at once with Unit as its resume value.
        return ((OtpCategoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.language;
        // The Triple order is (OTP wording, transaction keywords, currency amount); any language
        // other than "pt", including null, gets the English set.
        Triple otpPatterns = Intrinsics.areEqual(str, "pt") ? new Triple("\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b", "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b") : new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)\\bPIN\\b)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "(?i)(?=.*\\b(?:debited|credited|credit (?!card)|debit (?!card)|received|transferred|sent|spent|paid|withdrawn|deposit|deposited)\\b)(?=.*([\\$\\€\\£\\₹R]|(?:USD|EUR|INR|GBP|AUD|CAD|Rs\\:?\\.?|R\\.?|BRL))\\s*\\d+(?:\\.\\d{3})*(?:,\\d{2})?\\b)(?!.*\\b(?:recharge|validity)\\b).*", "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        String otpPattern = (String) otpPatterns.getFirst();
        String bankingPattern = (String) otpPatterns.getSecond();
        String amountPattern = (String) otpPatterns.getThird();
        Conversation conv = this.conversation;
        // Line breaks become spaces because the English patterns use .*, which does not cross a
        // line terminator, so a keyword and a code on separate lines would otherwise never match
        // together.
        String message = StringUtils2.trim(StringsKt.replace(conv.getSnippet(), "\n", " ", false)).toString();
        // Despite its name this flag is the transaction-keyword match; CASE_INSENSITIVE matters
        // for the Portuguese word list, while the English pattern already carries (?i).
        boolean containsOtp = Pattern.compile(bankingPattern, Pattern.CASE_INSENSITIVE).matcher(message).find();
        boolean containsAmount = Pattern.compile(amountPattern).matcher(message).find();
        boolean containsOtpPattern = Pattern.compile(otpPattern).matcher(message).find();
        // 1: transaction, 2: OTP (code is stored), 3: title of the form XX-XXXXXX
        int type = 0;
        // A transaction needs both a keyword and an amount: with "en", "Rs. 500 debited from your
        // account" matches "debited" and "Rs. 500", giving type 1. The 800-character limit is
        // measured on the raw snippet, not the trimmed text.
        if (containsOtp && containsAmount && conv.getSnippet().length() <= 800) {
            type = 1;
        } else if (containsOtpPattern && conv.getSnippet().length() <= 800) {
            // Reached only when the transaction test fails, e.g. "Your verification code is
            // 123456" under "en". Only "pt" uses the Portuguese extractor.
            String extractedOtp = Intrinsics.areEqual(str, "en") ? NotificationChannelUtils.extractOtpFromMessage(conv.getSnippet()) : (Intrinsics.areEqual(str, "pt") ? NotificationChannelUtils.extractPortugueseOtp(conv.getSnippet()) : NotificationChannelUtils.extractOtpFromMessage(conv.getSnippet()));
            conv.setOtpCode(extractedOtp);
            type = 2;
        } else if (Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conv.getTitle()).find()) {
            type = 3;
        }
        // The repository write reads the category back from the conversation, so the object and
        // the stored row agree.
        conv.setMessageCatType(type);
        DataSyncManager.getConversationRepository(this.repository).setMessageType(conv.getMessageCatType(), conv.getId());
        return Unit.INSTANCE;
    }
}
