// Stand-in for the pre-cache worker (outside code): only the members this app calls.
package com.sarthak.better_player_enhanced;

public final class CacheWorker {
    public int reportedProgressStep;
}
