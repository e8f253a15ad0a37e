/*
 * Holds a four-field record (a long leader, an int timestamp, a String msg and an int autoagree)
 * in several forms. The outer class is the managed form: its setters log the old value before
 * writing, so a rollback can restore it. Const is a read-only view over a live bean, Data is a
 * detached plain copy, and PoolData is a Data whose instances are reused through a shared pool.
 * Every form writes the same tagged binary layout, and conversions between forms copy the four
 * fields. Non-Data forms are unwrapped to reach the backing bean.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed form. Almost every member first calls _xdb_verify_unsafe_, including reads, so access is
 * checked before any field is touched.
 */
public final class FuMoTeamInfo extends XBean implements xbean.FuMoTeamInfo {
	protected long leader;
	/**
	 * Does nothing here; PoolData overrides it to hand the instance back to its pool.
	 */
	public void _reset_unsafe_add_(){
	}
	protected int timestamp;
	/**
	 * Kept non-null: the constructors set it to "" and setMsg rejects null, because equals and
	 * hashCode call methods on it without a null check.
	 */
	protected String msg; // UTF-16LE
	protected int autoagree;
	/**
	 * Resets only msg; the numeric fields keep their values.
	 */
	public void _reset_unsafe_(){
		msg="";
	}

	FuMoTeamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		// The numeric fields start at zero. Only msg needs an explicit empty string so the
		// non-null rule holds from the start.
		msg="";
	}

	public FuMoTeamInfo() {
		this(0,null,null);
	}

	public FuMoTeamInfo(FuMoTeamInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Copies from whichever form is passed. A Const is unwrapped through nThis so the backing
	 * bean's fields are read, and any other implementation is rejected.
	 */
	FuMoTeamInfo(xbean.FuMoTeamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof FuMoTeamInfo) assign((FuMoTeamInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FuMoTeamInfo _o_) {
		// The source bean is checked before its fields are read.
		_o_._xdb_verify_unsafe_();
		leader = _o_.leader;
		timestamp = _o_.timestamp;
		// Sharing the String reference is enough because String is immutable, and setters replace
		// the reference rather than change it.
		msg = _o_.msg;
		autoagree = _o_.autoagree;
	}

	private void assign(Data _o_) {
		leader = _o_.leader;
		timestamp = _o_.timestamp;
		msg = _o_.msg;
		autoagree = _o_.autoagree;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count goes first; unmarshal loops exactly that many times, so it must equal
		// the number of tag/value pairs written below.
		_os_.marshal((short)4);
		_os_.marshal((short)10241/*long*/);
		_os_.marshal(leader);
		_os_.marshal((short)8194/*int*/);
		_os_.marshal(timestamp);
		_os_.marshal((short)18435/*String*/);
		// The charset here must match the one unmarshal uses, or msg will decode to different
		// text.
		_os_.marshal(msg, "UTF-16LE");
		_os_.marshal((short)8196/*int*/);
		_os_.marshal(autoagree);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are matched by tag, not position, so order does not matter. A field missing from
		// the stream keeps its current value: with count 2 and only the leader and msg tags,
		// timestamp and autoagree stay unchanged. Unknown tags are skipped, so extra fields still
		// parse. Values are assigned directly, so no undo log entries are made.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241/*long*/: {
				leader = _os_.unmarshal_long();
				break;
			}
			case 8194/*int*/: {
				timestamp = _os_.unmarshal_int();
				break;
			}
			case 18435/*String*/: {
				msg = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8196/*int*/: {
				autoagree = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.FuMoTeamInfo copy() {
		_xdb_verify_unsafe_();
		// Returns a new bean with no parent, holding the same field values.
		return new FuMoTeamInfo(this);
	}

	public xbean.FuMoTeamInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.FuMoTeamInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FuMoTeamInfo toBean() {
		_xdb_verify_unsafe_();
		return new FuMoTeamInfo(this);
	}

	/**
	 * Always builds a new Data, since this object is a bean. toBeanIf, by contrast, returns this
	 * unchanged.
	 */
	public xbean.FuMoTeamInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FuMoTeamInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new Const view over this same bean.
		return new Const();
	}

	public long getLeader() {
		_xdb_verify_unsafe_();
		return leader;
	}

	public int getTimestamp() {
		_xdb_verify_unsafe_();
		return timestamp;
	}

	public String getMsg() {
		_xdb_verify_unsafe_();
		return msg;
	}

	public Octets getMsgOctets() {
		_xdb_verify_unsafe_();
		// Encodes msg into UTF-16LE bytes again on each call.
		return Octets.wrap(getMsg(), "UTF-16LE");
	}

	public int getAutoagree() {
		_xdb_verify_unsafe_();
		return autoagree;
	}

	public void setLeader(long _v_) {
		_xdb_verify_unsafe_();
		// The log is requested before the assignment, so the LogLong is built from the old leader;
		// its rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "leader") {
			protected Log create() {
				return new LogLong(this, leader) {
					public void rollback() { leader = _xdb_saved; }
				};
			}
		});
		leader = _v_;
	}

	public void setTimestamp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "timestamp") {
			protected Log create() {
				return new LogInt(this, timestamp) {
					public void rollback() { timestamp = _xdb_saved; }
				};
			}
		});
		timestamp = _v_;
	}

	public void setMsg(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before logging, so a failed call leaves no log entry behind.
		if (_v_ == null)
			throw new NullPointerException();

		Logs.logIf(new LogKey(this, "msg") {
			protected Log create() {
				return new LogString(this, msg) {
					public void rollback() { msg = _xdb_saved; }
				};
			}
		});
		msg = _v_;
	}

	public void setMsgOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes UTF-16LE and goes through setMsg, so the null check and logging apply here too.
		setMsg(_v_.getString("UTF-16LE"));
	}

	public void setAutoagree(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "autoagree") {
			protected Log create() {
				return new LogInt(this, autoagree) {
					public void rollback() { autoagree = _xdb_saved; }
				};
			}
		});
		autoagree = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FuMoTeamInfo _o_ = null;
		// A Const is unwrapped and compared by its bean's fields. A Data never equals a bean, even
		// when all four values match.
		if (_o1_ instanceof FuMoTeamInfo) _o_ = (FuMoTeamInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (leader != _o_.leader) return false;
		if (timestamp != _o_.timestamp) return false;
		if (!msg.equals(_o_.msg)) return false;
		if (autoagree != _o_.autoagree) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the four field hashes. The long is cast to int and keeps only its low 32 bits, so a
		// leader of 4294967301 contributes 5.
		_h_ += (int)leader;
		_h_ += (int)timestamp;
		_h_ += msg.hashCode();
		_h_ += (int)autoagree;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces, for example, (7,100,'hi',1) for leader 7, timestamp 100, msg "hi" and
		// autoagree 1.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leader).append(",");
		_sb_.append(timestamp).append(",");
		_sb_.append("'").append(msg).append("'").append(",");
		_sb_.append(autoagree);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field. The names must stay in step with the LogKey names
	 * used in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("leader"));
		lb.add(new ListenableChanged().setVarName("timestamp"));
		lb.add(new ListenableChanged().setVarName("msg"));
		lb.add(new ListenableChanged().setVarName("autoagree"));
		return lb;
	}

	/**
	 * Read-only view. Its getters read the outer bean's current fields, so later changes to the
	 * bean show through. Setters, unmarshal and the resets throw.
	 */
	private class Const implements xbean.FuMoTeamInfo {
		FuMoTeamInfo nThis() {
			// Lets equals and the assign dispatch reach the bean behind a view.
			return FuMoTeamInfo.this;
		}

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		public xbean.FuMoTeamInfo copy() {
			return FuMoTeamInfo.this.copy();
		}

		public xbean.FuMoTeamInfo toPoolData() {
			return FuMoTeamInfo.this.toPoolData();
		}

		public xbean.FuMoTeamInfo toData() {
			return FuMoTeamInfo.this.toData();
		}

		public xbean.FuMoTeamInfo toBean() {
			return FuMoTeamInfo.this.toBean();
		}

		public xbean.FuMoTeamInfo toDataIf() {
			return FuMoTeamInfo.this.toDataIf();
		}

		public xbean.FuMoTeamInfo toBeanIf() {
			return FuMoTeamInfo.this.toBeanIf();
		}

		public long getLeader() {
			_xdb_verify_unsafe_();
			return leader;
		}

		public int getTimestamp() {
			_xdb_verify_unsafe_();
			return timestamp;
		}

		public String getMsg() {
			_xdb_verify_unsafe_();
			return msg;
		}

		public Octets getMsgOctets() {
			_xdb_verify_unsafe_();
			return FuMoTeamInfo.this.getMsgOctets();
		}

		public int getAutoagree() {
			_xdb_verify_unsafe_();
			return autoagree;
		}

		public void setLeader(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTimestamp(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setMsg(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setMsgOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAutoagree(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a view, so it returns itself rather than wrapping again.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return FuMoTeamInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return FuMoTeamInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FuMoTeamInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FuMoTeamInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FuMoTeamInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FuMoTeamInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FuMoTeamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FuMoTeamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FuMoTeamInfo.this.toString();
		}


	}

	/**
	 * Detached form with no verification and no logging. Setters just assign, and the xdb parent
	 * and identity queries throw because a Data has none.
	 */
	public static class Data implements xbean.FuMoTeamInfo {
		protected long leader;
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		protected int timestamp;
		protected String msg; // UTF-16LE
		protected int autoagree;
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		public Data() {
			msg="";
		}

		/**
		 * msg is not preset here, but every branch either assigns all four fields or throws.
		 */
		Data(xbean.FuMoTeamInfo _o1_) {
			if (_o1_ instanceof FuMoTeamInfo) assign((FuMoTeamInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FuMoTeamInfo _o_) {
			leader = _o_.leader;
			timestamp = _o_.timestamp;
			msg = _o_.msg;
			autoagree = _o_.autoagree;
		}

		private void assign(Data _o_) {
			leader = _o_.leader;
			timestamp = _o_.timestamp;
			msg = _o_.msg;
			autoagree = _o_.autoagree;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)10241/*long*/);
			_os_.marshal(leader);
			_os_.marshal((short)8194/*int*/);
			_os_.marshal(timestamp);
			_os_.marshal((short)18435/*String*/);
			_os_.marshal(msg, "UTF-16LE");
			_os_.marshal((short)8196/*int*/);
			_os_.marshal(autoagree);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241/*long*/: {
					leader = _os_.unmarshal_long();
					break;
				}
				case 8194/*int*/: {
					timestamp = _os_.unmarshal_int();
					break;
				}
				case 18435/*String*/: {
					msg = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8196/*int*/: {
					autoagree = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.FuMoTeamInfo copy() {
			// A copy of a Data is another plain Data, not a pooled one.
			return new Data(this);
		}

		public xbean.FuMoTeamInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.FuMoTeamInfo toData() {
			return new Data(this);
		}

		public xbean.FuMoTeamInfo toBean() {
			// Builds a new bean with no parent; toBeanIf does the same, since a Data is never a
			// bean.
			return new FuMoTeamInfo(this, null, null);
		}

		public xbean.FuMoTeamInfo toDataIf() {
			// Already a Data, so it is returned as is.
			return this;
		}

		public xbean.FuMoTeamInfo toBeanIf() {
			return new FuMoTeamInfo(this, null, null);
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
		public boolean isData() {
			return true;
		}

		public long getLeader() {
			return leader;
		}

		public int getTimestamp() {
			return timestamp;
		}

		public String getMsg() {
			return msg;
		}

		public Octets getMsgOctets() {
			return Octets.wrap(getMsg(), "UTF-16LE");
		}

		public int getAutoagree() {
			return autoagree;
		}

		public void setLeader(long _v_) {
			leader = _v_;
		}

		public void setTimestamp(int _v_) {
			timestamp = _v_;
		}

		public void setMsg(String _v_) {
			if (_v_ == null)
				throw new NullPointerException();
			msg = _v_;
		}

		public void setMsgOctets(Octets _v_) {
			setMsg(_v_.getString("UTF-16LE"));
		}

		public void setAutoagree(int _v_) {
			autoagree = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances match, including PoolData as a subclass, so a Data compared with
			// a bean holding the same values is false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (leader != _o_.leader) return false;
				if (timestamp != _o_.timestamp) return false;
				if (!msg.equals(_o_.msg)) return false;
				if (autoagree != _o_.autoagree) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)leader;
			_h_ += (int)timestamp;
			_h_ += msg.hashCode();
			_h_ += (int)autoagree;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(leader).append(",");
			_sb_.append(timestamp).append(",");
			_sb_.append("'").append(msg).append("'").append(",");
			_sb_.append(autoagree);
			_sb_.append(")");
			return _sb_.toString();
		}

	}


	// 注意：PoolData就从Data扩展，不要有自己独有的变量！
	public static final class PoolData extends Data {
		/**
		 * Shared static pool of reusable instances; newBean supplies a new PoolData when the pool
		 * needs one.
		 */
		public static BeanPool<xbean.FuMoTeamInfo> dataPool = new BeanPool<xbean.FuMoTeamInfo>() {
			@Override
			protected xbean.FuMoTeamInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FuMoTeamInfo bean) {
			// Takes an instance from the pool, then overwrites all four fields from the given
			// source. Any stale values from earlier use are replaced before return.
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) 
				throw new NullPointerException();

			if (bean instanceof FuMoTeamInfo) data.assign((FuMoTeamInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			// Inside a transaction, the pooled object is passed to Procedure.paddData; outside
			// one, it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		// override 以下两个方法为回收利用作准备
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Only msg is cleared; the numeric fields keep stale values until the next newData
			// overwrites all four.
			msg = "";
		}

		/**
		 * newData calls assign on a PoolData reference, which resolves to these copies rather than
		 * Data's private ones.
		 */
		private void assign(FuMoTeamInfo _o_) {
			leader = _o_.leader;
			timestamp = _o_.timestamp;
			msg = _o_.msg;
			autoagree = _o_.autoagree;
		}

		private void assign(Data _o_) {
			leader = _o_.leader;
			timestamp = _o_.timestamp;
			msg = _o_.msg;
			autoagree = _o_.autoagree;
		}

		public xbean.FuMoTeamInfo copy() {
			// A copy of a pooled object is also drawn from the pool, through newData.
			return newData(this);
		}

	}

}
