/*
 * Holds one ranking entry (a rank, a role id and name, a level, a score and a server id) as an xdb
 * bean, and offers it in four forms: the managed bean with logged setters, a read-only Const view
 * over that bean, a detached Data copy, and a pooled PoolData. The conversion methods move values
 * between these forms, and each constructor or factory that takes the interface dispatches on the
 * runtime type, unwrapping Const to its bean. marshal writes a field count followed by tag/value
 * pairs, with the name in UTF-16LE. Bean and Data write the same bytes, so either can read what
 * the other wrote.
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
 * The managed form: each getter and setter first calls _xdb_verify_unsafe_, and each setter
 * registers a log keyed by the field name before overwriting the field, so a transaction rollback
 * can put the old value back.
 */
public final class CrossZuoqiRankRecord extends XBean implements xbean.CrossZuoqiRankRecord
{
	/**
	 * The six fields below are repeated with the same names in Data. marshal, unmarshal, every
	 * assign, equals, hashCode, toString and newListenable each list all six, so adding or
	 * renaming a field means editing each of those places in both classes.
	 */
	protected int _rank_; // 排名
	protected long _roleid_; // roleid
	protected String _rolename_; // 角色名
	protected int _level_; // level
	protected int _score_; // 分数
	protected int _serverid_; // serverid


	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the name is reset, to the empty string; rank, role id, level, score and server id keep
	 * whatever values they held.
	 */
	public void _reset_unsafe_() {
		_rolename_ = "";
	}

	/**
	 * The int argument is never read; it only gives this constructor a signature distinct from the
	 * others. The name starts as "" because equals and hashCode call methods on it.
	 */
	CrossZuoqiRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		_rolename_ = "";
	}

	public CrossZuoqiRankRecord() {
		this(0, null, null);
	}

	public CrossZuoqiRankRecord(CrossZuoqiRankRecord _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Copies from any of the three shown implementations; a Const is unwrapped to the bean it
	 * views, and any other implementation of the interface is rejected with
	 * UnsupportedOperationException.
	 */
	CrossZuoqiRankRecord(xbean.CrossZuoqiRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossZuoqiRankRecord) assign((CrossZuoqiRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is checked with _xdb_verify_unsafe_ before its fields are read. Sharing the
	 * String reference is enough because strings are immutable.
	 */
	private void assign(CrossZuoqiRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		_rank_ = _o_._rank_;
		_roleid_ = _o_._roleid_;
		_rolename_ = _o_._rolename_;
		_level_ = _o_._level_;
		_score_ = _o_._score_;
		_serverid_ = _o_._serverid_;
	}

	private void assign(Data _o_) {
		_rank_ = _o_._rank_;
		_roleid_ = _o_._roleid_;
		_rolename_ = _o_._rolename_;
		_level_ = _o_._level_;
		_score_ = _o_._score_;
		_serverid_ = _o_._serverid_;
	}

	/**
	 * Writes the count 6, then each field's tag followed by its value. unmarshal matches on these
	 * same tag constants, so a tag changed here must be changed in both unmarshal methods and in
	 * Data.marshal.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(_rank_);
		_os_.marshal((short)10242);
		_os_.marshal(_roleid_);
		_os_.marshal((short)18435);
		_os_.marshal(_rolename_, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(_level_);
		_os_.marshal((short)8197);
		_os_.marshal(_score_);
		_os_.marshal((short)8198);
		_os_.marshal(_serverid_);
		return _os_;
	}

	/**
	 * Reads a count n, then n tag/value pairs in any order. A field whose tag is absent keeps its
	 * current value, and a count of zero or less reads nothing further.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193: { _rank_ = _os_.unmarshal_int(); break; }
			case 10242: { _roleid_ = _os_.unmarshal_long(); break; }
			case 18435: { _rolename_ = _os_.unmarshal_String("UTF-16LE"); break; }
			case 8196: { _level_ = _os_.unmarshal_int(); break; }
			case 8197: { _score_ = _os_.unmarshal_int(); break; }
			case 8198: { _serverid_ = _os_.unmarshal_int(); break; }
			// Any tag not listed above is passed to skipUnknownField, so the loop can go on to the
			// next pair.
			default: skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	public xbean.CrossZuoqiRankRecord copy() {
		_xdb_verify_unsafe_();
		// Goes through the one-argument constructor, so the copy has a null parent and a null
		// variable name.
		return new CrossZuoqiRankRecord(this);
	}

	public xbean.CrossZuoqiRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.CrossZuoqiRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.CrossZuoqiRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new CrossZuoqiRankRecord(this);
	}

	public xbean.CrossZuoqiRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, this returns the same instance rather than a copy, since it is already a
	 * bean.
	 */
	public xbean.CrossZuoqiRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the bean's live fields, so later
	 * changes to the bean show through. Setters, unmarshal and the reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.CrossZuoqiRankRecord {
		/**
		 * Used by the type dispatches in this file to reach the bean behind the view.
		 */
		CrossZuoqiRankRecord nThis() {
			return CrossZuoqiRankRecord.this;
		}


		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.CrossZuoqiRankRecord copy() {
			return CrossZuoqiRankRecord.this.copy();
		}

		public xbean.CrossZuoqiRankRecord toPoolData() {
			return CrossZuoqiRankRecord.this.toPoolData();
		}

		public xbean.CrossZuoqiRankRecord toData() {
			return CrossZuoqiRankRecord.this.toData();
		}

		public xbean.CrossZuoqiRankRecord toBean() {
			return CrossZuoqiRankRecord.this.toBean();
		}

		public xbean.CrossZuoqiRankRecord toDataIf() {
			return CrossZuoqiRankRecord.this.toDataIf();
		}

		public xbean.CrossZuoqiRankRecord toBeanIf() {
			return CrossZuoqiRankRecord.this.toBeanIf();
		}

		public int getRank() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return _rank_;
		}

		public long getRoleid() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return _roleid_;
		}

		public String getRolename() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return _rolename_;
		}

		public Octets getRolenameOctets() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return CrossZuoqiRankRecord.this.getRolenameOctets();
		}

		public int getLevel() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return _level_;
		}

		public int getScore() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return _score_;
		}

		public int getServerid() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return _serverid_;
		}

		/**
		 * Each setter in the view runs the bean's check first and then always throws, whatever the
		 * value.
		 */
		public void setRank(int _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRoleid(long _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRolename(String _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRolenameOctets(Octets _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLevel(int _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setScore(int _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setServerid(int _v_) {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return CrossZuoqiRankRecord.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return CrossZuoqiRankRecord.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CrossZuoqiRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()  {
			return CrossZuoqiRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CrossZuoqiRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return CrossZuoqiRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CrossZuoqiRankRecord.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const compares and hashes exactly like the bean it wraps.
		 */
		public boolean equals(Object _o1_) {
			return CrossZuoqiRankRecord.this.equals(_o1_);
		}

		public int hashCode() {
			return CrossZuoqiRankRecord.this.hashCode();
		}

		public String toString() {
			return CrossZuoqiRankRecord.this.toString();
		}

	}

	/**
	 * Detached value holder: no verification call and no logging. Its setters write the fields
	 * directly, and the parent, variable-name and object-id queries throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.CrossZuoqiRankRecord {
		protected int _rank_; // 排名
		protected long _roleid_; // roleid
		protected String _rolename_; // 角色名
		protected int _level_; // level
		protected int _score_; // 分数
		protected int _serverid_; // serverid


		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
	
		/**
		 * The name starts empty so equals and hashCode can call methods on it.
		 */
		public Data() {
			_rolename_ = "";
		}
	
		/**
		 * Same dispatch as the bean constructor: bean, Data or Const are accepted, and anything
		 * else throws.
		 */
		Data(xbean.CrossZuoqiRankRecord _o1_) {
			if (_o1_ instanceof CrossZuoqiRankRecord) assign((CrossZuoqiRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
	
		private void assign(CrossZuoqiRankRecord _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_level_ = _o_._level_;
			_score_ = _o_._score_;
			_serverid_ = _o_._serverid_;
		}
	
		private void assign(Data _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_level_ = _o_._level_;
			_score_ = _o_._score_;
			_serverid_ = _o_._serverid_;
		}
	
		/**
		 * Produces the same bytes as the bean's marshal, so a Data and a bean holding equal values
		 * serialize identically.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(_rank_);
			_os_.marshal((short)10242);
			_os_.marshal(_roleid_);
			_os_.marshal((short)18435);
			_os_.marshal(_rolename_, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(_level_);
			_os_.marshal((short)8197);
			_os_.marshal(_score_);
			_os_.marshal((short)8198);
			_os_.marshal(_serverid_);
			return _os_;
		}
	
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193: { _rank_ = _os_.unmarshal_int(); break; }
				case 10242: { _roleid_ = _os_.unmarshal_long(); break; }
				case 18435: { _rolename_ = _os_.unmarshal_String("UTF-16LE"); break; }
				case 8196: { _level_ = _os_.unmarshal_int(); break; }
				case 8197: { _score_ = _os_.unmarshal_int(); break; }
				case 8198: { _serverid_ = _os_.unmarshal_int(); break; }
				default: skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}
	
		/**
		 * Always a fresh Data, never drawn from the pool.
		 */
		public xbean.CrossZuoqiRankRecord copy() {
			return new Data(this);
		}
	
		public xbean.CrossZuoqiRankRecord toPoolData() {
			return PoolData.newData(this);
		}
	
		public xbean.CrossZuoqiRankRecord toData() {
			return new Data(this);
		}
	
		public xbean.CrossZuoqiRankRecord toBean() {
			return new CrossZuoqiRankRecord(this, null, null);
		}
	
		/**
		 * Returns itself, while toData always builds a new copy.
		 */
		public xbean.CrossZuoqiRankRecord toDataIf() {
			return this;
		}
	
		public xbean.CrossZuoqiRankRecord toBeanIf() {
			return new CrossZuoqiRankRecord(this, null, null);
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
	
		/**
		 * A Data has no bean behind it to view, so no Const can be made from it.
		 */
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public int getRank() {
			return _rank_;
		}
	
		public long getRoleid() {
			return _roleid_;
		}
	
		public String getRolename() {
			return _rolename_;
		}
	
		/**
		 * Encodes the name as UTF-16LE, two bytes per character for text like "ab" (4 bytes).
		 */
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}
	
		public int getLevel() {
			return _level_;
		}
	
		public int getScore() {
			return _score_;
		}
	
		public int getServerid() {
			return _serverid_;
		}
	
		public void setRank(int _v_) {
			_rank_ = _v_;
		}
	
		public void setRoleid(long _v_) {
			_roleid_ = _v_;
		}
	
		/**
		 * Null is rejected because equals and hashCode call methods on the name.
		 */
		public void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			_rolename_ = _v_;
		}
	
		/**
		 * Decodes UTF-16LE and goes through setRolename, so the null check still applies to the
		 * decoded result.
		 */
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}
	
		public void setLevel(int _v_) {
			_level_ = _v_;
		}
	
		public void setScore(int _v_) {
			_score_ = _v_;
		}
	
		public void setServerid(int _v_) {
			_serverid_ = _v_;
		}
	
		/**
		 * Only another Data can be equal; a bean or Const with the same values compares false
		 * here.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (_rank_ != _o_._rank_) return false;
				if (_roleid_ != _o_._roleid_) return false;
				if (!_rolename_.equals(_o_._rolename_)) return false;
				if (_level_ != _o_._level_) return false;
				if (_score_ != _o_._score_) return false;
				if (_serverid_ != _o_._serverid_) return false;
				return true;
			} else {
				return false;
			}
		}
	
		/**
		 * Sums the fields in int arithmetic, keeping only the low 32 bits of the role id. Example:
		 * role id 4294967301 (2^32 + 5), empty name, every other field 0 gives 5.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += _rank_;
			_h_ += _roleid_;
			_h_ += _rolename_.hashCode();
			_h_ += _level_;
			_h_ += _score_;
			_h_ += _serverid_;
			return _h_;
		}
	
		/**
		 * Example: rank 1, role id 100, name abc, level 50, score 900, server 3 gives
		 * (1,100,'abc',50,900,3).
		 */
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(_rank_).append(",");
			_sb_.append(_roleid_).append(",");
			_sb_.append("'").append(_rolename_).append("'").append(",");
			_sb_.append(_level_).append(",");
			_sb_.append(_score_).append(",");
			_sb_.append(_serverid_);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data that is taken from and handed back to a shared BeanPool instead of being newly
	 * allocated each time.
	 */
	public static final class PoolData extends Data {
	    /**
	     * The pool calls newBean to create a PoolData when it has none available to hand out.
	     */
	    public static BeanPool<xbean.CrossZuoqiRankRecord> dataPool = new BeanPool<xbean.CrossZuoqiRankRecord>() {
	    	protected xbean.CrossZuoqiRankRecord newBean() {
	    		return new PoolData();
	    	}
	    };
	
	    /**
	     * The instance is taken from the pool before the null check, then filled from a bean, Data
	     * or Const. Inside a transaction it is also passed to Procedure.paddData.
	     */
	    public static PoolData newData(xbean.CrossZuoqiRankRecord bean) {
	        PoolData data = (PoolData) dataPool.get();
	        if(bean == null)
	            throw new NullPointerException();
	        if (bean instanceof CrossZuoqiRankRecord) data.assign((CrossZuoqiRankRecord)bean);
	        else if (bean instanceof Data) data.assign((Data)bean);
	        else if (bean instanceof Const) data.assign(((Const)bean).nThis()); 
	        else throw new UnsupportedOperationException();
	        if(Transaction.current() != null)
	            Procedure.paddData(data);
	        return data;
	    }
	
		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
	
		/**
		 * Clears only the name; the next newData overwrites all six fields through assign.
		 */
		public void _reset_unsafe_() {
			_rolename_ = "";
		}
	
		private void assign(CrossZuoqiRankRecord _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_level_ = _o_._level_;
			_score_ = _o_._score_;
			_serverid_ = _o_._serverid_;
		}
	
		private void assign(Data _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_level_ = _o_._level_;
			_score_ = _o_._score_;
			_serverid_ = _o_._serverid_;
		}
	
		/**
		 * Draws the copy from the pool via newData rather than allocating a plain Data.
		 */
		public xbean.CrossZuoqiRankRecord copy() {
			return newData(this);
		}
	}


	public int getRank() {
		_xdb_verify_unsafe_();
		return _rank_;
	}

	public long getRoleid() {
		_xdb_verify_unsafe_();
		return _roleid_;
	}

	public String getRolename() {
		_xdb_verify_unsafe_();
		return _rolename_;
	}

	/**
	 * Reads through getRolename, so the check runs twice, then encodes the name as UTF-16LE.
	 */
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	public int getLevel() {
		_xdb_verify_unsafe_();
		return _level_;
	}

	public int getScore() {
		_xdb_verify_unsafe_();
		return _score_;
	}

	public int getServerid() {
		_xdb_verify_unsafe_();
		return _serverid_;
	}

	/**
	 * logIf is called before the assignment so that a log created at that point captures the old
	 * rank; its rollback writes that saved value back into the field.
	 */
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() { return new LogInt(this, CrossZuoqiRankRecord.this._rank_) {
				public void rollback() { CrossZuoqiRankRecord.this._rank_ = _xdb_saved; }
			}; }
		});
		_rank_ = _v_;
	}

	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() { return new LogLong(this, CrossZuoqiRankRecord.this._roleid_) {
				public void rollback() { CrossZuoqiRankRecord.this._roleid_ = _xdb_saved; }
			}; }
		});
		_roleid_ = _v_;
	}

	/**
	 * The null check comes before the log, so a rejected call leaves the field unchanged and
	 * records nothing.
	 */
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() { return new LogString(this, CrossZuoqiRankRecord.this._rolename_) {
				public void rollback() { CrossZuoqiRankRecord.this._rolename_ = _xdb_saved; }
			}; }
		});
		_rolename_ = _v_;
	}

	/**
	 * Decodes UTF-16LE and delegates to setRolename, so null rejection and logging happen there.
	 */
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setRolename(_v_.getString("UTF-16LE"));
	}

	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() { return new LogInt(this, CrossZuoqiRankRecord.this._level_) {
				public void rollback() { CrossZuoqiRankRecord.this._level_ = _xdb_saved; }
			}; }
		});
		_level_ = _v_;
	}

	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() { return new LogInt(this, CrossZuoqiRankRecord.this._score_) {
				public void rollback() { CrossZuoqiRankRecord.this._score_ = _xdb_saved; }
			}; }
		});
		_score_ = _v_;
	}

	public void setServerid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "serverid") {
			protected Log create() { return new LogInt(this, CrossZuoqiRankRecord.this._serverid_) {
				public void rollback() { CrossZuoqiRankRecord.this._serverid_ = _xdb_saved; }
			}; }
		});
		_serverid_ = _v_;
	}

	/**
	 * Accepts a bean or a Const, compared through the bean it wraps; a Data is never equal to a
	 * bean, even with identical values.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossZuoqiRankRecord _o_ = null;
		if (_o1_ instanceof CrossZuoqiRankRecord) _o_ = (CrossZuoqiRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (_rank_ != _o_._rank_) return false;
		if (_roleid_ != _o_._roleid_) return false;
		if (!_rolename_.equals(_o_._rolename_)) return false;
		if (_level_ != _o_._level_) return false;
		if (_score_ != _o_._score_) return false;
		if (_serverid_ != _o_._serverid_) return false;
		return true;
	}

	/**
	 * Same sum as Data.hashCode, so a bean and a Data holding the same values get the same hash
	 * even though equals between them is false.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += _rank_;
		_h_ += _roleid_;
		_h_ += _rolename_.hashCode();
		_h_ += _level_;
		_h_ += _score_;
		_h_ += _serverid_;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(_rank_).append(",");
		_sb_.append(_roleid_).append(",");
		_sb_.append("'").append(_rolename_).append("'").append(",");
		_sb_.append(_level_).append(",");
		_sb_.append(_score_).append(",");
		_sb_.append(_serverid_);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field; each name matches the LogKey name used by the
	 * corresponding setter.
	 */
	public Listenable newListenable() {
		ListenableBean _b_ = new ListenableBean();
		_b_.add(new ListenableChanged().setVarName("rank"));
		_b_.add(new ListenableChanged().setVarName("roleid"));
		_b_.add(new ListenableChanged().setVarName("rolename"));
		_b_.add(new ListenableChanged().setVarName("level"));
		_b_.add(new ListenableChanged().setVarName("score"));
		_b_.add(new ListenableChanged().setVarName("serverid"));
		return _b_;
	}

}
