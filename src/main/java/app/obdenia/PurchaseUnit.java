/*
 * Immutable wrapper for one purchase unit string. A null argument fails in the constructor.
 */
package app.obdenia;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUnit {
   public final String purchaseUnit;

   public PurchaseUnit( String purchaseUnit) {
       Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
       this.purchaseUnit = purchaseUnit;
   }


}
