package unnamed;

/** DialogUtil under its short name. */
public class yy0 extends DialogUtil {
}
