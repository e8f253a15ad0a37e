/*
 * Holds one ladder record of ten fields in four forms that copy field values between each other.
 * LadderInfo is the transactional bean: every accessor first calls _xdb_verify_unsafe_, and each
 * setter registers an undo log through Logs.logIf before writing, so rolling back restores the
 * previous value. Const is a read-only view over a live bean, Data is a detached copy with no
 * checks or logging, and PoolData is a Data taken from a shared pool and registered with the
 * running procedure. marshal and unmarshal in LadderInfo and Data use the same tagged layout, so
 * bytes written by either form can be read by the other.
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
import xdb.logs.ListenableBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * marshal, unmarshal, assign and Const read or write the fields directly, bypassing the setters,
 * so only setter calls produce undo logs.
 */
public final class LadderInfo extends XBean implements xbean.LadderInfo {
	protected int school; 	// 门派
	/**
	 * The constructors and _reset_unsafe_ set this to the empty string, and setRolename rejects
	 * null; equals and hashCode call methods on it without a null check.
	 */
	protected String rolename; // 角色名
	protected int fightpower; // 战斗力
	protected int flag; // 状态
	protected int shape; 	// 形象
	protected int fighting; 	// 状态
	protected long roleid; 	// 角色id
	protected int level; 	// 等级
	protected long lastpktime; 	// 上次pk时间
	protected int battleid; 	// 战场id

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only rolename is put back to the empty string the constructors use; the numeric fields keep
	 * whatever values they hold.
	 */
	public void _reset_unsafe_() {
		rolename = ""; 	// 角色名
	}

	/**
	 * The int argument is never read. This constructor only attaches the parent bean and variable
	 * name and gives rolename its empty default.
	 */
	LadderInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = ""; 	// 角色名
	}

	public LadderInfo() {
		this(0, null, null);
	}

	public LadderInfo(LadderInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts the three shown forms: a Const is unwrapped to the bean behind it, and any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	LadderInfo(xbean.LadderInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LadderInfo) assign((LadderInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read. Sharing the rolename reference is
	 * harmless because String is immutable.
	 */
	private void assign(LadderInfo _o_) {
		_o_._xdb_verify_unsafe_();
		school = _o_.school;
		rolename = _o_.rolename;
		fightpower = _o_.fightpower;
		flag = _o_.flag;
		shape = _o_.shape;
		fighting = _o_.fighting;
		roleid = _o_.roleid;
		level = _o_.level;
		lastpktime = _o_.lastpktime;
		battleid = _o_.battleid;
	}

	/**
	 * Data has no verification step, so its fields are copied as they are.
	 */
	private void assign(Data _o_) {
		school = _o_.school;
		rolename = _o_.rolename;
		fightpower = _o_.fightpower;
		flag = _o_.flag;
		shape = _o_.shape;
		fighting = _o_.fighting;
		roleid = _o_.roleid;
		level = _o_.level;
		lastpktime = _o_.lastpktime;
		battleid = _o_.battleid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Writes a field count of 10, then a short tag and the value for each field. The tags and
		// the count must stay in step with the cases in unmarshal and with Data.marshal, or stored
		// bytes will no longer load. rolename is written as UTF-16LE, the same encoding the Octets
		// accessors use.
		_xdb_verify_unsafe_();
		_os_.marshal((short)10);
		_os_.marshal((short)8193);
		_os_.marshal(school);
		_os_.marshal((short)18434);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(fightpower);
		_os_.marshal((short)8196);
		_os_.marshal(flag);
		_os_.marshal((short)8197);
		_os_.marshal(shape);
		_os_.marshal((short)8198);
		_os_.marshal(fighting);
		_os_.marshal((short)10247);
		_os_.marshal(roleid);
		_os_.marshal((short)8200);
		_os_.marshal(level);
		_os_.marshal((short)10249);
		_os_.marshal(lastpktime);
		_os_.marshal((short)8202);
		_os_.marshal(battleid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per iteration. A field missing from the stream
		// keeps its current value. For example, count 2 with tags 8193 and 8200 sets only school
		// and level.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: school = _os_.unmarshal_int(); break;
			case 18434: rolename = _os_.unmarshal_String("UTF-16LE"); break;
			case 8195: fightpower = _os_.unmarshal_int(); break;
			case 8196: flag = _os_.unmarshal_int(); break;
			case 8197: shape = _os_.unmarshal_int(); break;
			case 8198: fighting = _os_.unmarshal_int(); break;
			case 10247: roleid = _os_.unmarshal_long(); break;
			case 8200: level = _os_.unmarshal_int(); break;
			case 10249: lastpktime = _os_.unmarshal_long(); break;
			case 8202: battleid = _os_.unmarshal_int(); break;
			// An unrecognised tag is handed to skipUnknownField, so the loop continues with the
			// next field.
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LadderInfo copy() {
		_xdb_verify_unsafe_();
		// The copy is a new bean with no parent and no variable name, detached from the table that
		// holds this one.
		return new LadderInfo(this);
	}

	@Override
	public xbean.LadderInfo toPoolData() {
		// The result comes from the shared PoolData pool rather than a fresh allocation; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.LadderInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LadderInfo toBean() {
		_xdb_verify_unsafe_();
		return new LadderInfo(this);
	}

	@Override
	public xbean.LadderInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LadderInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, so changes made through the result land on this
		// bean and are logged.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new Const. Because Const reads the outer fields, it shows later
		// changes to this bean.
		return new Const();
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		// The name is encoded as UTF-16LE on every call, matching the encoding used by marshal and
		// setRolenameOctets.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getFightpower() {
		_xdb_verify_unsafe_();
		return fightpower;
	}

	@Override
	public int getFlag() {
		_xdb_verify_unsafe_();
		return flag;
	}

	@Override
	public int getShape() {
		_xdb_verify_unsafe_();
		return shape;
	}

	@Override
	public int getFighting() {
		_xdb_verify_unsafe_();
		return fighting;
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public long getLastpktime() {
		_xdb_verify_unsafe_();
		return lastpktime;
	}

	@Override
	public int getBattleid() {
		_xdb_verify_unsafe_();
		return battleid;
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		// The log is built before the field is overwritten, so the LogInt captures the old value
		// and its rollback writes that value back. The LogKey names this bean and the field. All
		// the setters below follow the same pattern.
		Logs.logIf(new LogKey(this, "school") {
			@Override
			protected Log create() {
				return new LogInt(this, school) {
					@Override
					public void rollback() { school = _xdb_saved; }
				};
			}
		});
		school = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// A null name is refused before any log is registered, so a rejected call leaves no undo
		// entry behind.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			@Override
			protected Log create() {
				return new LogString(this, rolename) {
					@Override
					public void rollback() { rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and goes through setRolename, so the null check and undo
		// logging still apply.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setFightpower(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fightpower") {
			@Override
			protected Log create() {
				return new LogInt(this, fightpower) {
					@Override
					public void rollback() { fightpower = _xdb_saved; }
				};
			}
		});
		fightpower = _v_;
	}

	@Override
	public void setFlag(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "flag") {
			@Override
			protected Log create() {
				return new LogInt(this, flag) {
					@Override
					public void rollback() { flag = _xdb_saved; }
				};
			}
		});
		flag = _v_;
	}

	@Override
	public void setShape(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") {
			@Override
			protected Log create() {
				return new LogInt(this, shape) {
					@Override
					public void rollback() { shape = _xdb_saved; }
				};
			}
		});
		shape = _v_;
	}

	@Override
	public void setFighting(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fighting") {
			@Override
			protected Log create() {
				return new LogInt(this, fighting) {
					@Override
					public void rollback() { fighting = _xdb_saved; }
				};
			}
		});
		fighting = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The two long fields use LogLong, and the int fields use LogInt, so the saved value keeps
		// the field's type.
		Logs.logIf(new LogKey(this, "roleid") {
			@Override
			protected Log create() {
				return new LogLong(this, roleid) {
					@Override
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			@Override
			protected Log create() {
				return new LogInt(this, level) {
					@Override
					public void rollback() { level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	@Override
	public void setLastpktime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastpktime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastpktime) {
					@Override
					public void rollback() { lastpktime = _xdb_saved; }
				};
			}
		});
		lastpktime = _v_;
	}

	@Override
	public void setBattleid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleid") {
			@Override
			protected Log create() {
				return new LogInt(this, battleid) {
					@Override
					public void rollback() { battleid = _xdb_saved; }
				};
			}
		});
		battleid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LadderInfo _o_ = null;
		// Only a LadderInfo or a Const compares; a Data is never equal to a bean, even when all
		// ten values match.
		if (_o1_ instanceof LadderInfo) _o_ = (LadderInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (school != _o_.school) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (fightpower != _o_.fightpower) return false;
		if (flag != _o_.flag) return false;
		if (shape != _o_.shape) return false;
		if (fighting != _o_.fighting) return false;
		if (roleid != _o_.roleid) return false;
		if (level != _o_.level) return false;
		if (lastpktime != _o_.lastpktime) return false;
		if (battleid != _o_.battleid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The result is a plain sum of the fields, with each long cut to its low 32 bits and int
		// overflow wrapping. For example, school 1, rolename "a" (hash 97), level 10 and roleid
		// 4294967301 (low bits 5) give 113.
		int _h_ = 0;
		_h_ += school;
		_h_ += rolename.hashCode();
		_h_ += fightpower;
		_h_ += flag;
		_h_ += shape;
		_h_ += fighting;
		_h_ += (int)roleid;
		_h_ += level;
		_h_ += (int)lastpktime;
		_h_ += battleid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces the fields in declaration order, comma-separated inside parentheses, with
		// rolename in single quotes and no escaping, e.g. (1,'a',0,0,0,0,5,10,0,0).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(school).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(fightpower).append(",");
		_sb_.append(flag).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(fighting).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(lastpktime).append(",");
		_sb_.append(battleid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// Registers one change listener per field, using the same variable names that the setters
		// pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rolename"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("fightpower"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("flag"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("shape"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("fighting"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastpktime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("battleid"));
		return lb;
	}

	/**
	 * A read-only face of the enclosing bean that holds no state of its own. Reads go to the outer
	 * fields, while setters and unmarshal throw.
	 */
	private class Const implements xbean.LadderInfo {
		/**
		 * Lets the dispatching constructors, equals and PoolData.newData reach the live bean
		 * behind this view.
		 */
		LadderInfo nThis() {
			return LadderInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		/**
		 * Delegates to the bean, so copy and the conversions below return mutable objects rather
		 * than further Const views.
		 */
		@Override
		public xbean.LadderInfo copy() {
			return LadderInfo.this.copy();
		}

		@Override
		public xbean.LadderInfo toPoolData() {
			return LadderInfo.this.toPoolData();
		}

		@Override
		public xbean.LadderInfo toData() {
			return LadderInfo.this.toData();
		}

		@Override
		public xbean.LadderInfo toBean() {
			return LadderInfo.this.toBean();
		}

		@Override
		public xbean.LadderInfo toDataIf() {
			return LadderInfo.this.toDataIf();
		}

		@Override
		public xbean.LadderInfo toBeanIf() {
			return LadderInfo.this.toBeanIf();
		}

		@Override
		public int getSchool() {
			// Each getter verifies, then reads the outer bean's field, so values follow the live
			// bean.
			_xdb_verify_unsafe_();
			return school;
		}

		@Override
		public String getRolename() {
			_xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			_xdb_verify_unsafe_();
			return LadderInfo.this.getRolenameOctets();
		}

		@Override
		public int getFightpower() {
			_xdb_verify_unsafe_();
			return fightpower;
		}

		@Override
		public int getFlag() {
			_xdb_verify_unsafe_();
			return flag;
		}

		@Override
		public int getShape() {
			_xdb_verify_unsafe_();
			return shape;
		}

		@Override
		public int getFighting() {
			_xdb_verify_unsafe_();
			return fighting;
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getLevel() {
			_xdb_verify_unsafe_();
			return level;
		}

		@Override
		public long getLastpktime() {
			_xdb_verify_unsafe_();
			return lastpktime;
		}

		@Override
		public int getBattleid() {
			_xdb_verify_unsafe_();
			return battleid;
		}

		@Override
		public void setSchool(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRolename(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRolenameOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFightpower(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFlag(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setShape(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFighting(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRoleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLevel(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastpktime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setBattleid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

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
			// Reports whatever the underlying bean reports.
			return LadderInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Serialising is allowed because it only reads. unmarshal below throws, since it would
			// write into the bean.
			return LadderInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LadderInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LadderInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LadderInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LadderInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegates so that a Const and its bean compare equal in either direction and share
			// one hash.
			return LadderInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LadderInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LadderInfo.this.toString();
		}
	}

	/**
	 * A detached copy with the same fields. It has no parent, does no verification or logging, and
	 * its setters write straight to the fields.
	 */
	public static class Data implements xbean.LadderInfo {
		protected int school; 	// 门派
		protected String rolename; // 角色名
		protected int fightpower; // 战斗力
		protected int flag; // 状态
		protected int shape; 	// 形象
		protected int fighting; 	// 状态
		protected long roleid; 	// 角色id
		protected int level; 	// 等级
		protected long lastpktime; 	// 上次pk时间
		protected int battleid; 	// 战场id

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts rolename as the empty string, keeping it non-null for equals and hashCode.
		 */
		public Data() {
			rolename = ""; 	// 角色名
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor: a Const is unwrapped, and
		 * unknown implementations throw.
		 */
		Data(xbean.LadderInfo _o1_) {
			if (_o1_ instanceof LadderInfo) assign((LadderInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Unlike the bean's own assign, this copy does not verify the source before reading it.
		 */
		private void assign(LadderInfo _o_) {
			school = _o_.school;
			rolename = _o_.rolename;
			fightpower = _o_.fightpower;
			flag = _o_.flag;
			shape = _o_.shape;
			fighting = _o_.fighting;
			roleid = _o_.roleid;
			level = _o_.level;
			lastpktime = _o_.lastpktime;
			battleid = _o_.battleid;
		}

		private void assign(Data _o_) {
			school = _o_.school;
			rolename = _o_.rolename;
			fightpower = _o_.fightpower;
			flag = _o_.flag;
			shape = _o_.shape;
			fighting = _o_.fighting;
			roleid = _o_.roleid;
			level = _o_.level;
			lastpktime = _o_.lastpktime;
			battleid = _o_.battleid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Must produce the same count, tags and encodings as LadderInfo.marshal so either form
			// can read the other's bytes.
			_os_.marshal((short)10);
			_os_.marshal((short)8193);
			_os_.marshal(school);
			_os_.marshal((short)18434);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(fightpower);
			_os_.marshal((short)8196);
			_os_.marshal(flag);
			_os_.marshal((short)8197);
			_os_.marshal(shape);
			_os_.marshal((short)8198);
			_os_.marshal(fighting);
			_os_.marshal((short)10247);
			_os_.marshal(roleid);
			_os_.marshal((short)8200);
			_os_.marshal(level);
			_os_.marshal((short)10249);
			_os_.marshal(lastpktime);
			_os_.marshal((short)8202);
			_os_.marshal(battleid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Mirrors LadderInfo.unmarshal. Absent fields keep their values, and unknown tags are
			// skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: school = _os_.unmarshal_int(); break;
				case 18434: rolename = _os_.unmarshal_String("UTF-16LE"); break;
				case 8195: fightpower = _os_.unmarshal_int(); break;
				case 8196: flag = _os_.unmarshal_int(); break;
				case 8197: shape = _os_.unmarshal_int(); break;
				case 8198: fighting = _os_.unmarshal_int(); break;
				case 10247: roleid = _os_.unmarshal_long(); break;
				case 8200: level = _os_.unmarshal_int(); break;
				case 10249: lastpktime = _os_.unmarshal_long(); break;
				case 8202: battleid = _os_.unmarshal_int(); break;
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LadderInfo copy() {
			// Gives a new, independent Data, unlike toDataIf, which hands back this same object.
			return new Data(this);
		}

		@Override
		public xbean.LadderInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LadderInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.LadderInfo toBean() {
			// Builds a fresh bean with no parent or variable name, so it is not attached anywhere.
			return new LadderInfo(this, null, null);
		}

		@Override
		public xbean.LadderInfo toDataIf() {
			// No copy is made; the caller shares this object.
			return this;
		}

		@Override
		public xbean.LadderInfo toBeanIf() {
			return new LadderInfo(this, null, null);
		}

		public boolean xdbManaged() {
			// A detached Data has no place in a table, so the xdb* queries and toConst below throw
			// instead of answering.
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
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
			// Never a Const view; isData below reports true.
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getSchool() {
			return school;
		}

		@Override
		public String getRolename() {
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public int getFightpower() {
			return fightpower;
		}

		@Override
		public int getFlag() {
			return flag;
		}

		@Override
		public int getShape() {
			return shape;
		}

		@Override
		public int getFighting() {
			return fighting;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public long getLastpktime() {
			return lastpktime;
		}

		@Override
		public int getBattleid() {
			return battleid;
		}

		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}

		@Override
		public void setRolename(String _v_) {
			// Same null rule as the bean, keeping equals and hashCode free of null checks.
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setFightpower(int _v_) {
			fightpower = _v_;
		}

		@Override
		public void setFlag(int _v_) {
			flag = _v_;
		}

		@Override
		public void setShape(int _v_) {
			shape = _v_;
		}

		@Override
		public void setFighting(int _v_) {
			fighting = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setLastpktime(long _v_) {
			lastpktime = _v_;
		}

		@Override
		public void setBattleid(int _v_) {
			battleid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data and its subclass PoolData; a LadderInfo or Const with the same
			// values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (school != _o_.school) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (fightpower != _o_.fightpower) return false;
				if (flag != _o_.flag) return false;
				if (shape != _o_.shape) return false;
				if (fighting != _o_.fighting) return false;
				if (roleid != _o_.roleid) return false;
				if (level != _o_.level) return false;
				if (lastpktime != _o_.lastpktime) return false;
				if (battleid != _o_.battleid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Uses the same sum as the bean, so a bean and a Data with equal fields hash alike
			// even though they never compare equal.
			int _h_ = 0;
			_h_ += school;
			_h_ += rolename.hashCode();
			_h_ += fightpower;
			_h_ += flag;
			_h_ += shape;
			_h_ += fighting;
			_h_ += (int)roleid;
			_h_ += level;
			_h_ += (int)lastpktime;
			_h_ += battleid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(school).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(fightpower).append(",");
			_sb_.append(flag).append(",");
			_sb_.append(shape).append(",");
			_sb_.append(fighting).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(level).append(",");
			_sb_.append(lastpktime).append(",");
			_sb_.append(battleid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is reused through dataPool instead of being allocated on each conversion.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool builds a new PoolData only when it has none to hand out.
		 */
		public static BeanPool<xbean.LadderInfo> dataPool = new BeanPool<xbean.LadderInfo>() {
				@Override
				protected xbean.LadderInfo newBean() {
					return new PoolData();
				}
			};

		public static PoolData newData(xbean.LadderInfo bean) {
			// Takes an instance from the pool first, then fails with NullPointerException on a
			// null source, and copies all ten fields from the source's concrete form.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof LadderInfo) data.assign((LadderInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the data is handed to Procedure.paddData, which registers it
			// with the running procedure; outside one, the caller alone holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() {
			// Only rolename is reset, to the same empty default as a new Data.
			rolename = ""; 	// 角色名
		}

		/**
		 * newData calls these on a PoolData reference, so these copies are the ones used rather
		 * than Data's private versions.
		 */
		private void assign(LadderInfo _o_) {
			school = _o_.school;
			rolename = _o_.rolename;
			fightpower = _o_.fightpower;
			flag = _o_.flag;
			shape = _o_.shape;
			fighting = _o_.fighting;
			roleid = _o_.roleid;
			level = _o_.level;
			lastpktime = _o_.lastpktime;
			battleid = _o_.battleid;
		}

		private void assign(Data _o_) {
			school = _o_.school;
			rolename = _o_.rolename;
			fightpower = _o_.fightpower;
			flag = _o_.flag;
			shape = _o_.shape;
			fighting = _o_.fighting;
			roleid = _o_.roleid;
			level = _o_.level;
			lastpktime = _o_.lastpktime;
			battleid = _o_.battleid;
		}

		@Override
		public xbean.LadderInfo copy() {
			// A copy of pooled data is itself taken from the pool and registered the same way as
			// in newData.
			return newData(this);
		}

	}

}
