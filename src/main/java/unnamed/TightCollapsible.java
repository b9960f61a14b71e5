/*
 * Base for commonmark blocks that carry a tight flag, false until set.
 */
package unnamed;
import org.commonmark.node.Block;

public abstract class TightCollapsible extends Block {

    private boolean tight;

    public boolean isTight() {
        return tight;
    }

    public void setTight(boolean tight) {
        this.tight = tight;
    }
}
