// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
  private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();
  @Override
  public void register(Object target) {
    // Forge rejects annotated methods without exactly one parameter; this stub checks no parameter
    // count.
    for (Method method : target.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class)) { listeners.add(Map.entry(target, method)); }
    }
  }

  @Override
  public boolean post(Event event) {
    for (Map.Entry<Object, Method> listener : List.copyOf(listeners)) {
      if (listener.getValue().getParameterTypes()[0].isInstance(event)) {
        try {
          listener.getValue().invoke(listener.getKey(), event);
        } catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause()); } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    // Always false, with no cancellation, while Forge returns whether the event was cancelled.
    return false;
  }
}
