/*
 * Deprecated final alias that adds nothing to AnimationBase's behavior.
 */
package legacy.alias;

import animation.AnimationBase;

@Deprecated
public final class LegacyAliasB extends AnimationBase {}
