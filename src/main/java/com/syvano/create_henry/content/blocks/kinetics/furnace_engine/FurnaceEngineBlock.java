/*
 * Defines the engine block, whose attach face and horizontal facing decide its push direction, and
 * links it to its block entity type.
 */
package com.syvano.create_henry.content.blocks.kinetics.furnace_engine;

import com.syvano.create_henry.registry.HenryBlocks;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

public class FurnaceEngineBlock extends Block implements IBE<FurnaceEngineBlockEntity> {

    public FurnaceEngineBlock() {
        super(ATTACH_FACE, HORIZONTAL_FACING);
    }

    /** The push direction, away from the furnace behind the engine. */
    public static Direction getFacing(BlockState state) {
        // Floor pushes up, ceiling pushes down, and wall pushes along HORIZONTAL_FACING: a wall
        // engine facing NORTH pushes toward negative Z, with its furnace one block south and its
        // flywheel two blocks north.
        return switch (state.getValue(ATTACH_FACE)) {
            case FLOOR -> Direction.UP;
            case CEILING -> Direction.DOWN;
            case WALL -> state.getValue(HORIZONTAL_FACING);
        };
    }

    @Override
    public BlockEntityType<FurnaceEngineBlockEntity> getBlockEntityType() {
        return HenryBlocks.FURNACE_ENGINE_ENTITY.get();
    }
}
