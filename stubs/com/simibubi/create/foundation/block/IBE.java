// Stand-in for Create.
package com.simibubi.create.foundation.block;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public interface IBE<T extends SmartBlockEntity> extends EntityBlock {
    BlockEntityType<T> getBlockEntityType();
    default BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
    default BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<?> type) { return (l, pos, s, be) -> be.tick(); }
}
