// Stand-in for the media player's DRM callback (outside code).
package s0;

import java.util.UUID;

public interface A_2 {
    z_2 g(t_2 request);

    z_2 l(UUID uuid, r_2 request);
}
