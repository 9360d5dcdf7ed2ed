/*
 * Crafting rule that edits an amulet's stored item list. One amulet plus exactly one other stack
 * toggles that item: it is removed if already stored, otherwise added if the level has room. The
 * amulet alone yields a fresh amulet of the same level with its list cleared. Both matching and
 * result building scan the grid the same way, convert the NBT int arrays to lists with fromArray,
 * test and edit them with has, add and remove, and write them back with toArray.
 */
package com.prototype.blackholeamulet.common.recipe;

import com.google.common.primitives.Ints;
import com.prototype.blackholeamulet.common.item.ItemBlackHoleAmulet;
import com.prototype.blackholeamulet.common.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class BlackHoleAmuletRecipe implements IRecipe
{

    @Override
    public boolean func_77569_a(InventoryCrafting craftMatrix, World world)
    {
        // Gathers at most one amulet and every other non-empty stack; a second amulet rejects the
        // grid at once.
        ItemStack amulet = null;
        List<ItemStack> items = new ArrayList<ItemStack>();

        for (int i = 0; i < craftMatrix.func_70302_i_(); ++i)
        {
            ItemStack itemStack = craftMatrix.func_70301_a(i);

            if (notEmpty(itemStack))
            {
                if (itemStack.func_77973_b() instanceof ItemBlackHoleAmulet)
                {
                    if (amulet != null)
                    {
                        return false;
                    }
                    else
                    {
                        amulet = itemStack;
                    }

                }
                else
                {
                    items.add(itemStack);
                }
            }
        }

        // Exactly one non-amulet stack means a toggle of that item.
        if (amulet != null && items.size() == 1)
        {
            NBTTagCompound compound = amulet.func_77978_p();

            // A stack without NBT is read through an empty compound, so it behaves as an empty
            // list.
            if (compound == null)
            {
                compound = new NBTTagCompound();
            }

            ArrayList<Integer> idList = fromArray(compound.func_74759_k(ItemBlackHoleAmulet.TAG_ID_ARRAY));
            ArrayList<Integer> metadataList = fromArray(compound.func_74759_k(ItemBlackHoleAmulet.TAG_METADATA_ARRAY));

            ItemStack unit = items.get(0).func_77946_l();

            int unitId = Item.field_150901_e.func_148757_b(unit.func_77973_b());
            int unitDamage = unit.func_77960_j();

            ItemBlackHoleAmulet.AmuletType type = ItemBlackHoleAmulet.getAmuletType(amulet);

            // The grid matches if the item is already stored, since crafting will remove it, or if
            // there is room. For example, a level with capacity 1 that holds one entry accepts
            // only that same item.
            return has(idList, metadataList, unitId, unitDamage) || idList.size() < type.getMaxItems();
        }
        else if (amulet != null && items.isEmpty())
        {
            // The amulet alone always matches; the result clears its list.
            return true;
        }

        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting craftMatrix)
    {
        ItemStack amulet = null;
        List<ItemStack> items = new ArrayList<ItemStack>();

        for (int i = 0; i < craftMatrix.func_70302_i_(); ++i)
        {
            ItemStack itemStack = craftMatrix.func_70301_a(i);

            if (notEmpty(itemStack))
            {
                if (itemStack.func_77973_b() instanceof ItemBlackHoleAmulet)
                {
                    if (amulet != null)
                    {
                        // Null result here mirrors the false from the matching pass.
                        return null;
                    }
                    else
                    {
                        amulet = itemStack;
                    }

                }
                else
                {
                    items.add(itemStack);
                }
            }
        }

        if (amulet != null && items.size() == 1)
        {
            NBTTagCompound compound;

            if (amulet.func_77942_o())
            {
                compound = (NBTTagCompound) amulet.func_77978_p().func_74737_b();
            }
            else
            {
                compound = new NBTTagCompound();
            }

            ArrayList<Integer> idList = fromArray(compound.func_74759_k(ItemBlackHoleAmulet.TAG_ID_ARRAY));
            ArrayList<Integer> metadataList = fromArray(compound.func_74759_k(ItemBlackHoleAmulet.TAG_METADATA_ARRAY));

            ItemStack unit = items.get(0).func_77946_l();

            int unitId = Item.field_150901_e.func_148757_b(unit.func_77973_b());
            int unitDamage = unit.func_77960_j();

            // Toggle: a stored item is removed, a new one is appended. For example, an entry with
            // id 5 and metadata -1, crafted with id 5 at damage 12, is removed, leaving the list
            // empty.
            if (has(idList, metadataList, unitId, unitDamage))
            {
                remove(idList, metadataList, unitId, unitDamage);
            }
            else
            {
                ItemBlackHoleAmulet.AmuletType type = ItemBlackHoleAmulet.getAmuletType(amulet);

                // Capacity is checked again here, returning no result when the level is full.
                if (idList.size() >= type.getMaxItems())
                {
                    return null;
                }

                // damageable items are stored with -1 so any damage value matches
                add(idList, metadataList, unitId, unit.func_77984_f() ? -1 : unitDamage);
            }

            compound.func_74783_a(ItemBlackHoleAmulet.TAG_ID_ARRAY, toArray(idList));
            compound.func_74783_a(ItemBlackHoleAmulet.TAG_METADATA_ARRAY, toArray(metadataList));

            // The result keeps the amulet's metadata, so the level is unchanged, and carries the
            // edited compound.
            ItemStack returnedStack = amulet.func_77946_l();
            returnedStack.func_77982_d(compound);

            return returnedStack;
        }
        else if (amulet != null && items.isEmpty())
        {
            // A new stack of the same level with no NBT, which empties the stored list.
            return new ItemStack(ItemRegistry.BLACK_HOLE_AMULET_ITEM, 1, amulet.func_77960_j());
        }

        return null;
    }

    @Override
    public int func_77570_a()
    {
        return 10; //max 9 items and one amulet
    }

    @Override
    public ItemStack func_77571_b()
    {
        return null; //use getCraftingResult
    }

    public static boolean notEmpty(ItemStack itemStack)
    {
        return !isEmpty(itemStack);
    }

    /**
     * A stack counts as empty if it is null, has no item, or its size is 0 or less.
     */
    public static boolean isEmpty(ItemStack itemStack)
    {
        return itemStack == null || itemStack.func_77973_b() == null || itemStack.field_77994_a <= 0;
    }

    /**
     * Linear scan of the parallel lists: an entry matches on equal id when its metadata is -1 or
     * equals the damage. For example, stored (5, 3) matches id 5 at damage 3 but not at damage 4.
     */
    public static boolean has(ArrayList<Integer> idList, ArrayList<Integer> metadataList, int id, int damage)
    {
        for (int i = 0; i < idList.size(); ++i)
        {
            if (idList.get(i) == id && (metadataList.get(i) == -1 || metadataList.get(i) == damage))
            {
                return true;
            }
        }

        return false;
    }

    public static void add(ArrayList<Integer> idList, ArrayList<Integer> metadataList, int id, int damage)
    {
        idList.add(id);
        metadataList.add(damage);
    }

    /**
     * Removes the first entry that passes the same test as has, so a true from has guarantees
     * exactly one removal; the break stops the loop right after removing an index.
     */
    public static void remove(ArrayList<Integer> idList, ArrayList<Integer> metadataList, int id, int damage)
    {
        for (int i = 0; i < idList.size(); ++i)
        {
            if (idList.get(i) == id)
            {
                if (metadataList.get(i) != -1 && metadataList.get(i) == damage)
                {
                    idList.remove(i);
                    metadataList.remove(i);
                    break;
                }
                else if (metadataList.get(i) == -1)
                {
                    idList.remove(i);
                    metadataList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Boxes the NBT int array into a modifiable list.
     */
    public static ArrayList<Integer> fromArray(int[] array)
    {
        return new ArrayList<Integer>(Ints.asList(array));
    }

    /**
     * Unboxes the list back into an int array for writing to NBT.
     */
    public static int[] toArray(ArrayList<Integer> list)
    {
        return Ints.toArray(list);
    }

}
