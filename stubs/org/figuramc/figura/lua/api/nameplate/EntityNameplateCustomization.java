// Stand-in for Figura's nameplate above the player, which can be hidden; unset until the script says.
package org.figuramc.figura.lua.api.nameplate;

public class EntityNameplateCustomization extends NameplateCustomization {
    private Boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Boolean isVisible() {
        return visible;
    }
}
