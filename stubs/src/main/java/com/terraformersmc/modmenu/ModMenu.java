// Stand-in for Mod Menu: the config button of a mod in its list.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

public final class ModMenu {
    public static class_437 getConfigScreen(String modId, class_437 menuScreen) {
        return FabricLoader.getInstance().getEntrypoints(modId, "modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(menuScreen);
    }
}
