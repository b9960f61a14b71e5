/*
 * Single-method callback that receives a BarProperties value describing the bars.
 */
package unnamed;

import com.gyf.immersionbar.BarProperties;

public interface BarChangeListener {
    void onBarChange(BarProperties barConfig);
}
