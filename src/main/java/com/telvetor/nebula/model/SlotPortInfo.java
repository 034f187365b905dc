/*
 * Pairs an optional slot number with a port number, with value equality and Java serialization.
 * The fields are private and have no setters, so the values stay fixed after construction.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import util.ModelUtils;

public final class SlotPortInfo implements Serializable {
   private int portNum;
   private Integer slotNum;

   public SlotPortInfo() {
      // Mask 3 sets both bits, giving a null slotNum and portNum 0.
      this((Integer)null, 0, 3, null);
   }

   public SlotPortInfo(Integer slotNum, int portNum) {
      this.slotNum = slotNum;
      this.portNum = portNum;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public SlotPortInfo(Integer slotNum, int portNum, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : slotNum, (mask & 2) != 0 ? 0 : portNum);
   }

   public final int getPortNum() {
      return this.portNum;
   }

   public final Integer getSlotNum() {
      return this.slotNum;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof SlotPortInfo)) {
         return false;
      }
      SlotPortInfo info = (SlotPortInfo) o;
      // areEqual compares the boxed Integers with equals, by value and not by reference, and
      // treats two nulls as equal.
      if(!Intrinsics.areEqual(this.slotNum, info.slotNum)) {
         return false;
      }
      return this.portNum == info.portNum;
   }

   @Override
   public final int hashCode() {
      Integer slotNum = this.slotNum;
      // For example, slotNum 2 and portNum 5 give 2 * 31 + 5 = 67. A null slot with port 5 gives
      // 5.
      int hash = (slotNum == null ? 0 : slotNum.hashCode()) * 31;
      return Integer.hashCode(this.portNum) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.builderOf("SlotPortInfo(slotNum=");
      builder.append(this.slotNum);
      builder.append(", portNum=");
      return ModelUtils.finishWith(builder, this.portNum, ')');
   }
}
