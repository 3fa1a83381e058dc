// Stand-in for Figura's nameplate API: the nameplate above the player and the one in the player list.
package org.figuramc.figura.lua.api.nameplate;

public class NameplateAPI {
    public final EntityNameplateCustomization ENTITY = new EntityNameplateCustomization();
    public final NameplateCustomization LIST = new NameplateCustomization();
}
