// Stand-in for the Flutter host activity (outside code): makes the engine when created and calls the
// configuration hook so the app can register its channel handlers.
package activity;

import android.app.Activity;
import android.os.Bundle;

public class HostActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    @Override
    protected void onDestroy() {
        cleanUpFlutterEngine(engine);
        super.onDestroy();
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }
}
