// Stand-in for the transactional store's procedure: a small working replacement written from its callers.
package xdb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadLocalRandom;

import gnet.link.Onlines;
import xio.Protocol;

/**
 * A unit of work run as a transaction. call() runs process() in the calling thread: true commits, false
 * or an exception rolls back every change it made. Called inside a running procedure it is nested, and
 * its failure rolls back only its own changes. If a lock wait fails (deadlock or timeout) the outermost
 * procedure is rolled back and run again, up to RETRIES times.
 */
public class Procedure {
	static final int RETRIES = 10;

	/**
	 * Pooled data beans handed out in the current thread's transaction, given back to their pools when it
	 * ends. Ordered by identity hash; a bean whose hash collides with one already there is simply not
	 * given back. Read by name through reflection in PollBeanChecker.
	 */
	private static final ThreadLocal<TreeSet<Bean>> pdatas = ThreadLocal
			.withInitial(() -> new TreeSet<Bean>(Comparator.comparingInt(System::identityHashCode)));

	private volatile boolean success;
	private volatile Throwable exception;

	/** A task run after the current transaction commits; see ppostWhileCommit. */
	public interface Task extends Runnable {
	}

	/** Told about a procedure once it has run. */
	public interface Done<P extends Procedure> {
		void doDone(P p);
	}

	/** The work; the subclasses override it. */
	protected boolean process() throws Exception {
		return true;
	}

	public boolean isSuccess() {
		return success;
	}

	/** What process() threw on its last run, or null. */
	public Throwable getException() {
		return exception;
	}

	void setResult(boolean success, Throwable exception) {
		this.success = success;
		this.exception = exception;
	}

	public boolean call() {
		Transaction t = Transaction.current();
		if (t != null)
			return t.perform(this);
		for (int tries = 1;; tries++) {
			t = Transaction.begin();
			boolean ok = false, retry = false;
			try {
				ok = t.perform(this);
				if (t.doomed) // a lock failure that process() caught itself
					throw new XLockTimeout("lock failure caught by " + getClass().getName());
			} catch (XLockTimeout e) {
				ok = false;
				setResult(false, e);
				retry = tries < RETRIES;
				if (!retry)
					Trace.error("procedure " + getClass().getName() + " gave up", e);
			} finally {
				t.end(ok, !retry);
			}
			if (!retry)
				return ok;
			try {
				Thread.sleep(ThreadLocalRandom.current().nextInt(10, 50 * tries));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
	}

	/** Runs call() on a worker thread of the executor. */
	public Future<Procedure> submit() {
		return Executor.getInstance().submit(() -> {
			call();
			return this;
		});
	}

	private static final java.util.Map<String, java.util.ArrayDeque<Procedure>> queues = new java.util.HashMap<>();

	/** Runs call() on a worker thread after the procedures queued before it under the same name. */
	public void queue(String name) {
		synchronized (queues) {
			java.util.ArrayDeque<Procedure> q = queues.get(name);
			if (q != null) {
				q.add(this);
				return;
			}
			queues.put(name, q = new java.util.ArrayDeque<>());
			q.add(this);
		}
		Executor.getInstance().execute(() -> drain(name));
	}

	private static void drain(String name) {
		while (true) {
			Procedure p;
			synchronized (queues) {
				java.util.ArrayDeque<Procedure> q = queues.get(name);
				p = q.peek();
				if (p == null) {
					queues.remove(name);
					return;
				}
			}
			try {
				p.call();
			} finally {
				synchronized (queues) {
					queues.get(name).poll();
				}
			}
		}
	}

	/** Runs p on a worker thread without waiting for it. */
	public static void execute(Procedure p) {
		Executor.getInstance().execute(p::call);
	}

	/** Runs p now: nested in the current transaction if there is one. */
	public static boolean pexecute(Procedure p) {
		return p.call();
	}

	protected void lock(Lockey... keys) {
		Lockeys.lock(keys);
	}

	protected void lock(String name, Collection<?> keys) {
		Lockeys.lock(name, keys);
	}

	/** Keeps a pooled data bean until the current transaction ends, then gives it back to its pool. */
	public static void paddData(Bean data) {
		pdatas.get().add(data);
	}

	static void releaseData() {
		TreeSet<Bean> datas = pdatas.get();
		for (Bean data : datas) {
			try {
				data._reset_unsafe_add_();
			} catch (Throwable e) {
				Trace.error("pooled data not given back", e);
			}
		}
		datas.clear();
	}

	/** Runs task when the current transaction commits; outside a transaction, now. */
	private static void whileCommit(Runnable task) {
		Transaction t = Transaction.current();
		if (t == null)
			task.run();
		else
			t.addCommitTask(task);
	}

	/** Runs task if the current transaction rolls back; outside a transaction there is nothing to roll back. */
	private static void whileRollback(Runnable task) {
		Transaction t = Transaction.current();
		if (t != null)
			t.addRollbackTask(task);
	}

	public static void pexecuteWhileCommit(Procedure p) {
		whileCommit(() -> execute(p));
	}

	public static void pexecuteWhileRollback(Procedure p) {
		whileRollback(() -> execute(p));
	}

	/** Hands task to the executor once the current transaction has committed. */
	public static void ppostWhileCommit(Task task) {
		whileCommit(() -> Executor.getInstance().execute(task));
	}

	public static void psend(long roleid, Protocol p) {
		Onlines.getInstance().send(roleid, p);
	}

	public static void psend(Collection<Long> roleids, Protocol p) {
		Onlines.getInstance().send(roleids, p);
	}

	public static void psendWhileCommit(long roleid, Protocol p) {
		whileCommit(() -> psend(roleid, p));
	}

	/** The roles are copied now, so later changes to the collection do not change who gets it. */
	public static void psendWhileCommit(Collection<Long> roleids, Protocol p) {
		Collection<Long> copy = new ArrayList<Long>(roleids);
		whileCommit(() -> psend(copy, p));
	}

	public static void psendWhileRollback(long roleid, Protocol p) {
		whileRollback(() -> psend(roleid, p));
	}

	public static void psendWhileRollback(Collection<Long> roleids, Protocol p) {
		Collection<Long> copy = new ArrayList<Long>(roleids);
		whileRollback(() -> psend(copy, p));
	}

	/** Answers the connection that request came in on, once the current transaction has committed. */
	public static void psendResponseWhileCommit(Protocol request, Protocol response) {
		whileCommit(() -> Onlines.getInstance().sendResponse(request, response));
	}

	public static void psendResponseWhileRollback(Protocol request, Protocol response) {
		whileRollback(() -> Onlines.getInstance().sendResponse(request, response));
	}

	/** Sends p to every role online. The callers pass 0 or 999 as the second argument; it is not used. */
	public static void pbroadcast(Protocol p, int unused) {
		Onlines.getInstance().broadcast(p);
	}

	public static void pbroadcastWhileCommit(Protocol p, int unused) {
		whileCommit(() -> pbroadcast(p, unused));
	}

	public static void pbroadcastWhileRollback(Protocol p, int unused) {
		whileRollback(() -> pbroadcast(p, unused));
	}
}
