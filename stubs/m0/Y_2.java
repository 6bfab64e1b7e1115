// Stand-in for the video frame relay's frame-rate dispatch (outside code): hands the new frame rate
// to the relay's listener.
package m0;

import imagepicker.ImagePickerHelper;

public final class Y_2 implements Runnable {
    private final ImagePickerHelper source;
    private final float frameRate;

    public Y_2(ImagePickerHelper source, float frameRate, int kind) {
        this.source = source;
        this.frameRate = frameRate;
    }

    @Override
    public void run() {
        ((c0_2) source.target).e.e(frameRate);
    }
}
