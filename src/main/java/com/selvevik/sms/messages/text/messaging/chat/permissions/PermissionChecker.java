package com.selvevik.sms.messages.text.messaging.chat.permissions;

/**
 * Declares no members; ContextPermissionChecker implements it for an Android Context.
 */
public interface PermissionChecker {}
