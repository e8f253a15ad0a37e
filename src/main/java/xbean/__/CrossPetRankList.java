/*
 * Holds a ranked list of cross pet rank records in three forms: a transactional bean, a detached
 * Data copy with a pooled PoolData variant, and a read-only Const view over a bean. Beans and Data
 * convert into each other by copying every record into the target's own record type, and Const
 * forwards its reads to the bean that owns it. Both bean and Data write one field, the records
 * list, as a tagged, length-prefixed block and read it back the same way. PoolData instances come
 * from a shared BeanPool and are handed back to it through _reset_unsafe_add_.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.util.BeanPool;

public final class CrossPetRankList extends XBean implements xbean.CrossPetRankList {
	
	
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Only the list is emptied; the list object itself stays, so earlier references to the field
	 * still point at it.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}
	
	/**
	 * The int parameter is unused; passing 0 from the no-argument constructor selects this
	 * overload instead of the copy constructor, which also takes three arguments.
	 */
	CrossPetRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		records = new LinkedList<xbean.CrossPetRankRecord>();
	}
	
	public CrossPetRankList() {
		this(0,null,null);
	}
	
	public CrossPetRankList(CrossPetRankList _o_) {
		this(_o_,null,null);
	}
	
	/**
	 * Dispatches on the runtime type of the source, so a Const is first unwrapped to its owning
	 * bean; any other implementation of the interface throws UnsupportedOperationException.
	 */
	CrossPetRankList(xbean.CrossPetRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof CrossPetRankList) assign((CrossPetRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Each source record becomes a new CrossPetRankRecord bean whose parent is this bean and whose
	 * variable name is "records", so the copy shares no record objects with the source.
	 */
	private void assign(CrossPetRankList _o_) {
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.CrossPetRankRecord>();
		for (xbean.CrossPetRankRecord _v_ : _o_.records)
			records.add(new CrossPetRankRecord(_v_, this, "records"));
	}
	
	/**
	 * Unlike the bean overload, no verify call is made here because Data has no such method.
	 */
	private void assign(Data _o_) {
		records = new LinkedList<xbean.CrossPetRankRecord>();
		for (xbean.CrossPetRankRecord _v_ : _o_.records)
			records.add(new CrossPetRankRecord(_v_, this, "records"));
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		
		_os_.marshal((short)20481);
		OctetsStream _temp_col_=_os_;
		_os_=new OctetsStream();
		_os_.compact_uint32(records.size());
		for (xbean.CrossPetRankRecord _v_ : records) {
			_v_.marshal(_os_);
		}
		_temp_col_.marshal(_os_);
		_os_=_temp_col_;
		
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		int _var_num_=_os_.unmarshal_short();
		for(;_var_num_>0;_var_num_--) {
			short _tid_=_os_.unmarshal_short();
			switch(_tid_) {
			case 20481: {
				OctetsStream _temp_col_=_os_;
				// The nested block is unwrapped into its own stream, and the outer stream is
				// restored afterwards so reading goes on just past the block.
				_os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					// Each decoded record is created with this bean as its parent under the
					// "records" name, the same way the copy constructor parents its records.
					xbean.CrossPetRankRecord _v_ = new CrossPetRankRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.add(_v_);
				}
				_os_=_temp_col_;
			}
			break;
			
			default:
				
				XBean.skipUnknownField(_tid_,_os_);
			
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.CrossPetRankList copy() {
		_xdb_verify_unsafe_();
		return new CrossPetRankList(this);
	}
	
	@Override
	public xbean.CrossPetRankList toPoolData() {
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.CrossPetRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.CrossPetRankList toBean() {
		_xdb_verify_unsafe_();
		return new CrossPetRankList(this); // same as copy()
	}
	
	@Override
	public xbean.CrossPetRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * Unlike toDataIf, this hands back the bean itself rather than a copy.
	 */
	@Override
	public xbean.CrossPetRankList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	/**
	 * A read-only view: unmarshal and both reset methods throw, and the other methods forward to
	 * the owning bean, so the view always shows that bean's current state.
	 */
	private class Const implements xbean.CrossPetRankList {
		
		CrossPetRankList nThis() {
			return CrossPetRankList.this;
		}
		 
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.CrossPetRankList copy() {
			return CrossPetRankList.this.copy();
		}
		
		@Override
		public xbean.CrossPetRankList toPoolData() {
			return CrossPetRankList.this.toPoolData();
		}
		
		@Override
		public xbean.CrossPetRankList toData() {
			return CrossPetRankList.this.toData();
		}
		
		@Override
		public xbean.CrossPetRankList toBean() {
			return CrossPetRankList.this.toBean();
		}
		
		@Override
		public xbean.CrossPetRankList toDataIf() {
			return CrossPetRankList.this.toDataIf();
		}
		
		@Override
		public xbean.CrossPetRankList toBeanIf() {
			return CrossPetRankList.this.toBeanIf();
		}
		
		public List<xbean.CrossPetRankRecord> getRecords() {
			CrossPetRankList.this._xdb_verify_unsafe_();
			// The view goes through Consts.constList instead of the Logs.logList wrapper used by
			// the bean's own getRecords.
			return Consts.constList(CrossPetRankList.this.records);
		}
		
		@Override
		public List<xbean.CrossPetRankRecord> getRecordsAsData() {
			CrossPetRankList.this._xdb_verify_unsafe_();
			CrossPetRankList _o_ = CrossPetRankList.this;
			List<xbean.CrossPetRankRecord> records = new LinkedList<xbean.CrossPetRankRecord>();
			for (xbean.CrossPetRankRecord _v_ : _o_.records)
				records.add(new CrossPetRankRecord.Data(_v_));
			return records;
		}
		
		public Bean toConst() {
			CrossPetRankList.this._xdb_verify_unsafe_();
			return this;
		}
		
		/**
		 * Reports true, while the Data form reports false.
		 */
		public boolean isConst() {
			CrossPetRankList.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return CrossPetRankList.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream arg0) {
			return CrossPetRankList.this.marshal(arg0);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			CrossPetRankList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return CrossPetRankList.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return CrossPetRankList.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return CrossPetRankList.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return CrossPetRankList.this.xdbObjId();
		}
		@Override
		public boolean equals(Object obj) {
			return CrossPetRankList.this.equals(obj);
		}
		@Override
		public int hashCode() {
			return CrossPetRankList.this.hashCode();
		}
		@Override
		public String toString() {
			return CrossPetRankList.this.toString();
		}
	}
	
	
	 
	/**
	 * Holds the bean's records; the bean's own copy and assign paths replace this list, while
	 * _reset_unsafe_ only clears it.
	 */
	protected LinkedList<xbean.CrossPetRankRecord> records;
	
	@Override
	public List<xbean.CrossPetRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		// The live list is wrapped under a LogKey naming this bean and "records", the same
		// variable name newListenable registers.
		return Logs.logList(new LogKey(this, "records"), records);
	}
	
	@Override
	public List<xbean.CrossPetRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		CrossPetRankList _o_ = this;
		// A new list of CrossPetRankRecord.Data objects is built, one per record, so adding or
		// removing entries in the result leaves this bean's list unchanged.
		List<xbean.CrossPetRankRecord> records = new LinkedList<xbean.CrossPetRankRecord>();
		for (xbean.CrossPetRankRecord _v_ : _o_.records)
			records.add(new CrossPetRankRecord.Data(_v_));
		return records;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossPetRankList _o_ = null;
		if (_o1_ instanceof CrossPetRankList) _o_ = (CrossPetRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Only records feeds the hash, so beans that are equal here also hash alike.
		_h_ += records.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// An empty list prints as "([])".
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}
	
	/**
	 * Detached form: its methods read and write the records field directly with no verify calls,
	 * and the methods that need a parent or variable name throw.
	 */
	public static class Data implements xbean.CrossPetRankList {
		protected LinkedList<xbean.CrossPetRankRecord> records;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			records = new LinkedList<xbean.CrossPetRankRecord>();
		}
		
		/**
		 * Each record is copied into a CrossPetRankRecord.Data no matter which form the source
		 * has.
		 */
		Data(xbean.CrossPetRankList _o1_) {
			if (_o1_ instanceof CrossPetRankList) assign((CrossPetRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(CrossPetRankList _o_) {
			records = new LinkedList<xbean.CrossPetRankRecord>();
			for (xbean.CrossPetRankRecord _v_ : _o_.records)
				records.add(new CrossPetRankRecord.Data(_v_));
		}
		
		private void assign(Data _o_) {
			records = new LinkedList<xbean.CrossPetRankRecord>();
			for (xbean.CrossPetRankRecord _v_ : _o_.records)
				records.add(new CrossPetRankRecord.Data(_v_));
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so either form can read what the other
			// wrote.
			_os_.marshal((short)1);
			
			_os_.marshal((short)20481);
			OctetsStream _temp_col_=_os_;
			_os_=new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.CrossPetRankRecord _v_ : records) {
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_=_temp_col_;
			
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			int _var_num_=_os_.unmarshal_short();
			for(;_var_num_>0;_var_num_--) {
				short _tid_=_os_.unmarshal_short();
				switch(_tid_) {
				case 20481: {
					OctetsStream _temp_col_=_os_;
					_os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						// Elements are built by Pod.newCrossPetRankRecordData rather than as beans
						// parented to an owner.
						xbean.CrossPetRankRecord _v_ = Pod.newCrossPetRankRecordData();
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
					_os_=_temp_col_;
				}
				break;
				
				default:
					
					XBean.skipUnknownField(_tid_,_os_);
				
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.CrossPetRankList copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.CrossPetRankList toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.CrossPetRankList toData() {
			return new Data(this);
		}
		
		@Override
		public xbean.CrossPetRankList toBean() {
			// The new bean has no parent and no variable name.
			return new CrossPetRankList(this, null, null);
		}
		
		@Override
		public xbean.CrossPetRankList toDataIf() {
			return this;
		}
		
		@Override
		public xbean.CrossPetRankList toBeanIf() {
			return new CrossPetRankList(this, null, null);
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
		 
		
		/**
		 * Returns the field itself, so changes to the returned list change this Data.
		 */
		public List<xbean.CrossPetRankRecord> getRecords() {
			return records;
		}
		
		@Override
		public List<xbean.CrossPetRankRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.CrossPetRankRecord> records = new LinkedList<xbean.CrossPetRankRecord>();
			for (xbean.CrossPetRankRecord _v_ : _o_.records)
				records.add(new CrossPetRankRecord.Data(_v_));
			return records;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Any Data, PoolData included, may match; a bean or Const never does.
			if ( _o1_ instanceof Data) {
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
	 * Pooled Data whose instances come from dataPool and return to it through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		
		public static BeanPool<xbean.CrossPetRankList> dataPool = new BeanPool<xbean.CrossPetRankList>() {
			@Override
			protected xbean.CrossPetRankList newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.CrossPetRankList bean) {
			// The instance comes from the pool before the null check.
			PoolData data = (PoolData)dataPool.get();
			if(bean == null)
				throw new NullPointerException();
			if (bean instanceof CrossPetRankList) data.assign((CrossPetRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// With a transaction active the pooled data is passed to Procedure.paddData; with none
			// it is returned without that call.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			records.clear();
		}
		
		private void assign(CrossPetRankList _o_) {
			// Clearing instead of making a new list works because the inherited Data constructor
			// always creates records, and a reused instance may still hold old entries; each
			// copied record is itself pooled.
			records.clear();
			for (xbean.CrossPetRankRecord _v_ : _o_.records)
				records.add(CrossPetRankRecord.PoolData.newData(_v_));
		}
		
		private void assign(Data _o_) {
			records.clear();
			for (xbean.CrossPetRankRecord _v_ : _o_.records)
				records.add(CrossPetRankRecord.PoolData.newData(_v_));
		}
		
		@Override
		public xbean.CrossPetRankList copy() {
			// Copies go through newData, so they also come from the pool and are handed to
			// Procedure.paddData when a transaction is active.
			return newData(this);
		}
	}
	
	 
}
