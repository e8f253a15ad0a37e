/*
 * Builds the index from event key to listener methods that Event.fire reads. init scans the
 * classes PackageClass finds in the listener package, takes every public method carrying Listener,
 * and registers it once per declared key, with a suffix that encodes its conditions. init must run
 * before any event is fired, because an unregistered key returns null and fires nothing; running
 * init twice registers each method twice.
 */
package ares.logic.newevent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 事件注册管理类
 * 
 *
 */
public class EventRegister {

	public static final String LISTENER_PACKAGE = "ares.logic.newevent.listener";

	public static void init() {
		List<Method> methods = findAllListenerMethod();

		for (Method m : methods) {
			Listener aListener = m.getAnnotation(Listener.class);
			String condition = createContidion(aListener);
			String[] keys = aListener.keys();
			for (String key : keys) {
				register(key + condition, m);
			}
		}
	}

	private static List<Method> findAllListenerMethod() {
		List<Method> result = new ArrayList<Method>();
		Set<Class<?>> clazzs = PackageClass.find(LISTENER_PACKAGE);

		for (Class<?> clazz : clazzs) {
			// getMethods returns only public methods, so a non-public annotated method is never
			// registered.
			Method methods[] = clazz.getMethods();
			for (Method m : methods) {
				if (m.isAnnotationPresent(Listener.class)) {
					result.add(m);
				}
			}
		}
		return result;
	}

	private static String createContidion(Listener aListener) {
		// With cdInt = {15} the result is $java.lang.Integer$15$; conditions are appended as ints,
		// then longs, doubles and strings.
		StringBuilder sb = new StringBuilder(Event.EVENT_SPLIT);

		for (int ci : aListener.cdInt()) {
			sb.append(Integer.class.getName()).append(Event.EVENT_SPLIT);
			sb.append(ci).append(Event.EVENT_SPLIT);
		}
		for (long cl : aListener.cdLong()) {
			sb.append(Long.class.getName()).append(Event.EVENT_SPLIT);
			sb.append(cl).append(Event.EVENT_SPLIT);
		}
		for (double cd : aListener.cdDouble()) {
			sb.append(Double.class.getName()).append(Event.EVENT_SPLIT);
			sb.append(cd).append(Event.EVENT_SPLIT);
		}
		for (String cs : aListener.cdString()) {
			sb.append(String.class.getName()).append(Event.EVENT_SPLIT);
			sb.append(cs).append(Event.EVENT_SPLIT);
		}
		// With no conditions only the separator is left, so an empty suffix is returned and the
		// bare key is used.
		if (Event.EVENT_SPLIT.equals(sb.toString())) {
			return "";
		} else {
		return sb.toString();
		}
	}

	private static final Map<Object, List<Method>> eventMethods = new HashMap<>();

	public static void register(String key, Method method) {
		List<Method> methods = eventMethods.get(key);
		if (null == methods) {
			methods = new ArrayList<Method>();
			eventMethods.put(key, methods);
		}
		methods.add(method);
	}

	public static List<Method> getListeners(String key) {
		return eventMethods.get(key);
	}
}
