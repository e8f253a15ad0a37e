/*
 * Holds a map from long keys to GudongRankRecord values in three forms sharing one interface: the
 * bean itself, a read-only Const view over that bean, and a detached Data copy with a pooled
 * PoolData subtype. Conversions between forms copy each entry into the target form's record type:
 * a Data built from a bean holds GudongRankRecord.Data values, and a bean built from Data holds
 * child records parented to it. The bean and Data write the same wire layout, a field count, a tag
 * and the map packed as one nested octet block, and each can read what the other wrote. Bean
 * methods call _xdb_verify_unsafe_ before touching the map, and getRecords returns the map wrapped
 * by Logs.logMap under a LogKey for this bean and "records".
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class GudongRankRecordMap extends XBean implements xbean.GudongRankRecordMap {
	/**
	 * Child records are created with this bean as parent and the var name "records", the same name
	 * used by getRecords' LogKey and by newListenable.
	 */
	protected HashMap<Long, xbean.GudongRankRecord> records;
	public void _reset_unsafe_add_() {
	}
	public void _reset_unsafe_() {
		// Empties the map in place; the map object itself is kept.
		records.clear();
	}
	/**
	 * The int parameter only selects this overload; parent and var name go to XBean, and the map
	 * starts empty.
	 */
	GudongRankRecordMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new HashMap<Long, xbean.GudongRankRecord>();
	}
	public GudongRankRecordMap() {
		this(0, null, null);
	}
	public GudongRankRecordMap(GudongRankRecordMap _o_) {
		this(_o_, null, null);
	}
	GudongRankRecordMap(xbean.GudongRankRecordMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Dispatches on the source's concrete form: a Const is unwrapped to the bean it views, and
		// any other implementation of the interface raises UnsupportedOperationException.
		if (_o1_ instanceof GudongRankRecordMap) {
			assign((GudongRankRecordMap) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}
	private void assign(GudongRankRecordMap _o_) {
		_o_._xdb_verify_unsafe_();
		records = new HashMap<Long, xbean.GudongRankRecord>();
		// Each value is wrapped in a new GudongRankRecord parented to this bean under "records",
		// so the copy's map holds its own record objects rather than the source's.
		for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new GudongRankRecord(_e_.getValue(), this, "records"));
	}
	private void assign(Data _o_) {
		records = new HashMap<Long, xbean.GudongRankRecord>();
		// Same copy as above, but a Data source is read without the verify call made on a bean
		// source.
		for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new GudongRankRecord(_e_.getValue(), this, "records"));
	}
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Header: one field follows, identified by tag 22529; unmarshal matches on the same tag.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is written into a fresh stream and appended below as a single octet block, so a
		// reader that does not know the tag can skip it whole. Example: two entries give compact
		// size 2, then key, record, key, record inside the block.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : records.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream so the return value is the stream passed in, now with the
		// block appended.
		_os_ = _temp_map_;
		return _os_;
	}
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then each field's tag; tags other than the map's go to
		// skipUnknownField, so streams carrying extra fields still parse.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Unwraps the nested block so the entry loop reads only within it; the outer
				// stream is restored after the loop.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// presize the map for larger entry counts
				if (size >= 12) {
					// With 20 entries this makes a new map of initial capacity 40; below 12
					// entries the entries are added to the map already held.
					records = new HashMap<Long, xbean.GudongRankRecord>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0L;
					_k_ = _os_.unmarshal_long();
					// Each value is created as a child of this map before its own fields are read
					// from the block.
					xbean.GudongRankRecord _v_ = new GudongRankRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.put(_k_, _v_);
				}
				_os_ = _temp_map_;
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
	public xbean.GudongRankRecordMap copy() {
		_xdb_verify_unsafe_();
		// Returns a new bean with no parent or var name, filled through the bean-copy assign.
		return new GudongRankRecordMap(this);
	}
	@Override
	public xbean.GudongRankRecordMap toPoolData() {
		// Takes a pooled instance filled from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}
	@Override
	public xbean.GudongRankRecordMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.GudongRankRecordMap toBean() {
		_xdb_verify_unsafe_();
		return new GudongRankRecordMap(this);
	}
	@Override
	public xbean.GudongRankRecordMap toDataIf() {
		_xdb_verify_unsafe_();
		// The If methods copy only when the form differs: on a bean toDataIf builds a new Data
		// while toBeanIf returns this, and on Data the roles are reversed.
		return new Data(this);
	}
	@Override
	public xbean.GudongRankRecordMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view; the view reads this bean's live map, not a copy.
		return new Const();
	}
	@Override
	public java.util.Map<Long, xbean.GudongRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "records"), records);
	}
	@Override
	public java.util.Map<Long, xbean.GudongRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		GudongRankRecordMap _o_ = this;
		// Builds a fresh HashMap of GudongRankRecord.Data values, so callers can add or remove
		// entries without changing this bean's map.
		java.util.Map<Long, xbean.GudongRankRecord> records = new HashMap<Long, xbean.GudongRankRecord>();
		for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new GudongRankRecord.Data(_e_.getValue()));
		return records;
	}
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GudongRankRecordMap _o_ = null;
		// A Const compares as the bean it views, so a bean equals its own toConst view; a Data
		// never equals a bean, since only these two types are accepted.
		if (_o1_ instanceof GudongRankRecordMap) _o_ = (GudongRankRecordMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash comes from the map alone, matching what equals compares.
		_h_ += records.hashCode();
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// Registers the single field as a listenable map under "records", the same name used for
		// LogKey and child records.
		lb.add(new xdb.logs.ListenableMap().setVarName("records"));
		return lb;
	}
	/**
	 * Read-only view of the enclosing bean: the reset methods and unmarshal throw
	 * UnsupportedOperationException, while reads, conversions and marshal delegate to the bean.
	 */
	private class Const implements xbean.GudongRankRecordMap {
		GudongRankRecordMap nThis() {
			return GudongRankRecordMap.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public xbean.GudongRankRecordMap copy() {
			return GudongRankRecordMap.this.copy();
		}
		@Override
		public xbean.GudongRankRecordMap toPoolData() {
			return GudongRankRecordMap.this.toPoolData();
		}
		@Override
		public xbean.GudongRankRecordMap toData() {
			return GudongRankRecordMap.this.toData();
		}
		@Override
		public xbean.GudongRankRecordMap toBean() {
			return GudongRankRecordMap.this.toBean();
		}
		@Override
		public xbean.GudongRankRecordMap toDataIf() {
			return GudongRankRecordMap.this.toDataIf();
		}
		@Override
		public xbean.GudongRankRecordMap toBeanIf() {
			return GudongRankRecordMap.this.toBeanIf();
		}
		@Override
		public java.util.Map<Long, xbean.GudongRankRecord> getRecords() {
			GudongRankRecordMap.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap instead of the Logs.logMap wrapper the bean
			// returns.
			return Consts.constMap(GudongRankRecordMap.this.records);
		}
		@Override
		public java.util.Map<Long, xbean.GudongRankRecord> getRecordsAsData() {
			GudongRankRecordMap.this._xdb_verify_unsafe_();
			GudongRankRecordMap _o_ = GudongRankRecordMap.this;
			java.util.Map<Long, xbean.GudongRankRecord> records = new HashMap<Long, xbean.GudongRankRecord>();
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new GudongRankRecord.Data(_e_.getValue()));
			return records;
		}
		public Bean toConst() {
			GudongRankRecordMap.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself instead of wrapping again.
			return this;
		}
		public boolean isConst() {
			GudongRankRecordMap.this._xdb_verify_unsafe_();
			return true;
		}
		@Override
		public boolean isData() {
			return GudongRankRecordMap.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream os) {
			return GudongRankRecordMap.this.marshal(os);
		}
		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			GudongRankRecordMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return GudongRankRecordMap.this.xdbParent();
		}
		public boolean xdbManaged() {
			return GudongRankRecordMap.this.xdbManaged();
		}
		public String xdbVarname() {
			return GudongRankRecordMap.this.xdbVarname();
		}
		public Long xdbObjId() {
			return GudongRankRecordMap.this.xdbObjId();
		}
		@Override
		public boolean equals(Object obj) {
			return GudongRankRecordMap.this.equals(obj);
		}
		@Override
		public int hashCode() {
			return GudongRankRecordMap.this.hashCode();
		}
		@Override
		public String toString() {
			return GudongRankRecordMap.this.toString();
		}
	}
	/**
	 * Detached copy with no parent links: xdbParent, xdbVarname, xdbManaged, xdbObjId and toConst
	 * all throw, and values are data records rather than child beans.
	 */
	public static class Data implements xbean.GudongRankRecordMap {
		protected HashMap<Long, xbean.GudongRankRecord> records;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
			records = new HashMap<Long, xbean.GudongRankRecord>();
		}
		Data(xbean.GudongRankRecordMap _o1_) {
			// Same dispatch as the bean's copy constructor; a Const is unwrapped to its bean
			// first.
			if (_o1_ instanceof GudongRankRecordMap) {
				assign((GudongRankRecordMap) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}
		private void assign(GudongRankRecordMap _o_) {
			records = new HashMap<Long, xbean.GudongRankRecord>();
			// Copies from a bean without the verify call the bean's own methods make; each value
			// becomes a new GudongRankRecord.Data.
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new GudongRankRecord.Data(_e_.getValue()));
		}
		private void assign(Data _o_) {
			records = new HashMap<Long, xbean.GudongRankRecord>();
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new GudongRankRecord.Data(_e_.getValue()));
		}
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : records.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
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
					// presize the map for larger entry counts
					if (size >= 12) {
						records = new HashMap<Long, xbean.GudongRankRecord>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0L;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newGudongRankRecordData rather than being built as
						// child beans, since a Data has no parent to attach them to.
						xbean.GudongRankRecord _v_ = Pod.newGudongRankRecordData();
						_v_.unmarshal(_os_);
						records.put(_k_, _v_);
					}
					_os_ = _temp_map_;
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
		public xbean.GudongRankRecordMap copy() {
			return new Data(this);
		}
		@Override
		public xbean.GudongRankRecordMap toPoolData() {
			return PoolData.newData(this);
		}
		@Override
		public xbean.GudongRankRecordMap toData() {
			return new Data(this);
		}
		@Override
		public xbean.GudongRankRecordMap toBean() {
			// A bean built from Data gets no parent or var name.
			return new GudongRankRecordMap(this, null, null);
		}
		@Override
		public xbean.GudongRankRecordMap toDataIf() {
			// Already data, so no copy is made.
			return this;
		}
		@Override
		public xbean.GudongRankRecordMap toBeanIf() {
			return new GudongRankRecordMap(this, null, null);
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
		public java.util.Map<Long, xbean.GudongRankRecord> getRecords() {
			return records;
		}
		@Override
		public java.util.Map<Long, xbean.GudongRankRecord> getRecordsAsData() {
			Data _o_ = this;
			java.util.Map<Long, xbean.GudongRankRecord> records = new HashMap<Long, xbean.GudongRankRecord>();
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new GudongRankRecord.Data(_e_.getValue()));
			return records;
		}
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data compares equal; a PoolData qualifies as a Data, but a bean or
			// Const holding the same entries does not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!records.equals(_o_.records)) return false;
				return true;
			}
			return false;
		}
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += records.hashCode();
			return _h_;
		}
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(records);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data recycled through dataPool instead of allocated per use; its map is cleared and refilled
	 * in place.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.GudongRankRecordMap> dataPool = new BeanPool<xbean.GudongRankRecordMap>() {
			@Override
			protected xbean.GudongRankRecordMap newBean() { return new PoolData();}
		};
		/**
		 * Fills a pooled instance from any of the three forms; a null bean raises
		 * NullPointerException and any other type raises UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.GudongRankRecordMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GudongRankRecordMap) {
				data.assign((GudongRankRecordMap) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Only inside a current transaction is the data passed to Procedure.paddData; outside
			// one it is returned without that step.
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
			records.clear();
		}
		private void assign(GudongRankRecordMap _o_) {
			// Clears instead of replacing the map, so the pooled instance keeps its HashMap across
			// uses; each value is a pooled GudongRankRecord data too.
			records.clear();
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), GudongRankRecord.PoolData.newData(_e_.getValue()));
		}
		private void assign(Data _o_) {
			records.clear();
			for (java.util.Map.Entry<Long, xbean.GudongRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), GudongRankRecord.PoolData.newData(_e_.getValue()));
		}
		@Override
		public xbean.GudongRankRecordMap copy() {
			// Copies into another pooled instance, so a copy of pooled data is itself pooled.
			return newData(this);
		}
	}
}
