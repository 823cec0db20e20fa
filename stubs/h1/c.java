// Stand-in for an outside class with no served form: LegacyCoordinatorBehavior extends it and
// calls none of its members, so it has none.
package h1;

public class c {
}
