/*
 * Entry point of the mod: the loader fills in the shared instance and picks a client or server
 * proxy by side. Pre-initialization is handed straight to that proxy, which holds all the shared
 * setup work.
 */
package com.prototype.blackholeamulet;

import com.prototype.blackholeamulet.common.proxy.Proxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, dependencies = Reference.DEPENDENCIES)
public final class BlackHoleAmuletMod
{
    /**
     * Filled in by the mod loader with the single instance for this mod id.
     */
    @Mod.Instance(Reference.MOD_ID)
    public static BlackHoleAmuletMod instance;

    @SidedProxy(clientSide = "com.prototype.blackholeamulet.side.client.proxy.ClientProxy",
            serverSide = "com.prototype.blackholeamulet.side.server.proxy.ServerProxy")
    public static Proxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Proxy does config loading, item registration and recipe setup in that order.
        proxy.preInit(event);
    }

}
