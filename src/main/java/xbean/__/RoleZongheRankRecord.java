/*
 * Holds one ranking entry of six fields (rank, roleid, rolename, school, level, score) in several
 * forms that all implement xbean.RoleZongheRankRecord. The outer XBean is the logged form: each
 * accessor first calls _xdb_verify_unsafe_, and each setter records the old value through
 * Logs.logIf so it can be rolled back. Const is a read-only view over a live bean whose setters
 * and unmarshal throw. Data is a plain detached copy, and PoolData is a Data taken from a shared
 * BeanPool and handed back through _reset_unsafe_add_. Every conversion between forms goes through
 * the assign overloads, which copy field by field, and all forms marshal to the same tag-prefixed
 * layout.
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

public final class RoleZongheRankRecord extends XBean implements xbean.RoleZongheRankRecord {
	protected int rank;
	protected long roleid;
	/**
	 * Both constructors and _reset_unsafe_ set rolename to "", and setRolename rejects null, so
	 * equals, hashCode and toString call methods on it without a null check.
	 */
	protected String rolename;
	protected int school;
	protected int level;
	protected int score;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		rolename = "";
	}

	/**
	 * The unused int parameter only tells this constructor apart from the copying one with the
	 * same parent and name arguments; the numeric fields stay at Java's default 0.
	 */
	RoleZongheRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public RoleZongheRankRecord() {
		this(0, null, null);
	}

	public RoleZongheRankRecord(RoleZongheRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms: a Const is unwrapped with nThis to the bean it views,
	 * and any other implementation of the interface is refused with UnsupportedOperationException.
	 * The new bean takes the parent and variable name passed in, not the source's.
	 */
	RoleZongheRankRecord(xbean.RoleZongheRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleZongheRankRecord) assign((RoleZongheRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(RoleZongheRankRecord _o_) {
		// The source's check runs too, because its fields are read directly rather than through
		// its getters.
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		roleid = _o_.roleid;
		// Strings are immutable, so sharing the reference still gives the copy an independent
		// value.
		rolename = _o_.rolename;
		school = _o_.school;
		level = _o_.level;
		score = _o_.score;
	}

	private void assign(Data _o_) {
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		school = _o_.school;
		level = _o_.level;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(rank);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)18435);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(school);
		_os_.marshal((short)8197);
		_os_.marshal(level);
		_os_.marshal((short)8198);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag-value pairs in any order. A tag with no case goes to
		// XBean.skipUnknownField, so data written with extra fields still loads. A field whose tag
		// is absent keeps the value it had before the call. For a stream written by marshal the
		// loop runs 6 times.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				rank = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 18435: {
				rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8196: {
				school = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				level = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				score = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleZongheRankRecord copy() {
		_xdb_verify_unsafe_();
		// The copy is a detached bean with no parent and no variable name.
		return new RoleZongheRankRecord(this);
	}

	@Override
	public xbean.RoleZongheRankRecord toPoolData() {
		// Takes a recycled instance from PoolData's pool instead of allocating one, and fills it
		// through PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleZongheRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleZongheRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new RoleZongheRankRecord(this);
	}

	@Override
	public xbean.RoleZongheRankRecord toDataIf() {
		// On the bean the two If methods differ: toDataIf always builds a new Data, while toBeanIf
		// returns this bean itself. Data does the reverse.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleZongheRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view over this same bean, so later changes to the bean show
		// through every view.
		return new Const();
	}

	@Override
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		// Encodes with UTF-16LE, the charset marshal uses and setRolenameOctets decodes with, so a
		// round trip keeps the text.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// The logging call comes before the assignment, so a log created here captures the old
		// rank, and its rollback writes that saved value back. Every setter below repeats this
		// pattern under its own key name.
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, rank) {
					public void rollback() { rank = _xdb_saved; }
				};
			}
		});
		rank = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before anything is logged, so a failed call leaves no log entry and
		// leaves the field unchanged.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, rolename) {
					public void rollback() { rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// The decoded text goes through setRolename, so it is null-checked and logged like a
		// direct set.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "school") {
			protected Log create() {
				return new LogInt(this, school) {
					public void rollback() { school = _xdb_saved; }
				};
			}
		});
		school = _v_;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, level) {
					public void rollback() { level = _xdb_saved; }
				};
			}
		});
		level = _v_;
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
		RoleZongheRankRecord _o_ = null;
		if (_o1_ instanceof RoleZongheRankRecord) _o_ = (RoleZongheRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (rank != _o_.rank) return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (school != _o_.school) return false;
		if (level != _o_.level) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rank;
		_h_ += roleid;
		_h_ += rolename.hashCode();
		_h_ += school;
		_h_ += level;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(school).append(",");
		_sb_.append(level).append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableChanged entry per field, under the same names the setters pass to
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("school"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * A read-only view that shares the outer bean's fields. Getters still run the outer check and
	 * read the live values. Every setter, both resets and unmarshal throw
	 * UnsupportedOperationException, and the remaining methods delegate to the outer bean.
	 */
	private class Const implements xbean.RoleZongheRankRecord {
		RoleZongheRankRecord nThis() {
			return RoleZongheRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleZongheRankRecord copy() {
			return RoleZongheRankRecord.this.copy();
		}

		@Override
		public xbean.RoleZongheRankRecord toPoolData() {
			return RoleZongheRankRecord.this.toPoolData();
		}

		@Override
		public xbean.RoleZongheRankRecord toData() {
			return RoleZongheRankRecord.this.toData();
		}

		@Override
		public xbean.RoleZongheRankRecord toBean() {
			return RoleZongheRankRecord.this.toBean();
		}

		@Override
		public xbean.RoleZongheRankRecord toDataIf() {
			return RoleZongheRankRecord.this.toDataIf();
		}

		@Override
		public xbean.RoleZongheRankRecord toBeanIf() {
			return RoleZongheRankRecord.this.toBeanIf();
		}

		@Override
		public int getRank() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return rank;
		}

		@Override
		public long getRoleid() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getRolename() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return RoleZongheRankRecord.this.getRolenameOctets();
		}

		@Override
		public int getSchool() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getLevel() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public int getScore() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setRank(int _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleZongheRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleZongheRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleZongheRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return RoleZongheRankRecord.this.xdbParent(); }
		public boolean xdbManaged() { return RoleZongheRankRecord.this.xdbManaged(); }
		public String xdbVarname() { return RoleZongheRankRecord.this.xdbVarname(); }
		public Long xdbObjId() { return RoleZongheRankRecord.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return RoleZongheRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleZongheRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleZongheRankRecord.this.toString();
		}
	}

	/**
	 * A detached copy with the same fields. It makes no verify calls and logs nothing, so its
	 * setters just assign. Its parent, variable name, object id and toConst calls throw, because
	 * it belongs to no bean tree.
	 */
	public static class Data implements xbean.RoleZongheRankRecord {
		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int school;
		protected int level;
		protected int score;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolename = "";
		}

		/**
		 * Uses the same three-way dispatch as the bean's copying constructor. Copying from a bean
		 * here reads its fields without running that bean's check.
		 */
		Data(xbean.RoleZongheRankRecord _o1_) {
			if (_o1_ instanceof RoleZongheRankRecord) assign((RoleZongheRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleZongheRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			level = _o_.level;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			level = _o_.level;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(rank);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)18435);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(school);
			_os_.marshal((short)8197);
			_os_.marshal(level);
			_os_.marshal((short)8198);
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					rank = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18435: {
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8196: {
					school = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					level = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					score = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleZongheRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleZongheRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleZongheRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleZongheRankRecord toBean() {
			// Builds a fresh bean with no parent and no variable name from this data.
			return new RoleZongheRankRecord(this, null, null);
		}

		@Override
		public xbean.RoleZongheRankRecord toDataIf() {
			// This is already data, so no copy is made and the caller shares this object.
			return this;
		}

		@Override
		public xbean.RoleZongheRankRecord toBeanIf() {
			return new RoleZongheRankRecord(this, null, null);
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
		public int getRank() {
			return rank;
		}

		@Override
		public long getRoleid() {
			return roleid;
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
		public int getSchool() {
			return school;
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (rank != _o_.rank) return false;
				if (roleid != _o_.roleid) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (school != _o_.school) return false;
				if (level != _o_.level) return false;
				if (score != _o_.score) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank;
			_h_ += roleid;
			_h_ += rolename.hashCode();
			_h_ += school;
			_h_ += level;
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(school).append(",");
			_sb_.append(level).append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances recycled through one static pool that all callers share. newData takes an
	 * instance out and _reset_unsafe_add_ puts it back.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleZongheRankRecord> dataPool = new BeanPool<xbean.RoleZongheRankRecord>() {
			protected xbean.RoleZongheRankRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and overwrites all six fields from a bean, a Data, or a
		 * Const unwrapped with nThis. Only while a Transaction is current is the instance also
		 * passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.RoleZongheRankRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof RoleZongheRankRecord) data.assign((RoleZongheRankRecord)bean);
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
			// Returns this instance to dataPool, where a later newData may hand out the same
			// object and overwrite it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only rolename is restored here; the numeric fields are overwritten by assign the
			// next time newData hands this instance out.
			rolename = "";
		}

		/**
		 * Data's assign overloads are private and are not inherited, so PoolData needs its own to
		 * fill an instance typed as PoolData in newData.
		 */
		private void assign(RoleZongheRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			level = _o_.level;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			level = _o_.level;
			score = _o_.score;
		}

		@Override
		public xbean.RoleZongheRankRecord copy() {
			return newData(this);
		}
	}
}
