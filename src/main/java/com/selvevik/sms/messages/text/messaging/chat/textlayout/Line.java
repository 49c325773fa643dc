/*
 * Holds running totals for one row of a wrapped layout: how many items it has, their summed width,
 * the tallest item height and the item index that reached it. Equality, hashing and clone all
 * cover exactly these four int fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.textlayout;

public final class Line {
   public int itemCount = 0;
   public int totalWidth = 0;
   /**
    * Stays -1 until an item is added.
    */
   public int maxHeightIndex = -1;
   public int maxHeight = 0;

   @Override
   public final Object clone() {
      // All fields are ints, so the copy shares no state with this line.
      Line line = new Line();
      line.itemCount = this.itemCount;
      line.totalWidth = this.totalWidth;
      line.maxHeight = this.maxHeight;
      line.maxHeightIndex = this.maxHeightIndex;
      return line;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && Line.class == other.getClass()) {
         Line line = (Line) other;
         int value = this.itemCount;
         if (value != line.itemCount) {
            return false;
         } else {
            value = this.totalWidth;
            if (value != line.totalWidth) {
               return false;
            } else {
               value = this.maxHeight;
               if (value != line.maxHeight) {
                  return false;
               } else {
                  return this.maxHeightIndex == line.maxHeightIndex;
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals with multiplier 31, so equal lines hash
      // alike.
      return ((this.itemCount * 31 + this.totalWidth) * 31 + this.maxHeight) * 31 + this.maxHeightIndex;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Line{itemCount=").append(this.itemCount).append(", totalWidth=");
      builder.append(this.totalWidth);
      builder.append(", maxHeight=").append(this.maxHeight).append(", maxHeightIndex=");
      return builder.append(this.maxHeightIndex).append('}').toString();
   }
}
