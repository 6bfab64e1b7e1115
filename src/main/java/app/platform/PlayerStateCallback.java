/*
 * Links one ExoPlayer to one PendingBooleanResults stored under key in a shared map. Method f
 * completes the waiting results with true and then calls playerImpl.F.f.e with itself; method h
 * completes them with false only while the map still pairs key with this readyState.
 */
package app.platform;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import n0.B_2;

import o0.a_2;
import o0.b_2;

public final class PlayerStateCallback implements b_2 {
    public final long key;
    public final ExoPlayer player;
    public final LinkedHashMap listeners;
    public final PendingBooleanResults readyState;

    public PlayerStateCallback(PendingBooleanResults readyState, ExoPlayer player, LinkedHashMap listeners, long key) {
        this.readyState = readyState;
        this.player = player;
        this.listeners = listeners;
        this.key = key;
    }

    @Override
    public final void f(a_2 eventTime, Object output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.readyState.complete(true);
        B_2 playerImpl = (B_2) this.player;
        playerImpl.Y0();
        playerImpl.F.f.e(this);
    }

    @Override
    public final void h(a_2 eventTime) {
        // The two-argument remove succeeds only if key still maps to this exact readyState, so an
        // entry that was replaced or already removed is not answered with false.
        if (this.listeners.remove(Long.valueOf(this.key), this.readyState)) {
            this.readyState.complete(false);
        }
    }
}
