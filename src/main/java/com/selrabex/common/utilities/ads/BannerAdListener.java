/*
 * Joins the base, open/close and load callbacks for banners; adds no methods.
 */
package com.selrabex.common.utilities.ads;

public interface BannerAdListener extends AdBaseListener, CommonListener, AdLoadListener {
}
