// Stand-in for Minecraft.
package net.minecraft.core.registries;
import java.util.HashMap;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    public static class Registry<T> extends HashMap<T, String> {
        public String getKey(T value) { return get(value); }
        /**
         * No duplicate or frozen-registry checks, unlike Minecraft.
         */
        public <V extends T> V register(String key, V value) { put(value, key); return value; }
    }
}
