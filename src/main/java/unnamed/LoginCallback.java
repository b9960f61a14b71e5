/*
 * Three no-argument callbacks that an implementer supplies for the stages of a login flow.
 */
package unnamed;

public interface LoginCallback {
    void authLogin();

    void preAuth();

    void quitLoginPage();
}
