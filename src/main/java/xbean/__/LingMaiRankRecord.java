/*
 * Holds one ranking entry with five fields (rank, role id, role name, school, score) in four
 * forms: a transactional bean whose setters record undo logs, a read-only Const view tied to one
 * bean, a plain Data copy, and a pooled PoolData. Conversion between forms goes through instanceof
 * dispatch in the constructors and in PoolData.newData, which accept a bean, a Data, or a Const
 * that is unwrapped to its bean. marshal writes a field count followed by tag and value pairs.
 * unmarshal matches fields by tag in any order and skips unknown ones, so bean and Data streams
 * are interchangeable. Nearly every bean method, and each Const getter and setter, calls
 * _xdb_verify_unsafe_ on the bean before touching its state.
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

public final class LingMaiRankRecord extends XBean implements xbean.LingMaiRankRecord {
	/**
	 * Written only by the logged setters, assign and unmarshal. rolename starts as the empty
	 * string and setRolename refuses null, which lets equals and hashCode call its methods without
	 * a null check.
	 */
	protected int rank;
	protected long roleid;
	protected String rolename;
	protected int school;
	protected int score;

	/**
	 * Empty for the bean; only PoolData uses this hook, to return itself to the pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Only rolename is restored to the empty string; the numeric fields keep whatever values they
	 * hold.
	 */
	@Override
	public void _reset_unsafe_() {
		this.rolename = "";
	}

	/**
	 * The int argument is ignored. Parent bean and variable name go to XBean, and rolename gets
	 * its non-null default.
	 */
	LingMaiRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.rolename = "";
	}

	/**
	 * Gives a detached bean with no parent and no variable name, all numbers zero and an empty
	 * rolename.
	 */
	public LingMaiRankRecord() {
		this(0, null, null);
	}

	public LingMaiRankRecord(LingMaiRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * A bean is copied directly, a Data field by field, and a Const through its owning bean. Any
	 * other implementation, or null, ends in UnsupportedOperationException.
	 */
	LingMaiRankRecord(xbean.LingMaiRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LingMaiRankRecord)
			this.assign((LingMaiRankRecord)_o1_);
		else if (_o1_ instanceof LingMaiRankRecord.Data)
			this.assign((LingMaiRankRecord.Data)_o1_);
		else if (_o1_ instanceof LingMaiRankRecord.Const)
			this.assign(((LingMaiRankRecord.Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read. The copy writes fields directly, so
	 * no undo logs are recorded; the rolename String is shared, which is harmless because Strings
	 * are immutable.
	 */
	private void assign(LingMaiRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		this.rank = _o_.rank;
		this.roleid = _o_.roleid;
		this.rolename = _o_.rolename;
		this.school = _o_.school;
		this.score = _o_.score;
	}

	/**
	 * A Data source has no xdb state, so nothing is verified before reading it.
	 */
	private void assign(LingMaiRankRecord.Data _o_) {
		this.rank = _o_.rank;
		this.roleid = _o_.roleid;
		this.rolename = _o_.rolename;
		this.school = _o_.school;
		this.score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		// Field count: five tag and value pairs follow. Each short tag is the key unmarshal
		// switches on.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(this.rank);
		_os_.marshal((short)10242);
		_os_.marshal(this.roleid);
		_os_.marshal((short)18435);
		// The role name is written in UTF-16LE, the same encoding getRolenameOctets and unmarshal
		// use.
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(this.school);
		_os_.marshal((short)8197);
		_os_.marshal(this.score);
		return _os_;
	}

	/**
	 * Assigns fields directly, bypassing the setters, so nothing read here is logged for rollback.
	 * A field absent from the stream keeps its current value.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();
		// The short count widens into an int; zero or a negative count reads no fields at all.
		int _var_num_ = _os_.unmarshal_short();
		for (;_var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 8193: {
				this.rank = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				this.school = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				this.score = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				this.roleid = _os_.unmarshal_long();
				break;
			}
			case 18435: {
				this.rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			// Unknown tags are handed to skipUnknownField, so a stream carrying extra fields still
			// parses.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new detached bean, not attached to this bean's parent.
	 */
	@Override
	public xbean.LingMaiRankRecord copy() {
		this._xdb_verify_unsafe_();
		return new LingMaiRankRecord(this);
	}

	@Override
	public xbean.LingMaiRankRecord toPoolData() {
		return LingMaiRankRecord.PoolData.newData(this);
	}

	@Override
	public xbean.LingMaiRankRecord toData() {
		this._xdb_verify_unsafe_();
		return new LingMaiRankRecord.Data(this);
	}

	@Override
	public xbean.LingMaiRankRecord toBean() {
		this._xdb_verify_unsafe_();
		return new LingMaiRankRecord(this);
	}

	/**
	 * Always builds a fresh Data, since a bean is never a Data itself.
	 */
	@Override
	public xbean.LingMaiRankRecord toDataIf() {
		this._xdb_verify_unsafe_();
		return new LingMaiRankRecord.Data(this);
	}

	/**
	 * Already a bean, so no copy is made.
	 */
	@Override
	public xbean.LingMaiRankRecord toBeanIf() {
		this._xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const bound to this bean, so later changes to the bean show through
	 * the view.
	 */
	@Override
	public Bean toConst() {
		this._xdb_verify_unsafe_();
		return new LingMaiRankRecord.Const();
	}

	@Override
	public int getRank() {
		this._xdb_verify_unsafe_();
		return this.rank;
	}

	@Override
	public long getRoleid() {
		this._xdb_verify_unsafe_();
		return this.roleid;
	}

	@Override
	public String getRolename() {
		this._xdb_verify_unsafe_();
		return this.rolename;
	}

	/**
	 * Encodes the current name as UTF-16LE bytes.
	 */
	@Override
	public Octets getRolenameOctets() {
		this._xdb_verify_unsafe_();
		return Octets.wrap(this.getRolename(), "UTF-16LE");
	}

	@Override
	public int getSchool() {
		this._xdb_verify_unsafe_();
		return this.school;
	}

	@Override
	public int getScore() {
		this._xdb_verify_unsafe_();
		return this.score;
	}

	/**
	 * Every setter follows one pattern: the LogKey names the field, and create builds a log
	 * holding the field's value at the time it is called, which rollback writes back. logIf runs
	 * before the assignment so that a log made there saves the old value, not the new one.
	 */
	@Override
	public void setRank(int _v_) {
		this._xdb_verify_unsafe_();
		LogKey _key_ = new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, LingMaiRankRecord.this.rank) {
					@Override
					public void rollback() {
						LingMaiRankRecord.this.rank = _xdb_saved;
					}
				};
			}
		};
		Logs.logIf(_key_);
		this.rank = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		this._xdb_verify_unsafe_();
		LogKey _key_ = new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, LingMaiRankRecord.this.roleid) {
					@Override
					public void rollback() {
						LingMaiRankRecord.this.roleid = _xdb_saved;
					}
				};
			}
		};
		Logs.logIf(_key_);
		this.roleid = _v_;
	}

	/**
	 * The null check comes before logging, so a rejected call leaves neither a log nor a change.
	 */
	@Override
	public void setRolename(String _v_) {
		this._xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		LogKey _key_ = new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, LingMaiRankRecord.this.rolename) {
					@Override
					public void rollback() {
						LingMaiRankRecord.this.rolename = _xdb_saved;
					}
				};
			}
		};
		Logs.logIf(_key_);
		this.rolename = _v_;
	}

	/**
	 * Decodes the bytes as UTF-16LE and routes through setRolename, so the change is logged and
	 * null-checked like a plain string.
	 */
	@Override
	public void setRolenameOctets(Octets _v_) {
		this._xdb_verify_unsafe_();
		this.setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setSchool(int _v_) {
		this._xdb_verify_unsafe_();
		LogKey _key_ = new LogKey(this, "school") {
			protected Log create() {
				return new LogInt(this, LingMaiRankRecord.this.school) {
					@Override
					public void rollback() {
						LingMaiRankRecord.this.school = _xdb_saved;
					}
				};
			}
		};
		Logs.logIf(_key_);
		this.school = _v_;
	}

	@Override
	public void setScore(int _v_) {
		this._xdb_verify_unsafe_();
		LogKey _key_ = new LogKey(this, "score") {
			protected Log create() {
				return new LogInt(this, LingMaiRankRecord.this.score) {
					@Override
					public void rollback() {
						LingMaiRankRecord.this.score = _xdb_saved;
					}
				};
			}
		};
		Logs.logIf(_key_);
		this.score = _v_;
	}

	/**
	 * Accepts a bean or a Const, which is unwrapped to its bean. A Data with the same values
	 * compares unequal here.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		this._xdb_verify_unsafe_();
		LingMaiRankRecord _o_ = null;
		if (_o1_ instanceof LingMaiRankRecord)
			_o_ = (LingMaiRankRecord)_o1_;
		else if (_o1_ instanceof LingMaiRankRecord.Const)
			_o_ = ((LingMaiRankRecord.Const)_o1_).nThis();
		else
			return false;
		if (this.rank != _o_.rank)
			return false;
		if (this.roleid != _o_.roleid)
			return false;
		if (!this.rolename.equals(_o_.rolename))
			return false;
		if (this.school != _o_.school)
			return false;
		if (this.score != _o_.score)
			return false;
		return true;
	}

	/**
	 * Sums the fields with wrapping int addition, keeping only the low 32 bits of roleid. Example:
	 * rank 1, roleid 4294967298 (low bits 2), rolename "" (hash 0), school 3, score 10 gives 16.
	 */
	@Override
	public final int hashCode() {
		this._xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.rank;
		_h_ += (int)this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.school;
		_h_ += this.score;
		return _h_;
	}

	/**
	 * Produces "(rank,roleid,'rolename',school,score)". The trailing comma is overwritten with
	 * ')', so rank 1, roleid 42, name abc, school 3, score 10 gives (1,42,'abc',3,10).
	 */
	@Override
	public String toString() {
		this._xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.rank).append(",");
		_sb_.append(this.roleid).append(",");
		_sb_.append("'").append(this.rolename).append("'").append(",");
		_sb_.append(this.school).append(",");
		_sb_.append(this.score).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings the setters pass to LogKey.
	 */
	@Override
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("school"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Getters verify and then read the owning bean's fields. Setters, unmarshal and the reset
	 * hooks throw, while conversions, serialisation and identity are delegated to the bean.
	 */
	private class Const implements xbean.LingMaiRankRecord {
		/**
		 * Lets the outer class, Data and PoolData unwrap a view to the bean it reads.
		 */
		LingMaiRankRecord nThis() {
			return LingMaiRankRecord.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LingMaiRankRecord copy() {
			return LingMaiRankRecord.this.copy();
		}

		@Override
		public xbean.LingMaiRankRecord toPoolData() {
			return LingMaiRankRecord.this.toPoolData();
		}

		@Override
		public xbean.LingMaiRankRecord toData() {
			return LingMaiRankRecord.this.toData();
		}

		@Override
		public xbean.LingMaiRankRecord toBean() {
			return LingMaiRankRecord.this.toBean();
		}

		@Override
		public xbean.LingMaiRankRecord toDataIf() {
			return LingMaiRankRecord.this.toDataIf();
		}

		@Override
		public xbean.LingMaiRankRecord toBeanIf() {
			return LingMaiRankRecord.this.toBeanIf();
		}

		@Override
		public boolean isData() {
			return LingMaiRankRecord.this.isData();
		}

		@Override
		public int getRank() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return LingMaiRankRecord.this.rank;
		}

		@Override
		public long getRoleid() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return LingMaiRankRecord.this.roleid;
		}

		@Override
		public String getRolename() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return LingMaiRankRecord.this.rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return LingMaiRankRecord.this.getRolenameOctets();
		}

		@Override
		public int getSchool() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return LingMaiRankRecord.this.school;
		}

		@Override
		public int getScore() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return LingMaiRankRecord.this.score;
		}

		/**
		 * Each setter verifies the bean first and then throws unconditionally, so the view can
		 * never change the bean.
		 */
		@Override
		public void setRank(int rank) {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long roleid) {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String rolename) {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets rolename) {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int school) {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int score) {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a read-only view, so it returns itself.
		 */
		@Override
		public Bean toConst() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Serialising the view writes the bean's current fields in the bean's format.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LingMaiRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LingMaiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return LingMaiRankRecord.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return LingMaiRankRecord.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return LingMaiRankRecord.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return LingMaiRankRecord.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const compares and hashes exactly like the bean it wraps.
		 */
		@Override
		public boolean equals(Object obj) {
			return LingMaiRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LingMaiRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return LingMaiRankRecord.this.toString();
		}
	}

	/**
	 * Keeps the same five fields with no verification and no logging; setters assign directly. The
	 * xdb tree queries throw because a Data is not attached to any parent.
	 */
	public static class Data implements xbean.LingMaiRankRecord {
		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int school;
		protected int score;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * rolename gets the same non-null default as the bean.
		 */
		public Data() {
			this.rolename = "";
		}

		/**
		 * Reads a bean's fields without verifying it, unlike the bean's own copy path.
		 */
		Data(xbean.LingMaiRankRecord _o1_) {
			if (_o1_ instanceof LingMaiRankRecord)
				this.assign((LingMaiRankRecord)_o1_);
			else if (_o1_ instanceof LingMaiRankRecord.Data)
				this.assign((LingMaiRankRecord.Data)_o1_);
			else if (_o1_ instanceof LingMaiRankRecord.Const)
				this.assign(((LingMaiRankRecord.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(LingMaiRankRecord _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.school = _o_.school;
			this.score = _o_.score;
		}

		private void assign(LingMaiRankRecord.Data _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.school = _o_.school;
			this.score = _o_.score;
		}

		/**
		 * Writes the same count, tags and encoding as the bean's marshal, so either form can read
		 * what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(this.rank);
			_os_.marshal((short)10242);
			_os_.marshal(this.roleid);
			_os_.marshal((short)18435);
			_os_.marshal(this.rolename, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(this.school);
			_os_.marshal((short)8197);
			_os_.marshal(this.score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag dispatch as the bean, including skipping unknown tags and keeping fields
			// the stream lacks.
			int _var_num_ = _os_.unmarshal_short();
			for (;_var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 8193: {
					this.rank = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					this.school = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					this.score = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					this.roleid = _os_.unmarshal_long();
					break;
				}
				case 18435: {
					this.rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LingMaiRankRecord copy() {
			return new LingMaiRankRecord.Data(this);
		}

		@Override
		public xbean.LingMaiRankRecord toPoolData() {
			return LingMaiRankRecord.PoolData.newData(this);
		}

		@Override
		public xbean.LingMaiRankRecord toData() {
			return new LingMaiRankRecord.Data(this);
		}

		/**
		 * Builds a detached bean from this Data. toBeanIf below does the same, since a Data is
		 * never a bean.
		 */
		@Override
		public xbean.LingMaiRankRecord toBean() {
			return new LingMaiRankRecord(this, null, null);
		}

		/**
		 * Already a Data, so no copy is made.
		 */
		@Override
		public xbean.LingMaiRankRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.LingMaiRankRecord toBeanIf() {
			return new LingMaiRankRecord(this, null, null);
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public int getRank() {
			return this.rank;
		}

		@Override
		public long getRoleid() {
			return this.roleid;
		}

		@Override
		public String getRolename() {
			return this.rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			return Octets.wrap(this.getRolename(), "UTF-16LE");
		}

		@Override
		public int getSchool() {
			return this.school;
		}

		@Override
		public int getScore() {
			return this.score;
		}

		@Override
		public void setRank(int _v_) {
			this.rank = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			this.roleid = _v_;
		}

		/**
		 * Keeps rolename non-null, which equals and hashCode depend on.
		 */
		@Override
		public void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			this.rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			this.setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setSchool(int _v_) {
			this.school = _v_;
		}

		@Override
		public void setScore(int _v_) {
			this.score = _v_;
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Only Data instances, PoolData included as a subclass, compare equal by field values; a
		 * bean or Const never does.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			LingMaiRankRecord.Data _o_ = null;
			if (_o1_ instanceof LingMaiRankRecord.Data)
				_o_ = (LingMaiRankRecord.Data)_o1_;
			else
				return false;
			if (this.rank != _o_.rank)
				return false;
			if (this.roleid != _o_.roleid)
				return false;
			if (!this.rolename.equals(_o_.rolename))
				return false;
			if (this.school != _o_.school)
				return false;
			if (this.score != _o_.score)
				return false;
			return true;
		}

		/**
		 * Uses the bean's formula, so equal field values give equal hashes in either form.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.rank;
			_h_ += (int)this.roleid;
			_h_ += this.rolename.hashCode();
			_h_ += this.school;
			_h_ += this.score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.rank).append(",");
			_sb_.append(this.roleid).append(",");
			_sb_.append("'").append(this.rolename).append("'").append(",");
			_sb_.append(this.school).append(",");
			_sb_.append(this.score).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * A Data that is reused through a BeanPool instead of being allocated fresh for each
	 * conversion.
	 */
	public static final class PoolData extends LingMaiRankRecord.Data {
		/**
		 * newBean creates PoolData instances, which the cast in newData relies on.
		 */
		public static BeanPool<xbean.LingMaiRankRecord> dataPool = new BeanPool<xbean.LingMaiRankRecord>() {
			@Override
			protected xbean.LingMaiRankRecord newBean() {
				return new LingMaiRankRecord.PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, overwrites all five fields from the source via the
		 * usual dispatch, and throws NullPointerException for a null source.
		 */
		public static LingMaiRankRecord.PoolData newData(xbean.LingMaiRankRecord _o1_)
		{
			LingMaiRankRecord.PoolData data = (LingMaiRankRecord.PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof LingMaiRankRecord)
				data.assign((LingMaiRankRecord)_o1_);
			else if (_o1_ instanceof LingMaiRankRecord.Data)
				data.assign((LingMaiRankRecord.Data)_o1_);
			else if (_o1_ instanceof LingMaiRankRecord.Const)
				data.assign(((LingMaiRankRecord.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the instance is handed to Procedure.paddData; outside one, the
			// caller alone holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool, whereas a plain Data throws here.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only rolename is reset; the numeric fields are overwritten by the next assign in
			// newData.
			this.rolename = "";
		}

		/**
		 * Copies every field, so a reused instance keeps nothing from its previous use.
		 */
		private void assign(LingMaiRankRecord _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.school = _o_.school;
			this.score = _o_.score;
		}

		private void assign(LingMaiRankRecord.Data _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.school = _o_.school;
			this.score = _o_.score;
		}

		/**
		 * Copies draw another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.LingMaiRankRecord copy() {
			return LingMaiRankRecord.PoolData.newData(this);
		}
	}
}
