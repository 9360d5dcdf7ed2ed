/*
 * Shared pre-initialization for both sides; @SidedProxy supplies the concrete subclass. Config
 * loads first so every AmuletType has its capacity set before the item and the recipe that read it
 * are registered.
 */
package com.prototype.blackholeamulet.common.proxy;

import com.prototype.blackholeamulet.common.config.Config;
import com.prototype.blackholeamulet.common.recipe.BlackHoleAmuletRecipe;
import com.prototype.blackholeamulet.common.registry.ItemRegistry;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

public abstract class Proxy
{

    public void preInit(FMLPreInitializationEvent event)
    {
        Config.load(event.getSuggestedConfigurationFile());

        ItemRegistry.register();
        GameRegistry.addRecipe(new BlackHoleAmuletRecipe());
    }

}
