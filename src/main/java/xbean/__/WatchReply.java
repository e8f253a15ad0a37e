/*
 * Stores a battle type, a round number and a reply id as a transactional xdb record, and offers
 * three other forms of the same three values. WatchReply is the live bean: each read and write
 * first calls _xdb_verify_unsafe_, and its setters register logs that can restore the old value on
 * rollback. Const is a read-only view over one live bean, Data is a detached plain copy, and
 * PoolData is a Data taken from a shared BeanPool and handed back to it. The bean, Data and
 * PoolData write the same tagged binary form, and each of them can read back what any of them
 * wrote.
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

public final class WatchReply extends XBean implements xbean.WatchReply
{
	/**
	 * Live field values; each Data keeps its own separate copies of the same three.
	 */
	protected int battletype; // 战斗类型
	protected int round; // 战斗回合
	protected long replyid;

	public void _reset_unsafe_add_() {

	}

	public void _reset_unsafe_() {

	}

	/**
	 * The int argument is ignored; it gives the no-argument constructor a target whose first
	 * parameter is a primitive, so this(0,null,null) picks this constructor rather than the
	 * copying one. Parent and variable name stay null.
	 */
	WatchReply(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	public WatchReply() {
		this(0,null,null);
	}

	public WatchReply(WatchReply _o_) {
		this(_o_,null,null);
	}

	/**
	 * Copies from any of the three forms: a Const is unwrapped through nThis to its live bean, and
	 * PoolData goes through the Data branch because it is a subclass. Any other implementation of
	 * the interface throws UnsupportedOperationException.
	 */
	WatchReply(xbean.WatchReply _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof WatchReply) assign((WatchReply)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean before reading its fields directly; the Data overload below does no
	 * such check.
	 */
	private void assign(WatchReply _o_) {
		_o_._xdb_verify_unsafe_();
		battletype = _o_.battletype;
		round = _o_.round;
		replyid = _o_.replyid;
	}

	private void assign(Data _o_) {
		battletype = _o_.battletype;
		round = _o_.round;
		replyid = _o_.replyid;
	}

	/**
	 * Writes a field count of 3, then a short tag and a value for each field. The reader matches
	 * on these tags, not on position, so the tags must stay identical here, in unmarshal and in
	 * Data.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);_os_.marshal(battletype);
		_os_.marshal((short)8194);_os_.marshal(round);
		_os_.marshal((short)10243);_os_.marshal(replyid);
		return _os_;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// The leading short says how many tagged fields follow; a count of zero or less reads
		// nothing more. Fields missing from the stream keep their current values. An unknown tag
		// is passed to XBean.skipUnknownField and does not end the loop, so with a count of 4 and
		// one extra tag the three known fields are still read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				{
				battletype = _os_.unmarshal_int();
				}
				break;
			case 8194:
				{
				round = _os_.unmarshal_int();
				}
				break;
			case 10243:
				{
				replyid = _os_.unmarshal_long();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.WatchReply copy() {
		_xdb_verify_unsafe_();
		return new WatchReply(this);
	}

	/**
	 * Does not verify here, unlike the other conversions; PoolData.newData reads the fields
	 * directly.
	 */
	@Override
	public xbean.WatchReply toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.WatchReply toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WatchReply toBean() {
		_xdb_verify_unsafe_();
		return new WatchReply(this);
	}

	/**
	 * Always returns a fresh detached Data, so edits to the result never reach this bean.
	 * toBeanIf, by contrast, returns this object itself.
	 */
	@Override
	public xbean.WatchReply toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WatchReply toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getBattletype() {
		_xdb_verify_unsafe_();
		return battletype;
	}

	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	@Override
	public long getReplyid() {
		_xdb_verify_unsafe_();
		return replyid;
	}

	@Override
	public void setBattletype(int _v_) {
		_xdb_verify_unsafe_();
		// The log is built from the value still in the field, so it has to be registered before
		// the assignment below. On rollback, the saved old value is written back into the field.
		// The other two setters follow the same order.
		Logs.logIf(new LogKey(this, "battletype") { @Override protected Log create() { return new LogInt(this, battletype) { @Override public void rollback() { battletype = _xdb_saved; } }; } });
		battletype = _v_;
	}

	@Override
	public void setRound(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "round") { @Override protected Log create() { return new LogInt(this, round) { @Override public void rollback() { round = _xdb_saved; } }; } });
		round = _v_;
	}

	@Override
	public void setReplyid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "replyid") { @Override protected Log create() { return new LogLong(this, replyid) { @Override public void rollback() { replyid = _xdb_saved; } }; } });
		replyid = _v_;
	}

	/**
	 * Accepts a live bean or a Const view, and compares against the view's underlying bean. A Data
	 * with equal values, or null, gives false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WatchReply _o_ = null;
		if (_o1_ instanceof WatchReply) _o_ = (WatchReply)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (battletype != _o_.battletype) return false;
		if (round != _o_.round) return false;
		if (replyid != _o_.replyid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += battletype;
		_h_ += round;
		// The compound assignment narrows the long sum back to int, so only the low 32 bits of
		// replyid count. For example, battletype 2, round 3 and replyid 4294967297 give 2 + 3 + 1
		// = 6.
		_h_ += replyid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battletype).append(",");
		_sb_.append(round).append(",");
		_sb_.append(replyid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change listener per field, each named with the same string that field's setter
	 * uses as its LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("battletype"));
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableChanged().setVarName("replyid"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters verify that bean and then read its fields,
	 * while setters and unmarshal throw. Conversions, marshal, equality and metadata calls are
	 * forwarded to the bean.
	 */
	private class Const implements xbean.WatchReply {

		/**
		 * Lets code elsewhere in this class reach the live bean behind a view, for copying and for
		 * comparison.
		 */
		WatchReply nThis() {
			return WatchReply.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.WatchReply copy() {
			return WatchReply.this.copy();
		}

		@Override
		public xbean.WatchReply toPoolData() {
			return WatchReply.this.toPoolData();
		}

		@Override
		public xbean.WatchReply toData() {
			return WatchReply.this.toData();
		}

		@Override
		public xbean.WatchReply toBean() {
			return WatchReply.this.toBean();
		}

		@Override
		public xbean.WatchReply toDataIf() {
			return WatchReply.this.toDataIf();
		}

		@Override
		public xbean.WatchReply toBeanIf() {
			return WatchReply.this.toBeanIf();
		}

		@Override
		public int getBattletype() {
			WatchReply.this._xdb_verify_unsafe_();
			return battletype;
		}

		@Override
		public int getRound() {
			WatchReply.this._xdb_verify_unsafe_();
			return round;
		}

		@Override
		public long getReplyid() {
			WatchReply.this._xdb_verify_unsafe_();
			return replyid;
		}

		@Override
		public void setBattletype(int _v_) {
			WatchReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRound(int _v_) {
			WatchReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReplyid(long _v_) {
			WatchReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			WatchReply.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			WatchReply.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WatchReply.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return WatchReply.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WatchReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return WatchReply.this.xdbParent();
		}

		public boolean xdbManaged() {
			return WatchReply.this.xdbManaged();
		}

		public String xdbVarname() {
			return WatchReply.this.xdbVarname();
		}

		public Long xdbObjId() {
			return WatchReply.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return WatchReply.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return WatchReply.this.hashCode();
		}

		@Override
		public String toString() {
			return WatchReply.this.toString();
		}
	}

	/**
	 * Plain copy attached to no table or transaction. Setters assign directly with no log, the
	 * metadata methods and toConst throw, and equals compares only with other Data objects,
	 * PoolData included.
	 */
	public static class Data implements xbean.WatchReply {
		protected int battletype; // 战斗类型
		protected int round; // 战斗回合
		protected long replyid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same three-way dispatch as the bean's copying constructor, but the live-bean
		 * branch reads fields without verifying that bean.
		 */
		Data(xbean.WatchReply _o1_) {
			if (_o1_ instanceof WatchReply) assign((WatchReply)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WatchReply _o_) {
			battletype = _o_.battletype;
			round = _o_.round;
			replyid = _o_.replyid;
		}

		private void assign(Data _o_) {
			battletype = _o_.battletype;
			round = _o_.round;
			replyid = _o_.replyid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);_os_.marshal(battletype);
			_os_.marshal((short)8194);_os_.marshal(round);
			_os_.marshal((short)10243);_os_.marshal(replyid);
			return _os_;
		}

		@Override
		@SuppressWarnings("unchecked")
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					{
					battletype = _os_.unmarshal_int();
					}
					break;
				case 8194:
					{
					round = _os_.unmarshal_int();
					}
					break;
				case 10243:
					{
					replyid = _os_.unmarshal_long();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.WatchReply copy() {
			return new Data(this);
		}

		@Override
		public xbean.WatchReply toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WatchReply toData() {
			return new Data(this);
		}

		/**
		 * Wraps the values in a new bean with no parent and no variable name.
		 */
		@Override
		public xbean.WatchReply toBean() {
			return new WatchReply(this, null, null);
		}

		@Override
		public xbean.WatchReply toDataIf() {
			// Already detached, so it returns itself instead of copying.
			return this;
		}

		@Override
		public xbean.WatchReply toBeanIf() {
			return new WatchReply(this, null, null);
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
		public int getBattletype() {
			return battletype;
		}

		@Override
		public int getRound() {
			return round;
		}

		@Override
		public long getReplyid() {
			return replyid;
		}

		@Override
		public void setBattletype(int _v_) {
			battletype = _v_;
		}

		@Override
		public void setRound(int _v_) {
			round = _v_;
		}

		@Override
		public void setReplyid(long _v_) {
			replyid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (battletype != _o_.battletype) return false;
			if (round != _o_.round) return false;
			if (replyid != _o_.replyid) return false;
			return true;
		}

		/**
		 * Uses the same int sum as the bean's hashCode, so equal values hash the same in either
		 * form.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battletype;
			_h_ += round;
			_h_ += replyid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battletype).append(",");
			_sb_.append(round).append(",");
			_sb_.append(replyid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is reused through a shared pool; instances are obtained from newData, which also
	 * fills in the source values.
	 */
	public static final class PoolData extends Data {

		/**
		 * The pool calls this factory whenever it needs a fresh PoolData instance.
		 */
		public static BeanPool<xbean.WatchReply> dataPool = new BeanPool<xbean.WatchReply>() {
			@Override protected xbean.WatchReply newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool before checking for null. It then copies all three
		 * fields, which overwrites anything a reused instance still held.
		 */
		public static PoolData newData(xbean.WatchReply bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof WatchReply) data.assign((WatchReply)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the copy is registered with Procedure.paddData; outside one it
			// is returned without that registration.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to the pool through the pool's own _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears nothing, since the next newData overwrites all three fields.
		 */
		@Override
		public void _reset_unsafe_() {

		}

		private void assign(WatchReply _o_) {
			battletype = _o_.battletype;
			round = _o_.round;
			replyid = _o_.replyid;
		}

		private void assign(Data _o_) {
			battletype = _o_.battletype;
			round = _o_.round;
			replyid = _o_.replyid;
		}

		/**
		 * Copies also come from the pool, so a copy of pooled data is pooled too and, inside a
		 * transaction, registered in the same way.
		 */
		@Override
		public xbean.WatchReply copy() {
			return newData(this);
		}
	}
}
