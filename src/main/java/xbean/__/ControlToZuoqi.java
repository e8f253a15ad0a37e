/*
 * Defines a persisted bean holding one map from Integer keys to Integer values, in three forms
 * that share the same `xbean.ControlToZuoqi` interface. The outer bean belongs to a parent bean
 * under a variable name. Its `Const` inner class is a read-only view over that same bean's map.
 * `Data`, and its pooled subclass `PoolData`, are detached copies that do not belong to a parent.
 * Each form copies from the others through type-switching `assign` overloads. The bean and `Data`
 * forms write and read the map through the same tagged `OctetsStream` layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.util.BeanPool;

public final class ControlToZuoqi extends xdb.XBean implements xbean.ControlToZuoqi {
	/**
	 * Never null: every constructor path and `assign` set it, and `unmarshal` only replaces it
	 * with a new map.
	 */
	protected java.util.HashMap<Integer,Integer> controled;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map in place, so views already handed out over this map see the cleared state.
	 */
	public void _reset_unsafe_() {
		controled.clear();
	}

	/**
	 * The leading int only gives this constructor its own signature and is unused; it starts with
	 * an empty map, unlike the copy constructors.
	 */
	ControlToZuoqi(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.controled = new java.util.HashMap<Integer,Integer>();
	}

	public ControlToZuoqi() {
		this(0, null, null);
	}

	public ControlToZuoqi(ControlToZuoqi _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a `Const` view is unwrapped to the bean it reads from, and
	 * any other implementation throws `UnsupportedOperationException`.
	 */
	ControlToZuoqi(xbean.ControlToZuoqi _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ControlToZuoqi) assign((ControlToZuoqi)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a new map rather than sharing the source's, so later changes to either bean do not
	 * reach the other; Integer entries need no deeper copy.
	 */
	private void assign(ControlToZuoqi _o_) {
		_o_._xdb_verify_unsafe_();
		controled = new java.util.HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
			this.controled.put(_e_.getKey(), _e_.getValue());
	}

	private void assign(Data _o_) {
		controled = new java.util.HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
			this.controled.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Layout is a short field count of 1, the map's short tag, then the map as a nested block: a
	 * compact size followed by key and value ints per entry. For example, {5=7} nests size 1, then
	 * 5, then 7.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is first written into a fresh stream and then appended to the outer one as a
		// single block, which `unmarshal` reads back with `unmarshal_Octets`.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.controled.size());
		for (java.util.Map.Entry<Integer,Integer> _e_ : this.controled.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field; only the map's tag is decoded here, and
	 * `skipUnknownField` consumes any other tag, so input with extra fields still parses.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 22529: { // map controled
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Only for 12 or more entries is a new map allocated, with capacity twice the
					// size, e.g. 20 entries give capacity 40; for fewer, entries are put into the
					// existing map.
					if (size >= 12) {
						this.controled = new java.util.HashMap<Integer,Integer>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.controled.put(_k_, _v_);
					}
					// Switches back to the outer stream so the next tag is read after the whole
					// map block.
					_os_ = _temp_map_;
				}
				break;
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ControlToZuoqi copy() {
		_xdb_verify_unsafe_();
		return new ControlToZuoqi(this);
	}

	@Override
	public xbean.ControlToZuoqi toPoolData() {
		return xbean.__.ControlToZuoqi.PoolData.newData(this);
	}

	/**
	 * Returns a new detached `Data` copy; `toPoolData` instead takes its copy from the shared
	 * pool.
	 */
	@Override
	public xbean.ControlToZuoqi toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ControlToZuoqi toBean() {
		_xdb_verify_unsafe_();
		return new ControlToZuoqi(this);
	}

	@Override
	public xbean.ControlToZuoqi toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike `toBean`, which copies, this returns the bean itself.
	 */
	@Override
	public xbean.ControlToZuoqi toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The returned view shares this bean's map, so it reflects later changes but offers no way to
	 * make them.
	 */
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live map wrapped by `xdb.Logs.logMap` under a `LogKey` for this bean and the
	 * field name, not the raw field.
	 */
	@Override
	public java.util.Map<Integer,Integer> getControled() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "controled"), this.controled);
	}

	/**
	 * Returns an independent `HashMap` copy, so changes to it leave the bean untouched.
	 */
	@Override
	public java.util.Map<Integer,Integer> getControledAsData() {
		_xdb_verify_unsafe_();
		ControlToZuoqi _o_ = this;
		java.util.Map<Integer,Integer> controled = new java.util.HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
			controled.put(_e_.getKey(), _e_.getValue());
		return controled;
	}

	/**
	 * Equal only to another bean or a `Const` view over one, compared by map contents; a `Data`
	 * with the same entries is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ControlToZuoqi _o_ = null;
		if (_o1_ instanceof ControlToZuoqi) _o_ = (ControlToZuoqi)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.controled.equals(_o_.controled)) return false;
		return true;
	}

	/**
	 * Hash is the map's own hash, matching `equals`, which compares only the map.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.controled.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.controled);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers the map under the name "controled", the same name used in the `LogKey` of
	 * `getControled`.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("controled"));
		return lb;
	}

	/**
	 * Read-only facade over the enclosing bean: reads and conversions delegate to it, while reset
	 * and `unmarshal` throw.
	 */
	private class Const implements xbean.ControlToZuoqi {

		ControlToZuoqi nThis() {
			return ControlToZuoqi.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ControlToZuoqi copy() {
			return ControlToZuoqi.this.copy();
		}

		@Override
		public xbean.ControlToZuoqi toPoolData() {
			return ControlToZuoqi.this.toPoolData();
		}

		@Override
		public xbean.ControlToZuoqi toData() {
			return ControlToZuoqi.this.toData();
		}

		public xbean.ControlToZuoqi toBean() {
			return ControlToZuoqi.this.toBean();
		}

		public xbean.ControlToZuoqi toDataIf() {
			return ControlToZuoqi.this.toDataIf();
		}

		public xbean.ControlToZuoqi toBeanIf() {
			return ControlToZuoqi.this.toBeanIf();
		}

		@Override
		public java.util.Map<Integer,Integer> getControled() {
			_xdb_verify_unsafe_();
			// Wraps the live map with `xdb.Consts.constMap` instead of the logging wrapper used by
			// the bean.
			return xdb.Consts.constMap(ControlToZuoqi.this.controled);
		}

		@Override
		public java.util.Map<Integer,Integer> getControledAsData() {
			_xdb_verify_unsafe_();
			ControlToZuoqi _o_ = ControlToZuoqi.this;
			java.util.Map<Integer,Integer> controled = new java.util.HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
				controled.put(_e_.getKey(), _e_.getValue());
			return controled;
		}

		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ControlToZuoqi.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return ControlToZuoqi.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return ControlToZuoqi.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ControlToZuoqi.this.xdbManaged();
		}

		public String xdbVarname() {
			return ControlToZuoqi.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ControlToZuoqi.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ControlToZuoqi.this.equals(obj);
		}

		public int hashCode() {
			return ControlToZuoqi.this.hashCode();
		}

		public String toString() {
			return ControlToZuoqi.this.toString();
		}

	}

	/**
	 * Detached value form: it has no parent, so the xdb identity methods and `toConst` throw, and
	 * it skips the `_xdb_verify_unsafe_` checks the bean makes.
	 */
	public static class Data implements xbean.ControlToZuoqi {
		protected java.util.HashMap<Integer,Integer> controled;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			controled = new java.util.HashMap<Integer,Integer>();
		}

		/**
		 * Same three-way dispatch as the bean's copy constructor, without verifying the source.
		 */
		Data(xbean.ControlToZuoqi _o1_) {
			if (_o1_ instanceof ControlToZuoqi) assign((ControlToZuoqi)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ControlToZuoqi _o_) {
			controled = new java.util.HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
				this.controled.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			controled = new java.util.HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
				this.controled.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.controled.size());
			for (java.util.Map.Entry<Integer,Integer> _e_ : this.controled.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 22529: { // map controled
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) {
							this.controled = new java.util.HashMap<Integer,Integer>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							this.controled.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
					default:
						xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ControlToZuoqi copy() {
			return new Data(this);
		}

		@Override
		public xbean.ControlToZuoqi toPoolData() {
			return xbean.__.ControlToZuoqi.PoolData.newData(this);
		}

		@Override
		public xbean.ControlToZuoqi toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent and no variable name from this data.
		 */
		@Override
		public xbean.ControlToZuoqi toBean() {
			return new ControlToZuoqi(this, null, null);
		}

		/**
		 * Already data, so it returns itself, whereas `toData` returns a copy.
		 */
		@Override
		public xbean.ControlToZuoqi toDataIf() {
			return this;
		}

		@Override
		public xbean.ControlToZuoqi toBeanIf() {
			return new ControlToZuoqi(this, null, null);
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

		/**
		 * Returns the raw field, so changes through it alter this `Data` directly.
		 */
		@Override
		public java.util.Map<Integer,Integer> getControled() {
			return this.controled;
		}

		@Override
		public java.util.Map<Integer,Integer> getControledAsData() {
			Data _o_ = this;
			java.util.Map<Integer,Integer> controled = new java.util.HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
				controled.put(_e_.getKey(), _e_.getValue());
			return controled;
		}

		/**
		 * Equal only to another `Data`, including `PoolData`, with the same map; a bean is never
		 * equal to a `Data`.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!this.controled.equals(_o_.controled)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.controled.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.controled);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * `Data` whose instances come from a shared `BeanPool`; its `assign` overloads clear and
	 * refill the existing map instead of replacing it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ControlToZuoqi> dataPool = new BeanPool<xbean.ControlToZuoqi>() {
			@Override
			protected xbean.ControlToZuoqi newBean() {
				return new PoolData();
			}
		};
		/**
		 * Takes an instance from the pool before the null check, then fills it from any of the
		 * three forms. When a transaction is current, it also hands the instance to
		 * `xdb.Procedure.paddData`.
		 */
		public static PoolData newData(xbean.ControlToZuoqi bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ControlToZuoqi) data.assign((ControlToZuoqi)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to `dataPool` instead of throwing as plain `Data` does.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the map in place so a reused instance starts empty.
		 */
		@Override
		public void _reset_unsafe_() {
			controled.clear();
		}

		private void assign(ControlToZuoqi _o_) {
			controled.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
				this.controled.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			controled.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.controled.entrySet())
				this.controled.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copies into another pooled instance via `newData`, not into a plain `Data`.
		 */
		@Override
		public xbean.ControlToZuoqi copy() {
			return newData(this);
		}

	}

}
