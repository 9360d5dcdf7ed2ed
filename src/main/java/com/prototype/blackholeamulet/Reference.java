/*
 * Mod id, display name, version and dependency string used by the @Mod annotation.
 */
package com.prototype.blackholeamulet;

public class Reference
{
    public static final String MOD_ID = "blackholeamulet";
    public static final String MOD_NAME = "Black Hole Amulet";
    public static final String MOD_VERSION = "1.0";
    /**
     * Baubles must be present and loaded before this mod.
     */
    public static final String DEPENDENCIES = "required-after:Baubles";
}
