/*
 * Classifies one conversation's snippet into a numbered category and writes it, keyed by the
 * conversation id, to the SmsRepository that DataSyncManager returns. invokeSuspend selects the
 * Portuguese or English regex set and checks the newline-flattened snippet for transaction words,
 * an amount and OTP wording. It then picks the transaction, OTP or title category in that order.
 * Only the OTP outcome changes the conversation's OTP code, and with no suspension point, invoke
 * runs classification and persistence to completion in one call.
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
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

/**
 * A two-argument suspend lambda taking a scope and a continuation; create copies the three fields
 * into each new instance, so one instance always describes one conversation.
 */
public final class OtpCategoryCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DataSyncManager repository;
   public final Conversation conversation;
   public final String language;

   public OtpCategoryCoroutine2(String language, Conversation conversation, DataSyncManager repository, Continuation completion) {
      super(2, completion);
      this.language = language;
      this.conversation = conversation;
      this.repository = repository;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new OtpCategoryCoroutine2(this.language, this.conversation, this.repository, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((OtpCategoryCoroutine2)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String language = this.language;
      Triple patterns;
      // This is an exact match on "pt" only, so a value such as "pt-BR", or a null language, falls
      // through to the English patterns.
      if (Intrinsics.areEqual(language, "pt")) {
         patterns = new Triple("\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b", "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
      } else {
         patterns = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)\\bPIN\\b)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "(?i)(?=.*\\b(?:debited|credited|credit (?!card)|debit (?!card)|received|transferred|sent|spent|paid|withdrawn|deposit|deposited)\\b)(?=.*([\\$\\€\\£\\₹R]|(?:USD|EUR|INR|GBP|AUD|CAD|Rs\\:?\\.?|R\\.?|BRL))\\s*\\d+(?:\\.\\d{3})*(?:,\\d{2})?\\b)(?!.*\\b(?:recharge|validity)\\b).*", "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
      }

      String otpPattern = (String)patterns.getFirst();
      String bankingPattern = (String)patterns.getSecond();
      String amountPattern = (String)patterns.getThird();
      Conversation conv = this.conversation;
      String text = StringUtils2.trim(StringsKt.replace(conv.getSnippet(), "\n", " ", false)).toString();
      // Flag 2 is Pattern.CASE_INSENSITIVE, which the Portuguese keyword list needs because it has
      // no inline (?i).
      boolean hasBankingWord = Pattern.compile(bankingPattern, 2).matcher(text).find();
      boolean hasAmount = Pattern.compile(amountPattern).matcher(text).find();
      boolean hasOtpWord = Pattern.compile(otpPattern).matcher(text).find();
      // 1: transaction, 2: OTP (code is stored), 3: title of the form XX-XXXXXX
      byte none = 0;
      byte category;
      // Transaction wins over OTP: under "en", "Rs. 500 debited, OTP 123456" passes both tests yet
      // becomes category 1, and no code is stored. Snippets over 800 characters, counted before
      // trimming, skip both this branch and the OTP branch.
      if (hasBankingWord && hasAmount && conv.getSnippet().length() <= 800) {
         category = 1;
      } else if (hasOtpWord && conv.getSnippet().length() <= 800) {
         String otpCode;
         // The "en" branch and the fallback branch call the same extractor, so only "pt" changes
         // how the code is pulled out; whatever it returns is stored unchanged.
         if (Intrinsics.areEqual(language, "en")) {
            otpCode = NotificationChannelUtils.extractOtpFromMessage(conv.getSnippet());
         } else if (Intrinsics.areEqual(language, "pt")) {
            otpCode = NotificationChannelUtils.extractPortugueseOtp(conv.getSnippet());
         } else {
            otpCode = NotificationChannelUtils.extractOtpFromMessage(conv.getSnippet());
         }

         conv.setOtpCode(otpCode);
         category = 2;
      } else {
         category = none;
         // Reached when neither test passes, including when the snippet is too long; a title
         // containing "AB-XYZ123" gives category 3, otherwise the category stays 0.
         if (Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conv.getTitle()).find()) {
            category = 3;
         }
      }

      // The value is set on the conversation first and read back for the repository call, so both
      // hold the same category.
      conv.setMessageCatType(category);
      DataSyncManager manager = this.repository;
      SmsRepository conversationRepository = DataSyncManager.getConversationRepository(manager);
      long conversationId = conv.getId();
      conversationRepository.setMessageType(conv.getMessageCatType(), conversationId);
      return Unit.INSTANCE;
   }
}
