/*
 * Holds one record of four numeric fields (a long npckey plus int npcid, npcdefeatnum and awardid)
 * in several forms that convert into each other by copying fields. The outer Robbernpcinfo is the
 * managed bean: its setters record the old value in an undo log before writing, and most of its
 * accessors call _xdb_verify_unsafe_ first. Data is a detached copy with plain setters, PoolData
 * is a Data drawn from a shared BeanPool, and Const is a read-only view over a live bean. Bean and
 * Data both serialize as a field count followed by tagged values.
 */
package xbean.__;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class Robbernpcinfo extends XBean implements xbean.Robbernpcinfo
{
	/**
	 * A Data whose instances are obtained through newData from dataPool and handed back to it,
	 * rather than built directly.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * Shared static pool; newBean makes the pool build PoolData instances, which is what lets
		 * newData cast the result of get().
		 */
		public static BeanPool<xbean.Robbernpcinfo> dataPool = new BeanPool<xbean.Robbernpcinfo>()
		{
			@Override
			protected xbean.Robbernpcinfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Copies the four fields of any form into a pooled instance, choosing the assign overload
		 * by runtime type, with a Const unwrapped to its bean first. A null argument throws
		 * NullPointerException and any other implementation throws UnsupportedOperationException.
		 * When a transaction is current, the instance is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.Robbernpcinfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof Robbernpcinfo)
				data.assign((Robbernpcinfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool; plain Data throws here, so only pooled copies
			// support it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		private void assign(Robbernpcinfo _o_)
		{
			this.npckey = _o_.npckey;
			this.npcid = _o_.npcid;
			this.npcdefeatnum = _o_.npcdefeatnum;
			this.awardid = _o_.awardid;
		}

		private void assign(Data _o_)
		{
			this.npckey = _o_.npckey;
			this.npcid = _o_.npcid;
			this.npcdefeatnum = _o_.npcdefeatnum;
			this.awardid = _o_.awardid;
		}

		@Override
		public xbean.Robbernpcinfo copy()
		{
			// Yields another pooled copy rather than a plain Data, taking newData's Data branch.
			return newData(this);
		}
	}

	/**
	 * Read-only view bound to the enclosing bean. Its getters read the bean's live fields, so
	 * later writes to the bean show through, while its setters and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.Robbernpcinfo
	{
		/**
		 * Lets the copy and equality code reach the wrapped bean's fields.
		 */
		Robbernpcinfo nThis()
		{
			return Robbernpcinfo.this;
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
		public xbean.Robbernpcinfo copy()
		{
			return Robbernpcinfo.this.copy();
		}

		@Override
		public xbean.Robbernpcinfo toPoolData()
		{
			return Robbernpcinfo.this.toPoolData();
		}

		@Override
		public xbean.Robbernpcinfo toData()
		{
			return Robbernpcinfo.this.toData();
		}

		@Override
		public xbean.Robbernpcinfo toBean()
		{
			return Robbernpcinfo.this.toBean();
		}

		@Override
		public xbean.Robbernpcinfo toDataIf()
		{
			return Robbernpcinfo.this.toDataIf();
		}

		@Override
		public xbean.Robbernpcinfo toBeanIf()
		{
			return Robbernpcinfo.this.toBeanIf();
		}

		// 怪物key
		@Override
		public long getNpckey()
		{
			_xdb_verify_unsafe_();
			return npckey;
		}

		// 怪物id
		@Override
		public int getNpcid()
		{
			_xdb_verify_unsafe_();
			return npcid;
		}

		@Override
		public int getNpcdefeatnum()
		{
			_xdb_verify_unsafe_();
			return npcdefeatnum;
		}

		// 奖励组id
		@Override
		public int getAwardid()
		{
			_xdb_verify_unsafe_();
			return awardid;
		}

		@Override
		public void setNpckey(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNpcid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNpcdefeatnum(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Already read-only, so the view returns itself instead of wrapping again.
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
			return Robbernpcinfo.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		{
			return Robbernpcinfo.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return Robbernpcinfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return Robbernpcinfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return Robbernpcinfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return Robbernpcinfo.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, whose equals unwraps a Const, so a Const and its bean compare
		 * equal both ways.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return Robbernpcinfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return Robbernpcinfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return Robbernpcinfo.this.toString();
		}
	}

	/**
	 * Detached value holder whose getters and setters do no checks and log nothing; xdbManaged,
	 * xdbParent, xdbVarname, xdbObjId and toConst throw.
	 */
	public static class Data implements xbean.Robbernpcinfo
	{
		// 怪物key
		protected long npckey;
		// 怪物id
		protected int npcid;
		protected int npcdefeatnum;
		// 奖励组id
		protected int awardid;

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
		}

		/**
		 * Copies from any form. A null argument matches no instanceof test, so it throws
		 * UnsupportedOperationException, as does any other implementation.
		 */
		Data(xbean.Robbernpcinfo _o1_)
		{
			if (_o1_ instanceof Robbernpcinfo)
				assign((Robbernpcinfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(Robbernpcinfo _o_)
		{
			this.npckey = _o_.npckey;
			this.npcid = _o_.npcid;
			this.npcdefeatnum = _o_.npcdefeatnum;
			this.awardid = _o_.awardid;
		}

		private void assign(Data _o_)
		{
			this.npckey = _o_.npckey;
			this.npcid = _o_.npcid;
			this.npcdefeatnum = _o_.npcdefeatnum;
			this.awardid = _o_.awardid;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		{
			// Writes the field count first, then a short tag before each value. The count must
			// match the number of pairs written, and each tag must match its case in unmarshal.
			_os_.marshal((short)4);
			_os_.marshal((short)10241);_os_.marshal(this.npckey);
			_os_.marshal((short)8194);_os_.marshal(this.npcid);
			_os_.marshal((short)8195);_os_.marshal(this.npcdefeatnum);
			_os_.marshal((short)8196);_os_.marshal(this.awardid);
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			// Reads the count, then one tag and one value per round. Fields absent from the stream
			// keep their current values, and unknown tags go to skipUnknownField. For example, a
			// count of 2 with the npcid and awardid tags updates only those two fields. A count of
			// zero or less reads nothing more.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 10241:{this.npckey = _os_.unmarshal_long();break;}
				case 8194:{this.npcid = _os_.unmarshal_int();break;}
				case 8195:{this.npcdefeatnum = _os_.unmarshal_int();break;}
				case 8196:{this.awardid = _os_.unmarshal_int();break;}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Robbernpcinfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.Robbernpcinfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.Robbernpcinfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.Robbernpcinfo toBean()
		{
			return new Robbernpcinfo(this, null, null);
		}

		@Override
		public xbean.Robbernpcinfo toDataIf()
		{
			// Already plain data, so no copy is made and the caller shares this object.
			return this;
		}

		@Override
		public xbean.Robbernpcinfo toBeanIf()
		{
			// Builds a new bean with no parent and no varname.
			return new Robbernpcinfo(this, null, null);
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

		// 怪物key
		@Override
		public long getNpckey()
		{
			return npckey;
		}

		// 怪物id
		@Override
		public int getNpcid()
		{
			return npcid;
		}

		@Override
		public int getNpcdefeatnum()
		{
			return npcdefeatnum;
		}

		// 奖励组id
		@Override
		public int getAwardid()
		{
			return awardid;
		}

		@Override
		public void setNpckey(long _v_)
		{
			npckey = _v_;
		}

		@Override
		public void setNpcid(int _v_)
		{
			npcid = _v_;
		}

		@Override
		public void setNpcdefeatnum(int _v_)
		{
			npcdefeatnum = _v_;
		}

		@Override
		public void setAwardid(int _v_)
		{
			awardid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can be equal; a managed bean holding the
			// same values is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (npckey != _o_.npckey) return false;
			if (npcid != _o_.npcid) return false;
			if (npcdefeatnum != _o_.npcdefeatnum) return false;
			if (awardid != _o_.awardid) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			// With _h_ at 0 this adds npckey, and the compound assignment narrows the long sum to
			// int, keeping its low 32 bits. The later additions wrap on overflow. For example,
			// fields 5, 2, 1 and 3 give 5, then 7, 8 and 11.
			_h_ += _h_ + npckey;
			_h_ += npcid;
			_h_ += npcdefeatnum;
			_h_ += awardid;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			// Prints the fields in declaration order, for example (5,2,1,3).
			_sb_.append("(");
			_sb_.append(npckey).append(",");
			_sb_.append(npcid).append(",");
			_sb_.append(npcdefeatnum).append(",");
			_sb_.append(awardid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
	}

	/**
	 * The int parameter only selects this overload; the bean starts with all four fields at zero,
	 * and the parent and name are passed to XBean.
	 */
	Robbernpcinfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public Robbernpcinfo()
	{
		super(null, null);
	}

	public Robbernpcinfo(Robbernpcinfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Parent and name go to XBean first, then the fields are copied from any form, with a Const
	 * unwrapped. A null argument or another implementation throws UnsupportedOperationException.
	 */
	Robbernpcinfo(xbean.Robbernpcinfo _o1_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        if (_o1_ instanceof Robbernpcinfo) assign((Robbernpcinfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

	private void assign(Robbernpcinfo _o_)
	{
		// Checks the source bean as well, before reading its fields directly.
		_o_._xdb_verify_unsafe_();
		this.npckey = _o_.npckey;
		this.npcid = _o_.npcid;
		this.npcdefeatnum = _o_.npcdefeatnum;
		this.awardid = _o_.awardid;
	}

	private void assign(Data _o_)
	{
		this.npckey = _o_.npckey;
		this.npcid = _o_.npcid;
		this.npcdefeatnum = _o_.npcdefeatnum;
		this.awardid = _o_.awardid;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Uses the same layout as Data.marshal, so either form can read what the other wrote.
		_os_.marshal((short)4);
		_os_.marshal((short)10241);_os_.marshal(this.npckey);
		_os_.marshal((short)8194);_os_.marshal(this.npcid);
		_os_.marshal((short)8195);_os_.marshal(this.npcdefeatnum);
		_os_.marshal((short)8196);_os_.marshal(this.awardid);
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
	{
		_xdb_verify_unsafe_();
		// Writes the fields directly with no undo log, unlike the setters.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241:{this.npckey = _os_.unmarshal_long();break;}
			case 8194:{this.npcid = _os_.unmarshal_int();break;}
			case 8195:{this.npcdefeatnum = _os_.unmarshal_int();break;}
			case 8196:{this.awardid = _os_.unmarshal_int();break;}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Robbernpcinfo copy()
	{
		_xdb_verify_unsafe_();
		return new Robbernpcinfo(this);
	}

	@Override
	public xbean.Robbernpcinfo toPoolData()
	{
		// Copies through newData, whose assign checks this bean before reading it.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Robbernpcinfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Robbernpcinfo toBean()
	{
		_xdb_verify_unsafe_();
		return new Robbernpcinfo(this);
	}

	@Override
	public xbean.Robbernpcinfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// A bean always yields a new Data here, whereas a Data returns itself.
		return new Data(this);
	}

	@Override
	public xbean.Robbernpcinfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Returns this bean rather than a copy, so writes through the result are logged like
		// direct calls.
		return this;
	}

	@Override
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call makes a new Const view, and every view reads the same fields.
		return new Const();
	}

	// 怪物key
	@Override
	public long getNpckey()
	{
		_xdb_verify_unsafe_();
		return npckey;
	}

	// 怪物id
	@Override
	public int getNpcid()
	{
		_xdb_verify_unsafe_();
		return npcid;
	}

	@Override
	public int getNpcdefeatnum()
	{
		_xdb_verify_unsafe_();
		return npcdefeatnum;
	}

	// 奖励组id
	@Override
	public int getAwardid()
	{
		_xdb_verify_unsafe_();
		return awardid;
	}

	@Override
	public void setNpckey(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry captures npckey before the assignment below, and its rollback writes that
		// saved value back; assigning first would make a rollback restore the new value. The
		// LogKey name matches the listener name in newListenable.
		Logs.logIf(new LogKey(this, "npckey") { @Override protected Log create() { return new LogLong(this, Robbernpcinfo.this.npckey) { @Override public void rollback() { Robbernpcinfo.this.npckey = _xdb_saved; }}; }});
		npckey = _v_;
	}

	@Override
	public void setNpcid(int _v_)
	{
		_xdb_verify_unsafe_();
		// Follows the setNpckey pattern, with LogInt saving the old npcid before the write.
		Logs.logIf(new LogKey(this, "npcid") { @Override protected Log create() { return new LogInt(this, Robbernpcinfo.this.npcid) { @Override public void rollback() { Robbernpcinfo.this.npcid = _xdb_saved; }}; }});
		npcid = _v_;
	}

	@Override
	public void setNpcdefeatnum(int _v_)
	{
		_xdb_verify_unsafe_();
		// Follows the same pattern; the saved npcdefeatnum must be taken before the write.
		Logs.logIf(new LogKey(this, "npcdefeatnum") { @Override protected Log create() { return new LogInt(this, Robbernpcinfo.this.npcdefeatnum) { @Override public void rollback() { Robbernpcinfo.this.npcdefeatnum = _xdb_saved; }}; }});
		npcdefeatnum = _v_;
	}

	@Override
	public void setAwardid(int _v_)
	{
		_xdb_verify_unsafe_();
		// Follows the same pattern for awardid.
		Logs.logIf(new LogKey(this, "awardid") { @Override protected Log create() { return new LogInt(this, Robbernpcinfo.this.awardid) { @Override public void rollback() { Robbernpcinfo.this.awardid = _xdb_saved; }}; }});
		awardid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		Robbernpcinfo _o_ = null;
		// Accepts a bean or a Const over a bean; a Data with equal values is not equal.
		if (_o1_ instanceof Robbernpcinfo) _o_ = (Robbernpcinfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (npckey != _o_.npckey) return false;
		if (npcid != _o_.npcid) return false;
		if (npcdefeatnum != _o_.npcdefeatnum) return false;
		if (awardid != _o_.awardid) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Uses the same formula as Data.hashCode, so equal values hash alike in both forms.
		_h_ += _h_ + npckey;
		_h_ += npcid;
		_h_ += npcdefeatnum;
		_h_ += awardid;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(npcdefeatnum).append(",");
		_sb_.append(awardid);
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public Listenable newListenable()
	{
		// Adds one change listener per field, named as in the setters' LogKey entries, so a rename
		// must update both.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("npckey"));
		lb.add(new ListenableChanged().setVarName("npcid"));
		lb.add(new ListenableChanged().setVarName("npcdefeatnum"));
		lb.add(new ListenableChanged().setVarName("awardid"));
		return lb;
	}

	// 怪物key
	protected long npckey;

	// 怪物id
	protected int npcid;

	/**
	 * Every assign overload, equals, hashCode, toString and the marshal pair read these fields
	 * directly, so adding or renaming one means updating each of them and the field count written
	 * by marshal.
	 */
	protected int npcdefeatnum;

	// 奖励组id
	protected int awardid;
}
