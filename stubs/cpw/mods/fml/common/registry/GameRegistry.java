package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

// Stand-in for FML's registry of items and crafting recipes.
public class GameRegistry
{
    public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
    /** The id of the mod being loaded, which names its items. */
    public static String activeModId;

    public static void addRecipe(IRecipe recipe)
    {
        recipes.add(recipe);
    }

    public static void registerItem(Item item, String name)
    {
        Item.field_150901_e.put(activeModId + ":" + name, item);
    }
}
