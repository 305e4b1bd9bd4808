// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries.Registry;
import net.neoforged.bus.api.IEventBus;
public record DeferredRegister<T>(Registry<T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }
    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
        var made = new ArrayList<I>();
        entries.add(() -> made.add(registry.register(namespace + ":" + name, factory.get())));
        return () -> made.get(0);
    }
    /**
     * Registers at once; NeoForge waits for RegisterEvent on the bus.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
