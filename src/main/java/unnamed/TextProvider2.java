/*
 * A single-method contract for supplying a string when asked.
 */
package unnamed;

public interface TextProvider2 {
    /**
     * 提供文字的方法
     */
    String provideText();
}
