/*
 * Holds a map from integer keys to GoodInfo values in three forms: the managed LimitGoodInfo bean,
 * a read-only Const view over one bean, and detached Data copies, with PoolData as a pooled Data.
 * Conversions between forms go through constructors and assign overloads that check the source's
 * runtime type and deep-copy every GoodInfo into the target's form: a child GoodInfo bean, a
 * GoodInfo.Data, or a pooled GoodInfo. marshal writes a field count of 1, the goods tag, then the
 * whole map as one nested octets block. unmarshal loops over tagged fields, decodes the goods tag
 * and hands any other tag to skipUnknownField. The bean's getGoods wraps the live map with
 * xdb.Logs.logMap, Const wraps it with xdb.Consts.constMap, and Data returns its map directly.
 */
package xbean.__;

public final
class LimitGoodInfo extends xdb.XBean implements xbean.LimitGoodInfo {
	/**
	 * Read-only view over the enclosing bean with no state of its own: reset and unmarshal throw
	 * UnsupportedOperationException, and the remaining methods forward to the outer bean.
	 */
	private class Const implements xbean.LimitGoodInfo {
		/**
		 * Lets the assign dispatchers and the bean's equals reach the wrapped bean's goods field,
		 * which the view itself lacks.
		 */
		LimitGoodInfo nThis() {
			return LimitGoodInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public xbean.LimitGoodInfo copy() {
			return LimitGoodInfo.this.copy();
		}

		@Override
		public xbean.LimitGoodInfo toPoolData() {
			return LimitGoodInfo.this.toPoolData();
		}

		@Override
		public xbean.LimitGoodInfo toData() {
			return LimitGoodInfo.this.toData();
		}

		@Override
		public xbean.LimitGoodInfo toBean() {
			return LimitGoodInfo.this.toBean();
		}

		@Override
		public xbean.LimitGoodInfo toDataIf() {
			return LimitGoodInfo.this.toDataIf();
		}

		@Override
		public xbean.LimitGoodInfo toBeanIf() {
			return LimitGoodInfo.this.toBeanIf();
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.GoodInfo> getGoods() {
			_xdb_verify_unsafe_();
			// Wraps the bean's live map instead of copying it, so later changes to the bean show
			// through this view.
			return xdb.Consts.constMap(goods);
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.GoodInfo> getGoodsAsData() {
			_xdb_verify_unsafe_();
			LimitGoodInfo _o_ = LimitGoodInfo.this;
			// Builds a fresh HashMap of GoodInfo.Data copies, so edits to the result never reach
			// the bean.
			java.util.Map<java.lang.Integer, xbean.GoodInfo> goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
				goods.put(_e_.getKey(), new GoodInfo.Data(_e_.getValue()));
			return goods;
		}

		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return LimitGoodInfo.this.isData(); }

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return LimitGoodInfo.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			// The verify call runs first, then the throw; a Const can never be filled from a
			// stream.
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return LimitGoodInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LimitGoodInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LimitGoodInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LimitGoodInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LimitGoodInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LimitGoodInfo.this.hashCode();
		}

		@Override
		public java.lang.String toString() {
			return LimitGoodInfo.this.toString();
		}
	}

	/**
	 * Detached copy holding a plain HashMap; the parent, varname, object-id and managed queries
	 * throw because a Data has no place in a bean tree.
	 */
	public static class Data implements xbean.LimitGoodInfo {
		protected java.util.HashMap<java.lang.Integer, xbean.GoodInfo> goods; // { 道具数据编号 : 道具数据 }

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public
		Data() {
			goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
		}

		/**
		 * A Const is unwrapped through nThis so its bean's map is copied; any other implementation
		 * of the interface throws UnsupportedOperationException.
		 */
		Data(xbean.LimitGoodInfo _o1_) {
			if (_o1_ instanceof LimitGoodInfo) assign((LimitGoodInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new java.lang.UnsupportedOperationException();
		}

		private void assign(LimitGoodInfo _o_) {
			// Replaces the map and wraps each value in a new GoodInfo.Data, so this copy shares no
			// GoodInfo objects with the source.
			goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
				goods.put(_e_.getKey(), new GoodInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
				goods.put(_e_.getKey(), new GoodInfo.Data(_e_.getValue()));
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// Header: a field count of 1, then the tag that unmarshal matches for goods.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			// The map goes into a separate stream that is then appended to the outer one as a
			// single octets block; for a map {5: g} the outer stream gets the header, then one
			// block holding compact size 1, int 5 and g's own bytes.
			com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(goods.size());
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : goods.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			// Swaps back so the caller gets its original stream, now extended.
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			// The leading short is the field count; each field starts with a tag, and unrecognized
			// tags go to skipUnknownField so streams carrying extra fields still decode.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
					// Reads the length-prefixed block written by marshal and decodes inside a
					// wrapped copy, leaving the outer stream positioned after the block.
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Only sizes of 12 or more get a new map, with capacity size * 2 (20 entries
					// give 40); smaller sizes put entries into the existing map without clearing
					// it.
					if (size >= 12) { // presize larger maps
						goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value starts as a GoodInfo data object from xbean.Pod and is then
						// filled from the stream.
						xbean.GoodInfo _v_ = xbean.Pod.newGoodInfoData();
						_v_.unmarshal(_os_);
						goods.put(_k_, _v_);
					}
					// Restores the outer stream so the next tag is read after the map block.
					_os_ = _temp_map_;
				} break;
				default: {
					skipUnknownField(_tid_, _os_);
				} break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.LimitGoodInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LimitGoodInfo toPoolData() {
			// Takes an instance from PoolData's pool instead of allocating a plain Data.
			return PoolData.newData(this);
		}

		@Override
		public xbean.LimitGoodInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.LimitGoodInfo toBean() {
			// The new bean has no parent and no varname; its values become GoodInfo beans owned by
			// it.
			return new LimitGoodInfo(this, null, null);
		}

		@Override
		public xbean.LimitGoodInfo toDataIf() {
			// Already in Data form, so no copy is made, unlike toData.
			return this;
		}

		@Override
		public xbean.LimitGoodInfo toBeanIf() {
			return new LimitGoodInfo(this, null, null);
		}

		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public java.util.Map<java.lang.Integer, xbean.GoodInfo> getGoods() {
			return goods;
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.GoodInfo> getGoodsAsData() {
			Data _o_ = this;
			java.util.Map<java.lang.Integer, xbean.GoodInfo> goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
				goods.put(_e_.getKey(), new GoodInfo.Data(_e_.getValue()));
			return goods;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can be equal; a bean or Const holding the same
			// map compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!goods.equals(_o_.goods)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Uses only the map's hash, which matches equals comparing only the map.
			_h_ += goods.hashCode();
			return _h_;
		}

		@Override
		public java.lang.String toString() {
			java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
			_sb_.append("(");
			_sb_.append(goods);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data taken from dataPool; its private assign overloads clear and refill the existing map
	 * with pooled GoodInfo copies instead of replacing the map.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.LimitGoodInfo> dataPool = new xdb.util.BeanPool<xbean.LimitGoodInfo>() {
			@Override
			protected xbean.LimitGoodInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.LimitGoodInfo bean) {
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// data is typed PoolData, so these calls bind to PoolData's private assign methods,
			// not Data's.
			if (bean instanceof LimitGoodInfo) data.assign((LimitGoodInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new java.lang.UnsupportedOperationException();
			// Inside a running transaction the new copy is registered with xdb.Procedure.paddData;
			// outside one it is only returned.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the map so a reused instance begins with no entries.
			goods.clear();
		}

		private void assign(LimitGoodInfo _o_) {
			goods.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
				goods.put(_e_.getKey(), GoodInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			goods.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
				goods.put(_e_.getKey(), GoodInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.LimitGoodInfo copy() {
			// Copies of a pooled instance are pooled as well.
			return newData(this);
		}
	}

	/**
	 * Starts with an empty map; the parent and varname go to XBean.
	 */
	LimitGoodInfo(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
	}

	public LimitGoodInfo() { this(0, null, null); }

	public LimitGoodInfo(LimitGoodInfo _o_) { this(_o_, null, null);}

	/**
	 * Copying constructor: parent and varname go to XBean, and the source's form picks the assign
	 * overload.
	 */
	LimitGoodInfo(xbean.LimitGoodInfo _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LimitGoodInfo) assign((LimitGoodInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new java.lang.UnsupportedOperationException();
	}

	private void assign(LimitGoodInfo _o_) {
		// The source bean is verified before its map is read.
		_o_._xdb_verify_unsafe_();

		goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
		// Each value becomes a new GoodInfo bean built with this and "goods", so no GoodInfo
		// object is shared with the source.
		for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
			goods.put(_e_.getKey(), new GoodInfo(_e_.getValue(), this, "goods"));
	}

	private void assign(Data _o_) {
		goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
			goods.put(_e_.getKey(), new GoodInfo(_e_.getValue(), this, "goods"));
	}

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		goods.clear();
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Same wire layout as Data.marshal, so a stream from either form can be read by either.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		_os_.compact_uint32(goods.size());
		for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : goods.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Same presizing rule as Data.unmarshal: under 12 entries the current map is kept
				// and added to.
				if (size >= 12) { // presize larger maps
					goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>(size * 2);
				}
				for (; size > 0; --size)
				{
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Unlike Data, decoded values are GoodInfo beans built with this and "goods".
					xbean.GoodInfo _v_ = new GoodInfo(0, this, "goods");
					_v_.unmarshal(_os_);
					goods.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			} break;
			default: {
				skipUnknownField(_tid_, _os_);
			} break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.LimitGoodInfo copy() {
		_xdb_verify_unsafe_();
		// Copies into a new bean with no parent or varname.
		return new LimitGoodInfo(this);
	}

	@Override
	public xbean.LimitGoodInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LimitGoodInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LimitGoodInfo toBean() {
		_xdb_verify_unsafe_();
		return new LimitGoodInfo(this);
	}

	@Override
	public xbean.LimitGoodInfo toDataIf() {
		_xdb_verify_unsafe_();
		// A bean is always copied into a new Data, while toBeanIf below returns this unchanged.
		return new Data(this);
	}

	@Override
	public xbean.LimitGoodInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call returns a new view, but all of them read this same bean's map.
		return new Const();
	}

	protected java.util.HashMap<java.lang.Integer, xbean.GoodInfo> goods; // { 道具数据编号 : 道具数据 }

	@Override
	public java.util.Map<java.lang.Integer, xbean.GoodInfo> getGoods() {
		_xdb_verify_unsafe_();
		// Changes made through the returned map pass through the logMap wrapper keyed by this bean
		// and "goods"; writing to the goods field directly skips that wrapper.
		return xdb.Logs.logMap(new xdb.LogKey(this, "goods"), goods);
	}

	@Override
	public java.util.Map<java.lang.Integer, xbean.GoodInfo> getGoodsAsData() {
		_xdb_verify_unsafe_();
		LimitGoodInfo _o_ = this;
		java.util.Map<java.lang.Integer, xbean.GoodInfo> goods = new java.util.HashMap<java.lang.Integer, xbean.GoodInfo>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.GoodInfo> _e_ : _o_.goods.entrySet())
			goods.put(_e_.getKey(), new GoodInfo.Data(_e_.getValue()));
		return goods;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LimitGoodInfo _o_ = null;
		// A Const is unwrapped and compared by its bean's map; a Data never equals a bean.
		if (_o1_ instanceof LimitGoodInfo) _o_ = (LimitGoodInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!goods.equals(_o_.goods)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += goods.hashCode();
		return _h_;
	}

	@Override
	public java.lang.String toString() {
		_xdb_verify_unsafe_();
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(goods);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// Registers a ListenableMap under "goods", the same name used for the LogKey in getGoods
		// and for child GoodInfo beans.
		lb.add(new xdb.logs.ListenableMap().setVarName("goods"));
		return lb;
	}

}
