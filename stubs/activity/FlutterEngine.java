// Stand-in for the Flutter engine (outside code): holds the messenger that Dart's channel calls come through.
package activity;

import M3.BinaryMessenger;

public final class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
}
