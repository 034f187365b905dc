package app.nebula.callbacks;

/** Toolbar back button pressed; each visible screen's onClickBack handles it (FwUpgradeFrag spells it BackClickEvent). */
public final class BackPressEvent {
}
