/*
 * Deprecated final alias that adds nothing to CompatBase's behavior.
 */
package legacy.alias;

import compat.CompatBase;

@Deprecated
public final class LegacyAliasA extends CompatBase {}
