// Stand-in for an enum of an obfuscated vendor SDK package: connection state kinds.
package sdk.connect.core.state.type;

public enum StateType {
    COOL_DOWN
}
