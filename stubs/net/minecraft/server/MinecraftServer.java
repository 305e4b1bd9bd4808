// Stand-in for Minecraft's dedicated server, the start.
package net.minecraft.server;
import com.mojang.brigadier.CommandDispatcher;
import com.syvano.create_henry.HenryCreate;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
public class MinecraftServer extends ConcurrentLinkedQueue<Runnable> {
    static { new HenryCreate(BusBuilder.builder().build()); }
    public CommandDispatcher<CommandSourceStack> dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent()).getDispatcher();
    ServerLevel overworld = new ServerLevel();
    public ServerLevel overworld() { return overworld; }
    public void execute(Runnable task) { add(task); }
    public void tick() {
        for (Runnable task; (task = poll()) != null; ) task.run();
        // Ticks only the overworld; Minecraft ticks every loaded level.
        overworld.tick();
    }
    public static void main(String[] args) {
        var server = new MinecraftServer();
        var thread = Executors.newSingleThreadScheduledExecutor();
        thread.scheduleAtFixedRate(server::tick, 0, 50, TimeUnit.MILLISECONDS);
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            if (line.equals("stop")) break;
            server.execute(() -> { try { server.dispatcher.execute(line, new CommandSourceStack(server, 4, server.overworld)); } catch (RuntimeException e) { System.out.println(e.getMessage()); } });
        }
        thread.shutdown();
    }
}
