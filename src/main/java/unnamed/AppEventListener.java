/*
 * Marker subtype of AppStateListener that declares no members of its own.
 */
package unnamed;

public interface AppEventListener extends AppStateListener {
    // 扩展监听器，继承自AppStateListener
}
