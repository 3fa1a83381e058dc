// Stand-in for Figura's avatar manager: the loaded avatars by their player's UUID.
package org.figuramc.figura.avatar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AvatarManager {
    public static final Map<UUID, Avatar> LOADED_AVATARS = new HashMap<>();

    private AvatarManager() {}

    public static Avatar getAvatarForPlayer(UUID player) {
        return LOADED_AVATARS.get(player);
    }
}
