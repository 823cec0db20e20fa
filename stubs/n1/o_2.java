// Stand-in for an outside class with no served form: SheetSettleListener implements its nested
// interface a_2 and calls none of its members, so neither has any.
package n1;

public class o_2 {

    public interface a_2 {
    }
}
