/*
 * Stores string key-value pairs as Android account user data through AccountManager, and buffers
 * writes in an in-memory map until an account is set. Before setAccount, put and get work only on
 * pendingData. Afterwards they go to AccountManager, and setAccount posts a task on the inherited
 * handler that copies each buffered entry to the account and then clears the buffer. Read and
 * write failures are printed and swallowed, so get yields null on error.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountDataStore extends KeyValueStore {

    public final AccountManager accountManager;
    public Account account;
    /**
     * Holds writes made while account is null. ConcurrentHashMap rejects null keys and values, so
     * a put before an account is set needs both to be non-null.
     */
    public final ConcurrentHashMap<String, String> pendingData = new ConcurrentHashMap<>();

    public AccountDataStore(Context context) {
        accountManager = AccountManager.get(context);
    }

    @Override
    public void put(final String key, final String value) {

        if (account == null) {
            pendingData.put(key, value);
        } else {
                if (key == null || value == null) {
                    return;
                }
                // Drops any buffered copy of this key so that a later setAccount flush cannot
                // overwrite this newer value.
                pendingData.remove(key);
                try {
                    accountManager.setUserData(account, key, value);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

        }
    }

    @Override
    public String get(String key) {
        if (account == null) {
            return pendingData.get(key);
        }
        String result = null;
        try {
            result = accountManager.getUserData(account, key);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void remove(final String key) {
        // Remove from pending data
        if (pendingData != null && pendingData.containsKey(key)) {
            pendingData.remove(key);
        }

        try {
            if (account != null && accountManager != null) {
                // Setting user data to null clears the key from the account.
                accountManager.setUserData(account, key, null);
            }
        } catch (Exception e) {
            // Ignore
        }

        // The removal is also forwarded to the inherited delegate when one is present.
        if (delegate != null) {
            delegate.remove(key);
        }
    }

    /**
     * Sets the account and writes any pending data to it.
     *
     * @param account Account for which data will be stored to/loaded from
     */
    public void setAccount(final Account account) {
        if (account == null) return;

        this.account = account;

        if (pendingData != null && pendingData.size() > 0) {
            // The copy runs later on the handler. Until it runs, get goes to AccountManager and
            // does not see keys that are still only buffered.
            handler.post(
                    new Runnable() {

                        @Override
                        public void run() {
                            try {
                                if (pendingData != null
                                        && pendingData.size() > 0
                                        && accountManager != null) {
                                    for (Map.Entry<String, String> entry : pendingData.entrySet()) {
                                        if (entry == null) continue;
                                        accountManager.setUserData(
                                                account, entry.getKey(), entry.getValue());
                                    }

                                    pendingData.clear();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
