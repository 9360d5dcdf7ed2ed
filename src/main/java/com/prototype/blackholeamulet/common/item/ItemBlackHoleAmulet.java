/*
 * Defines the amulet item, whose three levels are chosen by stack metadata; it is worn in the
 * Baubles amulet slot with no worn or equip effects. The stored entries live in the stack's NBT as
 * two parallel int arrays. BlackHoleAmuletRecipe writes them and the tooltip reads them. Each
 * level's capacity comes from AmuletType, which Config.load fills during pre-initialization.
 */
package com.prototype.blackholeamulet.common.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.prototype.blackholeamulet.Reference;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;

public final class ItemBlackHoleAmulet extends Item implements IBauble
{

    /**
     * Item ids of the stored entries; index i pairs with index i of the metadata array.
     */
    public static final String TAG_ID_ARRAY = "id_arr";
    /**
     * Metadata of each stored entry, where -1 matches any damage value.
     */
    public static final String TAG_METADATA_ARRAY = "meta_arr";

    public ItemBlackHoleAmulet()
    {
        super();

        func_77655_b("amulet");
        func_111206_d(String.format("%s:%s", Reference.MOD_ID, "amulet"));

        func_77637_a(CreativeTabs.field_78040_i);

        func_77625_d(1);
        func_77627_a(true);
        func_77656_e(0);
        setNoRepair();
    }

    public String func_77667_c(ItemStack itemStack)
    {
        // The name gets the metadata as a suffix, so metadata 2 yields the base name plus ".2" and
        // each level can carry its own text.
        int metadata = getMetadata(itemStack);
        return String.format("%s.%d", super.func_77658_a(), metadata);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTab, List list)
    {
        // Adds one stack per level, with metadata 0, 1 and 2.
        for (int i = 0; i < AmuletType.values.length; ++i)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
        super.func_77624_a(itemStack, player, list, advanced);

        AmuletType type = getAmuletType(itemStack);
        // The level is shown one-based, so metadata 0 reads as level 1.
        list.add(StatCollector.func_74837_a("item.amulet.tooltip.level", type.ordinal() + 1));

        if (GuiScreen.func_146272_n())
        {
            if (itemStack.func_77942_o())
            {
                NBTTagCompound compound = itemStack.func_77978_p();
                int[] idArray = compound.func_74759_k(TAG_ID_ARRAY);
                int[] metadataArray = compound.func_74759_k(TAG_METADATA_ARRAY);

                // With either array empty, no entry count or item lines are shown.
                if (idArray.length == 0 || metadataArray.length == 0)
                {
                    return;
                }

                // The count uses the raw array length, so entries whose id no longer resolves to
                // an item still count toward the total.
                list.add(StatCollector.func_74837_a("item.amulet.tooltip.items", idArray.length, type.getMaxItems()));

                for (int i = 0; i < idArray.length; ++i)
                {
                    int id = idArray[i];
                    int metadata = metadataArray[i];

                    Item item = Item.func_150899_d(id);

                    // Ids that resolve to no item are skipped silently.
                    if (item != null)
                    {
                        // -1 marks an entry that matches any metadata
                        ItemStack displayStack = new ItemStack(item, 1, metadata != -1 ? metadata : 0);
                        list.add(StatCollector.func_74837_a("item.amulet.tooltip.item", displayStack.func_82833_r()));
                    }
                }

            }
        }
        else
        {
            // The other branch shows only the capacity and a hint line, without reading NBT.
            list.add(StatCollector.func_74837_a("item.amulet.tooltip.slots", type.getMaxItems()));
            list.add(StatCollector.func_74838_a("item.amulet.tooltip.shift"));
        }
    }

    public static int getMetadata(ItemStack itemStack)
    {
        // Passes the stack's metadata with bounds 0 and values.length - 1, which are 0 and 2 for
        // three levels, because getAmuletType indexes values with the result.
        return MathHelper.func_76125_a(itemStack.func_77960_j(), 0, AmuletType.values.length - 1);
    }

    public static AmuletType getAmuletType(ItemStack itemStack)
    {
        int metadata = getMetadata(itemStack);
        return AmuletType.values[metadata];
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemStack)
    {
        return BaubleType.AMULET;
    }

    @Override
    public void onWornTick(ItemStack itemStack, EntityLivingBase player) {}

    @Override
    public void onEquipped(ItemStack itemStack, EntityLivingBase player) {}

    @Override
    public void onUnequipped(ItemStack itemStack, EntityLivingBase player) {}

    @Override
    public boolean canEquip(ItemStack itemStack, EntityLivingBase player)
    {
        return true;
    }

    @Override
    public boolean canUnequip(ItemStack itemStack, EntityLivingBase player)
    {
        return true;
    }

    /**
     * Amulet levels in ascending order; the ordinal is the item metadata and the Config key
     * suffix.
     */
    public static enum AmuletType
    {
        LEVEL_1,
        LEVEL_2,
        LEVEL_3;

        /**
         * Stays 0 until Config.load sets it.
         */
        private int maxItems;

        public void setMaxItems(int maxItems)
        {
            this.maxItems = maxItems;
        }

        public int getMaxItems()
        {
            return maxItems;
        }

        /**
         * Cached array of all levels in declaration order, indexed by metadata.
         */
        public static AmuletType[] values = values();
    }

}
