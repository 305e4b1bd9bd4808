/*
 * Generates speed ENGINE_SPEED × efficiency × direction from the last update, so a lit furnace
 * under a NORTH push gives 16 × 1 × -1 = -16. The first engine to update it claims it through
 * enginePos. After a three-tick countdown, each tick reverts it to a plain Create flywheel with
 * the same axis once stillValid finds no engine.
 */
package com.syvano.create_henry.content.blocks.kinetics.furnace_engine;

import com.syvano.create_henry.registry.HenryBlocks;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import static com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock.AXIS;

public class PoweredFlywheelBlockEntity extends GeneratingKineticBlockEntity {

    public static final float ENGINE_SPEED = 16;

    public int initialTicks = 3;
    public BlockPos enginePos;
    public float engineEfficiency;
    public Block capacityKey;
    public int movementDirection;

    public PoweredFlywheelBlockEntity(BlockPos pos, BlockState state) {
        super(HenryBlocks.POWERED_FLYWHEEL_ENTITY.get(), pos, state);
    }

    @Override
    public void tick() {
        // With initialTicks at 3, the first three ticks only count down, and the fourth is the
        // first to run stillValid.
        if (initialTicks > 0) initialTicks--;
        else if (!PoweredFlywheelBlock.stillValid(getBlockState(), level, worldPosition))
            level.setBlock(worldPosition, AllBlocks.FLYWHEEL.getDefaultState().setValue(AXIS, getBlockState().getValue(AXIS)), 3);
    }

    public void update(BlockPos sourcePos, Block engine, float efficiency, int direction) {
        enginePos = sourcePos;
        capacityKey = engine;
        engineEfficiency = efficiency;
        movementDirection = direction;
        updateGeneratedRotation();
    }

    public boolean canBePoweredBy(BlockPos pos) {
        // Nothing here sets enginePos back to null, so a claim lasts as long as this block entity.
        return enginePos == null || isPoweredBy(pos);
    }

    public boolean isPoweredBy(BlockPos pos) {
        return pos.equals(enginePos);
    }

    @Override
    public float getGeneratedSpeed() {
        return ENGINE_SPEED * engineEfficiency * movementDirection;
    }
}
