/*
 * Holds one ranked faction entry of ten fields in three forms that share the
 * xbean.FactionRankRecord interface. The outer bean is the transactional form: each of its getters
 * and setters first calls _xdb_verify_unsafe_, and each setter registers a rollback log before
 * overwriting its field. Const wraps a bean as a read-only live view. Data is a detached plain
 * copy with no logging, and PoolData is a Data reused through a static pool. Bean and Data write
 * the same tagged binary layout, and the assign, toData, toBean and copy methods convert between
 * the forms by copying field values.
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

public final class FactionRankRecord extends XBean implements xbean.FactionRankRecord {
	protected int rank;
	protected int factionid;
	protected long factionkey;
	/**
	 * The two String fields start as empty strings and their setters reject null; equals and
	 * hashCode call methods on them with no null check.
	 */
	protected String factionname;
	protected String mastername;
	protected int level;
	protected int buildlevel;
	protected int membernum;
	protected int camp;
	protected int factionmoney;

	/**
	 * For the bean form this is a no-op, unlike PoolData, which hands itself back to its pool
	 * here.
	 */
	public void _reset_unsafe_add_() {
		
	}

	/**
	 * Resets only the two strings to empty; the numeric fields keep their values.
	 */
	public void _reset_unsafe_() {
		this.factionname = "";
		this.mastername = "";
	}

	/**
	 * Parent and variable name go to XBean and the int argument is not read. The strings start
	 * empty so they are non-null before the first set.
	 */
	FactionRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.factionname = "";
		this.mastername = "";
	}

	/**
	 * Detached bean with no parent or variable name, all numbers zero and empty names.
	 */
	public FactionRankRecord() {
		this(0, null, null);
	}

	/**
	 * Copies another bean through the dispatching constructor below, again with no parent.
	 */
	public FactionRankRecord(FactionRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms. A Const is unwrapped to its bean with nThis(), and any
	 * other implementation of the interface is refused with UnsupportedOperationException.
	 */
	FactionRankRecord(xbean.FactionRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionRankRecord) assign((FactionRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Only a bean source is passed through _xdb_verify_unsafe_ before its fields are read. Strings
	 * are shared by reference; String is immutable, so neither copy can change the other's text.
	 */
	private void assign(FactionRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		this.rank = _o_.rank;
		this.factionid = _o_.factionid;
		this.factionkey = _o_.factionkey;
		this.factionname = _o_.factionname;
		this.mastername = _o_.mastername;
		this.level = _o_.level;
		this.buildlevel = _o_.buildlevel;
		this.membernum = _o_.membernum;
		this.camp = _o_.camp;
		this.factionmoney = _o_.factionmoney;
	}

	/**
	 * Data sources are read directly, with no verification call.
	 */
	private void assign(Data _o_) {
		this.rank = _o_.rank;
		this.factionid = _o_.factionid;
		this.factionkey = _o_.factionkey;
		this.factionname = _o_.factionname;
		this.mastername = _o_.mastername;
		this.level = _o_.level;
		this.buildlevel = _o_.buildlevel;
		this.membernum = _o_.membernum;
		this.camp = _o_.camp;
		this.factionmoney = _o_.factionmoney;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 10 followed by ten tag/value pairs in a fixed order, with
		// strings as UTF-16LE. unmarshal uses that count as its loop bound, so it has to change
		// whenever a pair is added or removed.
		_os_.marshal((short)10);
		_os_.marshal((short)8193); _os_.marshal(this.rank);
		_os_.marshal((short)8194); _os_.marshal(this.factionid);
		_os_.marshal((short)10243); _os_.marshal(this.factionkey);
		_os_.marshal((short)18436); _os_.marshal(this.factionname, "UTF-16LE");
		_os_.marshal((short)18437); _os_.marshal(this.mastername, "UTF-16LE");
		_os_.marshal((short)8198); _os_.marshal(this.level);
		_os_.marshal((short)8199); _os_.marshal(this.buildlevel);
		_os_.marshal((short)8200); _os_.marshal(this.membernum);
		_os_.marshal((short)8201); _os_.marshal(this.camp);
		_os_.marshal((short)8202); _os_.marshal(this.factionmoney);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and its value per pass. Tags may come in any order, a
		// repeated tag overwrites the earlier value, and fields whose tag is absent keep their
		// current value. A count of zero or below reads nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			// Fields are assigned directly rather than through the setters, so none of these
			// writes is logged for rollback.
			case 8193: { this.rank = _os_.unmarshal_int(); break; }
			case 8194: { this.factionid = _os_.unmarshal_int(); break; }
			case 10243: { this.factionkey = _os_.unmarshal_long(); break; }
			case 18436: { this.factionname = _os_.unmarshal_String("UTF-16LE"); break; }
			case 18437: { this.mastername = _os_.unmarshal_String("UTF-16LE"); break; }
			case 8198: { this.level = _os_.unmarshal_int(); break; }
			case 8199: { this.buildlevel = _os_.unmarshal_int(); break; }
			case 8200: { this.membernum = _os_.unmarshal_int(); break; }
			case 8201: { this.camp = _os_.unmarshal_int(); break; }
			case 8202: { this.factionmoney = _os_.unmarshal_int(); break; }
			// Unrecognized tags are handed to XBean.skipUnknownField with the stream instead of
			// ending the loop.
			default: { XBean.skipUnknownField(_tid_, _os_); break; }
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionRankRecord copy() {
		_xdb_verify_unsafe_();
		return new FactionRankRecord(this);
	}

	@Override
	public xbean.FactionRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new FactionRankRecord(this);
	}

	/**
	 * The bean is never itself a Data, so this always allocates, exactly like toData.
	 */
	@Override
	public xbean.FactionRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a fresh Const. The view holds no copy, so later changes to the
	 * bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	@Override
	public int getFactionid() {
		_xdb_verify_unsafe_();
		return factionid;
	}

	@Override
	public long getFactionkey() {
		_xdb_verify_unsafe_();
		return factionkey;
	}

	@Override
	public String getFactionname() {
		_xdb_verify_unsafe_();
		return factionname;
	}

	@Override
	public Octets getFactionnameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current name as UTF-16LE, the charset marshal uses. It goes through
		// getFactionname, so the verification runs twice.
		return Octets.wrap(getFactionname(), "UTF-16LE");
	}

	@Override
	public String getMastername() {
		_xdb_verify_unsafe_();
		return mastername;
	}

	@Override
	public Octets getMasternameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getMastername(), "UTF-16LE");
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getBuildlevel() {
		_xdb_verify_unsafe_();
		return buildlevel;
	}

	@Override
	public int getMembernum() {
		_xdb_verify_unsafe_();
		return membernum;
	}

	@Override
	public int getCamp() {
		_xdb_verify_unsafe_();
		return camp;
	}

	@Override
	public int getFactionmoney() {
		_xdb_verify_unsafe_();
		return factionmoney;
	}

	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// This is the pattern of every setter. logIf receives a LogKey named after the field,
		// whose create builds a log seeded with the field's value at that moment and whose
		// rollback writes the saved value back. The key is registered before the assignment, so a
		// log made then holds the prior value. The same field names appear in newListenable.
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
	public void setFactionid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionid") {
			protected Log create() {
				return new LogInt(this, factionid) {
					public void rollback() { factionid = _xdb_saved; }
				};
			}
		});
		factionid = _v_;
	}

	@Override
	public void setFactionkey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionkey") {
			protected Log create() {
				return new LogLong(this, factionkey) {
					public void rollback() { factionkey = _xdb_saved; }
				};
			}
		});
		factionkey = _v_;
	}

	@Override
	public void setFactionname(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before any log is made, so a failed call leaves neither a log entry nor
		// a changed field.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "factionname") {
			protected Log create() {
				return new LogString(this, factionname) {
					public void rollback() { factionname = _xdb_saved; }
				};
			}
		});
		factionname = _v_;
	}

	@Override
	public void setFactionnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and routes them through setFactionname, so the null check
		// and logging still apply. A null Octets fails with NullPointerException at the getString
		// call.
		setFactionname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setMastername(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "mastername") {
			protected Log create() {
				return new LogString(this, mastername) {
					public void rollback() { mastername = _xdb_saved; }
				};
			}
		});
		mastername = _v_;
	}

	@Override
	public void setMasternameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Same route as setFactionnameOctets: decode as UTF-16LE, then the logged, null-checked
		// String setter.
		setMastername(_v_.getString("UTF-16LE"));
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
	public void setBuildlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "buildlevel") {
			protected Log create() {
				return new LogInt(this, buildlevel) {
					public void rollback() { buildlevel = _xdb_saved; }
				};
			}
		});
		buildlevel = _v_;
	}

	@Override
	public void setMembernum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "membernum") {
			protected Log create() {
				return new LogInt(this, membernum) {
					public void rollback() { membernum = _xdb_saved; }
				};
			}
		});
		membernum = _v_;
	}

	@Override
	public void setCamp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "camp") {
			protected Log create() {
				return new LogInt(this, camp) {
					public void rollback() { camp = _xdb_saved; }
				};
			}
		});
		camp = _v_;
	}

	@Override
	public void setFactionmoney(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionmoney") {
			protected Log create() {
				return new LogInt(this, factionmoney) {
					public void rollback() { factionmoney = _xdb_saved; }
				};
			}
		});
		factionmoney = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionRankRecord _o_ = null;
		// Accepts a bean or a Const, which is unwrapped to its bean. A Data with identical values
		// is not equal to a bean, and Data.equals likewise rejects beans.
		if (_o1_ instanceof FactionRankRecord) _o_ = (FactionRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.rank != _o_.rank) return false;
		if (this.factionid != _o_.factionid) return false;
		if (this.factionkey != _o_.factionkey) return false;
		if (!this.factionname.equals(_o_.factionname)) return false;
		if (!this.mastername.equals(_o_.mastername)) return false;
		if (this.level != _o_.level) return false;
		if (this.buildlevel != _o_.buildlevel) return false;
		if (this.membernum != _o_.membernum) return false;
		if (this.camp != _o_.camp) return false;
		if (this.factionmoney != _o_.factionmoney) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums all fields with int wraparound. The long factionkey is added through +=, which
		// narrows the sum back to int, so only the key's low 32 bits count: a key of 4294967297
		// contributes the same as 1. The sum ignores order, so two records with two int fields
		// swapped hash alike.
		int _h_ = 0;
		_h_ += this.rank;
		_h_ += this.factionid;
		_h_ += this.factionkey;
		_h_ += this.factionname.hashCode();
		_h_ += this.mastername.hashCode();
		_h_ += this.level;
		_h_ += this.buildlevel;
		_h_ += this.membernum;
		_h_ += this.camp;
		_h_ += this.factionmoney;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces a parenthesised, comma-separated list in marshal order with the names
		// single-quoted. For example, rank 1, id 2, key 3, names A and B, then 4, 5, 6, 7, 8 gives
		// (1,2,3,'A','B',4,5,6,7,8).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(factionid).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append("'").append(factionname).append("'").append(",");
		_sb_.append("'").append(mastername).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(buildlevel).append(",");
		_sb_.append(membernum).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(factionmoney);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener per field, using the same names the setters give their
		// LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("factionid"));
		lb.add(new ListenableChanged().setVarName("factionkey"));
		lb.add(new ListenableChanged().setVarName("factionname"));
		lb.add(new ListenableChanged().setVarName("mastername"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("buildlevel"));
		lb.add(new ListenableChanged().setVarName("membernum"));
		lb.add(new ListenableChanged().setVarName("camp"));
		lb.add(new ListenableChanged().setVarName("factionmoney"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the outer fields live; every setter,
	 * unmarshal and the two reset methods throw UnsupportedOperationException; conversions,
	 * marshal, equals, hashCode and toString delegate to the bean.
	 */
	private class Const implements xbean.FactionRankRecord {

		/**
		 * Returns the wrapped bean. The copy constructors, equals and PoolData.newData use it to
		 * treat a Const as that bean.
		 */
		FactionRankRecord nThis() {
			return FactionRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionRankRecord copy() {
			return FactionRankRecord.this.copy();
		}

		@Override
		public xbean.FactionRankRecord toPoolData() {
			return FactionRankRecord.this.toPoolData();
		}

		@Override
		public xbean.FactionRankRecord toData() {
			return FactionRankRecord.this.toData();
		}

		@Override
		public xbean.FactionRankRecord toBean() {
			return FactionRankRecord.this.toBean();
		}

		@Override
		public xbean.FactionRankRecord toDataIf() {
			return FactionRankRecord.this.toDataIf();
		}

		@Override
		public xbean.FactionRankRecord toBeanIf() {
			return FactionRankRecord.this.toBeanIf();
		}

		@Override
		public int getRank() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.rank;
		}

		@Override
		public int getFactionid() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.factionid;
		}

		@Override
		public long getFactionkey() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.factionkey;
		}

		@Override
		public String getFactionname() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.factionname;
		}

		@Override
		public Octets getFactionnameOctets() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.getFactionnameOctets();
		}

		@Override
		public String getMastername() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.mastername;
		}

		@Override
		public Octets getMasternameOctets() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.getMasternameOctets();
		}

		@Override
		public int getLevel() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.level;
		}

		@Override
		public int getBuildlevel() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.buildlevel;
		}

		@Override
		public int getMembernum() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.membernum;
		}

		@Override
		public int getCamp() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.camp;
		}

		@Override
		public int getFactionmoney() {
			_xdb_verify_unsafe_();
			return FactionRankRecord.this.factionmoney;
		}

		/**
		 * All setters refuse, so code holding only the Const cannot change the bean through it.
		 */
		@Override
		public void setRank(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionkey(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionname(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionnameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMastername(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMasternameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBuildlevel(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMembernum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCamp(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionmoney(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already its own read-only view, so it returns itself instead of wrapping
		 * again.
		 */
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
			return FactionRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream arg0) {
			// Marshalling delegates, so a Const writes exactly the bean's bytes, while unmarshal
			// into it is refused.
			return FactionRankRecord.this.marshal(arg0);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Bean xdbParent() {
			return FactionRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionRankRecord.this.xdbManaged();
		}

		@SuppressWarnings("deprecation")
		public String xdbVarname() {
			return FactionRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionRankRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegates, so a Const equals its bean and any other bean or Const with the same
			// values.
			return FactionRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionRankRecord.this.toString();
		}

	}

	/**
	 * Detached value holder with the same ten fields. It has no parent, no logging and no
	 * verification calls, so its setters simply assign. The xdb* queries and toConst throw, and
	 * conversion to a bean constructs a new parentless FactionRankRecord.
	 */
	public static class Data implements xbean.FactionRankRecord {
		protected int rank;
		protected int factionid;
		protected long factionkey;
		protected String factionname;
		protected String mastername;
		protected int level;
		protected int buildlevel;
		protected int membernum;
		protected int camp;
		protected int factionmoney;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Data() {
			// Starts with empty names, matching the bean, so equals and hashCode can call methods
			// on both strings.
			this.factionname = "";
			this.mastername = "";
		}

		Data(xbean.FactionRankRecord _o1_) {
			// Same dispatch as the bean's copy constructor. The constructor is package-private, so
			// outside code obtains a Data through toData, copy or PoolData.newData.
			if (_o1_ instanceof FactionRankRecord) assign((FactionRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionRankRecord _o_) {
			this.rank = _o_.rank;
			this.factionid = _o_.factionid;
			this.factionkey = _o_.factionkey;
			this.factionname = _o_.factionname;
			this.mastername = _o_.mastername;
			this.level = _o_.level;
			this.buildlevel = _o_.buildlevel;
			this.membernum = _o_.membernum;
			this.camp = _o_.camp;
			this.factionmoney = _o_.factionmoney;
		}

		private void assign(Data _o_) {
			this.rank = _o_.rank;
			this.factionid = _o_.factionid;
			this.factionkey = _o_.factionkey;
			this.factionname = _o_.factionname;
			this.mastername = _o_.mastername;
			this.level = _o_.level;
			this.buildlevel = _o_.buildlevel;
			this.membernum = _o_.membernum;
			this.camp = _o_.camp;
			this.factionmoney = _o_.factionmoney;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// The same layout as the bean's marshal, so either form can read what the other wrote.
			_os_.marshal((short)10);
			_os_.marshal((short)8193); _os_.marshal(this.rank);
			_os_.marshal((short)8194); _os_.marshal(this.factionid);
			_os_.marshal((short)10243); _os_.marshal(this.factionkey);
			_os_.marshal((short)18436); _os_.marshal(this.factionname, "UTF-16LE");
			_os_.marshal((short)18437); _os_.marshal(this.mastername, "UTF-16LE");
			_os_.marshal((short)8198); _os_.marshal(this.level);
			_os_.marshal((short)8199); _os_.marshal(this.buildlevel);
			_os_.marshal((short)8200); _os_.marshal(this.membernum);
			_os_.marshal((short)8201); _os_.marshal(this.camp);
			_os_.marshal((short)8202); _os_.marshal(this.factionmoney);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Decodes exactly as the bean's unmarshal does, minus the verification call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 8193: { this.rank = _os_.unmarshal_int(); break; }
				case 8194: { this.factionid = _os_.unmarshal_int(); break; }
				case 10243: { this.factionkey = _os_.unmarshal_long(); break; }
				case 18436: { this.factionname = _os_.unmarshal_String("UTF-16LE"); break; }
				case 18437: { this.mastername = _os_.unmarshal_String("UTF-16LE"); break; }
				case 8198: { this.level = _os_.unmarshal_int(); break; }
				case 8199: { this.buildlevel = _os_.unmarshal_int(); break; }
				case 8200: { this.membernum = _os_.unmarshal_int(); break; }
				case 8201: { this.camp = _os_.unmarshal_int(); break; }
				case 8202: { this.factionmoney = _os_.unmarshal_int(); break; }
				default: { XBean.skipUnknownField(_tid_, _os_); break; }
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionRankRecord toBean() {
			// The bean built here has no parent or variable name.
			return new FactionRankRecord(this, null, null);
		}

		@Override
		public xbean.FactionRankRecord toDataIf() {
			// Already a Data, so returns itself; toBeanIf, by contrast, always builds a new bean.
			return this;
		}

		@Override
		public xbean.FactionRankRecord toBeanIf() {
			return new FactionRankRecord(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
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
		public int getFactionid() {
			return factionid;
		}

		@Override
		public long getFactionkey() {
			return factionkey;
		}

		@Override
		public String getFactionname() {
			return factionname;
		}

		@Override
		public Octets getFactionnameOctets() {
			return Octets.wrap(getFactionname(), "UTF-16LE");
		}

		@Override
		public String getMastername() {
			return mastername;
		}

		@Override
		public Octets getMasternameOctets() {
			return Octets.wrap(getMastername(), "UTF-16LE");
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public int getBuildlevel() {
			return buildlevel;
		}

		@Override
		public int getMembernum() {
			return membernum;
		}

		@Override
		public int getCamp() {
			return camp;
		}

		@Override
		public int getFactionmoney() {
			return factionmoney;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		@Override
		public void setFactionid(int _v_) {
			factionid = _v_;
		}

		@Override
		public void setFactionkey(long _v_) {
			factionkey = _v_;
		}

		@Override
		public void setFactionname(String _v_) {
			// Same null rule as the bean setter, but with nothing logged, so there is nothing to
			// roll back.
			if (null == _v_)
				throw new NullPointerException();
			factionname = _v_;
		}

		@Override
		public void setFactionnameOctets(Octets _v_) {
			setFactionname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setMastername(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			mastername = _v_;
		}

		@Override
		public void setMasternameOctets(Octets _v_) {
			setMastername(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setBuildlevel(int _v_) {
			buildlevel = _v_;
		}

		@Override
		public void setMembernum(int _v_) {
			membernum = _v_;
		}

		@Override
		public void setCamp(int _v_) {
			camp = _v_;
		}

		@Override
		public void setFactionmoney(int _v_) {
			factionmoney = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, which includes PoolData as a subclass; beans and
			// Const views never are.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.rank != _o_.rank) return false;
				if (this.factionid != _o_.factionid) return false;
				if (this.factionkey != _o_.factionkey) return false;
				if (!this.factionname.equals(_o_.factionname)) return false;
				if (!this.mastername.equals(_o_.mastername)) return false;
				if (this.level != _o_.level) return false;
				if (this.buildlevel != _o_.buildlevel) return false;
				if (this.membernum != _o_.membernum) return false;
				if (this.camp != _o_.camp) return false;
				if (this.factionmoney != _o_.factionmoney) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// The same wraparound sum as the bean's hashCode, so a Data and a bean with equal
			// values hash alike even though equals between them is false.
			int _h_ = 0;
			_h_ += this.rank;
			_h_ += this.factionid;
			_h_ += this.factionkey;
			_h_ += this.factionname.hashCode();
			_h_ += this.mastername.hashCode();
			_h_ += this.level;
			_h_ += this.buildlevel;
			_h_ += this.membernum;
			_h_ += this.camp;
			_h_ += this.factionmoney;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank).append(",");
			_sb_.append(factionid).append(",");
			_sb_.append(factionkey).append(",");
			_sb_.append("'").append(factionname).append("'").append(",");
			_sb_.append("'").append(mastername).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(buildlevel).append(",");
			_sb_.append(membernum).append(",");
			_sb_.append(camp).append(",");
			_sb_.append(factionmoney);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances reused through dataPool. newData fills an instance taken from the pool, and
	 * _reset_unsafe_add_ passes it back.
	 */
	public final static class PoolData extends Data {
		public PoolData() {
		}

		/**
		 * One static pool shared by all callers. Its factory builds PoolData objects, which lets
		 * newData cast the result of get().
		 */
		public static BeanPool<xbean.FactionRankRecord> dataPool = new BeanPool<xbean.FactionRankRecord>() {
			@Override protected xbean.FactionRankRecord newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.FactionRankRecord bean) {
			// Takes an object from the pool before checking for null, then copies all ten fields
			// from the bean, Data or Const source. Inside a transaction the result is also passed
			// to Procedure.paddData; outside one it is simply returned.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FactionRankRecord) data.assign((FactionRankRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to dataPool for reuse.
		 */
		@Override public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		/**
		 * Clears only the strings; numeric fields stay as they were, and the next newData
		 * overwrites every field anyway.
		 */
		@Override public void _reset_unsafe_() {
			this.factionname = "";
			this.mastername = "";
		}

		/**
		 * The same field copy as Data's assign; newData calls these on the pooled object.
		 */
		private void assign(FactionRankRecord _o_) {
			this.rank = _o_.rank;
			this.factionid = _o_.factionid;
			this.factionkey = _o_.factionkey;
			this.factionname = _o_.factionname;
			this.mastername = _o_.mastername;
			this.level = _o_.level;
			this.buildlevel = _o_.buildlevel;
			this.membernum = _o_.membernum;
			this.camp = _o_.camp;
			this.factionmoney = _o_.factionmoney;
		}

		private void assign(Data _o_) {
			this.rank = _o_.rank;
			this.factionid = _o_.factionid;
			this.factionkey = _o_.factionkey;
			this.factionname = _o_.factionname;
			this.mastername = _o_.mastername;
			this.level = _o_.level;
			this.buildlevel = _o_.buildlevel;
			this.membernum = _o_.membernum;
			this.camp = _o_.camp;
			this.factionmoney = _o_.factionmoney;
		}

		/**
		 * Copies into another pooled object, so the copy also comes from dataPool and is passed to
		 * Procedure.paddData when a transaction is active.
		 */
		@Override public xbean.FactionRankRecord copy() {
			return newData(this);
		}

	}

}
