// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockState.Property;
public class AbstractFurnaceBlock extends Block {
    public static final Property<Boolean> LIT = new Property<>("lit", false);
    /**
     * Lacks Minecraft's FACING property.
     */
    public AbstractFurnaceBlock() { super(LIT); }
}
