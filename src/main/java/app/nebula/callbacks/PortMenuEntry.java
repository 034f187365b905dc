/*
 * Pairs a required SwPortSettingMenuDlg menu type with a display label; only menuType is
 * null-checked, so the label may be null.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.dialog.SwPortSettingMenuDlg;
import kotlin.jvm.internal.Intrinsics;
public final class PortMenuEntry {

    public PortMenuEntry(SwPortSettingMenuDlg.MenuType menuType, String title) {
        Intrinsics.checkNotNullParameter(menuType, "menuType");

        this.menuType = menuType;
        this.label = title;
    }

    public final SwPortSettingMenuDlg.MenuType menuType;
    public final String label;
}
