/*
 * Queues the engine and powered flywheel blocks and their block entity types on the mod event bus,
 * and registers the FurnaceEnginePowerProbe class on the game bus, which subscribes its static
 * handlers.
 */
package com.syvano.create_henry;

import com.syvano.create_henry.gametest.FurnaceEnginePowerProbe;
import com.syvano.create_henry.registry.HenryBlocks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HenryCreate {

    public static final String MOD_ID = "create_henry";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public HenryCreate(IEventBus modEventBus) {
        HenryBlocks.BLOCKS.register(modEventBus);
        HenryBlocks.BLOCK_ENTITY_TYPES.register(modEventBus);
        NeoForge.EVENT_BUS.register(FurnaceEnginePowerProbe.class);
    }
}
