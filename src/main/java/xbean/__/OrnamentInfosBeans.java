/*
 * Holds a map from integer keys to ornament info beans in four forms: a managed bean with a parent
 * and variable name, a read-only Const view, a detached Data copy and a pooled PoolData.
 * Converting between forms deep-copies every element into the matching element form, so no two
 * forms share element objects. marshal writes a field count, a short tag and the map as one nested
 * octets block. unmarshal loops over tagged fields and passes unknown tags to skipUnknownField.
 * Most methods of the managed bean and the Const view call _xdb_verify_unsafe_ first.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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

public final class OrnamentInfosBeans extends XBean implements xbean.OrnamentInfosBeans {
	/**
	 * In the managed bean each value is built with this bean as parent and "ornaments" as variable
	 * name, the same name used for LogKey and the listener.
	 */
	protected HashMap<Integer, xbean.OrnamentInfoBean> ornaments;
	/**
	 * 仅用于PoolData增加的reset函数
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * 仅用于PoolData的reset实现
	 */
	public void _reset_unsafe_() {
		// Clears the existing map in place rather than replacing it.
		ornaments.clear();
	}

	/**
	 * The unused int parameter only sets this constructor apart from the copying one with the same
	 * trailing parameters; it starts with an empty map.
	 */
	OrnamentInfosBeans(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
	}

	public OrnamentInfosBeans() {
		this(0, null, null);
	}

	public OrnamentInfosBeans(OrnamentInfosBeans _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete form, unwrapping a Const to its enclosing bean through
	 * nThis; any other implementation of the interface throws UnsupportedOperationException.
	 */
	OrnamentInfosBeans(xbean.OrnamentInfosBeans _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof OrnamentInfosBeans) assign((OrnamentInfosBeans)_o1_);
		else if (_o1_ instanceof OrnamentInfosBeans.Data) assign((OrnamentInfosBeans.Data)_o1_);
		else if (_o1_ instanceof OrnamentInfosBeans.Const) assign(((OrnamentInfosBeans.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each element becomes a new OrnamentInfoBean owned by this bean, so edits to the
	 * copy never reach the source's elements.
	 */
	private void assign(OrnamentInfosBeans _o_) {
		_o_._xdb_verify_unsafe_();
		ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
		for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
			ornaments.put(_e_.getKey(), new OrnamentInfoBean(_e_.getValue(), this, "ornaments"));
	}

	/**
	 * Same deep copy from a detached Data source, with each element re-parented under this bean;
	 * unlike the overload above, the source is not verified first.
	 */
	private void assign(OrnamentInfosBeans.Data _o_) {
		ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
		for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
			ornaments.put(_e_.getKey(), new OrnamentInfoBean(_e_.getValue(), this, "ornaments"));
	}

	/**
	 * Layout: a short field count of 1, the short tag that unmarshal's switch matches, then the
	 * map as a single octets value.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// variables 
		_os_.marshal((short)1);
		// variable id=1 ornaments
		_os_.marshal((short)22529);
		{
		// map compact begin
		OctetsStream _temp_map_ = _os_;
		// The map is written into a fresh stream so it can be embedded in the outer stream as one
		// octets value, which unmarshal reads back with unmarshal_Octets.
		_os_ = new OctetsStream();
		// The entry count comes first as a compact uint32, then a key int followed by the
		// element's own bytes for each entry; HashMap iteration order decides the entry order.
		_os_.compact_uint32(ornaments.size());
		for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : ornaments.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}

		// map compact end
		_temp_map_.marshal(_os_);
		// Restores the outer stream so the caller gets back the stream it passed in, now holding
		// the block.
		_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// variables
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			// variable id 
			short _tid_ = _os_.unmarshal_short();
			// Each field is a tag followed by its data, so fields may arrive in any order and a
			// stream carrying extra tags still reads through the default branch.
			switch(_tid_) {
			case 22529: { // variable id=1 ornaments
				{
				// map compact begin
				OctetsStream _temp_map_ = _os_;
				// Keys and elements are read from the wrapped block, not from the outer stream,
				// which resumes after the block once _os_ is restored below.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Example: size 20 replaces the map with a new HashMap of capacity 40, while size
				// 11 keeps the current map and puts into it. A repeated key overwrites the earlier
				// entry.
				if (size >= 12) { // presize large maps
					ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
				// Decoded elements are created already owned by this bean under "ornaments",
				// matching the deep copies made in assign.
				xbean.OrnamentInfoBean _v_ = new OrnamentInfoBean(0, this, "ornaments");
					_v_.unmarshal(_os_);
					ornaments.put(_k_, _v_);
				}
				// map compact end
				_os_ = _temp_map_;
				}
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.OrnamentInfosBeans copy() {
		_xdb_verify_unsafe_();
		// copy and toBean both return a new unattached managed bean built by the deep-copy
		// constructor.
		return new OrnamentInfosBeans(this);
	}

	@Override
	public xbean.OrnamentInfosBeans toPoolData() {
		// Returns a pooled instance filled from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.OrnamentInfosBeans toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OrnamentInfosBeans toBean() {
		_xdb_verify_unsafe_();
		return new OrnamentInfosBeans(this); // same as copy
	}

	@Override
	public xbean.OrnamentInfosBeans toDataIf() {
		_xdb_verify_unsafe_();
		// Always builds a new Data from a managed bean, while toBeanIf below returns this same
		// instance.
		return new Data(this);
	}

	@Override
	public xbean.OrnamentInfosBeans toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, xbean.OrnamentInfoBean> getOrnaments() {
		_xdb_verify_unsafe_();
		// The map is wrapped by Logs.logMap keyed on this bean and the field name. Code that must
		// go through that wrapper should use this getter rather than the field.
		return Logs.logMap(new LogKey(this, "ornaments"), ornaments);
	}

	@Override
	public Map<Integer, xbean.OrnamentInfoBean> getOrnamentsAsData() {
		// Returns an independent HashMap whose values are Data copies, so changing it never
		// touches this bean.
		_xdb_verify_unsafe_();
		OrnamentInfosBeans _o_ = this;
		Map<Integer, xbean.OrnamentInfoBean> ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
		for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
			ornaments.put(_e_.getKey(), new OrnamentInfoBean.Data(_e_.getValue()));
		return ornaments;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OrnamentInfosBeans _o_ = null;
		if (_o1_ instanceof OrnamentInfosBeans) _o_ = (OrnamentInfosBeans)_o1_;
		else if (_o1_ instanceof OrnamentInfosBeans.Const) _o_ = ((OrnamentInfosBeans.Const)_o1_).nThis();
		else return false;
		// A Const is accepted by unwrapping it, but a Data with equal contents compares unequal
		// because it is neither accepted type.
		if (!ornaments.equals(_o_.ornaments)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is only the map's hash, which matches equals comparing only the map.
		_h_ += ornaments.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ornaments);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// The listener tree has one map node named "ornaments", the only field of this bean.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("ornaments"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: mutators and unmarshal throw, and everything else
	 * delegates to or reads the outer instance, so later changes to that bean show through.
	 */
	private class Const implements xbean.OrnamentInfosBeans {
	    OrnamentInfosBeans nThis() {
	        return OrnamentInfosBeans.this;
	    }

		/**
		 * 仅用于PoolData增加的reset函数
		 **/
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * 仅用于PoolData的reset实现
		**/
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OrnamentInfosBeans copy() {
			return OrnamentInfosBeans.this.copy();
		}

		@Override
		public xbean.OrnamentInfosBeans toPoolData() {
			return OrnamentInfosBeans.this.toPoolData();
		}

		@Override
		public xbean.OrnamentInfosBeans toData() {
			return OrnamentInfosBeans.this.toData();
		}

		@Override
		public xbean.OrnamentInfosBeans toBean() {
			return OrnamentInfosBeans.this.toBean();
		}

		@Override
		public xbean.OrnamentInfosBeans toDataIf() {
			return OrnamentInfosBeans.this.toDataIf();
		}

		@Override
		public xbean.OrnamentInfosBeans toBeanIf() {
			return OrnamentInfosBeans.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.OrnamentInfoBean> getOrnaments() {
			_xdb_verify_unsafe_();
			// Reads the outer field through Consts.constMap rather than Logs.logMap, as the
			// managed getter does.
			return Consts.constMap(ornaments);
		}

		@Override
		public Map<Integer, xbean.OrnamentInfoBean> getOrnamentsAsData() {
			_xdb_verify_unsafe_();
			OrnamentInfosBeans _o_ = OrnamentInfosBeans.this;
			Map<Integer, xbean.OrnamentInfoBean> ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
				ornaments.put(_e_.getKey(), new OrnamentInfoBean.Data(_e_.getValue()));
			return ornaments;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		/**
		 * The only form whose isConst returns true.
		 */
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() {
			return OrnamentInfosBeans.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OrnamentInfosBeans.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		    _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return OrnamentInfosBeans.this.xdbParent();
		}

		public boolean xdbManaged() {
			return OrnamentInfosBeans.this.xdbManaged();
		}

		public String xdbVarname() {
			return OrnamentInfosBeans.this.xdbVarname();
		}

		public Long xdbObjId() {
			return OrnamentInfosBeans.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return OrnamentInfosBeans.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OrnamentInfosBeans.this.hashCode();
		}

		@Override
		public String toString() {
			return OrnamentInfosBeans.this.toString();
		}
	}

	/**
	 * Detached form with no parent: getOrnaments returns the raw map, no verify calls are made,
	 * and the parent, variable-name and object-id methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.OrnamentInfosBeans {
		protected HashMap<Integer, xbean.OrnamentInfoBean> ornaments;
		/**
		 * 仅用于PoolData增加的reset函数
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * 仅用于PoolData的reset实现
		 */
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
		}

	    /**
	     * Whatever the source form, elements become OrnamentInfoBean.Data copies; an unknown
	     * implementation throws.
	     */
	    Data(xbean.OrnamentInfosBeans _o1_) {
			if (_o1_ instanceof OrnamentInfosBeans) assign((OrnamentInfosBeans)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof OrnamentInfosBeans.Const) assign(((OrnamentInfosBeans.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OrnamentInfosBeans _o_) {
			ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
				ornaments.put(_e_.getKey(), new OrnamentInfoBean.Data(_e_.getValue()));
		}

		private void assign(OrnamentInfosBeans.Data _o_) {
			ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
				ornaments.put(_e_.getKey(), new OrnamentInfoBean.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// variables 
			_os_.marshal((short)1);
			// variable id=1 ornaments
			_os_.marshal((short)22529);
			{
			// map compact begin
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(ornaments.size());
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : ornaments.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}

			// map compact end
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// variables
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				// variable id 
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 22529: { // variable id=1 ornaments
					{
					// map compact begin
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) { // presize large maps
						ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
					// Elements come from Pod.newOrnamentInfoBeanData instead of being built as
					// owned managed beans, as the managed unmarshal does.
					xbean.OrnamentInfoBean _v_ = Pod.newOrnamentInfoBeanData();
						_v_.unmarshal(_os_);
						ornaments.put(_k_, _v_);
					}
					// map compact end
					_os_ = _temp_map_;
					}
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.OrnamentInfosBeans copy() {
			return new Data(this);
		}

		@Override
		public xbean.OrnamentInfosBeans toPoolData() {
			return OrnamentInfosBeans.PoolData.newData(this);
		}

		@Override
		public xbean.OrnamentInfosBeans toData() {
			return new Data(this);
		}

		@Override
		public xbean.OrnamentInfosBeans toBean() {
			// Builds a managed bean with a null parent and null variable name.
			return new OrnamentInfosBeans(this, null, null);
		}

		@Override
		public xbean.OrnamentInfosBeans toDataIf() {
			return this;
		}

		@Override
		public xbean.OrnamentInfosBeans toBeanIf() {
			// Unlike toDataIf, which returns this, this always allocates a new managed bean.
			return new OrnamentInfosBeans(this, null, null);
		}

		// dummy for interface Bean
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		public Bean toConst() { throw new UnsupportedOperationException(); }
		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public Map<Integer, xbean.OrnamentInfoBean> getOrnaments() {
			return ornaments;
		}

		@Override
		public Map<Integer, xbean.OrnamentInfoBean> getOrnamentsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.OrnamentInfoBean> ornaments = new HashMap<Integer, xbean.OrnamentInfoBean>();
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
				ornaments.put(_e_.getKey(), new OrnamentInfoBean.Data(_e_.getValue()));
			return ornaments;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// PoolData instances pass this check because PoolData extends Data.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!ornaments.equals(_o_.ornaments)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += ornaments.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(ornaments);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {
		/**
		 * One static pool shared by all callers; newBean supplies fresh empty PoolData instances
		 * to it.
		 */
		public static BeanPool<xbean.OrnamentInfosBeans> dataPool = new BeanPool<xbean.OrnamentInfosBeans>() {
			@Override
			protected xbean.OrnamentInfosBeans newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and refills its map with pooled element copies. The null
		 * check runs only after an instance has been taken.
		 */
		public static PoolData newData(xbean.OrnamentInfosBeans bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof OrnamentInfosBeans) data.assign((OrnamentInfosBeans)bean);
			else if (bean instanceof OrnamentInfosBeans.Data) data.assign((OrnamentInfosBeans.Data)bean);
			else if (bean instanceof OrnamentInfosBeans.Const) data.assign(((OrnamentInfosBeans.Const)bean).nThis());
			else throw new UnsupportedOperationException();

			// The instance is registered with Procedure.paddData only when a transaction is
			// current.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * 仅用于PoolData增加的reset函数
		 */
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * DO NOT CALL DIRECTLY
		 */
		@Override
		public void _reset_unsafe_() {
			// Clears in place so the same map object is kept when the instance is reused.
			ornaments.clear();
		}

		private void assign(OrnamentInfosBeans _o_) {
			// Clearing first means the result holds only the source's entries, whatever the pooled
			// instance held before.
			ornaments.clear();
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
				ornaments.put(_e_.getKey(), OrnamentInfoBean.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			ornaments.clear();
			for (Map.Entry<Integer, xbean.OrnamentInfoBean> _e_ : _o_.ornaments.entrySet())
				ornaments.put(_e_.getKey(), OrnamentInfoBean.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.OrnamentInfosBeans copy() {
			// Copying a pooled instance yields another pooled instance rather than a plain Data.
			return newData(this);
		}

	}

}
