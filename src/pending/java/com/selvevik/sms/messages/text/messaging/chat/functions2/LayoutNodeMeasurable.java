/*
 * Adapts a LayoutNode to the Measurable and Placeable contracts, reaching most node state through
 * LayoutNode.getHolder. measure2 validates the call and sets the measure usage from the parent's
 * state, then performMeasure measures the node and copies the resulting size into this placeable.
 * place and placeAt record the last position, z-index and layer block, so replace can repeat the
 * placement. measureAndLayout runs layout under the owner's snapshot observer and then updates the
 * alignment lines. Child measurables and parent data are cached, and dirty flags decide when they
 * are rebuilt or copied again.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selvevik.sms.messages.text.messaging.chat.collection.MutableVector;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.geometry.IntSizeKt;
import com.selvevik.sms.messages.text.messaging.chat.layout.PlaceableScope;
import com.selvevik.sms.messages.text.messaging.chat.layout.PlacementScope;
import com.selvevik.sms.messages.text.messaging.chat.functions3.AndroidViewsOwner;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.unit.Constraints;
import com.selvevik.sms.messages.text.messaging.chat.unit.IntOffset;
import com.selvevik.sms.messages.text.messaging.chat.unit.IntSize;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;

public final class LayoutNodeMeasurable extends com.selvevik.sms.messages.text.messaging.chat.layout.Placeable implements com.selvevik.sms.messages.text.messaging.chat.layout.Measurable, LayoutParent {
   /**
    * Only read in the shown code: when true, getAlignmentLinesMap leaves the alignment-line flags
    * alone, and measureAndLayout no longer lays out just because the node is placed.
    */
   private boolean duringAlignmentLinesQuery;
   private float lastZIndex;
   private boolean measuredOnce;
   private boolean placedOnce;
   /**
    * Starts true so that the first updateParentData call copies the delegate's parent data.
    */
   private boolean parentDataDirty = true;
   @Nullable
   private Object parentData;
   /**
    * lastPosition, lastZIndex and lastLayerBlock are written only by placeAt, and replace reuses
    * them.
    */
   private long lastPosition;
   @Nullable
   private kotlin.jvm.functions.Function1 lastLayerBlock;
   public final LayoutNode layoutNode;
   @NotNull
   private final AlignmentLines alignmentLines;
   @NotNull
   private final com.selvevik.sms.messages.text.messaging.chat.collection.MutableVector _childMeasurables;
   /**
    * Starts true so that the first getChildMeasurables call fills the vector.
    */
   private boolean childMeasurablesDirty;

   public LayoutNodeMeasurable(LayoutNode layoutNode) {
      super();
      this.layoutNode = layoutNode;
      this.lastPosition = IntOffset.getZero();
      this.alignmentLines = new ThemeConfig(this, 0);
      this._childMeasurables = new MutableVector(new com.selvevik.sms.messages.text.messaging.chat.layout.Measurable[16]);
      this.childMeasurablesDirty = true;
   }

   @Override
   public final AlignmentLines getAlignmentLines() {
      return this.alignmentLines;
   }

   /**
    * Before laying out, it asks this node to remeasure when a child is pending measure, was
    * measured from a measure block and has a dirty parent. Layout runs when a measure was
    * requested, or when the node is placed with no remeasure pending and no alignment query under
    * way. The layout state is set to LayingOut only while the observed block runs, and the
    * previous state is then restored.
    */
   @Override
   public final void measureAndLayout() {
      AlignmentLines lines = this.getAlignmentLines();
      lines.reset();
      LayoutNode node = this.layoutNode;
      if (node.isPlaced()) {
         com.selvevik.sms.messages.text.messaging.chat.collection.MutableVector children = LayoutNode.getHolder(node).getChildVector();
         int size = children.getSize();
         if (size > 0) {
            Object[] content = children.content;
            int index = 0;

            do {
               LayoutNodeHolder child = (LayoutNodeHolder)content[index];
               if (child.isMeasurePending() && child.getMeasureState() == UsageState.InMeasureBlock && LayoutNodeHolder.isParentDirty(child)) {
                  LayoutNode.getHolder(node).requestRemeasure(false);
               }
            } while(++index < size);
         }
      }

      if (LayoutNode.isMeasureRequested(node) || !this.duringAlignmentLinesQuery && !this.getMeasurePassDelegate().isRemeasurePending() && node.isPlaced()) {
         LayoutNode.beginMeasure(node);
         LayoutState previousState = node.getLayoutState();
         LayoutNode.setLayoutState(node, LayoutState.LayingOut);
         LayoutNodeHolder holder = LayoutNode.getHolder(node);
         LayoutNodeKt.requireOwner(holder).getSnapshotObserver().observeMeasure(holder, false, new MeasureAndLayoutBlock(node, this, holder));
         LayoutNode.setLayoutState(node, previousState);
         if (this.getMeasurePassDelegate().isRemeasurePending() && node.isLayoutRequested()) {
            this.requestLayout();
         }

         LayoutNode.endLayout(node);
      }

      if (lines.isRequired()) {
         lines.setRequired(true);
      }

      // Alignment lines are recalculated only when a previous calculation exists and has changed.
      if (lines.hasCalculated() && lines.hasChanged()) {
         lines.recalculate();
      }

   }

   @Override
   public final boolean isPlacedInParent() {
      return LayoutNode.getHolder(this.layoutNode).isPlacedInParent();
   }

   @Override
   public final MeasurePassDelegate getMeasurePassDelegate() {
      return LayoutNode.getHolder(this.layoutNode).getMeasurePassDelegate();
   }

   /**
    * The node's coordinator is measured first when needed. A second measure is then rejected if
    * the state is already set but the node is not measured. Parent state ordinal 0 maps to
    * InMeasureBlock and ordinal 2 to InLayoutBlock, while any other ordinal, such as 1, throws. A
    * root node gets NotUsed. performMeasure always runs afterwards, and this is returned whatever
    * it reports.
    */
   @Override
   public final com.selvevik.sms.messages.text.messaging.chat.layout.Placeable measure2(long constraints) {
      LayoutNode node = this.layoutNode;
      UsageState measureUsage = LayoutNode.getHolder(node).getMeasureUsage();
      UsageState notUsed = UsageState.NotUsed;
      if (measureUsage == notUsed) {
         LayoutNode.getHolder(node).resetMeasureState();
      }

      if (LayoutNode.needsMeasure(LayoutNode.getHolder(node))) {
         this.measuredOnce = true;
         this.setMeasurementConstraints(constraints);
         LayoutNode.getHolder(node).setLayoutUsage(notUsed);
         NodeCoordinator coordinator = node.getNodeCoordinator();
         Intrinsics.checkNotNull(coordinator);
         coordinator.measure2(constraints);
      }

      LayoutNodeHolder holder = LayoutNode.getHolder(node);
      LayoutNodeHolder parentHolder = holder.getParentHolder();
      if (parentHolder != null) {
         if (holder.getMeasureState() != notUsed && !holder.isMeasured()) {
            throw new IllegalStateException("measure() may not be called multiple times on the same Measurable. Current state " + holder.getMeasureState() + ". Parent state " + parentHolder.getParentState() + ".");
         }

         // The parent's state decides whether this was measured from its measure or its layout block.
         int ordinal = parentHolder.getParentState().ordinal();
         UsageState usage;
         if (ordinal != 0) {
            if (ordinal != 2) {
               throw new IllegalStateException("Measurable could be only measured from the parent's measure or layout block. Parents state is " + parentHolder.getParentState());
            }

            usage = UsageState.InLayoutBlock;
         } else {
            usage = UsageState.InMeasureBlock;
         }

         holder.setMeasureUsage(usage);
      } else {
         holder.setMeasureUsage(notUsed);
      }

      this.performMeasure(constraints);
      return this;
   }

   @Override
   public final void forEachChildAlignmentLinesOwner(Function1 block) {
      List children = LayoutNode.getHolder(this.layoutNode).getChildHolders();
      int size = children.size();

      for(int i = 0; i < size; ++i) {
         block.invoke(((LayoutNodeHolder)children.get(i)).getLayoutNode().getLayoutParent());
      }

   }

   /**
    * A position change invalidates children before placement. The position long holds x in its
    * high 32 bits and y in its low 32 bits, so 0x0000000A00000014 places the coordinator at x 10,
    * y 20. After placeAt the state is set to Idle rather than restored.
    */
   @Override
   public final void place(long position, float zIndex, Function1 layerBlock) {
      long lastPosition = this.lastPosition;
      int marker = IntOffset.MARKER;
      if (position != lastPosition) {
         this.invalidateChildren();
      }

      LayoutNode node = this.layoutNode;
      if (LayoutNode.needsMeasure(LayoutNode.getHolder(node))) {
         PlacementScope scope = PlaceableScope.DEFAULT;
         NodeCoordinator coordinator = node.getNodeCoordinator();
         Intrinsics.checkNotNull(coordinator);
         PlaceableScope.placeAtOffset(scope, coordinator, (int)(position >> 32), (int)(0xffffffffL & position));
      }

      LayoutNode.setLayoutState(node, LayoutState.LayingOut);
      this.placeAt(position, zIndex, layerBlock);
      LayoutNode.setLayoutState(node, LayoutState.Idle);
   }

   @Override
   public final void invalidateAlignmentLines() {
      LayoutNodeHolder holder = LayoutNode.getHolder(this.layoutNode);
      int marker = LayoutNodeHolder.MARKER;
      holder.requestRemeasure(false);
   }

   @Override
   public final int getMeasuredWidth() {
      return this.layoutNode.getMeasurePassDelegate().getMeasuredWidth();
   }

   /**
    * While measuring, it marks the lines as used during measure, and marks the node's alignments
    * dirty if they were already calculated. Outside measuring it marks them as required for
    * layout. Measure is forced only around the measureAndLayout call.
    */
   public final Map getAlignmentLinesMap() {
      if (!this.duringAlignmentLinesQuery) {
         LayoutNode node = this.layoutNode;
         if (node.getLayoutState() == LayoutState.Measuring) {
            this.getAlignmentLines().setUsedDuringMeasure(true);
            if (this.getAlignmentLines().hasCalculated()) {
               node.markAlignmentsDirty();
            }
         } else {
            this.getAlignmentLines().setRequiredForLayout(true);
         }
      }

      this.getMeasurePassDelegate().setMeasureForced(true);
      this.measureAndLayout();
      this.getMeasurePassDelegate().setMeasureForced(false);
      return this.getAlignmentLines().getValues();
   }

   /**
    * updateChildren runs on every call, but the vector is only refilled through
    * Density.childMeasurableMapper after markChildMeasurablesDirty has set the flag.
    */
   public final List getChildMeasurables() {
      LayoutNode node = this.layoutNode;
      LayoutNode.getHolder(node).updateChildren();
      if (!this.childMeasurablesDirty) {
         return this._childMeasurables.asList();
      } else {
         ExtensionsKt.copyMapped(LayoutNode.getHolder(node), this._childMeasurables, Density.childMeasurableMapper);
         this.childMeasurablesDirty = false;
         return this._childMeasurables.asList();
      }
   }

   public final void markParentDataDirty() {
      this.parentDataDirty = true;
   }

   /**
    * Recurses through each child's invalidator. Children that request layout but are not placed
    * also get requestRelayout(false).
    */
   public final void invalidateChildren() {
      LayoutNode node = this.layoutNode;
      if (node.getChildCount() > 0) {
         List children = LayoutNode.getHolder(node).getChildHolders();
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            LayoutNodeHolder child = (LayoutNodeHolder)children.get(i);
            LayoutNode childNode = child.getLayoutNode();
            if (childNode.isLayoutRequested() && !childNode.isPlaced()) {
               child.requestRelayout(false);
            }

            childNode.getInvalidator().invalidateChildren();
         }
      }

   }

   /**
    * Stores the arguments for replace and clears requiredForLayout before marking layout pending.
    * The placement block then runs under the owner's snapshot observer with the same values.
    */
   public final void placeAt(long lastPosition, float lastZIndex, Function1 lastLayerBlock) {
      this.lastPosition = lastPosition;
      this.lastZIndex = lastZIndex;
      this.lastLayerBlock = lastLayerBlock;
      this.placedOnce = true;
      this.getAlignmentLines().setRequiredForLayout(false);
      LayoutNode node = this.layoutNode;
      node.markLayoutPending();
      LayoutNodeKt.requireOwner(LayoutNode.getHolder(node)).getSnapshotObserver()
              .observePlacement(LayoutNode.getHolder(node), false, new PlacementBlock(lastLayerBlock, this.layoutNode, lastPosition, lastZIndex));
   }

   /**
    * Returns false without measuring when no measure is pending and the raw constraints equal the
    * stored ones; in that case the owner, which must be an AndroidViewsOwner, is notified and
    * layout is invalidated. Otherwise it resets alignment usage on this node and its children,
    * then measures. It returns true if the delegate's size changed or its width or height differs
    * from this placeable's previous values; for example, 100x50 before and after, with matching
    * widths and heights, gives false. The new size is copied only after the comparison.
    */
   public final boolean performMeasure(long constraints) {
      LayoutNode node = this.layoutNode;
      LayoutOwner owner = LayoutNodeKt.requireOwner(LayoutNode.getHolder(node));
      LayoutNodeHolder parentHolder = LayoutNode.getHolder(node).getParentHolder();
      LayoutNodeHolder holder = LayoutNode.getHolder(node);
      boolean measured = LayoutNode.getHolder(node).isMeasured();
      boolean changed = true;
      holder.setDependsOnParent(measured || parentHolder != null && parentHolder.isMeasured());
      if (!LayoutNode.getHolder(node).isMeasurePending() && Constraints.equalsRaw(this.getMeasurementConstraints(), constraints)) {
         LayoutNodeHolder current = LayoutNode.getHolder(node);
         ((AndroidViewsOwner)owner).onLayoutHolder(current);
         LayoutNode.getHolder(node).invalidateLayout();
         return false;
      }

      this.getAlignmentLines().setUsedDuringMeasure(false);
      this.forEachChildAlignmentLinesOwner(Density.resetAlignmentBlock);
      this.measuredOnce = true;
      long previousSize = node.getMeasurePassDelegate().getMeasuredSize();
      this.setMeasurementConstraints(constraints);
      LayoutNode.performMeasure(node, constraints);
      boolean sizeChanged = IntSize.equalsRaw(node.getMeasurePassDelegate().getMeasuredSize(), previousSize)
              && node.getMeasurePassDelegate().getWidthValue() == this.getWidthValue()
              && node.getMeasurePassDelegate().getHeightValue() == this.getHeightValue() ? false : changed;
      this.setMeasuredSize(IntSizeKt.IntSize(node.getMeasurePassDelegate().getWidthValue(), node.getMeasurePassDelegate().getHeightValue()));
      return sizeChanged;
   }

   /**
    * Fails with IllegalStateException until placeAt has run at least once.
    */
   public final void replace() {
      if (!this.placedOnce) {
         throw new IllegalStateException("Check failed.");
      } else {
         this.placeAt(this.lastPosition, this.lastZIndex, this.lastLayerBlock);
      }
   }

   public final void markChildMeasurablesDirty() {
      this.childMeasurablesDirty = true;
   }

   /**
    * The flag is cleared before comparing, so only the first call after markParentDataDirty can
    * report a change. Intrinsics.areEqual treats two nulls as equal.
    */
   public final boolean updateParentData() {
      if (!this.parentDataDirty) {
         return false;
      } else {
         this.parentDataDirty = false;
         Object previous = this.parentData;
         LayoutNode node = this.layoutNode;
         boolean changed;
         if (!Intrinsics.areEqual(previous, node.getMeasurePassDelegate().getParentData())) {
            changed = true;
         } else {
            changed = false;
         }

         this.parentData = node.getMeasurePassDelegate().getParentData();
         return changed;
      }
   }

   @Override
   public final Object getParentData() {
      return this.parentData;
   }

   /**
    * Returns null for a root node or when the parent holder has no layout node.
    */
   @Override
   public final LayoutParent getParentLayoutNode() {
      LayoutNodeHolder parentHolder = LayoutNode.getHolder(this.layoutNode).getParentHolder();
      if (parentHolder != null) {
         LayoutNode parentNode = parentHolder.getLayoutNode();
         if (parentNode != null) {
            return parentNode.getLayoutParent();
         }
      }
      return null;
   }

   /**
    * Returns null until measure2 or performMeasure has stored constraints; otherwise it returns a
    * new Constraints wrapping the stored value.
    */
   public final Constraints getMeasurementCache() {
      Constraints cache;
      if (this.measuredOnce) {
         cache = new Constraints(this.getMeasurementConstraints());
      } else {
         cache = null;
      }

      return cache;
   }

   /**
    * Requests relayout through the holder with false; unlike invalidateAlignmentLines, which
    * requests a remeasure.
    */
   @Override
   public final void requestLayout() {
      LayoutNodeHolder holder = LayoutNode.getHolder(this.layoutNode);
      int marker = LayoutNodeHolder.MARKER;
      holder.requestRelayout(false);
   }
}
