/*
 * Holds three window settings as ints, cutoutMode, visibleBars and behavior, with field-by-field
 * equality and hashing so equal numbers mean equal states.
 */
package app.platform;

public final class PlaybackWindowState {
    public final int behavior;
    public final int cutoutMode;
    public final int visibleBars;

    /**
     * Arguments come in the order cutoutMode, visibleBars, behavior, which differs from the field
     * declaration order.
     */
    public PlaybackWindowState(int cutoutMode, int visibleBars, int behavior) {
        this.cutoutMode = cutoutMode;
        this.visibleBars = visibleBars;
        this.behavior = behavior;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackWindowState)) {
            return false;
        }
        PlaybackWindowState playbackWindowState = (PlaybackWindowState) other;
        return this.cutoutMode == playbackWindowState.cutoutMode && this.visibleBars == playbackWindowState.visibleBars && this.behavior == playbackWindowState.behavior;
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor order: (cutoutMode·31 + visibleBars)·31 + behavior; values
        // (1, 2, 3) give (31 + 2)·31 + 3 = 1026.
        return Integer.hashCode(this.behavior) + (Integer.hashCode(this.visibleBars) + Integer.hashCode(this.cutoutMode) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PlaybackWindowState(cutoutMode=" + this.cutoutMode + ", visibleBars=" + this.visibleBars + ", behavior=" + this.behavior + ")";
    }
}
