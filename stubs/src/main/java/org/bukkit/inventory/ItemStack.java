// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Deprecated
    public int getTypeId() {
        return type.getId();
    }

    public int getAmount() {
        return amount;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // A null meta throws here; Bukkit clears the item's meta instead.
        meta = ((Meta) itemMeta).copy();
        return true;
    }

    @Override
    public String toString() {
        return type + " x" + amount + " " + meta.name + " " + meta.lore;
    }

    private static final class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        Meta copy() {
            Meta copy = new Meta();
            copy.name = name;
            copy.lore = lore == null ? null : new ArrayList<String>(lore);
            return copy;
        }

        public String getDisplayName() {
            return name;
        }

        public void setDisplayName(String name) {
            this.name = name;
        }

        /**
         * The lore list is shared with the caller here, not copied as Bukkit's meta does.
         */
        public List<String> getLore() {
            return lore;
        }

        public void setLore(List<String> lore) {
            this.lore = lore;
        }
    }
}
