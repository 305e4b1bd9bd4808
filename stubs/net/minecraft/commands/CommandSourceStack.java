// Stand-in for Minecraft.
package net.minecraft.commands;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
public record CommandSourceStack(MinecraftServer getServer, int permissionLevel, ServerLevel getLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    /**
     * Prints to stdout; broadcast flag ignored.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
}
