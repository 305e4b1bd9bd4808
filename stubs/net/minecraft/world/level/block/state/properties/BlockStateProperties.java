// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState.Property;
public class BlockStateProperties {
    /**
     * Minecraft's properties carry no default value.
     */
    public static final Property<AttachFace> ATTACH_FACE = new Property<>("face", AttachFace.WALL);
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing", Direction.NORTH);
}
