// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
// The items that the shipped config.yml names, with their ids and stack sizes.
package org.bukkit;

public enum Material {
    COMPASS(345, 64), ENDER_PEARL(368, 16), NETHER_STAR(399, 64);

    private final int id;
    private final int maxStack;

    Material(int id, int maxStack) {
        this.id = id;
        this.maxStack = maxStack;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    @Deprecated
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
