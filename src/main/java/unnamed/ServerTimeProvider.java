package unnamed;

/** Server time and relative times, as DateFormatter gives them. */
public class ServerTimeProvider extends DateFormatter {
}
