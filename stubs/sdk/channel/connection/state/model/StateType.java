// Stand-in for an enum of an obfuscated vendor SDK package: channel state kinds.
package sdk.channel.connection.state.model;

public enum StateType {
    IDLE
}
