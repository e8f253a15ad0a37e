/*
 * Holds three collections for one record: an Integer-keyed map of Item values, an Integer-keyed
 * map of PeiYangLanInfo values, and a LinkedList of Integers. They come in four forms that convert
 * into each other through the assign overloads: the managed bean, the read-only Const view, the
 * detached Data holder and the pooled PoolData. marshal writes a field count and then each field
 * as a short tag followed by one nested stream. unmarshal loops over that count, dispatches on the
 * tag and skips tags it does not know. The bean's getters wrap its collections through Logs under
 * a LogKey of this bean and the field name, while the AsData getters return detached copies.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class ZhenYuShouRoleInfo extends XBean implements xbean.ZhenYuShouRoleInfo {
	/**
	 * Does nothing on the bean; PoolData overrides it to hand the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties all three collections in place, keeping the same collection objects in the fields.
	 */
	public void _reset_unsafe_() {
		zhenyushoucolumn.clear();
		peiyangcolumn.clear();
		peiyangunlocks.clear();
	}

	/**
	 * The int argument is never read; it only gives this constructor a signature distinct from the
	 * converting one. The parent and variable name go to XBean.
	 */
	ZhenYuShouRoleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
		peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
		peiyangunlocks = new LinkedList<Integer>();
	}

	/**
	 * Builds an empty root bean with no parent and no variable name.
	 */
	public ZhenYuShouRoleInfo() {
		this(0,null,null);
	}

	public ZhenYuShouRoleInfo(ZhenYuShouRoleInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to its outer bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	ZhenYuShouRoleInfo(xbean.ZhenYuShouRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof ZhenYuShouRoleInfo) assign((ZhenYuShouRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Makes a deep copy: each Item and PeiYangLanInfo is rebuilt as a child whose parent is this
	 * and whose variable name is the field's name, and the integer list is copied element by
	 * element. The source is verified before its fields are read.
	 */
	private void assign(ZhenYuShouRoleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
			zhenyushoucolumn.put(_e_.getKey(), new Item(_e_.getValue(), this, "zhenyushoucolumn"));
		peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
		for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
			peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo(_e_.getValue(), this, "peiyangcolumn"));
		peiyangunlocks = new LinkedList<Integer>();
		peiyangunlocks.addAll(_o_.peiyangunlocks);
	}

	/**
	 * Same copy as above, but the source is an unmanaged Data, so no verify call is made on it.
	 */
	private void assign(Data _o_) {
		zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
			zhenyushoucolumn.put(_e_.getKey(), new Item(_e_.getValue(), this, "zhenyushoucolumn"));
		peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
		for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
			peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo(_e_.getValue(), this, "peiyangcolumn"));
		peiyangunlocks = new LinkedList<Integer>();
		peiyangunlocks.addAll(_o_.peiyangunlocks);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of fields that follow; unmarshal uses it as its loop
		// count, so it must stay equal to the number of tagged fields written below.
		_os_.marshal((short)3);
		// Each field is a short tag followed by its contents, written into a fresh OctetsStream
		// and then added to the outer stream as one value, so a reader can pass over a whole field
		// it does not recognise.
		_os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// Entry count as compact_uint32, then each key as an int followed by the value's own
		// marshal output, in HashMap iteration order.
		_os_.compact_uint32(zhenyushoucolumn.size());
		for (Map.Entry<Integer, xbean.Item> _e_ : zhenyushoucolumn.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Switches back to the outer stream so the next tag lands there and not inside the nested
		// one.
		_os_ = _temp_map_;
		_os_.marshal((short)22530);
		OctetsStream _temp_map_1 = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(peiyangcolumn.size());
		for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : peiyangcolumn.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_1.marshal(_os_);
		_os_ = _temp_map_1;
		_os_.marshal((short)20483);
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		// List field: the count, then each integer in list order, which unmarshal rebuilds by
		// appending.
		_os_.compact_uint32(peiyangunlocks.size());
		for (Integer _v_ : peiyangunlocks) {
			_os_.marshal(_v_.intValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		// Returns the same outer stream that was passed in.
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per field named in the leading count, and the fields may arrive in any order.
		// For example, a count of 3 with tags 22529, 22530 and 20483 fills each collection once; a
		// tag matching no case goes to skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20483: {
				OctetsStream _temp_col_ = _os_;
				// The field's bytes are read as one octets value and parsed from a wrapped stream;
				// the outer stream is restored afterwards, so any bytes left unread inside the
				// nested value do not shift the outer position.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Appends to the list already in the field; it is not cleared first, so
					// unmarshalling into a non-empty bean adds to its entries.
					peiyangunlocks.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by a new one of capacity size*2 (20
				// entries gives capacity 40), dropping any existing entries; with fewer, entries
				// go into the existing map.
				if (size >= 12) {
					zhenyushoucolumn = new HashMap<Integer, xbean.Item>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this with the field's name as its
					// variable name, then filled from the stream; a repeated key overwrites the
					// earlier value.
					xbean.Item _v_ = new Item(0, this, "zhenyushoucolumn");
					_v_.unmarshal(_os_);
					zhenyushoucolumn.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.PeiYangLanInfo _v_ = new PeiYangLanInfo(0, this, "peiyangcolumn");
					_v_.unmarshal(_os_);
					peiyangcolumn.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ZhenYuShouRoleInfo copy() {
		_xdb_verify_unsafe_();
		return new ZhenYuShouRoleInfo(this);
	}

	@Override
	public xbean.ZhenYuShouRoleInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ZhenYuShouRoleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ZhenYuShouRoleInfo toBean() {
		_xdb_verify_unsafe_();
		return new ZhenYuShouRoleInfo(this); // same as copy
	}

	@Override
	public xbean.ZhenYuShouRoleInfo toDataIf() {
		// Always builds a new Data; toBeanIf below returns this bean itself without copying.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ZhenYuShouRoleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only view that reads this bean's own collections.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view of the outer bean: the reset methods and unmarshal throw, collection getters
	 * return Consts wrappers, and conversions, marshal and metadata delegate to the outer bean.
	 */
	private class Const implements xbean.ZhenYuShouRoleInfo {
		/**
		 * Used by the assign overloads and equals to reach the outer bean behind a view.
		 */
		ZhenYuShouRoleInfo nThis() {
			return ZhenYuShouRoleInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ZhenYuShouRoleInfo copy() {
			return ZhenYuShouRoleInfo.this.copy();
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toData() {
			return ZhenYuShouRoleInfo.this.toData();
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toPoolData() {
			return ZhenYuShouRoleInfo.this.toPoolData();
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toBean() {
			return ZhenYuShouRoleInfo.this.toBean();
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toDataIf() {
			return ZhenYuShouRoleInfo.this.toDataIf();
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toBeanIf() {
			return ZhenYuShouRoleInfo.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.Item> getZhenyushoucolumn() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			// Wraps the bean's live map with Consts.constMap; no copy is made here.
			return Consts.constMap(ZhenYuShouRoleInfo.this.zhenyushoucolumn);
		}

		@Override
		public Map<Integer, xbean.Item> getZhenyushoucolumnAsData() {
			// Builds a new HashMap in which each value is copied into an Item.Data, detached from
			// the bean.
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			ZhenYuShouRoleInfo _o_ = ZhenYuShouRoleInfo.this;
			Map<Integer, xbean.Item> zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
				zhenyushoucolumn.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			return zhenyushoucolumn;
		}

		@Override
		public Map<Integer, xbean.PeiYangLanInfo> getPeiyangcolumn() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(ZhenYuShouRoleInfo.this.peiyangcolumn);
		}

		@Override
		public Map<Integer, xbean.PeiYangLanInfo> getPeiyangcolumnAsData() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			ZhenYuShouRoleInfo _o_ = ZhenYuShouRoleInfo.this;
			Map<Integer, xbean.PeiYangLanInfo> peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
				peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo.Data(_e_.getValue()));
			return peiyangcolumn;
		}

		@Override
		public List<Integer> getPeiyangunlocks() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(ZhenYuShouRoleInfo.this.peiyangunlocks);
		}

		@Override
		public List<Integer> getPeiyangunlocksAsData() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			ZhenYuShouRoleInfo _o_ = ZhenYuShouRoleInfo.this;
			List<Integer> peiyangunlocks = new LinkedList<Integer>();
			peiyangunlocks.addAll(_o_.peiyangunlocks);
			return peiyangunlocks;
		}

		public Bean toConst() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ZhenYuShouRoleInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ZhenYuShouRoleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ZhenYuShouRoleInfo.this._xdb_verify_unsafe_();
			// Verifies access, then always throws, because a read-only view cannot be filled from
			// a stream.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ZhenYuShouRoleInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ZhenYuShouRoleInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ZhenYuShouRoleInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ZhenYuShouRoleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegating to the bean's equals means a view compares equal to its own bean and to
			// any bean or view holding equal collections.
			return ZhenYuShouRoleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ZhenYuShouRoleInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ZhenYuShouRoleInfo.this.toString();
		}
	}

	/**
	 * Detached holder with no parent: no access verification and no change logging, and its
	 * getters return the live collections, so callers change the Data directly.
	 */
	public static class Data implements xbean.ZhenYuShouRoleInfo {
		protected HashMap<Integer, xbean.Item> zhenyushoucolumn;
		protected HashMap<Integer, xbean.PeiYangLanInfo> peiyangcolumn;
		protected LinkedList<Integer> peiyangunlocks;

		/**
		 * Both reset methods throw in plain Data; PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
			peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
			peiyangunlocks = new LinkedList<Integer>();
		}

		/**
		 * Uses the same type dispatch as the bean's converting constructor.
		 */
		Data(xbean.ZhenYuShouRoleInfo _o1_) {
			if (_o1_ instanceof ZhenYuShouRoleInfo) assign((ZhenYuShouRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Nested values are copied into Item.Data and PeiYangLanInfo.Data, so the whole tree is
		 * detached from the source bean.
		 */
		private void assign(ZhenYuShouRoleInfo _o_) {
			zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
				zhenyushoucolumn.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
				peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo.Data(_e_.getValue()));
			peiyangunlocks = new LinkedList<Integer>();
			peiyangunlocks.addAll(_o_.peiyangunlocks);
		}

		private void assign(Data _o_) {
			zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
				zhenyushoucolumn.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
				peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo.Data(_e_.getValue()));
			peiyangunlocks = new LinkedList<Integer>();
			peiyangunlocks.addAll(_o_.peiyangunlocks);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so either form's unmarshal can read
			// the other's output.
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(zhenyushoucolumn.size());
			for (Map.Entry<Integer, xbean.Item> _e_ : zhenyushoucolumn.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)22530);
			OctetsStream _temp_map_1 = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(peiyangcolumn.size());
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : peiyangcolumn.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_1.marshal(_os_);
			_os_ = _temp_map_1;
			_os_.marshal((short)20483);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(peiyangunlocks.size());
			for (Integer _v_ : peiyangunlocks) {
				_os_.marshal(_v_.intValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20483: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						peiyangunlocks.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						zhenyushoucolumn = new HashMap<Integer, xbean.Item>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from the Pod factory methods instead of being created as
						// child beans, since Data has no parent to attach them to.
						xbean.Item _v_ = Pod.newItemData();
						_v_.unmarshal(_os_);
						zhenyushoucolumn.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 22530: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.PeiYangLanInfo _v_ = Pod.newPeiYangLanInfoData();
						_v_.unmarshal(_os_);
						peiyangcolumn.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ZhenYuShouRoleInfo copy() {
			// Returns a new plain Data, not one taken from the pool.
			return new Data(this);
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toBean() {
			// Builds a managed bean with no parent from this holder; toBeanIf does the same.
			return new ZhenYuShouRoleInfo(this, null, null);
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toDataIf() {
			// Returns this holder itself, since it is already in Data form.
			return this;
		}

		@Override
		public xbean.ZhenYuShouRoleInfo toBeanIf() {
			return new ZhenYuShouRoleInfo(this, null, null);
		}

		/**
		 * The xdb metadata methods and toConst throw, because a Data is not attached to any
		 * parent.
		 */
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
		public Map<Integer, xbean.Item> getZhenyushoucolumn() {
			// Returns the field itself, not a copy or wrapper.
			return zhenyushoucolumn;
		}

		@Override
		public Map<Integer, xbean.Item> getZhenyushoucolumnAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Item> zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
				zhenyushoucolumn.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			return zhenyushoucolumn;
		}

		@Override
		public Map<Integer, xbean.PeiYangLanInfo> getPeiyangcolumn() {
			return peiyangcolumn;
		}

		@Override
		public Map<Integer, xbean.PeiYangLanInfo> getPeiyangcolumnAsData() {
			Data _o_ = this;
			Map<Integer, xbean.PeiYangLanInfo> peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
				peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo.Data(_e_.getValue()));
			return peiyangcolumn;
		}

		@Override
		public List<Integer> getPeiyangunlocks() {
			return peiyangunlocks;
		}

		@Override
		public List<Integer> getPeiyangunlocksAsData() {
			Data _o_ = this;
			List<Integer> peiyangunlocks = new LinkedList<Integer>();
			peiyangunlocks.addAll(_o_.peiyangunlocks);
			return peiyangunlocks;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Compares only against Data, including PoolData, and field by field using the
			// collections' equals; a bean or Const view gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!zhenyushoucolumn.equals(_o_.zhenyushoucolumn)) return false;
				if (!peiyangcolumn.equals(_o_.peiyangcolumn)) return false;
				if (!peiyangunlocks.equals(_o_.peiyangunlocks)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Sums the three collection hash codes, consistent with equals comparing the same
			// three collections.
			int _h_ = 0;
			_h_ += zhenyushoucolumn.hashCode();
			_h_ += peiyangcolumn.hashCode();
			_h_ += peiyangunlocks.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			// Produces "(map,map,list)" using each collection's toString.
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(zhenyushoucolumn);
			_sb_.append(",");
			_sb_.append(peiyangcolumn);
			_sb_.append(",");
			_sb_.append(peiyangunlocks);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances that are taken from and returned to dataPool; their collections are cleared
	 * and refilled rather than reallocated.
	 */
	public static final class PoolData extends ZhenYuShouRoleInfo.Data {
		/**
		 * newBean supplies fresh PoolData instances to the pool.
		 */
		public static BeanPool<xbean.ZhenYuShouRoleInfo> dataPool = new BeanPool<xbean.ZhenYuShouRoleInfo>() {
			@Override
			protected xbean.ZhenYuShouRoleInfo newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.ZhenYuShouRoleInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ZhenYuShouRoleInfo) data.assign((ZhenYuShouRoleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is passed to Procedure.paddData; outside one it is
			// returned as is.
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
			// Clears the collections in place for reuse.
			zhenyushoucolumn.clear();
			peiyangcolumn.clear();
			peiyangunlocks.clear();
		}

		private void assign(ZhenYuShouRoleInfo _o_) {
			// Clears before filling because a pooled instance may still hold entries from earlier
			// use; nested values are also taken from their own pools.
			zhenyushoucolumn.clear();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
				zhenyushoucolumn.put(_e_.getKey(), Item.PoolData.newData(_e_.getValue()));
			peiyangcolumn.clear();
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
				peiyangcolumn.put(_e_.getKey(), PeiYangLanInfo.PoolData.newData(_e_.getValue()));
			peiyangunlocks.clear();
			peiyangunlocks.addAll(_o_.peiyangunlocks);
		}

		private void assign(Data _o_) {
			zhenyushoucolumn.clear();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
				zhenyushoucolumn.put(_e_.getKey(), Item.PoolData.newData(_e_.getValue()));
			peiyangcolumn.clear();
			for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
				peiyangcolumn.put(_e_.getKey(), PeiYangLanInfo.PoolData.newData(_e_.getValue()));
			peiyangunlocks.clear();
			peiyangunlocks.addAll(_o_.peiyangunlocks);
		}

		@Override
		public xbean.ZhenYuShouRoleInfo copy() {
			// Copying a pooled instance yields another pooled instance through newData.
			return newData(this);
		}

	}

	@Override
	public final boolean equals(Object _o1_) {
		// Accepts a bean or a Const view, unwrapping the view; a Data, or anything else, returns
		// false.
		_xdb_verify_unsafe_();
		ZhenYuShouRoleInfo _o_ = null;
		if (_o1_ instanceof ZhenYuShouRoleInfo) _o_ = (ZhenYuShouRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!zhenyushoucolumn.equals(_o_.zhenyushoucolumn)) return false;
		if (!peiyangcolumn.equals(_o_.peiyangcolumn)) return false;
		if (!peiyangunlocks.equals(_o_.peiyangunlocks)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Sums the three collection hash codes, matching the fields that equals compares.
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += zhenyushoucolumn.hashCode();
		_h_ += peiyangcolumn.hashCode();
		_h_ += peiyangunlocks.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zhenyushoucolumn);
		_sb_.append(",");
		_sb_.append(peiyangcolumn);
		_sb_.append(",");
		_sb_.append(peiyangunlocks);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// The two maps get ListenableMap entries and the list a ListenableChanged entry, named
		// with the same field names the getters use in their LogKeys.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("zhenyushoucolumn"));
		lb.add(new ListenableMap().setVarName("peiyangcolumn"));
		lb.add(new ListenableChanged().setVarName("peiyangunlocks"));
		return lb;
	}

	/**
	 * Keys map to Item children whose parent is this bean.
	 */
	protected HashMap<Integer, xbean.Item> zhenyushoucolumn;
	@Override
	public Map<Integer, xbean.Item> getZhenyushoucolumn() {
		_xdb_verify_unsafe_();
		// Returns the map wrapped by Logs.logMap under a LogKey of this bean and
		// "zhenyushoucolumn", so callers go through that wrapper instead of the raw field.
		return Logs.logMap(new LogKey(this, "zhenyushoucolumn"), zhenyushoucolumn);
	}

	@Override
	public Map<Integer, xbean.Item> getZhenyushoucolumnAsData() {
		// Detached copy: each value is copied into an Item.Data inside a new HashMap.
		_xdb_verify_unsafe_();
		ZhenYuShouRoleInfo _o_ = this;
		Map<Integer, xbean.Item> zhenyushoucolumn = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.zhenyushoucolumn.entrySet())
			zhenyushoucolumn.put(_e_.getKey(), new Item.Data(_e_.getValue()));
		return zhenyushoucolumn;
	}

	/**
	 * Keys map to PeiYangLanInfo children whose parent is this bean.
	 */
	protected HashMap<Integer, xbean.PeiYangLanInfo> peiyangcolumn;
	@Override
	public Map<Integer, xbean.PeiYangLanInfo> getPeiyangcolumn() {
		_xdb_verify_unsafe_();
		// Wrapped through Logs.logMap in the same way as the other map, keyed by "peiyangcolumn".
		return Logs.logMap(new LogKey(this, "peiyangcolumn"), peiyangcolumn);
	}

	@Override
	public Map<Integer, xbean.PeiYangLanInfo> getPeiyangcolumnAsData() {
		_xdb_verify_unsafe_();
		ZhenYuShouRoleInfo _o_ = this;
		Map<Integer, xbean.PeiYangLanInfo> peiyangcolumn = new HashMap<Integer, xbean.PeiYangLanInfo>();
		for (Map.Entry<Integer, xbean.PeiYangLanInfo> _e_ : _o_.peiyangcolumn.entrySet())
			peiyangcolumn.put(_e_.getKey(), new PeiYangLanInfo.Data(_e_.getValue()));
		return peiyangcolumn;
	}

	/**
	 * Integer list whose order is kept through marshal and unmarshal.
	 */
	protected LinkedList<Integer> peiyangunlocks;
	@Override
	public List<Integer> getPeiyangunlocks() {
		_xdb_verify_unsafe_();
		// Returns the list wrapped by Logs.logList under this bean's "peiyangunlocks" key.
		return Logs.logList(new LogKey(this, "peiyangunlocks"), peiyangunlocks);
	}

	@Override
	public List<Integer> getPeiyangunlocksAsData() {
		// Returns a new LinkedList holding the same integers, detached from the bean.
		_xdb_verify_unsafe_();
		ZhenYuShouRoleInfo _o_ = this;
		List<Integer> peiyangunlocks = new LinkedList<Integer>();
		peiyangunlocks.addAll(_o_.peiyangunlocks);
		return peiyangunlocks;
	}

}
