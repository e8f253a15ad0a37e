/*
 * Keeps an ordered list of rank records inside a transactional bean and offers three other forms
 * of it: Const, a read-only view of the same bean; Data, a detached copy; and PoolData, a Data
 * taken from a shared pool. Each conversion (copy, toData, toBean, toPoolData, getRecordsAsData)
 * builds a new object for every record instead of sharing the record instances. The managed bean
 * and Data use the same wire layout: a short field count of 1, the short tag 20481, then a nested
 * octets block with a compact size followed by each record. Methods of the managed bean call
 * _xdb_verify_unsafe_ before they read records.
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

public final class FormationRankList extends XBean implements xbean.FormationRankList
{
	/**
	 * Insertion order is kept, and it is also the order used when marshalling. Every element made
	 * by assign or unmarshal is a FormationRankRecord whose parent is this bean and whose variable
	 * name is "records".
	 */
	protected LinkedList<xbean.FormationRankRecord> records;

	/**
	 * Has an empty body here. Const and Data throw instead, and PoolData returns itself to the
	 * pool.
	 */
	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
		records.clear();
	}

	/**
	 * The int argument is never read. It only keeps this signature apart from the copying
	 * constructor, which takes a FormationRankList with the same parent and name.
	 */
	FormationRankList(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		records = new LinkedList<xbean.FormationRankRecord>();
	}

	public FormationRankList()
	{
		this(0, null, null);
	}

	public FormationRankList(FormationRankList _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete kind. A Const is unwrapped to the bean it views, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	FormationRankList(xbean.FormationRankList _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FormationRankList) assign((FormationRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Makes a deep copy: the source is verified first, then each record is rebuilt as a new bean
	 * whose parent is this object.
	 */
	private void assign(FormationRankList _o_)
	{
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.FormationRankRecord>();
		for (xbean.FormationRankRecord _v_ : _o_.records)
			records.add(new FormationRankRecord(_v_, this, "records"));
	}

	/**
	 * The Data source has no verify step, so the copy loop starts at once.
	 */
	private void assign(Data _o_)
	{
		records = new LinkedList<xbean.FormationRankRecord>();
		for (xbean.FormationRankRecord _v_ : _o_.records)
			records.add(new FormationRankRecord(_v_, this, "records"));
	}

	/**
	 * With two records the output is short 1, short 20481, then one octets block that holds
	 * compact size 2 and both records. Because the block carries its own length, a reader can skip
	 * it as a whole.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();

		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// The outer stream is parked while the records are written into a fresh stream. That
			// stream is then written to the outer stream as a single octets value, and the outer
			// stream becomes current again.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.FormationRankRecord _v_ : records)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_=_temp_col_;
		}
		return _os_;
	}

	/**
	 * Reads the field count, then a tag for each field. Tag 20481 is parsed as the record block,
	 * and any other tag goes to skipUnknownField. Parsed records are appended to the existing
	 * list, which is not cleared first.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();

		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
				case 20481:
				{
					{
						OctetsStream _temp_col_ = _os_;
						// Wrapping only the nested octets keeps the inner loop from reading past
						// the record block. The outer stream is restored afterwards so that any
						// later fields still parse.
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							// Each record gets this bean as its parent and the name "records", the
							// same as records copied in assign.
							xbean.FormationRankRecord _v_ = new FormationRankRecord(0, this, "records");
							_v_.unmarshal(_os_);
							records.add(_v_);
						}
						_os_=_temp_col_;
					}
					break;
				}
				default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with a null parent and name, deep-copied through the copying
	 * constructor.
	 */
	@Override
	public xbean.FormationRankList copy()
	{
		_xdb_verify_unsafe_();
		return new FormationRankList(this);
	}

	@Override
	public xbean.FormationRankList toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.FormationRankList toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FormationRankList toBean()
	{
		_xdb_verify_unsafe_();
		return new FormationRankList(this);
	}

	@Override
	public xbean.FormationRankList toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying.
	 */
	@Override
	public xbean.FormationRankList toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const. Every Const reads the same live records.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the records list passed through Logs.logList, keyed by this bean and the name
	 * "records".
	 */
	@Override
	public List<xbean.FormationRankRecord> getRecords()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "records"), records);
	}

	/**
	 * Gives a snapshot: every record is copied into a FormationRankRecord.Data, so edits to the
	 * returned list never reach this bean.
	 */
	@Override
	public List<xbean.FormationRankRecord> getRecordsAsData()
	{
		_xdb_verify_unsafe_();
		FormationRankList _o_ = this;
		List<xbean.FormationRankRecord> records = new LinkedList<xbean.FormationRankRecord>();
		for (xbean.FormationRankRecord _v_ : _o_.records)
			records.add(new FormationRankRecord.Data(_v_));
		return records;
	}

	/**
	 * Equal only to another bean or to a Const, which is unwrapped first. A Data with the same
	 * records compares unequal here.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FormationRankList _o_ = null;
		if (_o1_ instanceof FormationRankList) _o_ = (FormationRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += records.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener, named for the records field.
	 */
	@SuppressWarnings("deprecation")
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Reads and conversions forward to the outer object,
	 * while reset and unmarshal throw.
	 */
	private class Const implements xbean.FormationRankList
	{
		FormationRankList nThis()
		{
			return FormationRankList.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FormationRankList copy()
		{
			return FormationRankList.this.copy();
		}

		@Override
		public xbean.FormationRankList toPoolData()
		{
			return FormationRankList.this.toPoolData();
		}

		@Override
		public xbean.FormationRankList toData()
		{
			return FormationRankList.this.toData();
		}

		@Override
		public xbean.FormationRankList toBean()
		{
			return FormationRankList.this.toBean();
		}

		@Override
		public xbean.FormationRankList toDataIf()
		{
			return FormationRankList.this.toDataIf();
		}

		@Override
		public xbean.FormationRankList toBeanIf()
		{
			return FormationRankList.this.toBeanIf();
		}

		/**
		 * Checks the outer bean, then returns its records through Consts.constList instead of the
		 * logged list.
		 */
		@Override
		public List<xbean.FormationRankRecord> getRecords()
		{
			FormationRankList.this._xdb_verify_unsafe_();
			return Consts.constList(FormationRankList.this.records);
		}

		@Override
		public List<xbean.FormationRankRecord> getRecordsAsData()
		{
			FormationRankList.this._xdb_verify_unsafe_();
			FormationRankList _o_ = FormationRankList.this;
			List<xbean.FormationRankRecord> records = new LinkedList<xbean.FormationRankRecord>();
			for (xbean.FormationRankRecord _v_ : _o_.records)
				records.add(new FormationRankRecord.Data(_v_));
			return records;
		}

		@Override
		public Bean toConst()
		{
			FormationRankList.this._xdb_verify_unsafe_();
			return this;
		}
	
		@Override
		public boolean isConst()
		{
			FormationRankList.this._xdb_verify_unsafe_();
			return true;
		}
	
		@Override
		public boolean isData()
		{
			return FormationRankList.this.isData();
		}
	
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FormationRankList.this.marshal(_os_);
		}
	
		/**
		 * The outer bean is checked before throwing, so a verify failure comes first.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			FormationRankList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return FormationRankList.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return FormationRankList.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return FormationRankList.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return FormationRankList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return FormationRankList.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return FormationRankList.this.hashCode();
		}

		@Override
		public String toString()
		{
			return FormationRankList.this.toString();
		}
	}

	/**
	 * Detached holder with no transaction hooks and no verify calls. Its xdb accessors and toConst
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.FormationRankList
	{
		protected LinkedList<xbean.FormationRankRecord> records;

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			records = new LinkedList<xbean.FormationRankRecord>();
		}

		/**
		 * Same kind dispatch as the bean constructor, except that records are stored as
		 * FormationRankRecord.Data.
		 */
		Data(xbean.FormationRankList _o1_)
		{
			if (_o1_ instanceof FormationRankList) assign((FormationRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FormationRankList _o_)
		{
			records = new LinkedList<xbean.FormationRankRecord>();
			for (xbean.FormationRankRecord _v_ : _o_.records)
				records.add(new FormationRankRecord.Data(_v_));
		}

		private void assign(Data _o_)
		{
			records = new LinkedList<xbean.FormationRankRecord>();
			for (xbean.FormationRankRecord _v_ : _o_.records)
				records.add(new FormationRankRecord.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (xbean.FormationRankRecord _v_ : records)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_=_temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
					case 20481:
					{
						{
							OctetsStream _temp_col_ = _os_;
							_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
							for (int size = _os_.uncompact_uint32(); size > 0; --size)
							{
								// Records are created through Pod.newFormationRankRecordData
								// rather than as beans, so the list stays detached.
								xbean.FormationRankRecord _v_ = Pod.newFormationRankRecordData();
								_v_.unmarshal(_os_);
								records.add(_v_);
							}
							_os_=_temp_col_;
						}
						break;
					}
					default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FormationRankList copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.FormationRankList toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.FormationRankList toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.FormationRankList toBean()
		{
			return new FormationRankList(this, null, null);
		}

		/**
		 * Already data, so it returns itself. toBeanIf below always builds a new bean.
		 */
		@Override
		public xbean.FormationRankList toDataIf()
		{
			return this;
		}

		@Override
		public xbean.FormationRankList toBeanIf()
		{
			return new FormationRankList(this, null, null);
		}

		@Override
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}
	
		@Override
		public boolean isData()
		{
			return true;
		}
	
		/**
		 * Returns the live list itself, so callers can change this Data directly.
		 */
		@Override
		public List<xbean.FormationRankRecord> getRecords()
		{
			return records;
		}

		@Override
		public List<xbean.FormationRankRecord> getRecordsAsData()
		{
			Data _o_ = this;
			List<xbean.FormationRankRecord> records = new LinkedList<xbean.FormationRankRecord>();
			for (xbean.FormationRankRecord _v_ : _o_.records)
				records.add(new FormationRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Accepts only Data instances, PoolData included as a subclass. A bean holding the same
		 * records is not equal to a Data.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!records.equals(_o_.records)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += records.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(records);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data. dataPool creates a new PoolData whenever the pool hands one out and has none to
	 * reuse.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.FormationRankList> dataPool = new BeanPool<xbean.FormationRankList>()
		{
			@Override
			protected xbean.FormationRankList newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it according to the source's kind. Inside a
		 * current transaction the result is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.FormationRankList bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FormationRankList) data.assign((FormationRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if( Transaction.current() != null ) Procedure.paddData( data );
			return data;
		}

		/**
		 * Hands this instance back to dataPool for reuse.
		 */
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_( this );
		}

		@Override
		public void _reset_unsafe_()
		{
			records.clear();
		}

		/**
		 * Clears first, because a reused instance may still hold the records of an earlier use.
		 * Every copied record is itself taken from FormationRankRecord's pool.
		 */
		private void assign(FormationRankList _o_)
		{
			records.clear();
			for (xbean.FormationRankRecord _v_ : _o_.records)
				records.add(FormationRankRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_)
		{
			records.clear();
			for (xbean.FormationRankRecord _v_ : _o_.records)
				records.add(FormationRankRecord.PoolData.newData(_v_));
		}

		/**
		 * Returns another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.FormationRankList copy()
		{
			return newData(this);
		}
	}
}
