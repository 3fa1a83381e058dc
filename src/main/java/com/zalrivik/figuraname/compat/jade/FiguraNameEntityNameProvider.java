/*
 * Adjusts Jade's entity tooltip for players, using the Figura nameplate when one applies. It first
 * asks FiguraNameResolver directly. When that returns null, it falls back to the single entry in
 * FiguraNameRayTraceCache for the same UUID. A hidden nameplate removes both the name line and the
 * root icon, while a visible one replaces the name line with a themed title. In every other case
 * the tooltip is left untouched.
 */
package com.zalrivik.figuraname.compat.jade;

import com.zalrivik.figuraname.FiguraName;
import com.zalrivik.figuraname.compat.FiguraNameResolver;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.JadeIds;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.theme.IThemeHelper;

/**
 * Jade entity component provider for Figura player name overrides.
 *
 * <p>This provider resolves the Figura nameplate directly and, when that yields nothing, falls back to
 * the cache filled through {@link FiguraNameJadePlugin}'s Jade ray-trace callback.
 */
final class FiguraNameEntityNameProvider implements IEntityComponentProvider {
    static final FiguraNameEntityNameProvider INSTANCE = new FiguraNameEntityNameProvider();
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath(FiguraName.MODID, "player_name");

    private FiguraNameEntityNameProvider() {}

    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
        if (!(accessor.getEntity() instanceof Player player)) {
            return;
        }

        FiguraName.LOGGER.debug("FiguraNameEntityNameProvider called for {}", player.getName().getString());

        // The player's plain name string serves as the ${name} substitute inside the Figura text.
        FiguraNameResolver.NameplateResult result = FiguraNameResolver.resolveNameplate(player.getUUID(), player.getName().getString());
        if (result == null) {
            FiguraName.LOGGER.debug("  -> result is null, checking cache");
            // The cache answers only for the UUID stored last, so a different player yields null
            // here.
            Component replacement = FiguraNameRayTraceCache.get(player.getUUID());
            if (replacement == null) {
                FiguraName.LOGGER.debug("  -> cache empty, showing vanilla nameplate");
                return;
            }
            FiguraName.LOGGER.debug("  -> cache hit, replacing name");
            tooltip.replace(JadeIds.CORE_OBJECT_NAME, IThemeHelper.get().title(replacement));
            return;
        }
        if (!result.visible()) {
            FiguraName.LOGGER.debug("  -> nameplate not visible, removing");
            // Both the name line and the root icon are removed, so a hidden nameplate leaves
            // neither in the tooltip.
            tooltip.remove(JadeIds.CORE_OBJECT_NAME);
            tooltip.remove(JadeIds.CORE_ROOT_ICON);
            return;
        }

        Component replacement = result.text();
        // A visible result without text leaves the tooltip unchanged.
        if (replacement == null) {
            FiguraName.LOGGER.debug("  -> replacement text is null");
            return;
        }

        FiguraName.LOGGER.debug("  -> replacing with: {}", replacement.getString());
        tooltip.replace(JadeIds.CORE_OBJECT_NAME, IThemeHelper.get().title(replacement));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public int getDefaultPriority() {
        // Returns a fixed, very low priority value to Jade for ordering this provider among other
        // entity components.
        return -9999;
    }
}
