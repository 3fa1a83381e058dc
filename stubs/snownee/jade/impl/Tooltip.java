// Stand-in for Jade's client tooltip: its lines in order, tag to text.
package snownee.jade.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.ITooltip;

public class Tooltip implements ITooltip {
    public final Map<ResourceLocation, Component> lines = new LinkedHashMap<>();

    @Override
    public void replace(ResourceLocation tag, Component component) {
        lines.replace(tag, component);
    }

    @Override
    public void remove(ResourceLocation tag) {
        lines.remove(tag);
    }
}
