/*
 * Adds no members; its class object is the fixed type that every ProviderEntry reports.
 */
package com.selvevik.sms.messages.text.messaging.chat.feature;

public abstract class ModelFeatureMap extends BaseFeatureMap {
}
