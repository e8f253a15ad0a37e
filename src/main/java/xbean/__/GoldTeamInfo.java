/*
 * Holds one team record, made of a long team id, an int score and an ordered list of member ids,
 * in three interchangeable forms. The outer class is the transaction-managed bean: setters and the
 * list accessor record changes through xdb logs so they can be rolled back, and each accessor
 * first calls the base-class verify step. Const is a read-only view onto the same bean, and Data
 * is a detached plain copy. PoolData is a Data whose instances are reused through a shared pool.
 * Every form writes the same tagged binary layout, so any of them can read what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.logs.LogLong;

/**
 * 战队信息
 *
 */
public final class GoldTeamInfo extends XBean implements xbean.GoldTeamInfo {
	protected long teamid; // 战队ID
	protected int score; // 分数
	/**
	 * Keeps insertion order and allows the same id more than once; neither is checked anywhere
	 * here.
	 */
	protected LinkedList<Long> members; // 战队成员ID

	/**
	 * Does nothing for the managed bean; only PoolData gives this hook a body, which hands the
	 * instance back to its pool.
	 */
	public void _reset_unsafe_add_() {

	}

	public void _reset_unsafe_() {
		// Only the list is emptied; teamid and score keep their current values.
		members.clear();
	}

	GoldTeamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Every construction path runs this, so a new bean always starts with an empty list rather
		// than null.
		members = new LinkedList<Long>();
	}

	public GoldTeamInfo() {
		this(0, null, null);
	}

	public GoldTeamInfo(GoldTeamInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Builds a bean from any of the three forms. A Const is unwrapped to the bean it views, and
	 * any other implementation of the interface is rejected.
	 */
	GoldTeamInfo(xbean.GoldTeamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GoldTeamInfo) assign((GoldTeamInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(GoldTeamInfo _o_) {
		_o_._xdb_verify_unsafe_();
		teamid = _o_.teamid;
		score = _o_.score;
		// A fresh list is allocated so the two beans never share one list; the Long elements
		// themselves are immutable, so sharing them is harmless.
		members = new LinkedList<Long>();
		members.addAll(_o_.members);
	}

	private void assign(Data _o_) {
		teamid = _o_.teamid;
		score = _o_.score;
		members = new LinkedList<Long>();
		members.addAll(_o_.members);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a field count of 3, then for each field a short tag followed by its value. The
		// reader matches on these same tags, so changing a tag here without changing unmarshal
		// breaks round trips.
		_os_.marshal((short)3);
		_os_.marshal((short)10241);
		_os_.marshal(teamid);
		_os_.marshal((short)8194);
		_os_.marshal(score);
		_os_.marshal((short)20483);
		{
			OctetsStream _temp_col_ = _os_;
			// The members are written into a separate stream, as a compact count followed by each
			// long. That stream is then appended to the outer one as a single octets block, so a
			// reader that does not know the tag can skip the whole list. For example, [4, 9]
			// becomes count 2, then 4, then 9, inside one block.
			_os_ = new OctetsStream();
			_os_.compact_uint32(members.size());
			for (Long _v_ : members)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says. Fields that are absent keep
		// their current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				teamid = _os_.unmarshal_long();
				break;
			case 8194:
				score = _os_.unmarshal_int();
				break;
			case 20483: {
				OctetsStream _temp_col_ = _os_;
				// Unwraps the nested octets block, reads the list from it, then switches back to
				// the outer stream, whose position is already past the block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// Entries are appended to whatever the list already holds; the list is not
					// cleared first.
					members.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// An unrecognised tag is skipped rather than treated as an error, so a stream
				// carrying other fields can still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.GoldTeamInfo copy() {
		_xdb_verify_unsafe_();
		return new GoldTeamInfo(this);
	}

	@Override
	public xbean.GoldTeamInfo toPoolData() {
		// Takes a reused instance from the shared pool instead of allocating one; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GoldTeamInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GoldTeamInfo toBean() {
		_xdb_verify_unsafe_();
		return new GoldTeamInfo(this);
	}

	@Override
	public xbean.GoldTeamInfo toDataIf() {
		_xdb_verify_unsafe_();
		// From the managed bean, the If variants differ: toDataIf always makes a new detached
		// Data, while toBeanIf returns this same object.
		return new Data(this);
	}

	@Override
	public xbean.GoldTeamInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new read-only view; the view copies nothing and reads the bean's
		// live fields.
		return new Const();
	}

	@Override
	public long getTeamid() {
		_xdb_verify_unsafe_();
		return teamid;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public List<Long> getMembers() {
		_xdb_verify_unsafe_();
		// Returns the live list wrapped by xdb logging under the key "members", so edits through
		// it join the transaction's change log instead of bypassing it.
		return Logs.logList(new LogKey(this, "members"), members);
	}

	@Override
	public List<Long> getMembersAsData() {
		_xdb_verify_unsafe_();
		// Returns an unlogged snapshot; later edits to either list do not affect the other.
		GoldTeamInfo _o_ = this;
		List<Long> members = new LinkedList<Long>();
		members.addAll(_o_.members);
		return members;
	}

	@Override
	public void setTeamid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is created with the current teamid before the assignment below, so its rollback
		// restores the value held before this call. Moving the assignment above this call would
		// save the new value instead.
		Logs.logIf(new LogKey(this, "teamid") {
			protected Log create() {
				return new LogLong(this, teamid) {
					public void rollback() { teamid = _xdb_saved; }
				};
			}
		});
		teamid = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() {
				return new LogInt(this, score) {
					public void rollback() { score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GoldTeamInfo _o_ = null;
		// A Const compares as the bean it views. A Data never equals a managed bean, even when its
		// values match.
		if (_o1_ instanceof GoldTeamInfo) _o_ = (GoldTeamInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (teamid != _o_.teamid) return false;
		if (score != _o_.score) return false;
		if (!members.equals(_o_.members)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long id is cut to its low 32 bits before summing. For example, teamid 5, score 10
		// and members [7] give 5 + 10 + (31*1 + 7) = 53.
		_h_ += (int)teamid;
		_h_ += score;
		_h_ += members.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(score).append(",");
		_sb_.append(members);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener per field, using the same names as the log keys in the
		// setters and getMembers.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("teamid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("members"));
		return lb;
	}

	/**
	 * Read-only face of the enclosing bean: reads and serialisation are passed through to it,
	 * while setters, unmarshal and the reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GoldTeamInfo {

		GoldTeamInfo nThis() {
			return GoldTeamInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.GoldTeamInfo copy() {
			return GoldTeamInfo.this.copy();
		}

		@Override
		public xbean.GoldTeamInfo toPoolData() {
			return GoldTeamInfo.this.toPoolData();
		}

		@Override
		public xbean.GoldTeamInfo toData() {
			return GoldTeamInfo.this.toData();
		}

		@Override
		public xbean.GoldTeamInfo toBean() {
			return GoldTeamInfo.this.toBean();
		}

		@Override
		public xbean.GoldTeamInfo toDataIf() {
			return GoldTeamInfo.this.toDataIf();
		}

		@Override
		public xbean.GoldTeamInfo toBeanIf() {
			return GoldTeamInfo.this.toBeanIf();
		}

		@Override
		public long getTeamid() {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			return teamid;
		}

		@Override
		public int getScore() {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			return score;
		}

		@Override
		public List<Long> getMembers() {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			// Wraps the bean's own list in xdb's constant view rather than copying it, so the
			// caller sees later changes but cannot make any.
			return xdb.Consts.constList(members);
		}

		@Override
		public List<Long> getMembersAsData() {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			GoldTeamInfo _o_ = GoldTeamInfo.this;
			List<Long> members = new LinkedList<Long>();
			members.addAll(_o_.members);
			return members;
		}

		@Override
		public void setTeamid(long _v_) { GoldTeamInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setScore(int _v_) { GoldTeamInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GoldTeamInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GoldTeamInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GoldTeamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GoldTeamInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GoldTeamInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return GoldTeamInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GoldTeamInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GoldTeamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GoldTeamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return GoldTeamInfo.this.toString();
		}

	}

	/**
	 * Detached value copy with no parent, no logging and no verify step. The xdb identity methods
	 * throw because it belongs to no table.
	 */
	public static class Data implements xbean.GoldTeamInfo {
		protected long teamid; // 战队ID
		protected int score; // 分数
		protected LinkedList<Long> members; // 战队成员ID

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			members = new LinkedList<Long>();
		}

		Data(xbean.GoldTeamInfo _o1_) {
			if (_o1_ instanceof GoldTeamInfo) assign((GoldTeamInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GoldTeamInfo _o_) {
			teamid = _o_.teamid;
			score = _o_.score;
			members = new LinkedList<Long>();
			members.addAll(_o_.members);
		}

		private void assign(Data _o_) {
			teamid = _o_.teamid;
			score = _o_.score;
			members = new LinkedList<Long>();
			members.addAll(_o_.members);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(teamid);
			_os_.marshal((short)8194);
			_os_.marshal(score);
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(members.size());
				for (Long _v_ : members)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					teamid = _os_.unmarshal_long();
					break;
				case 8194:
					score = _os_.unmarshal_int();
					break;
				case 20483: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						members.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GoldTeamInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.GoldTeamInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GoldTeamInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.GoldTeamInfo toBean() {
			return new GoldTeamInfo(this, null, null);
		}

		@Override
		public xbean.GoldTeamInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.GoldTeamInfo toBeanIf() {
			return new GoldTeamInfo(this, null, null);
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
		public long getTeamid() {
			return teamid;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public List<Long> getMembers() {
			// Hands out the internal list itself, so callers mutate this Data directly.
			return members;
		}

		@Override
		public List<Long> getMembersAsData() {
			Data _o_ = this;
			List<Long> members = new LinkedList<Long>();
			members.addAll(_o_.members);
			return members;
		}

		@Override
		public void setTeamid(long _v_) {
			teamid = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data or PoolData can compare equal; a managed bean with the same values
			// returns false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (teamid != _o_.teamid) return false;
				if (score != _o_.score) return false;
				if (!members.equals(_o_.members)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)teamid;
			_h_ += score;
			_h_ += members.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teamid).append(",");
			_sb_.append(score).append(",");
			_sb_.append(members);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data instances; the constructor chain from Data gives each one an empty members list.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.GoldTeamInfo> dataPool = new xdb.util.BeanPool<xbean.GoldTeamInfo>() {
			@Override
			protected xbean.GoldTeamInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.GoldTeamInfo bean) {
			// The instance comes from the pool, is filled from the given bean, and, when a
			// transaction is active, is registered with the current procedure.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// As in the constructors, a Const is copied through the bean it views, and unknown
			// implementations are rejected.
			if (bean instanceof GoldTeamInfo) data.assign((GoldTeamInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Returns this instance to the shared pool so a later newData can hand it out again.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			members.clear();
		}

		/**
		 * Reuses the pooled list by clearing and refilling it instead of allocating a new one,
		 * which is what the pool is for.
		 */
		private void assign(GoldTeamInfo _o_) {
			teamid = _o_.teamid;
			score = _o_.score;
			members.clear();
			members.addAll(_o_.members);
		}

		private void assign(Data _o_) {
			teamid = _o_.teamid;
			score = _o_.score;
			members.clear();
			members.addAll(_o_.members);
		}

		@Override
		public xbean.GoldTeamInfo copy() {
			// A copy of a pooled instance is itself taken from the pool, not built with the Data
			// constructor.
			return newData(this);
		}

	}

}
