// Stand-in for brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.HashMap;
public class CommandDispatcher<S> extends HashMap<String, LiteralArgumentBuilder<S>> {
    public void register(LiteralArgumentBuilder<S> command) { put(command.literal(), command); }
    public int execute(String input, S source) {
        var command = get(input.trim());
        // Whole-input match only; brigadier parses and throws CommandSyntaxException.
        if (command == null || !command.requirement().test(source)) throw new IllegalArgumentException("Unknown command: " + input);
        return command.command().run(() -> source);
    }
}
