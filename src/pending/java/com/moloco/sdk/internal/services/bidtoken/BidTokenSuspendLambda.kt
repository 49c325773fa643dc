/*
 * Casts the value held in a ValueHolder to BidTokenResponseComponents and hands it to the
 * services' adapter to update the cached token.
 */
package com.moloco.sdk.internal.services.bidtoken

import com.moloco.sdk.internal.ValueHolder

private suspend fun bidTokenSuspendLambda(services: BidTokenServices, input: ValueHolder) {
    val bidTokenServices = services
    // The cast throws if the held value is null or of another type, so the adapter is never
    // reached.
    val bidTokenResponseComponents = input.value as com.moloco.sdk.internal.services.bidtoken.BidTokenResponseComponents
    val bidTokenServiceAdapter = bidTokenServices.adapter
    bidTokenServiceAdapter.updateCachedToken(bidTokenResponseComponents)
}
