/*
 * Holds a map from integer keys to SingleCharge values in four forms that share one interface: a
 * managed xdb bean, a read-only Const view over it, a detached Data copy, and a pooled PoolData
 * copy. Conversions run through copy constructors and assign overloads. These dispatch on the
 * runtime type of the source and deep-copy each value into the form that suits the target. The
 * bean and Data write the same tagged layout, so either can read what the other wrote. Data and
 * PoolData copies have no parent, so the xdb identity accessors throw on them.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public final class SingleCharges extends XBean implements xbean.SingleCharges {
	/**
	 * Keys are written with marshal(int). In the managed bean each value is a SingleCharge whose
	 * parent is this object and whose variable name is "charges".
	 */
	protected HashMap<Integer, xbean.SingleCharge> charges;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map in place and keeps the same map object.
	 */
	public void _reset_unsafe_() {
		charges.clear();
	}

	/**
	 * The other constructor paths end here or at the copy constructor below, and here the map
	 * starts empty.
	 */
	SingleCharges(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		charges = new HashMap<Integer, xbean.SingleCharge>();
	}

	public SingleCharges() {
		this(0, null, null);
	}

	public SingleCharges(SingleCharges _o_) {
		this(_o_, null, null);
	}

	/**
	 * Deep-copies from any of the three known forms, unwrapping a Const to the bean it views. Any
	 * other implementation raises UnsupportedOperationException.
	 */
	SingleCharges(xbean.SingleCharges _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SingleCharges) assign((SingleCharges)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Replaces the map rather than clearing it. Each source value is wrapped in a new SingleCharge
	 * parented to this bean, so the copy never shares value objects with the source.
	 */
	private void assign(SingleCharges _o_) {
		_o_._xdb_verify_unsafe_();
		charges = new HashMap<Integer, xbean.SingleCharge>();
		for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
			charges.put(_e_.getKey(), new SingleCharge(_e_.getValue(), this, "charges"));
	}

	/**
	 * Same copy as the bean overload but with no verify call, since Data does not extend XBean.
	 */
	private void assign(Data _o_) {
		charges = new HashMap<Integer, xbean.SingleCharge>();
		for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
			charges.put(_e_.getKey(), new SingleCharge(_e_.getValue(), this, "charges"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count (one) and then the tag 22529, which unmarshal matches. Changing
		// either value breaks reading of data already written.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The map is built in a scratch stream and appended as one octets block, which
			// unmarshal reads back with unmarshal_Octets. For two entries the block holds the
			// compact count 2 followed by key, value, key, value.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(charges.size());
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : charges.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			// Restores the caller's stream, so the method returns the stream it was given.
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then a tag for each field. Unknown tags go to skipUnknownField,
		// so data carrying extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					// The entries are read from their own wrapped stream, and the outer stream
					// resumes after the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries the map is replaced by one sized at twice the count:
					// 20 entries gives capacity 40. With fewer entries, the values are put into
					// the map already held.
					if (size >= 12) {
						charges = new HashMap<Integer, xbean.SingleCharge>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is created with this bean as parent and "charges" as name
						// before being filled, matching what assign produces. If a key repeats,
						// the last value read wins.
						xbean.SingleCharge _v_ = new SingleCharge(0, this, "charges");
						_v_.unmarshal(_os_);
						charges.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with a deep copy of the map and no parent.
	 */
	@Override
	public xbean.SingleCharges copy() {
		_xdb_verify_unsafe_();
		return new SingleCharges(this);
	}

	@Override
	public xbean.SingleCharges toPoolData() {
		// Takes an instance from the pool rather than allocating; PoolData.newData does the
		// copying.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SingleCharges toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SingleCharges toBean() {
		_xdb_verify_unsafe_();
		return new SingleCharges(this);
	}

	/**
	 * The bean always converts to a fresh Data copy here, while toBeanIf returns this bean
	 * unchanged.
	 */
	@Override
	public xbean.SingleCharges toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SingleCharges toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<Integer, xbean.SingleCharge> getCharges() {
		// Returns the live map wrapped by xdb.Logs.logMap under a key made of this bean and
		// "charges", the same name registered in newListenable.
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "charges"), charges);
	}

	@Override
	public java.util.Map<Integer, xbean.SingleCharge> getChargesAsData() {
		// Builds a separate HashMap whose values are SingleCharge.Data copies, so edits to it
		// never reach this bean.
		_xdb_verify_unsafe_();
		SingleCharges _o_ = this;
		java.util.Map<Integer, xbean.SingleCharge> charges = new java.util.HashMap<Integer, xbean.SingleCharge>();
		for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
			charges.put(_e_.getKey(), new SingleCharge.Data(_e_.getValue()));
		return charges;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Accepts a bean or a Const view and compares the underlying maps. A Data with equal
		// contents is not equal to a bean.
		_xdb_verify_unsafe_();
		SingleCharges _o_ = null;
		if (_o1_ instanceof SingleCharges) _o_ = (SingleCharges)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!charges.equals(_o_.charges)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Derived only from the map, so it agrees with equals.
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += charges.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// An empty map prints as ({}).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(charges);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// The variable name here must match the name used for the LogKey in getCharges.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("charges"));
		return lb;
	}

	/**
	 * Read-only view returned by toConst. Reads go to the enclosing bean, the reset methods and
	 * unmarshal throw UnsupportedOperationException, and getCharges wraps the map with
	 * xdb.Consts.constMap.
	 */
	private class Const implements xbean.SingleCharges {
		SingleCharges nThis() {
			return SingleCharges.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SingleCharges copy() {
			return SingleCharges.this.copy();
		}

		@Override
		public xbean.SingleCharges toPoolData() {
			return SingleCharges.this.toPoolData();
		}

		@Override
		public xbean.SingleCharges toData() {
			return SingleCharges.this.toData();
		}

		@Override
		public xbean.SingleCharges toBean() {
			return SingleCharges.this.toBean();
		}

		@Override
		public xbean.SingleCharges toDataIf() {
			return SingleCharges.this.toDataIf();
		}

		@Override
		public xbean.SingleCharges toBeanIf() {
			return SingleCharges.this.toBeanIf();
		}

		@Override
		public java.util.Map<Integer, xbean.SingleCharge> getCharges() {
			SingleCharges.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(SingleCharges.this.charges);
		}

		@Override
		public java.util.Map<Integer, xbean.SingleCharge> getChargesAsData() {
			SingleCharges.this._xdb_verify_unsafe_();
			SingleCharges _o_ = SingleCharges.this;
			java.util.Map<Integer, xbean.SingleCharge> charges = new java.util.HashMap<Integer, xbean.SingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new SingleCharge.Data(_e_.getValue()));
			return charges;
		}

		public xdb.Bean toConst() {
			SingleCharges.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SingleCharges.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SingleCharges.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SingleCharges.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SingleCharges.this._xdb_verify_unsafe_();
			// A read-only view cannot be filled from a stream.
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return SingleCharges.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SingleCharges.this.xdbManaged();
		}

		public String xdbVarname() {
			return SingleCharges.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SingleCharges.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return SingleCharges.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SingleCharges.this.hashCode();
		}

		@Override
		public String toString() {
			return SingleCharges.this.toString();
		}

	}

	/**
	 * Detached copy with no parent and no verify calls. Its getCharges hands out the map itself,
	 * so callers edit it directly.
	 */
	public static class Data implements xbean.SingleCharges {
		protected HashMap<Integer, xbean.SingleCharge> charges;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.charges = new HashMap<Integer, xbean.SingleCharge>();
		}

		/**
		 * Values are copied into SingleCharge.Data, so the result holds no managed beans.
		 */
		Data(xbean.SingleCharges _o1_) {
			if (_o1_ instanceof SingleCharges) assign((SingleCharges)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SingleCharges _o_) {
			charges = new HashMap<Integer, xbean.SingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new SingleCharge.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			charges = new HashMap<Integer, xbean.SingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new SingleCharge.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(charges.size());
				for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : charges.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) {
							charges = new HashMap<Integer, xbean.SingleCharge>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values come from xbean.Pod.newSingleChargeData instead of a
							// constructor taking a parent.
							xbean.SingleCharge _v_ = xbean.Pod.newSingleChargeData();
							_v_.unmarshal(_os_);
							charges.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SingleCharges copy() {
			return new Data(this);
		}

		@Override
		public xbean.SingleCharges toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SingleCharges toData() {
			return new Data(this);
		}

		@Override
		public xbean.SingleCharges toBean() {
			// Builds a new managed bean with no parent or variable name.
			return new SingleCharges(this, null, null);
		}

		@Override
		public xbean.SingleCharges toDataIf() {
			return this;
		}

		@Override
		public xbean.SingleCharges toBeanIf() {
			return new SingleCharges(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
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
		public java.util.Map<Integer, xbean.SingleCharge> getCharges() {
			return charges;
		}

		@Override
		public java.util.Map<Integer, xbean.SingleCharge> getChargesAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.SingleCharge> charges = new java.util.HashMap<Integer, xbean.SingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new SingleCharge.Data(_e_.getValue()));
			return charges;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; comparing with a managed bean
			// returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!charges.equals(_o_.charges)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += charges.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(charges);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances handed out from dataPool and reused. _reset_unsafe_add_ gives this object
	 * back to the pool, and _reset_unsafe_ clears its map.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.SingleCharges> dataPool = new BeanPool<xbean.SingleCharges>() {
			@Override
			protected xbean.SingleCharges newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then rejects a null source with NullPointerException.
		 * Otherwise it fills the instance from the source and, when a transaction is current,
		 * registers it through Procedure.paddData.
		 */
		public static PoolData newData(xbean.SingleCharges bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof SingleCharges) data.assign((SingleCharges)bean);
				else if (bean instanceof Data) data.assign((Data)bean);
				else if (bean instanceof Const) data.assign(((Const)bean).nThis());
				else throw new UnsupportedOperationException();
			// Outside a transaction the filled instance is returned without registration.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			charges.clear();
		}

		/**
		 * Clears rather than replaces, so a reused pooled instance keeps its map object. Each
		 * value is itself a pooled SingleCharge.PoolData.
		 */
		private void assign(SingleCharges _o_) {
			charges.clear();
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), SingleCharge.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			charges.clear();
			for (java.util.Map.Entry<Integer, xbean.SingleCharge> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), SingleCharge.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.SingleCharges copy() {
			// Copies of pooled data also come from the pool.
			return newData(this);
		}

	}

}
