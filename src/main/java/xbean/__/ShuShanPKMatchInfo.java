/*
 * Holds one matching record in three forms that share one field layout and one wire format:
 * fightpower, score, formid, level, a match count, a matched flag, a list of role entries and one
 * leader entry. The outer bean is the transactional form: each setter records an undo log before
 * it writes, getRoles hands out a logged list, and nested entries are created with this bean as
 * their parent. Const is a read-only view over a live bean, Data is a detached copy with no
 * logging, and PoolData is a Data reused through a bean pool. Conversions between the forms
 * deep-copy the role list and the leader through the assign methods. marshal and unmarshal write
 * and read a field count followed by tagged fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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
import xdb.logs.LogInt;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * The nested Const, Data and PoolData classes read and write these fields directly. A field added
 * here must therefore also be added to every assign, marshal, unmarshal, equals, hashCode and
 * toString below.
 */
public final class ShuShanPKMatchInfo extends XBean implements xbean.ShuShanPKMatchInfo
{
	protected int fightpower; // 战斗力
	protected int score; // 匹配到的积分
	protected int formid; // 编制id
	/**
	 * Entries held here have this bean as their parent; assign and unmarshal create them under the
	 * var name "roles".
	 */
	protected LinkedList<xbean.ShuShanPKMatchRoleInfo> roles; // 其他角色
	/**
	 * Set on construction and by assign; only _reset_unsafe_ sets it to null.
	 */
	protected xbean.ShuShanPKMatchRoleInfo leader; // 主角相关信息
	protected int matchnum; // 匹配次数
	protected boolean ismatched; // 是否匹配过/
	protected int level; // level

	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties roles and drops the leader, but the scalar fields keep their current values.
	 */
	public void _reset_unsafe_()
	{
		roles.clear();
		leader = null;
	}

	/**
	 * The int argument is not read. The bean starts with an empty role list, a fresh leader
	 * parented to this bean under "leader", and zero or false scalars.
	 */
	ShuShanPKMatchInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
		leader = new ShuShanPKMatchRoleInfo(0, this, "leader");
		ismatched = false;
	}

	public ShuShanPKMatchInfo()
	{
		this(0, null, null);
	}

	public ShuShanPKMatchInfo(ShuShanPKMatchInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data, or a Const, which is unwrapped to its bean through nThis. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	ShuShanPKMatchInfo(xbean.ShuShanPKMatchInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof ShuShanPKMatchInfo) assign((ShuShanPKMatchInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Makes a deep copy. Each role entry and the leader are rebuilt with this bean as parent, so
	 * the copy shares no entry objects with the source.
	 */
	private void assign(ShuShanPKMatchInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		fightpower = _o_.fightpower;
		score = _o_.score;
		formid = _o_.formid;
		roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
		for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
			roles.add(new ShuShanPKMatchRoleInfo(_v_, this, "roles"));
		leader = new ShuShanPKMatchRoleInfo(_o_.leader, this, "leader");
		matchnum = _o_.matchnum;
		ismatched = _o_.ismatched;
		level = _o_.level;
	}

	private void assign(Data _o_)
	{
		fightpower = _o_.fightpower;
		score = _o_.score;
		formid = _o_.formid;
		roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
		for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
			roles.add(new ShuShanPKMatchRoleInfo(_v_, this, "roles"));
		leader = new ShuShanPKMatchRoleInfo(_o_.leader, this, "leader");
		matchnum = _o_.matchnum;
		ismatched = _o_.ismatched;
		level = _o_.level;
	}

	/**
	 * Writes the count 8 and then one short tag followed by its value for each field. The count
	 * must match the number of tagged fields written, because unmarshal loops exactly that many
	 * times.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		{
			_os_.marshal((short)8194);
			_os_.marshal(fightpower);
		}
		{
			_os_.marshal((short)8195);
			_os_.marshal(score);
		}
		{
			_os_.marshal((short)8196);
			_os_.marshal(formid);
		}
		{
			// Role entries go into a scratch stream as a compact count followed by each entry's
			// encoding. The scratch stream is then appended to the outer stream as one octets
			// block. For example, two entries give the count 2 and the two encodings, all inside a
			// single block that unmarshal reads with unmarshal_Octets.
			_os_.marshal((short)20485);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(roles.size());
			for (xbean.ShuShanPKMatchRoleInfo _v_ : roles)
			{
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		{
			// The leader is wrapped in its own octets block in the same way, so the reader can
			// hand the nested read a separate stream.
			_os_.marshal((short)24582);
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			leader.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		{
			_os_.marshal((short)8199);
			_os_.marshal(matchnum);
		}
		{
			_os_.marshal((short)2056);
			_os_.marshal(ismatched);
		}
		{
			_os_.marshal((short)8201);
			_os_.marshal(level);
		}
		return _os_;
	}

	/**
	 * Reads the count and then that many tag/value pairs, in whatever order they arrive. Fields
	 * absent from the stream keep their current values. Unrecognised tags go to skipUnknownField
	 * so that the following tags stay aligned.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8194:
				{
					fightpower = _os_.unmarshal_int();
				}
				break;
			case 8195:
				{
					score = _os_.unmarshal_int();
				}
				break;
			case 8196:
				{
					formid = _os_.unmarshal_int();
				}
				break;
			case 20485:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// New entries are appended without clearing roles, so reading into a bean that
					// already holds entries keeps the old ones ahead of the new ones.
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						xbean.ShuShanPKMatchRoleInfo _v_ = new ShuShanPKMatchRoleInfo(0, this, "roles");
						_v_.unmarshal(_os_);
						roles.add(_v_);
					}
					// unmarshal_Octets has already moved the outer stream past the whole block, so
					// restoring it resumes at the next tag.
					_os_ = _temp_col_;
				}
				break;
			case 24582:
				{
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					// The leader is filled in place; the existing leader object is kept rather
					// than replaced.
					leader.unmarshal(_os_);
					_os_ = _temp_xbean_;
				}
				break;
			case 8199:
				{
					matchnum = _os_.unmarshal_int();
				}
				break;
			case 2056:
				{
					ismatched = _os_.unmarshal_boolean();
				}
				break;
			case 8201:
				{
					level = _os_.unmarshal_int();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ShuShanPKMatchInfo copy()
	{
		_xdb_verify_unsafe_();
		return new ShuShanPKMatchInfo(this);
	}

	@Override
	public xbean.ShuShanPKMatchInfo toPoolData()
	{
		// Fills a pooled Data through PoolData.newData, which reads this bean's fields directly.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ShuShanPKMatchInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShuShanPKMatchInfo toBean()
	{
		_xdb_verify_unsafe_();
		// Always returns a new bean, whereas toBeanIf returns this bean itself.
		return new ShuShanPKMatchInfo(this); // same as copy
	}

	@Override
	public xbean.ShuShanPKMatchInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// The bean form always copies for toDataIf, unlike Data.toDataIf, which returns itself.
		return new Data(this);
	}

	@Override
	public xbean.ShuShanPKMatchInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// No copy is made, so changes through the result change this bean.
		return this;
	}

	/**
	 * Each call builds a new Const that is a live view over this bean, not a snapshot of its
	 * values.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getFightpower()
	{
		_xdb_verify_unsafe_();
		return fightpower;
	}

	@Override
	public int getScore()
	{
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public int getFormid()
	{
		_xdb_verify_unsafe_();
		return formid;
	}

	@Override
	public List<xbean.ShuShanPKMatchRoleInfo> getRoles()
	{
		_xdb_verify_unsafe_();
		// The raw list is wrapped under the key "roles", so adds and removals through the returned
		// list pass through the logging layer.
		return Logs.logList(new LogKey(this, "roles"), roles);
	}

	/**
	 * Builds a new list of ShuShanPKMatchRoleInfo.Data copies, so changing the result or its
	 * entries leaves this bean untouched.
	 */
	@Override
	public List<xbean.ShuShanPKMatchRoleInfo> getRolesAsData()
	{
		_xdb_verify_unsafe_();
		ShuShanPKMatchInfo _o_ = this;
		List<xbean.ShuShanPKMatchRoleInfo> roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
		for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
			roles.add(new ShuShanPKMatchRoleInfo.Data(_v_));
		return roles;
	}

	@Override
	public xbean.ShuShanPKMatchRoleInfo getLeader()
	{
		_xdb_verify_unsafe_();
		// Returns the live leader object, so changes made through it apply to this bean's leader.
		return leader;
	}

	@Override
	public xbean.ShuShanPKMatchRoleInfo getLeaderAsData()
	{
		// Delegates to leader.toData without first calling _xdb_verify_unsafe_.
		return leader.toData();
	}

	@Override
	public int getMatchnum()
	{
		_xdb_verify_unsafe_();
		return matchnum;
	}

	@Override
	public boolean getIsmatched()
	{
		_xdb_verify_unsafe_();
		return ismatched;
	}

	@Override
	public int getLevel()
	{
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public void setFightpower(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log captures the current value before the assignment below. On rollback, fightpower
		// returns to what it was before this call: for example, with 100 stored,
		// setFightpower(150) followed by a rollback leaves 100. Assigning first would save 150,
		// and the rollback would change nothing.
		Logs.logIf(new LogKey(this, "fightpower")
		{
			protected Log create()
			{
				return new LogInt(this, fightpower)
				{
					public void rollback()
					{
						fightpower = _xdb_saved;
					}
				};
			}
		});
		fightpower = _v_;
	}

	@Override
	public void setScore(int _v_)
	{
		_xdb_verify_unsafe_();
		// The same capture-then-write order as setFightpower; rollback restores the earlier score.
		Logs.logIf(new LogKey(this, "score")
		{
			protected Log create()
			{
				return new LogInt(this, score)
				{
					public void rollback()
					{
						score = _xdb_saved;
					}
				};
			}
		});
		score = _v_;
	}

	@Override
	public void setFormid(int _v_)
	{
		_xdb_verify_unsafe_();
		// The same capture-then-write order; rollback restores the earlier formid.
		Logs.logIf(new LogKey(this, "formid")
		{
			protected Log create()
			{
				return new LogInt(this, formid)
				{
					public void rollback()
					{
						formid = _xdb_saved;
					}
				};
			}
		});
		formid = _v_;
	}

	@Override
	public void setMatchnum(int _v_)
	{
		_xdb_verify_unsafe_();
		// The same capture-then-write order; rollback restores the earlier matchnum.
		Logs.logIf(new LogKey(this, "matchnum")
		{
			protected Log create()
			{
				return new LogInt(this, matchnum)
				{
					public void rollback()
					{
						matchnum = _xdb_saved;
					}
				};
			}
		});
		matchnum = _v_;
	}

	@Override
	public void setIsmatched(boolean _v_)
	{
		_xdb_verify_unsafe_();
		// Uses LogObject<Boolean> rather than LogInt: the flag is boxed when captured and unboxed
		// by the cast on rollback.
		Logs.logIf(new LogKey(this, "ismatched")
		{
			protected Log create()
			{
				return new LogObject<Boolean>(this, ismatched)
				{
					public void rollback()
					{
						ismatched = (Boolean)_xdb_saved;
					}
				};
			}
		});
		ismatched = _v_;
	}

	@Override
	public void setLevel(int _v_)
	{
		_xdb_verify_unsafe_();
		// The same capture-then-write order; rollback restores the earlier level.
		Logs.logIf(new LogKey(this, "level")
		{
			protected Log create()
			{
				return new LogInt(this, level)
				{
					public void rollback()
					{
						level = _xdb_saved;
					}
				};
			}
		});
		level = _v_;
	}

	/**
	 * Compares only with a bean or a Const, which is compared through its bean. A Data holding
	 * equal values returns false here. Roles are compared with List.equals, so entry order
	 * matters.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		ShuShanPKMatchInfo _o_ = null;
		if (_o1_ instanceof ShuShanPKMatchInfo) _o_ = (ShuShanPKMatchInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (fightpower != _o_.fightpower) return false;
		if (score != _o_.score) return false;
		if (formid != _o_.formid) return false;
		if (!roles.equals(_o_.roles)) return false;
		if (!leader.equals(_o_.leader)) return false;
		if (matchnum != _o_.matchnum) return false;
		if (ismatched != _o_.ismatched) return false;
		if (level != _o_.level) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// The hash is the plain sum of the field hashes and wraps on int overflow. The boolean
		// adds 1231 or 1237, the same values as Boolean.hashCode. Because addition ignores order,
		// fightpower 10 with score 20 hashes the same as fightpower 20 with score 10.
		int _h_ = 0;
		_h_ += fightpower;
		_h_ += score;
		_h_ += formid;
		_h_ += roles.hashCode();
		_h_ += leader.hashCode();
		_h_ += matchnum;
		_h_ += ismatched ? 1231 : 1237;
		_h_ += level;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces a parenthesised, comma-separated list in field order; roles and leader use
		// their own toString.
		_sb_.append("(");
		_sb_.append(fightpower).append(",");
		_sb_.append(score).append(",");
		_sb_.append(formid).append(",");
		_sb_.append(roles).append(",");
		_sb_.append(leader).append(",");
		_sb_.append(matchnum).append(",");
		_sb_.append(ismatched).append(",");
		_sb_.append(level);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named with the same strings the setters and
	 * getRoles use as log keys.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("fightpower"));
		lb.add(new ListenableChanged().setVarName("score"));
		lb.add(new ListenableChanged().setVarName("formid"));
		lb.add(new ListenableChanged().setVarName("roles"));
		lb.add(new ListenableChanged().setVarName("leader"));
		lb.add(new ListenableChanged().setVarName("matchnum"));
		lb.add(new ListenableChanged().setVarName("ismatched"));
		lb.add(new ListenableChanged().setVarName("level"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean, so reads see later changes to that bean. Setters,
	 * unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ShuShanPKMatchInfo
	{
		/**
		 * Used by constructors, equals and newData to reach the bean behind a Const.
		 */
		ShuShanPKMatchInfo nThis()
		{
			return ShuShanPKMatchInfo.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ShuShanPKMatchInfo copy()
		{
			return ShuShanPKMatchInfo.this.copy();
		}

		@Override
		public xbean.ShuShanPKMatchInfo toPoolData()
		{
			return ShuShanPKMatchInfo.this.toPoolData();
		}

		@Override
		public xbean.ShuShanPKMatchInfo toData()
		{
			return ShuShanPKMatchInfo.this.toData();
		}

		@Override
		public xbean.ShuShanPKMatchInfo toBean()
		{
			return ShuShanPKMatchInfo.this.toBean();
		}

		@Override
		public xbean.ShuShanPKMatchInfo toDataIf()
		{
			return ShuShanPKMatchInfo.this.toDataIf();
		}

		@Override
		public xbean.ShuShanPKMatchInfo toBeanIf()
		{
			return ShuShanPKMatchInfo.this.toBeanIf();
		}

		@Override
		public int getFightpower()
		{
			_xdb_verify_unsafe_();
			return fightpower;
		}

		@Override
		public int getScore()
		{
			_xdb_verify_unsafe_();
			return score;
		}

		@Override
		public int getFormid()
		{
			_xdb_verify_unsafe_();
			return formid;
		}

		@Override
		public List<xbean.ShuShanPKMatchRoleInfo> getRoles()
		{
			_xdb_verify_unsafe_();
			// Passes the raw list through Consts.constList rather than the logged list that the
			// bean's getRoles returns.
			return Consts.constList(roles);
		}

		@Override
		public List<xbean.ShuShanPKMatchRoleInfo> getRolesAsData()
		{
			_xdb_verify_unsafe_();
			ShuShanPKMatchInfo _o_ = ShuShanPKMatchInfo.this;
			List<xbean.ShuShanPKMatchRoleInfo> roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
			for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
				roles.add(new ShuShanPKMatchRoleInfo.Data(_v_));
			return roles;
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo getLeader()
		{
			_xdb_verify_unsafe_();
			// Wraps the leader with Consts.toConst, so the nested entry handed out is also a const
			// view.
			return (xbean.ShuShanPKMatchRoleInfo)Consts.toConst(leader);
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo getLeaderAsData()
		{
			return leader.toData();
		}

		@Override
		public int getMatchnum()
		{
			_xdb_verify_unsafe_();
			return matchnum;
		}

		@Override
		public boolean getIsmatched()
		{
			_xdb_verify_unsafe_();
			return ismatched;
		}

		@Override
		public int getLevel()
		{
			_xdb_verify_unsafe_();
			return level;
		}

		@Override
		public void setFightpower(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFormid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMatchnum(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsmatched(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// A Const is its own const view, so no new wrapper is built.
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
			return ShuShanPKMatchInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Reading the view encodes the bean's current fields, while unmarshal below throws
			// because a Const cannot be written.
			return ShuShanPKMatchInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ShuShanPKMatchInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ShuShanPKMatchInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ShuShanPKMatchInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ShuShanPKMatchInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ShuShanPKMatchInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ShuShanPKMatchInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ShuShanPKMatchInfo.this.toString();
		}

	}

	/**
	 * A detached copy with no parent and no logging. Getters return the raw fields and the raw
	 * list, so changes made through getRoles alter this object directly. The xdb* methods and
	 * toConst throw.
	 */
	public static class Data implements xbean.ShuShanPKMatchInfo
	{
		protected int fightpower; // 战斗力
		protected int score; // 匹配到的积分
		protected int formid; // 编制id
		protected LinkedList<xbean.ShuShanPKMatchRoleInfo> roles; // 其他角色
		protected xbean.ShuShanPKMatchRoleInfo leader; // 主角相关信息
		protected int matchnum; // 匹配次数
		protected boolean ismatched; // 是否匹配过/
		protected int level; // level

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts empty: no role entries, a fresh ShuShanPKMatchRoleInfo.Data as leader, and zero
		 * or false scalars.
		 */
		public Data()
		{
			roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
			leader = new ShuShanPKMatchRoleInfo.Data();
			ismatched = false;
		}

		/**
		 * Uses the same three-way dispatch as the bean's copy constructor, without a parent or a
		 * verify call.
		 */
		Data(xbean.ShuShanPKMatchInfo _o1_)
		{
			if (_o1_ instanceof ShuShanPKMatchInfo) assign((ShuShanPKMatchInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies each entry and the leader as ShuShanPKMatchRoleInfo.Data, so the whole tree is
		 * detached from the source bean.
		 */
		private void assign(ShuShanPKMatchInfo _o_)
		{
			fightpower = _o_.fightpower;
			score = _o_.score;
			formid = _o_.formid;
			roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
			for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
				roles.add(new ShuShanPKMatchRoleInfo.Data(_v_));
			leader = new ShuShanPKMatchRoleInfo.Data(_o_.leader);
			matchnum = _o_.matchnum;
			ismatched = _o_.ismatched;
			level = _o_.level;
		}

		private void assign(Data _o_)
		{
			fightpower = _o_.fightpower;
			score = _o_.score;
			formid = _o_.formid;
			roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
			for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
				roles.add(new ShuShanPKMatchRoleInfo.Data(_v_));
			leader = new ShuShanPKMatchRoleInfo.Data(_o_.leader);
			matchnum = _o_.matchnum;
			ismatched = _o_.ismatched;
			level = _o_.level;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)8);
			{
				_os_.marshal((short)8194);
				_os_.marshal(fightpower);
			}
			{
				_os_.marshal((short)8195);
				_os_.marshal(score);
			}
			{
				_os_.marshal((short)8196);
				_os_.marshal(formid);
			}
			{
				_os_.marshal((short)20485);
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(roles.size());
				for (xbean.ShuShanPKMatchRoleInfo _v_ : roles)
				{
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			{
				_os_.marshal((short)24582);
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				leader.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			{
				_os_.marshal((short)8199);
				_os_.marshal(matchnum);
			}
			{
				_os_.marshal((short)2056);
				_os_.marshal(ismatched);
			}
			{
				_os_.marshal((short)8201);
				_os_.marshal(level);
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Reads the same tagged format as the bean. Missing fields keep their values, and
			// entries are appended to the existing list.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8194:
					{
						fightpower = _os_.unmarshal_int();
					}
					break;
				case 8195:
					{
						score = _os_.unmarshal_int();
					}
					break;
				case 8196:
					{
						formid = _os_.unmarshal_int();
					}
					break;
				case 20485:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							// Entries are obtained from Pod.newShuShanPKMatchRoleInfoData instead
							// of being built as parented beans.
							xbean.ShuShanPKMatchRoleInfo _v_ = Pod.newShuShanPKMatchRoleInfoData();
							_v_.unmarshal(_os_);
							roles.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 24582:
					{
						OctetsStream _temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						leader.unmarshal(_os_);
						_os_ = _temp_xbean_;
					}
					break;
				case 8199:
					{
						matchnum = _os_.unmarshal_int();
					}
					break;
				case 2056:
					{
						ismatched = _os_.unmarshal_boolean();
					}
					break;
				case 8201:
					{
						level = _os_.unmarshal_int();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ShuShanPKMatchInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.ShuShanPKMatchInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.ShuShanPKMatchInfo toData()
		{
			return new Data(this); // same as copy
		}

		@Override
		public xbean.ShuShanPKMatchInfo toBean()
		{
			// Builds a new bean with no parent from this Data; toBeanIf does the same.
			return new ShuShanPKMatchInfo(this, null, null);
		}

		@Override
		public xbean.ShuShanPKMatchInfo toDataIf()
		{
			// Data is already the detached form, so no copy is made.
			return this;
		}

		@Override
		public xbean.ShuShanPKMatchInfo toBeanIf()
		{
			return new ShuShanPKMatchInfo(this, null, null);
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
		public int getFightpower()
		{
			return fightpower;
		}

		@Override
		public int getScore()
		{
			return score;
		}

		@Override
		public int getFormid()
		{
			return formid;
		}

		@Override
		public List<xbean.ShuShanPKMatchRoleInfo> getRoles()
		{
			// Returns the raw list itself, not a copy or a logged wrapper.
			return roles;
		}

		@Override
		public List<xbean.ShuShanPKMatchRoleInfo> getRolesAsData()
		{
			Data _o_ = this;
			List<xbean.ShuShanPKMatchRoleInfo> roles = new LinkedList<xbean.ShuShanPKMatchRoleInfo>();
			for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
				roles.add(new ShuShanPKMatchRoleInfo.Data(_v_));
			return roles;
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo getLeader()
		{
			return leader;
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo getLeaderAsData()
		{
			return leader.toData();
		}

		@Override
		public int getMatchnum()
		{
			return matchnum;
		}

		@Override
		public boolean getIsmatched()
		{
			return ismatched;
		}

		@Override
		public int getLevel()
		{
			return level;
		}

		@Override
		public void setFightpower(int _v_)
		{
			fightpower = _v_;
		}

		@Override
		public void setScore(int _v_)
		{
			score = _v_;
		}

		@Override
		public void setFormid(int _v_)
		{
			formid = _v_;
		}

		@Override
		public void setMatchnum(int _v_)
		{
			matchnum = _v_;
		}

		@Override
		public void setIsmatched(boolean _v_)
		{
			ismatched = _v_;
		}

		@Override
		public void setLevel(int _v_)
		{
			level = _v_;
		}

		/**
		 * Accepts only Data, including PoolData as a subclass. A bean with equal values is
		 * therefore not equal to a Data.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (fightpower != _o_.fightpower) return false;
				if (score != _o_.score) return false;
				if (formid != _o_.formid) return false;
				if (!roles.equals(_o_.roles)) return false;
				if (!leader.equals(_o_.leader)) return false;
				if (matchnum != _o_.matchnum) return false;
				if (ismatched != _o_.ismatched) return false;
				if (level != _o_.level) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += fightpower;
			_h_ += score;
			_h_ += formid;
			_h_ += roles.hashCode();
			_h_ += leader.hashCode();
			_h_ += matchnum;
			_h_ += ismatched ? 1231 : 1237;
			_h_ += level;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(fightpower).append(",");
			_sb_.append(score).append(",");
			_sb_.append(formid).append(",");
			_sb_.append(roles).append(",");
			_sb_.append(leader).append(",");
			_sb_.append(matchnum).append(",");
			_sb_.append(ismatched).append(",");
			_sb_.append(level);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are reused through dataPool. Instances are taken out by newData and
	 * handed back by _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * newBean supplies a fresh PoolData whenever the pool needs a new instance.
		 */
		public static BeanPool<xbean.ShuShanPKMatchInfo> dataPool = new BeanPool<xbean.ShuShanPKMatchInfo>()
		{
			protected xbean.ShuShanPKMatchInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it through the same three-way dispatch; a null
		 * bean throws NullPointerException. If a transaction is current, the filled data is passed
		 * to Procedure.paddData.
		 */
		public static PoolData newData(xbean.ShuShanPKMatchInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ShuShanPKMatchInfo) data.assign((ShuShanPKMatchInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
			{
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties roles and drops the leader. Scalar fields keep their values until the next
		 * assign overwrites them.
		 */
		public void _reset_unsafe_()
		{
			roles.clear();
			leader = null;
		}

		/**
		 * Clears and refills the existing list, so a pooled instance keeps its list object. The
		 * role entries and the leader are drawn from ShuShanPKMatchRoleInfo's own pool.
		 */
		private void assign(ShuShanPKMatchInfo _o_)
		{
			fightpower = _o_.fightpower;
			score = _o_.score;
			formid = _o_.formid;
			roles.clear();
			for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
				roles.add(ShuShanPKMatchRoleInfo.PoolData.newData(_v_));
			leader = ShuShanPKMatchRoleInfo.PoolData.newData(_o_.leader);
			matchnum = _o_.matchnum;
			ismatched = _o_.ismatched;
			level = _o_.level;
		}

		private void assign(Data _o_)
		{
			fightpower = _o_.fightpower;
			score = _o_.score;
			formid = _o_.formid;
			roles.clear();
			for (xbean.ShuShanPKMatchRoleInfo _v_ : _o_.roles)
				roles.add(ShuShanPKMatchRoleInfo.PoolData.newData(_v_));
			leader = ShuShanPKMatchRoleInfo.PoolData.newData(_o_.leader);
			matchnum = _o_.matchnum;
			ismatched = _o_.ismatched;
			level = _o_.level;
		}

		/**
		 * Returns a pooled copy through newData, where Data.copy builds a plain new Data.
		 */
		@Override
		public xbean.ShuShanPKMatchInfo copy()
		{
			return newData(this);
		}
	}
}
