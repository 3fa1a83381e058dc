// Stand-in for Figura's avatar: its script runtime and the permissions its viewer gives it.
package org.figuramc.figura.avatar;

import org.figuramc.figura.lua.FiguraLuaRuntime;
import org.figuramc.figura.permissions.PermissionPack;

public class Avatar {
    public final FiguraLuaRuntime luaRuntime = new FiguraLuaRuntime();
    public final PermissionPack permissions = new PermissionPack();
}
