/*
 * Tests the amulet's crafting, tooltip, creative list and Baubles hooks by loading the mod through
 * the stub host. Before each test the mod is loaded on the client side into an empty config
 * folder, and then a plain stick and a damageable sword are registered. Each grid goes through
 * Loader.craft, which returns the result of the first registered recipe that matches, or null. The
 * helpers build an amulet of a given level, read the item ids it stores, or render its tooltip
 * with Shift forced on or off.
 */
package com.prototype.blackholeamulet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import baubles.api.BaubleType;

import com.prototype.blackholeamulet.common.item.ItemBlackHoleAmulet;
import com.prototype.blackholeamulet.common.registry.ItemRegistry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The amulet's jobs, through the mod as the Loader loads it, with each level's limit at 1. */
public final class AmuletTest
{

    /**
     * Each test gets a new empty folder, so no config file from an earlier test is read.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Item stick = new Item().func_77655_b("stick");
    /**
     * A max damage of 59 makes sword stacks damageable, because func_77984_f checks for a max
     * damage above zero; the stick has none.
     */
    private final Item sword = new Item().func_77655_b("sword").func_77656_e(59);

    @Before
    public void load() throws Exception
    {
        // The stick and sword are registered after the load, so they take the mod's id as prefix;
        // a name put again keeps its id in the registry.
        Loader.load(Side.CLIENT, folder.getRoot(), BlackHoleAmuletModTest.MOD_CLASS);
        GameRegistry.registerItem(stick, "stick");
        GameRegistry.registerItem(sword, "sword");
    }

    private static ItemStack amulet(int level)
    {
        // The damage value is the level, counted from 0: amulet(0) shows "Level 1" in the tooltip
        // test.
        return new ItemStack(ItemRegistry.BLACK_HOLE_AMULET_ITEM, 1, level);
    }

    private static int[] ids(ItemStack amulet)
    {
        // A missing key gives an empty array, but a stack without a compound throws
        // NullPointerException here.
        return amulet.func_77978_p().func_74759_k(ItemBlackHoleAmulet.TAG_ID_ARRAY);
    }

    private static List<String> tooltip(ItemStack amulet, boolean shift)
    {
        List<String> lines = new ArrayList<String>();
        // The Shift flag is static, so every call sets it rather than keeping a previous test's
        // value.
        GuiScreen.shiftDown = shift;
        amulet.func_77973_b().func_77624_a(amulet, null, lines, false);
        return lines;
    }

    @Test
    public void craftingAddsAnItemThenRemovesIt()
    {
        ItemStack amulet = amulet(1);
        // Three sticks go in, but one id is stored with metadata 0, and the input amulet gets no
        // compound, so the recipe builds its result on a copy.
        ItemStack filled = Loader.craft(null, amulet, new ItemStack(stick, 3, 0));

        assertEquals(1, filled.func_77960_j());
        assertArrayEquals(new int[] {Item.field_150901_e.func_148757_b(stick)}, ids(filled));
        assertArrayEquals(new int[] {0}, filled.func_77978_p().func_74759_k(ItemBlackHoleAmulet.TAG_METADATA_ARRAY));
        assertFalse(amulet.func_77942_o());

        // Crafting the filled amulet with one stick removes that id, leaving an empty array, while
        // filled itself still holds its one id.
        assertArrayEquals(new int[0], ids(Loader.craft(filled, new ItemStack(stick, 1, 0))));
        assertEquals(1, ids(filled).length);
    }

    @Test
    public void amuletAloneCraftsToAnEmptyAmuletOfItsLevel()
    {
        // The null slot leaves the filled amulet alone in the grid, which gives back an amulet of
        // damage 2 with no compound at all.
        ItemStack emptied = Loader.craft(Loader.craft(amulet(2), new ItemStack(stick, 1, 0)), null);

        assertEquals(2, emptied.func_77960_j());
        assertFalse(emptied.func_77942_o());
    }

    @Test
    public void fullAmuletRefusesAndDamageableItemMatchesAnyDamage()
    {
        // Level 1 holds one item here, so one stick fills it, and adding the sword matches
        // nothing.
        ItemStack full = Loader.craft(amulet(0), new ItemStack(stick, 1, 0));
        assertNull(Loader.craft(full, new ItemStack(sword, 1, 0)));

        ItemStack withSword = Loader.craft(amulet(0), new ItemStack(sword, 1, 5));
        // A damageable item is stored with metadata -1 rather than its damage 5, so a sword at
        // damage 30 still matches and is removed.
        assertArrayEquals(new int[] {-1}, withSword.func_77978_p().func_74759_k(ItemBlackHoleAmulet.TAG_METADATA_ARRAY));
        assertArrayEquals(new int[0], ids(Loader.craft(withSword, new ItemStack(sword, 1, 30))));
    }

    @Test
    public void twoAmuletsOrTwoStacksGiveNothing()
    {
        // Each grid lacks the single amulet plus at most one other stack, so no recipe matches.
        assertNull(Loader.craft(amulet(0), amulet(0)));
        assertNull(Loader.craft(amulet(0), new ItemStack(stick, 1, 0), new ItemStack(sword, 1, 0)));
        assertNull(Loader.craft(new ItemStack(stick, 1, 0)));
    }

    @Test
    public void tooltipShowsSlotsOrWithShiftTheStoredItems()
    {
        // Without Shift the tooltip shows the slot count and a hint; with Shift an amulet holding
        // nothing shows only its level.
        assertEquals(Arrays.asList("Level 1", "Slots: 1", "Hold Shift to see the stored items"), tooltip(amulet(0), false));
        assertEquals(Arrays.asList("Level 2"), tooltip(amulet(1), true));

        ItemStack amulet = amulet(1);
        NBTTagCompound compound = new NBTTagCompound();
        // A hand-built compound: the stick's id, plus 9999, which no registered item has. The
        // count line shows both ids against the limit of 1, while the unknown id adds no name
        // line.
        compound.func_74783_a(ItemBlackHoleAmulet.TAG_ID_ARRAY, new int[] {Item.field_150901_e.func_148757_b(stick), 9999});
        compound.func_74783_a(ItemBlackHoleAmulet.TAG_METADATA_ARRAY, new int[] {-1, 0});
        amulet.func_77982_d(compound);

        assertEquals(Arrays.asList("Level 2", "Stored items: 2/1", "- item.stick.name"), tooltip(amulet, true));
    }

    @Test
    public void creativeListNamesEachLevelAndEachIsAnAmuletBauble()
    {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        // Fills the list with the amulet's subtypes; the three names expected below show one stack
        // per level, in level order.
        ItemRegistry.BLACK_HOLE_AMULET_ITEM.func_150895_a(ItemRegistry.BLACK_HOLE_AMULET_ITEM, CreativeTabs.field_78040_i, stacks);
        List<String> names = new ArrayList<String>();

        for (ItemStack stack : stacks)
        {
            names.add(stack.func_82833_r());
            assertEquals(BaubleType.AMULET, ItemRegistry.BLACK_HOLE_AMULET_ITEM.getBaubleType(stack));
            // A null player is passed, so the test also requires that equip and unequip do not
            // need a wearer.
            assertTrue(ItemRegistry.BLACK_HOLE_AMULET_ITEM.canEquip(stack, null) && ItemRegistry.BLACK_HOLE_AMULET_ITEM.canUnequip(stack, null));
        }

        assertEquals(Arrays.asList("Black Hole Amulet", "Black Hole Amulet II", "Black Hole Amulet III"), names);
    }

}
