/*
 * Wraps one AdminsAddFrag.PermissionChange in a final field without any null check.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.AdminsAddFrag;

public final class PermissionHolder {
  public final AdminsAddFrag.PermissionChange permission;

  public PermissionHolder(AdminsAddFrag.PermissionChange permission) {
    super();
    this.permission = permission;
  }

}
