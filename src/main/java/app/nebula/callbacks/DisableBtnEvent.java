package app.nebula.callbacks;

/** Posted by nothing: the warning dialog's first button posts ConfirmEvent, which LanguageSelectDlg waits for. */
public final class DisableBtnEvent {
}
