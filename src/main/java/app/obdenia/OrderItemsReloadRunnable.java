/*
 * Calls refreshList on the given OrderItemsFrag when run; both id branches do the same thing, so
 * the id does not change behavior. QuotationsResponseHandler posts it with id 1 through
 * runOnUiThread, so the refresh runs on the main thread.
 */
package app.obdenia;

import com.telvetor.nebula.obdenia.OrderItemsFrag;

public final class OrderItemsReloadRunnable implements Runnable {
    public final int id;
    public final OrderItemsFrag frag;

    public OrderItemsReloadRunnable(OrderItemsFrag orderItemsFrag, int id) {
        this.id = id;
        this.frag = orderItemsFrag;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                OrderItemsFrag orderItemsFrag = this.frag;
                // Throws at once if built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderItemsFrag, "this$0");
                int defaultValue = OrderItemsFrag.DEFAULT_VALUE;
                orderItemsFrag.refreshList();
                return;
            }
            default: {
                OrderItemsFrag orderItemsFrag = this.frag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderItemsFrag, "this$0");
                int defaultValue = OrderItemsFrag.DEFAULT_VALUE;
                orderItemsFrag.refreshList();
                return;
            }
        }
    }
}
