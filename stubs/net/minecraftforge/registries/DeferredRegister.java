// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
  private final String modid;
  private final List<Runnable> entries = new ArrayList<>();
  private DeferredRegister(String modid) { this.modid = modid; }
  /**
   * Ignores the registry, so every RegisterEvent runs all entries; Forge fills only the event's
   * registry.
   */
  public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(modid); }

  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
    entries.add(() -> object.value = supplier.get());
    return object;
  }

  public void register(IEventBus bus) { bus.register(this); }
  @SubscribeEvent
  public void addEntries(RegisterEvent event) { entries.forEach(Runnable::run); }
}
