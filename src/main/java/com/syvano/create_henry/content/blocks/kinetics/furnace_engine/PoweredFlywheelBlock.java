/*
 * Marks a flywheel driven by an engine; stillValid tells whether any engine still points at it,
 * which its block entity checks each tick before turning it back into a plain flywheel.
 */
package com.syvano.create_henry.content.blocks.kinetics.furnace_engine;

import com.syvano.create_henry.registry.HenryBlocks;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PoweredFlywheelBlock extends RotatedPillarKineticBlock implements IBE<PoweredFlywheelBlockEntity> {

    /** Whether an engine two blocks away, across the axis, pushes towards it. */
    public static boolean stillValid(BlockState state, Level level, BlockPos pos) {
        for (var direction : Direction.values()) {
            var engine = level.getBlockState(pos.relative(direction, 2));
            // Directions along the flywheel's own axis are skipped, and the engine must push back
            // toward the flywheel: the one found two blocks NORTH must face SOUTH.
            if (direction.getAxis() != state.getValue(AXIS) && engine.getBlock() instanceof FurnaceEngineBlock
                    && FurnaceEngineBlock.getFacing(engine) == direction.getOpposite())
                return true;
        }
        return false;
    }

    @Override
    public BlockEntityType<PoweredFlywheelBlockEntity> getBlockEntityType() {
        return HenryBlocks.POWERED_FLYWHEEL_ENTITY.get();
    }
}
