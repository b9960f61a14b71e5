package unnamed;

/** What WidgetProvider.provide returns; its callers use no members. */
public interface Widget {
}
