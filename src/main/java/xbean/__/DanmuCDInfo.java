/*
 * Keeps two long values per record, a last sender cgid and a last send time, in four forms that
 * share one interface and one wire format. The managed bean calls _xdb_verify_unsafe_ before its
 * accessors and records a rollback log before each setter writes. Const is a read-only view that
 * forwards reads to its outer bean and throws on writes. Data is a detached copy with plain
 * fields, and PoolData is a Data taken from a shared pool and passed to Procedure.paddData when a
 * transaction is current. Each form writes a field count of 2, then each field after its tag,
 * 10241 or 10242.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class DanmuCDInfo extends XBean implements xbean.DanmuCDInfo
{
	public void _reset_unsafe_add_(){}
	public void _reset_unsafe_(){}
	/**
	 * Both fields start at -1 in the no-argument constructors, so -1 stands for nothing recorded
	 * yet rather than a real id or time.
	 */
	protected /*上一个发送聊天信息的cgid*/ long lastsendcgid;
	protected /*上一个发送时间*/ long lastsendtime;

	/**
	 * The int argument is never read; this constructor only sets both fields to -1 under the given
	 * parent and variable name.
	 */
	DanmuCDInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		lastsendcgid = (long)-1;
		lastsendtime = (long)-1;
	}

	public DanmuCDInfo()
	{
		this(0, null, null);
	}

	public DanmuCDInfo(DanmuCDInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to the bean it views. Any other
	 * implementation, and also null (instanceof is false for null), throws
	 * UnsupportedOperationException.
	 */
	DanmuCDInfo(xbean.DanmuCDInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof DanmuCDInfo) assign((DanmuCDInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(DanmuCDInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		lastsendcgid = _o_.lastsendcgid;
		lastsendtime = _o_.lastsendtime;
	}

	private void assign(Data _o_)
	{
		lastsendcgid = _o_.lastsendcgid;
		lastsendtime = _o_.lastsendtime;
	}

	/**
	 * Writes the short 2 as the field count, then tag 10241 with the cgid and tag 10242 with the
	 * time. unmarshal loops on that count, so adding a field means raising it.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(lastsendcgid);
		_os_.marshal((short)10242);
		_os_.marshal(lastsendtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then a tag per field. Known tags overwrite their field and unknown tags
		// are skipped via XBean.skipUnknownField, so a stream with extra fields still parses. A
		// field missing from the stream keeps its current value. Fields are assigned directly, so
		// unlike the setters no rollback log is made.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241:
				lastsendcgid = _os_.unmarshal_long();
				break;
			case 10242:
				lastsendtime = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.DanmuCDInfo copy()
	{
		_xdb_verify_unsafe_();
		return new DanmuCDInfo(this);
	}

	/**
	 * Unlike toData, which allocates a new Data, this takes a reused instance from the pool.
	 */
	@Override
	public xbean.DanmuCDInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.DanmuCDInfo toData()
	{
		_xdb_verify_unsafe_();
		return new xbean.__.DanmuCDInfo.Data(this);
	}

	@Override
	public xbean.DanmuCDInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new DanmuCDInfo(this);
	}

	/**
	 * Always builds a new Data from the bean, whereas toBeanIf returns this object itself.
	 */
	@Override
	public xbean.DanmuCDInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new xbean.__.DanmuCDInfo.Data(this);
		}

	@Override
	public xbean.DanmuCDInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const reads through to this bean, so later writes to the bean are visible through it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getLastsendcgid()
	{
		_xdb_verify_unsafe_();
		return lastsendcgid;
	}

	@Override
	public long getLastsendtime()
	{
		_xdb_verify_unsafe_();
		return lastsendtime;
	}

	@Override
	public void setLastsendcgid(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log is created before the assignment, so LogLong captures the old value; rollback
		// restores that saved value directly into the field.
		Logs.logIf(new LogKey(this, "lastsendcgid") {
				protected Log create() {
					return new LogLong(this, DanmuCDInfo.this.lastsendcgid) {
							public void rollback() {
								DanmuCDInfo.this.lastsendcgid = _xdb_saved;
							}
						};
				}
			});
		lastsendcgid = _v_;
	}

	@Override
	public void setLastsendtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastsendtime") {
				protected Log create() {
					return new LogLong(this, DanmuCDInfo.this.lastsendtime) {
							public void rollback() {
								DanmuCDInfo.this.lastsendtime = _xdb_saved;
							}
						};
				}
			});
		lastsendtime = _v_;
	}

	/**
	 * A Const compares as the bean it wraps, and null or any other type gives false. A Data with
	 * equal values is not equal to a bean here, and Data.equals accepts only Data, so the two
	 * forms never compare equal.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		DanmuCDInfo _o_ = null;
		if (_o1_ instanceof DanmuCDInfo) _o_ = (DanmuCDInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (lastsendcgid != _o_.lastsendcgid) return false;
		if (lastsendtime != _o_.lastsendtime) return false;
		return true;
	}

	/**
	 * Adds the low 32 bits of each field; for a fresh instance, -1 plus -1 gives -2.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)lastsendcgid;
		_h_ += (int)lastsendtime;
		return _h_;
	}

	/**
	 * Prints "(cgid,time)"; a fresh instance gives "(-1,-1)".
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lastsendcgid);
		_sb_.append(",");
		_sb_.append(lastsendtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings used as the setters' log keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("lastsendcgid"));
		lb.add(new ListenableChanged().setVarName("lastsendtime"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean. Getters, marshal and conversions forward to it, while
	 * setters, unmarshal and both resets throw UnsupportedOperationException.
	 */
	private class Const implements xbean.DanmuCDInfo
	{
		DanmuCDInfo nThis()
		{
			return DanmuCDInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.DanmuCDInfo copy()
		{
			return DanmuCDInfo.this.copy();
		}

		@Override
		public xbean.DanmuCDInfo toPoolData()
		{
			return DanmuCDInfo.this.toPoolData();
		}

		@Override
		public xbean.DanmuCDInfo toData()
		{
			return DanmuCDInfo.this.toData();
		}

		@Override
		public xbean.DanmuCDInfo toBean()
		{
			return DanmuCDInfo.this.toBean();
		}


		@Override
		public xbean.DanmuCDInfo toDataIf()
		{
			return DanmuCDInfo.this.toDataIf();
		}

		@Override
		public xbean.DanmuCDInfo toBeanIf()
		{
			return DanmuCDInfo.this.toBeanIf();
		}

		@Override
		public long getLastsendcgid()
		{
			_xdb_verify_unsafe_();
		return DanmuCDInfo.this.lastsendcgid;
			}

		@Override
		public long getLastsendtime()
		{
			_xdb_verify_unsafe_();
		return DanmuCDInfo.this.lastsendtime;
			}

		@Override
		public void setLastsendcgid(long _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); 		}

		@Override
		public void setLastsendtime(long _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); 		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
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
			return DanmuCDInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return DanmuCDInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return DanmuCDInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return DanmuCDInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return DanmuCDInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return DanmuCDInfo.this.xdbObjId();
		}


		@Override
		public boolean equals(Object obj)
		{
			return DanmuCDInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return DanmuCDInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return DanmuCDInfo.this.toString();
		}

	}
	/**
	 * Plain detached copy: no parent, no rollback log and no verify call. The xdb* queries and
	 * toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.DanmuCDInfo
	{
		public void _reset_unsafe_add_(){throw new UnsupportedOperationException();}public void _reset_unsafe_(){throw new UnsupportedOperationException();}
		protected /*上一个发送聊天信息的cgid*/ long lastsendcgid;
		protected /*上一个发送时间*/ long lastsendtime;

		public Data()
		{
			lastsendcgid = (long)-1;
			lastsendtime = (long)-1;
		}

		/**
		 * Same dispatch as the bean's copying constructor; null or an unknown implementation
		 * throws UnsupportedOperationException.
		 */
		Data(xbean.DanmuCDInfo _o1_)
		{
			if (_o1_ instanceof DanmuCDInfo) assign((DanmuCDInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DanmuCDInfo _o_)
		{
			lastsendcgid = _o_.lastsendcgid;
			lastsendtime = _o_.lastsendtime;
		}

		private void assign(Data _o_)
		{
			lastsendcgid = _o_.lastsendcgid;
			lastsendtime = _o_.lastsendtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(lastsendcgid);
			_os_.marshal((short)10242);
			_os_.marshal(lastsendtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 10241:
					lastsendcgid = _os_.unmarshal_long();
					break;
				case 10242:
					lastsendtime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.DanmuCDInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.DanmuCDInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.DanmuCDInfo toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a new bean with a null parent and variable name from this copy's values; toBeanIf
		 * does the same.
		 */
		@Override
		public xbean.DanmuCDInfo toBean()
		{
			return new DanmuCDInfo(this, null, null);
		}


		@Override
		public xbean.DanmuCDInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.DanmuCDInfo toBeanIf()
		{
			return new DanmuCDInfo(this, null, null);
		}

		public boolean xdbManaged()
		{
			{ throw new UnsupportedOperationException(); }
		}

		public Bean xdbParent()
		{
			{ throw new UnsupportedOperationException(); }
		}

		public String xdbVarname()
		{
			{ throw new UnsupportedOperationException(); }
		}

		public Long xdbObjId()
		{
			{ throw new UnsupportedOperationException(); }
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
		public long getLastsendcgid()
		{
			return lastsendcgid;
		}

		@Override
		public long getLastsendtime()
		{
			return lastsendtime;
		}

		@Override
		public void setLastsendcgid(long _v_)
		{
			lastsendcgid = _v_;
		}

		@Override
		public void setLastsendtime(long _v_)
		{
			lastsendtime = _v_;
		}

		/**
		 * Only another Data, PoolData included, can match, and only when both fields are equal.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (lastsendcgid != _o_.lastsendcgid) return false;
				if (lastsendtime != _o_.lastsendtime) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += (int)lastsendcgid;
			_h_ += (int)lastsendtime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lastsendcgid);
			_sb_.append(",");
			_sb_.append(lastsendtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	public static final class PoolData extends Data {
		/**
		 * newBean creates PoolData objects, which is what lets newData cast what it gets back from
		 * the pool.
		 */
		public static BeanPool<xbean.DanmuCDInfo> dataPool = new BeanPool<xbean.DanmuCDInfo>() {
			@Override
			protected xbean.DanmuCDInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before the null check, then copies the source's fields
		 * into it. Inside a transaction the result is handed to Procedure.paddData; outside one it
		 * is returned without that step.
		 */
		public static PoolData newData(xbean.DanmuCDInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof DanmuCDInfo) data.assign((DanmuCDInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * _reset_unsafe_add_ passes this instance to dataPool._reset_unsafe_add_, while
		 * _reset_unsafe_ does nothing and leaves the fields as they are.
		 */
		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		@Override
		public void _reset_unsafe_() {}

		private void assign(DanmuCDInfo _o_)
		{
			lastsendcgid = _o_.lastsendcgid;
			lastsendtime = _o_.lastsendtime;
		}

		private void assign(Data _o_)
		{
			lastsendcgid = _o_.lastsendcgid;
			lastsendtime = _o_.lastsendtime;
		}

		/**
		 * Copying a pooled instance draws another pooled instance through newData instead of
		 * allocating a plain Data.
		 */
		@Override
		public xbean.DanmuCDInfo copy()
		{
			return newData(this);
		}

	}
}
