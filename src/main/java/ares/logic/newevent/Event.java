/*
 * Dispatches named events to listener methods that EventRegister has indexed by key. fire looks up
 * the methods for a key and invokes each one reflectively, passing the Param only to methods that
 * declare a parameter. fireCon fires the bare key and then a key extended with the condition's
 * class name and value. The WhileCommit variants make the same calls from inside an xdb Procedure
 * given to Procedure.pexecuteWhileCommit.
 */
package ares.logic.newevent;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 事件
 * 
 *
 */
public class Event {
	/**
	 * Separates key, condition class name and value; EventRegister builds registered keys with
	 * this same separator, so the two must agree.
	 */
	static final String EVENT_SPLIT = "$";

	private Event() {

	}

	/**
	 * 事件触发，包含无参数和有参数的监听
	 * 
	 * 
	 * @param key
	 *            事件的KEY
	 * @param condition
	 *            事件的条件
	 */
	public static void fireCon(final String key, final Object condition) {
		fireCon(key, condition, null);
	}

	/**
	 * 事件触发，包含无参数和有参数的监听
	 * 
	 * @param key
	 *            事件的KEY
	 * @param condition
	 *            事件的条件
	 */
	public static void fireConWhileCommit(final String key, final Object condition) {
		fireConWhileCommit(key, condition, null);
	}

	/**
	 * 事件触发，包含无参数和有参数的监听
	 * 
	 * @param key
	 *            事件的key
	 * @param condition
	 *            事件的条件
	 * @param param
	 *            事件的参数
	 */
	public static void fireCon(String key, Object condition, Param param) {
		if (null == condition) {
			throw new NullPointerException();
		}

		// 监听条件时，支持无条件无参数监听
		List<String> keys = new LinkedList<>();
		keys.add(key);
		// For condition 15 on key TEST this gives TEST$java.lang.Integer$15$, which matches a
		// listener declared with cdInt = {15}.
		keys.add(key + EVENT_SPLIT + condition.getClass().getName() + EVENT_SPLIT + condition + EVENT_SPLIT);

		for (String k : keys) {
			fire(k, param);
		}
	}

	/**
	 * 事件触发，包含无参数和有参数的监听
	 * 
	 * @param key
	 * @param condition
	 * @param param
	 */
	public static void fireConWhileCommit(final String key, final Object condition, final Param param) {
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Event.fireCon(key, condition, param);
				return true;
			}
		});
	}

	public static void fire(final String key) {
		fire(key, null);
	}

	public static void fire(String key, Param param) {
		List<Method> listeners = EventRegister.getListeners(key);

		if (null != listeners) {
			for (Method m : listeners) {
				Class<?> types[] = m.getParameterTypes();
				int argNum = types.length;

				try {
					// A new instance of the declaring class is made for every call, even for
					// static methods, so listener classes need an accessible no-argument
					// constructor.
					Object obj = m.getDeclaringClass().newInstance();
					if (argNum == 0) {
						m.invoke(obj);
					} else {
						// 有参，则传递参数
						m.invoke(obj, param);
					}
				} catch (Exception e) {
					// Any failure, including a parameter type mismatch, is printed and the loop
					// moves on to the next listener.
					e.printStackTrace();
				}
			}
		}
	}

	public static void fireWhileCommit(final String key) {
		fireWhileCommit(key, null);
	}

	public static void fireWhileCommit(final String key, final Param param) {
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Event.fire(key, param);
				return true;
			}
		});
	}
}
