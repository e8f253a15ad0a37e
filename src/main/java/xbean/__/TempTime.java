/*
 * Holds a map from int keys to long values inside the xdb bean framework and moves it between
 * three forms. TempTime is the tracked bean: nearly every method first calls _xdb_verify_unsafe_,
 * and getItems hands back a map wrapped by Logs.logMap. Const is an inner view over the same bean
 * that forwards reads and rejects mutation and unmarshal. Data is a detached copy with no parent,
 * and PoolData is a Data taken from a BeanPool and refilled in place. TempTime and Data write one
 * wire layout, so either one's unmarshal can read the other's marshal output.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.util.BeanPool;

public final class TempTime extends XBean implements xbean.TempTime {
	/**
	 * Keys and values are boxed, and marshal calls intValue and longValue on them, so a null key
	 * or value in the map makes marshal throw NullPointerException.
	 */
	protected java.util.HashMap<Integer, Long> items;

	/**
	 * Does nothing here; PoolData overrides it to hand the object back to dataPool.
	 */
	public void _reset_unsafe_add_() {

	}

	/**
	 * Clears the existing map in place rather than replacing it.
	 */
	public void _reset_unsafe_() {
		items.clear();
	}

	/**
	 * Starts with an empty map under the given parent and variable name; the public no-argument
	 * constructor passes null for both.
	 */
	TempTime(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		items = new java.util.HashMap<Integer, Long>();
	}

	public TempTime() {
		this(0, null, null);
	}

	public TempTime(TempTime _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies entries from any of the three forms. A Const is first unwrapped to its outer bean,
	 * and any other implementation of the interface throws UnsupportedOperationException.
	 */
	TempTime(xbean.TempTime _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TempTime) assign((TempTime)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Entries go into a fresh map, so later puts or removes on either bean do not reach the other.
	 */
	private void assign(TempTime _o_) {
		_o_._xdb_verify_unsafe_();
		items = new java.util.HashMap<Integer, Long>();
		for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), _e_.getValue());
	}

	private void assign(Data _o_) {
		items = new java.util.HashMap<Integer, Long>();
		for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes a short field count of 1 and the field tag, then the map as one nested octets block:
	 * a compact uint32 size, then an int key and a long value per entry. For {5=100} the block
	 * holds size 1, the int 5 and the long 100. The block is built in its own stream and written
	 * as one octets value, which is what unmarshal_Octets reads back.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			OctetsStream _os_marshal_temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(items.size());
			for (java.util.Map.Entry<Integer, Long> _e_ : items.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_os_marshal_temp_.marshal(_os_);
			// Restores the caller's stream, so the caller gets back the stream it passed in, not
			// the temporary one.
			_os_ = _os_marshal_temp_;
		}
		return _os_;
	}

	/**
	 * Reads a field count, then a short tag for each field. The map tag rebuilds entries from the
	 * nested block, and any other tag goes to XBean.skipUnknownField, so a stream with extra
	 * fields still loads. A count of zero or less reads nothing and leaves the map as it was.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529:
				{
					OctetsStream _os_unmarshal_mtemp_ = _os_;
					_os_ = OctetsStream.wrap(_os_unmarshal_mtemp_.unmarshal_Octets());
					int _s_ = _os_.uncompact_uint32();
					// A fresh map, sized to twice the count, is made only for 12 or more entries.
					// For fewer entries, they are put into the existing map, so keys already there
					// that are not in the stream remain.
					if (_s_ >= 12) {
						items = new java.util.HashMap<Integer, Long>(2 * _s_);
					}
					for (; _s_ > 0; --_s_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0L;
						_v_ = _os_.unmarshal_long();
						items.put(_k_, _v_);
					}
					// Switches back to the outer stream, which has already moved past the whole
					// nested block, so the next tag is read from the right place.
					_os_ = _os_unmarshal_mtemp_;
				}
				break;
			default:
				XBean.skipUnknownField(_t_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.TempTime copy() {
		_xdb_verify_unsafe_();
		return new TempTime(this);
	}

	@Override
	public xbean.TempTime toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.TempTime toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TempTime toBean() {
		_xdb_verify_unsafe_();
		return new TempTime(this);
	}

	@Override
	public xbean.TempTime toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, while toBean and toDataIf always build new objects.
	 */
	@Override
	public xbean.TempTime toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view. It holds no data of its own and reads this bean's map
	 * live.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live map wrapped by Logs.logMap under a LogKey for this bean and the name
	 * "items", so callers change the bean's map through that wrapper.
	 */
	@Override
	public java.util.Map<Integer, Long> getItems() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "items"), items);
	}

	/**
	 * Returns a plain HashMap copy; changing it does not touch the bean.
	 */
	@Override
	public java.util.Map<Integer, Long> getItemsAsData() {
		_xdb_verify_unsafe_();
		TempTime _o_ = this;
		java.util.Map<Integer, Long> items = new java.util.HashMap<Integer, Long>();
		for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), _e_.getValue());
		return items;
	}

	/**
	 * Equal only to another TempTime, or to a Const view, whose map equals this one. A Data with
	 * the same entries compares unequal in both directions.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TempTime _o_ = null;
		if (_o1_ instanceof TempTime) _o_ = (TempTime)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!items.equals(_o_.items)) return false;
		return true;
	}

	/**
	 * Adds the hash of the only field to zero, so the result equals items.hashCode(), which
	 * matches equals comparing only the map.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += items.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(items);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes one map variable named "items", the same name that getItems uses in its LogKey.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("items"));
		return lb;
	}

	/**
	 * A read-only view that shares the outer bean's map. Reads pass through, while the reset
	 * methods and unmarshal throw UnsupportedOperationException. Equality, hash and marshal are
	 * the outer bean's own.
	 */
	private class Const implements xbean.TempTime {
		TempTime nThis() {
			return TempTime.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TempTime copy() {
			return TempTime.this.copy();
		}

		@Override
		public xbean.TempTime toPoolData() {
			return TempTime.this.toPoolData();
		}

		@Override
		public xbean.TempTime toData() {
			return TempTime.this.toData();
		}

		@Override
		public xbean.TempTime toBean() {
			return TempTime.this.toBean();
		}

		@Override
		public xbean.TempTime toDataIf() {
			return TempTime.this.toDataIf();
		}

		@Override
		public xbean.TempTime toBeanIf() {
			return TempTime.this.toBeanIf();
		}

		/**
		 * Reads the outer bean's items field and passes it to Consts.constMap instead of the
		 * Logs.logMap wrapper used by the outer getItems.
		 */
		@Override
		public java.util.Map<Integer, Long> getItems() {
			TempTime.this._xdb_verify_unsafe_();
			return Consts.constMap(items);
		}

		@Override
		public java.util.Map<Integer, Long> getItemsAsData() {
			TempTime.this._xdb_verify_unsafe_();
			TempTime _o_ = TempTime.this;
			java.util.Map<Integer, Long> items = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
			return items;
		}

		public Bean toConst() {
			TempTime.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TempTime.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TempTime.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TempTime.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TempTime.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TempTime.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TempTime.this.xdbManaged();
		}

		public String xdbVarname() {
			return TempTime.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TempTime.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return TempTime.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return TempTime.this.hashCode();
		}

		@Override
		public String toString() {
			return TempTime.this.toString();
		}

	}

	/**
	 * A detached copy with no parent: the xdb bookkeeping methods and toConst throw, and no method
	 * calls _xdb_verify_unsafe_.
	 */
	public static class Data implements xbean.TempTime {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			items = new java.util.HashMap<Integer, Long>();
		}

		Data(xbean.TempTime _o1_) {
			if (_o1_ instanceof TempTime) assign((TempTime)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TempTime _o_) {
			items = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			items = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Writes the same layout as the bean's marshal, so Data and TempTime streams can be read
		 * by either form.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _os_marshal_temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(items.size());
				for (java.util.Map.Entry<Integer, Long> _e_ : items.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_os_marshal_temp_.marshal(_os_);
				_os_ = _os_marshal_temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529:
					{
						OctetsStream _os_unmarshal_mtemp_ = _os_;
						_os_ = OctetsStream.wrap(_os_unmarshal_mtemp_.unmarshal_Octets());
						int _s_ = _os_.uncompact_uint32();
						if (_s_ >= 12) {
							items = new java.util.HashMap<Integer, Long>(2 * _s_);
						}
						for (; _s_ > 0; --_s_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							long _v_ = 0L;
							_v_ = _os_.unmarshal_long();
							items.put(_k_, _v_);
						}
						_os_ = _os_unmarshal_mtemp_;
					}
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.TempTime copy() {
			return new Data(this);
		}

		@Override
		public xbean.TempTime toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TempTime toData() {
			return new Data(this);
		}

		@Override
		public xbean.TempTime toBean() {
			return new TempTime(this, null, null);
		}

		@Override
		public xbean.TempTime toDataIf() {
			return this;
		}

		@Override
		public xbean.TempTime toBeanIf() {
			return new TempTime(this, null, null);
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

		/**
		 * Unlike the bean, returns the field map itself with no wrapper, so changes land directly
		 * on this Data.
		 */
		@Override
		public java.util.Map<Integer, Long> getItems() {
			return items;
		}

		@Override
		public java.util.Map<Integer, Long> getItemsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Long> items = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
			return items;
		}

		/**
		 * Only another Data can be equal; a TempTime with the same entries is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!items.equals(_o_.items)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += items.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(items);
			_sb_.append(")");
			return _sb_.toString();
		}

		/**
		 * Every constructor path sets this, and PoolData relies on the map made by Data's
		 * no-argument constructor.
		 */
		protected java.util.HashMap<Integer, Long> items;

	}

	/**
	 * Pooled Data objects are reused. Its assign methods clear and refill the existing map instead
	 * of allocating, and _reset_unsafe_add_ hands the object to dataPool.
	 */
	public static final class PoolData extends Data {
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the map for reuse but keeps the same map instance.
		 */
		@Override
		public void _reset_unsafe_() {
			items.clear();
		}

		/**
		 * Hides Data's private assign; newData calls these through a PoolData reference, so pooled
		 * objects keep their original map.
		 */
		private void assign(TempTime _o_) {
			items.clear();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			items.clear();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.TempTime copy() {
			return newData(this);
		}

		/**
		 * Takes an object from dataPool before checking the argument, throws NullPointerException
		 * on null, and then fills the object from whichever form was passed.
		 */
		public static PoolData newData(xbean.TempTime _o1_) {
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			else if (_o1_ instanceof TempTime) data.assign((TempTime)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the object is passed to Procedure.paddData; outside one
			// it is returned without that call.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		/**
		 * Supplies a fresh PoolData whenever the pool makes a new object; its implicit constructor
		 * runs Data's, which gives it an empty map.
		 */
		public static BeanPool<xbean.TempTime> dataPool = new BeanPool<xbean.TempTime>() {
			@Override
			protected xbean.TempTime newBean() {
				return new PoolData();
			}

		};

	}

}
