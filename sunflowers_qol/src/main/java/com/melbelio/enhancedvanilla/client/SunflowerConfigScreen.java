/*
 * Builds a Cloth Config settings screen over the single shared SunflowerConfig object and displays
 * it. build fetches that object and creates a builder whose title, category names, entry labels
 * and tooltips are all translatable texts. It then adds one category per feature group, holding
 * toggles, bounded number fields, sliders and enum selectors. Each entry starts from the field's
 * current value and writes the edited value back through its save consumer. The builder's saving
 * runnable then persists the whole object. open builds the screen and hands it to the client.
 */
package com.melbelio.enhancedvanilla.client;

import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Cloth Config screen factory.
 *
 * <p>Entry texts are translation keys under {@code sunflowers_qol.config.*}.
 */
public final class SunflowerConfigScreen {

    /**
     * Prefix for every translation key on this screen, so for example P + "title" gives
     * "sunflowers_qol.config.title".
     */
    private static final String P = "sunflowers_qol.config.";

    private SunflowerConfigScreen() {
        // static factory only
    }

    /**
     * Returns a new screen each call. The parent screen is passed to Cloth Config as the screen to
     * return to when this one closes.
     */
    public static class_437 build(class_437 parent) {
        // The save-consumer lambdas below all mutate this instance, and SunflowerConfig.save
        // serialises whatever get() returns, so both refer to the same object unless load()
        // replaces it in between.
        SunflowerConfig cfg = SunflowerConfig.get();
        // Cloth Config runs every entry's save consumer before the saving runnable, so save writes
        // the values the user just edited rather than the old ones.
        ConfigBuilder builder = ConfigBuilder.create()
                .setTitle(class_2561.method_43471(P + "title"))
                .setParentScreen(parent)
                .setTransparentBackground(true)
                .setSavingRunnable(SunflowerConfig::save);
        ConfigEntryBuilder b = builder.entryBuilder();

        // Categories are keyed by their title text, so the getOrCreateCategory calls here each
        // produce a separate tab.
        ConfigCategory rch = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.rch"));
        rch.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "rightClickHarvest"), cfg.rightClickHarvest)
                .setTooltip(class_2561.method_43471(P + "rightClickHarvest.tooltip"))
                .setSaveConsumer(v -> cfg.rightClickHarvest = v).build());
        rch.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "xpOnHarvest"), cfg.xpOnHarvest)
                .setTooltip(class_2561.method_43471(P + "xpOnHarvest.tooltip"))
                .setSaveConsumer(v -> cfg.xpOnHarvest = v).build());
        // The field flags values outside 0 to 100 as errors; the default of 2 lies inside that
        // range.
        rch.addEntry(b.startIntField(class_2561.method_43471(P + "xpAmount"), cfg.xpAmount).setMin(0).setMax(100)
                .setTooltip(class_2561.method_43471(P + "xpAmount.tooltip"))
                .setSaveConsumer(v -> cfg.xpAmount = v).build());

        ConfigCategory fld = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.fld"));
        fld.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "fastLeafDecay"), cfg.fastLeafDecay)
                .setTooltip(class_2561.method_43471(P + "fastLeafDecay.tooltip"))
                .setSaveConsumer(v -> cfg.fastLeafDecay = v).build());

        ConfigCategory tt = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.tt"));
        tt.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "treeTimber"), cfg.treeTimber)
                .setTooltip(class_2561.method_43471(P + "treeTimber.tooltip"))
                .setSaveConsumer(v -> cfg.treeTimber = v).build());
        // Slider bounds of 16 to 512 cap how many logs the timber feature may fell; the default of
        // 80 is within them.
        tt.addEntry(b.startIntSlider(class_2561.method_43471(P + "timberMaxLogs"), cfg.timberMaxLogs, 16, 512)
                .setTooltip(class_2561.method_43471(P + "timberMaxLogs.tooltip"))
                .setSaveConsumer(v -> cfg.timberMaxLogs = v).build());

        ConfigCategory sts = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.sts"));
        sts.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "silkTouchSpawner"), cfg.silkTouchSpawner)
                .setTooltip(class_2561.method_43471(P + "silkTouchSpawner.tooltip"))
                .setSaveConsumer(v -> cfg.silkTouchSpawner = v).build());

        ConfigCategory zoom = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.zoom"));
        zoom.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "zoomEnabled"), cfg.zoomEnabled)
                .setTooltip(class_2561.method_43471(P + "zoomEnabled.tooltip"))
                .setSaveConsumer(v -> cfg.zoomEnabled = v).build());
        // Zoom field of view is limited to 15 to 60, around the default of 30.
        zoom.addEntry(b.startIntSlider(class_2561.method_43471(P + "zoomFov"), cfg.zoomFov, 15, 60)
                .setTooltip(class_2561.method_43471(P + "zoomFov.tooltip"))
                .setSaveConsumer(v -> cfg.zoomFov = v).build());
        zoom.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "smoothZoom"), cfg.smoothZoom)
                .setTooltip(class_2561.method_43471(P + "smoothZoom.tooltip"))
                .setSaveConsumer(v -> cfg.smoothZoom = v).build());

        ConfigCategory ah = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.ah"));
        ah.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "armorHudEnabled"), cfg.armorHudEnabled)
                .setTooltip(class_2561.method_43471(P + "armorHudEnabled.tooltip"))
                .setSaveConsumer(v -> cfg.armorHudEnabled = v).build());
        // The name provider turns each constant into a key, e.g. LEFT_OF_HOTBAR becomes
        // "sunflowers_qol.config.pos.LEFT_OF_HOTBAR".
        ah.addEntry(b.startEnumSelector(class_2561.method_43471(P + "armorHudPosition"),
                SunflowerConfig.ArmorHudPosition.class, cfg.armorHudPosition)
                .setTooltip(class_2561.method_43471(P + "armorHudPosition.tooltip"))
                .setEnumNameProvider(pos -> class_2561.method_43471(P + "pos." + pos.name()))
                .setSaveConsumer(v -> cfg.armorHudPosition = v).build());
        // Both offsets are bounded to -50 through 50, with 0 as the default.
        ah.addEntry(b.startIntField(class_2561.method_43471(P + "armorHudXOffset"), cfg.armorHudXOffset)
                .setMin(-50).setMax(50)
                .setTooltip(class_2561.method_43471(P + "armorHudXOffset.tooltip"))
                .setSaveConsumer(v -> cfg.armorHudXOffset = v).build());
        ah.addEntry(b.startIntField(class_2561.method_43471(P + "armorHudYOffset"), cfg.armorHudYOffset)
                .setMin(-50).setMax(50)
                .setTooltip(class_2561.method_43471(P + "armorHudYOffset.tooltip"))
                .setSaveConsumer(v -> cfg.armorHudYOffset = v).build());

        ConfigCategory dv = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.dv"));
        // Mode names map to keys such as "sunflowers_qol.config.dmode.PERCENT"; choosing OFF hides
        // the readout.
        dv.addEntry(b.startEnumSelector(class_2561.method_43471(P + "durabilityMode"),
                SunflowerConfig.DurabilityMode.class, cfg.durabilityMode)
                .setTooltip(class_2561.method_43471(P + "durabilityMode.tooltip"))
                .setEnumNameProvider(mode -> class_2561.method_43471(P + "dmode." + mode.name()))
                .setSaveConsumer(v -> cfg.durabilityMode = v).build());

        ConfigCategory sp = builder.getOrCreateCategory(class_2561.method_43471(P + "cat.sp"));
        sp.addEntry(b.startBooleanToggle(class_2561.method_43471(P + "shulkerPreviewEnabled"), cfg.shulkerPreviewEnabled)
                .setTooltip(class_2561.method_43471(P + "shulkerPreviewEnabled.tooltip"))
                .setSaveConsumer(v -> cfg.shulkerPreviewEnabled = v).build());

        return builder.build();
    }

    /**
     * Builds the screen with the given parent and passes it to the client's screen-setting method.
     */
    public static void open(class_437 parent) {
        class_310.method_1551().method_1507(build(parent));
    }
}
