// Stand-in for the transactional store's transaction: a small working replacement written from its callers.
package xdb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The transaction a procedure runs in, bound to its thread. Each procedure, the outermost and every
 * nested one, runs in a savepoint of its own: the logs recorded there are rolled back, newest first, if
 * it fails, and handed to the enclosing savepoint if it succeeds. When the outermost procedure ends,
 * every log is committed (or was rolled back), then the commit (or rollback) tasks run in the order they
 * were added, with current() already null but the locks still held; then the locks are released.
 */
public final class Transaction {
	/** A lock wait gives up after this long even when no deadlock was seen. */
	static final long LOCK_TIMEOUT_MS = 5000;
	private static final ThreadLocal<Transaction> current = new ThreadLocal<Transaction>();
	private static final ConcurrentHashMap<Lockey, LockState> locktable = new ConcurrentHashMap<Lockey, LockState>();
	private static final ConcurrentHashMap<Thread, LockState> waiting = new ConcurrentHashMap<Thread, LockState>();

	private final ArrayList<Savepoint> savepoints = new ArrayList<Savepoint>();
	private final ArrayList<Runnable> rollbackTasks = new ArrayList<Runnable>();
	private final LinkedHashMap<Lockey, LockState> held = new LinkedHashMap<Lockey, LockState>();
	/** Set when a lock wait failed: the outermost procedure is run again even if it caught that. */
	boolean doomed;

	private static final class Savepoint {
		final ArrayList<Log> logs = new ArrayList<Log>();
		final HashSet<LogKey> keys = new HashSet<LogKey>();
		final ArrayList<Runnable> commitTasks = new ArrayList<Runnable>();
	}

	/** A lock with the number of transactions holding or waiting for it; dropped from the table at zero. */
	private static final class LockState extends ReentrantLock {
		private static final long serialVersionUID = 1L;
		int users;

		Thread owner() {
			return getOwner();
		}
	}

	private Transaction() {
		savepoints.add(new Savepoint());
	}

	public static Transaction current() {
		return current.get();
	}

	static Transaction begin() {
		Transaction t = new Transaction();
		current.set(t);
		return t;
	}

	private Savepoint top() {
		return savepoints.get(savepoints.size() - 1);
	}

	public void addLog(Log log) {
		top().logs.add(log);
	}

	/** Records key.create() unless the current savepoint already has a log for this key. */
	void logIf(LogKey key) {
		Savepoint sp = top();
		if (sp.keys.add(key))
			sp.logs.add(key.create());
	}

	public void addCommitTask(Runnable task) {
		top().commitTasks.add(task);
	}

	public void addRollbackTask(Runnable task) {
		rollbackTasks.add(task);
	}

	public static void tsendWhileCommit(long roleid, xio.Protocol p) {
		Procedure.psendWhileCommit(roleid, p);
	}

	public static void tsendWhileCommit(Collection<Long> roleids, xio.Protocol p) {
		Procedure.psendWhileCommit(roleids, p);
	}

	/** Runs p.process() in a new savepoint; a lock failure is passed on after the savepoint is undone. */
	boolean perform(Procedure p) {
		Savepoint sp = new Savepoint();
		savepoints.add(sp);
		boolean ok = false;
		Throwable error = null;
		try {
			ok = p.process();
		} catch (XLockTimeout e) {
			savepoints.remove(savepoints.size() - 1);
			undo(sp);
			throw e;
		} catch (Throwable e) {
			error = e;
			Trace.error("procedure " + p.getClass().getName() + " failed", e);
		}
		savepoints.remove(savepoints.size() - 1);
		if (ok) {
			Savepoint parent = top();
			parent.logs.addAll(sp.logs);
			parent.keys.addAll(sp.keys);
			parent.commitTasks.addAll(sp.commitTasks);
		} else
			undo(sp);
		p.setResult(ok, error);
		return ok;
	}

	private static void undo(Savepoint sp) {
		for (int i = sp.logs.size() - 1; i >= 0; i--) {
			try {
				sp.logs.get(i).rollback();
			} catch (Throwable e) {
				Trace.error("rollback failed", e);
			}
		}
	}

	/** Ends the outermost procedure: commits (or not), runs the tasks, releases locks and pooled data. */
	void end(boolean committed, boolean runTasks) {
		current.remove();
		try {
			Savepoint base = savepoints.get(0);
			if (committed)
				for (Log log : base.logs)
					log.commit();
			else
				undo(base);
			if (runTasks)
				for (Runnable task : committed ? base.commitTasks : rollbackTasks) {
					try {
						task.run();
					} catch (Throwable e) {
						Trace.error("transaction task failed", e);
					}
				}
		} finally {
			for (Map.Entry<Lockey, LockState> e : held.entrySet()) {
				e.getValue().unlock();
				unuse(e.getKey());
			}
			held.clear();
			Procedure.releaseData();
		}
	}

	private static void unuse(Lockey key) {
		locktable.computeIfPresent(key, (k, s) -> --s.users == 0 ? null : s);
	}

	/**
	 * Locks key until the outermost procedure ends (again in the same transaction: no-op). A wait that
	 * closes a cycle of waiting transactions, or lasts LOCK_TIMEOUT_MS, throws XLockTimeout.
	 */
	public void lock(Lockey key) {
		if (held.containsKey(key))
			return;
		LockState s = locktable.compute(key, (k, v) -> {
			if (v == null)
				v = new LockState();
			v.users++;
			return v;
		});
		if (!s.tryLock()) {
			Thread me = Thread.currentThread();
			waiting.put(me, s);
			try {
				long end = System.currentTimeMillis() + LOCK_TIMEOUT_MS;
				while (!s.tryLock(20, TimeUnit.MILLISECONDS)) {
					if (deadlocked(s, me) || System.currentTimeMillis() > end) {
						doomed = true;
						throw new XLockTimeout("deadlock or timeout on " + key);
					}
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				doomed = true;
				unuse(key);
				throw new XLockTimeout("interrupted waiting for " + key);
			} catch (XLockTimeout e) {
				unuse(key);
				throw e;
			} finally {
				waiting.remove(me);
			}
		}
		held.put(key, s);
	}

	/**
	 * Locks key for one read by select (a record being changed in place is not read half way), unless
	 * the running transaction holds it; after LOCK_TIMEOUT_MS the read goes on unlocked. Returns what
	 * endRead takes back.
	 */
	static Object beginRead(Lockey key) {
		Transaction t = current();
		if (t != null && t.held.containsKey(key))
			return null;
		LockState s = locktable.compute(key, (k, v) -> {
			if (v == null)
				v = new LockState();
			v.users++;
			return v;
		});
		try {
			if (s.tryLock(LOCK_TIMEOUT_MS, TimeUnit.MILLISECONDS))
				return s;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		unuse(key);
		return null;
	}

	static void endRead(Lockey key, Object read) {
		if (read == null)
			return;
		((LockState) read).unlock();
		unuse(key);
	}

	/**
	 * Follows owner, lock it waits for, its owner, ... and answers whether that leads back to me, and I am
	 * the newest thread of the cycle: one victim rolls back, the others keep waiting.
	 */
	private static boolean deadlocked(LockState s, Thread me) {
		long newest = me.getId();
		for (int i = 0; s != null && i < 1000; i++) {
			Thread owner = s.owner();
			if (owner == null)
				return false;
			if (owner == me)
				return newest == me.getId();
			newest = Math.max(newest, owner.getId());
			s = waiting.get(owner);
		}
		return false;
	}
}
