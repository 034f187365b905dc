package app.util;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Privileges;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrivilegeUtils {
  public static final PrivilegeUtils INSTANCE = new PrivilegeUtils();

  private PrivilegeUtils() {}

  /**
   * Both MSP tiers share one label. Any other tier yields -1, so callers must check before
   * resolving it as a resource. A null tier throws NullPointerException from the switch.
   */
  public static int getTierLabel(Administrator.Tier tier) {
    int localizationLabel;
    switch (tier) {
      case MSP_TEAM:
      case MSP_ADMIN:
        localizationLabel = R.string.byMSP;
        break;

      case GROUP:
        localizationLabel = R.string.byGroup;
        break;

      default:
        localizationLabel = -1;
    }
    return localizationLabel;
  }

  /**
   * Drops inactive privileges unless they are at organization tier. All non-MSP entries are kept,
   * and MSP entries collapse to at most two. The result is re-sorted, so input order is not kept.
   */
  public static ArrayList filterPrivileges(List privilege) {
    ArrayList filteredPrivilege = new ArrayList<>();
    for (Object element : privilege) {
      Privileges p = (Privileges) element;
      if (p.isActive() || p.getTier() == Administrator.Tier.ORGANIZATION) {
        filteredPrivilege.add(element);
      }
    }

    ArrayList mspPrivilege = new ArrayList<>();
    for (Object element : filteredPrivilege) {
      Privileges it = (Privileges) element;
      if (it.getTier() == Administrator.Tier.MSP_ADMIN || it.getTier() == Administrator.Tier.MSP_TEAM) {
        mspPrivilege.add(element);
      }
    }

    ArrayList orgPrivilege = new ArrayList<>();
    for (Object element : filteredPrivilege) {
      Privileges it = (Privileges) element;
      if (it.getTier() != Administrator.Tier.MSP_TEAM && it.getTier() != Administrator.Tier.MSP_ADMIN) {
        orgPrivilege.add(element);
      }
    }

    ArrayList privilegeList = new ArrayList<>(orgPrivilege);
    // If every MSP entry is read-only, only the first is kept. Otherwise read-only entries are
    // dropped: for example, [RO, RW, NONE, RW] keeps the first RW and the NONE.
    if (!mspPrivilege.isEmpty()) {
      boolean allReadOnly = true;
      for (Object element : mspPrivilege) {
        if (((Privileges) element).getPrivilege() != Organization.Privileges.RO) {
          allReadOnly = false;
          break;
        }
      }

      if (!allReadOnly) {
        // Keep the first read-write and the first no-access MSP privilege
        Privileges readWritePrivilege = null;
        for (Object element : mspPrivilege) {
          if (((Privileges) element).getPrivilege() == Organization.Privileges.RW) {
            readWritePrivilege = (Privileges) element;
            break;
          }
        }
        if (readWritePrivilege != null) {
          privilegeList.add(readWritePrivilege);
        }

        Privileges noAccessPrivilege = null;
        for (Object element : mspPrivilege) {
          if (((Privileges) element).getPrivilege() == Organization.Privileges.NONE) {
            noAccessPrivilege = (Privileges) element;
            break;
          }
        }
        if (noAccessPrivilege != null) {
          privilegeList.add(noAccessPrivilege);
        }
      } else {
        privilegeList.add(mspPrivilege.get(0));
      }
    }

    // Final order comes from the comparator, not from the grouping above.
    Collections.sort(privilegeList, new PrivilegeSorting.OrganizationPrivilegesComparator());
    return privilegeList;
  }
}
