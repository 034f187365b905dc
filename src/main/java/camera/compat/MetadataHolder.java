/*
 * Caches the x.m_2 entry from x.k_2.a, looked up once at construction.
 */
package camera.compat;

public final class MetadataHolder {
	public final x.m_2 metadata;

    public MetadataHolder() {
        this.metadata = x.k_2.a(x.m_2.class);
    }

}
