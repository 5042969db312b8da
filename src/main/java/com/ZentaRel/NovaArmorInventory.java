/*
 * Exposes the player's armor array as a slot-indexed inventory, reading the array by reflection on
 * every access so that all reads and writes land in the live InventoryPlayer. Each slot method
 * calls getContents, bounds-checks against the array's real length, then changes that array in
 * place. Most of them then notify the wrapped inventory through func_70296_d. The Field is
 * resolved once, during class initialization, which fails with findField's RuntimeException if
 * neither candidate name exists.
 */
package com.ZentaRel;

import java.lang.reflect.Field;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Four-slot {@link IInventory} view over {@link InventoryPlayer}'s armor
 * array, read through reflection.
 */
public final class NovaArmorInventory implements IInventory {
    /**
     * The names are tried in order and the first one declared on InventoryPlayer is used.
     */
    private static final Field ARMOR_INVENTORY_FIELD = findField(InventoryPlayer.class,
            "armorInventory", "field_70460_b");

    private final InventoryPlayer playerInventory;

    public NovaArmorInventory(InventoryPlayer playerInventory) {
        this.playerInventory = playerInventory;
    }

    /**
     * Returns the array reference itself, so storing into it changes the player's armor directly.
     */
    private ItemStack[] getContents() {
        try {
            return (ItemStack[]) ARMOR_INVENTORY_FIELD.get(this.playerInventory);
        } catch (IllegalAccessException exception) {
            throw new RuntimeException("[NovaInventory] Could not access armorInventory", exception);
        }
    }

    @Override
    public int func_70302_i_() {
        // Always reports 4 slots, whatever the array's length; the slot methods bound their
        // indices by contents.length instead.
        return 4;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        ItemStack[] contents = this.getContents();
        // An out-of-range slot yields null rather than an exception.
        return slot >= 0 && slot < contents.length ? contents[slot] : null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack[] contents = this.getContents();
        ItemStack stack = this.func_70301_a(slot);
        if (stack == null) {
            return null;
        }

        // When the stack holds no more than amount, the whole stack is removed and returned; for
        // example, a count of 1 with amount 1 empties the slot.
        if (stack.field_77994_a <= amount) {
            contents[slot] = null;
            this.func_70296_d();
            return stack;
        }

        // Otherwise the part from func_77979_a is returned, and the slot is cleared only if the
        // remaining count fell to zero or below.
        ItemStack result = stack.func_77979_a(amount);
        if (stack.field_77994_a <= 0) {
            contents[slot] = null;
        }
        this.func_70296_d();
        return result;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack[] contents = this.getContents();
        ItemStack stack = this.func_70301_a(slot);
        // Clears the slot and returns its previous stack, or null when out of range; this path
        // does not call func_70296_d.
        if (slot >= 0 && slot < contents.length) {
            contents[slot] = null;
        }
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        ItemStack[] contents = this.getContents();
        if (slot < 0 || slot >= contents.length) {
            return;
        }
        contents[slot] = stack;
        // The stack is stored first and then trimmed in place to func_70297_j_ (1), so a caller
        // passing a stack of 3 finds that same object now holding 1.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return "container.armor";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    @Override
    public void func_70296_d() {
        this.playerInventory.func_70296_d();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Uses reference identity: only the player whose inventory object is the wrapped one
        // passes.
        return player != null && player.field_71071_by == this.playerInventory;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Any non-null stack is accepted in any slot, with no check on its kind.
        return stack != null;
    }

    /**
     * Searches only fields declared on owner itself, not superclasses, and makes the first match
     * accessible; the error message names only the first candidate.
     */
    static Field findField(Class<?> owner, String... names) {
        for (String name : names) {
            try {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Try the next MCP/obfuscation name.
            }
        }

        throw new RuntimeException("[NovaInventory] Could not find " + owner.getSimpleName() + "." + names[0]);
    }
}
