/*
 * Joins the base and load callbacks for full-screen ad loads, adding nothing.
 */
package com.selrabex.common.utilities.ads;

public interface FullScreenLoadListener extends AdBaseListener, AdLoadListener {
}
