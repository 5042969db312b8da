// Stand-in for FML's event bus: calls the @SubscribeEvent methods whose parameter fits, highest priority first.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
			// Other parameter counts are skipped silently here, whereas FML's bus throws on them.
			if (subscription != null && method.getParameterTypes().length == 1) {
				listeners.add(new Object[] { target, method, subscription });
			}
		}
		listeners.sort((a, b) -> ((SubscribeEvent) a[2]).priority().compareTo(((SubscribeEvent) b[2]).priority()));
	}

	public boolean post(Event event) {
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event)
					|| event.isCanceled() && !((SubscribeEvent) listener[2]).receiveCanceled()) {
				continue;
			}
			try {
				method.invoke(listener[0], event);
			} catch (ReflectiveOperationException exception) {
				throw new RuntimeException(exception);
			}
		}
		return event.isCanceled();
	}
}
