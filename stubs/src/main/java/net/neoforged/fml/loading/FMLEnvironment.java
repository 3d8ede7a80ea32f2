// Stand-in for FML's FMLEnvironment: the stand-in game is a client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Always CLIENT here; FML reports the running side.
     */
    public static Dist getDist() { return Dist.CLIENT; }
}
