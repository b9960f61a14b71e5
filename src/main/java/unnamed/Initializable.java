/*
 * One-method contract for objects that need an explicit initialize step.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
