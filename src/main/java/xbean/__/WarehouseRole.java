/*
 * Holds a map from int keys to warehouse records in four forms. The managed bean owns one
 * Warehouse bean per key, with itself as parent, and checks access through _xdb_verify_unsafe_.
 * Const is a read-only view over one bean that forwards most calls to it. Data is a detached plain
 * copy, and PoolData is a Data taken from a reusable pool. The conversion methods deep-copy each
 * value into the target form. Every form writes the same wire layout: a field count, one tagged
 * field, and the map encoded inside a length-prefixed octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.util.BeanPool;

public final class WarehouseRole extends XBean implements xbean.WarehouseRole {
	/**
	 * Owned Warehouse beans by key; assign replaces the whole map, and unmarshal does too for maps
	 * of 12 or more entries.
	 */
	protected HashMap<Integer, xbean.Warehouse> warehouses;

	/**
	 * Does nothing for the managed bean; PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}
	/**
	 * Clears the raw field directly, not through the logging wrapper that getWarehouses returns.
	 */
	public void _reset_unsafe_() {
		warehouses.clear();
	}

	/**
	 * The int argument is ignored; it only keeps this signature apart from the three-argument copy
	 * constructor.
	 */
	WarehouseRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		warehouses = new HashMap<Integer, xbean.Warehouse>();
	}

	public WarehouseRole() {
		this(0, null, null);
	}

	public WarehouseRole(WarehouseRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, unwrapping a Const to its bean first; any other
	 * implementation throws UnsupportedOperationException.
	 */
	WarehouseRole(xbean.WarehouseRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WarehouseRole) assign((WarehouseRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each value is rebuilt as a new Warehouse with this bean as parent, so the copy
	 * shares no Warehouse object with the source.
	 */
	private void assign(WarehouseRole _o_) {
		_o_._xdb_verify_unsafe_();
		warehouses = new HashMap<Integer, xbean.Warehouse>();
		for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
			warehouses.put(_e_.getKey(), new Warehouse(_e_.getValue(), this, "warehouses"));
	}

	private void assign(Data _o_) {
		warehouses = new HashMap<Integer, xbean.Warehouse>();
		for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
			warehouses.put(_e_.getKey(), new Warehouse(_e_.getValue(), this, "warehouses"));
	}

	/**
	 * Writes field count 1 and tag 22529, then the map as one octets block holding a compact entry
	 * count and an int key plus marshalled Warehouse for each entry; an empty map gives a block
	 * holding only count 0.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// Entries go into a fresh stream so that the whole map can be embedded as a single block
		// when it is written to the saved outer stream.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(warehouses.size());
		for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : warehouses.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the outer stream so the caller gets back the stream it passed in.
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads a field count, then that many tagged fields; only tag 22529 is decoded, and
	 * skipUnknownField consumes any other tag.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short(); // tid
			switch (_tid_) {
			case 22529:
				OctetsStream _temp_map_ = _os_;
				// The entries are decoded from a wrapped copy of the block, so they never read
				// past the block's end.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries a new map of capacity size*2 replaces the current one
				// (20 entries gives capacity 40); with fewer, entries go into the existing map,
				// and keys already in it stay unless the stream overwrites them.
				if (size >= 12) {
					warehouses = new HashMap<Integer, xbean.Warehouse>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is built as a managed Warehouse parented to this bean before it
					// is filled from the stream.
					xbean.Warehouse _v_ = new Warehouse(0, this, "warehouses");
					_v_.unmarshal(_os_);
					// If a key repeats in the stream, the later entry replaces the earlier one.
					warehouses.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	public xbean.WarehouseRole copy() {
		_xdb_verify_unsafe_();
		return new WarehouseRole(this);
	}

	/**
	 * Goes through PoolData.newData, which deep-copies into a pooled instance and registers it
	 * when a transaction is running.
	 */
	public xbean.WarehouseRole toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.WarehouseRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.WarehouseRole toBean() {
		_xdb_verify_unsafe_();
		return new WarehouseRole(this); // same as copy
	}

	/**
	 * The bean form always returns a new Data copy, whereas Data.toDataIf returns itself.
	 */
	public xbean.WarehouseRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying.
	 */
	public xbean.WarehouseRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view over this same bean rather than a copy, so later changes
	 * to the bean show through the view.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live map wrapped by logMap under this bean's "warehouses" key; changes made
	 * through it reach this bean.
	 */
	public Map<Integer, xbean.Warehouse> getWarehouses() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "warehouses"), warehouses);
	}

	/**
	 * Detached snapshot: each value is converted to Warehouse.Data, so edits to the returned map
	 * never reach the bean.
	 */
	public Map<Integer, xbean.Warehouse> getWarehousesAsData() {
		_xdb_verify_unsafe_();
		xbean.__.WarehouseRole _o_ = this;
		Map<Integer, xbean.Warehouse> warehouses = new java.util.HashMap<Integer, xbean.Warehouse>();
		for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
			warehouses.put(_e_.getKey(), new xbean.__.Warehouse.Data(_e_.getValue()));
		return warehouses;
	}

	/**
	 * Matches another bean or a Const view with an equal map; a Data with the same content
	 * compares unequal, because Data is not accepted here.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		xbean.__.WarehouseRole _o_ = null;
		if (_o1_ instanceof WarehouseRole) _o_ = (WarehouseRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!warehouses.equals(_o_.warehouses)) return false;
		return true;
	}

	/**
	 * The hash comes only from the map, so it agrees with equals.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += warehouses.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(warehouses);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes a single map field for listeners, named "warehouses" like the LogKey used by
	 * getWarehouses.
	 */
	public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("warehouses"));
        return lb;
    }

    /**
     * Read-only view: the reset and unmarshal methods throw, the map getters return a
     * const-wrapped or copied map, and the remaining calls forward to the outer bean.
     */
    private class Const implements xbean.WarehouseRole {
		WarehouseRole nThis() {
			return WarehouseRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.WarehouseRole copy() {
			return WarehouseRole.this.copy();
		}

		public xbean.WarehouseRole toPoolData() {
			return WarehouseRole.this.toPoolData();
		}

		public xbean.WarehouseRole toData() {
			return WarehouseRole.this.toData();
		}

		public xbean.WarehouseRole toBean() {
			return WarehouseRole.this.toBean();
		}

		public xbean.WarehouseRole toDataIf() {
			return WarehouseRole.this.toDataIf();
		}

		public xbean.WarehouseRole toBeanIf() {
			return WarehouseRole.this.toBeanIf();
		}

		/**
		 * Wraps the live map with constMap, where the bean's getter uses logMap.
		 */
		public Map<Integer, xbean.Warehouse> getWarehouses() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(WarehouseRole.this.warehouses);
		}

		public Map<Integer, xbean.Warehouse> getWarehousesAsData() {
			_xdb_verify_unsafe_();
			xbean.__.WarehouseRole _o_ = WarehouseRole.this;
			Map<Integer, xbean.Warehouse> warehouses = new java.util.HashMap<Integer, xbean.Warehouse>();
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
				warehouses.put(_e_.getKey(), new xbean.__.Warehouse.Data(_e_.getValue()));
			return warehouses;
		}

		/**
		 * Returns itself, so calling toConst again on a view gives the same object.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return WarehouseRole.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return WarehouseRole.this.marshal(_os_);
		}

		/**
		 * A view cannot be filled from a stream; after the access check it always throws.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return WarehouseRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return WarehouseRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return WarehouseRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return WarehouseRole.this.xdbObjId();
		}

		/**
		 * Delegates so that a view equals the bean it wraps; bean.equals(view) also holds, because
		 * the bean unwraps Const through nThis.
		 */
		public boolean equals(Object obj) {
			return WarehouseRole.this.equals(obj);
		}
		
		public int hashCode() {
			return WarehouseRole.this.hashCode();
		}
		
		public String toString() {
			return WarehouseRole.this.toString();
		}
	}

	/**
	 * Detached plain form: it has no parent and no access checks, its xdb metadata methods throw,
	 * and getWarehouses returns the map itself.
	 */
	public static class Data implements xbean.WarehouseRole {
		protected HashMap<Integer, xbean.Warehouse> warehouses;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			warehouses = new HashMap<Integer, xbean.Warehouse>();
		}

		Data(xbean.WarehouseRole _o1_) {
			if (_o1_ instanceof WarehouseRole) assign((WarehouseRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each value is converted to Warehouse.Data, so a Data never holds managed beans.
		 */
		private void assign(WarehouseRole _o_) {
			warehouses = new HashMap<Integer, xbean.Warehouse>();
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
				warehouses.put(_e_.getKey(), new Warehouse.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			warehouses = new HashMap<Integer, xbean.Warehouse>();
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
				warehouses.put(_e_.getKey(), new Warehouse.Data(_e_.getValue()));
		}

		/**
		 * Uses the same layout as the bean's marshal, so either form can read bytes written by the
		 * other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(warehouses.size());
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : warehouses.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short(); // tid
				switch (_tid_) {
				case 22529:
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						warehouses = new HashMap<Integer, xbean.Warehouse>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created through Pod.newWarehouseData rather than as Warehouse
						// beans parented to this object.
						xbean.Warehouse _v_ = Pod.newWarehouseData();
						_v_.unmarshal(_os_);
						warehouses.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		public xbean.WarehouseRole copy() {
			return new Data(this);
		}

		public xbean.WarehouseRole toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.WarehouseRole toData() {
			return new Data(this);
		}

		public xbean.WarehouseRole toBean() {
			// Builds a new unparented bean; the three-argument constructor deep-copies every value
			// into a Warehouse bean.
			return new WarehouseRole(this, null, null);
		}

		public xbean.WarehouseRole toDataIf() {
			// Already in Data form, so it returns itself.
			return this;
		}

		public xbean.WarehouseRole toBeanIf() {
			return new WarehouseRole(this, null, null);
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

		public boolean isData() {
			return true;
		}

		/**
		 * Returns the raw map with no logging and no copy; edits apply to this Data directly.
		 */
		public Map<Integer, xbean.Warehouse> getWarehouses() {
			return warehouses;
		}

		public Map<Integer, xbean.Warehouse> getWarehousesAsData() {
			xbean.__.WarehouseRole.Data _o_ = this;
			Map<Integer, xbean.Warehouse> warehouses = new java.util.HashMap<Integer, xbean.Warehouse>();
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
				warehouses.put(_e_.getKey(), new xbean.__.Warehouse.Data(_e_.getValue()));
			return warehouses;
		}

		/**
		 * Only a Data, including a PoolData, can be equal; a bean with an identical map returns
		 * false.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!warehouses.equals(_o_.warehouses)) return false;
				return true;
			}
			return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += warehouses.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(warehouses);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from dataPool and are refilled by newData instead of being
	 * constructed each time.
	 */
	public static final class PoolData extends Data {

		/**
		 * Supplies new PoolData instances to the pool.
		 */
		public static BeanPool<xbean.WarehouseRole> dataPool = new BeanPool<xbean.WarehouseRole>() {
			protected xbean.WarehouseRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and deep-copies the given form into it; a null bean
		 * throws NullPointerException. When a transaction is current, the result is passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.WarehouseRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof WarehouseRole) data.assign((WarehouseRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool, where plain Data throws instead.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the map in place so that the pooled instance can be refilled later.
		 */
		public void _reset_unsafe_() {
			warehouses.clear();
		}

		/**
		 * Clears and refills the existing map rather than allocating one, taking each value from
		 * the Warehouse pool.
		 */
		private void assign(WarehouseRole _o_) {
			warehouses.clear();
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
				warehouses.put(_e_.getKey(), Warehouse.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			warehouses.clear();
			for (java.util.Map.Entry<Integer, xbean.Warehouse> _e_ : _o_.warehouses.entrySet())
				warehouses.put(_e_.getKey(), Warehouse.PoolData.newData(_e_.getValue()));
		}

		/**
		 * The copy is another pooled instance, not a plain Data.
		 */
		public xbean.WarehouseRole copy() {
			return newData(this);
		}

	}

}
