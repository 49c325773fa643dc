/*
 * Classifies one message from its body and its detected language code, then stores the result.
 * invokeSuspend picks patterns by language and tests the body for an OTP phrase, a short
 * alphanumeric pin shape, a transaction word and a currency amount. It then chooses a category
 * and, for OTPs, extracts the code. Finally it writes the code, language, category and content id
 * through the activity's SMS repository and sets the language on the message. Any code other than
 * "pt", including "en", "und" and null, gets the English patterns.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.util.regex.Pattern;

public final class OtpMessageClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Language code that selects the patterns and the OTP extractor.
     */
    public final String $translatedText;
    public final Message $this_analyzeMessageLanguage$inlined;
    public final ComposeMsgActivity $this_analyzeMessageLanguage;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OtpMessageClassifier) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        String str3;
        String regex,cRegex,vRegex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$translatedText;
        // The condition reduces to "not pt". For "fr" the second test is true, so French text gets
        // the English patterns.
        if (Intrinsics.areEqual(str, "en") || !Intrinsics.areEqual(str, "pt")) {
            regex = "(((?i)OTP)|((?i)One Time Password)|((?i)\\bPIN\\b)|((?i)verification code)|" +
                    "((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*" +
                    "(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))";
        } else {
            regex = "\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|" +
                    "Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|" +
                    "Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|" +
                    "Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b";
        }
        // Newlines are replaced with spaces and the body is trimmed first, so a keyword and its
        // digits may sit on different lines. For example, "Your OTP is\n123456" becomes "Your OTP
        // is 123456", where OTP, then .*, then the six-digit group all match.
        boolean isOTP = Pattern.compile(regex).matcher(StringUtils2.trim(StringUtils2.replace(
                        this.$this_analyzeMessageLanguage$inlined.getBody(), "\n", " ", false)).toString()).find();
        // Unlike the other checks, this one runs on the raw body with no length limit. "AB-12cd34"
        // matches: two characters, a dash, then six more.
        boolean isSPin=Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(this.$this_analyzeMessageLanguage$inlined.getBody()).find();
        String str5 = this.$translatedText;
        if (Intrinsics.areEqual(str5, "en") || !Intrinsics.areEqual(str5, "pt")) {
            // The lookaheads require both a money verb and a currency marker followed by digits,
            // and they exclude recharge or validity mentions. "INR 500 debited" passes, because
            // "debited" and then "INR" followed by "500" are both found.
            cRegex = "(?i)(?=.*\\b(?:debited|credited|credit (?!card)|debit (?!card)|received|transferred|sent|spent|paid|withdrawn|deposit|deposited)\\b)(?=.*([\\$\\€\\£\\₹R]|(?:USD|EUR|INR|GBP|AUD|CAD|Rs\\:?\\.?|R\\.?|BRL))\\s*\\d+(?:\\.\\d{3})*(?:,\\d{2})?\\b)(?!.*\\b(?:recharge|validity)\\b).*";
            // vRegex is a second currency test that needs a symbol directly before the digits.
            // "$1,250.50" matches it, while "USD 1250" only matches the broader isCurrency pattern
            // below.
            vRegex="((?:₹|\\$|£|€)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))";
        } else {
            cRegex = "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b";
            vRegex="\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
        }
        boolean isTransaction = Pattern.compile(cRegex,
                Pattern.CASE_INSENSITIVE).matcher(StringUtils2.trim(StringUtils2.replace(
                        this.$this_analyzeMessageLanguage$inlined.getBody(), "\n", " ", false)).toString()).find();

        String str7 = this.$translatedText;
        boolean isCurrency = Pattern.compile(
                (Intrinsics.areEqual(str7, "en") || !Intrinsics.areEqual(str7, "pt"))?
                "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)" :
                        "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b")
                .matcher(StringUtils2.trim(StringUtils2.replace(this.$this_analyzeMessageLanguage$inlined
                        .getBody(), "\n", " ", false)).toString()).find();

        boolean isCur = Pattern.compile(vRegex).matcher(StringUtils2.trim(StringUtils2.replace(this.$this_analyzeMessageLanguage$inlined
                .getBody(), "\n", " ", false)).toString()).find();
        // An OTP match takes precedence over the other categories, but only for bodies of at most
        // 800 characters. A longer body falls through to the transaction and pin checks.
        if (isOTP && this.$this_analyzeMessageLanguage$inlined.getBody().length() <= 800) {
            this.$this_analyzeMessageLanguage$inlined.setMessageCatType(2);
            Message message =this.$this_analyzeMessageLanguage$inlined;
            String str91 = this.$translatedText;
            // Extraction is chosen by the same language code, and only "pt" uses the Portuguese
            // extractor.
            message.setOtpCode(
                    Intrinsics.areEqual(str91, "en")?
                            NotificationChannelUtils.
                                    extractOtpFromMessage(this.$this_analyzeMessageLanguage$inlined.getBody()):
                            Intrinsics.areEqual(str91, "pt")?
                                    NotificationChannelUtils.extractPortugueseOtp(this.$this_analyzeMessageLanguage$inlined.getBody()):
                                    NotificationChannelUtils.extractOtpFromMessage(this.$this_analyzeMessageLanguage$inlined.getBody())
            );
            str3=this.$this_analyzeMessageLanguage$inlined.getOtpCode();
        } else {
            // A transaction needs a money word plus either currency match, under the same
            // 800-character limit. When no check matches, the message's category is left unchanged
            // and the stored code is empty.
            if (isTransaction && (isCurrency || isCur) && this.$this_analyzeMessageLanguage$inlined.getBody().length() <= 800) {
                this.$this_analyzeMessageLanguage$inlined.setMessageCatType(1);
            } else if (isSPin) {
                this.$this_analyzeMessageLanguage$inlined.setMessageCatType(3);
            }
            str3 = "";
        }
        ComposeMsgActivity composeMsgActivity = this.$this_analyzeMessageLanguage;
        String str10 = str3;
        // An undetermined language is treated as English
        String str11 = Intrinsics.areEqual(this.$translatedText, "und") ? "en" : this.$translatedText;
        // The repository receives the code (empty unless an OTP was found), the normalised
        // language, the category set here or the one already on the message, and the content id.
        composeMsgActivity.getSmsRepository().insertOtp(str10, str11, this.$this_analyzeMessageLanguage$inlined.getMessageCatType(),
                this.$this_analyzeMessageLanguage$inlined.getContentId());
        this.$this_analyzeMessageLanguage$inlined.setMessageLanguage(str11);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OtpMessageClassifier(this.$translatedText, this.$this_analyzeMessageLanguage$inlined, this.$this_analyzeMessageLanguage, completion);
    }

    public OtpMessageClassifier(String str, Message message, ComposeMsgActivity composeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.$translatedText = str;
        this.$this_analyzeMessageLanguage$inlined = message;
        this.$this_analyzeMessageLanguage = composeMsgActivity;
    }
}
