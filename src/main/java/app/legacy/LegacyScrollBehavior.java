/*
 * Deprecated final subclass that adds no members of its own.
 */
package app.legacy;

import i1.a_2;

@Deprecated
public final class LegacyScrollBehavior extends a_2 {
}
