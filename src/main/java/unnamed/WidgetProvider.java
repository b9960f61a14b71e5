/*
 * Interface with one method that supplies a Widget instance.
 */
package unnamed;

public interface WidgetProvider {
    Widget provide();
}
