/*
 * Hooks the mod's config screen into Mod Menu by giving it SunflowerConfigScreen::build as the
 * factory that creates the screen.
 */
package com.melbelio.enhancedvanilla.fabric;

import com.melbelio.enhancedvanilla.client.SunflowerConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class SunflowerQoLModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SunflowerConfigScreen::build;
    }
}
