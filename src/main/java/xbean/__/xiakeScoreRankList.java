/*
 * A transactional xdb bean holding an ordered list of MarshalXiakeScoreRecord entries, with three
 * other forms of the same data: a read-only Const wrapper, a detached Data copy and a pooled
 * PoolData subclass. The managed bean runs _xdb_verify_unsafe_ before each access and hands out
 * its list through Logs.logList, so edits are tracked under the variable name "records". Data and
 * PoolData hold plain lists and run no such checks. Every form writes the same bytes: a field
 * count of 1, tag 20481, then the list inside its own octets block. Conversions go through the
 * assign overloads, which build a new record object from each source record instead of sharing it.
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

public final  class xiakeScoreRankList extends XBean implements xbean.xiakeScoreRankList
{
	/**
	 * Each element is created with this bean as its parent and "records" as its variable name, so
	 * changes made inside a record are attributed to this field.
	 */
	protected LinkedList<xbean.MarshalXiakeScoreRecord> records; 

	/**
	 * Does nothing in the managed bean; PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public  void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties the field directly rather than through getRecords, so the clear does not pass
	 * through the logged list wrapper.
	 */
	public  void _reset_unsafe_()
	{
		records.clear();
		
	}

	/**
	 * The int argument is not used; it keeps this signature apart from the copying constructor,
	 * which also takes an object, a parent and a name.
	 */
	xiakeScoreRankList(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
		
	}

	public  xiakeScoreRankList()
	{
		this(0, null, null);
	}

	public  xiakeScoreRankList(xiakeScoreRankList _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Picks the assign overload by runtime type, and a Const is unwrapped to its outer bean first;
	 * any other implementation throws UnsupportedOperationException.
	 */
	xiakeScoreRankList(xbean.xiakeScoreRankList _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof xiakeScoreRankList) assign((xiakeScoreRankList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(xiakeScoreRankList _o_)
	{
		// The source bean's access check runs before its list is read; the Data overload below has
		// no such check.
		_o_._xdb_verify_unsafe_();
		// A fresh list, with each record rebuilt under this bean as parent, so the copy shares no
		// element with the source.
		records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
		for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
			records.add(new MarshalXiakeScoreRecord(_v_,  this, "records"));
	}

	private void assign(Data _o_)
	{
		records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
		for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
			records.add(new MarshalXiakeScoreRecord(_v_,  this, "records"));
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// One field follows, tagged 20481; both unmarshal methods match on this same tag.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
{
// The records go into a separate stream that is then appended as a single octets block, so a
// reader can take or skip the whole list in one step. For two records the block holds the compact
// count 2 followed by both records.
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(records.size());
for (xbean.MarshalXiakeScoreRecord _v_ : records)
	_v_.marshal(_os_);
_temp_col_.marshal(_os_);
_os_ = _temp_col_;
}
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the field count, then each tag; tags other than 20481 are passed to
		// skipUnknownField, so data carrying extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
		short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
OctetsStream _temp_col_ = _os_;
// The block is parsed from its own wrapped stream, and the outer stream resumes after it. Records
// are appended to the current list, which is not cleared first.
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int size = _os_.uncompact_uint32(); size > 0; --size)
{
	// Each record is created under this bean as parent before its fields are read.
	xbean.MarshalXiakeScoreRecord _v_ = new MarshalXiakeScoreRecord(0, this, "records");
	_v_.unmarshal(_os_);
	records.add(_v_);
}
_os_ = _temp_col_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.xiakeScoreRankList copy()
	{
		_xdb_verify_unsafe_();
		// Returns a new managed root bean with no parent, holding rebuilt records.
		return new xiakeScoreRankList(this);
	}

	public xbean.xiakeScoreRankList toPoolData()
	{
		return PoolData.newData(this);
	}

	public xbean.xiakeScoreRankList toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.xiakeScoreRankList toBean()
	{
		_xdb_verify_unsafe_();
		return new xiakeScoreRankList(this);
	}

	public xbean.xiakeScoreRankList toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so this object itself is returned, whereas toDataIf always builds a new
	 * copy.
	 */
	public xbean.xiakeScoreRankList toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call returns a new Const wrapper that reads through to this bean's live list.
		return new Const();
	}

	public List<xbean.MarshalXiakeScoreRecord> getRecords()
	{
		_xdb_verify_unsafe_();
		// Returns the list wrapped by Logs.logList under LogKey(this, "records") rather than the
		// raw field.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	/**
	 * Each record is converted to a detached MarshalXiakeScoreRecord.Data, so editing the result
	 * leaves this bean unchanged.
	 */
	public List<xbean.MarshalXiakeScoreRecord> getRecordsAsData()
	{
		_xdb_verify_unsafe_();
		xiakeScoreRankList _o_ = this;
		List<xbean.MarshalXiakeScoreRecord> records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
		for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
			records.add(new MarshalXiakeScoreRecord.Data(_v_));
		return records;
	}

	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		final xiakeScoreRankList _o_;
		// A Const is unwrapped to its outer bean before comparing; a Data object is never equal to
		// the bean.
		if (_o1_ instanceof xiakeScoreRankList) _o_ = (xiakeScoreRankList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash comes from the list alone, matching the single field that equals compares.
		_h_ += records.hashCode();
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		// A single change watcher is registered, under the name "records".
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: the resets and unmarshal throw
	 * UnsupportedOperationException, and the other calls delegate to the outer instance.
	 */
	private class Const implements xbean.xiakeScoreRankList
	{
		xiakeScoreRankList nThis()
		{
			return xiakeScoreRankList.this;
		}

		public  void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public xbean.xiakeScoreRankList copy()
		{
			return xiakeScoreRankList.this.copy();
		}

		public xbean.xiakeScoreRankList toPoolData()
		{
			return xiakeScoreRankList.this.toPoolData();
		}

		public xbean.xiakeScoreRankList toData()
		{
			return xiakeScoreRankList.this.toData();
		}

		public xbean.xiakeScoreRankList toBean()
		{
			return xiakeScoreRankList.this.toBean();
		}

		public xbean.xiakeScoreRankList toDataIf()
		{
			return xiakeScoreRankList.this.toDataIf();
		}

		public xbean.xiakeScoreRankList toBeanIf()
		{
			return xiakeScoreRankList.this.toBeanIf();
		}

		public List<xbean.MarshalXiakeScoreRecord> getRecords()
		{
			xiakeScoreRankList.this._xdb_verify_unsafe_();
			// Passes the outer list through Consts.constList instead of the logged wrapper that
			// the bean's own getter uses.
			return Consts.constList(records);
		}

		public List<xbean.MarshalXiakeScoreRecord> getRecordsAsData()
		{
			xiakeScoreRankList.this._xdb_verify_unsafe_();
			xiakeScoreRankList _o_ = xiakeScoreRankList.this;
			List<xbean.MarshalXiakeScoreRecord> records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
			for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
				records.add(new MarshalXiakeScoreRecord.Data(_v_));
			return records;
		}

		public Bean toConst()
		{
			xiakeScoreRankList.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			xiakeScoreRankList.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return xiakeScoreRankList.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return xiakeScoreRankList.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			xiakeScoreRankList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return xiakeScoreRankList.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return xiakeScoreRankList.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return xiakeScoreRankList.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return xiakeScoreRankList.this.xdbObjId();
		}

		public boolean equals(Object obj)
		{
			return xiakeScoreRankList.this.equals(obj);
		}

		public int hashCode()
		{
			return xiakeScoreRankList.this.hashCode();
		}

		public String toString()
		{
			return xiakeScoreRankList.this.toString();
		}

	}

	/**
	 * A detached snapshot with no parent; the xdb accessors and toConst throw
	 * UnsupportedOperationException, and no access checks run.
	 */
	public static  class Data implements xbean.xiakeScoreRankList
	{
		protected LinkedList<xbean.MarshalXiakeScoreRecord> records; 

		public  void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public  Data()
		{
			records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
			
		}

		/**
		 * Uses the same type dispatch as the bean constructor, but every record becomes a
		 * MarshalXiakeScoreRecord.Data.
		 */
		Data(xbean.xiakeScoreRankList _o1_)
		{
			if (_o1_ instanceof xiakeScoreRankList) assign((xiakeScoreRankList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(xiakeScoreRankList _o_)
		{
			records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
			for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
				records.add(new MarshalXiakeScoreRecord.Data(_v_));
		}

		private void assign(Data _o_)
		{
			records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
			for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
				records.add(new MarshalXiakeScoreRecord.Data(_v_));
		}

		public final OctetsStream marshal(OctetsStream _os_)
		{
			// The layout matches the bean's marshal exactly, so bytes from either form can be read
			// by the other.
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
{
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(records.size());
for (xbean.MarshalXiakeScoreRecord _v_ : records)
	_v_.marshal(_os_);
_temp_col_.marshal(_os_);
_os_ = _temp_col_;
}
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
			short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int size = _os_.uncompact_uint32(); size > 0; --size)
{
	// Records are made by Pod.newMarshalXiakeScoreRecordData, not as children of a bean.
	xbean.MarshalXiakeScoreRecord _v_ = Pod.newMarshalXiakeScoreRecordData();
	_v_.unmarshal(_os_);
	records.add(_v_);
}
_os_ = _temp_col_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.xiakeScoreRankList copy()
		{
			return new Data(this);
		}

		public xbean.xiakeScoreRankList toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.xiakeScoreRankList toData()
		{
			return new Data(this);
		}

		public xbean.xiakeScoreRankList toBean()
		{
			// Builds a new managed root bean on each call; toBeanIf does the same.
			return new xiakeScoreRankList(this, null, null);
		}

		public xbean.xiakeScoreRankList toDataIf()
		{
			return this;
		}

		public xbean.xiakeScoreRankList toBeanIf()
		{
			return new xiakeScoreRankList(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		public List<xbean.MarshalXiakeScoreRecord> getRecords()
		{
			// Returns the field itself, so callers edit this Data directly.
			return records;
		}

		public List<xbean.MarshalXiakeScoreRecord> getRecordsAsData()
		{
			Data _o_ = this;
			List<xbean.MarshalXiakeScoreRecord> records = new LinkedList<xbean.MarshalXiakeScoreRecord>();
			for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
				records.add(new MarshalXiakeScoreRecord.Data(_v_));
			return records;
		}

		public final boolean equals(Object _o1_)
		{
			// Only Data, including PoolData, can compare equal here, so a bean or a Const with the
			// same records does not match.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!records.equals(_o_.records)) return false;
			return true;
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += records.hashCode();
			return _h_;
		}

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
	 * Data whose instances are reused through dataPool.
	 */
	public static final  class PoolData extends Data
	{
		/**
		 * newBean supplies a fresh PoolData whenever the pool has to create one.
		 */
		public static  BeanPool<xbean.xiakeScoreRankList> dataPool =
			new BeanPool<xbean.xiakeScoreRankList>()
			{
				protected xbean.xiakeScoreRankList newBean()
				{
					return new PoolData();
				}
			};


		public static  PoolData newData(xbean.xiakeScoreRankList bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof xiakeScoreRankList) data.assign((xiakeScoreRankList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the instance is handed to Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public  void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public  void _reset_unsafe_()
		{
			// Empties the list so that a reused instance starts without old records.
			records.clear();
			
		}

		private void assign(xiakeScoreRankList _o_)
		{
			// Clears first because a pooled instance may still hold earlier records; each copied
			// record is taken from the record type's own pool.
			records.clear();
			for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
				records.add(MarshalXiakeScoreRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_)
		{
			records.clear();
			for (xbean.MarshalXiakeScoreRecord _v_ : _o_.records)
				records.add(MarshalXiakeScoreRecord.PoolData.newData(_v_));
		}

		public xbean.xiakeScoreRankList copy()
		{
			// Draws a pooled instance instead of allocating a new Data.
			return newData(this);
		}

	}

}
