// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;
public class Block {
    BlockState defaultState;
    public Block(Property<?>... properties) {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : properties) values.put(property, property.fallback());
        defaultState = new BlockState(this, values);
    }
    public BlockState defaultBlockState() { return defaultState; }
}
