// Stand-in for an outside class with no served form: LegacyScrollBehavior extends it and calls
// none of its members, so it has none.
package i1;

public class a_2 {
}
