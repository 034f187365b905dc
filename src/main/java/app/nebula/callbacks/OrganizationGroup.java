/*
 * Holds a list of organizations and a selectAll flag.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.Organization;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrganizationGroup {

    public List<Organization> organizations;
    public final boolean selectAll;

    public OrganizationGroup(List<Organization> organizations, boolean selectAll) {
        this.organizations = organizations;
        this.selectAll = selectAll;
    }

    public OrganizationGroup(List list, boolean selectAll, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: if mask has the 2 bit set, selectAll falls back to
        // false. For example, mask 2 gives false, while mask 0 keeps the passed value.
        this(list, (mask & 2) != 0 ? false : selectAll);
    }
}
