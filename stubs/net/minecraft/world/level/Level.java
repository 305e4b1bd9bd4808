// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    Map<BlockPos, BlockState> states = new HashMap<>();
    Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags ignored: no neighbour updates or client sync, unlike Minecraft.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        var be = blockEntities.remove(pos);
        if (be != null && be.getType().isValid(state)) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block) be = block.newBlockEntity(pos, state);
        else return;
        be.setLevel(this);
        blockEntities.put(pos, be);
    }
    public void tick() {
        for (var pos : List.copyOf(blockEntities.keySet())) {
            var be = blockEntities.get(pos);
            var state = getBlockState(pos);
            // Fetches the ticker each tick; Minecraft binds it once.
            if (be != null) ((BlockEntityTicker) ((EntityBlock) state.getBlock()).getTicker(this, state, be.getType())).tick(this, pos, state, be);
        }
    }
}
