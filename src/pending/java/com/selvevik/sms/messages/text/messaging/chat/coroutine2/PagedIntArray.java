/*
 * Maps a flat int index onto a list of arrays borrowed from a shared pool, so storage grows one
 * page at a time while earlier pages stay in place. Callers must add enough pages with addPages
 * before getting or setting, and release hands every page back.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// Stores ints in pooled pages of 768 entries each.
public final class PagedIntArray {
   @NotNull
   private List<int[]> arrays = new ArrayList();

   /**
    * Returns the live list, not a copy.
    */
   public static final List getPages(PagedIntArray array) {
      return array.arrays;
   }

   public final int pageCount() {
      return this.arrays.size();
   }

   public final int getElement(int index) {
      // For example, index 1000 gives page 1 and offset 232; an index beyond the added pages fails
      // in List.get.
      int page = index / 768;
      int offset = index % 768;
      return this.arrays.get(page)[offset];
   }

   public final void setElement(int index, int value) {
      int page = index / 768;
      index = index % 768;
      (this.arrays.get(page))[index] = value;
   }

   public final void addPages(int count) {
      int i = 0;

      for(int limit = count; i < limit; ++i) {
         this.arrays.add(AdWebViewRenderer.getPool().acquireArray());
      }
   }

   public final void release() {
      for (int[] page : this.arrays) {
         AdWebViewRenderer.getPool().releaseArray(page);
      }

      // Clearing the list after returning the pages keeps this object from touching arrays the
      // pool may hand out again.
      this.arrays.clear();
   }
}
