/*
 * Exercises ImagePickerHelper jobs: resizing a JPEG while copying its EXIF, and moving a text
 * editing plugin to a new client. It also maps the plugin's editable rect through a transform and
 * checks equality of picker requests. The editing test reads the plugin's fields directly to see
 * what each helper call changed.
 */
package imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {
    @Test
    public void resizeKeepsTheRatioCopiesExifAndWithoutLimitsKeepsThePath() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 400x300 gives the 4:3 ratio that the resize check relies on.
            Bitmap.createBitmap(400, 300, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Maker");
        exif.saveAttributes();
        ImagePickerHelper helper = new ImagePickerHelper(activity, new G2.e_2());

        // With neither limit set, the input path comes back unchanged.
        assertEquals(photo.getPath(), helper.resizeImage(photo.getPath(), null, null, 100));
        // Width is the tighter bound: 400x300 scaled by 100/400 gives 100x75, under the height
        // limit of 200, written as scaled_ plus the name in the cache folder.
        String scaled = helper.resizeImage(photo.getPath(), 100.0, 200.0, 80);
        assertEquals(new File(activity.getCacheDir(), "scaled_photo.jpg").getPath(), scaled);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size, without decoding pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(scaled, bounds);
        assertEquals(100, bounds.outWidth);
        assertEquals(75, bounds.outHeight);
        assertEquals("Maker", new ExifInterface(scaled).getAttribute(ExifInterface.TAG_MAKE));
    }

    @Test
    public void editingMovesToTheNewClientAndTheRectCoversTheTransformedBox() {
        View view = new View(RuntimeEnvironment.getApplication());
        io.flutter.plugin.editing.h_2 plugin = new io.flutter.plugin.editing.h_2(view);
        io.flutter.plugin.editing.e_2 previous = plugin.h;
        // The plugin is first registered on its previous state, so the test can see startEditing
        // move it off.
        previous.a(plugin);
        ImagePickerHelper helper = new ImagePickerHelper(0, plugin);
        L3.p_2 client = new L3.p_2();
        client.j = new l2.i_2();
        L3.r_2 autofill = new L3.r_2("hi", 2, 2, -1, -1);
        client.j.d = autofill;
        // After startEditing the plugin holds the client and its autofill state and is listed only
        // on the new state. It also has a flag set, which setEditingState later clears.
        helper.startEditing(5, client);
        assertSame(client, plugin.f);
        assertEquals(5, plugin.e.a);
        assertSame(autofill, plugin.h.state);
        assertTrue(previous.listeners.isEmpty());
        assertEquals(Arrays.asList(plugin), plugin.h.listeners);
        assertTrue(plugin.i);

        L3.r_2 state = new L3.r_2("ab", 2, 2, 0, 2);
        helper.setEditingState(state);
        assertSame(state, plugin.n);
        assertSame(state, plugin.h.state);
        assertFalse(plugin.i);

        // Turned a quarter and moved 100 right: the 30x40 box covers x 60..100 and y 0..30.
        helper.updateEditableRect(30, 40, new double[] {0, 1, 0, 0, -1, 0, 0, 0, 0, 0, 1, 0, 100, 0, 0, 1});
        float d = view.getResources().getDisplayMetrics().density;
        // After scaling by density, the left edge truncates while the right and bottom round up,
        // so the rect covers the whole box.
        assertEquals(new Rect((int) (60 * d), 0, (int) Math.ceil(100 * d), (int) Math.ceil(30 * d)), plugin.l);
    }

    static PickerRequest request(MediaType type, Double maxWidth, String... files) {
        PickerRequest request = new PickerRequest();
        request.mediaType = type;
        // Options exist only when maxWidth is given; null leaves them null.
        if (maxWidth != null) {
            request.options = new PickerOptions();
            request.options.maxWidth = maxWidth;
        }
        request.files = Arrays.asList(files);
        return request;
    }

    @Test
    public void requestsAreEqualByTypeOptionsAndFiles() {
        PickerRequest request = request(MediaType.IMAGE, 640.0, "a.jpg");
        assertEquals(request, request(MediaType.IMAGE, 640.0, "a.jpg"));
        assertEquals(request.hashCode(), request(MediaType.IMAGE, 640.0, "a.jpg").hashCode());
        // Null options and empty file lists still compare equal.
        assertEquals(request(MediaType.VIDEO, null), request(MediaType.VIDEO, null));
        assertNotEquals(request, request(MediaType.IMAGE, 320.0, "a.jpg"));
        assertNotEquals(request, request(MediaType.IMAGE, null, "a.jpg"));
        assertNotEquals(request, request(MediaType.VIDEO, 640.0, "a.jpg"));
        assertNotEquals(request, request(MediaType.IMAGE, 640.0, "b.jpg"));
        // Only options may be null: a request without a type throws when compared.
        assertThrows(NullPointerException.class, () -> request(null, null).equals(request));
    }
}
