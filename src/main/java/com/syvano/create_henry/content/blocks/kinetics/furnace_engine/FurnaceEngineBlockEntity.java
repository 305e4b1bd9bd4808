/*
 * Each tick the engine looks two blocks ahead; a Create flywheel there that turns across its push
 * line becomes a powered flywheel with the same axis. The engine then drives that flywheel with
 * efficiency 1 if the block behind it is a lit furnace, else 0, signed by the push direction.
 */
package com.syvano.create_henry.content.blocks.kinetics.furnace_engine;

import com.syvano.create_henry.registry.HenryBlocks;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

import static com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock.AXIS;

public class FurnaceEngineBlockEntity extends SmartBlockEntity {

    public FurnaceEngineBlockEntity(BlockPos pos, BlockState state) {
        super(HenryBlocks.FURNACE_ENGINE_ENTITY.get(), pos, state);
    }

    @Override
    public void tick() {
        var facing = FurnaceEngineBlock.getFacing(getBlockState());
        var pos = worldPosition.relative(facing, 2);
        var state = level.getBlockState(pos);
        // A flywheel whose axis lies along the push line, such as axis Z for a NORTH push, stays a
        // plain flywheel.
        if (AllBlocks.FLYWHEEL.has(state) && state.getValue(AXIS) != facing.getAxis())
            level.setBlock(pos, HenryBlocks.POWERED_FLYWHEEL.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS)), 3);
        var furnace = getFurnace();
        var flywheel = getFlywheel();
        // This is read after the swap, so a flywheel converted this tick is fed at once.
        // getFlywheel gives null when another engine has already claimed it, and then this engine
        // does nothing.
        if (flywheel != null)
            flywheel.update(worldPosition, getBlockState().getBlock(), furnace != null && furnace.getValue(AbstractFurnaceBlock.LIT) ? 1 : 0,
                    facing.getAxisDirection().getStep());
    }

    public BlockState getFurnace() {
        var state = level.getBlockState(worldPosition.relative(FurnaceEngineBlock.getFacing(getBlockState()).getOpposite()));
        return state.getBlock() instanceof AbstractFurnaceBlock ? state : null;
    }

    public PoweredFlywheelBlockEntity getFlywheel() {
        return level.getBlockEntity(worldPosition.relative(FurnaceEngineBlock.getFacing(getBlockState()), 2))
                instanceof PoweredFlywheelBlockEntity flywheel && flywheel.canBePoweredBy(worldPosition) ? flywheel : null;
    }
}
