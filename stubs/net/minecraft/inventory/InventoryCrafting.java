package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

// Stand-in for Minecraft's crafting grid: its stacks, null where a slot is empty.
public class InventoryCrafting
{
    private final ItemStack[] stacks;

    public InventoryCrafting(ItemStack... stacks)
    {
        this.stacks = stacks;
    }

    public int func_70302_i_()
    {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        return stacks[slot];
    }
}
