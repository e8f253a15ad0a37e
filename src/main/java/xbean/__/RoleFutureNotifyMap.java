/*
 * Keeps a map from integer keys to ScheduledFuture handles in three xdb forms: a managed bean
 * whose map is handed out through a logging wrapper, a read-only Const view that delegates to it,
 * and a plain Data copy with no logging. The map has no wire format, and the copying constructors
 * always throw, so copy, toBean and toData on the managed bean end in
 * UnsupportedOperationException. toPoolData is the path that yields a filled copy: it takes a
 * PoolData from a shared pool and copies the entries into it by reference.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoleFutureNotifyMap extends XBean implements xbean.RoleFutureNotifyMap {
	// Entries hold live ScheduledFuture references, so any copy made by putAll shares the same
	// future objects with this map.
	protected HashMap<Integer, java.util.concurrent.ScheduledFuture<?>> notifymap;

	public void _reset_unsafe_add_() {
	}

	// Clears the entries but keeps the same HashMap, so the field is never null after
	// construction.
	public void _reset_unsafe_() {
		notifymap.clear();
	}

	// Every managed instance passes through here and starts with an empty map; the int argument
	// only tells this overload apart from the copying one.
	RoleFutureNotifyMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		notifymap = new HashMap<Integer, java.util.concurrent.ScheduledFuture<?>>();
	}

	public RoleFutureNotifyMap() {
		this(0, null, null);
	}

	public RoleFutureNotifyMap(RoleFutureNotifyMap _o_) {
		this(_o_, null, null);
	}

	// Always throws once the base class is set up, so the public copy constructor and the methods
	// that call it cannot copy this bean.
	RoleFutureNotifyMap(xbean.RoleFutureNotifyMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.RoleFutureNotifyMap copy() {
		_xdb_verify_unsafe_();
		return new RoleFutureNotifyMap(this);
	}

	// Goes through PoolData.newData, which fills a pooled object with clear and putAll instead of
	// using the throwing constructor.
	@Override
	public xbean.RoleFutureNotifyMap toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleFutureNotifyMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleFutureNotifyMap toBean() {
		_xdb_verify_unsafe_();
		return new RoleFutureNotifyMap(this);
	}

	@Override
	public xbean.RoleFutureNotifyMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this same instance rather than a copy, so changes made through the result land on
	// this bean.
	@Override
	public xbean.RoleFutureNotifyMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// The map is wrapped by Logs.logMap under LogKey(this, "notifymap"), so changes through the
	// result are recorded against this bean and field; the raw field is not handed out here.
	@Override
	public Map<Integer, java.util.concurrent.ScheduledFuture<?>> getNotifymap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "notifymap"), notifymap);
	}

	// Only another managed bean, or a Const view of one, can be equal; a Data object with the same
	// entries is never equal. Example: a Const over bean A is unwrapped to A by nThis, and A's map
	// is then compared with this one.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleFutureNotifyMap _o_ = null;
		if (_o1_ instanceof RoleFutureNotifyMap) _o_ = (RoleFutureNotifyMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!notifymap.equals(_o_.notifymap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += notifymap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(notifymap);
		_sb_.append(")");
		return _sb_.toString();
	}

	// The name notifymap matches the name used in the LogKey in getNotifymap.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("notifymap"));
		return lb;
	}

	// Read-only view over the outer bean's map: reads and conversions delegate outward, the map is
	// returned through Consts.constMap, and reset and unmarshal throw.
	private class Const implements xbean.RoleFutureNotifyMap {
		RoleFutureNotifyMap nThis() {
			return RoleFutureNotifyMap.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleFutureNotifyMap copy() {
			return RoleFutureNotifyMap.this.copy();
		}

		@Override
		public xbean.RoleFutureNotifyMap toPoolData() {
			return RoleFutureNotifyMap.this.toPoolData();
		}

		@Override
		public xbean.RoleFutureNotifyMap toData() {
			return RoleFutureNotifyMap.this.toData();
		}

		@Override
		public xbean.RoleFutureNotifyMap toBean() {
			return RoleFutureNotifyMap.this.toBean();
		}

		@Override
		public xbean.RoleFutureNotifyMap toDataIf() {
			return RoleFutureNotifyMap.this.toDataIf();
		}

		@Override
		public xbean.RoleFutureNotifyMap toBeanIf() {
			return RoleFutureNotifyMap.this.toBeanIf();
		}

		@Override
		public Map<Integer, java.util.concurrent.ScheduledFuture<?>> getNotifymap() {
			RoleFutureNotifyMap.this._xdb_verify_unsafe_();
			return Consts.constMap(notifymap);
		}

		public Bean toConst() {
			RoleFutureNotifyMap.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleFutureNotifyMap.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleFutureNotifyMap.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleFutureNotifyMap.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleFutureNotifyMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return RoleFutureNotifyMap.this.xdbParent(); }
		public boolean xdbManaged() { return RoleFutureNotifyMap.this.xdbManaged(); }
		public String xdbVarname() { return RoleFutureNotifyMap.this.xdbVarname(); }
		public Long xdbObjId() { return RoleFutureNotifyMap.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return RoleFutureNotifyMap.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleFutureNotifyMap.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleFutureNotifyMap.this.toString();
		}
	}

	// Standalone holder with its own HashMap and no parent, logging or _xdb_verify_unsafe_ calls.
	// getNotifymap returns the raw map, so edits apply directly. The xdb accessors, toConst and
	// the copying constructor all throw.
	public static class Data implements xbean.RoleFutureNotifyMap {
		protected HashMap<Integer, java.util.concurrent.ScheduledFuture<?>> notifymap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			notifymap = new HashMap<Integer, java.util.concurrent.ScheduledFuture<?>>();
		}

		Data(xbean.RoleFutureNotifyMap _o1_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleFutureNotifyMap copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleFutureNotifyMap toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleFutureNotifyMap toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleFutureNotifyMap toBean() {
			return new RoleFutureNotifyMap(this, null, null);
		}

		@Override
		public xbean.RoleFutureNotifyMap toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleFutureNotifyMap toBeanIf() {
			return new RoleFutureNotifyMap(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public Map<Integer, java.util.concurrent.ScheduledFuture<?>> getNotifymap() {
			return notifymap;
		}

		/**
		 * PoolData passes this test because it extends Data; managed beans and Const views never
		 * do.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!notifymap.equals(_o_.notifymap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += notifymap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(notifymap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Instances come from dataPool and are refilled by assign, which clears the map before putAll
	// so no entries from an earlier use remain.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleFutureNotifyMap> dataPool = new BeanPool<xbean.RoleFutureNotifyMap>() {
			protected xbean.RoleFutureNotifyMap newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool first, then copies the entries of a managed bean, Data or
		 * Const source; any other implementation throws. When a transaction is current, the result
		 * is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.RoleFutureNotifyMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof RoleFutureNotifyMap) data.assign((RoleFutureNotifyMap)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// This is how a pooled copy goes back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			notifymap.clear();
		}

		private void assign(RoleFutureNotifyMap _o_) {
			notifymap.clear();
			notifymap.putAll(_o_.notifymap);
		}

		private void assign(Data _o_) {
			notifymap.clear();
			notifymap.putAll(_o_.notifymap);
		}

		/**
		 * A PoolData copy is another pooled object with the same entries, not a plain Data.
		 */
		@Override
		public xbean.RoleFutureNotifyMap copy() {
			return newData(this);
		}
	}
}
