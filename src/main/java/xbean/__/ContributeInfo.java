/*
 * Holds a long contributetime and an int contributenum in three linked forms. The managed bean
 * logs each old value before a setter changes it, so a rollback can restore it. Const is a
 * read-only view that forwards reads to the bean and throws on writes. Data is a plain copy with
 * unlogged setters, and PoolData is a Data subclass whose instances come from a shared pool. The
 * conversion methods copy the two fields between forms. marshal and unmarshal in both the bean and
 * Data use the same tagged layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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

public final class ContributeInfo extends XBean implements xbean.ContributeInfo
{
	public void _reset_unsafe_add_()
	{
	}

	@SuppressWarnings("deprecation")
	public void _reset_unsafe_()
	{
	}

	/**
	 * The int first argument is ignored; the parent bean and variable name go to XBean, and both
	 * fields start at zero.
	 */
	ContributeInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
		{
			contributetime = 0; // long
			contributenum = 0; // int
		}
	}

	public ContributeInfo()
	{
		this(0,null,null);
	}

	public ContributeInfo(ContributeInfo _o_)
	{
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped through nThis to read the bean behind
	 * it, and any other implementation throws UnsupportedOperationException.
	 */
	ContributeInfo(xbean.ContributeInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
		if (_o1_ instanceof ContributeInfo) assign((ContributeInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ContributeInfo _o_)
	{
		// A bean source gets the same verify call the getters use before its fields are read; the
		// Data overload below has no such call.
		_o_._xdb_verify_unsafe_();
		contributetime = _o_.contributetime;
		contributenum = _o_.contributenum;
	}

	private void assign(Data _o_)
	{
		contributetime = _o_.contributetime;
		contributenum = _o_.contributenum;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Layout: a short field count of 2, then tag 10241 followed by the long, then tag 8194
		// followed by the int.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(contributetime);
		_os_.marshal((short)8194);
		_os_.marshal(contributenum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then one tag per iteration, so fields may arrive in any order. A field
		// missing from the stream keeps its current value, and an unknown tag is handed to
		// skipUnknownField so its value is passed over.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_)
			{
			case 10241 :
				{
					contributetime = _os_.unmarshal_long();
				}
				break;
			case 8194 :
				{
					contributenum = _os_.unmarshal_int();
				}
				break;
			default:
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.ContributeInfo copy()
	{
		_xdb_verify_unsafe_();
		return new ContributeInfo(this);
	}

	/**
	 * Unlike the other conversions, this one makes no verify call; the copy comes from PoolData's
	 * pool rather than a new Data.
	 */
	public xbean.ContributeInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	public xbean.ContributeInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ContributeInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new ContributeInfo(this);
	}

	public xbean.ContributeInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy, so changes made through the result land in this bean;
	 * toDataIf above always copies.
	 */
	public xbean.ContributeInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the outer fields directly, and setters,
	 * unmarshal and the reset methods throw. equals, hashCode and toString forward to the bean, so
	 * a Const compares equal to the bean it wraps.
	 */
	private class Const implements xbean.ContributeInfo {
	ContributeInfo nThis() {
		return ContributeInfo.this;
	}

	public void _reset_unsafe_add_()
	{
		throw new UnsupportedOperationException();
	}

	public void _reset_unsafe_()
	{
		throw new UnsupportedOperationException();
	}

	public xbean.ContributeInfo copy()
	{
		return ContributeInfo.this.copy();
	}

	public xbean.ContributeInfo toPoolData()
	{
		return ContributeInfo.this.toPoolData();
	}

	public xbean.ContributeInfo toData()
	{
		return ContributeInfo.this.toData();
	}

	public xbean.ContributeInfo toBean()
	{
		return ContributeInfo.this.toBean();
	}

		public xbean.ContributeInfo toDataIf() {
			return ContributeInfo.this.toDataIf();
		}

		public xbean.ContributeInfo toBeanIf() {
			return ContributeInfo.this.toBeanIf();
		}

	public long getContributetime()
	{
		_xdb_verify_unsafe_();
		return contributetime;
	}

	public int getContributenum()
	{
		_xdb_verify_unsafe_();
		return contributenum;
	}

	public void setContributetime(long _v_)
	{
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	public void setContributenum(int _v_)
	{
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	/**
	 * Already read-only, so it returns itself instead of wrapping again.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return this;
	}


	public boolean isConst() {
		_xdb_verify_unsafe_();
		return true;
	}

	public boolean isData()
	{
		return ContributeInfo.this.isData();
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		return ContributeInfo.this.marshal(_os_);
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	public Bean xdbParent()
	{
		return ContributeInfo.this.xdbParent();
	}

	public boolean xdbManaged()
	{
		return ContributeInfo.this.xdbManaged();
	}

	public String xdbVarname()
	{
		return ContributeInfo.this.xdbVarname();
	}

	public Long xdbObjId() {
		return ContributeInfo.this.xdbObjId();
	}

	public boolean equals(Object obj)
	{
		return ContributeInfo.this.equals(obj);
	}

	public int hashCode()
	{
		return ContributeInfo.this.hashCode();
	}

	public String toString()
	{
		return ContributeInfo.this.toString();
	}
	}

	/**
	 * Detached copy: setters write fields directly with no log, and the bean-only queries
	 * xdbManaged, xdbParent, xdbVarname, xdbObjId and toConst throw.
	 */
	public static class Data implements xbean.ContributeInfo
	{
		protected long contributetime;
		protected int contributenum;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		Data(xbean.ContributeInfo _o1_)
		{
			if (_o1_ instanceof ContributeInfo) assign((ContributeInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		public Data()
		{
			contributetime = 0; // long
			contributenum = 0; // int
		}
		private void assign(ContributeInfo _o_)
		{
			contributetime = _o_.contributetime;
			contributenum = _o_.contributenum;
		}

		private void assign(Data _o_)
		{
			contributetime = _o_.contributetime;
			contributenum = _o_.contributenum;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(contributetime);
			_os_.marshal((short)8194);
			_os_.marshal(contributenum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_)
				{
				case 10241 :
					{
						contributetime = _os_.unmarshal_long();
					}
					break;
				case 8194 :
					{
						contributenum = _os_.unmarshal_int();
					}
					break;
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.ContributeInfo copy()
		{
			return new Data(this);
		}

		public xbean.ContributeInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.ContributeInfo toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or variable name, copying this Data's two fields.
		 */
		public xbean.ContributeInfo toBean()
		{
			return new ContributeInfo(this,null,null);
		}

		public xbean.ContributeInfo toDataIf() {
			return this;
		}

		public xbean.ContributeInfo toBeanIf() {
			return new ContributeInfo(this,null,null);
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

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		public long getContributetime()
		{
			return contributetime;
		}

		public int getContributenum()
		{
			return contributenum;
		}

		public void setContributetime(long _v_)
		{
			contributetime = _v_;
		}

		public void setContributenum(int _v_)
		{
			contributenum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can match, so a Data never equals a bean or
			// a Const even with the same values.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (contributetime != _o_.contributetime) return false;
				if (contributenum != _o_.contributenum) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			// The compound += narrows to int, keeping the low 32 bits of the long sum:
			// contributetime 4294967297 with contributenum 5 gives (int)4294967297 = 1, then 1 + 5
			// = 6.
			int _h_ = 0;
			_h_ += contributetime;
			_h_ += contributenum;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(contributetime);
			_sb_.append(",");
			_sb_.append(contributenum);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Pooled Data: dataPool creates a PoolData when it must make a new bean, and newData casts
	 * each dataPool.get() result back to PoolData.
	 */
	public final static class PoolData extends ContributeInfo.Data {
		public static BeanPool<xbean.ContributeInfo> dataPool = new BeanPool<xbean.ContributeInfo>() {
			protected xbean.ContributeInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * The source must be non-null, otherwise NullPointerException; an unsupported type throws
		 * UnsupportedOperationException. When a transaction is current, the filled instance is
		 * passed to Procedure.paddData before it is returned.
		 */
		static public PoolData newData(xbean.ContributeInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
	
			if (bean instanceof ContributeInfo)
				data.assign((ContributeInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else 
				throw new UnsupportedOperationException();
	
			if(Transaction.current() != null){
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool; the plain _reset_unsafe_ below does nothing.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}
		private void assign(ContributeInfo _o_)
		{
			contributetime = _o_.contributetime;
			contributenum = _o_.contributenum;
		}

		private void assign(Data _o_)
		{
			contributetime = _o_.contributetime;
			contributenum = _o_.contributenum;
		}

		public xbean.ContributeInfo copy()
		{
			// Copies of a PoolData also come from the pool, unlike Data.copy, which allocates a
			// new Data.
			return newData(this);
		}
	}


	public long getContributetime()
	{
		_xdb_verify_unsafe_();
		return contributetime;
	}

	public int getContributenum()
	{
		_xdb_verify_unsafe_();
		return contributenum;
	}

	public void setContributetime(final long _v_)
	{
		_xdb_verify_unsafe_();
		// create() reads the field when it runs, so the logging must come before the assignment;
		// swapped, the saved value would be the new one and rollback would not restore the old
		// value. rollback writes _xdb_saved back into the field.
		Logs.logIf(new LogKey(this,"contributetime") { protected Log create() { return new LogLong(this, ContributeInfo.this.contributetime) {
			public void rollback() { ContributeInfo.this.contributetime = _xdb_saved; }}; }});
		contributetime = _v_;
	}

	public void setContributenum(final int _v_)
	{
		_xdb_verify_unsafe_();
		// Same pattern as setContributetime, with LogInt saving the old int under the key name
		// "contributenum".
		Logs.logIf(new LogKey(this,"contributenum") { protected Log create() { return new LogInt(this, ContributeInfo.this.contributenum) {
			public void rollback() { ContributeInfo.this.contributenum = _xdb_saved; }}; }});
		contributenum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		ContributeInfo _o_ = null;
		// A Const is unwrapped so a bean equals its own view; a Data is not accepted and returns
		// false even with equal fields.
		if (_o1_ instanceof ContributeInfo) _o_ = (ContributeInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (contributetime != _o_.contributetime) return false;
		if (contributenum != _o_.contributenum) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Narrows the same way as Data.hashCode, so a bean and a Data with equal fields hash alike
		// even though they never compare equal.
		_h_ += contributetime;
		_h_ += contributenum;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(contributetime);
		_sb_.append(",");
		_sb_.append(contributenum);
		_sb_.append(")");
		return _sb_.toString();
	}

	@SuppressWarnings("deprecation")
	public Listenable newListenable() {
		// One ListenableChanged per field, named with the same strings the setters pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("contributetime"));
		lb.add(new ListenableChanged().setVarName("contributenum"));
		return lb;
	}

	/**
	 * Read directly by the Const getters and by the assign methods of this class, Data and
	 * PoolData, bypassing the verify call the public getters make.
	 */
	protected long contributetime;
	protected int contributenum;
}
