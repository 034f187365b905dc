/*
 * Immutable bus event carrying the int id of the schedule whose change is confirmed.
 */
package app.nebula.callbacks;

/** Confirms the change of the schedule scheduleId. */
public final class ChangeScheduleEvent {
    public final int scheduleId;

    public ChangeScheduleEvent(int scheduleId) {
        this.scheduleId = scheduleId;
    }
}
