/*
 * Value object wrapping a possibly null Integer product id, with equality, hashing and text based
 * only on that id.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public final class ProductData extends ProductId {
  private final Integer productId;

  public ProductData(Integer productId) {
    this.productId = productId;
  }

  @Override
  public final Integer getProductId() {
    return productId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductData) {
      ProductData that = (ProductData) o;
      if (productId == null) {
        return that.productId == null;
      }
      return productId.equals(that.productId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A null id hashes as 0 before the XOR, so equal ids, including two nulls, always give equal
    // hashes.
    return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ProductData{productId=" + productId + "}";
  }
}
