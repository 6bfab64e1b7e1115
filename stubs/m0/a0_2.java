// Stand-in for the video frame relay's frame-available dispatch (outside code): hands the frame's
// time to the relay's listener.
package m0;

import imagepicker.ImagePickerHelper;

public final class a0_2 implements Runnable {
    private final ImagePickerHelper source;
    private final long presentationTimeUs;
    private final boolean redrawn;

    public a0_2(ImagePickerHelper source, long presentationTimeUs, boolean redrawn, int kind) {
        this.source = source;
        this.presentationTimeUs = presentationTimeUs;
        this.redrawn = redrawn;
    }

    @Override
    public void run() {
        ((c0_2) source.target).e.d(presentationTimeUs, redrawn);
    }
}
