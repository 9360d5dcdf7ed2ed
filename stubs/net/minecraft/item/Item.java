package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.RegistryNamespaced;

// Stand-in for Minecraft's item: keeps what is set; the static registry gives the ids.
public class Item
{
    /**
     * The registry starts empty here, so the first item registered takes id 0, whereas the game
     * registers the vanilla blocks and items first.
     */
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

    private String unlocalizedName;
    private String textureName;
    private CreativeTabs creativeTab;
    private int maxStackSize = 64;
    private boolean hasSubtypes;
    int maxDamage;
    private boolean canRepair = true;

    public Item func_77655_b(String unlocalizedName)
    {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public Item func_111206_d(String textureName)
    {
        this.textureName = textureName;
        return this;
    }

    public Item func_77637_a(CreativeTabs creativeTab)
    {
        this.creativeTab = creativeTab;
        return this;
    }

    public Item func_77625_d(int maxStackSize)
    {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77627_a(boolean hasSubtypes)
    {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public Item func_77656_e(int maxDamage)
    {
        this.maxDamage = maxDamage;
        return this;
    }

    public Item setNoRepair()
    {
        canRepair = false;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack itemStack)
    {
        return func_77658_a();
    }

    public void func_150895_a(Item item, CreativeTabs creativeTab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
    }

    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    }

    public static Item func_150899_d(int id)
    {
        return (Item) field_150901_e.get(id);
    }
}
