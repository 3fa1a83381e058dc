/*
 * Looks up Figura's avatar, Lua runtime, nameplate, permission and text-utility members by
 * reflection, then uses them to read a player's custom nameplate. The lookup runs once, on the
 * first resolveNameplate call, and stores the handles in static fields. If any lookup fails,
 * available stays false and every later call returns null without retrying. resolveNameplate walks
 * from avatar to permissions to runtime to nameplate, and returns a hidden result, a cleaned-up
 * replacement text, or null when Figura offers no override or anything throws.
 */
package com.zalrivik.figuraname.compat;

import com.zalrivik.figuraname.FiguraName;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.network.chat.Component;

/**
 * Reflection bridge into Figura's client API.
 */
public final class FiguraNameResolver {
    /**
     * Set before the lookups begin, so a failed initialization is not attempted again on later
     * calls.
     */
    private static boolean initialized;
    private static boolean available;

    private static Method avatarManagerGetAvatarForPlayer;
    private static Field avatarLuaRuntimeField;
    private static Field avatarPermissionsField;
    private static Field luaRuntimeNameplateField;
    private static Field nameplateEntityField;
    private static Field nameplateListField;

    private static Method nameplateGetJson;
    private static Method entityNameplateIsVisible;

    private static Method permissionsGet;
    private static Object permissionsNameplateEdit;

    private static Method textUtilsReplaceInText;

    private FiguraNameResolver() {}

    /**
     * Class.forName is called with initialize=false, so the classes are only located, not
     * statically initialized. Failure of any single lookup disables the whole resolver.
     */
    private static void init() {
        if (initialized) return;
        initialized = true;
        try {
            ClassLoader cl = FiguraNameResolver.class.getClassLoader();
            Class<?> avatarManagerClass = Class.forName("org.figuramc.figura.avatar.AvatarManager", false, cl);
            Class<?> avatarClass = Class.forName("org.figuramc.figura.avatar.Avatar", false, cl);
            Class<?> luaRuntimeClass = Class.forName("org.figuramc.figura.lua.FiguraLuaRuntime", false, cl);
            Class<?> nameplateClass = Class.forName("org.figuramc.figura.lua.api.nameplate.NameplateAPI", false, cl);
            Class<?> entityNameplateClass = Class.forName("org.figuramc.figura.lua.api.nameplate.EntityNameplateCustomization", false, cl);
            Class<?> nameplateCustomizationClass = Class.forName("org.figuramc.figura.lua.api.nameplate.NameplateCustomization", false, cl);
            Class<?> permissionsClass = Class.forName("org.figuramc.figura.permissions.Permissions", false, cl);
            Class<?> permissionPackClass = Class.forName("org.figuramc.figura.permissions.PermissionPack", false, cl);
            Class<?> textUtilsClass = Class.forName("org.figuramc.figura.utils.TextUtils", false, cl);
            Class<?> formattedTextClass = Class.forName("net.minecraft.network.chat.FormattedText", false, cl);

            avatarManagerGetAvatarForPlayer = avatarManagerClass.getMethod("getAvatarForPlayer", UUID.class);
            avatarLuaRuntimeField = avatarClass.getField("luaRuntime");
            avatarPermissionsField = avatarClass.getField("permissions");

            luaRuntimeNameplateField = luaRuntimeClass.getField("nameplate");

            nameplateEntityField = nameplateClass.getField("ENTITY");
            nameplateListField = nameplateClass.getField("LIST");

            nameplateGetJson = nameplateCustomizationClass.getMethod("getJson");
            entityNameplateIsVisible = entityNameplateClass.getMethod("isVisible");

            // NAMEPLATE_EDIT is a static field, so it is read with a null receiver and kept as the
            // key for permission lookups.
            permissionsNameplateEdit = permissionsClass.getField("NAMEPLATE_EDIT").get(null);
            permissionsGet = permissionPackClass.getMethod("get", permissionsClass);

            textUtilsReplaceInText = textUtilsClass.getMethod("replaceInText", formattedTextClass, String.class, Object.class);

            available = true;
            FiguraName.LOGGER.info("FiguraNameResolver initialized successfully");
        } catch (Throwable t) {
            available = false;
            FiguraName.LOGGER.error("FiguraNameResolver failed to initialize", t);
        }
    }

    /**
     * A null text with visible=false means the nameplate is hidden. resolveNameplate returns null
     * instead of a result when there is nothing to override.
     */
    public record NameplateResult(Component text, boolean visible) {}

    public static NameplateResult resolveNameplate(UUID uuid, String defaultName) {
        init();
        if (!available) return null;
        try {
            Object avatar = avatarManagerGetAvatarForPlayer.invoke(null, uuid);
            if (avatar == null) return null;

            Object permissions = avatarPermissionsField.get(avatar);
            if (permissions == null) return null;

            Object editPerm = permissionsGet.invoke(permissions, permissionsNameplateEdit);
            // The pattern match rejects a null or non-numeric value, and only a level of exactly 1
            // continues. Any other level yields null.
            if (!(editPerm instanceof Number level) || level.intValue() != 1) return null;

            Object luaRuntime = avatarLuaRuntimeField.get(avatar);
            if (luaRuntime == null) return null;

            Object nameplate = luaRuntimeNameplateField.get(luaRuntime);
            if (nameplate == null) return null;

            Object entityNameplate = nameplateEntityField.get(nameplate);
            if (entityNameplate != null) {
                Object visible = entityNameplateIsVisible.invoke(entityNameplate);
                // Only an explicit false hides the nameplate. A true or non-Boolean value falls
                // through to text lookup.
                if (visible instanceof Boolean shown && !shown) {
                    return new NameplateResult(null, false);
                }
            }

            Component replacement = null;
            if (entityNameplate != null) {
                Object entityJson = nameplateGetJson.invoke(entityNameplate);
                if (entityJson instanceof Component c) {
                    // The code works on a copy rather than on the component held by the nameplate
                    // object.
                    replacement = c.copy();
                }
            }

            Object listNameplate = nameplateListField.get(nameplate);
            // The list nameplate is used only when the entity nameplate gave no Component.
            if (replacement == null && listNameplate != null) {
                Object listJson = nameplateGetJson.invoke(listNameplate);
                if (listJson instanceof Component c) {
                    replacement = c.copy();
                }
            }

            if (replacement == null) return null;

            // Newlines and literal backslash-n sequences become spaces, so "Hi\nthere" turns into
            // "Hi there".
            replacement = (Component) textUtilsReplaceInText.invoke(null, replacement, "\\n|\\\\n", " ");
            // A ${name} placeholder is filled with defaultName. With defaultName "Steve", "${name}
            // [AFK]" becomes "Steve [AFK]".
            replacement = (Component) textUtilsReplaceInText.invoke(null, replacement, "\\$\\{name\\}", Component.literal(defaultName));

            return new NameplateResult(replacement, true);
        } catch (Throwable t) {
            FiguraName.LOGGER.warn("Error resolving Figura nameplate", t);
            return null;
        }
    }
}
