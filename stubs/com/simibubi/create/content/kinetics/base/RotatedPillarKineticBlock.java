// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;
import net.minecraft.core.Direction.Axis;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState.Property;
public class RotatedPillarKineticBlock extends Block {
    public static final Property<Axis> AXIS = new Property<>("axis", Axis.Y);
    /**
     * Takes no Properties, unlike Create's constructor.
     */
    public RotatedPillarKineticBlock() { super(AXIS); }
}
