/*
 * Stores a map from long keys to PopularRankRecord values as an xdb bean, in four forms that share
 * one interface. The first is the managed bean, which has a parent and variable name, checks
 * access on each call and hands out its map through a logging wrapper. The second is the inner
 * Const class, a read-only view that passes calls to the bean it wraps. The third is Data, a
 * detached plain copy, and the fourth is PoolData, a Data whose instances are recycled through a
 * static pool. Each conversion between forms deep-copies every record into the matching record
 * form. All forms write the same wire layout: a field count of 1, tag 22529, then the map as one
 * nested octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.XBean;

public final  class PopularRankRecordMap extends XBean implements xbean.PopularRankRecordMap {
	/**
	 * Live backing map. Every value put here by the constructors or unmarshal is a record bean
	 * created with this bean as parent and "records" as its variable name.
	 */
	protected HashMap<Long,xbean.PopularRankRecord> records;
	public void _reset_unsafe_add_(){
		
	}
	
	/**
	 * Empties the existing map in place rather than replacing it, so the map instance stays the
	 * same.
	 */
	public void _reset_unsafe_(){
		records.clear();
	}
	
	
	
	/**
	 * Registers parent and variable name with XBean and starts with an empty map; the copy
	 * constructors below replace this map in assign.
	 */
	PopularRankRecordMap(int _xdb_site_, xdb.XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		records = new HashMap<Long,xbean.PopularRankRecord>();
	}
	
	/**
	 * Builds a root bean with no parent and no variable name.
	 */
	public PopularRankRecordMap() {
		this(0, null, null);
	}
	
	public PopularRankRecordMap(PopularRankRecordMap _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Accepts a bean, a Data or a Const, and unwraps a Const to its enclosing bean first; any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	PopularRankRecordMap(xbean.PopularRankRecordMap _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PopularRankRecordMap) assign((PopularRankRecordMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Checks access on the source, then deep-copies it: each record is rebuilt as a new
	 * PopularRankRecord parented to this bean under "records", so the copy shares no record
	 * objects with the source.
	 */
	private void assign(PopularRankRecordMap _o_) {
		_o_._xdb_verify_unsafe_();
		records = new HashMap<Long,xbean.PopularRankRecord>();
		for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new PopularRankRecord(_e_.getValue(), this, "records"));
	}
	
	/**
	 * A Data source is not managed, so unlike the bean overload there is no access check here.
	 */
	private void assign(Data _o_) {
		records = new HashMap<Long,xbean.PopularRankRecord>();
		for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new PopularRankRecord(_e_.getValue(), this, "records"));
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 1 and then tag 22529. For example, an empty map gives short 1,
		// short 22529, then a block holding only the compact size 0.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map goes into a scratch stream and is appended as one octets block, so a reader can
		// take or skip it whole; the caller's stream is put back before returning.
		OctetsStream _temp_map_ = _os_; 
		_os_ = new OctetsStream();
		{
			
			_os_.compact_uint32(records.size());
			for (java.util.Map.Entry<Long, xbean.PopularRankRecord> _e_ : records.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
		}
		_temp_map_.marshal(_os_); 
		_os_ = _temp_map_;
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field, and handles each field by its tag.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_; 
					// Reads the whole nested block from the outer stream and parses the map from a
					// wrapper around it, which leaves the outer stream positioned after the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries a new map sized size*2 replaces the current one; for
					// example, 20 entries give a capacity of 40. With fewer entries they are put
					// into the existing map.
					if (size >= 12) records = new HashMap<Long,xbean.PopularRankRecord>(size * 2);
					for (; size > 0; size--) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Each value is created as a child of this bean under "records" before its
						// own unmarshal fills it.
						xbean.PopularRankRecord _v_ = new PopularRankRecord(0, this, "records");
						_v_.unmarshal(_os_);
						records.put(_k_, _v_);
					}
					_os_ = _temp_map_; 
					break;
				}
				default: {
					// Any tag other than 22529 is passed to XBean.skipUnknownField.
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.PopularRankRecordMap copy() {
		_xdb_verify_unsafe_();
		// Returns a detached root bean with its own deep-copied records.
		return new PopularRankRecordMap(this);
	}
	
	@Override
	public xbean.PopularRankRecordMap toPoolData() {
		// Takes an instance from the shared pool and fills it with pooled copies of the records.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.PopularRankRecordMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.PopularRankRecordMap toBean() {
		_xdb_verify_unsafe_();
		return new PopularRankRecordMap(this);
	}
	
	@Override
	public xbean.PopularRankRecordMap toDataIf() {
		// Always builds a new Data, even though the method name suggests a conditional conversion.
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.PopularRankRecordMap toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it returns itself without copying.
		return this;
	}
	
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public java.util.Map<Long,xbean.PopularRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by xdb.Logs.logMap under a LogKey for this bean and
		// "records".
		return xdb.Logs.logMap(new xdb.LogKey(this, "records"), records);
	}
	
	@Override
	public java.util.Map<Long,xbean.PopularRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		PopularRankRecordMap _o_ = this;
		// A fresh map of PopularRankRecord.Data copies. Changing this snapshot or its values does
		// not touch this bean.
		java.util.Map<Long,xbean.PopularRankRecord> records = new java.util.HashMap<Long,xbean.PopularRankRecord>();
		for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
			records.put(_e_.getKey(), new PopularRankRecord.Data(_e_.getValue()));
		return records;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PopularRankRecordMap _o_ = null;
		// A Const is unwrapped to its bean. A Data is not a subclass of this class, so comparing
		// against one returns false.
		if ( _o1_ instanceof PopularRankRecordMap ) _o_ = (PopularRankRecordMap)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Derived only from the records map, which keeps it consistent with equals.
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
	
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// Registers one map-type listenable for the single field, "records".
		lb.add(new xdb.logs.ListenableMap().setVarName("records"));
		return lb;
	}
	
	
	/**
	 * Read-only view of the enclosing bean. Reset and unmarshal throw, while conversions, marshal,
	 * identity, equals and hashCode all go to the outer instance.
	 */
	private class Const implements xbean.PopularRankRecordMap {
		PopularRankRecordMap nThis() {
			return PopularRankRecordMap.this;
		}
		
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.PopularRankRecordMap copy() {
			return PopularRankRecordMap.this.copy();
		}
		
		@Override
		public xbean.PopularRankRecordMap toPoolData() {
			return PopularRankRecordMap.this.toPoolData();
		}
		
		@Override
		public xbean.PopularRankRecordMap toData() {
			return PopularRankRecordMap.this.toData();
		}
		
		@Override
		public xbean.PopularRankRecordMap toBean() {
			return PopularRankRecordMap.this.toBean();
		}
		
		@Override
		public xbean.PopularRankRecordMap toDataIf() {
			return PopularRankRecordMap.this.toDataIf();
		}
		
		@Override
		public xbean.PopularRankRecordMap toBeanIf() {
			return PopularRankRecordMap.this.toBeanIf();
		}
		
		@Override
		public java.util.Map<Long,xbean.PopularRankRecord> getRecords() {
			_xdb_verify_unsafe_();
			// Returns the outer bean's map wrapped by xdb.Consts.constMap rather than the logging
			// wrapper.
			return xdb.Consts.constMap(records);
		}
		
		@Override
		public java.util.Map<Long,xbean.PopularRankRecord> getRecordsAsData() {
			_xdb_verify_unsafe_();
			PopularRankRecordMap _o_ = PopularRankRecordMap.this;
			java.util.Map<Long,xbean.PopularRankRecord> records = new java.util.HashMap<Long,xbean.PopularRankRecord>();
			for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new PopularRankRecord.Data(_e_.getValue()));
			return records;
		}
		
		/**
		 * Already a Const, so toConst returns this view itself.
		 */
		public xdb.Bean toConst() {_xdb_verify_unsafe_(); return this; }
		public boolean isConst() {_xdb_verify_unsafe_(); return true; }
		@Override
		public boolean isData() {return PopularRankRecordMap.this.isData();}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PopularRankRecordMap.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		
		public xdb.Bean xdbParent() { return PopularRankRecordMap.this.xdbParent(); }
		public boolean xdbManaged(){ return PopularRankRecordMap.this.xdbManaged(); } 
		public String xdbVarname() { return PopularRankRecordMap.this.xdbVarname();} 
		public Long xdbObjId() { return PopularRankRecordMap.this.xdbObjId();} 
		
		@Override
		public boolean equals(Object obj) {return PopularRankRecordMap.this.equals(obj);}
		@Override
		public int hashCode() {return PopularRankRecordMap.this.hashCode();}
		@Override
		public String toString() {return PopularRankRecordMap.this.toString();}
	}
	
	/**
	 * Detached copy with no parent or log. The xdb identity methods and toConst throw, and
	 * getRecords hands back the raw map.
	 */
	public static class Data implements xbean.PopularRankRecordMap {
		protected HashMap<Long,xbean.PopularRankRecord> records;
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			records = new HashMap<Long,xbean.PopularRankRecord>();
		}
		
		Data(xbean.PopularRankRecordMap _o1_) {
			if (_o1_ instanceof PopularRankRecordMap) assign((PopularRankRecordMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Each value becomes a PopularRankRecord.Data, so the copy holds no managed record beans.
		 */
		private void assign(PopularRankRecordMap _o_) {
			records = new HashMap<Long,xbean.PopularRankRecord>();
			for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new PopularRankRecord.Data(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			records = new HashMap<Long,xbean.PopularRankRecord>();
			for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new PopularRankRecord.Data(_e_.getValue()));
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_; 
			_os_ = new OctetsStream();
			{
				
				_os_.compact_uint32(records.size());
				for (java.util.Map.Entry<Long, xbean.PopularRankRecord> _e_ : records.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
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
					case 22529: {
						OctetsStream _temp_map_ = _os_; 
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) records = new HashMap<Long,xbean.PopularRankRecord>(size * 2);
						for (; size > 0; size--) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							// Values are created with xbean.Pod.newPopularRankRecordData instead
							// of as child beans, because a Data has no parent to attach them to.
							xbean.PopularRankRecord _v_ = xbean.Pod.newPopularRankRecordData();
							_v_.unmarshal(_os_);
							records.put(_k_, _v_);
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
		public xbean.PopularRankRecordMap copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.PopularRankRecordMap toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.PopularRankRecordMap toData() {
			return new Data(this);
		}
		
		@Override
		public xbean.PopularRankRecordMap toBean() {
			// Builds a root bean with no parent and deep-copies the records into child beans.
			return new PopularRankRecordMap(this, null, null);
		}
		
		@Override
		public xbean.PopularRankRecordMap toDataIf() {
			return this;
		}
		
		@Override
		public xbean.PopularRankRecordMap toBeanIf() {
			return new PopularRankRecordMap(this, null, null);
		}
		
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
		
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
		
		public xdb.Bean toConst() {
			throw new UnsupportedOperationException();
		}
		
		public boolean isConst() {
			return false;
		}
		
		@Override
		public boolean isData() {return true;}
		@Override
		public java.util.Map<Long,xbean.PopularRankRecord> getRecords() {
			// Unlike the bean's getRecords, this returns the backing map itself, so changes made
			// through it go directly into this Data.
			return records;
		}
		
		@Override
		public java.util.Map<Long,xbean.PopularRankRecord> getRecordsAsData() {
			Data _o_ = this;
			java.util.Map<Long,xbean.PopularRankRecord> records = new java.util.HashMap<Long,xbean.PopularRankRecord>();
			for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), new PopularRankRecord.Data(_e_.getValue()));
			return records;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Compares only against another Data, so a Data and a bean with equal contents are not
			// equal to each other.
			if ( _o1_ instanceof Data ) {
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
	 * A Data whose instances come from, and are handed back to, the static dataPool.
	 */
	public final static class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.PopularRankRecordMap> dataPool = new xdb.util.BeanPool<xbean.PopularRankRecordMap>() {
			@Override
			protected xbean.PopularRankRecordMap newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.PopularRankRecordMap bean) {
			// Takes an instance from the pool before the null check, so a null argument still
			// draws one instance and then throws NullPointerException.
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof PopularRankRecordMap) data.assign((PopularRankRecordMap)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the filled instance is passed to
			// xdb.Procedure.paddData.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_(){
			// Hands this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_(){
			records.clear();
		}
		
		private void assign(PopularRankRecordMap _o_) {
			// Reuses the pooled map: it is cleared first so entries left from an earlier use
			// cannot survive, then filled with pooled record copies.
			records.clear();
			for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), PopularRankRecord.PoolData.newData(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			records.clear();
			for (java.util.Map.Entry<Long,xbean.PopularRankRecord> _e_ : _o_.records.entrySet())
				records.put(_e_.getKey(), PopularRankRecord.PoolData.newData(_e_.getValue()));
		}
		
		@Override
		public xbean.PopularRankRecordMap copy() {
			// Copies into another pooled instance instead of allocating a plain Data.
			return newData(this);
		}
		
	}
	
}
