/*
 * Holds a currency string, a price as a double and an integer quantity, mapped by Gson from keys
 * of the same names. It offers value-based equals and hashCode. currency is checked for null in
 * the constructor and has no setter, so hashCode calls it directly.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import util.ModelUtils;

public final class Summary {
   @SerializedName("currency")
   private String currency;
   @SerializedName("price")
   private double price;
   @SerializedName("quantity")
   private int quantity;

   public Summary() {
      // Mask 7 sets all three bits: currency "", price 0.0 and quantity 0.
      this((String)null, 0.0D, 0, 7, null);
   }

   public Summary(String currency, double price, int quantity) {
      Intrinsics.checkNotNullParameter(currency, "currency");
      this.currency = currency;
      this.price = price;
      this.quantity = quantity;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public Summary(String currency, double price, int quantity, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : currency, (mask & 2) != 0 ? 0.0D : price, (mask & 4) != 0 ? 0 : quantity);
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final double getPrice() {
      return this.price;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof Summary)) {
         return false;
      }
      Summary summary = (Summary) o;
      if(!Intrinsics.areEqual(this.currency, summary.currency)) {
         return false;
      }
      // Boxing makes this use Double.equals, under which NaN equals NaN and 0.0 differs from -0.0,
      // unlike the == operator. Double.hashCode below follows the same rules, so equal objects
      // hash alike.
      if(!Intrinsics.areEqual((Double) this.price, (Double) summary.price)) {
         return false;
      }
      return this.quantity == summary.quantity;
   }

   @Override
   public final int hashCode() {
      int hash = this.currency.hashCode() * 31;
      // For example, currency "" with price 0.0 and quantity 3 gives hash 0, then hash1 0, then a
      // result of 3.
      int hash1 = (Double.hashCode(this.price) + hash) * 31;
      return Integer.hashCode(this.quantity) + hash1;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.builderOf("Summary(currency=");
      builder.append(this.currency);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", quantity=");
      return ModelUtils.finishWith(builder, this.quantity, ')');
   }
}
