/*
 * Wraps a sequence of sized items into lines no wider than maxWidth, keeping item sizes and the
 * resulting Line objects in SparseArrays keyed from 0 up. Callers report sizes through setItemSize
 * or drop items with removeItems. Each of these drops the lines from the affected item onward, and
 * computeLines then places every item not yet on a line. getLineIndex maps an item to its line
 * from the running item counts. When maxWidth is not positive every entry point returns early, and
 * while locked is true lines stay frozen although sizes still change.
 */
package com.selvevik.sms.messages.text.messaging.chat.textlayout;

import android.graphics.Point;
import android.util.SparseArray;

public final class LineBreaker {
   public boolean locked = false;
   public int maxWidth;
   /**
    * Maps item index to Point, with x as width and y as height; keys are expected to run 0..n-1
    * without gaps because size() is used as a bound.
    */
   public final SparseArray itemSizes;
   /**
    * Maps line index to Line; lines are filled in order, so keys stay contiguous.
    */
   public final SparseArray lines;

   public LineBreaker(int maxWidth) {
      this.maxWidth = maxWidth;
      this.itemSizes = new SparseArray();
      this.lines = new SparseArray();
   }

   /**
    * Ties go to the later item: heights 20, 30, 30 at indices 0, 1, 2 leave maxHeight 30 and
    * maxHeightIndex 2.
    */
   public static void addItemToLine(Line line, Point itemSize, int itemIndex) {
      ++line.itemCount;
      line.totalWidth += itemSize.x;
      int height = itemSize.y;
      int maxHeight = line.maxHeight;
      if (height > maxHeight) {
         maxHeight = height;
      }

      line.maxHeight = maxHeight;
      if (height == maxHeight) {
         line.maxHeightIndex = itemIndex;
      }

   }

   public final boolean hasMaxWidth() {
      int width = this.maxWidth;
      boolean enabled = true;
      if (width <= 0) {
         enabled = false;
      }

      return enabled;
   }

   // Drops the line holding the given item and every line after it.
   public final void invalidateLinesFrom(int itemIndex) {
      if (this.locked) {
         return;
      }

      // An item beyond every stored line gets -1 here, so the get below returns null.
      int lineIndex = this.getLineIndex(itemIndex);
      SparseArray lines = this.lines;
      Line line = (Line) lines.get(lineIndex, null);
      // When the item is past all lines, only the last line is dropped so it can be refilled with
      // the new item; removing key size()-1 works because line keys are contiguous.
      if (line == null && lines.size() > 0) {
         lines.remove(lines.size() - 1);
      }

      while (line != null) {
         lines.remove(lineIndex);
         ++lineIndex;
         line = (Line) lines.get(lineIndex, null);
      }

   }

   public final void removeItems(int start, int count) {
      if (!this.hasMaxWidth()) {
         return;
      }

      this.invalidateLinesFrom(start);
      SparseArray sizes = this.itemSizes;
      // Clamps count to the items that exist: with 5 sizes, start 3 and count 4, only 2 are
      // removed.
      if (start + count > sizes.size()) {
         count = sizes.size() - start;
      }

      for (int i = 0; i < count; ++i) {
         this.itemSizes.remove(start + i);
      }

      // Shifts later sizes down by count to close the gap: removing 2 items from start 1 out of
      // six moves keys 3, 4, 5 to 1, 2, 3.
      for (int key = start + count; count > 0 && sizes.get(key, null) != null; ++key) {
         sizes.put(key - count, sizes.get(key));
         sizes.remove(key);
      }

      this.computeLines();
   }

   // Places every item not yet on a line, continuing the last line while it still fits the width.
   public final void computeLines() {
      if (this.hasMaxWidth()) {
         if (!this.locked) {
            int lineIndex = 0;
            int itemIndex = 0;
            SparseArray lines;
            while (true) {
               lines = this.lines;
               if (lineIndex >= lines.size()) {
                  break;
               }

               // Summing itemCount gives the number of items already placed, which is also the
               // index of the first unplaced item.
               itemIndex += ((Line) lines.get(lineIndex)).itemCount;
               ++lineIndex;
            }

            SparseArray sizes = this.itemSizes;
            if (itemIndex >= sizes.size()) {
               // -1 marks that all sizes are placed; the size lookup then finds nothing and the
               // placement loop does not run.
               itemIndex = -1;
            }

            Point itemSize = (Point) sizes.get(itemIndex, null);
            int targetLine = lines.size();
            Line line;
            if (this.hasMaxWidth()) {
               int foundLine = this.getLineIndex(itemIndex);
               if (this.hasMaxWidth()) {
                  line = (Line) this.lines.get(foundLine, null);
               } else {
                  line = null;
               }
            } else {
               line = null;
            }

            if (line == null) {
               line = new Line();
            } else {
               targetLine = this.getLineIndex(itemIndex);
            }

            int width = line.totalWidth;

            // Stops at the first index with no size. With maxWidth 100 and widths 40, 50, 30, the
            // first two form a line of width 90 and the 30 starts a new line.
            for (; itemSize != null; itemSize = (Point) sizes.get(itemIndex, null)) {
               width += itemSize.x;
               // The itemCount check lets an item wider than maxWidth sit alone on a line; without
               // it, an empty line would be stored before that item.
               if (width > this.maxWidth && line.itemCount > 0) {
                  lines.put(targetLine, line);
                  line = new Line();
                  addItemToLine(line, itemSize, itemIndex);
                  width = itemSize.x;
                  ++targetLine;
               } else {
                  addItemToLine(line, itemSize, itemIndex);
               }

               ++itemIndex;
            }

            // Only a non-empty line is stored, so a pass with nothing to place adds no line.
            if (line.itemCount > 0) {
               lines.append(targetLine, line);
            }

         }
      }
   }

   public final int getLineIndex(int itemIndex) {
      if (!this.hasMaxWidth()) {
         return -1;
      } else {
         int lineIndex = 0;
         int itemCount = 0;

         while (true) {
            SparseArray lines = this.lines;
            if (lineIndex >= lines.size()) {
               return -1;
            }

            itemCount += ((Line) lines.get(lineIndex)).itemCount;
            if (itemCount >= itemIndex + 1) {
               return lineIndex;
            }

            ++lineIndex;
         }
      }
   }

   public final void setItemSize(int itemIndex, Point size) {
      if (!this.hasMaxWidth()) {
         return;
      }

      SparseArray sizes = this.itemSizes;
      // An unchanged size, compared through Point.equals, skips invalidation and recomputation
      // entirely.
      if (sizes.get(itemIndex, null) != null) {
         if (!((Point) sizes.get(itemIndex)).equals(size)) {
            this.invalidateLinesFrom(itemIndex);
            sizes.put(itemIndex, size);
            this.computeLines();
         }
      } else {
         // A new index invalidates from itself; for an index past all lines, this drops the last
         // line so the new item can join it.
         this.invalidateLinesFrom(itemIndex);
         sizes.put(itemIndex, size);
         this.computeLines();
      }
   }
}
