// Stand-in for Minecraft.
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos relative(Direction direction) { return relative(direction, 1); }
    public BlockPos relative(Direction direction, int n) { return new BlockPos(getX + direction.x * n, getY + direction.y * n, getZ + direction.z * n); }
}
