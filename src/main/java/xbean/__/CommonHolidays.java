/*
 * Holds an Integer-keyed map of HolidayInfos values in three forms that convert into each other.
 * The managed bean re-parents its values under itself and hands its getter through
 * xdb.Logs.logMap. Const is a read-only view over that same bean. Data is a detached copy, with a
 * pooled PoolData subtype. Each conversion builds a fresh map and rebuilds every value through a
 * HolidayInfos constructor or factory rather than putting the source object in directly. Bean and
 * Data serialize the map as one tagged field inside a nested octets block, and unmarshal walks the
 * tagged fields, passing unknown ones to skipUnknownField.
 */
package xbean.__;

import xbean.Pod;

import xdb.util.BeanPool;

public final class CommonHolidays extends xdb.XBean implements xbean.CommonHolidays {
	/**
	 * Keys are the int ids that marshal writes. Values are HolidayInfos beans built with this bean
	 * as parent and "holidayinfos" as their variable name.
	 */
	protected java.util.HashMap<Integer,xbean.HolidayInfos> holidayinfos;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		holidayinfos.clear();
	}

	/**
	 * The int parameter only picks this overload. The map starts empty, and the parent and
	 * variable name go to xdb.XBean.
	 */
	CommonHolidays(int __, xdb.XBean _o1_, String _v_) { super(_o1_,_v_); 
		holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>();
	}

	public CommonHolidays() {
		this(0,null,null);
	}

	public CommonHolidays(CommonHolidays _o_) {
		this(_o_,null,null);
	}

	/**
	 * Copy constructor used by each conversion to a bean. A Const is unwrapped to its outer bean
	 * first, and any other implementation of the interface is rejected with
	 * UnsupportedOperationException.
	 */
	CommonHolidays(xbean.CommonHolidays _o_, xdb.XBean _o1_, String _v_) {
		super(_o1_,_v_);
		if (_o_ instanceof CommonHolidays) assign((CommonHolidays)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(CommonHolidays _o_) {
		// The source is a managed bean, so its access check runs before its map is read; the Data
		// overload below has no such check.
		_o_._xdb_verify_unsafe_();
		holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>();
		// Each value is rebuilt with this bean as parent, so the copy's values hang under the copy
		// and not under the source.
		for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
			holidayinfos.put(_e_.getKey(), new HolidayInfos(_e_.getValue(), this, "holidayinfos"));
	}

	private void assign(Data _o_) {
		holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>();
		for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
			holidayinfos.put(_e_.getKey(), new HolidayInfos(_e_.getValue(), this, "holidayinfos"));
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Header: one field follows, with tag 22529. Unmarshal loops over this count and switches
		// on this tag.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is written into a fresh stream and then appended to the outer one as a single
		// octets block, which unmarshal reads back with unmarshal_Octets. Each entry is the key as
		// an int followed by the value's own marshal output.
		com.goldhuman.Common.Marshal.OctetsStream _st_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		_os_.compact_uint32(holidayinfos.size());
		for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : holidayinfos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_st_.marshal(_os_);
		_os_ = _st_;
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then that many tag and payload pairs. A tag other than 22529 goes
		// to skipUnknownField instead of being parsed here.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529: {
				com.goldhuman.Common.Marshal.OctetsStream _st_ = _os_;
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_st_.unmarshal_Octets());
				int i1 = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by one presized to twice the count;
				// for example, 20 entries give an initial capacity of 40. With fewer entries, they
				// are put into the existing map.
				if (i1 >= 12) {
					holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>(i1 * 2);
				}
				for (; i1 > 0; i1--) {
					int k1 = 0;
					k1 = _os_.unmarshal_int();
					// Each value is created as a child of this bean and filled from the inner
					// stream. A repeated key replaces the earlier value, because put overwrites.
					xbean.HolidayInfos v1 = new HolidayInfos(0, this, "holidayinfos");
					v1.unmarshal(_os_);
					holidayinfos.put(k1, v1);
				}
				// Restores the outer stream, so the next tag is read after the whole block
				// whatever the inner loop consumed.
				_os_ = _st_;
				break; 
			}
			default:
				xdb.XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	public xbean.CommonHolidays copy() {
		_xdb_verify_unsafe_();
		return new CommonHolidays(this);
	}

	public xbean.CommonHolidays toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.CommonHolidays toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.CommonHolidays toBean() {
		_xdb_verify_unsafe_();
		return new CommonHolidays(this); // same as copy
	}

	public xbean.CommonHolidays toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, unlike toBean and copy, which build a new bean.
	 */
	public xbean.CommonHolidays toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new read-only Const view; nothing is copied.
	 */
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public java.util.Map<Integer, xbean.HolidayInfos> getHolidayinfos() {
		_xdb_verify_unsafe_();
		// Passes the field itself, not a copy, to xdb.Logs.logMap together with a LogKey naming
		// this bean and the field, and returns what that call gives back.
		return xdb.Logs.logMap(new xdb.LogKey(this, "holidayinfos"), holidayinfos);
	}

	/**
	 * Builds a separate HashMap holding a HolidayInfos.Data made from each value. Adding or
	 * removing keys in it does not touch this bean's map.
	 */
	public java.util.Map<Integer, xbean.HolidayInfos> getHolidayinfosAsData() {
		_xdb_verify_unsafe_();
		CommonHolidays _o_ = this;
		java.util.Map<Integer, xbean.HolidayInfos> holidayinfos = new java.util.HashMap<Integer, xbean.HolidayInfos>();
		for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
			holidayinfos.put(_e_.getKey(), new HolidayInfos.Data(_e_.getValue()));
		return holidayinfos;
	}

	/**
	 * Accepts another bean, or a Const compared through its outer bean, and compares only the
	 * maps. A Data instance is never equal to a bean here, even with the same entries.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CommonHolidays _o_ = null;
		if ( _o1_ instanceof CommonHolidays ) _o_ = (CommonHolidays)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!holidayinfos.equals(_o_.holidayinfos)) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += holidayinfos.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(holidayinfos);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers the map under the name "holidayinfos", the same name used for value parents and
	 * the log key.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("holidayinfos"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Reads and conversions go to the outer bean, the reset
	 * methods and unmarshal throw, and getHolidayinfos returns the map wrapped by
	 * xdb.Consts.constMap.
	 */
	private class Const implements xbean.CommonHolidays {
		CommonHolidays nThis() {
			return CommonHolidays.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.CommonHolidays copy() {
			return CommonHolidays.this.copy();
		}

		public xbean.CommonHolidays toPoolData() {
			return CommonHolidays.this.toPoolData();
		}

		public xbean.CommonHolidays toData() {
			return CommonHolidays.this.toData();
		}

		public xbean.CommonHolidays toBean() {
			return CommonHolidays.this.toBean();
		}

		public xbean.CommonHolidays toDataIf() {
			return CommonHolidays.this.toDataIf();
		}

		public xbean.CommonHolidays toBeanIf() {
			return CommonHolidays.this.toBeanIf();
		}

		public java.util.Map<Integer, xbean.HolidayInfos> getHolidayinfos() {
			CommonHolidays.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(CommonHolidays.this.holidayinfos);
		}

		public java.util.Map<Integer, xbean.HolidayInfos> getHolidayinfosAsData() {
			CommonHolidays.this._xdb_verify_unsafe_();
			CommonHolidays _o_ = CommonHolidays.this;
			java.util.Map<Integer, xbean.HolidayInfos> holidayinfos = new java.util.HashMap<Integer, xbean.HolidayInfos>();
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
				holidayinfos.put(_e_.getKey(), new HolidayInfos.Data(_e_.getValue()));
			return holidayinfos;
		}

		public xdb.Bean toConst() {
			CommonHolidays.this._xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of wrapping again.
			return this;
		}

		public boolean isConst() {
			CommonHolidays.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return CommonHolidays.this.isData();
		}

		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream os) {
			return CommonHolidays.this.marshal(os);
		}

		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream os) throws com.goldhuman.Common.Marshal.MarshalException {
			CommonHolidays.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return CommonHolidays.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CommonHolidays.this.xdbManaged();
		}

		public String xdbVarname() {
			return CommonHolidays.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CommonHolidays.this.xdbObjId();
		}

		public final boolean equals(Object _o1_) {
			return CommonHolidays.this.equals(_o1_);
		}
		
		public final int hashCode() {
			return CommonHolidays.this.hashCode();
		}
		
		public String toString() {
			return CommonHolidays.this.toString();
		}
	}
	/**
	 * Detached copy of the map with no parent, no access check and no logging. The xdb tree
	 * methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.CommonHolidays {
		protected java.util.HashMap<Integer,xbean.HolidayInfos> holidayinfos;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>();
		}

		/**
		 * Same dispatch as the bean copy constructor, but each value becomes a HolidayInfos.Data.
		 */
		Data(xbean.CommonHolidays _o_) {
			if (_o_ instanceof CommonHolidays) assign((CommonHolidays)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CommonHolidays _o_) {
			holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>();
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
				holidayinfos.put(_e_.getKey(), new HolidayInfos.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>();
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
				holidayinfos.put(_e_.getKey(), new HolidayInfos.Data(_e_.getValue()));
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			com.goldhuman.Common.Marshal.OctetsStream _st_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(holidayinfos.size());
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : holidayinfos.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_st_.marshal(_os_);
			_os_ = _st_;
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529: {
					com.goldhuman.Common.Marshal.OctetsStream _st_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_st_.unmarshal_Octets());
					int i1 = _os_.uncompact_uint32();
					if (i1 >= 12) {
						holidayinfos = new java.util.HashMap<Integer,xbean.HolidayInfos>(i1 * 2);
					}
					for (; i1 > 0; i1--) {
						int k1 = 0;
						k1 = _os_.unmarshal_int();
						// Values come from Pod.newHolidayInfosData() rather than new
						// HolidayInfos(..., this, ...), because a Data has no bean to parent them.
						xbean.HolidayInfos v1 = Pod.newHolidayInfosData();
						v1.unmarshal(_os_);
						holidayinfos.put(k1, v1);
					}
					_os_ = _st_;
					break; 
				}
				default:
					xdb.XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		public xbean.CommonHolidays copy() {
			return new Data(this);
		}

		public xbean.CommonHolidays toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.CommonHolidays toData() {
			return new Data(this);
		}

		public xbean.CommonHolidays toBean() {
			return new CommonHolidays(this, null, null);
		}

		public xbean.CommonHolidays toDataIf() {
			// Already Data, so it returns itself; toData and copy build a new Data.
			return this;
		}

		public xbean.CommonHolidays toBeanIf() {
			return new CommonHolidays(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public java.util.Map<Integer, xbean.HolidayInfos> getHolidayinfos() {
			// Returns the field itself, so callers edit this Data's map directly.
			return holidayinfos;
		}

		public java.util.Map<Integer, xbean.HolidayInfos> getHolidayinfosAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.HolidayInfos> holidayinfos = new java.util.HashMap<Integer, xbean.HolidayInfos>();
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
				holidayinfos.put(_e_.getKey(), new HolidayInfos.Data(_e_.getValue()));
			return holidayinfos;
		}

		public final boolean equals(Object _o1_) {
			// Equal only to another Data with equal maps. A bean or Const is never equal here,
			// even though the bean side treats a Const as a match.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!holidayinfos.equals(_o_.holidayinfos)) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += holidayinfos.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(holidayinfos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Reusable Data drawn from dataPool. newData fills a pooled instance, and its values are
	 * pooled HolidayInfos data too.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CommonHolidays> dataPool = new BeanPool<xbean.CommonHolidays>() {
			protected xbean.CommonHolidays newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.CommonHolidays bean) {
			// A pooled instance may still hold entries from earlier use, so the PoolData assign
			// overloads clear the map before filling it. Those private overloads, not Data's, are
			// the ones called here, because data is typed as PoolData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof CommonHolidays) data.assign((CommonHolidays)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled data is passed to xdb.Procedure.paddData.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's reset-and-add call.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			holidayinfos.clear();
		}

		private void assign(CommonHolidays _o_) {
			// Clears instead of allocating, so a reused instance keeps its map object.
			holidayinfos.clear();
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
				holidayinfos.put(_e_.getKey(), HolidayInfos.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			holidayinfos.clear();
			for (java.util.Map.Entry<Integer,xbean.HolidayInfos> _e_ : _o_.holidayinfos.entrySet())
				holidayinfos.put(_e_.getKey(), HolidayInfos.PoolData.newData(_e_.getValue()));
		}

		public xbean.CommonHolidays copy() {
			// Copies also come from the pool, unlike Data.copy, which allocates a new Data.
			return newData(this);
		}
	}
}
