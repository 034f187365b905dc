/*
 * Immutable event object that carries one saved Administrator across the event bus to the detail
 * screen.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

/**
 * The administrator just saved on the add/edit screen; the admin detail screen shows it
 * (AdminsDetailFrag.UpdateAdminInfo).
 */
public final class AdminUpdateEvent {
    public final Administrator admin;

    public AdminUpdateEvent(Administrator admin) {
        this.admin = admin;
    }
}
