/*
 * Keeps a five-field record (a role id, a string, and the level, school and rank integers) in
 * three forms behind one interface. The first is a transactional bean whose setters log old values
 * for rollback. The second is a Const view that reads through to its bean and throws on writes.
 * The third is a detached Data copy, along with a pooled PoolData variant. assign overloads copy
 * all five fields between forms. Serialisation writes a field count followed by tagged values, and
 * unknown tags are skipped when reading.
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
 * Transactional form. Every getter and setter calls the inherited _xdb_verify_unsafe_ before
 * touching a field.
 */
public final class MarshalRoleLevelRecord extends XBean implements xbean.MarshalRoleLevelRecord {
	protected long roleid;
	/**
	 * Never null. It is set to an empty string at construction and reset, and setters throw on
	 * null. equals and hashCode call methods on it directly.
	 */
	protected String rolename;
	protected int level;
	protected int school;
	protected int rank;

	/**
	 * A no-op here. Only PoolData gives it work, by returning the object to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only rolename; roleid, level, school and rank keep their values.
	 */
	public void _reset_unsafe_() {
		rolename = "";
	}

	/**
	 * The int argument only separates this signature from the copying constructor that also takes
	 * a parent and a name.
	 */
	MarshalRoleLevelRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public MarshalRoleLevelRecord() {
		this(0, null, null);
	}

	/**
	 * The copy gets a null parent and name instead of the source's.
	 */
	public MarshalRoleLevelRecord(MarshalRoleLevelRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Takes any of the three forms. A Const is unwrapped to its bean, and any other implementation
	 * throws UnsupportedOperationException.
	 */
	MarshalRoleLevelRecord(xbean.MarshalRoleLevelRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MarshalRoleLevelRecord) assign((MarshalRoleLevelRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean with its own verify call before reading it. rolename is shared by
	 * reference, which needs no copy because String is immutable.
	 */
	private void assign(MarshalRoleLevelRecord _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		school = _o_.school;
		rank = _o_.rank;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		school = _o_.school;
		rank = _o_.rank;
	}

	/**
	 * Writes the count 5, then tag and value pairs in a fixed order. The count must match the
	 * number of pairs, because unmarshal reads exactly that many. rolename is encoded as UTF-16LE.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)18434);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(level);
		_os_.marshal((short)8196);
		_os_.marshal(school);
		_os_.marshal((short)8197);
		_os_.marshal(rank);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tagged values. Fields without a tag keep their current
		// values. For example, a count of 1 followed by the level tag changes only level. A
		// repeated tag keeps its last value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8195: {
				level = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				school = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				rank = _os_.unmarshal_int();
				break;
			}
			default:
				// Skips the value of a tag this record does not know, keeping the stream aligned
				// for the next tag.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.MarshalRoleLevelRecord copy() {
		_xdb_verify_unsafe_();
		return new MarshalRoleLevelRecord(this);
	}

	@Override
	public xbean.MarshalRoleLevelRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.MarshalRoleLevelRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MarshalRoleLevelRecord toBean() {
		_xdb_verify_unsafe_();
		return new MarshalRoleLevelRecord(this);
	}

	/**
	 * A bean is never a Data, so this always copies. Data.toDataIf returns itself instead.
	 */
	@Override
	public xbean.MarshalRoleLevelRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made.
	 */
	@Override
	public xbean.MarshalRoleLevelRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * A new view on every call. It reads this bean's fields live, so later changes show through.
	 */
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
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	/**
	 * Encodes rolename as UTF-16LE each time it is called.
	 */
	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	/**
	 * The log is registered before the field changes, so a log created in create() saves the old
	 * roleid, and rollback restores it. The other setters use the same order.
	 */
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
		// Throws before logging, so a null argument leaves no log and no change.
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

	/**
	 * Decodes as UTF-16LE, then goes through setRolename to keep the null check and the rollback
	 * log.
	 */
	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setRolename(_v_.getString("UTF-16LE"));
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
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, rank) {
					public void rollback() { rank = _xdb_saved; }
				};
			}
		});
		rank = _v_;
	}

	/**
	 * Equal only to another bean or to a Const, which is compared through its bean. A Data never
	 * matches, though it computes the same hashCode.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MarshalRoleLevelRecord _o_ = null;
		if (_o1_ instanceof MarshalRoleLevelRecord) _o_ = (MarshalRoleLevelRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (level != _o_.level) return false;
		if (school != _o_.school) return false;
		if (rank != _o_.rank) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long is narrowed by compound assignment, so a roleid of 4294967296 (2^32) adds 0.
		// The plain sum also ignores which int field holds which value.
		_h_ += roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += rank;
		return _h_;
	}

	/**
	 * Builds a tuple such as (7,'abc',30,2,1). The name is quoted, but quotes inside it are not
	 * escaped.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(rank);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Uses one listener per field, named like the LogKey strings in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("school"));
		lb.add(new ListenableChanged().setVarName("rank"));
		return lb;
	}

	/**
	 * Read-only view with no fields of its own. Getters return the bean's current values, while
	 * setters, unmarshal and both resets throw UnsupportedOperationException.
	 */
	private class Const implements xbean.MarshalRoleLevelRecord {
		MarshalRoleLevelRecord nThis() {
			return MarshalRoleLevelRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Conversions delegate to the bean and so return writable objects.
		 */
		@Override
		public xbean.MarshalRoleLevelRecord copy() {
			return MarshalRoleLevelRecord.this.copy();
		}

		@Override
		public xbean.MarshalRoleLevelRecord toPoolData() {
			return MarshalRoleLevelRecord.this.toPoolData();
		}

		@Override
		public xbean.MarshalRoleLevelRecord toData() {
			return MarshalRoleLevelRecord.this.toData();
		}

		@Override
		public xbean.MarshalRoleLevelRecord toBean() {
			return MarshalRoleLevelRecord.this.toBean();
		}

		@Override
		public xbean.MarshalRoleLevelRecord toDataIf() {
			return MarshalRoleLevelRecord.this.toDataIf();
		}

		@Override
		public xbean.MarshalRoleLevelRecord toBeanIf() {
			return MarshalRoleLevelRecord.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getRolename() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return MarshalRoleLevelRecord.this.getRolenameOctets();
		}

		@Override
		public int getLevel() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public int getSchool() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getRank() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return rank;
		}

		@Override
		public void setRoleid(long _v_) {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_) {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_) {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRank(int _v_) {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns itself, so views are never wrapped in further views.
		 */
		public Bean toConst() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MarshalRoleLevelRecord.this.isData();
		}

		/**
		 * A view can be written through its bean, but reading into it is refused.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MarshalRoleLevelRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			MarshalRoleLevelRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return MarshalRoleLevelRecord.this.xdbParent(); }
		public boolean xdbManaged() { return MarshalRoleLevelRecord.this.xdbManaged(); }
		public String xdbVarname() { return MarshalRoleLevelRecord.this.xdbVarname(); }
		public Long xdbObjId() { return MarshalRoleLevelRecord.this.xdbObjId(); }

		/**
		 * Delegating makes a view and its bean equal in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return MarshalRoleLevelRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MarshalRoleLevelRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return MarshalRoleLevelRecord.this.toString();
		}
	}

	/**
	 * Detached form. Its writes skip both the verify call and the rollback log.
	 */
	public static class Data implements xbean.MarshalRoleLevelRecord {
		protected long roleid;
		protected String rolename;
		protected int level;
		protected int school;
		protected int rank;

		/**
		 * Reset and pool return are not supported for a plain Data; PoolData supplies both.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolename = "";
		}

		Data(xbean.MarshalRoleLevelRecord _o1_) {
			if (_o1_ instanceof MarshalRoleLevelRecord) assign((MarshalRoleLevelRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MarshalRoleLevelRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			school = _o_.school;
			rank = _o_.rank;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			school = _o_.school;
			rank = _o_.rank;
		}

		/**
		 * Produces the same count, tags and order as the bean's marshal, so the two forms share
		 * one layout.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)18434);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(level);
			_os_.marshal((short)8196);
			_os_.marshal(school);
			_os_.marshal((short)8197);
			_os_.marshal(rank);
			return _os_;
		}

		/**
		 * Follows the bean's reading rules: missing tags leave fields unchanged, and unknown tags
		 * are skipped.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8195: {
					level = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					school = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					rank = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.MarshalRoleLevelRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.MarshalRoleLevelRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.MarshalRoleLevelRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.MarshalRoleLevelRecord toBean() {
			return new MarshalRoleLevelRecord(this, null, null);
		}

		/**
		 * Returns itself, whereas toBeanIf always makes a new bean with no parent.
		 */
		@Override
		public xbean.MarshalRoleLevelRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.MarshalRoleLevelRecord toBeanIf() {
			return new MarshalRoleLevelRecord(this, null, null);
		}

		/**
		 * A Data has no parent, variable name or object id, so these calls throw.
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
		public int getLevel() {
			return level;
		}

		@Override
		public int getSchool() {
			return school;
		}

		@Override
		public int getRank() {
			return rank;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		/**
		 * Still rejects null, so equals and hashCode never call methods on a null name.
		 */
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
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		/**
		 * Matches any Data, including PoolData, on all five fields. It never matches a bean or a
		 * Const.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (level != _o_.level) return false;
				if (school != _o_.school) return false;
				if (rank != _o_.rank) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same sum as the bean, so a bean and its Data copy share a hash.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += rolename.hashCode();
			_h_ += level;
			_h_ += school;
			_h_ += rank;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(school).append(",");
			_sb_.append(rank);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from the static dataPool and are handed back through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.MarshalRoleLevelRecord> dataPool = new BeanPool<xbean.MarshalRoleLevelRecord>() {
			protected xbean.MarshalRoleLevelRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills every field of the pooled object from the source. When Transaction.current() is
		 * non-null, it also passes the result to Procedure.paddData.
		 */
		public static PoolData newData(xbean.MarshalRoleLevelRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof MarshalRoleLevelRecord) data.assign((MarshalRoleLevelRecord)bean);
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
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Only rolename needs clearing, because newData overwrites the numbers on the next fill.
		 */
		@Override
		public void _reset_unsafe_() {
			rolename = "";
		}

		private void assign(MarshalRoleLevelRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			school = _o_.school;
			rank = _o_.rank;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			school = _o_.school;
			rank = _o_.rank;
		}

		/**
		 * Draws copies from the pool instead of allocating a plain Data.
		 */
		@Override
		public xbean.MarshalRoleLevelRecord copy() {
			return newData(this);
		}
	}
}
