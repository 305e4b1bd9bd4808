// Stand-in for brigadier.
package com.mojang.brigadier.builder;
import java.util.function.Predicate;
public record LiteralArgumentBuilder<S>(String literal, Predicate<S> requirement, Command<S> command) {
    public static <S> LiteralArgumentBuilder<S> literal(String literal) { return new LiteralArgumentBuilder<>(literal, s -> true, null); }
    /**
     * Returns a copy; brigadier's builder mutates and returns itself.
     */
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { return new LiteralArgumentBuilder<>(literal, requirement, command); }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { return new LiteralArgumentBuilder<>(literal, requirement, command); }
    public interface Command<S> { int run(CommandContext<S> context); }
    public interface CommandContext<S> { S getSource(); }
}
