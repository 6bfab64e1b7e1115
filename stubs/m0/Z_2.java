// Stand-in for the video frame relay's size-change dispatch (outside code): hands the new output
// size to the relay's listener.
package m0;

import imagepicker.ImagePickerHelper;

public final class Z_2 implements Runnable {
    private final ImagePickerHelper source;
    private final int width;
    private final int height;

    public Z_2(ImagePickerHelper source, int width, int height, int kind) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ((c0_2) source.target).e.c(width, height);
    }
}
