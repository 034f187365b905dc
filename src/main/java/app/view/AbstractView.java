/*
 * Abstract type that extends t0_2 and implements y_2, declaring nothing of its own.
 */
package app.view;

import scheduler.t0_2;
import scheduler.y_2;

public abstract class AbstractView extends t0_2 implements y_2 {
}
