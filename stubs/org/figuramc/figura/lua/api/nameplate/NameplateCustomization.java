// Stand-in for Figura's nameplate customization: its text, none until set.
package org.figuramc.figura.lua.api.nameplate;

import net.minecraft.network.chat.Component;

public class NameplateCustomization {
    private Component text;

    public void setText(String text) {
        this.text = Component.literal(text);
    }

    public Component getJson() {
        return text;
    }
}
