/*
 * Holds a roleid (long) and a score (int) in three forms: a managed bean, a read-only Const
 * wrapper around a bean, and a detached Data copy. Each setter on the managed bean registers,
 * through Logs.logIf, an undo log that restores the previous value on rollback. Const reads its
 * bean's live fields and throws on every write. Data and its pooled subclass PoolData are plain
 * field holders that move values in and out of beans through the copy and conversion methods. All
 * forms share one tagged binary layout for marshal and unmarshal.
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

public final class FactionBossInfo extends XBean implements xbean.FactionBossInfo {
	protected long roleid;
	protected int score;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	FactionBossInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public FactionBossInfo() {
		this(0, null, null);
	}

	public FactionBossInfo(final FactionBossInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete type and unwraps a Const to its bean. Any other
	 * implementation, or null (instanceof is false for null), throws
	 * UnsupportedOperationException.
	 */
	FactionBossInfo(final xbean.FactionBossInfo _o1_, final XBean _xp_, final String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionBossInfo) assign((FactionBossInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FactionBossInfo _o_) {
		// Runs the source bean's check before its fields are read directly, since the reads bypass
		// its getters.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		score = _o_.score;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		score = _o_.score;
	}

	// field count, then each field as a type/index tag followed by its value
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count of 2 must equal the number of tag/value pairs written below. The tags 10241
		// and 8194 must match the case labels in both unmarshal methods.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(this.roleid);
		_os_.marshal((short)8194);
		_os_.marshal(this.score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Pairs may arrive in any order. A tag not listed here is skipped, so a stream with a
		// count of 3 (roleid, score, one unknown field) still assigns both fields. A field absent
		// from the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				this.roleid = _os_.unmarshal_long();
				break;
			case 8194:
				this.score = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionBossInfo copy() {
		_xdb_verify_unsafe_();
		// Builds a new managed bean with no parent and no variable name, so the copy is unattached
		// to this bean's owner.
		return new FactionBossInfo(this);
	}

	@Override
	public xbean.FactionBossInfo toPoolData() {
		// Takes an instance from the shared pool and fills it from this bean; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionBossInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionBossInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionBossInfo(this);
	}

	@Override
	public xbean.FactionBossInfo toDataIf() {
		// On a bean, toDataIf always allocates a new Data and toBeanIf returns this. Data does the
		// reverse.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionBossInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRoleid(final long _v_) {
		_xdb_verify_unsafe_();
		// The log is created before the assignment, so LogLong saves the old value, and rollback
		// writes that saved value back. The key name "roleid" matches the name used in
		// newListenable.
		Logs.logIf(new LogKey(this, "roleid") { @Override protected Log create() { return new LogLong(this, FactionBossInfo.this.roleid) { @Override public void rollback() { FactionBossInfo.this.roleid = _xdb_saved; }}; }});
		roleid = _v_;
	}

	@Override
	public void setScore(final int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setRoleid: LogInt captures the old score before it is overwritten.
		Logs.logIf(new LogKey(this, "score") { @Override protected Log create() { return new LogInt(this, FactionBossInfo.this.score) { @Override public void rollback() { FactionBossInfo.this.score = _xdb_saved; }}; }});
		score = _v_;
	}

	@Override
	public final boolean equals(final Object _o1_) {
		_xdb_verify_unsafe_();
		FactionBossInfo _o_ = null;
		// Accepts only a bean or a Const of a bean. A Data with the same values compares unequal
		// here.
		if (_o1_ instanceof FactionBossInfo) _o_ = (FactionBossInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the low 32 bits of roleid with score, and int overflow wraps. For example, (5, 10)
		// and (10, 5) both hash to 15; equals still tells them apart.
		_h_ += (int)roleid;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Produces "(roleid,score)", for example "(7,30)" when roleid is 7 and score is 30.
		_sb_.append(roleid).append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named to match the LogKey names used in the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * A view over the enclosing bean, not a copy: reads return the bean's current fields, so later
	 * sets on the bean are visible here. Setters and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionBossInfo {
		FactionBossInfo nThis() {
			return FactionBossInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionBossInfo copy() {
			return FactionBossInfo.this.copy();
		}

		@Override
		public xbean.FactionBossInfo toPoolData() {
			return FactionBossInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionBossInfo toData() {
			return FactionBossInfo.this.toData();
		}

		@Override
		public xbean.FactionBossInfo toBean() {
			return FactionBossInfo.this.toBean();
		}

		@Override
		public xbean.FactionBossInfo toDataIf() {
			return FactionBossInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionBossInfo toBeanIf() {
			return FactionBossInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			// The check called here is the enclosing bean's, because Const has no such method of
			// its own.
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getScore() {
			_xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setRoleid(long _v_) {
			_xdb_verify_unsafe_();
			// The check runs first, so a failing check surfaces before the
			// UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionBossInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionBossInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionBossInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionBossInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionBossInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionBossInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionBossInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionBossInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionBossInfo.this.toString();
		}
	}

	/**
	 * A standalone holder with no parent. Its setters assign directly and write no logs. The xdb
	 * parent, variable name and object id queries, and toConst, throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.FactionBossInfo {
		protected long roleid;
		protected int score;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same type dispatch as the bean constructor. Null or an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		Data(final xbean.FactionBossInfo _o1_) {
			if (_o1_ instanceof FactionBossInfo) assign((FactionBossInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionBossInfo _o_) {
			roleid = _o_.roleid;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same count and tags as the bean's marshal, so either form can read what
			// the other wrote.
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(this.roleid);
			_os_.marshal((short)8194);
			_os_.marshal(this.score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					this.roleid = _os_.unmarshal_long();
					break;
				case 8194:
					this.score = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionBossInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionBossInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionBossInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionBossInfo toBean() {
			// Builds a new managed bean with no parent from these values.
			return new FactionBossInfo(this, null, null);
		}

		@Override
		public xbean.FactionBossInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionBossInfo toBeanIf() {
			return new FactionBossInfo(this, null, null);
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(final Object _o1_) {
			// Accepts only Data, including PoolData, so comparing a Data against a bean with
			// identical values returns false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (roleid != _o_.roleid) return false;
			if (score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Same sum as the bean's hashCode, so a bean and a Data holding equal values hash
			// alike.
			_h_ += (int)roleid;
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	static public final class PoolData extends Data {
		/**
		 * Creates a fresh PoolData whenever the pool has none to hand out.
		 */
		static public BeanPool<xbean.FactionBossInfo> dataPool = new BeanPool<xbean.FactionBossInfo>() {
			@Override
			protected xbean.FactionBossInfo newBean() { return new PoolData(); }
		};

		static public PoolData newData(xbean.FactionBossInfo bean) {
			// A null bean throws NullPointerException. A type other than bean, Data or Const
			// throws UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FactionBossInfo) data.assign((FactionBossInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the filled instance is passed to Procedure.paddData.
			// Outside one, the caller alone holds it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Used by newData to fill a pooled instance from a managed bean's fields.
		 */
		private void assign(FactionBossInfo _o_) {
			this.roleid = _o_.roleid;
			this.score = _o_.score;
		}

		private void assign(Data _o_) {
			this.roleid = _o_.roleid;
			this.score = _o_.score;
		}

		@Override
		public xbean.FactionBossInfo copy() {
			// Unlike Data.copy, this takes another pooled instance through newData, including its
			// registration when a transaction is active.
			return newData(this);
		}
	}
}
