/*
 * Holds a map from long keys to FactionPowerRankRecord values in three forms: a managed bean, an
 * inner read-only Const view of that bean, and detached Data copies, with PoolData drawing Data
 * instances from a pool. Moving between forms deep-copies every record into the matching record
 * kind, so no two forms share record objects. The bean routes reads of its map through the xdb
 * transaction log, while Data hands out its map directly. Both marshal one field, tag 22529,
 * holding the map inside its own nested octets block, and unmarshal skips any other tag it meets.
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

public final class FactionPowerRecordMap extends XBean implements xbean.FactionPowerRecordMap {
	/**
	 * Keyed by long; each value is a record bean whose parent is this object and whose variable
	 * name is "records".
	 */
	protected HashMap< Long, xbean.FactionPowerRankRecord > records;

	/**
	 * Does nothing for the managed bean; only the pooled variant gives itself back to its pool
	 * here.
	 */
	public void _reset_unsafe_add_() {

	}

	/**
	 * Empties the existing map in place rather than replacing it.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * The int parameter is never read; it only separates this signature from the copying
	 * constructor below.
	 */
	FactionPowerRecordMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new HashMap< Long, xbean.FactionPowerRankRecord >();
	}

	public FactionPowerRecordMap() {
		this(0, null, null);
	}

	public FactionPowerRecordMap(FactionPowerRecordMap _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts the bean, a Data copy or a Const view; a Const is unwrapped to its outer bean, and
	 * any other implementation throws.
	 */
	FactionPowerRecordMap(xbean.FactionPowerRecordMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionPowerRecordMap) assign((FactionPowerRecordMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FactionPowerRecordMap _o_) {
		// Checks the source bean before its map is read.
		_o_._xdb_verify_unsafe_();
		records = new HashMap< Long, xbean.FactionPowerRankRecord >();
		for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new FactionPowerRankRecord(_e_.getValue(), this, "records"));
	}

	private void assign(Data _o_) {
		records = new HashMap< Long, xbean.FactionPowerRankRecord >();
		for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new FactionPowerRankRecord(_e_.getValue(), this, "records"));
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The wire layout starts with the field count (one), then the field tag.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The map is written into a scratch stream and then appended as one octets block,
			// which unmarshal reads back with unmarshal_Octets; an empty map yields a block
			// holding only the compact size 0.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : records.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The first short is the number of fields; each pass reads one tag and consumes that
		// field.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				{
					OctetsStream _temp_map_ = _os_;
					// Everything for this field is read from the wrapped block, and the outer
					// stream resumes after it once the loop ends.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// At 12 or more entries a fresh map is presized to twice the count (20 entries
					// give capacity 40); below 12 the current map is kept and entries are put into
					// it.
					if (size >= 12)
						records = new HashMap< Long, xbean.FactionPowerRankRecord >(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// New records are parented to this bean before they are filled from the
						// stream.
						xbean.FactionPowerRankRecord _v_ = new FactionPowerRankRecord(0, this, "records");
						_v_.unmarshal(_os_);
						records.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			}
			default: {
				// Unrecognised tags are passed to skipUnknownField so the remaining fields still
				// line up.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionPowerRecordMap copy() {
		_xdb_verify_unsafe_();
		// Returns a deep copy that has no parent or variable name.
		return new FactionPowerRecordMap(this);
	}

	@Override
	public xbean.FactionPowerRecordMap toPoolData() {
		// Gives a pooled detached copy instead of a freshly allocated Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionPowerRecordMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionPowerRecordMap toBean() {
		_xdb_verify_unsafe_();
		return new FactionPowerRecordMap(this);
	}

	@Override
	public xbean.FactionPowerRecordMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself uncopied, whereas toDataIf always builds a new Data.
	 */
	@Override
	public xbean.FactionPowerRecordMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map< Long, xbean.FactionPowerRankRecord > getRecords() {
		_xdb_verify_unsafe_();
		// The returned map is wrapped by Logs.logMap under the key (this, "records"), so edits
		// made through it are recorded; writing the field directly bypasses that.
		return Logs.logMap(new LogKey(this, "records"), records);
	}

	@Override
	public Map< Long, xbean.FactionPowerRankRecord > getRecordsAsData() {
		// Builds a new HashMap of FactionPowerRankRecord.Data copies, so changes to the result
		// never reach this bean.
		_xdb_verify_unsafe_();
		FactionPowerRecordMap _o_ = this;
		Map< Long, xbean.FactionPowerRankRecord > records = new HashMap< Long, xbean.FactionPowerRankRecord >();
		for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new FactionPowerRankRecord.Data(_e_.getValue()));
		return records;
	}

	/**
	 * Equal only to another bean or a Const view of one; a Data with the same entries compares
	 * unequal.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionPowerRecordMap _o_ = null;
		if (_o1_ instanceof FactionPowerRecordMap) _o_ = (FactionPowerRecordMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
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
	 * The single ListenableMap is named "records", the same variable name that getRecords logs
	 * under.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean: reads and conversions delegate to it, while reset and
	 * unmarshal throw.
	 */
	private class Const implements xbean.FactionPowerRecordMap {
		FactionPowerRecordMap nThis() {
			return FactionPowerRecordMap.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionPowerRecordMap copy() {
			return FactionPowerRecordMap.this.copy();
		}

		@Override
		public xbean.FactionPowerRecordMap toPoolData() {
			return FactionPowerRecordMap.this.toPoolData();
		}

		@Override
		public xbean.FactionPowerRecordMap toData() {
			return FactionPowerRecordMap.this.toData();
		}

		@Override
		public xbean.FactionPowerRecordMap toBean() {
			return FactionPowerRecordMap.this.toBean();
		}

		@Override
		public xbean.FactionPowerRecordMap toDataIf() {
			return FactionPowerRecordMap.this.toDataIf();
		}

		@Override
		public xbean.FactionPowerRecordMap toBeanIf() {
			return FactionPowerRecordMap.this.toBeanIf();
		}

		@Override
		public Map< Long, xbean.FactionPowerRankRecord > getRecords() {
			_xdb_verify_unsafe_();
			// Hands out the live map wrapped by Consts.constMap rather than a logged map.
			return Consts.constMap(FactionPowerRecordMap.this.records);
		}

		@Override
		public Map< Long, xbean.FactionPowerRankRecord > getRecordsAsData() {
			_xdb_verify_unsafe_();
			FactionPowerRecordMap _o_ = FactionPowerRecordMap.this;
			Map< Long, xbean.FactionPowerRankRecord > records = new HashMap< Long, xbean.FactionPowerRankRecord >();
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new FactionPowerRankRecord.Data(_e_.getValue()));
			return records;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already the const view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return FactionPowerRecordMap.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return FactionPowerRecordMap.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionPowerRecordMap.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionPowerRecordMap.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionPowerRecordMap.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionPowerRecordMap.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return FactionPowerRecordMap.this.equals(obj);
		}

		public int hashCode() {
			return FactionPowerRecordMap.this.hashCode();
		}

		public String toString() {
			return FactionPowerRecordMap.this.toString();
		}

	}

	/**
	 * Detached copy with no parent; the xdb identity methods and toConst throw, and getRecords
	 * returns the underlying map with no logging.
	 */
	public static class Data implements xbean.FactionPowerRecordMap {
		protected HashMap< Long, xbean.FactionPowerRankRecord > records;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			records = new HashMap< Long, xbean.FactionPowerRankRecord >();
		}

		/**
		 * Uses the same dispatch as the bean constructor, but stores FactionPowerRankRecord.Data
		 * values instead of parented beans.
		 */
		Data(xbean.FactionPowerRecordMap _o1_) {
			if (_o1_ instanceof FactionPowerRecordMap) assign((FactionPowerRecordMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionPowerRecordMap _o_) {
			records = new HashMap< Long, xbean.FactionPowerRankRecord >();
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new FactionPowerRankRecord.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			records = new HashMap< Long, xbean.FactionPowerRankRecord >();
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new FactionPowerRankRecord.Data(_e_.getValue()));
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : records.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					{
						OctetsStream _temp_map_ = _os_;
						// Reads the nested octets block written by marshal.
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							records = new HashMap< Long, xbean.FactionPowerRankRecord >(size * 2);
						for (; size > 0; --size) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							// Values come from the Pod factory as detached record data, not as
							// parented beans.
							xbean.FactionPowerRankRecord _v_ = Pod.newFactionPowerRankRecordData();
							_v_.unmarshal(_os_);
							records.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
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
		public xbean.FactionPowerRecordMap copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionPowerRecordMap toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionPowerRecordMap toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionPowerRecordMap toBean() {
			// Produces a new unparented bean, deep-copying each record into bean form.
			return new FactionPowerRecordMap(this, null, null);
		}

		@Override
		public xbean.FactionPowerRecordMap toDataIf() {
			// Returns itself uncopied because it is already data.
			return this;
		}

		@Override
		public xbean.FactionPowerRecordMap toBeanIf() {
			return new FactionPowerRecordMap(this, null, null);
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
		public Map< Long, xbean.FactionPowerRankRecord > getRecords() {
			return records;
		}

		@Override
		public Map< Long, xbean.FactionPowerRankRecord > getRecordsAsData() {
			Data _o_ = this;
			Map< Long, xbean.FactionPowerRankRecord > records = new HashMap< Long, xbean.FactionPowerRankRecord >();
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new FactionPowerRankRecord.Data(_e_.getValue()));
			return records;
		}

		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; a bean or Const view with identical entries returns
			// false.
			if (_o1_ instanceof Data) {
			} else {
				return false;
			}
			Data _o_ = (Data)_o1_;
			if (!records.equals(_o_.records)) return false;
			return true;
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
	 * Data instances that are reused through dataPool; their maps are cleared and refilled rather
	 * than replaced.
	 */
	public static final class PoolData extends Data {
		public static BeanPool< xbean.FactionPowerRecordMap > dataPool =
		    new BeanPool< xbean.FactionPowerRecordMap >() {
			    protected xbean.FactionPowerRecordMap newBean() {
				    return new PoolData();
			    }
		    };

		public static PoolData newData(xbean.FactionPowerRecordMap bean) {
			// The instance comes from the pool and is then filled by the assign overload that
			// matches the source kind; a null source throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof FactionPowerRecordMap)
				data.assign((FactionPowerRecordMap)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// When a transaction is current, the new data is passed to Procedure.paddData; outside
			// a transaction it is returned unregistered.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(FactionPowerRecordMap _o_) {
			// Clearing keeps the pooled instance's own map; each value is a pooled record copy.
			records.clear();
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), FactionPowerRankRecord.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			records.clear();
			for (Map.Entry< Long, xbean.FactionPowerRankRecord > _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), FactionPowerRankRecord.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.FactionPowerRecordMap copy() {
			// Copies into another pooled instance, not a plain Data.
			return newData(this);
		}

	}

}
