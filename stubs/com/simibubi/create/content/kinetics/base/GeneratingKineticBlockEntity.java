// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
public abstract class GeneratingKineticBlockEntity extends SmartBlockEntity {
    float speed;
    public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public abstract float getGeneratedSpeed();
    public float getSpeed() { return speed; }
    public boolean hasSource() { return speed != 0; }
    /**
     * Copies speed directly; Create also updates the kinetic network.
     */
    public void updateGeneratedRotation() { speed = getGeneratedSpeed(); }
}
