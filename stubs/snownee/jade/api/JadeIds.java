// Stand-in for Jade's ids of its own tooltip lines.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;

public final class JadeIds {
    public static final ResourceLocation CORE_OBJECT_NAME = ResourceLocation.fromNamespaceAndPath("jade", "object_name");
    public static final ResourceLocation CORE_ROOT_ICON = ResourceLocation.fromNamespaceAndPath("jade", "root_icon");

    private JadeIds() {}
}
