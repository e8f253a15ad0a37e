/*
 * Holds one broadcast record, made of a nested offline-message protocol bean and two long times,
 * in three forms that convert into each other. The BroadcastMsg bean lives inside an xdb tree and
 * checks access on every call; its setters record an undo log, and its Const view wraps it
 * read-only. Data is a detached copy with no checks or logging, and PoolData is a Data taken from
 * a shared BeanPool. All forms marshal the same tagged layout, so any of them can read what
 * another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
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

/**
 * Managed form: every public accessor first calls _xdb_verify_unsafe_, and the nested msgprotocol
 * is built with this bean as its parent.
 */
public final class BroadcastMsg extends XBean implements xbean.BroadcastMsg {
	/**
	 * Never null after construction or assign; only _reset_unsafe_ clears it.
	 */
	protected xbean.OfflineMsgProtocol msgprotocol;
	protected long broadtime;
	protected long broadendtime;

	/**
	 * No pooled children to release, so this is empty; PoolData overrides it.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		msgprotocol = null;
	}

	/**
	 * The unused int argument gives fresh construction its own signature apart from the copying
	 * constructor, so this(0, null, null) cannot be taken for this(null, null, null).
	 */
	BroadcastMsg(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		msgprotocol = new OfflineMsgProtocol(0, this, "msgprotocol");
	}

	public BroadcastMsg() {
		this(0, null, null);
	}

	public BroadcastMsg(BroadcastMsg _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms and copies its state; a Const is unwrapped to its outer bean
	 * first, and any other implementation throws.
	 */
	BroadcastMsg(xbean.BroadcastMsg _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BroadcastMsg) assign((BroadcastMsg)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is checked before being read, and msgprotocol is copied deeply under this bean,
	 * so the two beans never share a child.
	 */
	private void assign(BroadcastMsg _o_) {
		_o_._xdb_verify_unsafe_();
		msgprotocol = new OfflineMsgProtocol(_o_.msgprotocol, this, "msgprotocol");
		broadtime = _o_.broadtime;
		broadendtime = _o_.broadendtime;
	}

	/**
	 * A Data source has no access check; its nested protocol is still rebuilt as a child of this
	 * bean.
	 */
	private void assign(Data _o_) {
		msgprotocol = new OfflineMsgProtocol(_o_.msgprotocol, this, "msgprotocol");
		broadtime = _o_.broadtime;
		broadendtime = _o_.broadendtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then a tag before each value; unmarshal reads the same count and
		// tags.
		_os_.marshal((short)3);
		_os_.marshal((short)24577);
		{
			// The nested bean is marshalled into its own stream and written as one octets block,
			// so a reader can take or skip it whole without knowing its inner layout.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			msgprotocol.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(broadtime);
		_os_.marshal((short)10243);
		_os_.marshal(broadendtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per field the writer declared; fields the stream omits keep their current
		// values, and a count of zero or less reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 24577: {
				// Unwraps the octets block into a fresh stream for the child, then restores the
				// outer stream so the next tag is read after the block.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				msgprotocol.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 10242: {
				broadtime = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				broadendtime = _os_.unmarshal_long();
				break;
			}
			default:
				// Unknown tags are skipped rather than failing, so a stream with extra fields
				// still parses.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BroadcastMsg copy() {
		// Same result as toBean: a new managed bean with no parent, holding a deep copy.
		_xdb_verify_unsafe_();
		return new BroadcastMsg(this);
	}

	@Override
	public xbean.BroadcastMsg toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BroadcastMsg toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BroadcastMsg toBean() {
		_xdb_verify_unsafe_();
		return new BroadcastMsg(this);
	}

	@Override
	public xbean.BroadcastMsg toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BroadcastMsg toBeanIf() {
		// Unlike toBean, returns this same instance, so changes through the result affect this
		// bean.
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public xbean.OfflineMsgProtocol getMsgprotocol() {
		_xdb_verify_unsafe_();
		return msgprotocol;
	}

	@Override
	public xbean.OfflineMsgProtocol getMsgprotocolAsData() {
		// Returns a detached copy of the nested protocol rather than the live child.
		return msgprotocol.toData();
	}

	@Override
	public long getBroadtime() {
		_xdb_verify_unsafe_();
		return broadtime;
	}

	@Override
	public long getBroadendtime() {
		_xdb_verify_unsafe_();
		return broadendtime;
	}

	@Override
	public void setBroadtime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry saves broadtime before the assignment below, and rollback writes that
		// saved value back. The assignment has to stay after logIf, or the saved value would be
		// the new one.
		Logs.logIf(new LogKey(this, "broadtime") {
			protected Log create() {
				return new LogLong(this, broadtime) {
					public void rollback() { broadtime = _xdb_saved; }
				};
			}
		});
		broadtime = _v_;
	}

	@Override
	public void setBroadendtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same undo logging as setBroadtime, for broadendtime.
		Logs.logIf(new LogKey(this, "broadendtime") {
			protected Log create() {
				return new LogLong(this, broadendtime) {
					public void rollback() { broadendtime = _xdb_saved; }
				};
			}
		});
		broadendtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// A Const view compares by its outer bean, so a bean equals its own Const. A Data never
		// equals a bean, even with identical values.
		BroadcastMsg _o_ = null;
		if (_o1_ instanceof BroadcastMsg) _o_ = (BroadcastMsg)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!msgprotocol.equals(_o_.msgprotocol)) return false;
		if (broadtime != _o_.broadtime) return false;
		if (broadendtime != _o_.broadendtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Compound += narrows each long sum to int, keeping only the low 32 bits; for example
		// broadtime 4294967301 (2^32 + 5) with everything else 0 yields 5.
		int _h_ = 0;
		_h_ += msgprotocol.hashCode();
		_h_ += broadtime;
		_h_ += broadendtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msgprotocol).append(",");
		_sb_.append(broadtime).append(",");
		_sb_.append(broadendtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, registered under the same names the fields are logged under.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("msgprotocol"));
		lb.add(new ListenableChanged().setVarName("broadtime"));
		lb.add(new ListenableChanged().setVarName("broadendtime"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: reads delegate to it, while setters, unmarshal and the
	 * reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.BroadcastMsg {
		BroadcastMsg nThis() {
			return BroadcastMsg.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BroadcastMsg copy() {
			return BroadcastMsg.this.copy();
		}

		@Override
		public xbean.BroadcastMsg toPoolData() {
			return BroadcastMsg.this.toPoolData();
		}

		@Override
		public xbean.BroadcastMsg toData() {
			return BroadcastMsg.this.toData();
		}

		@Override
		public xbean.BroadcastMsg toBean() {
			return BroadcastMsg.this.toBean();
		}

		@Override
		public xbean.BroadcastMsg toDataIf() {
			return BroadcastMsg.this.toDataIf();
		}

		@Override
		public xbean.BroadcastMsg toBeanIf() {
			return BroadcastMsg.this.toBeanIf();
		}

		@Override
		public xbean.OfflineMsgProtocol getMsgprotocol() {
			BroadcastMsg.this._xdb_verify_unsafe_();
			// The nested bean is also returned as a const view, so the read-only rule reaches into
			// the child.
			return (xbean.OfflineMsgProtocol)Consts.toConst(msgprotocol);
		}

		@Override
		public xbean.OfflineMsgProtocol getMsgprotocolAsData() {
			return msgprotocol.toData();
		}

		@Override
		public long getBroadtime() {
			BroadcastMsg.this._xdb_verify_unsafe_();
			return broadtime;
		}

		@Override
		public long getBroadendtime() {
			BroadcastMsg.this._xdb_verify_unsafe_();
			return broadendtime;
		}

		@Override
		public void setBroadtime(long _v_) {
			// The access check runs first, so an unverified caller gets that failure instead of
			// the unsupported-operation one.
			BroadcastMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBroadendtime(long _v_) {
			BroadcastMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BroadcastMsg.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BroadcastMsg.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BroadcastMsg.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BroadcastMsg.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BroadcastMsg.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BroadcastMsg.this.xdbParent(); }
		public boolean xdbManaged() { return BroadcastMsg.this.xdbManaged(); }
		public String xdbVarname() { return BroadcastMsg.this.xdbVarname(); }
		public Long xdbObjId() { return BroadcastMsg.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BroadcastMsg.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BroadcastMsg.this.hashCode();
		}

		@Override
		public String toString() {
			return BroadcastMsg.this.toString();
		}
	}

	/**
	 * Plain value copy with no parent, access checks or undo log; xdbParent and the other
	 * tree-metadata methods throw, since it sits in no tree.
	 */
	public static class Data implements xbean.BroadcastMsg {
		protected xbean.OfflineMsgProtocol msgprotocol;
		protected long broadtime;
		protected long broadendtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			msgprotocol = new OfflineMsgProtocol.Data();
		}

		/**
		 * Same three accepted forms as the bean constructor; the nested protocol becomes an
		 * OfflineMsgProtocol.Data, not a managed child.
		 */
		Data(xbean.BroadcastMsg _o1_) {
			if (_o1_ instanceof BroadcastMsg) assign((BroadcastMsg)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BroadcastMsg _o_) {
			msgprotocol = new OfflineMsgProtocol.Data(_o_.msgprotocol);
			broadtime = _o_.broadtime;
			broadendtime = _o_.broadendtime;
		}

		private void assign(Data _o_) {
			msgprotocol = new OfflineMsgProtocol.Data(_o_.msgprotocol);
			broadtime = _o_.broadtime;
			broadendtime = _o_.broadendtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)24577);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				msgprotocol.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(broadtime);
			_os_.marshal((short)10243);
			_os_.marshal(broadendtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 24577: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					msgprotocol.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 10242: {
					broadtime = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					broadendtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BroadcastMsg copy() {
			return new Data(this);
		}

		@Override
		public xbean.BroadcastMsg toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BroadcastMsg toData() {
			return new Data(this);
		}

		/**
		 * Each call builds a new parentless managed bean, and toBeanIf below does the same, since
		 * a Data has no bean to return as is.
		 */
		@Override
		public xbean.BroadcastMsg toBean() {
			return new BroadcastMsg(this, null, null);
		}

		@Override
		public xbean.BroadcastMsg toDataIf() {
			return this;
		}

		@Override
		public xbean.BroadcastMsg toBeanIf() {
			return new BroadcastMsg(this, null, null);
		}

		/**
		 * Tree metadata exists only on a managed bean, so these throw.
		 */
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
		public xbean.OfflineMsgProtocol getMsgprotocol() {
			return msgprotocol;
		}

		@Override
		public xbean.OfflineMsgProtocol getMsgprotocolAsData() {
			return msgprotocol.toData();
		}

		@Override
		public long getBroadtime() {
			return broadtime;
		}

		@Override
		public long getBroadendtime() {
			return broadendtime;
		}

		@Override
		public void setBroadtime(long _v_) {
			broadtime = _v_;
		}

		@Override
		public void setBroadendtime(long _v_) {
			broadendtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data (PoolData included) can be equal; comparing with a managed bean or Const
			// returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!msgprotocol.equals(_o_.msgprotocol)) return false;
				if (broadtime != _o_.broadtime) return false;
				if (broadendtime != _o_.broadendtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += msgprotocol.hashCode();
			_h_ += broadtime;
			_h_ += broadendtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(msgprotocol).append(",");
			_sb_.append(broadtime).append(",");
			_sb_.append(broadendtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data taken from the shared dataPool; its nested protocol is drawn from the nested type's
	 * own pool too.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BroadcastMsg> dataPool = new BeanPool<xbean.BroadcastMsg>() {
			protected xbean.BroadcastMsg newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.BroadcastMsg bean) {
			// The pool may return a reused instance; every field is overwritten by assign below,
			// so no earlier contents remain.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BroadcastMsg) data.assign((BroadcastMsg)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The copy is handed to Procedure.paddData only when a transaction is current; outside
			// one it is returned without that step.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			msgprotocol = null;
		}

		/**
		 * Pooled copy of the nested protocol, so pooled parents hold pooled children.
		 */
		private void assign(BroadcastMsg _o_) {
			msgprotocol = OfflineMsgProtocol.PoolData.newData(_o_.msgprotocol);
			broadtime = _o_.broadtime;
			broadendtime = _o_.broadendtime;
		}

		private void assign(Data _o_) {
			msgprotocol = OfflineMsgProtocol.PoolData.newData(_o_.msgprotocol);
			broadtime = _o_.broadtime;
			broadendtime = _o_.broadendtime;
		}

		@Override
		public xbean.BroadcastMsg copy() {
			// Copies through the pool instead of allocating a new Data as the inherited copy does.
			return newData(this);
		}
	}
}
