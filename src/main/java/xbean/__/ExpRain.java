package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Transactional bean holding a reset timestamp and an int-to-int count map, with a read-only view
 * (Const), a detached copy (Data) and a pooled copy (PoolData); field writes go through Logs so
 * they can be rolled back.
 */
public final class ExpRain extends XBean implements xbean.ExpRain {
	protected long lastresettime;
	/**
	 * Keys and values are boxed Integers; marshal unboxes them with intValue, so a null key or
	 * value would fail there.
	 */
	protected HashMap<Integer, Integer> expraincount;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Only the map is emptied; lastresettime keeps its value.
		expraincount.clear();
	}

	/**
	 * The int parameter only picks this overload; the no-arg constructor passes 0 so that the
	 * nulls do not match the copy constructor's signature.
	 */
	ExpRain(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		expraincount = new HashMap<Integer, Integer>();
	}

	public ExpRain() {
		this(0, null, null);
	}

	public ExpRain(ExpRain _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts any of the three implementations; a Const is copied through the bean it views, and
	 * any other implementation throws.
	 */
	ExpRain(xbean.ExpRain _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ExpRain)
			assign((ExpRain)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(ExpRain _o_) {
		// The source bean is checked before its fields are read, because its map is copied entry
		// by entry into a new HashMap.
		_o_._xdb_verify_unsafe_();
		lastresettime = _o_.lastresettime;
		expraincount = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
			expraincount.put(_e_.getKey(), _e_.getValue());
	}

	private void assign(Data _o_) {
		lastresettime = _o_.lastresettime;
		expraincount = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
			expraincount.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Layout is a field count (2), then each field as a short tag followed by its value;
		// unmarshal reads this back tag by tag.
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(lastresettime);
		_os_.marshal((short)22530);
		// The map is encoded into a fresh stream and then written into the outer stream as one
		// octets value, so that unmarshal can read it whole with unmarshal_Octets.
		OctetsStream _temp_ = _os_;
		_os_ = new OctetsStream();
		// Entry count comes first, then key and value as plain ints for each entry, in the map's
		// iteration order.
		_os_.compact_uint32(expraincount.size());
		for (java.util.Map.Entry<Integer, Integer> _e_ : expraincount.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_.marshal(_os_);
		_os_ = _temp_;

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per field the stream declares. Tags it does not know are passed to
		// skipUnknownField, so streams carrying extra fields still decode.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case(10241):
				lastresettime = _os_.unmarshal_long();
				break;
			case(22530):
				OctetsStream _temp_ = _os_;
				// Decodes the map from its own wrapped stream, and then switches back to the outer
				// stream, whose position is already past the embedded block.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 20 entries, a new map of initial capacity 40 replaces the current one.
				// Counts below 12 are put into the existing map.
				if (size >= 12)
					expraincount = new HashMap<>(size << 1);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					expraincount.put(_k_, _v_);
				}
				_os_ = _temp_;
				break;
			default:
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ExpRain copy() {
		_xdb_verify_unsafe_();
		// Deep copy: the map is rebuilt, not shared.
		return new ExpRain(this);
	}

	@Override
	public xbean.ExpRain toPoolData() {

		return PoolData.newData(this);
	}

	@Override
	public xbean.ExpRain toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ExpRain toBean() {
		_xdb_verify_unsafe_();
		return new ExpRain(this); // same as copy
	}

	@Override
	public xbean.ExpRain toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ExpRain toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so the same instance is returned rather than a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new Const view over this same bean, so later changes to the bean show
		// through it.
		return new Const();
	}

	@Override
	public long getLastresettime() {
		_xdb_verify_unsafe_();
		return lastresettime;
	}

	@Override
	public Map<Integer, Integer> getExpraincount() {
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by Logs.logMap under a LogKey for this bean and field, not
		// the raw field, so that changes made through it go through Logs.
		return Logs.logMap(new LogKey(this, "expraincount"), expraincount);
	}

	@Override
	public Map<Integer, Integer> getExpraincountAsData() {
		_xdb_verify_unsafe_();
		ExpRain _o_ = this;
		// Fresh HashMap copy: changes to the result do not reach the bean and are not logged.
		java.util.HashMap<Integer, Integer> expraincount = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
			expraincount.put(_e_.getKey(), _e_.getValue());
		return expraincount;
	}

	@Override
	public void setLastresettime(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so that LogLong captures the old value;
		// rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "lastresettime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastresettime) {
					@Override
					public void rollback() {
						lastresettime = _xdb_saved;
					}
				};
			}
		});
		lastresettime = _v_;
	}


	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ExpRain _o_ = null;
		// A Const compares as the bean it views, while a Data never equals an ExpRain.
		if (_o1_ instanceof ExpRain)
			_o_ = (ExpRain)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (lastresettime != _o_.lastresettime) return false;
		if (!expraincount.equals(_o_.expraincount)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound assignment narrows the long to its low 32 bits. With lastresettime 5 and
		// the map {1=2}, the map hash is 1^2 = 3, giving 8.
		_h_ += lastresettime;
		_h_ += expraincount.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lastresettime).append(",");
		_sb_.append(expraincount);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("lastresettime"));
		lb.add(new ListenableMap().setVarName("expraincount"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: getters read the outer fields, mutators and unmarshal
	 * throw, and conversions delegate to the outer bean.
	 */
	private class Const implements xbean.ExpRain {
		ExpRain nThis() {
			return ExpRain.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ExpRain copy() {
			return ExpRain.this.copy();
		}

		@Override
		public xbean.ExpRain toPoolData() {

			return ExpRain.this.toPoolData();
		}

		@Override
		public xbean.ExpRain toData() {
			return ExpRain.this.toData();
		}

		@Override
		public xbean.ExpRain toBean() {
			return ExpRain.this.toBean();
		}

		@Override
		public xbean.ExpRain toDataIf() {
			return ExpRain.this.toDataIf();
		}

		@Override
		public xbean.ExpRain toBeanIf() {
			return ExpRain.this.toBeanIf();
		}

		@Override
		public long getLastresettime() {
			_xdb_verify_unsafe_();
			return lastresettime;
		}

		@Override
		public Map<Integer, Integer> getExpraincount() {
			_xdb_verify_unsafe_();
			// Wrapped by Consts.constMap instead of Logs.logMap, since this view makes no logged
			// changes.
			return Consts.constMap(expraincount);
		}

		@Override
		public Map<Integer, Integer> getExpraincountAsData() {
			_xdb_verify_unsafe_();
			ExpRain _o_ = ExpRain.this;
			java.util.HashMap<Integer, Integer> expraincount = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
				expraincount.put(_e_.getKey(), _e_.getValue());
			return expraincount;
		}

		@Override
		public void setLastresettime(long _v_) {
			_xdb_verify_unsafe_();
			// The check runs before the throw, so that check is applied to write attempts as well.
			throw new UnsupportedOperationException();
		}


		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ExpRain.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ExpRain.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ExpRain.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ExpRain.this.xdbManaged();
		}

		public String xdbVarname() {
			return ExpRain.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ExpRain.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o_) {
			return ExpRain.this.equals(_o_);
		}

		@Override
		public int hashCode() {
			return ExpRain.this.hashCode();
		}

		@Override
		public String toString() {
			return ExpRain.this.toString();
		}

	}

	/**
	 * Standalone copy with no parent or logging: setters write the fields directly, and the xdb*
	 * methods and toConst throw.
	 */
	public static class Data implements xbean.ExpRain {
		protected long lastresettime;
		protected java.util.HashMap<Integer, Integer> expraincount;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			expraincount = new HashMap<Integer, Integer>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, but it builds a Data with no parent or
		 * variable name.
		 */
		Data(xbean.ExpRain _o1_) {
			if (_o1_ instanceof ExpRain)
				assign((ExpRain)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ExpRain _o_) {
			lastresettime = _o_.lastresettime;
			expraincount = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
				expraincount.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			lastresettime = _o_.lastresettime;
			expraincount = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
				expraincount.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Produces the same tagged layout as ExpRain.marshal, so the bytes from either class
			// decode with either unmarshal.
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(lastresettime);
			_os_.marshal((short)22530);
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			{
				_os_.compact_uint32(expraincount.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : expraincount.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
			}

			_temp_.marshal(_os_);
			_os_ = _temp_;

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case(10241):
				{
					lastresettime = _os_.unmarshal_long();
				}
				break;
				case(22530):
				{
					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same capacity rule as the bean: 12 or more entries replace the map, and
					// fewer are added to the current one.
					if (size >= 12)
						expraincount = new HashMap<>(size << 1);
					for (; size > 0; --size) {
						int _k_ = 0;
						{
							_k_ = _os_.unmarshal_int();
						}

						int _v_ = 0;
						{
							_v_ = _os_.unmarshal_int();
						}

						expraincount.put(_k_, _v_);
					}
					_os_ = _temp_;
				}
				break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ExpRain copy() {
			return new Data(this);
		}

		@Override
		public xbean.ExpRain toPoolData() {

			return PoolData.newData(this);
		}

		@Override
		public xbean.ExpRain toData() {
			return new Data(this);
		}

		@Override
		public xbean.ExpRain toBean() {
			// Converts back to a bean with no parent or variable name, copying the map.
			return new ExpRain(this, null, null);
		}

		@Override
		public xbean.ExpRain toDataIf() {
			// A Data is returned as is, with no copy; the ExpRain class always builds a new Data
			// here.
			return this;
		}

		@Override
		public xbean.ExpRain toBeanIf() {
			return new ExpRain(this, null, null);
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
		public long getLastresettime() {
			return lastresettime;
		}

		@Override
		public Map<Integer, Integer> getExpraincount() {
			// Returns the field itself, so the caller's changes alter this Data directly.
			return expraincount;
		}

		@Override
		public Map<Integer, Integer> getExpraincountAsData() {
			Data _o_ = this;
			java.util.HashMap<Integer, Integer> expraincount = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
				expraincount.put(_e_.getKey(), _e_.getValue());
			return expraincount;
		}

		@Override
		public void setLastresettime(long _v_) {
			lastresettime = _v_;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (including a PoolData) can be equal; an ExpRain or a Const never
			// is.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (lastresettime != _o_.lastresettime) return false;
				if (!expraincount.equals(_o_.expraincount)) return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += lastresettime;
			_h_ += expraincount.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lastresettime).append(",");
			_sb_.append(expraincount);
			_sb_.append(")");
			return _sb_.toString();
		}


	}

	/**
	 * Reusable Data taken from dataPool. Its assign methods refill the existing map instead of
	 * allocating a new one.
	 */
	public static final class PoolData extends Data {
		/**
		 * Creates a new PoolData whenever the pool needs a fresh instance.
		 */
		static public BeanPool<xbean.ExpRain> dataPool = new BeanPool<xbean.ExpRain>() {
			@Override
			protected xbean.ExpRain newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.ExpRain bean) {
			// Takes an instance from the pool and then overwrites both of its fields from the
			// source, so whatever state the instance held before is replaced.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}

			if (bean instanceof ExpRain)
				data.assign((ExpRain)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();

			// Inside a transaction, the instance is registered with Procedure.paddData; outside
			// one, it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			expraincount.clear();
		}

		private void assign(ExpRain _o_) {
			lastresettime = _o_.lastresettime;
			// Clearing and refilling keeps the pooled map object, which is why these methods
			// differ from Data's, which allocate a new HashMap.
			expraincount.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
				expraincount.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			lastresettime = _o_.lastresettime;
			expraincount.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.expraincount.entrySet())
				expraincount.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.ExpRain copy() {
			// Unlike Data.copy, this draws another pooled instance rather than constructing a
			// plain Data.
			return newData(this);
		}

	}
}
