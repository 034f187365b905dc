package app.nebula.callbacks;

import com.telvetor.nebula.model.Site;

import java.util.List;

/**
 * Data class that holds a list of Site objects.
 */
public final class SiteListHolder {

    // List of Site objects
    public List<Site> sites;

    /**
     * Constructor for SiteListHolder.
     *
     * @param sites List of Site objects to store.
     */
    public SiteListHolder(List<Site> sites) {
        // The list is stored as given, not copied.
        this.sites = sites;
    }
}
