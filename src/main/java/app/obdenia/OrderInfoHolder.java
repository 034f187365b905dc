/*
 * Immutable wrapper for one license order info object. Unlike the list holders, it accepts null.
 */
package app.obdenia;

import com.telvetor.nebula.model.LicenseOrderInfo;

public final class OrderInfoHolder {
    public final LicenseOrderInfo orderInfo;

   public OrderInfoHolder(LicenseOrderInfo orderInfo) {
       this.orderInfo = orderInfo;
   }

}
