// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public abstract class SmartBlockEntity extends BlockEntity {
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    /**
     * Abstract here; Create's tick runs behaviours.
     */
    public abstract void tick();
}
