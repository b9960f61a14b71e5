// Stand-in for the Flutter embedding (no Flutter engine in this build): the engine's Dart side; it runs no Dart code.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
}
