// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import static net.minecraft.core.registries.BuiltInRegistries.BLOCK;
/**
 * Only two; Minecraft has hundreds.
 */
public class Blocks {
    public static final Block AIR = BLOCK.register("minecraft:air", new Block());
    public static final Block FURNACE = BLOCK.register("minecraft:furnace", new AbstractFurnaceBlock());
}
