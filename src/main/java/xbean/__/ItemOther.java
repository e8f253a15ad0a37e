/*
 * Holds one map from long keys to ItemOtherInfo values in four shapes that share the
 * xbean.ItemOther interface. ItemOther is the bean: it has a parent and a variable name, and it
 * hands out its map through Logs.logMap. Const is a read-only view over a bean, Data is a detached
 * copy, and PoolData is a Data reused through a BeanPool. The constructors, toData, toBean,
 * toPoolData and copy convert between shapes by copying each value into the matching ItemOtherInfo
 * shape. Every shape writes the same layout (field count 1, tag 22529, then the map as a nested
 * octets block), so a bean's output can be read as Data and the reverse.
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

public final class ItemOther extends XBean implements xbean.ItemOther {
	/**
	 * Entry values are ItemOtherInfo beans created with this bean as parent and "itemotherinfo" as
	 * variable name. getItemotherinfo and newListenable use the same name.
	 */
	protected HashMap<Long, xbean.ItemOtherInfo> itemotherinfo;

	public void _reset_unsafe_add_() {}

	public void _reset_unsafe_() {
		itemotherinfo.clear();
	}

	/**
	 * The int argument is ignored; it only separates this empty-map constructor from the copying
	 * one.
	 */
	ItemOther(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		itemotherinfo = new HashMap<>();
	}

	public ItemOther() {
		this(0, null, null);
	}

	public ItemOther(ItemOther _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime shape of the source, and a Const is unwrapped to the bean behind
	 * it. Any other type throws UnsupportedOperationException, and so does null, because
	 * instanceof fails for it.
	 */
	ItemOther(xbean.ItemOther _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ItemOther) {
			assign((ItemOther) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else {
			if (!(_o1_ instanceof Const)) {
				throw new UnsupportedOperationException();
			}
			assign(((Const) _o1_).nThis());
		}
	}

	/**
	 * Builds a fresh map and copies each value into a new ItemOtherInfo parented to this bean, so
	 * the copy holds no value objects of the source.
	 */
	private void assign(ItemOther _o_) {
		_o_._xdb_verify_unsafe_();
		itemotherinfo = new HashMap<>();
		for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
			itemotherinfo.put(_e_.getKey(), new ItemOtherInfo(_e_.getValue(), this, "itemotherinfo"));
		}
	}

	/**
	 * Same copy as above from a detached Data, without the _xdb_verify_unsafe_ call made on a bean
	 * source.
	 */
	private void assign(Data _o_) {
		itemotherinfo = new HashMap<>();
		for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
			itemotherinfo.put(_e_.getKey(), new ItemOtherInfo(_e_.getValue(), this, "itemotherinfo"));
		}
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count, then the tag of the only field; unmarshal loops over this count and
		// dispatches on the tag.
		_os_.marshal((short) 1);
		_os_.marshal((short) 22529);
		// the map is written into a nested stream and appended as one octets block
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// Entry count first, then each entry as its key written as a long followed by the value's
		// own encoding; unmarshal reads them back in this order.
		_os_.compact_uint32(itemotherinfo.size());
		for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : itemotherinfo.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Handles each tagged field named by the count. Unknown tags are skipped through
		// skipUnknownField, so input with extra fields can still be read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						// The map block is read as one octets value and parsed from its own
						// stream. The outer stream is then restored, so later fields are read from
						// where the block ends.
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// With 12 or more entries the field is replaced by a fresh map sized at
						// twice the count; for example, 20 entries give capacity 40. With fewer,
						// entries are added to the existing map.
						if (size >= 12) {
							itemotherinfo = new HashMap<>(size * 2);
						}
						for (; size > 0; size--) {
							long _k_ = 0L;
							_k_ = _os_.unmarshal_long();
							// Each value is a new bean parented to this one and filled by its own
							// unmarshal before insertion. If a key repeats, the last value read
							// stays.
							xbean.ItemOtherInfo _v_ = new ItemOtherInfo(0, this, "itemotherinfo");
							_v_.unmarshal(_os_);
							itemotherinfo.put(_k_, _v_);
						}
						_os_ = _temp_map_;
						break;
					}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ItemOther copy() {
		_xdb_verify_unsafe_();
		return new ItemOther(this);
	}

	@Override
	public xbean.ItemOther toPoolData() {
		// Returns a reused PoolData from the shared pool instead of a new Data; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ItemOther toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ItemOther toBean() {
		_xdb_verify_unsafe_();
		return new ItemOther(this);
	}

	@Override
	public xbean.ItemOther toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ItemOther toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only Const view over this same bean, so later changes to the
	 * bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Long, xbean.ItemOtherInfo> getItemotherinfo() {
		_xdb_verify_unsafe_();
		// Returns the bean's own map passed through Logs.logMap with a LogKey of this bean and the
		// field name, not a copy.
		return Logs.logMap(new LogKey(this, "itemotherinfo"), itemotherinfo);
	}

	@Override
	public Map<Long, xbean.ItemOtherInfo> getItemotherinfoAsData() {
		_xdb_verify_unsafe_();
		ItemOther _o_ = this;
		Map<Long, xbean.ItemOtherInfo> itemotherinfo = new HashMap<>();
		for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
			itemotherinfo.put(_e_.getKey(), new ItemOtherInfo.Data(_e_.getValue()));
		}
		return itemotherinfo;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ItemOther _o_ = null;
		// Accepts another bean or a Const view, which is unwrapped to its bean. A Data with the
		// same entries gives false, and Data.equals likewise rejects beans.
		if (_o1_ instanceof ItemOther) {
			_o_ = (ItemOther) _o1_;
		} else {
			if (!(_o1_ instanceof Const)) {
				return false;
			}
			_o_ = ((Const) _o1_).nThis();
		}
		if (!itemotherinfo.equals(_o_.itemotherinfo)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Only the map contributes, which matches equals comparing only the map.
		_h_ += itemotherinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the map's own toString inside parentheses; for example, an empty map gives ({}).
		_sb_.append("(");
		_sb_.append(itemotherinfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one listenable map under "itemotherinfo", the variable name also used by the
		// LogKey in getItemotherinfo.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("itemotherinfo"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads and conversions delegate to it, while both
	 * reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ItemOther {
		ItemOther nThis() {
			return ItemOther.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ItemOther copy() {
			return ItemOther.this.copy();
		}

		@Override
		public xbean.ItemOther toPoolData() {
			return ItemOther.this.toPoolData();
		}

		@Override
		public xbean.ItemOther toData() {
			return ItemOther.this.toData();
		}

		@Override
		public xbean.ItemOther toBean() {
			return ItemOther.this.toBean();
		}

		@Override
		public xbean.ItemOther toDataIf() {
			return ItemOther.this.toDataIf();
		}

		@Override
		public xbean.ItemOther toBeanIf() {
			return ItemOther.this.toBeanIf();
		}

		@Override
		public Map<Long, xbean.ItemOtherInfo> getItemotherinfo() {
			ItemOther.this._xdb_verify_unsafe_();
			// Wraps the bean's own map with Consts.constMap instead of the Logs.logMap wrapper the
			// bean hands out.
			return Consts.constMap(ItemOther.this.itemotherinfo);
		}

		@Override
		public Map<Long, xbean.ItemOtherInfo> getItemotherinfoAsData() {
			ItemOther.this._xdb_verify_unsafe_();
			ItemOther _o_ = ItemOther.this;
			Map<Long, xbean.ItemOtherInfo> itemotherinfo = new HashMap<>();
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
				itemotherinfo.put(_e_.getKey(), new ItemOtherInfo.Data(_e_.getValue()));
			}
			return itemotherinfo;
		}

		public Bean toConst() {
			ItemOther.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Answers true here, while Data and PoolData answer false.
		 */
		public boolean isConst() {
			ItemOther.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ItemOther.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ItemOther.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ItemOther.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ItemOther.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ItemOther.this.xdbManaged();
		}

		public String xdbVarname() {
			return ItemOther.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ItemOther.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ItemOther.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ItemOther.this.hashCode();
		}

		@Override
		public String toString() {
			return ItemOther.this.toString();
		}
	}

	/**
	 * Detached copy with no parent. The xdb accessors, toConst and both reset methods throw
	 * UnsupportedOperationException, and getItemotherinfo returns the plain map itself.
	 */
	public static class Data implements xbean.ItemOther {
		protected HashMap<Long, xbean.ItemOtherInfo> itemotherinfo;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			itemotherinfo = new HashMap<>();
		}

		/**
		 * Same dispatch as the bean's copying constructor, but values become ItemOtherInfo.Data
		 * copies instead of parented beans.
		 */
		Data(xbean.ItemOther _o1_) {
			if (_o1_ instanceof ItemOther) {
				assign((ItemOther) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else {
				if (!(_o1_ instanceof Const)) {
					throw new UnsupportedOperationException();
				}
				assign(((Const) _o1_).nThis());
			}
		}

		private void assign(ItemOther _o_) {
			itemotherinfo = new HashMap<>();
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
				itemotherinfo.put(_e_.getKey(), new ItemOtherInfo.Data(_e_.getValue()));
			}
		}

		private void assign(Data _o_) {
			itemotherinfo = new HashMap<>();
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
				itemotherinfo.put(_e_.getKey(), new ItemOtherInfo.Data(_e_.getValue()));
			}
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so either shape can read the other's
			// output.
			_os_.marshal((short) 1);
			_os_.marshal((short) 22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(itemotherinfo.size());
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : itemotherinfo.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 22529:
						{
							OctetsStream _temp_map_ = _os_;
							_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
							int size = _os_.uncompact_uint32();
							// As in the bean's unmarshal, 12 or more entries replace the map with
							// one of twice that capacity. Values come from
							// Pod.newItemOtherInfoData instead of being created as parented beans.
							if (size >= 12) {
								itemotherinfo = new HashMap<>(size * 2);
							}
							for (; size > 0; size--) {
								long _k_ = 0L;
								_k_ = _os_.unmarshal_long();
								xbean.ItemOtherInfo _v_ = Pod.newItemOtherInfoData();
								_v_.unmarshal(_os_);
								itemotherinfo.put(_k_, _v_);
							}
							_os_ = _temp_map_;
							break;
						}
					default:
						XBean.skipUnknownField(_tid_, _os_);
						break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.ItemOther copy() {
			return new Data(this);
		}

		@Override
		public xbean.ItemOther toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ItemOther toData() {
			return new Data(this);
		}

		@Override
		public xbean.ItemOther toBean() {
			// The new bean has no parent and no variable name.
			return new ItemOther(this, null, null);
		}

		@Override
		public xbean.ItemOther toDataIf() {
			// Already detached, so it is returned as is; toData and copy build a new Data.
			return this;
		}

		@Override
		public xbean.ItemOther toBeanIf() {
			return new ItemOther(this, null, null);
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
		public Map<Long, xbean.ItemOtherInfo> getItemotherinfo() {
			return itemotherinfo;
		}

		@Override
		public Map<Long, xbean.ItemOtherInfo> getItemotherinfoAsData() {
			Data _o_ = this;
			Map<Long, xbean.ItemOtherInfo> itemotherinfo = new HashMap<>();
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
				itemotherinfo.put(_e_.getKey(), new ItemOtherInfo.Data(_e_.getValue()));
			}
			return itemotherinfo;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const with the same
			// entries gives false.
			if (!(_o1_ instanceof Data)) {
				return false;
			}
			Data _o_ = (Data) _o1_;
			if (!itemotherinfo.equals(_o_.itemotherinfo)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemotherinfo.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemotherinfo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * The factory makes PoolData instances, which is why newData can cast what the pool
		 * returns.
		 */
		public static BeanPool<xbean.ItemOther> dataPool = new BeanPool<xbean.ItemOther>() {
			@Override
			protected xbean.ItemOther newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then refills it according to the source's shape, as the
		 * constructors do. A null source throws NullPointerException, and an unknown shape throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ItemOther bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof ItemOther) {
				data.assign((ItemOther) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else {
				if (!(bean instanceof Const)) {
					throw new UnsupportedOperationException();
				}
				data.assign(((Const) bean).nThis());
			}
			// pooled data taken inside a transaction is handed to the running procedure
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool instead of throwing as Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place, keeping the same map object for the next reuse.
			itemotherinfo.clear();
		}

		private void assign(ItemOther _o_) {
			// Clears the reused map before refilling, so entries from an earlier use do not
			// survive. Each value is itself a pooled ItemOtherInfo copy.
			itemotherinfo.clear();
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
				itemotherinfo.put(_e_.getKey(), ItemOtherInfo.PoolData.newData(_e_.getValue()));
			}
		}

		private void assign(Data _o_) {
			itemotherinfo.clear();
			for (Map.Entry<Long, xbean.ItemOtherInfo> _e_ : _o_.itemotherinfo.entrySet()) {
				itemotherinfo.put(_e_.getKey(), ItemOtherInfo.PoolData.newData(_e_.getValue()));
			}
		}

		@Override
		public xbean.ItemOther copy() {
			// Overrides Data.copy, so a copy of pooled data also comes from the pool and goes
			// through newData's transaction step.
			return newData(this);
		}
	}
}
