// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public Set<Property<?>> getProperties() { return values.keySet(); }
    /**
     * Absent properties give null or get added; Minecraft throws.
     */
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }
    public <T> BlockState setValue(Property<T> property, T value) { var changed = new LinkedHashMap<>(values); changed.put(property, value); return new BlockState(getBlock, changed); }
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean hasBlockEntity() { return getBlock instanceof EntityBlock; }
    public record Property<T>(String getName, T fallback) { }
}
