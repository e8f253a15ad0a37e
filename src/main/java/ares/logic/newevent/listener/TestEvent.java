/*
 * Console demo that registers the listeners in this class and fires TEST and TEST2 with no param,
 * with a param, and with a param plus an int condition. The listeners check by identity that they
 * received the static param last assigned here.
 */
package ares.logic.newevent.listener;

import ares.logic.newevent.Event;
import ares.logic.newevent.EventKey;
import ares.logic.newevent.EventRegister;
import ares.logic.newevent.Listener;
import ares.logic.newevent.Param;
import ares.logic.newevent.paras.TestParam;

import org.apache.log4j.xml.DOMConfigurator;

/**
 * 事件测试类
 * 
 *
 */
public class TestEvent {

	static Param param = null;

	public static void main(String[] args) {
		DOMConfigurator.configure("log4j.xml");
		EventRegister.init();

		System.out.println("触发无参数事件");
		// The param is still null here, so l1 to l3 receive null and their identity check passes.
		Event.fire(EventKey.TEST);
		System.out.println();

		param = new TestParam(1, 2.0, "test");

		System.out.println("触发参数事件");
		Event.fire(EventKey.TEST, param);
		System.out.println();

		param = new TestParam(1, 2.0, "test");

		System.out.println("触发参数+Condition事件,参数对象地址:" + param);
		// Fires the bare TEST listeners and also l4, through the key built for Integer 15.
		Event.fireCon(EventKey.TEST, 15, param);
		System.out.println();

		System.out.println("触发参数事件2");
		// Only l3 is registered for TEST2.
		Event.fire(EventKey.TEST2, param);
	}

	private static void assertEq(Object o1, Object o2) {
		if (o1 != o2) {
			throw new RuntimeException();
		}
	}

	@Listener(keys = { EventKey.TEST })
	public static void l0() {
		System.out.println("监听器0(静态无参方法监听)");
	}

	@Listener(keys = { EventKey.TEST })
	public static void l1(TestParam p) {
		System.out.println("监听器1(静态方法监听)");
		assertEq(p, param);
	}

	@Listener(keys = { EventKey.TEST })
	public void l2(TestParam p) {
		// this differs on each call because Event.fire creates a new TestEvent for every
		// invocation.
		System.out.println("监听器2(普通方法监听), THIS对象地址:" + this);
		assertEq(p, param);
	}

	@Listener(keys = { EventKey.TEST, EventKey.TEST2 })
	public void l3(TestParam p) {
		System.out.println("监听器3(普通方法监听), THIS对象地址:" + this);
		assertEq(p, param);
	}

	@Listener(keys = { EventKey.TEST }, cdInt = { 15 })
	public void l4(TestParam p) {
		System.out.println("监听器4(普通方法监听+int条件监听), THIS对象地址:" + this);
		assertEq(p, param);
	}
}
