package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

// Stand-in for the Baubles API's worn item.
public interface IBauble
{
    BaubleType getBaubleType(ItemStack itemStack);

    void onWornTick(ItemStack itemStack, EntityLivingBase player);

    void onEquipped(ItemStack itemStack, EntityLivingBase player);

    void onUnequipped(ItemStack itemStack, EntityLivingBase player);

    boolean canEquip(ItemStack itemStack, EntityLivingBase player);

    boolean canUnequip(ItemStack itemStack, EntityLivingBase player);
}
