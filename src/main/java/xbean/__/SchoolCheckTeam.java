/*
 * Holds an ordered list of team ids as a transactional xdb bean and converts it to and from three
 * other shapes that share the xbean.SchoolCheckTeam interface: a read-only Const view over the
 * same list, a detached Data object and a pooled PoolData object. Bean methods call
 * _xdb_verify_unsafe_ before touching the list, and getTeamlist hands the list out through
 * Logs.logList, keyed to this bean and the name "teamlist". Every shape marshals the same layout:
 * a field count, a field tag, then a nested block holding the list size and each id. Conversions
 * to Data, PoolData or a new bean copy the list element by element, so they never share the
 * LinkedList with their source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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

public final class SchoolCheckTeam extends XBean implements xbean.SchoolCheckTeam
{
	/**
	 * Order and duplicates are kept exactly as added, and unmarshal appends to this list.
	 */
	protected LinkedList<Long> teamlist; // 所有队伍id

	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears the list in place, keeping the same LinkedList object.
	 */
	public void _reset_unsafe_()
	{
		teamlist.clear();
	}

	/**
	 * The int argument is never read; it only tells this constructor apart from the copying one
	 * with the same other parameters. The parent and name go to XBean, and the list starts empty.
	 */
	SchoolCheckTeam(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		teamlist = new LinkedList<Long>();
	}

	public SchoolCheckTeam()
	{
		this(0, null, null);
	}

	public SchoolCheckTeam(SchoolCheckTeam _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three concrete shapes, unwrapping a Const to its owning bean first;
	 * any other implementation throws UnsupportedOperationException.
	 */
	SchoolCheckTeam(xbean.SchoolCheckTeam _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof SchoolCheckTeam) assign((SchoolCheckTeam)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading it, then builds a fresh list so the two beans never
	 * share one.
	 */
	private void assign(SchoolCheckTeam _o_)
	{
		_o_._xdb_verify_unsafe_();
		teamlist = new LinkedList<Long>();
		teamlist.addAll(_o_.teamlist);
	}

	/**
	 * A Data source is copied without the verify call that a bean source gets.
	 */
	private void assign(Data _o_)
	{
		teamlist = new LinkedList<Long>();
		teamlist.addAll(_o_.teamlist);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Field count: exactly one tagged field follows.
		_os_.marshal((short)1);
		// Tag for the teamlist field, matched by case 20481 in unmarshal.
		_os_.marshal((short)20481);
		// The list goes into a separate stream first and is then written to the outer stream as
		// one nested block. For ids [5, 7] the block holds size 2 followed by the longs 5 and 7.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(teamlist.size());
		for (Long _v_ : teamlist)
		{
			_os_.marshal(_v_);
		}
		_temp_col_.marshal(_os_);
		// Restores the caller's stream, so the stream passed in is returned rather than the
		// temporary one.
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag and its field on each pass.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// Reading is confined to the nested block, so the size and ids are read only
					// from inside it.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Appends to the current contents; the list is not cleared first, so
						// unmarshalling into a non-empty bean keeps the old ids in front.
						teamlist.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				// An unrecognised tag is handed to skipUnknownField instead of failing, so the
				// loop goes on to the next field.
				skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.SchoolCheckTeam copy()
	{
		_xdb_verify_unsafe_();
		return new SchoolCheckTeam(this);
	}

	@Override
	public xbean.SchoolCheckTeam toPoolData()
	{
		// Takes an instance from the shared pool and fills it with a copy of the list.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SchoolCheckTeam toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SchoolCheckTeam toBean()
	{
		_xdb_verify_unsafe_();
		return new SchoolCheckTeam(this); // same as copy
	}

	@Override
	public xbean.SchoolCheckTeam toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SchoolCheckTeam toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so this returns itself without copying, unlike toBean.
		return this;
	}

	/**
	 * Returns a new read-only view over this same bean; the list is not copied.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<Long> getTeamlist()
	{
		_xdb_verify_unsafe_();
		// Returns the live list passed through Logs.logList with a key naming this bean and field,
		// not a copy.
		return Logs.logList(new LogKey(this, "teamlist"), teamlist);
	}

	@Override
	public List<Long> getTeamlistAsData()
	{
		_xdb_verify_unsafe_();
		SchoolCheckTeam _o_ = this;
		List<Long> teamlist = new LinkedList<Long>();
		teamlist.addAll(_o_.teamlist);
		return teamlist;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SchoolCheckTeam _o_ = null;
		// A Const compares through the bean it wraps; a Data or any other type is never equal to a
		// bean.
		if (_o1_ instanceof SchoolCheckTeam) _o_ = (SchoolCheckTeam)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!teamlist.equals(_o_.teamlist)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += teamlist.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamlist);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Registers one change entry for the teamlist variable.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("teamlist"));
        return lb;
    }

	/**
	 * Read-only view that shares the outer bean's list: reads and conversions delegate to the
	 * outer bean, while reset and unmarshal throw.
	 */
	private class Const implements xbean.SchoolCheckTeam
	{
		SchoolCheckTeam nThis()
		{
			return SchoolCheckTeam.this;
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
		public xbean.SchoolCheckTeam copy()
		{
			return SchoolCheckTeam.this.copy();
		}

		@Override
		public xbean.SchoolCheckTeam toPoolData()
		{
			return SchoolCheckTeam.this.toPoolData();
		}

		@Override
		public xbean.SchoolCheckTeam toData()
		{
			return SchoolCheckTeam.this.toData();
		}

		@Override
		public xbean.SchoolCheckTeam toBean()
		{
			return SchoolCheckTeam.this.toBean();
		}

		@Override
		public xbean.SchoolCheckTeam toDataIf()
		{
			return SchoolCheckTeam.this.toDataIf();
		}

		@Override
		public xbean.SchoolCheckTeam toBeanIf()
		{
			return SchoolCheckTeam.this.toBeanIf();
		}

		@Override
		public List<Long> getTeamlist()
		{
			_xdb_verify_unsafe_();
			// Wraps the shared list with Consts.constList instead of the logging wrapper the bean
			// uses.
			return Consts.constList(SchoolCheckTeam.this.teamlist);
		}

		@Override
		public List<Long> getTeamlistAsData()
		{
			_xdb_verify_unsafe_();
			SchoolCheckTeam _o_ = SchoolCheckTeam.this;
			List<Long> teamlist = new LinkedList<Long>();
			teamlist.addAll(_o_.teamlist);
			return teamlist;
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Already a view, so it returns itself.
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return SchoolCheckTeam.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return SchoolCheckTeam.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return SchoolCheckTeam.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return SchoolCheckTeam.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return SchoolCheckTeam.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return SchoolCheckTeam.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return SchoolCheckTeam.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return SchoolCheckTeam.this.hashCode();
		}

		@Override
		public String toString()
		{
			return SchoolCheckTeam.this.toString();
		}
	}

	/**
	 * Standalone copy with no parent or transaction link: the xdb identity methods and toConst
	 * throw, and the getter returns the list itself.
	 */
	public static class Data implements xbean.SchoolCheckTeam
	{
		protected LinkedList<Long> teamlist; // 所有队伍id

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			teamlist = new LinkedList<Long>();
		}

		Data(xbean.SchoolCheckTeam _o1_)
		{
			if (_o1_ instanceof SchoolCheckTeam) assign((SchoolCheckTeam)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SchoolCheckTeam _o_)
		{
			teamlist = new LinkedList<Long>();
			teamlist.addAll(_o_.teamlist);
		}

		private void assign(Data _o_)
		{
			teamlist = new LinkedList<Long>();
			teamlist.addAll(_o_.teamlist);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Same layout as the bean's marshal, without the verify call.
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(teamlist.size());
			for (Long _v_ : teamlist)
			{
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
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
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							teamlist.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				default:
					skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.SchoolCheckTeam copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.SchoolCheckTeam toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.SchoolCheckTeam toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.SchoolCheckTeam toBean()
		{
			// Builds a new bean with no parent and no name from this data.
			return new SchoolCheckTeam(this, null, null);
		}

		@Override
		public xbean.SchoolCheckTeam toDataIf()
		{
			// Already data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.SchoolCheckTeam toBeanIf()
		{
			return new SchoolCheckTeam(this, null, null);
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

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public List<Long> getTeamlist()
		{
			// Returns the internal list directly, so the caller's changes alter this Data.
			return teamlist;
		}

		@Override
		public List<Long> getTeamlistAsData()
		{
			Data _o_ = this;
			List<Long> teamlist = new LinkedList<Long>();
			teamlist.addAll(_o_.teamlist);
			return teamlist;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Equal only to another Data, PoolData included, whose list is equal.
			if (_o1_ instanceof Data) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (!teamlist.equals(_o_.teamlist)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += teamlist.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teamlist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data object reused through dataPool: newData fills a pooled instance, and inside a running
	 * transaction it also registers it with Procedure.paddData.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * newBean supplies a fresh PoolData whenever the pool has none to hand out.
		 */
		public static BeanPool<xbean.SchoolCheckTeam> dataPool = new BeanPool<xbean.SchoolCheckTeam>()
		{
			@Override
			protected xbean.SchoolCheckTeam newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.SchoolCheckTeam bean)
		{
			// A pooled instance may still hold ids from earlier use; the assign overloads below
			// clear it before copying.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof SchoolCheckTeam) data.assign((SchoolCheckTeam)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registration happens only while a transaction is current; outside one the data is
			// simply returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance to the pool's _reset_unsafe_add_ hook.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears the list in place so the instance can be filled again.
			teamlist.clear();
		}

		/**
		 * Reuses the existing list rather than allocating one, since the instance is recycled from
		 * the pool.
		 */
		private void assign(SchoolCheckTeam _o_)
		{
			teamlist.clear();
			teamlist.addAll(_o_.teamlist);
		}

		private void assign(Data _o_)
		{
			teamlist.clear();
			teamlist.addAll(_o_.teamlist);
		}

		@Override
		public xbean.SchoolCheckTeam copy()
		{
			// The copy also comes from the pool rather than being a new Data.
			return newData(this);
		}
	}
}
