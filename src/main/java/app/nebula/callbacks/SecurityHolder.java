/*
 * Immutable holder carrying a single security string that is set at construction.
 */
package app.nebula.callbacks;

public final class SecurityHolder {
	public final String security;

	public SecurityHolder(String security) {
		super();
		this.security = security;
	}
}
