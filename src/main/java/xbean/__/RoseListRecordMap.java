/*
 * Holds a map from long keys to RoseListRecord values in three forms: the managed bean itself,
 * whose child records get this bean as parent under the name "records"; a read-only Const view
 * that forwards to the outer bean and rejects changes; and a detached Data copy, with a PoolData
 * subclass whose instances come from a BeanPool. Converting between forms deep-copies every entry
 * and turns each value into the matching form. marshal and unmarshal share one layout: a field
 * count of 1, a tag, then a nested octets block holding the entry count and the key/value pairs,
 * with unknown tags skipped on read. Most bean methods call _xdb_verify_unsafe_ before they touch
 * the map.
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

public final  class RoseListRecordMap extends XBean implements xbean.RoseListRecordMap { 

public void _reset_unsafe_add_() {
}
/**
 * Empties the map in place and keeps the same HashMap object; the Data form throws here and
 * PoolData clears its own map.
 */
public void _reset_unsafe_() {
	records.clear();
}

	/**
	 * In the bean form each value is a RoseListRecord bean whose parent is this object and whose
	 * variable name is "records".
	 */
	protected HashMap<Long, xbean.RoseListRecord> records;

	/**
	 * The int argument is not read; the map starts empty, and the two public constructors reach
	 * the bean through this one or the copying one below.
	 */
	RoseListRecordMap(int _o1_, XBean _o_, String _v_) { 
		super(_o_, _v_); 
		records = new HashMap<Long, xbean.RoseListRecord>();
	}

	public  RoseListRecordMap() { 
		this(0, null, null);
	}

	public  RoseListRecordMap(RoseListRecordMap _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Takes any of the three forms; a Const is unwrapped to its outer bean, and any other
	 * implementation raises UnsupportedOperationException.
	 */
	RoseListRecordMap(xbean.RoseListRecordMap _o1_, XBean _o_, String _v_) { 
		super(_o_, _v_);
		if (_o1_ instanceof RoseListRecordMap) assign((RoseListRecordMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Every value is copied into a new RoseListRecord parented to this bean, so the copy shares no
	 * child beans with the source.
	 */
	private void assign(RoseListRecordMap _o1_) { 
		_o1_._xdb_verify_unsafe_();
		records = new HashMap<Long, xbean.RoseListRecord>(); 
		for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o1_.records.entrySet()) 
			records.put(_e_.getKey(), new RoseListRecord(_e_.getValue(), this, "records"));

	}
	/**
	 * A Data source has no xdb owner, so it is copied without a verify call.
	 */
	private void assign(Data _o1_) { 
		records = new HashMap<Long, xbean.RoseListRecord>(); 
		for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o1_.records.entrySet()) 
			records.put(_e_.getKey(), new RoseListRecord(_e_.getValue(), this, "records"));

	}
	@Override
	public final OctetsStream marshal(OctetsStream _os_) { 
		_xdb_verify_unsafe_(); 
		// The do/while(false) runs its body exactly once.
		do { 
			// 1 is the number of tagged fields that follow; unmarshal loops that many times.
			_os_.marshal((short)1); 
			_os_.marshal((short)22529); 
			// The map is first written into a fresh stream and then appended to the outer one as a
			// single octets value, which unmarshal reads back in one piece with unmarshal_Octets.
			OctetsStream _tmp = _os_;
			_os_ = new OctetsStream();
			// For example, a map of 3 entries writes 3 and then three pairs, each a long key
			// followed by the record's own marshal output.
			_os_.compact_uint32(records.size());
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : records.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
					_tmp.marshal(_os_); 
					_os_ = _tmp;
		} while (false); 
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		_xdb_verify_unsafe_();
		// Reads the field count, then a tag for each field; only the map tag is handled here.
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) { 
			short _ht_ = _os_.unmarshal_short(); 
			switch (_ht_ ) { 
			case 22529: { 
					OctetsStream _tmp = _os_;
					_os_ = OctetsStream.wrap(_tmp.unmarshal_Octets());
					int _s_ = _os_.uncompact_uint32();
					// With 12 or more entries, a new map presized to twice the count replaces the
					// current one (20 entries give capacity 40); with fewer, entries are put into
					// the existing map, which is not cleared first.
					if (_s_ >= 12) {
						records = new HashMap<Long, xbean.RoseListRecord>(_s_ * 2);
					}
					for (; _s_ > 0; --_s_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Each value is created already parented to this bean, before its fields
						// are read.
						xbean.RoseListRecord _v_ = new RoseListRecord(0, this, "records"); 
						_v_.unmarshal(_os_);
						records.put(_k_, _v_);
					}
					// Restores the outer stream, so reading goes on after the nested block.
					_os_ = _tmp;
				break; } 
			// Any other tag is passed to skipUnknownField, so the stream can still be read past
			// fields this class does not know.
			default: XBean.skipUnknownField(_ht_, _os_);
			} 
		} 
		return _os_;
	}

	@Override
	public  xbean.RoseListRecordMap copy() { 
		_xdb_verify_unsafe_();
		return new RoseListRecordMap(this); 
	}

	@Override
	public  xbean.RoseListRecordMap toPoolData() { 
		// Does not verify first; PoolData.newData does the copying.
		return PoolData.newData(this);
	}
	@Override
	public  xbean.RoseListRecordMap toData() { 
		_xdb_verify_unsafe_();
		return new Data(this); 
	}

	@Override
	public  xbean.RoseListRecordMap toBean() { 
		_xdb_verify_unsafe_();
		return new RoseListRecordMap(this); // same as copy
	}

	@Override
	public  xbean.RoseListRecordMap toDataIf() { 
		_xdb_verify_unsafe_();
		return new Data(this); 
	}

	/**
	 * Unlike toDataIf, this returns the same object with no copy.
	 */
	@Override
	public  xbean.RoseListRecordMap toBeanIf() { 
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view over this same live map.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public  Map<Long, xbean.RoseListRecord> getRecords() { 
		_xdb_verify_unsafe_();
		// Hands back the live map wrapped by Logs.logMap under a LogKey for this bean and the name
		// "records", not a copy.
		return Logs.logMap(new LogKey(this, "records"), records);
	}

	@Override
	public  Map<Long,xbean.RoseListRecord> getRecordsAsData() { 
		_xdb_verify_unsafe_();
		RoseListRecordMap _o_ = this;
		// Builds a new HashMap of RoseListRecord.Data copies; the local name hides the field,
		// which is read through _o_.
		Map<Long,xbean.RoseListRecord> records = new HashMap<Long,xbean.RoseListRecord>(); 
		for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o_.records.entrySet()) 
			records.put(_e_.getKey(), new RoseListRecord.Data(_e_.getValue()));
		return records;
	}
	@Override
	public  final boolean equals(Object _o1_) { 
		_xdb_verify_unsafe_();
		RoseListRecordMap _o_ = null;
		// A Const is unwrapped before comparing, and only the maps are compared; any Data argument
		// gives false.
		if (_o1_ instanceof RoseListRecordMap) _o_ = (RoseListRecordMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public  final int hashCode() { 
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the map's own hash, which fits equals comparing only the maps.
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

	/**
	 * Registers one ListenableMap named "records", the same name getRecords uses in its LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean _b_ = new ListenableBean(); 
		_b_.add(new ListenableMap().setVarName("records"));
		return _b_;
	}
	/**
	 * Read-only view that shares the outer bean's map; reads, copies and marshal go to the outer
	 * bean, and every change path throws.
	 */
	private class Const implements xbean.RoseListRecordMap { 
		RoseListRecordMap nThis() {
			return RoseListRecordMap.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public  xbean.RoseListRecordMap copy() { 
			return RoseListRecordMap.this.copy();
		}

		@Override
		public  xbean.RoseListRecordMap toPoolData() { 
			return RoseListRecordMap.this.toPoolData();
		}
		@Override
		public  xbean.RoseListRecordMap toData() { 
			return RoseListRecordMap.this.toData();
		}

		@Override
		public  xbean.RoseListRecordMap toBean() { 
			return RoseListRecordMap.this.toBean();
		}

		@Override
		public  xbean.RoseListRecordMap toDataIf() { 
			return RoseListRecordMap.this.toDataIf();
		}

		@Override
		public  xbean.RoseListRecordMap toBeanIf() { 
			return RoseListRecordMap.this.toBeanIf();
		}

		@Override
		public  Map<Long, xbean.RoseListRecord> getRecords() { 
			RoseListRecordMap.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap instead of the logging wrapper the bean
			// uses.
			return Consts.constMap(RoseListRecordMap.this.records);
		}

		@Override
		public  Map<Long,xbean.RoseListRecord> getRecordsAsData() { 
			RoseListRecordMap.this._xdb_verify_unsafe_();
			RoseListRecordMap _o_ = RoseListRecordMap.this;
			Map<Long,xbean.RoseListRecord> records = new HashMap<Long,xbean.RoseListRecord>(); 
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o_.records.entrySet()) 
				records.put(_e_.getKey(), new RoseListRecord.Data(_e_.getValue()));
			return records;
		}

		public Bean toConst() {
			RoseListRecordMap.this._xdb_verify_unsafe_();
			// Already a Const, so it returns itself rather than making a new view.
			return this;
		}

		public boolean isConst() {
			RoseListRecordMap.this._xdb_verify_unsafe_();
			return true;
		}
	
		@Override
		public boolean isData() { 
			return RoseListRecordMap.this.isData();
		}

		@Override
		public  OctetsStream marshal(OctetsStream _os_) { 
			return RoseListRecordMap.this.marshal(_os_);
		}

		@Override
		public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			RoseListRecordMap.this._xdb_verify_unsafe_();
			// Verifies the outer bean, then always throws, since a Const cannot be filled from a
			// stream.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoseListRecordMap.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoseListRecordMap.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoseListRecordMap.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoseListRecordMap.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) { 
			return RoseListRecordMap.this.equals(_o1_);
		}

		@Override
		public int hashCode() { 
			return RoseListRecordMap.this.hashCode();
		}

		@Override
		public String toString() { 
			return RoseListRecordMap.this.toString();
		}

	} // end of class Const
	/**
	 * Detached form with its own map of RoseListRecord.Data values, no parent and no verify calls.
	 */
	public static class Data implements xbean.RoseListRecordMap { 

public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
	
		protected HashMap<Long, xbean.RoseListRecord> records;

		public  Data() { 
			records = new HashMap<Long, xbean.RoseListRecord>();
		}

		/**
		 * Accepts the same three forms as the bean's copy constructor; every value is turned into
		 * a RoseListRecord.Data copy.
		 */
		Data(xbean.RoseListRecordMap _o1_) { 
			if (_o1_ instanceof RoseListRecordMap) assign((RoseListRecordMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoseListRecordMap _o1_) { 
			records = new HashMap<Long, xbean.RoseListRecord>(); 
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o1_.records.entrySet()) 
				records.put(_e_.getKey(), new RoseListRecord.Data(_e_.getValue()));
		}
		private void assign(Data _o1_) { 
			records = new HashMap<Long, xbean.RoseListRecord>(); 
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o1_.records.entrySet()) 
				records.put(_e_.getKey(), new RoseListRecord.Data(_e_.getValue()));
		}
		@Override
		public final OctetsStream marshal(OctetsStream _os_) { 
			do { 
				_os_.marshal((short)1); 
				_os_.marshal((short)22529); 
				OctetsStream _tmp = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (Map.Entry<Long, xbean.RoseListRecord> _e_ : records.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
						_tmp.marshal(_os_); 
						_os_ = _tmp;
			} while (false); 
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) { 
				short _ht_ = _os_.unmarshal_short(); 
				switch (_ht_ ) { 
				case 22529: { 
					OctetsStream _tmp = _os_;
					_os_ = OctetsStream.wrap(_tmp.unmarshal_Octets());
						int _s_ = _os_.uncompact_uint32();
						if (_s_ >= 12) {
							records = new HashMap<Long, xbean.RoseListRecord>(_s_ * 2);
						}
						for (; _s_ > 0; --_s_) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							// Values read from the stream come from Pod.newRoseListRecordData and
							// so are data objects, not parented beans.
							xbean.RoseListRecord _v_ = Pod.newRoseListRecordData(); 
							_v_.unmarshal(_os_);
							records.put(_k_, _v_);
						}
						_os_ = _tmp;
					break; } 
				default: XBean.skipUnknownField(_ht_, _os_);
				} 
			} 
			return _os_;
		}

		@Override
		public  xbean.RoseListRecordMap copy() { 
			return new Data(this); 
		}
	
		@Override
		public  xbean.RoseListRecordMap toPoolData() { 
			return PoolData.newData(this);
		}
		@Override
		public  xbean.RoseListRecordMap toData() { 
			return new Data(this); 
		}
	
		@Override
		public  xbean.RoseListRecordMap toBean() { 
			// Both toBean and toBeanIf build a new bean with no parent and no name from this data.
			return new RoseListRecordMap(this, null, null);
		}
	
		@Override
		public  xbean.RoseListRecordMap toDataIf() { 
			// Returns itself, while toData and copy always make a new Data.
			return this; 
		}
	
		@Override
		public  xbean.RoseListRecordMap toBeanIf() { 
			return new RoseListRecordMap(this, null, null);
		}
	
		/**
		 * A Data has no parent, name or object id, so these xdb methods and toConst throw.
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
		public  Map<Long, xbean.RoseListRecord> getRecords() { 
			// Returns the field itself with no wrapper, so edits to the result change this Data
			// directly.
			return records; 
		}

		@Override
		public  Map<Long,xbean.RoseListRecord> getRecordsAsData() { 
			Data _o_ = this;
			Map<Long,xbean.RoseListRecord> records = new HashMap<Long,xbean.RoseListRecord>(); 
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o_.records.entrySet()) 
				records.put(_e_.getKey(), new RoseListRecord.Data(_e_.getValue()));
			return records;
		}
		@Override
		public  final boolean equals(Object _o1_) { 
			Data _o_ = null;
			// Matches only another Data, PoolData included; a bean or Const gives false even with
			// equal contents.
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (!records.equals(_o_.records)) return false;
			return true;
		}
	
		@Override
		public  final int hashCode() { 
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
	
	} // end of class Data
	/**
	 * Data whose instances come from dataPool and whose values are pooled RoseListRecord copies.
	 */
	public static final class PoolData extends Data { 

		public static PoolData newData(xbean.RoseListRecordMap _b_) {
			// The argument must not be null, or a NullPointerException is thrown; a Const is
			// unwrapped to its outer bean as elsewhere.
			PoolData __data__ = (PoolData)dataPool.get();
			if (_b_ == null) 
				throw new NullPointerException(); 
			// newData calls these on a PoolData reference, so the PoolData versions of assign
			// below are used, not the Data ones.
			if (_b_ instanceof RoseListRecordMap) 
				__data__.assign((RoseListRecordMap)_b_);
			else if (_b_ instanceof Data) 
				__data__.assign((Data)_b_);
			else if (_b_ instanceof Const) 
				__data__.assign(((Const)_b_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new instance is passed to Procedure.paddData; outside one,
			// the caller simply holds it.
			if (Transaction.current() != null)
				Procedure.paddData(__data__);
			return __data__;
		}

		/**
		 * newBean makes a new PoolData whenever the pool needs another instance.
		 */
		public static BeanPool<xbean.RoseListRecordMap> dataPool = 
			new BeanPool<xbean.RoseListRecordMap>() {
				@Override
				protected xbean.RoseListRecordMap newBean() {
					return new PoolData();
				}
			};
		
		@Override 
		public void _reset_unsafe_() { 
			records.clear();
		}
		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * The map is cleared first because the instance may come from the pool still holding
		 * earlier entries; each value is copied through RoseListRecord.PoolData.newData.
		 */
		private void assign(RoseListRecordMap _o1_) { 
			records.clear();
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o1_.records.entrySet()) 
				records.put(_e_.getKey(), RoseListRecord.PoolData.newData(_e_.getValue()));
		}
		private void assign(Data _o1_) { 
			records.clear();
			for (Map.Entry<Long, xbean.RoseListRecord> _e_ : _o1_.records.entrySet()) 
				records.put(_e_.getKey(), RoseListRecord.PoolData.newData(_e_.getValue()));
		}
		@Override
		public xbean.RoseListRecordMap copy() {
			// Copies go through newData as well, so they also come from the pool and follow the
			// same transaction rule.
			return PoolData.newData(this);
		}

	} // end of PoolData 

}
