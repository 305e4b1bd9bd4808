// Stand-in for Minecraft's block position.
package net.minecraft.core;
public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos relative(Direction direction) { return relative(direction, 1); }
    public BlockPos relative(Direction direction, int n) { return new BlockPos(x + direction.x * n, y + direction.y * n, z + direction.z * n); }
}
