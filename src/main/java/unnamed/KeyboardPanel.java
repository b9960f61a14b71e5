package unnamed;

/**
 * Declares show and hide handling and visibility and keyboard queries for a panel.
 */
public interface KeyboardPanel {
    void handleShow();

    void handleHide();

    boolean isVisible();

    boolean isKeyboardShowing();

    void setIgnoreRecommendHeight(boolean ignore);

}
