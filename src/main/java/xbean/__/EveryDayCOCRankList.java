/*
 * Keeps an ordered list of rank records in four forms that copy into one another record by record.
 * The bean form is attached to a parent XBean and hands out its list through Logs.logList. Const
 * is a read-only view of a bean that forwards to it and throws on mutators and unmarshal. Data is
 * a detached copy with no xdb identity, and PoolData is a Data whose instances come from a
 * BeanPool. Marshal writes a field count of 1, then the tag 20481, then one nested octets block
 * holding a compact count followed by each record; unmarshal reads fields by tag and skips unknown
 * tags.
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

/**
 * Bean form: the parent and variable name go to XBean, and every record it creates or copies is
 * constructed with this bean as parent under the name "records".
 */
public final class EveryDayCOCRankList extends XBean implements xbean.EveryDayCOCRankList   {
	public void _reset_unsafe_add_() {
	}
	/**
	 * Empties the list in place without calling _xdb_verify_unsafe_.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}
	/**
	 * Elements added by this class are EveryDayCOCRankRecord beans parented to this object; order
	 * is insertion order.
	 */
	protected LinkedList<xbean.EveryDayCOCRankRecord> records;

	@SuppressWarnings("deprecation")
	EveryDayCOCRankList(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		this.records=new LinkedList<xbean.EveryDayCOCRankRecord>();
	}

	public EveryDayCOCRankList() {
		this(0,null,null);
	}

	/**
	 * Passes a null parent and name, so the copy starts detached from any owner.
	 */
	public EveryDayCOCRankList(EveryDayCOCRankList _o_) {
		this(_o_,null,null);
	}

	@SuppressWarnings("deprecation")
	EveryDayCOCRankList(xbean.EveryDayCOCRankList _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof EveryDayCOCRankList) assign((EveryDayCOCRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source, then builds a fresh list with a new record bean for each source
	 * element, so no element is shared with the source.
	 */
	private void assign(EveryDayCOCRankList _o_) {
		_o_._xdb_verify_unsafe_();
		this.records=new LinkedList<xbean.EveryDayCOCRankRecord>();
		for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
			this.records.add(new EveryDayCOCRankRecord(_v_, this, "records"));
	}

	/**
	 * The Data source is not verified because it has no xdb owner; each element is still rebuilt
	 * as a bean parented to this.
	 */
	private void assign(Data _o_) {
		this.records=new LinkedList<xbean.EveryDayCOCRankRecord>();
		for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
			this.records.add(new EveryDayCOCRankRecord(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
		OctetsStream _temp_col_=_os_;
		_os_=new OctetsStream();
		_os_.compact_uint32(records.size());

		for (xbean.EveryDayCOCRankRecord _v_ : records)
		_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		// Restores the caller's stream so the returned stream is the one passed in.
		_os_=_temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	_xdb_verify_unsafe_();
		for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_)
		{
			short _tid_=_os_.unmarshal_short();
			switch(_tid_)
			{
			case 20481:
			{
			OctetsStream _temp_col_=_os_;
			_os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets());
			for (int size=_os_.uncompact_uint32(); size>0; --size)
			{
				xbean.EveryDayCOCRankRecord _v_;
				// Each record is created with this bean as parent before its own fields are read.
				_v_=new EveryDayCOCRankRecord(0, this, "records");
				_v_.unmarshal(_os_);
				records.add(_v_);
			}
			_os_=_temp_col_;
			}
			continue;
			default:
				// Unknown tags are skipped rather than rejected, so a stream carrying extra fields
				// still loads this one.
				skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}
	@Override
	public xbean.EveryDayCOCRankList copy() {
		_xdb_verify_unsafe_();
		return new EveryDayCOCRankList(this);
	}

	@Override
	public xbean.EveryDayCOCRankList toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.EveryDayCOCRankList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EveryDayCOCRankList toBean() {
		_xdb_verify_unsafe_();
		return new EveryDayCOCRankList(this);
	}

	@Override
	public xbean.EveryDayCOCRankList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EveryDayCOCRankList toBeanIf() {
		// A bean is already the bean form, so it returns itself, while toDataIf always builds a
		// new Data.
		_xdb_verify_unsafe_();
		return this;
	}

	@SuppressWarnings("deprecation")
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.EveryDayCOCRankRecord> getRecords() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "records"), this.records);
	}

	@Override
	public List<xbean.EveryDayCOCRankRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		EveryDayCOCRankList _o_=this;
		List<xbean.EveryDayCOCRankRecord>	records=new LinkedList<xbean.EveryDayCOCRankRecord>();

		for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
			records.add(new EveryDayCOCRankRecord.Data(_v_));
		return records;
	}

	/**
	 * Only a bean or a Const of a bean can compare equal; a Data with identical records returns
	 * false. Records are compared in order with List.equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		EveryDayCOCRankList _o_=null;
		if (_o1_ instanceof EveryDayCOCRankList) _o_=(EveryDayCOCRankList)_o1_;
		else if (_o1_ instanceof Const) _o_=((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	/**
	 * Uses only the list's hash, matching equals, which also looks only at records.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_=0;
		_h_+=records.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_=new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Holds no state of its own; every call goes to the outer bean, and the _xdb_verify_unsafe_
	 * calls here check that outer bean.
	 */
	private class Const implements xbean.EveryDayCOCRankList {
		EveryDayCOCRankList nThis() {
			return EveryDayCOCRankList.this;
		}

		public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
		public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }

		@Override
		public xbean.EveryDayCOCRankList copy() {
			return EveryDayCOCRankList.this.copy();
		}

		@Override
		public xbean.EveryDayCOCRankList toPoolData() {
			return EveryDayCOCRankList.this.toPoolData();
		}

		@Override
		public xbean.EveryDayCOCRankList toData() {
			return EveryDayCOCRankList.this.toData();
		}

		@Override
		public xbean.EveryDayCOCRankList toBean() {
			return EveryDayCOCRankList.this.toBean();
		}

		@Override
		public xbean.EveryDayCOCRankList toDataIf() {
			return EveryDayCOCRankList.this.toDataIf();
		}

		@Override
		public xbean.EveryDayCOCRankList toBeanIf() {
			return EveryDayCOCRankList.this.toBeanIf();
		}

		@Override
		public List<xbean.EveryDayCOCRankRecord> getRecords() {
			_xdb_verify_unsafe_();
			// Gives read access through Consts.constList rather than the logged list the bean
			// returns.
			return Consts.constList(EveryDayCOCRankList.this.records);
		}

		@Override
		public List<xbean.EveryDayCOCRankRecord> getRecordsAsData() {
			_xdb_verify_unsafe_();
			EveryDayCOCRankList _o_=EveryDayCOCRankList.this;
			List<xbean.EveryDayCOCRankRecord>	records=new LinkedList<xbean.EveryDayCOCRankRecord>();

			for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
				records.add(new EveryDayCOCRankRecord.Data(_v_));
			return records;
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return EveryDayCOCRankList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return EveryDayCOCRankList.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return EveryDayCOCRankList.this.xdbParent();
		}

		public boolean xdbManaged() { return EveryDayCOCRankList.this.xdbManaged(); }

		public String xdbVarname() {
			return EveryDayCOCRankList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return EveryDayCOCRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return EveryDayCOCRankList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return EveryDayCOCRankList.this.hashCode();
		}

		@Override
		public String toString() {
			return EveryDayCOCRankList.this.toString();
		}

	}

	/**
	 * Detached form: has no parent, so the xdb identity methods and toConst throw.
	 */
	public static class Data implements xbean.EveryDayCOCRankList {

		public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
		public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }
		protected LinkedList<xbean.EveryDayCOCRankRecord> records;

		@SuppressWarnings("deprecation")
		public Data() {
			this.records=new LinkedList<xbean.EveryDayCOCRankRecord>();
		}

		@SuppressWarnings("deprecation")
		Data(xbean.EveryDayCOCRankList _o1_) {
			if (_o1_ instanceof EveryDayCOCRankList) assign((EveryDayCOCRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(EveryDayCOCRankList _o_) {
			this.records=new LinkedList<xbean.EveryDayCOCRankRecord>();
			for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
				this.records.add(new EveryDayCOCRankRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			this.records=new LinkedList<xbean.EveryDayCOCRankRecord>();
			for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
				this.records.add(new EveryDayCOCRankRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
			OctetsStream _temp_col_=_os_;
			_os_=new OctetsStream();
			_os_.compact_uint32(records.size());

			for (xbean.EveryDayCOCRankRecord _v_ : records)
			_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_=_temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_)
			{
				short _tid_=_os_.unmarshal_short();
				switch(_tid_)
				{
				case 20481:
				{
				OctetsStream _temp_col_=_os_;
				_os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size=_os_.uncompact_uint32(); size>0; --size)
				{
					xbean.EveryDayCOCRankRecord _v_;
					// Elements are created as record Data objects through Pod, never as parented
					// beans.
					_v_=Pod.newEveryDayCOCRankRecordData();
					_v_.unmarshal(_os_);
					records.add(_v_);
				}
				_os_=_temp_col_;
				}
				continue;
				default:
					XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.EveryDayCOCRankList copy() {
			return new Data(this);
		}

		@Override
		public xbean.EveryDayCOCRankList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.EveryDayCOCRankList toData() {
			return new Data(this);
		}

		@Override
		public xbean.EveryDayCOCRankList toBean() {
			// Builds a bean with a null parent and name from this Data; toBeanIf does the same.
			return new EveryDayCOCRankList(this, null, null);
		}

		@Override
		public xbean.EveryDayCOCRankList toDataIf() {
			return this;
		}

		@Override
		public xbean.EveryDayCOCRankList toBeanIf() {
			return new EveryDayCOCRankList(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() { return false; }

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public List<xbean.EveryDayCOCRankRecord> getRecords() {
			return this.records;
		}

		@Override
		public List<xbean.EveryDayCOCRankRecord> getRecordsAsData() {
			Data _o_=this;
			List<xbean.EveryDayCOCRankRecord>	records=new LinkedList<xbean.EveryDayCOCRankRecord>();

			for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
				records.add(new EveryDayCOCRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Accepts only Data, including PoolData, so a bean with the same records compares false.
		 */
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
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

	@SuppressWarnings("serial")
	static public final class PoolData extends Data {
		static public BeanPool<xbean.EveryDayCOCRankList> dataPool
			= new BeanPool<xbean.EveryDayCOCRankList>() {
				@SuppressWarnings("deprecation")
				protected xbean.EveryDayCOCRankList newBean() {
					return new PoolData();
				}
			};

		/**
		 * Takes a pooled instance and refills it from a bean, Data or Const; a Const is unwrapped
		 * first.
		 */
		static public PoolData newData(xbean.EveryDayCOCRankList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof EveryDayCOCRankList) data.assign((EveryDayCOCRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only while a transaction is current is the filled instance passed to
			// Procedure.paddData.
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
			records.clear();
		}

		private void assign(EveryDayCOCRankList _o_) {
			// Clears first because a reused instance may still hold the records of an earlier use;
			// each element is itself a pooled record.
			this.records.clear();
			for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
				this.records.add(EveryDayCOCRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			this.records.clear();
			for (xbean.EveryDayCOCRankRecord _v_ : _o_.records)
				this.records.add(EveryDayCOCRankRecord.PoolData.newData(_v_));
		}

		@Override
		public xbean.EveryDayCOCRankList copy() {
			// Copies into another pooled instance rather than a plain Data.
			return newData(this);
		}
	}

	/**
	 * Registers one change listener entry named "records", so the whole list is watched as a
	 * single variable.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

}
