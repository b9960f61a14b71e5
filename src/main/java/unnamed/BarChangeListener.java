package unnamed;

import com.gyf.immersionbar.c;

/**
 * Receives the bar configuration whenever it changes.
 */
public interface BarChangeListener {
    void onBarChange(c barConfig);
}
