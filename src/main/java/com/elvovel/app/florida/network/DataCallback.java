/*
 * Base callback for network results: subclasses must handle the data, and by default an error
 * shows its message as a toast.
 */
package com.elvovel.app.florida.network;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Toaster;

public abstract class DataCallback<T> {
    public abstract void processData(T data);

    public void processError(String tp, String res) {
        // A toast failure is logged rather than rethrown, so it does not escape the error path.
        try {
            Toaster.INSTANCE.showToast(res, 0, "default");
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
    }
}
