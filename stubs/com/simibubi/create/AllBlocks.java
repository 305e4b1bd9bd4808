// Stand-in for Create.
package com.simibubi.create;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class AllBlocks {
    /**
     * No block entity here, unlike Create's flywheel.
     */
    public static final BlockEntry FLYWHEEL = new BlockEntry(BuiltInRegistries.BLOCK.register("create:flywheel", new RotatedPillarKineticBlock()));
    public record BlockEntry(Block get) {
        public BlockState getDefaultState() { return get.defaultBlockState(); }
        public boolean has(BlockState state) { return state.getBlock() == get; }
    }
}
