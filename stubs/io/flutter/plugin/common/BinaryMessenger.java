// Stand-in for the Flutter embedding (no Flutter engine in this build): the channel transport to Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
