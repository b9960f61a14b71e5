/*
 * Source-retained annotation holding three integer option constants: 0, 1 and 2.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DisplayMode {

    int OPTION_0 = 0;
    int OPTION_1 = 1;
    int OPTION_2 = 2;
}
