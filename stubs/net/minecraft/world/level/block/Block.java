// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;
public class Block {
    BlockState defaultState;
    /**
     * Properties come in here, not through createBlockStateDefinition.
     */
    public Block(Property<?>... properties) {
        var values = new LinkedHashMap<Property<?>, Object>();
        for (Property<?> property : properties) values.put(property, property.fallback());
        defaultState = new BlockState(this, values);
    }
    public BlockState defaultBlockState() { return defaultState; }
}
