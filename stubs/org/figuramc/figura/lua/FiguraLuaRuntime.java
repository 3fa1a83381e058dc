// Stand-in for Figura's script runtime: the nameplate API its script sets.
package org.figuramc.figura.lua;

import org.figuramc.figura.lua.api.nameplate.NameplateAPI;

public class FiguraLuaRuntime {
    public final NameplateAPI nameplate = new NameplateAPI();
}
