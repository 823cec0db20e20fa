/*
 * Deprecated final subclass that adds no members of its own.
 */
package app.legacy;

import h1.c;

@Deprecated
public final class LegacyCoordinatorBehavior extends c {
}
