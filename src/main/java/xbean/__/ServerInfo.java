/*
 * Holds a single int, serverlevel, in the forms shared by the beans here: a logged XBean, a
 * read-only Const view over it, a detached Data, and a pooled PoolData. Setting the value on the
 * bean first records the old value through Logs.logIf so it can be rolled back, while Data and
 * PoolData just assign. marshal writes a count followed by one tag and its value. unmarshal reads
 * pairs until the count runs out and skips any tag it does not know.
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
import xdb.util.BeanPool;

public final class ServerInfo extends XBean implements xbean.ServerInfo {
	/**
	 * Starts at Java's default 0; neither constructor nor reset sets it.
	 */
	protected int serverlevel;

	public void _reset_unsafe_add_() {
	}

	/**
	 * With only one int field there is no reference state to restore, so reset leaves serverlevel
	 * as it is.
	 */
	public void _reset_unsafe_() {
	}

	ServerInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ServerInfo() {
		this(0, null, null);
	}

	public ServerInfo(ServerInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data, or a Const unwrapped with nThis; any other implementation throws
	 * UnsupportedOperationException. The new bean takes the parent and name passed in, not the
	 * source's.
	 */
	ServerInfo(xbean.ServerInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ServerInfo) assign((ServerInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ServerInfo _o_) {
		_o_._xdb_verify_unsafe_();
		serverlevel = _o_.serverlevel;
	}

	private void assign(Data _o_) {
		serverlevel = _o_.serverlevel;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the count 1, then the tag and the value. Changing the count or the tag here needs
		// the same change in unmarshal and in Data's marshal and unmarshal.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(serverlevel);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag-value pairs as the leading count says. A count of 0 leaves serverlevel
		// unchanged. Any tag other than the one known here goes to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				serverlevel = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ServerInfo copy() {
		_xdb_verify_unsafe_();
		return new ServerInfo(this);
	}

	@Override
	public xbean.ServerInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ServerInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ServerInfo toBean() {
		_xdb_verify_unsafe_();
		return new ServerInfo(this);
	}

	@Override
	public xbean.ServerInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ServerInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, while toDataIf above always builds a new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getServerlevel() {
		_xdb_verify_unsafe_();
		return serverlevel;
	}

	@Override
	public void setServerlevel(int _v_) {
		_xdb_verify_unsafe_();
		// Logged before the assignment so the log holds the old level. Setting 5 over 3 records 3,
		// and a rollback writes 3 back.
		Logs.logIf(new LogKey(this, "serverlevel") {
			protected Log create() {
				return new LogInt(this, serverlevel) {
					public void rollback() { serverlevel = _xdb_saved; }
				};
			}
		});
		serverlevel = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ServerInfo _o_ = null;
		// A Const is unwrapped to its bean before comparing; a Data never matches a bean.
		if (_o1_ instanceof ServerInfo) _o_ = (ServerInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (serverlevel != _o_.serverlevel) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is serverlevel itself, for example 45 for level 45.
		_h_ += serverlevel;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serverlevel);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("serverlevel"));
		return lb;
	}

	/**
	 * A read-only view over the live bean. Reads run the outer check and return the current level.
	 * setServerlevel, both resets and unmarshal throw, and the rest delegate to the outer bean.
	 */
	private class Const implements xbean.ServerInfo {
		ServerInfo nThis() {
			return ServerInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ServerInfo copy() {
			return ServerInfo.this.copy();
		}

		@Override
		public xbean.ServerInfo toPoolData() {
			return ServerInfo.this.toPoolData();
		}

		@Override
		public xbean.ServerInfo toData() {
			return ServerInfo.this.toData();
		}

		@Override
		public xbean.ServerInfo toBean() {
			return ServerInfo.this.toBean();
		}

		@Override
		public xbean.ServerInfo toDataIf() {
			return ServerInfo.this.toDataIf();
		}

		@Override
		public xbean.ServerInfo toBeanIf() {
			return ServerInfo.this.toBeanIf();
		}

		@Override
		public int getServerlevel() {
			ServerInfo.this._xdb_verify_unsafe_();
			return serverlevel;
		}

		@Override
		public void setServerlevel(int _v_) {
			ServerInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ServerInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ServerInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ServerInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ServerInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ServerInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ServerInfo.this.xdbParent(); }
		public boolean xdbManaged() { return ServerInfo.this.xdbManaged(); }
		public String xdbVarname() { return ServerInfo.this.xdbVarname(); }
		public Long xdbObjId() { return ServerInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ServerInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ServerInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ServerInfo.this.toString();
		}
	}

	/**
	 * A detached copy with no checks and no logging. The tree methods and toConst throw, because
	 * it belongs to no bean.
	 */
	public static class Data implements xbean.ServerInfo {
		protected int serverlevel;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.ServerInfo _o1_) {
			if (_o1_ instanceof ServerInfo) assign((ServerInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ServerInfo _o_) {
			serverlevel = _o_.serverlevel;
		}

		private void assign(Data _o_) {
			serverlevel = _o_.serverlevel;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(serverlevel);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					serverlevel = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ServerInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ServerInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ServerInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ServerInfo toBean() {
			return new ServerInfo(this, null, null);
		}

		@Override
		public xbean.ServerInfo toDataIf() {
			// Returns itself without copying, while toBeanIf always builds a new bean.
			return this;
		}

		@Override
		public xbean.ServerInfo toBeanIf() {
			return new ServerInfo(this, null, null);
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

		@Override
		public int getServerlevel() {
			return serverlevel;
		}

		@Override
		public void setServerlevel(int _v_) {
			serverlevel = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can match.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (serverlevel != _o_.serverlevel) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += serverlevel;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(serverlevel);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		public static BeanPool<xbean.ServerInfo> dataPool = new BeanPool<xbean.ServerInfo>() {
			protected xbean.ServerInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Reuses an instance from dataPool and copies serverlevel from a bean, a Data, or a Const
		 * unwrapped with nThis. Only inside a current Transaction is the instance also passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.ServerInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ServerInfo) data.assign((ServerInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool, where a later newData may hand out the same
			// object again.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Data's assign methods are private and not inherited, so PoolData keeps its own to fill
		 * instances in newData.
		 */
		private void assign(ServerInfo _o_) {
			serverlevel = _o_.serverlevel;
		}

		private void assign(Data _o_) {
			serverlevel = _o_.serverlevel;
		}

		@Override
		public xbean.ServerInfo copy() {
			// Copies stay pooled, because this goes through newData rather than Data's plain
			// constructor.
			return newData(this);
		}
	}
}
