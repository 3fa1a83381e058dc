package com.zalrivik.figuraname;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Mod entry class holding the mod id and the shared logger.
 */
@Mod(FiguraName.MODID)
public class FiguraName {
    /**
     * Namespace used for the Jade provider id and for logging.
     */
    public static final String MODID = "figuraname";
    public static final Logger LOGGER = LogUtils.getLogger();
}
