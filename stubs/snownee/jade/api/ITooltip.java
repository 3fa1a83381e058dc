// Stand-in for Jade's tooltip: lines under tags.
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface ITooltip {
    void replace(ResourceLocation tag, Component component);

    void remove(ResourceLocation tag);
}
