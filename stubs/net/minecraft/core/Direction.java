// Stand-in for Minecraft.
package net.minecraft.core;
public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public AxisDirection getAxisDirection() { return AxisDirection.values()[x + y + z < 0 ? 1 : 0]; }
    public enum Axis { X, Y, Z }
    public enum AxisDirection { POSITIVE, NEGATIVE; public int getStep() { return 1 - 2 * ordinal(); } }
}
