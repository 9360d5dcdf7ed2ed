package cpw.mods.fml.relauncher;

// Stand-in for FML's side marker.
public @interface SideOnly
{
    Side value();
}
