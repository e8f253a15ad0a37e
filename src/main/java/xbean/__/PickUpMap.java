/*
 * Keeps a map from int keys to ItemMap values in three forms: the tracked PickUpMap bean, a
 * read-only Const view of it, and a detached Data copy with a pooled PoolData subclass. Every
 * conversion between forms deep-copies each entry and wraps each value in the matching ItemMap
 * form: a child bean of this bean, an ItemMap.Data, or a pooled ItemMap.PoolData. Marshal and
 * unmarshal share one layout: a short field count, then for each field a short tag and a
 * length-prefixed block holding an entry count and key/value pairs. Bean methods call
 * _xdb_verify_unsafe_ before they touch state.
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

public final class PickUpMap extends XBean implements xbean.PickUpMap {
	/**
	 * In the bean form each value is an ItemMap whose parent is this bean and whose var name is
	 * "pickupitemsmap".
	 */
	protected HashMap<Integer, xbean.ItemMap> pickupitemsmap;

	/**
	 * Does nothing for the bean, whereas PoolData returns itself to its pool here.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the current map in place and keeps the same map instance.
	 */
	public void _reset_unsafe_() {
		pickupitemsmap.clear();
	}

	/**
	 * Creates an empty bean under parent _xp_ with var name _vn_; the public constructor passes
	 * null for both.
	 */
	PickUpMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
	}

	public PickUpMap() {
		this(0, null, null);
	}

	public PickUpMap(PickUpMap _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy path by the source's concrete form; a Const is unwrapped to the bean it
	 * views, and any other implementation throws UnsupportedOperationException.
	 */
	PickUpMap(xbean.PickUpMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PickUpMap)
			assign((PickUpMap)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each value becomes a new ItemMap child of this bean, so later edits to the
	 * source's items do not reach this copy.
	 */
	private void assign(PickUpMap _o_) {
		_o_._xdb_verify_unsafe_();
		pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
		for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
			pickupitemsmap.put(_e_.getKey(), new ItemMap(_e_.getValue(), this, "pickupitemsmap"));
	}

	private void assign(Data _o_) {
		pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
		for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
			pickupitemsmap.put(_e_.getKey(), new ItemMap(_e_.getValue(), this, "pickupitemsmap"));
	}

	/**
	 * For the map {7 -> item} it writes short 1 (one field), the tag, then a block with count 1,
	 * int 7 and the item's own encoding.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)0x5801);
      {
          // Entries are first written into a scratch stream so the caller's stream gets them as
          // one length-prefixed Octets block; _os_ is then pointed back at the caller's stream,
          // which is what gets returned.
          OctetsStream _temp_map_ = _os_;
          _os_ = new OctetsStream();
          _os_.compact_uint32(pickupitemsmap.size());
          for (Map.Entry<Integer, xbean.ItemMap> _e_ : pickupitemsmap.entrySet()) {
              _os_.marshal(_e_.getKey().intValue());
              _e_.getValue().marshal(_os_);
        }
          _temp_map_.marshal(_os_);
          _os_ = _temp_map_;
      }
		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field; the map tag reads the block, and any other
	 * tag is passed to XBean.skipUnknownField so the data after it still loads.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5801:
            {
                OctetsStream _temp_map_ = _os_;
                // Reads the whole block and parses the entries from their own stream; restoring
                // _temp_map_ afterwards resumes the outer stream just past the block.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // With 12 or more entries a fresh map sized size*2 is made, so 20 entries give an
                // initial capacity of 40; with fewer entries they are put into the existing map.
                if (size >= 12)
                    pickupitemsmap = new HashMap<Integer, xbean.ItemMap>(size * 2);
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each value is created as a child of this bean before it reads its own
                    // fields.
                    xbean.ItemMap _v_ = new ItemMap(0, this, "pickupitemsmap");
                    _v_.unmarshal(_os_);

                    // If a key repeats in the data, the later value replaces the earlier one.
                    pickupitemsmap.put(_k_, _v_);
                }
                _os_ = _temp_map_;
            }
            break;
			default: 
				XBean.skipUnknownField(_tid_, _os_); 
				break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a deep, detached copy with no parent.
	 */
	@Override
	public xbean.PickUpMap copy() {
		_xdb_verify_unsafe_();
		return new PickUpMap(this);
	}

	@Override
	public xbean.PickUpMap toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PickUpMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Builds a new detached bean even though this is already a bean.
	 */
	@Override
	public xbean.PickUpMap toBean() {
		_xdb_verify_unsafe_();
		return new PickUpMap(this); // same as copy()
	}

	@Override
	public xbean.PickUpMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself; toDataIf copies instead.
	 */
	@Override
	public xbean.PickUpMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Makes a new Const on each call; it reads this bean's live map rather than a copy.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, xbean.ItemMap> getPickupitemsmap() {
		_xdb_verify_unsafe_();
		// Returns the field wrapped by Logs.logMap under a LogKey for this bean and field name,
		// not the raw map.
		return Logs.logMap(new LogKey(this, "pickupitemsmap"), pickupitemsmap);
	}

	/**
	 * Returns a new map of ItemMap.Data copies, so changes to it never reach the bean.
	 */
	@Override
	public Map<Integer, xbean.ItemMap> getPickupitemsmapAsData() {
		_xdb_verify_unsafe_();
		PickUpMap _o_ = this;
		Map<Integer, xbean.ItemMap> pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
		for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
			pickupitemsmap.put(_e_.getKey(), new ItemMap.Data(_e_.getValue()));
		return pickupitemsmap;
	}

	/**
	 * A Const compares through the bean it views; a Data form is never equal to a bean, even when
	 * their entries match.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PickUpMap _o_ = null;
		if (_o1_ instanceof PickUpMap) _o_ = (PickUpMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!pickupitemsmap.equals(_o_.pickupitemsmap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Uses only the map's hash, so beans that are equal here also hash the same.
		_h_ += pickupitemsmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pickupitemsmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers a single ListenableMap under the same field name that the getter's LogKey uses.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("pickupitemsmap"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: reset and unmarshal throw, and the other calls delegate to
	 * the outer bean.
	 */
	private class Const implements xbean.PickUpMap {
		PickUpMap nThis() {
			return PickUpMap.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PickUpMap copy() {
			return nThis().copy();
		}

		@Override
		public xbean.PickUpMap toPoolData() {
			return nThis().toPoolData();
		}

		@Override
		public xbean.PickUpMap toData() {
			return nThis().toData();
		}

		@Override
		public xbean.PickUpMap toBean() {
			return nThis().toBean();
		}

		@Override
		public xbean.PickUpMap toDataIf() {
			return nThis().toDataIf();
		}

		@Override
		public xbean.PickUpMap toBeanIf() {
			return nThis().toBeanIf();
		}

		@Override
		public Map<Integer, xbean.ItemMap> getPickupitemsmap() {
			PickUpMap.this._xdb_verify_unsafe_();
			// Wraps the outer bean's live map with Consts.constMap instead of copying it.
			return Consts.constMap(PickUpMap.this.pickupitemsmap);
		}

		@Override
		public Map<Integer, xbean.ItemMap> getPickupitemsmapAsData() {
			PickUpMap.this._xdb_verify_unsafe_();
			PickUpMap _o_ = PickUpMap.this;
			Map<Integer, xbean.ItemMap> pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
			for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
				pickupitemsmap.put(_e_.getKey(), new ItemMap.Data(_e_.getValue()));
			return pickupitemsmap;
		}

		public Bean toConst() {
			PickUpMap.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PickUpMap.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return nThis().isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return nThis().marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0)
				throws MarshalException {
			PickUpMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return nThis().xdbParent();
		}

		public boolean xdbManaged() {
			return nThis().xdbManaged();
		}

		public String xdbVarname() {
			return nThis().xdbVarname();
		}

		public Long xdbObjId() {
			return nThis().xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return nThis().equals(obj);
		}

		@Override
		public int hashCode() {
			return nThis().hashCode();
		}

		@Override
		public String toString() {
			return nThis().toString();
		}

	}

	/**
	 * Detached form with no parent: the xdb* accessors and toConst throw, and the getter returns
	 * the raw map.
	 */
	public static class Data implements xbean.PickUpMap {
		protected HashMap<Integer, xbean.ItemMap> pickupitemsmap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
		}

		/**
		 * Uses the same dispatch as the bean constructor, but each value becomes an ItemMap.Data.
		 */
		Data(xbean.PickUpMap _o1_) {
			if (_o1_ instanceof PickUpMap)
				assign((PickUpMap)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(PickUpMap _o_) {
			pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
			for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
				pickupitemsmap.put(_e_.getKey(), new ItemMap.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
			for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
				pickupitemsmap.put(_e_.getKey(), new ItemMap.Data(_e_.getValue()));
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read what the other
		 * wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)0x5801);
          {
              OctetsStream _temp_map_ = _os_;
              _os_ = new OctetsStream();
              _os_.compact_uint32(pickupitemsmap.size());
              for (Map.Entry<Integer, xbean.ItemMap> _e_ : pickupitemsmap.entrySet()) {
                  _os_.marshal(_e_.getKey().intValue());
                  _e_.getValue().marshal(_os_);
            }
              _temp_map_.marshal(_os_);
              _os_ = _temp_map_;
          }
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5801:
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Applies the same capacity rule as the bean's unmarshal.
                    if (size >= 12)
                        pickupitemsmap = new HashMap<Integer, xbean.ItemMap>(size * 2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Values come from Pod.newItemMapData instead of being child beans of a
                        // parent.
                        xbean.ItemMap _v_ = Pod.newItemMapData();
                        _v_.unmarshal(_os_);

                        pickupitemsmap.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
				default: 
					XBean.skipUnknownField(_tid_, _os_); 
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.PickUpMap copy() {
			return new Data(this);
		}

		@Override
		public xbean.PickUpMap toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PickUpMap toData() {
			return new Data(this);
		}

		@Override
		public xbean.PickUpMap toBean() {
			// Builds a new root bean with no parent from this data.
			return new PickUpMap(this, null, null);
		}

		@Override
		public xbean.PickUpMap toDataIf() {
			// Returns this object without copying; toData always makes a new copy.
			return this;
		}

		@Override
		public xbean.PickUpMap toBeanIf() {
			return new PickUpMap(this, null, null);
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
		public Map<Integer, xbean.ItemMap> getPickupitemsmap() {
			// Returns the raw map, so callers change this Data directly.
			return pickupitemsmap;
		}

		@Override
		public Map<Integer, xbean.ItemMap> getPickupitemsmapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ItemMap> pickupitemsmap = new HashMap<Integer, xbean.ItemMap>();
			for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
				pickupitemsmap.put(_e_.getKey(), new ItemMap.Data(_e_.getValue()));
			return pickupitemsmap;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data objects, including PoolData, can be equal; a bean or Const always compares
			// unequal here.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!pickupitemsmap.equals(_o_.pickupitemsmap)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += pickupitemsmap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(pickupitemsmap);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Instances come from dataPool and get reused; their values are pooled ItemMap.PoolData
	 * objects.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.PickUpMap> dataPool = new BeanPool<xbean.PickUpMap>() {
			@Override
			protected xbean.PickUpMap newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from the bean, Data or Const, and returns it;
		 * a null bean throws NullPointerException.
		 */
		public static PoolData newData(xbean.PickUpMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if(bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof PickUpMap)
				data.assign((PickUpMap)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a running transaction the instance is handed to Procedure.paddData; outside
			// one, only the caller holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool rather than clearing it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			pickupitemsmap.clear();
		}

		private void assign(PickUpMap _o_) {
			// Clears first so a reused pooled instance holds only the source's entries.
			pickupitemsmap.clear();
			for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
				pickupitemsmap.put(_e_.getKey(), ItemMap.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			pickupitemsmap.clear();
			for (Map.Entry<Integer, xbean.ItemMap> _e_ : _o_.pickupitemsmap.entrySet())
				pickupitemsmap.put(_e_.getKey(), ItemMap.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.PickUpMap copy() {
			// Copying draws a new pooled instance instead of building a plain Data.
			return newData(this);
		}

	}

}
