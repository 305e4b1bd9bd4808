/*
 * Holds the deferred registers and suppliers for the engine and powered flywheel blocks and their
 * block entity types; no supplier yields a value before HenryCreate registers these registers.
 */
package com.syvano.create_henry.registry;

import com.syvano.create_henry.HenryCreate;
import com.syvano.create_henry.content.blocks.kinetics.furnace_engine.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HenryBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, HenryCreate.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, HenryCreate.MOD_ID);

    /**
     * Ids are namespaced, giving create_henry:furnace_engine; the type below reuses the name in
     * its own registry.
     */
    public static final Supplier<FurnaceEngineBlock> FURNACE_ENGINE = BLOCKS.register("furnace_engine", FurnaceEngineBlock::new);
    public static final Supplier<PoweredFlywheelBlock> POWERED_FLYWHEEL = BLOCKS.register("powered_flywheel", PoweredFlywheelBlock::new);

    /**
     * The factory reads FURNACE_ENGINE when the type is built, so the block must already be
     * registered, and only that block is valid for the type.
     */
    public static final Supplier<BlockEntityType<FurnaceEngineBlockEntity>> FURNACE_ENGINE_ENTITY = BLOCK_ENTITY_TYPES.register(
            "furnace_engine", () -> new BlockEntityType<>(FurnaceEngineBlockEntity::new, FURNACE_ENGINE.get()));
    public static final Supplier<BlockEntityType<PoweredFlywheelBlockEntity>> POWERED_FLYWHEEL_ENTITY = BLOCK_ENTITY_TYPES.register(
            "powered_flywheel", () -> new BlockEntityType<>(PoweredFlywheelBlockEntity::new, POWERED_FLYWHEEL.get()));
}
