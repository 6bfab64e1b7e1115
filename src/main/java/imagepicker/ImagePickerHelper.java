/*
 * Adapts many unrelated callback interfaces in one class: each constructor fixes an integer kind
 * and stores one target object, and every method that uses target casts it to the type it expects,
 * so a method must only be called on an instance built with a matching target. Menu clicks, menu
 * closing, and stream listen and cancel switch on kind, while the other methods ignore it. Beyond
 * those switches, it relays video-frame events to an executor, drives a text-input plugin's
 * editing session, answers a network check, evaluates work constraints against a list of
 * controllers, and downscales images into the activity's cache directory.
 */
package imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import d0.v0_2;
import d0.y0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import k.J_2;
import k.K_2;

import kotlin.jvm.internal.Intrinsics;

import m0.Y_2;
import m0.Z_2;
import m0.a0_2;
import m0.c0_2;

import s0.A_2;
import s0.z_2;

public class ImagePickerHelper implements M3.i_2, o.j_2, y0_2, m3.c_2, q0.i_2, A_2, M3.p_2 {

  /**
   * Its type depends on kind; in their default cases q and u replace it with the event sink or
   * null.
   */
  public Object target;
  public final int kind;

  public ImagePickerHelper(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * exifCopier is not stored; the activity becomes target, which saveScaledBitmap casts to
   * Activity to find the cache directory.
   */
  public ImagePickerHelper(Activity activity, G2.e_2 exifCopier) {
    kind = 0;
    target = activity;
  }

  /**
   * Wraps the view in a helper holding both the view and a new text watcher, registers that
   * watcher on the view, and gives the view one shared editable factory.
   */
  public ImagePickerHelper(EditText view) {
    x1.m_2 helper;
    helper = new x1.m_2();
    helper.a = view;
    U.i_2 textWatcher = new U.i_2(view);
    helper.b = textWatcher;
    view.addTextChangedListener(textWatcher);
    // Double-checked locking on U.a_2.a, so the shared factory in U.a_2.b is built at most once
    // and then reused for every later view.
    if (U.a_2.b == null) {
      synchronized (U.a_2.a) {
        if (U.a_2.b == null) {
          U.a_2 factory = new U.a_2();
          try {
            // A failure to load this class is swallowed, so the factory is still published and
            // U.a_2.c is simply not set by this call.
            U.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                U.a_2.class.getClassLoader());
          } catch (Throwable ignored) {
          }
          U.a_2.b = factory;
        }
      }
    }
    view.setEditableFactory(U.a_2.b);
    target = helper;
    kind = 2;
  }

  public ImagePickerHelper(WorkDatabase workDatabase) {
    kind = 14;
    Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
    target = workDatabase;
  }

  /**
   * Only the kind is set; target stays null.
   */
  public ImagePickerHelper(int kind, boolean unused) {
    this.kind = kind;
  }

  /**
   * Builds the ordered controller list that areAllConstraintsMet walks; trackers.d backs four of
   * the seven controllers.
   */
  public ImagePickerHelper(l2.i_2 trackers) {
    kind = 8;
    Intrinsics.checkNotNullParameter(trackers, "trackers");
    j2.e_2 tracker;
    target = kotlin.collections.CollectionsKt.listOf(new i2.d_2[] {
        new i2.a_2((j2.e_2) trackers.b, 0),
        new i2.a_2((j2.a_2) trackers.c),
        new i2.a_2((j2.e_2) trackers.e, 4),
        new i2.a_2(tracker = (j2.e_2) trackers.d, 2),
        new i2.a_2(tracker, 3),
        new i2.f_2(tracker),
        new i2.e_2(tracker),
    });
  }

  /**
   * The z_2 built here is what l returns for every request.
   */
  public ImagePickerHelper(byte[] response) {
    kind = 26;
    target = new z_2(response);
  }

  public ImagePickerHelper(int kind) {
    this.kind = kind;
    // Kinds 27 and 28 get their own targets; every other kind gets a Handler on the main looper.
    switch (kind) {
      case 27:
        target = new t0.d_2(5, 1f, false);
        break;
      case 28:
        target = new SparseArray<>();
        break;
      default: {
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // Handler.createAsync exists from API 28; older versions fall back to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          handler = Handler.createAsync(mainLooper);
        } else {
          // Asynchronous handler on the main looper, created through the hidden constructor.
          try {
            handler = Handler.class
                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                .newInstance(mainLooper, null, Boolean.TRUE);
          } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be reached, an ordinary handler on the main looper is used
            // instead.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            handler = new Handler(mainLooper);
          } catch (InvocationTargetException e) {
            // A failure thrown by the constructor itself is rethrown unwrapped when it is
            // unchecked, and otherwise wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
              throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
              throw (Error) cause;
            }
            throw new RuntimeException(cause);
          }
        }
        target = handler;
        break;
      }
    }
  }

  /**
   * Kind 11 never consumes the click; kind 19 reports it as handled only when the toolbar's menu
   * listener does, and the toolbar's kind only when its menu callback does.
   */
  @Override
  public boolean h(o.l menu, MenuItem item) {
    switch (kind) {
      case 11:
        return false;
      case 19: {
        T1.e_2 listener = ((ActionMenuView) target).N;
        boolean b = false;
        if (listener == null) {
          return false;
        }
        // The listener's b field is cast to Toolbar, so a listener holding anything else fails
        // here.
        Toolbar toolbar = (Toolbar) listener.b;
        toolbar.T.b();
        J_2 menuListener = toolbar.V;
        if (menuListener != null) {
          b = menuListener.a.b.a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        }
        return b;
      }
      default: {
        // Delegates to the toolbar's e0 callback, answering false when none is set.
        ImagePickerHelper callback = ((Toolbar) target).e0;
        return callback != null && callback.h(menu, item);
      }
    }
  }

  @Override
  public void k(o.l menu) {
    switch (kind) {
      case 11: {
        K_2 host = (K_2) target;
        // If p() reports true, panel 108 is closed; otherwise it is opened only when preparing the
        // options panel succeeds.
        boolean closing = host.a.a.p();
        k.v_2 window = host.b;
        if (closing) {
          window.onPanelClosed(108, menu);
        } else if (window.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
          window.onMenuOpened(108, menu);
        }
        break;
      }
      case 19: {
        o.j_2 callback = ((ActionMenuView) target).I;
        if (callback == null) {
          return;
        }
        callback.k(menu);
        return;
      }
      default: {
        Toolbar toolbar = (Toolbar) target;
        p.h_2 presenter = toolbar.a.G;
        // T.c() is skipped only when the presenter exists and e() returns true; the e0 callback is
        // told about the menu either way.
        if (presenter != null && presenter.e()) {
          // do nothing
        } else {
          toolbar.T.c();
        }
        ImagePickerHelper callback = toolbar.e0;
        if (callback != null) {
          callback.k(menu);
        }
        return;
      }
    }
  }

  @Override
  public boolean x() {
    return true;
  }

  @Override
  public long A() {
    return 0L;
  }

  @Override
  public long o(long timeUs, long periodDurationUs) {
    return 0L;
  }

  @Override
  public long G(long periodDurationUs, long nowUnixTimeUs) {
    return 1L;
  }

  @Override
  public long f(long timeUs, long periodDurationUs) {
    return 0L;
  }

  @Override
  public long i(long segmentNum, long periodDurationUs) {
    // Every segment lasts the full period, whatever segmentNum is.
    return periodDurationUs;
  }

  @Override
  public long s(long periodDurationUs, long nowUnixTimeUs) {
    // This is Long.MIN_VALUE + 1.
    return -9223372036854775807L;
  }

  @Override
  public long b(long segmentNum) {
    return 0L;
  }

  @Override
  public long E(long periodDurationUs) {
    return 1L;
  }

  @Override
  public r0.j_2 t(long segmentNum) {
    // The same target is returned for any segment number.
    return (r0.j_2) target;
  }

  @Override
  public z_2 g(s0.t_2 request) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void c(int width, int height) {
    ((c0_2) target).f.execute(new Z_2(this, width, height, 0));
  }

  @Override
  public void v() {
    ((c0_2) target).f.execute(new common.CallbackTask(26, this));
  }

  @Override
  public void e(float frameRate) {
    ((c0_2) target).f.execute(new Y_2(this, frameRate, 0));
  }

  /**
   * Unlike the other relay calls, this one runs on the calling thread rather than through the
   * executor f.
   */
  @Override
  public void j() {
    ((c0_2) target).p();
  }

  @Override
  public void d(long presentationTimeUs, boolean redrawn) {
    // The t and u fields are written on the calling thread before the task is posted to the
    // executor f; only a zero timestamp sets u.
    if (presentationTimeUs == 0) {
      ((c0_2) target).u = true;
    }
    ((c0_2) target).t = presentationTimeUs;
    c0_2 relay = (c0_2) target;
    relay.f.execute(new a0_2(this, presentationTimeUs, redrawn, 0));
  }

  @Override
  public void a(v0_2 value) {
    c0_2 relay = (c0_2) target;
    relay.f.execute(new app.dispatch.DispatchTask(13, relay, value));
  }

  @Override
  public z_2 l(UUID uuid, s0.r_2 request) {
    // The same z_2 is returned whatever uuid or request is passed.
    return (z_2) target;
  }

  @Override
  public void w(String message, HashMap details) {
    ((M3.q_2) target).error("sqlite_error", message, details);
  }

  @Override
  public void p(Serializable value) {
    ((M3.q_2) target).success(value);
  }

  @Override
  public void q(Object arguments, M3.h_2 events) {
    // Kinds 3, 6 and 9 hand the sink to a holder inside the target, while any other kind makes the
    // sink itself the new target; kinds 3 and 9 also call a method on that holder after setting
    // it.
    switch (kind) {
      case 3: {
        V3.m_2 listener = (V3.m_2) target;
        listener.a = events;
        listener.a();
        break;
      }
      case 6: {
        d3.f_2 handler = (d3.f_2) target;
        handler.b.v = events;
        break;
      }
      case 9: {
        i3.g_2 state = (i3.g_2) target;
        M3.h_2 sink = state.e;
        sink.b = events;
        sink.c();
        break;
      }
      default:
        this.target = events;
    }
  }

  @Override
  public void u() {
    // Mirrors q with null in place of the sink; in the default case target itself becomes null, so
    // methods that later cast target would fail.
    switch (kind) {
      case 3: {
        V3.m_2 listener = (V3.m_2) target;
        listener.a = null;
        listener.a();
        break;
      }
      case 6: {
        d3.f_2 handler = (d3.f_2) target;
        handler.b.v = null;
        break;
      }
      case 9: {
        i3.g_2 state = (i3.g_2) target;
        M3.h_2 sink = state.e;
        sink.b = null;
        sink.c();
        break;
      }
      default:
        this.target = null;
    }
  }

  public void startEditing(int client, L3.p_2 configuration) {
    io.flutter.plugin.editing.h_2 inputPlugin = (io.flutter.plugin.editing.h_2) target;

    // d() runs before the new configuration and client are stored, and h.e is called on the old h
    // before h is replaced.
    inputPlugin.d();

    inputPlugin.f = configuration;
    D1.n_2 inputTarget = new D1.n_2(2, client, 2);
    inputPlugin.e = inputTarget;
    inputPlugin.h.e(inputPlugin);

    l2.i_2 config = configuration.j;
    L3.r_2 state = null;
    if (config != null) {
      // The new e_2 is seeded from the configuration's j.d state, or from null when j is absent.
      state = (L3.r_2) config.d;
    }

    inputPlugin.h = new io.flutter.plugin.editing.e_2(state, inputPlugin.a);

    inputPlugin.e(configuration);
    // Setting i forces setEditingState to restart input the next time it runs.
    inputPlugin.i = true;

    // inputPlugin.e is read again after e(configuration) instead of reusing the local object built
    // above.
    inputTarget = inputPlugin.e;
    if (inputTarget.b == 3) {
      inputPlugin.o = false;
    }

    inputPlugin.l = null;
    // The new h gets a() only after l has been cleared and the flags have been set.
    inputPlugin.h.a(inputPlugin);
  }

  public void setEditingState(L3.r_2 editingState) {
    io.flutter.plugin.editing.h_2 inputPlugin = (io.flutter.plugin.editing.h_2) target;

    View view = inputPlugin.a;
    // A restart is needed only when none is pending yet and the previous state had a non-empty
    // range [d, e).
    if (!inputPlugin.i) {
      L3.r_2 prevState = inputPlugin.n;
      if (prevState != null && prevState.d >= 0 && prevState.e > prevState.d) {
        int prevEnd = prevState.e;
        // Input is restarted unless the previous range holds the same text as the new one.
        boolean restart = true;
        // Ranges of different lengths keep restart true; for example, a previous "el" at 1..3 in
        // "hello" and a new "el" at 1..3 in "yellow" match on both characters, so counter reaches
        // 2 and restart becomes false.
        if (prevEnd - prevState.d == editingState.e - editingState.d) {
          int counter = 0;
          while (counter < prevEnd - prevState.d) {
            if (prevState.a.charAt(prevState.d + counter) != editingState.a.charAt(editingState.d + counter)) {
              break;
            }
            counter += 1;
          }
          restart = counter < prevEnd - prevState.d;
        }
        inputPlugin.i = restart;
      }
    }

    inputPlugin.n = editingState;
    // The new state is stored and passed to h before any restartInput call.
    inputPlugin.h.f(editingState);
    if (inputPlugin.i) {
      inputPlugin.b.restartInput(view);
      // Clearing i means the next call decides afresh whether a restart is needed.
      inputPlugin.i = false;
    }
  }

  public void setInputAction(int inputAction) {
  }

  public void setInputFlags(int inputFlags) {
  }

  public void updateEditableRect(double x, double y, double[] matrix) {
    io.flutter.plugin.editing.h_2 inputPlugin = (io.flutter.plugin.editing.h_2) target;
    double[] bounds = new double[4];
    // Reads a 4x4 column-major matrix: it is affine when the perspective terms [3] and [7] are 0
    // and [15] is 1, and [12] and [13] hold the translation.
    boolean isAffine = matrix[3] == 0.0d && matrix[7] == 0.0d && matrix[15] == 1.0d;
    double translateX = matrix[12];
    double w = matrix[15];
    // Each bounds pair starts at the transformed origin, in the order min X, max X, min Y, max Y,
    // as the Rect below reads them.
    bounds[0] = bounds[1] = translateX / w;
    bounds[2] = bounds[3] = matrix[13] / w;

    B0.a_2 boundsUpdater = new B0.a_2();
    boundsUpdater.a = isAffine;
    boundsUpdater.b = matrix;
    boundsUpdater.c = bounds;
    // Passes the three other corners of the x by y rectangle to boundsUpdater.b, which writes into
    // bounds.
    boundsUpdater.b(x, 0.0d);
    boundsUpdater.b(x, y);
    boundsUpdater.b(0.0d, y);
    double density = inputPlugin.a.getContext().getResources().getDisplayMetrics().density;
    // Left and top are truncated and right and bottom rounded up, so for example X bounds of
    // 10.4..50.2 at density 2 become left 20 and right 101.
    inputPlugin.l = new Rect((int) (bounds[0] * density), (int) (bounds[2] * density),
        (int) Math.ceil(bounds[1] * density), (int) Math.ceil(bounds[3] * density));
  }

  @Override
  public void onMethodCall(M3.n_2 call, M3.q_2 result) {
    // Only the method named "check" is answered, by checking the capabilities of the active
    // network; any other name gets notImplemented.
    if ("check".equals(call.a)) {
      ConnectivityManager cm = (ConnectivityManager) ((T1.e_2) target).b;
      result.success(T1.e_2.r(cm.getNetworkCapabilities(cm.getActiveNetwork())));
    } else {
      result.notImplemented();
    }
  }

  public boolean areAllConstraintsMet(l2.o_2 work) {
    ArrayList<Object> blocking = new ArrayList<>();
    for (Object item : (List) target) {
      i2.d_2 controller = (i2.d_2) item;
      // An item blocks the work when both b(work) and c(a.a()) are true.
      if (controller.b(work) && controller.c(controller.a.a())) {
        blocking.add(item);
      }
    }
    // Blocked work is logged with the blocking items joined by ", "; an empty controller list
    // blocks nothing and returns true.
    if (!blocking.isEmpty()) {
      c2.q_2.d().a(app.solmetor.ConstraintTrackers.TAG,
          "Work " + work.a + " constrained by " + kotlin.collections.CollectionsKt.joinToString(blocking, ", ", "", "", -1, "...", app.solmetor.SimpleNameFunction.instance));
    }
    return blocking.isEmpty();
  }

  public String resizeImage(String imagePath, Double maxWidth, Double maxHeight, int quality) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode reads the size without allocating pixels; an unreadable file leaves
    // outWidth and outHeight at -1.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imagePath, options);
    float width = options.outWidth;
    float height = options.outHeight;
    e0.h_2.i(width, "width");
    e0.h_2.i(height, "height");
    // Unreadable files, and requests with no limits at quality 100 or above, return the original
    // path unchanged.
    if (width == -1.0f || height == -1.0f || (maxWidth == null && maxHeight == null && quality >= 100)) {
      return imagePath;
    }

    try {
      String[] pathArray = imagePath.split("/");
      // The output file name is the last segment of the path.
      String name = pathArray[pathArray.length - 1];

      double width2 = width;
      double height2 = height;
      double ratio = width2 / height2;
      boolean maxWidthFlag = maxWidth != null;
      boolean maxHeightFlag = maxHeight != null;

      double resultWidth = width2;
      if (maxWidthFlag) {
        // Each side is capped at its rounded maximum and never grows past the original.
        resultWidth = Math.min(width2, Math.round(maxWidth));
      }

      double resultHeight = height2;
      if (maxHeightFlag) {
        resultHeight = Math.min(height2, Math.round(maxHeight));
      }

      boolean shouldDownscaleWidth = maxWidthFlag && maxWidth < width2;
      boolean shouldDownscaleHeight = maxHeightFlag && maxHeight < height2;
      boolean shouldDownscale = shouldDownscaleWidth || shouldDownscaleHeight;

      // Keeps the aspect ratio: 4000x3000 with both limits at 1000 gives a width-based height of
      // 750, which does not exceed 1000, so the result is 1000x750.
      if (shouldDownscale) {
        double downscaledWidth = resultHeight * ratio; // width from height constraint
        double downscaledHeight = resultWidth / ratio; // height from width constraint
        if (downscaledHeight > resultHeight) {
          resultWidth = Math.round(downscaledWidth);
        } else {
          resultHeight = Math.round(downscaledHeight);
        }
      }

      float resizedWidth = (float) resultWidth;
      float resizedHeight = (float) resultHeight;
      e0.h_2.i(resizedWidth, "width");
      e0.h_2.i(resizedHeight, "height");

      options = new BitmapFactory.Options();
      int newWidth = (int) resizedWidth;
      int newHeight = (int) resizedHeight;

      int originHeight = (int) height;
      int originWidth = (int) width;

      // Finds the largest power-of-two sample size whose halved size still covers the target: for
      // 4000x3000 down to 1000x750, the halves of 2000x1500 pass at 1 and at 2, then 500 is less
      // than 1000 at 4, so the loop stops with 4.
      int originScaleFactor = 1;
      if (originHeight > newHeight || originWidth > newWidth) {
        int halfHeight = originHeight / 2;
        int halfWidth = originWidth / 2;
        for (; halfHeight / originScaleFactor >= newHeight && halfWidth / originScaleFactor >= newWidth; originScaleFactor *= 2) {
        }
      }

      options.inSampleSize = originScaleFactor;

      Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
      // If the sampled decode fails, the original path is returned.
      if (bitmap == null) {
        return imagePath;
      }

      File image = saveScaledBitmap(bitmap, (double) resizedWidth, (double) resizedHeight, quality, name);
      try {
        // A failure to copy Exif data is only logged, and the resized path is still returned.
        G2.e_2.f(new V.h_2(imagePath), new V.h_2(image.getPath()));
      } catch (Exception e) {
        Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e);
      }
      return image.getPath();
    } catch (IOException e) {
      // An IOException while saving is rethrown unchecked.
      throw new RuntimeException(e);
    }
  }

  public File saveScaledBitmap(Bitmap image, Double maxWidth, Double maxHeight, int quality, String fileName)
      throws IOException {
    // Scales to exactly the given size without filtering, truncating the Double sizes to ints.
    Bitmap bmp = Bitmap.createScaledBitmap(image, maxWidth.intValue(), maxHeight.intValue(), false);

    // The name gets a "/scaled_" prefix, and an earlier file of the same name in the cache is
    // overwritten.
    String fullName = Intrinsics.stringPlus("/scaled_", fileName);

    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    boolean hasAlpha = bmp.hasAlpha();
    if (hasAlpha) {
      Log.d(
          "ImageResizer",
          "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
    }
    // Images with alpha are written as PNG, where the quality value is ignored; all other images
    // are written as JPEG.
    Bitmap.CompressFormat compressFormat = hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    bmp.compress(compressFormat, quality, outputStream);

    Activity activity = (Activity) target;
    File cacheDir = activity.getCacheDir();
    File scaleImage = new File(cacheDir, fullName);
    if (!scaleImage.getParentFile().exists()) {
      scaleImage.getParentFile().mkdirs();
    }

    try (FileOutputStream fout = new FileOutputStream(scaleImage)) {
      fout.write(outputStream.toByteArray());
    }
    return scaleImage;
  }

}
