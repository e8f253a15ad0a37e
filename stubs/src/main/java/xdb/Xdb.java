// Stand-in for the transactional store's main object: a small working replacement written from its callers.
package xdb;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.h2.mvstore.MVMap;
import org.h2.mvstore.MVStore;

import xdb.util.AutoKey;

/**
 * Opens the store and the tables. The store is an embedded MVStore file, xdb.mv.db, in the folder the
 * system property xdb.dir names (default "xdb" under the working folder). start() opens it and the tables
 * that xtable._Tables_ declares (it also runs on the first use of a DB table); committed transactions
 * write their records into it, and checkpoints (every xdb.checkpoint seconds, default 60, and at stop)
 * save them to disk. A checkpoint never holds half of a transaction's writes.
 */
public final class Xdb {
	private static final Xdb instance = new Xdb();
	private static final Random random = new Random();
	private final Tables tables = new Tables();
	private final ReadWriteLock storeLock = new ReentrantReadWriteLock();
	private MVStore store;
	private ScheduledExecutorService checkpoints;
	private Thread onExit;

	private Xdb() {
	}

	public static Xdb getInstance() {
		return instance;
	}

	public static Executor executor() {
		return Executor.getInstance();
	}

	public Executor getExecutor() {
		return Executor.getInstance();
	}

	public static Random random() {
		return random;
	}

	public Tables getTables() {
		return tables;
	}

	public synchronized void start() {
		if (store != null)
			return;
		File dir = new File(System.getProperty("xdb.dir", "xdb"));
		dir.mkdirs();
		store = new MVStore.Builder().fileName(new File(dir, "xdb.mv.db").getPath()).autoCommitDisabled().open();
		try {
			Class<?> c = Class.forName("xtable._Tables_");
			Object all = c.getMethod("getInstance").invoke(null);
			for (Field f : c.getDeclaredFields()) {
				if (!TTable.class.isAssignableFrom(f.getType()))
					continue;
				f.setAccessible(true);
				TTable<?, ?> t = (TTable<?, ?>) f.get(all);
				t.open(store);
				tables.byName.put(t.getName(), t);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot load the tables of xtable._Tables_", e);
		}
		long every = Long.getLong("xdb.checkpoint", 60);
		checkpoints = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "xdb-checkpoint");
			t.setDaemon(true);
			return t;
		});
		checkpoints.scheduleWithFixedDelay(this::checkpoint, every, every, TimeUnit.SECONDS);
		if (onExit == null)
			Runtime.getRuntime().addShutdownHook(onExit = new Thread(this::stop, "xdb-stop"));
	}

	/** Saves the store and closes it. */
	public synchronized void stop() {
		if (store == null)
			return;
		checkpoints.shutdownNow();
		checkpoint();
		tables.sys.autoKeys.keys.clear();
		store.close();
		store = null;
	}

	/** Saves to disk what committed transactions have written so far. */
	public void checkpoint() {
		storeLock.writeLock().lock();
		try {
			if (store != null)
				store.commit();
		} finally {
			storeLock.writeLock().unlock();
		}
	}

	/** A map of the store for the store's own helpers (AutoKey, UniqName). */
	public synchronized <K, V> MVMap<K, V> storeMap(String name) {
		start();
		return store.openMap(name);
	}

	/** Runs the writes of one committed transaction, never across a checkpoint. */
	void write(Runnable writes) {
		storeLock.readLock().lock();
		try {
			writes.run();
		} finally {
			storeLock.readLock().unlock();
		}
	}

	public static final class Tables {
		private final Map<String, TTable<?, ?>> byName = new ConcurrentHashMap<String, TTable<?, ?>>();
		private final TableSys sys = new TableSys();

		/** The table of that name, or null. */
		public TTable<?, ?> getTable(String name) {
			instance.start();
			return byName.get(name);
		}

		public TableSys getTableSys() {
			return sys;
		}
	}

	public static final class TableSys {
		private final AutoKeys autoKeys = new AutoKeys();

		public AutoKeys getAutoKeys() {
			return autoKeys;
		}
	}

	public static final class AutoKeys {
		private final Map<String, AutoKey<Long>> keys = new ConcurrentHashMap<String, AutoKey<Long>>();

		/** The key source of that name (a table's name for its own), kept in the store. */
		public AutoKey<Long> getAutoKeyLong(String name) {
			AutoKey<Long> k = keys.get(name);
			if (k != null)
				return k;
			MVMap<String, Long> saved = instance.storeMap("_autokeys");
			return keys.computeIfAbsent(name, n -> new AutoKey<Long>(n, saved));
		}
	}
}
