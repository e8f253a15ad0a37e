// Stand-in for the network layer's Protocol: a small working replacement written from its callers.
// A message with a type number; its body is marshalled with OctetsStream. A received protocol
// carries the connection it came on, the manager that received it and the peer's address; the
// link hub puts its own context on the client protocols it unwraps.
package xio;

import com.goldhuman.Common.Marshal.Marshal;
import java.util.HashMap;
import java.util.Map;
import org.apache.log4j.Logger;

public abstract class Protocol implements Marshal, Runnable {
	private static final Logger logger = Logger.getLogger(Protocol.class);
	private Object context;
	private Xio connection;
	private Object sender;
	private Manager receiver;

	public abstract int getType();

	protected abstract void process();

	/** Whether a client may send it while its role is on a cross server. */
	public boolean canCross() {
		return false;
	}

	/** Runs process() here; a failure is logged, not thrown. */
	@Override
	public void run() {
		try {
			process();
		} catch (Throwable e) {
			logger.error("process " + getClass().getName(), e);
		}
	}

	/** A short description for messages: class name and type. */
	public String str() {
		return getClass().getSimpleName() + "(" + getType() + ")";
	}

	public boolean send(Xio to) {
		return to != null && to.send(this);
	}

	/** Sends on a live connection of the manager (a client manager has one at most). */
	public boolean send(Manager to) {
		return to != null && to.send(this);
	}

	public Object getContext() {
		return context;
	}

	public void setContext(Object context) {
		this.context = context;
	}

	public Xio getConnection() {
		return connection;
	}

	public void setConnection(Xio connection) {
		this.connection = connection;
	}

	/** The peer's address for a received protocol. */
	public Object getSender() {
		return sender;
	}

	public void setSender(Object sender) {
		this.sender = sender;
	}

	public Manager getReceiver() {
		return receiver;
	}

	public void setReceiver(Manager receiver) {
		this.receiver = receiver;
	}

	/** Makes new instances of one protocol class. */
	public static class Stub {
		private final Class<? extends Protocol> cls;
		private final int type;

		public Stub(Class<? extends Protocol> cls) {
			this.cls = cls;
			this.type = newInstance().getType();
		}

		public Protocol newInstance() {
			try {
				return cls.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create " + cls.getName(), e);
			}
		}
	}

	/** The protocols a manager knows: type number to Stub. */
	public static class Coder {
		private final Map<Integer, Stub> stubs = new HashMap<>();

		/** A type already taken keeps its first class; the other is logged and left out. */
		public Coder add(Class<? extends Protocol> cls) {
			Stub s = new Stub(cls);
			Stub old = stubs.putIfAbsent(s.type, s);
			if (old != null && old.cls != cls)
				logger.warn("type " + s.type + " of " + cls.getName() + " is taken by " + old.cls.getName());
			return this;
		}

		public Stub getStub(int type) {
			return stubs.get(type);
		}
	}
}
