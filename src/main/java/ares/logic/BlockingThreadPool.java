/*
 * Runs named groups of worker threads, and each group shares one unbounded queue. createThreads
 * registers a group under a name and starts its threads; addElement queues a task; every thread in
 * the group takes tasks from that queue and passes each one to the group's callback. All lookups
 * go through one static map keyed by name, so a group must be created before tasks or threads are
 * added to it.
 */
package ares.logic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import xdb.ThreadHelper;

/**
 * 阻塞工作线程池
 * 
 *
 */
public class BlockingThreadPool {

	public static final String RECEIVEHONGBAOTHREAD = "ReceiveHongbaoThread";
	public static final String MAILTHREAD = "MailThread";
	public static final String WORLDCHATTHREAD = "WorldChatThread";
	public static final String REQSTALLSHOPTHREAD = "ReqStallShopThread";
	public static final String LIVECHATTHREAD = "LiveChatThread";
	public static final String STALLSHOPTHREAD = "StallShopThread";
	public static final String CROSSSLEEPTHREAD = "CrossSleepThread";
	public static final String CROSS_COPY_DATA = "CrossCopyData";
	public static final String COMMON_SINGLE_THREAD = "CommonSingleThread";
	public static final String BI_LOG_THREAD = "BiLogThread";
	public static final String Msg_Checker = "Msg_Checker";
	public static final String Msg_Logger = "Msg_Logger";
	public static final String FACTIONCHATTHREAD = "FactionChatThread";//帮派聊天线程

	private static final Map<String, Threads<?>> pool = new HashMap<String, Threads<?>>();
	
	/**
	 * 创建指定数量的后台工作线程及消息池
	 * 
	 * @param name 线程名
	 * @param num 创建的线程数
	 * @param callback 任务回调接口
	 * @param <E> 任务类型
	 */
	public static <E> void createThreads(String name, int num, Callbacker<E> callback) {
		createThreads(name, true, num, callback);
	}
	
	/**
	 * 创建指定数量的后台工作线程及消息池
	 * 
	 * @param name 线程名
	 * @param num 创建的线程数
	 * @param callback 任务回调接口
	 * @param demon 是否为守护线程
	 * @param <E> 任务类型 
	 */
	public static <E> void createThreads(String name, boolean demon, int num, Callbacker<E> callback) {
		// A repeated name throws before anything is created, so the existing group under that name
		// stays intact.
		if (pool.containsKey(name)) throw new RuntimeException("已存在的线程：" + name);
		if (null == callback) throw new IllegalArgumentException("callback is NULL!");
		
		Threads<E> ts = new Threads<E>(demon, callback);
		pool.put(name, ts);
		// Threads are named name-0, name-1 and so on; a num of 0 or less registers the group with
		// no threads.
		for (int i = 0; i < num; i++)
			ts.addThread(name + "-" + i);
	}
	
	/**
	 * 添加一个后台工作线程
	 * 
	 * @param name
	 */
	public static void addThread(String name) {
		Threads<?> ts = pool.get(name);
		if (null == ts) throw new RuntimeException("不存在的线程：" + name);
		// The suffix is the current thread count, so a group created with 3 threads gets name-3
		// next.
		ts.addThread(name + "-" + ts.size());
	}
	
	/**
	 * 添加一个任务元素
	 * 
	 * @param name
	 * @param e
	 * @param <E>
	 * @return 是否添加成功
	 */
	public static <E> boolean addElement(String name, E e) {
		// Callers must pass elements of the type the group's callback expects, because this cast
		// does not check it.
		@SuppressWarnings("unchecked")
		Threads<E> ts = (Threads<E>) pool.get(name);
		if (null == ts) throw new RuntimeException("不存在的线程：" + name);
		return ts.addElement(e);
	}
	
	/**
	 * 清空指定线程池的所有任务
	 * 
	 * @param name
	 */
	public static void clearElements(String name) {
		Threads<?> ts = pool.get(name);
		if (null == ts) throw new RuntimeException("不存在的线程：" + name);
		ts.clearElements();
	}
	
	/**
	 * 停止所有的后台工作线程
	 */
	public static void stop() {
		for (Threads<?> ts : pool.values())
			ts.stop();
	}
	
	/**
	 * 线程组
	 * 
	 * @param <E>
	 */
	private static final class Threads<E> {
		private final List<BlockingThread<E>> threads = Collections.synchronizedList(new ArrayList<BlockingThread<E>>());
		private final BlockingQueue<E> elements = new LinkedBlockingQueue<E>();
		private final Callbacker<E> callback;
		private final boolean demon;
		
		private Threads(boolean demon, Callbacker<E> callback) {
			this.callback = callback;
			this.demon = demon;
		}

		private boolean addElement(E e) {
			// The queue is created without a capacity, so add does not block.
			return elements.add(e);
		}
		
		private void addThread(String name) {
			BlockingThread<E> thread = new BlockingThread<E>(name, demon, elements, callback);
			threads.add(thread);
			thread.start();
		}
		
		private void clearElements() {
			elements.clear();
		}
		
		private void stop() {
			// Daemon groups drop pending tasks first; non-daemon groups keep them, and their
			// threads keep taking tasks until a poll comes back empty.
			if (demon) elements.clear();
			for (BlockingThread<?> t : threads)
				t.shutdown();
		}
		
		private int size() {
			return threads.size();
		}
		public int elementSize() {
			return elements.size();
		}
	}

	/**
	 * 后台工作线程
	 * 
	 * @param <E>
	 */
	private static final class BlockingThread<E> extends ThreadHelper {
		private final BlockingQueue<E> elements;
		private final Callbacker<E> callback;
		
		public BlockingThread(String name, boolean demon, BlockingQueue<E> elements, Callbacker<E> callback) {
			super(name, demon);
			this.elements = elements;
			this.callback = callback;
		}

		public void run() {
			do {
				try {
					do {
						// The 5-second timeout lets an idle thread recheck isRunning. A thread
						// returns only when it is stopped and the poll found nothing, so queued
						// work is drained first.
						E e = elements.poll(5, TimeUnit.SECONDS);
						if (!isRunning() && null == e) return;
						if(null != e) callback.callback(e);
					} while (true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} while (true);
		}
	}
	
	/**
	 * 回调接口
	 * 
	 * @param <E>
	 */
	public interface Callbacker<E> {
		void callback(E e);
	}
	
	public static int getElementNum(String name){
		Threads<?> thread = pool.get(name);
		// Unlike the other lookups, an unknown name returns 0 here instead of throwing.
		if(null==thread) return 0;
		return thread.elementSize();
	}
}
