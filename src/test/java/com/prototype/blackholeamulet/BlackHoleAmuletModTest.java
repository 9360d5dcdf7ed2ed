/*
 * Loads the mod through the stub host and checks what loading leaves behind: the injected instance
 * and proxy, the registered item and recipe, and the config file. The first test loads once per
 * side, each time into a new folder, so the default limits are written afresh. The second test
 * writes a config file before loading and checks that limits out of range are clamped.
 */
package com.prototype.blackholeamulet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prototype.blackholeamulet.common.item.ItemBlackHoleAmulet.AmuletType;
import com.prototype.blackholeamulet.common.recipe.BlackHoleAmuletRecipe;
import com.prototype.blackholeamulet.common.registry.ItemRegistry;
import com.prototype.blackholeamulet.side.client.proxy.ClientProxy;
import com.prototype.blackholeamulet.side.server.proxy.ServerProxy;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Properties;

import net.minecraft.item.Item;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public final class BlackHoleAmuletModTest
{

    /**
     * The Loader stub takes the mod class by name and loads it by reflection; AmuletTest reuses
     * this constant.
     */
    public static final String MOD_CLASS = "com.prototype.blackholeamulet.BlackHoleAmuletMod";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsOnEachSideAndWritesTheConfig() throws Exception
    {
        for (Side side : Side.values())
        {
            File configDir = folder.newFolder();
            Object proxy = Loader.load(side, configDir, MOD_CLASS);

            assertSame(proxy, BlackHoleAmuletMod.proxy);
            // The proxy class follows the side: ClientProxy for CLIENT and ServerProxy for any
            // other side.
            assertEquals(side == Side.CLIENT ? ClientProxy.class : ServerProxy.class, proxy.getClass());
            assertTrue(BlackHoleAmuletMod.instance != null);

            int id = Item.field_150901_e.func_148757_b(ItemRegistry.BLACK_HOLE_AMULET_ITEM);
            assertTrue(id >= 0);
            // The id must be the index of the name with the mod-id prefix, which shows that
            // registration used the active mod id.
            assertEquals(id, Item.field_150901_e.names.indexOf("blackholeamulet:amulet"));
            // Only the last recipe is checked, because recipes is static and keeps whatever
            // earlier loads added.
            assertTrue(GameRegistry.recipes.get(GameRegistry.recipes.size() - 1) instanceof BlackHoleAmuletRecipe);

            Properties config = new Properties();
            config.load(new FileReader(new File(configDir, "blackholeamulet.cfg")));
            // One property per level, each written with the default 1.
            assertEquals(AmuletType.values.length, config.size());

            for (AmuletType level : AmuletType.values)
            {
                assertEquals("1", config.getProperty("amulet.amulet.level." + level.ordinal()));
                assertEquals(1, level.getMaxItems());
            }
        }
    }

    @Test
    public void readsEditedLimitsIntoRange() throws Exception
    {
        File configDir = folder.newFolder();
        Files.write(new File(configDir, "blackholeamulet.cfg").toPath(),
                "amulet.amulet.level.0=5\namulet.amulet.level.1=0\namulet.amulet.level.2=99\n".getBytes());

        Loader.load(Side.SERVER, configDir, MOD_CLASS);

        // 5 is within range and kept, 0 is raised to 1, and 99 is lowered to 64, so the limits
        // read are bounded by 1 and 64.
        assertEquals(5, AmuletType.LEVEL_1.getMaxItems());
        assertEquals(1, AmuletType.LEVEL_2.getMaxItems());
        assertEquals(64, AmuletType.LEVEL_3.getMaxItems());
    }

}
