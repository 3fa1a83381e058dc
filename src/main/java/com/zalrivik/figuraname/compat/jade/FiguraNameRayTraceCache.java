/*
 * Holds at most one UUID-to-name pair in an AtomicReference. put overwrites it, clear empties it
 * only when the UUID matches, and get returns a copy only for a matching UUID.
 */
package com.zalrivik.figuraname.compat.jade;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.network.chat.Component;

/**
 * Single-entry cache used to bridge Jade's ray-trace callback to component providers in the same frame.
 */
final class FiguraNameRayTraceCache {
    private static final AtomicReference<Entry> LAST = new AtomicReference<>();

    private FiguraNameRayTraceCache() {}

    static void put(UUID uuid, Component name) {
        // Null arguments are ignored, so any stored entry always has both parts set.
        if (uuid == null || name == null) return;
        LAST.set(new Entry(uuid, name));
    }

    static void clear(UUID uuid) {
        Entry entry = LAST.get();
        // Clearing a UUID other than the stored one leaves the entry in place.
        if (entry != null && entry.uuid.equals(uuid)) {
            LAST.set(null);
        }
    }

    static Component get(UUID uuid) {
        Entry entry = LAST.get();
        if (entry == null || !entry.uuid.equals(uuid)) {
            return null;
        }
        // Each caller receives its own copy of the stored component.
        return entry.name.copy();
    }

    private record Entry(UUID uuid, Component name) {
    }
}
