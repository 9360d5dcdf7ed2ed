package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

// Stand-in for Minecraft's item stack: an item, a size, a damage value and an optional compound.
public class ItemStack
{
    public int field_77994_a;
    private final Item item;
    private final int damage;
    private NBTTagCompound compound;

    public ItemStack(Item item, int size, int damage)
    {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public int func_77960_j()
    {
        return damage;
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        copy.compound = compound == null ? null : compound.func_74737_b();
        return copy;
    }

    public boolean func_77942_o()
    {
        return compound != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return compound;
    }

    public void func_77982_d(NBTTagCompound compound)
    {
        this.compound = compound;
    }

    public boolean func_77984_f()
    {
        return item.maxDamage > 0;
    }

    /**
     * Translates the item's unlocalized name plus ".name" only; the game's stack also honours a
     * custom display name in the compound.
     */
    public String func_82833_r()
    {
        return StatCollector.func_74838_a(item.func_77667_c(this) + ".name");
    }
}
