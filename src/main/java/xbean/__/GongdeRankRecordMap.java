/*
 * Holds a map from long keys to GongdeRankRecord values in three forms: a managed bean, a
 * read-only Const view over that bean, and a detached Data copy with a pooled PoolData subclass.
 * Converting between forms copies every entry into the target form. Bean copies re-parent values
 * under "records", Data copies wrap them in GongdeRankRecord.Data, and pooled copies take them
 * from GongdeRankRecord.PoolData. Bean and Data write the same bytes: a field count of 1, the tag
 * 22529, then one octets block with a compact entry count followed by each key and value. Most
 * bean methods call _xdb_verify_unsafe_ before touching records.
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

@SuppressWarnings("all")
public final class GongdeRankRecordMap extends XBean implements xbean.GongdeRankRecordMap {

	/**
	 * Empty on the managed bean; only PoolData gives this a body, which returns the instance to
	 * its pool.
	 */
	public void _reset_unsafe_add_(){
	}

	/**
	 * Clears entries in place, so the map object held in records stays the same.
	 */
	public void _reset_unsafe_(){
		records.clear();
	}

	/**
	 * Starts with an empty map; _xp_ and _vn_ are passed to XBean as the parent bean and variable
	 * name.
	 */
	GongdeRankRecordMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new HashMap<>();
	}

	/**
	 * Builds a root bean with no parent and no variable name.
	 */
	public GongdeRankRecordMap() {
		this(0, null, null);
	}

	public GongdeRankRecordMap(GongdeRankRecordMap _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form. A bean or Data is copied directly, and a Const is first
	 * unwrapped to its bean. Any other implementation throws UnsupportedOperationException.
	 */
	GongdeRankRecordMap(xbean.GongdeRankRecordMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GongdeRankRecordMap) assign((GongdeRankRecordMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it. Each value is then rebuilt as a new GongdeRankRecord
	 * parented to this bean under "records", so the copy shares no value objects with the source.
	 */
	private void assign(GongdeRankRecordMap _o_) {
		_o_._xdb_verify_unsafe_();
		records = new HashMap<>();
		for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new GongdeRankRecord(_e_.getValue(), this, "records"));
	}

	/**
	 * Same deep copy from a Data source; no verification is done because Data has no owning bean.
	 */
	private void assign(Data _o_) {
		records = new HashMap<>();
		for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new GongdeRankRecord(_e_.getValue(), this, "records"));
	}

	/**
	 * With two entries, the block holds the compact count 2, then key, value bytes, key, value
	 * bytes. The outer stream receives 1, 22529 and that length-prefixed block.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// the map is written into a separate stream and appended as one octets block
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(records.size());
		for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : records.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field. Tag 22529 unwraps its octets block into
	 * records, and any other tag is passed to XBean.skipUnknownField so reading goes on past it.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _o_ = _os_;
				_os_ = OctetsStream.wrap(_o_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced with capacity size*2; for example, 20
				// entries give capacity 40. Below 12 the existing map is kept, so its current
				// entries remain and incoming keys overwrite matching ones.
				if (size >= 12) records = new HashMap<>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is parented under "records" before its own fields are read into
					// it.
					xbean.GongdeRankRecord _v_ = new GongdeRankRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.put(_k_, _v_);
				}
				// Switches back to the outer stream so the next tag is read after the block.
				_os_ = _o_;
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

	/**
	 * Read-only view sharing the enclosing bean's state. Reads and conversions delegate to the
	 * bean, while reset and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GongdeRankRecordMap {

		/**
		 * Lets constructors and equals unwrap a Const to the bean it views.
		 */
		GongdeRankRecordMap nThis() {
			return GongdeRankRecordMap.this;
		}

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		public xbean.GongdeRankRecordMap copy() {
			return GongdeRankRecordMap.this.copy();
		}

		public xbean.GongdeRankRecordMap toPoolData() {
			return GongdeRankRecordMap.this.toPoolData();
		}

		public xbean.GongdeRankRecordMap toData() {
			return GongdeRankRecordMap.this.toData();
		}

		public xbean.GongdeRankRecordMap toBean() {
			return GongdeRankRecordMap.this.toBean();
		}

		public xbean.GongdeRankRecordMap toDataIf() {
			return GongdeRankRecordMap.this.toDataIf();
		}

		public xbean.GongdeRankRecordMap toBeanIf() {
			return GongdeRankRecordMap.this.toBeanIf();
		}

		/**
		 * Returns a Consts.constMap view over the live map rather than a copy.
		 */
		public Map<Long, xbean.GongdeRankRecord> getRecords(){
			GongdeRankRecordMap.this._xdb_verify_unsafe_();
			return Consts.constMap(GongdeRankRecordMap.this.records);
		}

		/**
		 * Builds a detached snapshot where each value is wrapped in GongdeRankRecord.Data.
		 */
		public Map<Long, xbean.GongdeRankRecord> getRecordsAsData(){
			GongdeRankRecordMap.this._xdb_verify_unsafe_();
			GongdeRankRecordMap __o__ = GongdeRankRecordMap.this;
			Map<Long, xbean.GongdeRankRecord> records = new HashMap<>();
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : __o__.records.entrySet())
			records.put(_e_.getKey(), new GongdeRankRecord.Data(_e_.getValue()));
			return records;
		}

		public Bean toConst() {
			GongdeRankRecordMap.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GongdeRankRecordMap.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return GongdeRankRecordMap.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return GongdeRankRecordMap.this.marshal(_os_);
		}

		/**
		 * Verifies the bean and then refuses, so a Const is never filled from a stream.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GongdeRankRecordMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GongdeRankRecordMap.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GongdeRankRecordMap.this.xdbManaged();
		}

		public String xdbVarname() {
			return GongdeRankRecordMap.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GongdeRankRecordMap.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a view is compared by the same records map as its bean.
		 */
		public boolean equals(Object obj) {
			return GongdeRankRecordMap.this.equals(obj);
		}

		public int hashCode() {
			return GongdeRankRecordMap.this.hashCode();
		}

		public String toString() {
			return GongdeRankRecordMap.this.toString();
		}

    }

	/**
	 * Unowned value copy with no parent, no logging and no verification. The xdb ownership queries
	 * and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GongdeRankRecordMap {

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		protected HashMap<Long, xbean.GongdeRankRecord> records;

		public Data() {
			records = new HashMap<>();
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor, but values become
		 * GongdeRankRecord.Data.
		 */
		Data(xbean.GongdeRankRecordMap _o1_) {
			if (_o1_ instanceof GongdeRankRecordMap) assign((GongdeRankRecordMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GongdeRankRecordMap _o_) {
			records = new HashMap<>();
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new GongdeRankRecord.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			records = new HashMap<>();
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new GongdeRankRecord.Data(_e_.getValue()));
		}

		/**
		 * Produces the same byte layout as the bean's marshal, so bytes written by either form can
		 * be read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : records.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _o_ = _os_;
					_os_ = OctetsStream.wrap(_o_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Uses the same capacity rule as the bean's unmarshal; below 12 entries the
					// existing map is kept.
					if (size >= 12) records = new HashMap<>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values are created through Pod.newGongdeRankRecordData instead of as
						// owned beans.
						xbean.GongdeRankRecord _v_ = Pod.newGongdeRankRecordData();
						_v_.unmarshal(_os_);
						records.put(_k_, _v_);
					}
					_os_ = _o_;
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

		/**
		 * copy and toData both build a new Data; toDataIf returns this because the object is
		 * already in data form.
		 */
		public xbean.GongdeRankRecordMap copy() {
			 return new Data(this);
		}

		public xbean.GongdeRankRecordMap toPoolData() {
			 return PoolData.newData(this);
		}

		public xbean.GongdeRankRecordMap toData() {
			 return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new root bean with no parent.
		 */
		public xbean.GongdeRankRecordMap toBean() {
			 return new GongdeRankRecordMap(this, null, null);
		}

		public xbean.GongdeRankRecordMap toDataIf() {
			 return this;
		}

		public xbean.GongdeRankRecordMap toBeanIf() {
			 return new GongdeRankRecordMap(this, null, null);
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
		 * Returns the live map, so callers edit this Data directly with no logging.
		 */
		public Map<Long, xbean.GongdeRankRecord> getRecords(){
			return records;
		}

		public Map<Long, xbean.GongdeRankRecord> getRecordsAsData(){
			Data __o__ = this;
			Map<Long, xbean.GongdeRankRecord> records = new HashMap<>();
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : __o__.records.entrySet())
				records.put(_e_.getKey(), new GongdeRankRecord.Data(_e_.getValue()));
			return records;
		}

		/**
		 * Matches only another Data, PoolData included. A bean or Const holding the same entries
		 * is not equal from this side.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!records.equals(_o_.records)) return false;
				return true;
			} else {
				return false;
			}
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += records.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(records);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances drawn from dataPool. They are refilled by newData and handed back through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {

		public static BeanPool<xbean.GongdeRankRecordMap> dataPool = new BeanPool<xbean.GongdeRankRecordMap>() {
			@Override protected xbean.GongdeRankRecordMap newBean() { return new PoolData(); } };

		/**
		 * Refills a pooled instance from any supported form, and each value is also drawn from its
		 * own pool. While a Transaction is current, the instance is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.GongdeRankRecordMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GongdeRankRecordMap) data.assign((GongdeRankRecordMap)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override public void _reset_unsafe_add_(){
			dataPool._reset_unsafe_add_(this);
		}

		@Override public void _reset_unsafe_(){
			records.clear();
		}

		/**
		 * Clears and reuses the pooled map instead of allocating a new one.
		 */
		private void assign(GongdeRankRecordMap _o_) {
			records.clear();
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), GongdeRankRecord.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			records.clear();
			for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), GongdeRankRecord.PoolData.newData(_e_.getValue()));
		}

		/**
		 * The copy stays in pooled form.
		 */
		public xbean.GongdeRankRecordMap copy() {
			 return PoolData.newData(this);
		}

	}

	/**
	 * copy and toBean both build a new root bean that deep-copies this one.
	 */
	public xbean.GongdeRankRecordMap copy() {
		_xdb_verify_unsafe_();
		return new GongdeRankRecordMap(this);
	}

	public xbean.GongdeRankRecordMap toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.GongdeRankRecordMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GongdeRankRecordMap toBean() {
		_xdb_verify_unsafe_();
		return new GongdeRankRecordMap(this);
	}

	/**
	 * On the bean, toDataIf always builds a new Data, while toBeanIf returns this.
	 */
	public xbean.GongdeRankRecordMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GongdeRankRecordMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Creates a new Const on each call, and every such view reads this same bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	protected HashMap<Long, xbean.GongdeRankRecord> records;

	/**
	 * Wraps the live map with Logs.logMap under a LogKey of this bean and "records".
	 */
	public Map<Long, xbean.GongdeRankRecord> getRecords(){
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "records"), records);
	}

	public Map<Long, xbean.GongdeRankRecord> getRecordsAsData(){
		_xdb_verify_unsafe_();
		GongdeRankRecordMap __o__ = this;
		Map<Long, xbean.GongdeRankRecord> records = new HashMap<>();
		for (Map.Entry<Long, xbean.GongdeRankRecord> _e_ : __o__.records.entrySet())
			records.put(_e_.getKey(), new GongdeRankRecord.Data(_e_.getValue()));
		return records;
	}

	/**
	 * Accepts a bean or a Const and compares the records maps, which in turn compare values with
	 * their own equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GongdeRankRecordMap _o_ = null;
		if (_o1_ instanceof GongdeRankRecordMap) {
			_o_ = (GongdeRankRecordMap)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += records.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableMap named "records", the same name used in the LogKey built by
	 * getRecords.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("records"));
		return lb;
	}

}
