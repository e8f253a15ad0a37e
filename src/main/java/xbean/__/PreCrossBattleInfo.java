/*
 * Holds a pair of role ids, host and guest, as an xdb record bean in several forms. The outer
 * class is the transactional bean: each setter logs a rollback entry before writing, and its
 * accessors call _xdb_verify_unsafe_ first. Const is a read-only view that delegates reads to its
 * outer bean and throws on writes and unmarshal. Data is a detached copy with no logging, and
 * PoolData is a Data taken from a shared pool. The bean and Data write the same tagged layout, so
 * a stream written by one can be read by the other.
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
import xdb.logs.LogLong;

public final class PreCrossBattleInfo extends XBean implements xbean.PreCrossBattleInfo 
{
	protected long hostroleid; // 主玩家
	protected long guestroleid; // 客玩家

	/**
	 * Empty in the bean; only PoolData gives this hook a body, which returns the instance to its
	 * pool.
	 */
	public void _reset_unsafe_add_() 
	{
	}

	public void _reset_unsafe_() 
	{
	}

	/**
	 * Passes parent _xp_ and variable name _vn_ to XBean; both are null for a free-standing bean,
	 * and the ids start at 0.
	 */
	PreCrossBattleInfo(int __, XBean _xp_, String _vn_) 
	{
		super(_xp_, _vn_);
	}

	public PreCrossBattleInfo()
	{
		this(0, null, null);
	}

	public PreCrossBattleInfo(PreCrossBattleInfo _o_) 
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by runtime type. A Const is unwrapped to its outer bean
	 * first, and any other implementation throws UnsupportedOperationException.
	 */
	PreCrossBattleInfo(xbean.PreCrossBattleInfo _o1_, XBean _xp_, String _vn_) 
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof PreCrossBattleInfo) assign((PreCrossBattleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Reads the source bean's fields directly, so the source is verified first; the Data overload
	 * reads without that step.
	 */
	private void assign(PreCrossBattleInfo _o_) 
	{
		_o_._xdb_verify_unsafe_();
		hostroleid = _o_.hostroleid;
		guestroleid = _o_.guestroleid;
	}

	private void assign(Data _o_) 
	{
		hostroleid = _o_.hostroleid;
		guestroleid = _o_.guestroleid;
	}

	/**
	 * Writes a short field count of 2, then each field as a short tag and a long value: 10241 with
	 * hostroleid, 10242 with guestroleid. The count must equal the number of tag/value pairs that
	 * follow, since unmarshal loops on it.
	 */
	public final OctetsStream marshal(OctetsStream _os_) 
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(this.hostroleid);
		_os_.marshal((short)10242);
		_os_.marshal(this.guestroleid);
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag/value pairs in any order. An unknown tag goes to
	 * skipUnknownField, so streams with extra fields still load, and a field whose tag is absent
	 * keeps its current value. For example, count 1 followed by tag 10242 and value 5 sets only
	 * guestroleid to 5.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		_xdb_verify_unsafe_();
		for (int _num_ = _os_.unmarshal_short(); _num_ > 0; _num_--)
		{
			short _id_ = _os_.unmarshal_short();
			switch(_id_)
			{
			case 10241:
			{
				this.hostroleid = _os_.unmarshal_long();
				break;
			}
			case 10242:
			{
				this.guestroleid = _os_.unmarshal_long();
				break;
			}
			default:
				skipUnknownField(_id_, _os_);
			}
		}
		return _os_;
	}

	public xbean.PreCrossBattleInfo copy() 
	{
		_xdb_verify_unsafe_();
		return new PreCrossBattleInfo(this);
	}

	/**
	 * Fills a pooled PoolData with this bean's values; see PoolData.newData.
	 */
	public xbean.PreCrossBattleInfo toPoolData() 
	{
		return (xbean.PreCrossBattleInfo)PoolData.newData(this);
	}

	public xbean.PreCrossBattleInfo toData() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.PreCrossBattleInfo toBean() 
	{
		_xdb_verify_unsafe_();
		return new PreCrossBattleInfo(this);
	}

	/**
	 * Unlike toBeanIf, which returns this bean itself, this always builds a new Data.
	 */
	public xbean.PreCrossBattleInfo toDataIf() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.PreCrossBattleInfo toBeanIf() 
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view that reads this bean's live fields, so later changes to
	 * the bean show through it.
	 */
	public Bean toConst() 
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	public long getHostroleid() 
	{
		_xdb_verify_unsafe_();
		return hostroleid;
	}

	public long getGuestroleid() 
	{
		_xdb_verify_unsafe_();
		return guestroleid;
	}

	/**
	 * Registers a rollback log keyed by this bean and the field name before writing. create hands
	 * LogLong the field's value at that moment, and rollback writes that saved value back, undoing
	 * the set.
	 */
	public void setHostroleid(long _v_) 
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hostroleid") {
			@Override
			protected Log create() {
				return new LogLong(this, PreCrossBattleInfo.this.hostroleid) {
					@Override
					public void rollback() {
						hostroleid = _xdb_saved;
					}
				};
			}
		});
		hostroleid = _v_;
	}

	/**
	 * Same logging pattern as setHostroleid, applied to guestroleid.
	 */
	public void setGuestroleid(long _v_) 
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "guestroleid") {
			@Override
			protected Log create() {
				return new LogLong(this, PreCrossBattleInfo.this.guestroleid) {
					@Override
					public void rollback() {
						guestroleid = _xdb_saved;
					}
				};
			}
		});
		guestroleid = _v_;
	}

	/**
	 * Accepts another bean or a Const view, which is compared through its outer bean. A Data with
	 * equal ids is not equal, because it matches neither branch.
	 */
	@Override
	public final boolean equals(Object _o1_) 
	{
		_xdb_verify_unsafe_();
		PreCrossBattleInfo _o_ = null;
		if (_o1_ instanceof PreCrossBattleInfo) _o_ = (PreCrossBattleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!(hostroleid == _o_.hostroleid)) return false;
		if (!(guestroleid == _o_.guestroleid)) return false;
		return true;
	}

	/**
	 * Sums the low 32 bits of each id, wrapping on overflow. For example, hostroleid 4294967297
	 * casts to 1, and with guestroleid 5 the hash is 6. Swapped ids give the same hash.
	 */
	@Override
	public final int hashCode() 
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)hostroleid;
		_h_ += (int)guestroleid;
		return _h_;
	}

	/**
	 * Format is (hostroleid,guestroleid), e.g. (7,9).
	 */
	@Override
	public String toString() 
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field, using the same names as the setters' LogKey entries.
	 */
	public xdb.logs.Listenable newListenable() 
	{
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("hostroleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("guestroleid"));
		return lb;
	}

	/**
	 * Read-only view bound to its outer bean. Reads, conversions and marshal delegate to it, while
	 * the setters, unmarshal and the reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.PreCrossBattleInfo 
	{
		/**
		 * Lets the outer class and Data unwrap a view when copying or comparing.
		 */
		PreCrossBattleInfo nThis()
		{
			return PreCrossBattleInfo.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public xbean.PreCrossBattleInfo copy() 
		{
			return PreCrossBattleInfo.this.copy();
		}

		public xbean.PreCrossBattleInfo toPoolData() 
		{
			return PreCrossBattleInfo.this.toPoolData();
		}

		public xbean.PreCrossBattleInfo toData() 
		{
			return PreCrossBattleInfo.this.toData();
		}

		public xbean.PreCrossBattleInfo toBean() 
		{
			return PreCrossBattleInfo.this.toBean();
		}

		public xbean.PreCrossBattleInfo toDataIf() 
		{
			return PreCrossBattleInfo.this.toDataIf();
		}

		public xbean.PreCrossBattleInfo toBeanIf() 
		{
			return PreCrossBattleInfo.this.toBeanIf();
		}

		public long getHostroleid() 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			return hostroleid;
		}

		public long getGuestroleid() 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			return guestroleid;
		}

		public void setHostroleid(long _v_) 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setGuestroleid(long _v_) 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() 
		{
			return PreCrossBattleInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) 
		{
			return PreCrossBattleInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
		{
			PreCrossBattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() 
		{
			return PreCrossBattleInfo.this.xdbParent();
		}

		public boolean xdbManaged() 
		{
			return PreCrossBattleInfo.this.xdbManaged();
		}

		public String xdbVarname() 
		{
			return PreCrossBattleInfo.this.xdbVarname();
		}

		public Long xdbObjId() 
		{
			return PreCrossBattleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) 
		{
			return PreCrossBattleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() 
		{
			return PreCrossBattleInfo.this.hashCode();
		}

		@Override
		public String toString() 
		{
			return PreCrossBattleInfo.this.toString();
		}

	}

	/**
	 * Detached value holder with no parent, logging or verification; the xdb identity methods and
	 * toConst throw.
	 */
	public static class Data implements xbean.PreCrossBattleInfo 
	{
		protected long hostroleid; // 主玩家
		protected long guestroleid; // 客玩家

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
		}

		/**
		 * Accepts the same three source forms as the bean's copy constructor, but a bean source is
		 * read without verification.
		 */
		Data(xbean.PreCrossBattleInfo _o1_)
		{
			if (_o1_ instanceof PreCrossBattleInfo) assign((PreCrossBattleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PreCrossBattleInfo _o_)
		{
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		private void assign(Data _o_)
		{
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		public final OctetsStream marshal(OctetsStream _os_) 
		{
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(this.hostroleid);
			_os_.marshal((short)10242);
			_os_.marshal(this.guestroleid);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
		{
			for (int _num_ = _os_.unmarshal_short(); _num_ > 0; _num_--)
			{
				short _id_ = _os_.unmarshal_short();
				switch(_id_)
				{
				case 10241:
				{
					this.hostroleid = _os_.unmarshal_long();
					break;
				}
				case 10242:
				{
					this.guestroleid = _os_.unmarshal_long();
					break;
				}
				default:
					skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		public xbean.PreCrossBattleInfo copy() 
		{
			return new Data(this);
		}

		public xbean.PreCrossBattleInfo toPoolData() 
		{
			return (xbean.PreCrossBattleInfo)PoolData.newData(this);
		}

		public xbean.PreCrossBattleInfo toData() 
		{
			return new Data(this);
		}

		public xbean.PreCrossBattleInfo toBean() 
		{
			// Builds a new free-standing bean with no parent.
			return new PreCrossBattleInfo(this, null, null);
		}

		public xbean.PreCrossBattleInfo toDataIf() 
		{
			return this;
		}

		public xbean.PreCrossBattleInfo toBeanIf() 
		{
			return new PreCrossBattleInfo(this, null, null);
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

		public long getHostroleid()
		{
			return hostroleid;
		}

		public long getGuestroleid()
		{
			return guestroleid;
		}

		public void setHostroleid(long _v_) 
		{
			hostroleid = _v_;
		}

		public void setGuestroleid(long _v_) 
		{
			guestroleid = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean with the same ids is not.
		 */
		@Override
		public final boolean equals(Object _o1_) 
		{
			if (_o1_ instanceof Data == false) return false;
			Data _o_ = (Data)_o1_;
			if (!(hostroleid == _o_.hostroleid)) return false;
			if (!(guestroleid == _o_.guestroleid)) return false;
			return true;
		}

		/**
		 * Same formula as the bean's hashCode, so both forms hash alike for equal ids.
		 */
		@Override
		public final int hashCode() 
		{
			int _h_ = 0;
			_h_ += (int)hostroleid;
			_h_ += (int)guestroleid;
			return _h_;
		}

		@Override
		public String toString() 
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(hostroleid).append(",");
			_sb_.append(guestroleid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from dataPool. newData fills one, and copy also goes through
	 * newData, so copies are pooled too.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.PreCrossBattleInfo> dataPool = new xdb.util.BeanPool<xbean.PreCrossBattleInfo>() { protected xbean.PreCrossBattleInfo newBean() { return new PoolData(); } };
		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_() 
		{
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() 
		{
		}

		/**
		 * Takes an instance from the pool, then copies from the source by runtime type. A null
		 * source throws NullPointerException, and an unknown form throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.PreCrossBattleInfo _o1_) 
		{
			PoolData _v_ = (PoolData)dataPool.get();
			if (_o1_ == null) 
				throw new NullPointerException();
			else if (_o1_ instanceof PreCrossBattleInfo) _v_.assign((PreCrossBattleInfo)_o1_);
			else if (_o1_ instanceof Data) _v_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _v_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled instance is registered with Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(_v_);
			return _v_;
		}

		private void assign(PreCrossBattleInfo _o_) 
		{
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		private void assign(Data _o_) 
		{
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		public xbean.PreCrossBattleInfo copy() 
		{
			return newData(this);
		}

	}

}
