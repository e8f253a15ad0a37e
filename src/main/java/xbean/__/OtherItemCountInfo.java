/*
 * Stores a map from int keys to ItemCount records in several forms: a bean managed by xdb, a
 * read-only Const view of that bean, a detached Data copy, and a PoolData subclass whose instances
 * are reused. Every conversion between forms deep-copies each ItemCount value into the matching
 * ItemCount form, so no form shares a value object with another. marshal writes a field count of 1
 * and tag 22529, then the map as one nested octets block. unmarshal reads fields by tag and skips
 * tags it does not know. Most bean methods call _xdb_verify_unsafe_ before they touch state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class OtherItemCountInfo extends XBean implements xbean.OtherItemCountInfo
{
	/**
	 * Each value is an ItemCount whose parent is this bean under the var name "itemcount", both
	 * when copied in by assign and when decoded by unmarshal.
	 */
	protected HashMap<Integer, xbean.ItemCount> itemcount;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Clears the map in place, so the same HashMap instance stays in use.
		itemcount.clear();
	}

	/**
	 * The int argument is never read; it only gives this constructor a signature distinct from the
	 * copy constructors.
	 */
	OtherItemCountInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		itemcount = new HashMap<Integer, xbean.ItemCount>();
	}

	public OtherItemCountInfo() {
		this(0, null, null);
	}

	public OtherItemCountInfo(OtherItemCountInfo _o_) {
		this(_o_, null, null);
	}

	OtherItemCountInfo(xbean.OtherItemCountInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Dispatches on the runtime type. A Const is unwrapped to the bean that owns it, and any
		// other implementation is rejected with UnsupportedOperationException.
		if (_o1_ instanceof OtherItemCountInfo) assign((OtherItemCountInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(OtherItemCountInfo _o_) {
		// Verifies the source bean before reading its map. Each value is then rebuilt as a new
		// ItemCount child of this bean, so the two beans never share nested objects.
		_o_._xdb_verify_unsafe_();
		itemcount = new HashMap<Integer, xbean.ItemCount>();
		for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
			itemcount.put(_e_.getKey(), new ItemCount(_e_.getValue(), this, "itemcount"));
	}

	/**
	 * Skips verification because a Data copy is detached, but still rebuilds every value as a
	 * child of this bean.
	 */
	private void assign(Data _o_) {
		itemcount = new HashMap<Integer, xbean.ItemCount>();
		for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
			itemcount.put(_e_.getKey(), new ItemCount(_e_.getValue(), this, "itemcount"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The header declares one field and gives its tag, 22529.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is written into a fresh temporary stream and then appended as a single octets
		// block, which unmarshal reads back with unmarshal_Octets.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// The block holds the compact entry count, then each key as an int followed by its
		// marshaled ItemCount.
		_os_.compact_uint32(itemcount.size());
		for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : itemcount.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream so the return value is the same stream that was passed in.
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
	    // The leading short is the number of tagged fields that follow; each loop pass handles one
	    // tag.
	    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// The map is parsed from its own wrapped stream, so the outer stream moves past
				// the whole block even when parsing stops partway.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by one presized to twice the count,
				// for example capacity 40 for 20 entries. Smaller counts keep the current map.
				if (size >= 12) {
					itemcount = new HashMap<Integer, xbean.ItemCount>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this bean before its own fields are
					// decoded into it.
					xbean.ItemCount _v_ = new ItemCount(0, this, "itemcount");
					_v_.unmarshal(_os_);
					itemcount.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default: {
				// Unknown tags are skipped rather than rejected, which lets streams carrying extra
				// fields still load.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.OtherItemCountInfo copy() {
		_xdb_verify_unsafe_();
		// The copy has a null parent and var name and holds deep copies of every value.
		return new OtherItemCountInfo(this);
	}

	@Override
	public xbean.OtherItemCountInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.OtherItemCountInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OtherItemCountInfo toBean() {
		_xdb_verify_unsafe_();
		return new OtherItemCountInfo(this);
	}

	@Override
	public xbean.OtherItemCountInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OtherItemCountInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, whereas toBean always builds a new one.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<Integer, xbean.ItemCount> getItemcount() {
		_xdb_verify_unsafe_();
		// Hands out the map wrapped by xdb.Logs.logMap under the key (this, "itemcount") instead
		// of the raw field.
		return xdb.Logs.logMap(new LogKey(this, "itemcount"), itemcount);
	}

	@Override
	public java.util.Map<Integer, xbean.ItemCount> getItemcountAsData() {
		_xdb_verify_unsafe_();
		OtherItemCountInfo _o_ = this;
		java.util.Map<Integer, xbean.ItemCount> itemcount = new HashMap<Integer, xbean.ItemCount>();
		for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
			itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
		return itemcount;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OtherItemCountInfo _o_ = null;
		// Accepts a bean or a Const view, unwrapping the view. Any Data object compares unequal
		// even when its contents match.
		if (_o1_ instanceof OtherItemCountInfo) _o_ = (OtherItemCountInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!itemcount.equals(_o_.itemcount)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash comes from the map alone, matching equals, which compares only the map.
		_h_ += itemcount.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemcount);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A read-only view that forwards reads to the owning bean and throws on reset and unmarshal.
	 */
	private class Const implements xbean.OtherItemCountInfo
	{
		OtherItemCountInfo nThis() {
			return OtherItemCountInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OtherItemCountInfo copy() {
			return OtherItemCountInfo.this.copy();
		}

		@Override
		public xbean.OtherItemCountInfo toPoolData() {
			return OtherItemCountInfo.this.toPoolData();
		}

		@Override
		public xbean.OtherItemCountInfo toData() {
			return OtherItemCountInfo.this.toData();
		}

		@Override
		public xbean.OtherItemCountInfo toBean() {
			return OtherItemCountInfo.this.toBean();
		}

		@Override
		public xbean.OtherItemCountInfo toDataIf() {
			return OtherItemCountInfo.this.toDataIf();
		}

		@Override
		public xbean.OtherItemCountInfo toBeanIf() {
			return OtherItemCountInfo.this.toBeanIf();
		}

		@Override
		public java.util.Map<Integer, xbean.ItemCount> getItemcount() {
			_xdb_verify_unsafe_();
			// Returns the map through xdb.Consts.constMap instead of the log wrapper the bean
			// uses.
			return xdb.Consts.constMap(OtherItemCountInfo.this.itemcount);
		}

		@Override
		public java.util.Map<Integer, xbean.ItemCount> getItemcountAsData() {
			_xdb_verify_unsafe_();
			OtherItemCountInfo _o_ = OtherItemCountInfo.this;
			java.util.Map<Integer, xbean.ItemCount> itemcount = new HashMap<Integer, xbean.ItemCount>();
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
				itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
			return itemcount;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return OtherItemCountInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OtherItemCountInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			// Decoding into a read-only view is refused after the verify check.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return OtherItemCountInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return OtherItemCountInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return OtherItemCountInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return OtherItemCountInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return OtherItemCountInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OtherItemCountInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return OtherItemCountInfo.this.toString();
		}

	}

	/**
	 * A plain detached copy that does no verification. Its xdb metadata calls and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.OtherItemCountInfo {
		protected HashMap<Integer, xbean.ItemCount> itemcount;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			itemcount = new HashMap<Integer, xbean.ItemCount>();
		}

		/**
		 * Uses the same type dispatch as the bean constructor, but copies values as ItemCount.Data
		 * rather than child beans.
		 */
		Data(xbean.OtherItemCountInfo _o1_) {
			if (_o1_ instanceof OtherItemCountInfo) assign((OtherItemCountInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OtherItemCountInfo _o_) {
			itemcount = new HashMap<Integer, xbean.ItemCount>();
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
				itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			itemcount = new HashMap<Integer, xbean.ItemCount>();
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
				itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(itemcount.size());
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : itemcount.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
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
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						itemcount = new HashMap<Integer, xbean.ItemCount>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newItemCountData, not from beans tied to a parent.
						xbean.ItemCount _v_ = Pod.newItemCountData();
						_v_.unmarshal(_os_);
						itemcount.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.OtherItemCountInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.OtherItemCountInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OtherItemCountInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.OtherItemCountInfo toBean() {
			// Converting to a bean yields a new, unmanaged bean with a null parent and var name.
			return new OtherItemCountInfo(this, null, null);
		}

		@Override
		public xbean.OtherItemCountInfo toDataIf() {
			// Returns this object itself, whereas toData always makes a copy.
			return this;
		}

		@Override
		public xbean.OtherItemCountInfo toBeanIf() {
			return new OtherItemCountInfo(this, null, null);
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

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public java.util.Map<Integer, xbean.ItemCount> getItemcount() {
			// Returns the raw field, so edits through the result change this Data directly.
			return itemcount;
		}

		@Override
		public java.util.Map<Integer, xbean.ItemCount> getItemcountAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.ItemCount> itemcount = new HashMap<Integer, xbean.ItemCount>();
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
				itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
			return itemcount;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its PoolData subclass can be equal to a Data; a bean with the same map
			// is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!itemcount.equals(_o_.itemcount)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemcount.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemcount);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data subclass whose instances are taken from and returned to a shared BeanPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.OtherItemCountInfo> dataPool = new BeanPool<xbean.OtherItemCountInfo>() {
			@Override
			protected xbean.OtherItemCountInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.OtherItemCountInfo bean) {
			// Takes a pooled instance, then refills it from the given object according to that
			// object's type.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
	
			if (bean instanceof OtherItemCountInfo) data.assign((OtherItemCountInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
	
			// Inside a current transaction the filled instance is also passed to
			// xdb.Procedure.paddData.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
	
			return data;
		}
	
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool instead of throwing the way Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			itemcount.clear();
		}

		private void assign(OtherItemCountInfo _o_) {
			// Clears the reused map first so entries from an earlier use do not survive. Values
			// become pooled ItemCount data.
			itemcount.clear();
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
				itemcount.put(_e_.getKey(), ItemCount.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			itemcount.clear();
			for (java.util.Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
				itemcount.put(_e_.getKey(), ItemCount.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.OtherItemCountInfo copy() {
			// Each copy draws another instance from the pool.
			return newData(this);
		}
	}

	/**
	 * Exposes a single listenable map named "itemcount", the same var name getItemcount uses for
	 * its LogKey.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("itemcount"));
		return lb;
	}
}
