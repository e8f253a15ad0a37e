/*
 * Stores a ranked list of records as an xdb bean in four forms. The managed bean routes list
 * access through Logs.logList, and Const is a read-only view over that same bean. Data is a
 * detached copy, and PoolData is a Data taken from a BeanPool. Converting between forms
 * deep-copies each record into the matching record form, so a copy never shares elements with its
 * source. marshal writes one tagged field holding a nested block of records, and unmarshal loops
 * over tags and skips unknown ones.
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

public final class GodWingScoreRank extends XBean implements xbean.GodWingScoreRank
{
	/**
	 * Every element added by this class is a GodWingScoreRankRecord created with this bean as
	 * parent and "records" as its variable name.
	 */
	protected LinkedList<xbean.GodWingScoreRankRecord> records; // 排名列表

	/**
	 * Left empty on the bean; only PoolData overrides it, to give itself back to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears the list in place, so the list object itself is kept.
	 */
	public void _reset_unsafe_()
	{
		records.clear();
	}

	/**
	 * The int argument is unused and only separates this overload from the copying one; the bean
	 * starts with an empty list.
	 */
	@SuppressWarnings("deprecation")
	GodWingScoreRank(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		records = new LinkedList<xbean.GodWingScoreRankRecord>();
	}

	public GodWingScoreRank()
	{
		this(0, null, null);
	}

	public GodWingScoreRank(GodWingScoreRank _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data or a Const view, which is unwrapped with nThis to reach the bean
	 * behind it; any other implementation throws UnsupportedOperationException.
	 */
	@SuppressWarnings("deprecation")
	GodWingScoreRank(xbean.GodWingScoreRank _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof GodWingScoreRank) assign((GodWingScoreRank)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a fresh list of new records owned by this bean, so later edits to either side stay
	 * separate; the source is verified before it is read.
	 */
	@SuppressWarnings("deprecation")
	private void assign(GodWingScoreRank _o_)
	{
		_o_._xdb_verify_unsafe_();
		records = new LinkedList<xbean.GodWingScoreRankRecord>();
		for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
			records.add(new GodWingScoreRankRecord(_v_, this, "records"));
	}

	/**
	 * Same deep copy as the bean overload, but no verify call is made on a Data source.
	 */
	@SuppressWarnings("deprecation")
	private void assign(Data _o_)
	{
		records = new LinkedList<xbean.GodWingScoreRankRecord>();
		for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
			records.add(new GodWingScoreRankRecord(_v_, this, "records"));
	}

	/**
	 * With two records the output is short 1 (field count), short 20481 (tag), then one octets
	 * value whose content is compact_uint32(2) followed by both records' own encodings.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// Records are written into a scratch stream, then embedded in the outer stream as a
			// single octets value that unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.GodWingScoreRankRecord _v_ : records)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	/**
	 * Parsed records are appended to the existing list, which is never cleared here, so the call
	 * expects an empty bean.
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
					OctetsStream _temp_col_ = _os_;
					// Records are parsed from the wrapped block, and afterwards the outer stream
					// resumes after that block.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						xbean.GodWingScoreRankRecord _v_ = new GodWingScoreRankRecord(0, this, "records");
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				// Tags other than 20481 are skipped, so a stream carrying fields this class does
				// not know can still be read.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * Both copy and toBean return a new bean with no parent, built through the copying
	 * constructor.
	 */
	@Override
	public xbean.GodWingScoreRank copy()
	{
		_xdb_verify_unsafe_();
		return new GodWingScoreRank(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it with pooled copies of the records.
	 */
	@Override
	public xbean.GodWingScoreRank toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.GodWingScoreRank toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GodWingScoreRank toBean()
	{
		_xdb_verify_unsafe_();
		return new GodWingScoreRank(this);
	}

	/**
	 * On the bean, toDataIf always makes a Data copy while toBeanIf returns this; Data swaps these
	 * roles.
	 */
	@Override
	public xbean.GodWingScoreRank toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GodWingScoreRank toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the list wrapped by Logs.logList under a LogKey for this bean and "records", not the
	 * raw field.
	 */
	@Override
	public List<xbean.GodWingScoreRankRecord> getRecords()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "records"), records);
	}

	/**
	 * Returns a new LinkedList of record Data copies, so editing it never changes this bean.
	 */
	@Override
	public List<xbean.GodWingScoreRankRecord> getRecordsAsData()
	{
		_xdb_verify_unsafe_();
		GodWingScoreRank _o_ = this;
		List<xbean.GodWingScoreRankRecord> records = new LinkedList<xbean.GodWingScoreRankRecord>();
		for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
			records.add(new GodWingScoreRankRecord.Data(_v_));
		return records;
	}

	/**
	 * Equal only to a bean or its Const view whose list matches element by element; a Data holding
	 * the same records returns false.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		GodWingScoreRank _o_ = null;
		if (_o1_ instanceof GodWingScoreRank) _o_ = (GodWingScoreRank)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;

		if (!records.equals(_o_.records)) return false;
		return true;
	}

	/**
	 * Hash comes only from the list, matching what equals compares.
	 */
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
	 * Registers a single change listener under the variable name "records".
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: reset and unmarshal throw, getRecords is wrapped by
	 * Consts.constList, and the other methods delegate to the outer instance.
	 */
	private class Const implements xbean.GodWingScoreRank
	{
		GodWingScoreRank nThis()
		{
			return GodWingScoreRank.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GodWingScoreRank copy()
		{
			return GodWingScoreRank.this.copy();
		}

		@Override
		public xbean.GodWingScoreRank toPoolData()
		{
			return GodWingScoreRank.this.toPoolData();
		}

		@Override
		public xbean.GodWingScoreRank toData()
		{
			return GodWingScoreRank.this.toData();
		}

		@Override
		public xbean.GodWingScoreRank toBean()
		{
			return GodWingScoreRank.this.toBean();
		}

		@Override
		public xbean.GodWingScoreRank toDataIf()
		{
			return GodWingScoreRank.this.toDataIf();
		}

		@Override
		public xbean.GodWingScoreRank toBeanIf()
		{
			return GodWingScoreRank.this.toBeanIf();
		}

		@Override
		public List<xbean.GodWingScoreRankRecord> getRecords()
		{
			// _xdb_verify_unsafe_ here is the outer bean's method, reached from the inner class.
			_xdb_verify_unsafe_();
			return Consts.constList(records);
		}

		@Override
		public List<xbean.GodWingScoreRankRecord> getRecordsAsData()
		{
			_xdb_verify_unsafe_();
			GodWingScoreRank _o_ = GodWingScoreRank.this;
			List<xbean.GodWingScoreRankRecord> records = new LinkedList<xbean.GodWingScoreRankRecord>();
			for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
				records.add(new GodWingScoreRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Already a Const, so toConst returns itself.
		 */
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return GodWingScoreRank.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return GodWingScoreRank.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return GodWingScoreRank.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return GodWingScoreRank.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return GodWingScoreRank.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return GodWingScoreRank.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return GodWingScoreRank.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return GodWingScoreRank.this.hashCode();
		}

		@Override
		public String toString()
		{
			return GodWingScoreRank.this.toString();
		}
	}

	/**
	 * Detached copy with no parent: the xdb* accessors and toConst throw, and the list holds
	 * record Data objects instead of beans.
	 */
	public static class Data implements xbean.GodWingScoreRank
	{
		protected LinkedList<xbean.GodWingScoreRankRecord> records; // 排名列表

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Data()
		{
			records = new LinkedList<xbean.GodWingScoreRankRecord>();
		}

		/**
		 * Same type dispatch as the bean constructor; each source record is copied into a
		 * GodWingScoreRankRecord.Data.
		 */
		@SuppressWarnings("deprecation")
		Data(xbean.GodWingScoreRank _o1_)
		{
			if (_o1_ instanceof GodWingScoreRank) assign((GodWingScoreRank)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		private void assign(GodWingScoreRank _o_)
		{
			records = new LinkedList<xbean.GodWingScoreRankRecord>();
			for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
				records.add(new GodWingScoreRankRecord.Data(_v_));
		}

		@SuppressWarnings("deprecation")
		private void assign(Data _o_)
		{
			records = new LinkedList<xbean.GodWingScoreRankRecord>();
			for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
				records.add(new GodWingScoreRankRecord.Data(_v_));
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
				for (xbean.GodWingScoreRankRecord _v_ : records)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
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
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							// Records read from a stream are created by
							// Pod.newGodWingScoreRankRecordData instead of as beans with a parent.
							xbean.GodWingScoreRankRecord _v_ = Pod.newGodWingScoreRankRecordData();
							_v_.unmarshal(_os_);
							records.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.GodWingScoreRank copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.GodWingScoreRank toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.GodWingScoreRank toData()
		{
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless bean that copies every record.
		 */
		@Override
		public xbean.GodWingScoreRank toBean()
		{
			return new GodWingScoreRank(this, null, null);
		}

		@Override
		public xbean.GodWingScoreRank toDataIf()
		{
			return this;
		}

		@Override
		public xbean.GodWingScoreRank toBeanIf()
		{
			return new GodWingScoreRank(this, null, null);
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
		 * Returns the raw list, so changes made through it alter this Data directly and pass
		 * through no logging wrapper.
		 */
		@Override
		public List<xbean.GodWingScoreRankRecord> getRecords()
		{
			return records;
		}

		@Override
		public List<xbean.GodWingScoreRankRecord> getRecordsAsData()
		{
			Data _o_ = this;
			List<xbean.GodWingScoreRankRecord> records = new LinkedList<xbean.GodWingScoreRankRecord>();
			for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
				records.add(new GodWingScoreRankRecord.Data(_v_));
			return records;
		}

		/**
		 * Only another Data, PoolData included, can be equal; a bean with the same records
		 * compares false.
		 */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {}
			else return false;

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

	public static final class PoolData extends Data
	{
		/**
		 * Shared pool that creates a PoolData whenever it has none to hand out.
		 */
		public static BeanPool<xbean.GodWingScoreRank> dataPool = new BeanPool<xbean.GodWingScoreRank>()
		{
			protected xbean.GodWingScoreRank newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance by the same type dispatch as Data, and passes it to
		 * Procedure.paddData when a transaction is current.
		 */
		public static PoolData newData(xbean.GodWingScoreRank bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof GodWingScoreRank) data.assign((GodWingScoreRank)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this instance to dataPool.
		 */
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the list so the pooled object starts clean when reused.
		 */
		@SuppressWarnings("deprecation")
		public void _reset_unsafe_()
		{
			records.clear();
		}

		/**
		 * Clears first because a reused pooled object may still hold records from an earlier use;
		 * each record is copied through the record pool.
		 */
		@SuppressWarnings("deprecation")
		private void assign(GodWingScoreRank _o_)
		{
			records.clear();
			for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
				records.add(GodWingScoreRankRecord.PoolData.newData(_v_));
		}

		@SuppressWarnings("deprecation")
		private void assign(Data _o_)
		{
			records.clear();
			for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
				records.add(GodWingScoreRankRecord.PoolData.newData(_v_));
		}

		/**
		 * Copies come from the pool as well, through newData.
		 */
		public xbean.GodWingScoreRank copy()
		{
			return newData(this);
		}
	}
}
