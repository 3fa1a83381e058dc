// Stand-in for Figura's permission pack: a level for each permission, 0 when unset.
package org.figuramc.figura.permissions;

import java.util.EnumMap;
import java.util.Map;

public class PermissionPack {
    private final Map<Permissions, Integer> levels = new EnumMap<>(Permissions.class);

    public void set(Permissions permission, int level) {
        levels.put(permission, level);
    }

    public int get(Permissions permission) {
        return levels.getOrDefault(permission, 0);
    }
}
