package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

// Stand-in for FML's loading, the host's part: loads one mod on one side, and crafts as the game does.
public final class Loader
{

    /** Loads the mod as FML would and returns the proxy it made for the side. */
    public static Object load(Side side, File configDir, String modClassName) throws Exception
    {
        Class<?> modClass = Class.forName(modClassName);
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        Object proxy = null;

        for (Field field : modClass.getFields())
        {
            SidedProxy sidedProxy = field.getAnnotation(SidedProxy.class);

            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                // Any field marked @Mod.Instance gets this instance and its value is ignored,
                // whereas FML injects the instance of the mod that the value names.
                field.set(null, instance);
            }
            else if (sidedProxy != null)
            {
                proxy = Class.forName(side == Side.CLIENT ? sidedProxy.clientSide() : sidedProxy.serverSide()).newInstance();
                field.set(null, proxy);
            }
        }

        InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang");

        if (lang != null)
        {
            StatCollector.LANG.load(new InputStreamReader(lang, StandardCharsets.UTF_8));
        }

        GameRegistry.activeModId = mod.modid();

        for (Method method : modClass.getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class))
            {
                // Every @Mod.EventHandler method is called with the pre-initialization event,
                // whereas FML passes each handler only the event type its parameter declares.
                method.invoke(instance, new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")));
            }
        }

        return proxy;
    }

    /** The crafting table: the first registered recipe that matches the grid gives its result. */
    public static ItemStack craft(ItemStack... grid)
    {
        InventoryCrafting craftMatrix = new InventoryCrafting(grid);

        for (IRecipe recipe : GameRegistry.recipes)
        {
            if (recipe.func_77569_a(craftMatrix, new World()))
            {
                return recipe.func_77572_b(craftMatrix);
            }
        }

        return null;
    }

    /** Arguments: client or server, the config folder, the mod class's name. */
    public static void main(String[] args) throws Exception
    {
        Object proxy = load(Side.valueOf(args[0].toUpperCase()), new File(args[1]), args[2]);
        Mod mod = Class.forName(args[2]).getAnnotation(Mod.class);

        System.out.println(mod.modid() + " " + mod.version() + ", proxy " + proxy.getClass().getName());

        for (int id = 0; id < Item.field_150901_e.names.size(); ++id)
        {
            System.out.println("item " + Item.field_150901_e.names.get(id) + " id " + id);
        }
    }

}
