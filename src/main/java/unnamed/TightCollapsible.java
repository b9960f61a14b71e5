package unnamed;

/**
 * Base element with a tight flag, which is false until it is set.
 */
public abstract class TightCollapsible extends BaseElement {

    private boolean tight;

    public boolean isTight() {
        return tight;
    }

    public void setTight(boolean tight) {
        this.tight = tight;
    }
}
