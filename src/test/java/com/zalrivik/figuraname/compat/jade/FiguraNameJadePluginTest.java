/*
 * Checks, through Jade's client registration, how the Figura name plugin changes an entity's
 * tooltip name. Each test puts an avatar into AvatarManager.LOADED_AVATARS under the entity's
 * UUID, registers the plugin, looks at the entity and reads the CORE_OBJECT_NAME line. Entities
 * get random UUIDs, so avatars left in the static map don't leak between tests.
 */
package com.zalrivik.figuraname.compat.jade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.figuramc.figura.avatar.Avatar;
import org.figuramc.figura.avatar.AvatarManager;
import org.figuramc.figura.permissions.Permissions;
import org.junit.jupiter.api.Test;

import snownee.jade.api.JadeIds;
import snownee.jade.impl.Tooltip;
import snownee.jade.impl.WailaClientRegistration;

class FiguraNameJadePluginTest {
    /**
     * A null entityText leaves ENTITY's text unset. The avatar is returned so callers can still
     * set LIST text or visibility after it is loaded.
     */
    private static Avatar load(Entity entity, int level, String entityText) {
        Avatar avatar = new Avatar();
        avatar.permissions.set(Permissions.NAMEPLATE_EDIT, level);
        if (entityText != null) {
            avatar.luaRuntime.nameplate.ENTITY.setText(entityText);
        }
        AvatarManager.LOADED_AVATARS.put(entity.getUUID(), avatar);
        return avatar;
    }

    /**
     * A new registration per call keeps callbacks and providers from piling up across lookups.
     */
    private static Tooltip look(Entity entity) {
        WailaClientRegistration registration = new WailaClientRegistration();
        new FiguraNameJadePlugin().registerClient(registration);
        return registration.lookAt(entity);
    }

    private static String name(Tooltip tooltip) {
        Component name = tooltip.lines.get(JadeIds.CORE_OBJECT_NAME);
        return name == null ? null : name.getString();
    }

    @Test
    void figuraTextReplacesTheName() {
        Player steve = new Player("Steve");
        // Expects ${name} filled in, and both the real newline and the literal backslash-n turned
        // into spaces.
        load(steve, 1, "${name}\nthe\\nGreat");
        assertEquals("Steve the Great", name(look(steve)));

        Player alex = new Player("Alex");
        // With ENTITY text unset, the LIST text is expected to be used.
        load(alex, 1, null).luaRuntime.nameplate.LIST.setText("[${name}]");
        assertEquals("[Alex]", name(look(alex)));
    }

    @Test
    void hiddenNameplateRemovesNameAndIcon() {
        Player player = new Player("Alex");
        load(player, 1, "Hidden").luaRuntime.nameplate.ENTITY.setVisible(false);
        // Both the root icon and the name line are expected gone.
        assertTrue(look(player).lines.isEmpty());
    }

    @Test
    void nameStaysWithoutPermissionOrAvatarOrPlayer() {
        Player unpermitted = new Player("Steve");
        // Level 2 is expected not to grant the edit.
        load(unpermitted, 2, "Figura");
        assertEquals("Steve", name(look(unpermitted)));
        assertEquals("Zed", name(look(new Player("Zed"))));
        Entity pig = new Entity("Pig");
        load(pig, 1, "Figura");
        assertEquals("Pig", name(look(pig)));
    }

    @Test
    void rayTraceCacheFillsServesAndClears() {
        Player player = new Player("Steve");
        load(player, 1, "Figura Steve");
        look(player);
        // The lookup filled the cache. With the avatar removed, only the cache can supply the
        // Figura text.
        AvatarManager.LOADED_AVATARS.remove(player.getUUID());

        Tooltip tooltip = new Tooltip();
        tooltip.lines.put(JadeIds.CORE_OBJECT_NAME, player.getName());
        FiguraNameEntityNameProvider.INSTANCE.appendTooltip(tooltip, () -> player, null);
        assertEquals("Figura Steve", name(tooltip));

        // A lookup with no avatar is expected to clear the cached entry.
        assertEquals("Steve", name(look(player)));
        assertNull(FiguraNameRayTraceCache.get(player.getUUID()));
    }
}
