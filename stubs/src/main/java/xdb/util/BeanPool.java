// Stand-in for the transactional store's pool of detached beans: a small working replacement written from its callers.
package xdb.util;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import xdb.Bean;

/** Hands out PoolData beans and takes them back, cleared, for reuse; keeps at most MAX idle ones. */
public abstract class BeanPool<T extends Bean> {
	private static final int MAX = 1024;
	private final ConcurrentLinkedQueue<T> idle = new ConcurrentLinkedQueue<T>();
	private final AtomicInteger size = new AtomicInteger();

	protected abstract T newBean();

	public T get() {
		T bean = idle.poll();
		if (bean == null)
			return newBean();
		size.decrementAndGet();
		return bean;
	}

	/** Takes a bean back; the caller must not use it afterwards. */
	public void _reset_unsafe_add_(T bean) {
		bean._reset_unsafe_();
		if (size.incrementAndGet() <= MAX)
			idle.offer(bean);
		else
			size.decrementAndGet();
	}
}
