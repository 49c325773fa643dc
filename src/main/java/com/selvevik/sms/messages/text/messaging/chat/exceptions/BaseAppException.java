package com.selvevik.sms.messages.text.messaging.chat.exceptions;

/**
 * Base exception of the app. Unchecked: MmsSendReceiver catches it around MMS store updates that
 * declare no exception.
 */
public class BaseAppException extends RuntimeException{
    /**
     * Constructs a new BaseAppException with the current stack trace.
     */
    public BaseAppException(){
        super();
    }

    /**
     * Constructs a new BaseAppException with the current stack trace and the
     * specified detail message.
     *
     * @param detailMessage
     *            the detail message for this exception.
     */
    public BaseAppException(String detailMessage){
        super(detailMessage);
    }

    /**
     * Constructs a new BaseAppException with the current stack trace and the
     * specified cause.
     *
     * @param throwable
     *            the cause of this exception.
     */
    public BaseAppException(Throwable throwable){
        super(throwable);
    }

    /**
     * A fixed serial version keeps serialized forms compatible when this class is recompiled.
     */
    private static final long serialVersionUID = -7323249827281485390L;
}
