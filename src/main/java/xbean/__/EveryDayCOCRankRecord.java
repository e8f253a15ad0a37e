/*
 * Holds one ranking entry (rank, role id, role name, school, score) in three forms: a managed xdb
 * bean whose setters record rollback logs, a read-only Const view over that same bean's fields,
 * and a detached Data copy, with PoolData reusing Data instances from a shared pool. Conversion
 * methods (copy, toData, toBean, toConst, toPoolData) move values between the forms through the
 * assign overloads, which copy the five fields one by one. marshal writes a field count followed
 * by tag and value pairs, and unmarshal reads those pairs back by tag. Every bean method that
 * reads or writes a field calls _xdb_verify_unsafe_ first.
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

public final class EveryDayCOCRankRecord extends XBean implements xbean.EveryDayCOCRankRecord {
	protected int rank;
	protected long roleid;
	/**
	 * Kept non-null: every constructor and reset sets it to "", and the setters throw on null, so
	 * equals and hashCode can call methods on it directly.
	 */
	protected String rolename;
	protected int school;
	protected int score;

	@Override
    public void _reset_unsafe_add_() {
	}

	@Override
    public void _reset_unsafe_() {
		// Only rolename is reset here; the numeric fields keep whatever values they held.
		rolename = "";
	}

	/**
	 * The int argument is never read; the constructor only passes parent and variable name to
	 * XBean and gives rolename its non-null default.
	 */
	EveryDayCOCRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public EveryDayCOCRankRecord() {
		this(0, null, null);
	}

	public EveryDayCOCRankRecord(EveryDayCOCRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses an assign overload by runtime type, and a Const is unwrapped to the bean it views.
	 * Any other implementation, or null (instanceof is false for null), ends in
	 * UnsupportedOperationException.
	 */
	EveryDayCOCRankRecord(xbean.EveryDayCOCRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof EveryDayCOCRankRecord) assign((EveryDayCOCRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(EveryDayCOCRankRecord _o_) {
		// Verifies the source bean rather than this one, because the source is the object being
		// read. The rolename reference is shared rather than copied, which is harmless because
		// Java strings are immutable.
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		school = _o_.school;
		score = _o_.score;
	}

	private void assign(Data _o_) {
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		school = _o_.school;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow and must stay equal to the
		// count of tag and value pairs written below, since unmarshal loops exactly that many
		// times.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(rank);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)18435);
		// The name is written as UTF-16LE; unmarshal and the Octets accessors use the same
		// charset, so all of them must change together.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(school);
		_os_.marshal((short)8197);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag and value pairs as the leading count says, so pairs may arrive in any
		// order. A field whose tag never appears keeps its current value.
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
				score = _os_.unmarshal_int();
				break;
			}
			default:
				// Unknown tags go to skipUnknownField instead of failing the loop, which lets a
				// stream that carries extra fields still be read.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.EveryDayCOCRankRecord copy() {
		_xdb_verify_unsafe_();
		// copy and toBean both build a new unmanaged bean with no parent or variable name, which
		// is unlike toBeanIf, whose result is this same instance.
		return new EveryDayCOCRankRecord(this);
	}

	@Override
	public xbean.EveryDayCOCRankRecord toPoolData() {
		// Unlike toData, this draws a pooled instance, and if a transaction is active it is also
		// handed to Procedure.paddData (see PoolData.newData).
		return PoolData.newData(this);
	}

	@Override
	public xbean.EveryDayCOCRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EveryDayCOCRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new EveryDayCOCRankRecord(this);
	}

	@Override
	public xbean.EveryDayCOCRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EveryDayCOCRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new Const over this bean, so the view reflects later changes made
		// through the bean's setters.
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
		// Encodes the current name into a new Octets as UTF-16LE, the same charset marshal uses.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// Logs.logIf runs before the assignment so that the LogInt built by create() captures the
		// old rank as _xdb_saved, and rollback writes that value back. Assigning first would save
		// the new value and make rollback a no-op.
		Logs.logIf(new LogKey(this, "rank") { protected Log create() { return new LogInt(this, rank) { public void rollback() { rank = _xdb_saved; }}; }});
		rank = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// Same log-before-write order as setRank; LogLong keeps the previous role id for rollback.
		Logs.logIf(new LogKey(this, "roleid") { protected Log create() { return new LogLong(this, roleid) { public void rollback() { roleid = _xdb_saved; }}; }});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// Rejecting null here keeps the non-null rule that equals, hashCode and marshal depend on,
		// and it happens before any log entry is made.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") { protected Log create() { return new LogString(this, rolename) { public void rollback() { rolename = _xdb_saved; }}; }});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes with UTF-16LE and then goes through setRolename, so the null check and rollback
		// log still apply.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "school") { protected Log create() { return new LogInt(this, school) { public void rollback() { school = _xdb_saved; }}; }});
		school = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") { protected Log create() { return new LogInt(this, score) { public void rollback() { score = _xdb_saved; }}; }});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		EveryDayCOCRankRecord _o_ = null;
		// Accepts either a bean or a Const (compared through the bean it wraps); a Data with equal
		// fields returns false here.
		if (_o1_ instanceof EveryDayCOCRankRecord) _o_ = (EveryDayCOCRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (rank != _o_.rank) return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (school != _o_.school) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rank;
		// The cast keeps only the low 32 bits, so a role id of 4294967297 adds 1.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += school;
		_h_ += score;
		// A plain sum: rank 3, roleid 10, rolename "a" (hash 97), school 2, score 100 give 212.
		// Values that sum to the same total collide, and int overflow simply wraps.
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		// For rank 1, roleid 42, rolename "abc", school 3, score 500 this yields
		// (1,42,'abc',3,500).
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(school).append(",");
		_sb_.append(score).append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field under the same names the setters pass to LogKey;
	 * those names must stay in step.
	 */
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
	 * A read-only view that shares the outer bean's fields. Getters read them live, conversions
	 * and serialization delegate to the outer bean, and every mutator or unmarshal throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.EveryDayCOCRankRecord {
		EveryDayCOCRankRecord nThis() {
			return EveryDayCOCRankRecord.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public xbean.EveryDayCOCRankRecord copy() {
			return EveryDayCOCRankRecord.this.copy();
		}

		@Override
		public xbean.EveryDayCOCRankRecord toPoolData() {
			return EveryDayCOCRankRecord.this.toPoolData();
		}

		@Override
		public xbean.EveryDayCOCRankRecord toData() {
			return EveryDayCOCRankRecord.this.toData();
		}

		@Override
		public xbean.EveryDayCOCRankRecord toBean() {
			return EveryDayCOCRankRecord.this.toBean();
		}

		@Override
		public xbean.EveryDayCOCRankRecord toDataIf() {
			return EveryDayCOCRankRecord.this.toDataIf();
		}

		@Override
		public xbean.EveryDayCOCRankRecord toBeanIf() {
			return EveryDayCOCRankRecord.this.toBeanIf();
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
			// Delegates so the encoding matches the outer bean's getRolenameOctets exactly.
			return EveryDayCOCRankRecord.this.getRolenameOctets();
		}

		@Override
		public int getSchool() {
			_xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getScore() {
			_xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setRank(int _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		@Override
		public void setRoleid(long _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		@Override
		public void setRolename(String _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		@Override
		public void setRolenameOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		@Override
		public void setSchool(int _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		@Override
		public void setScore(int _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of wrapping again.
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return EveryDayCOCRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return EveryDayCOCRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return EveryDayCOCRankRecord.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return EveryDayCOCRankRecord.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return EveryDayCOCRankRecord.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return EveryDayCOCRankRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return EveryDayCOCRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return EveryDayCOCRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return EveryDayCOCRankRecord.this.toString();
		}
	}

	/**
	 * A plain holder with no parent, logging or verify calls, produced by toData and usable
	 * outside a transaction. The xdb ownership methods throw because such a copy is not attached
	 * to any parent.
	 */
	public static class Data implements xbean.EveryDayCOCRankRecord {
		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int school;
		protected int score;

		@Override
        public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
        public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		/**
		 * Starts rolename at "" so the non-null rule holds before any assign or unmarshal.
		 */
		public Data() {
			rolename = "";
		}

		/**
		 * Uses the same type dispatch as the bean's copying constructor; a null or foreign
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.EveryDayCOCRankRecord _o1_) {
			if (_o1_ instanceof EveryDayCOCRankRecord) assign((EveryDayCOCRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(EveryDayCOCRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Must produce the same layout as the bean's marshal, so a Data and a bean with equal
			// fields serialize identically.
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(rank);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)18435);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(school);
			_os_.marshal((short)8197);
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
					score = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.EveryDayCOCRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.EveryDayCOCRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.EveryDayCOCRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.EveryDayCOCRankRecord toBean() {
			// Builds an unmanaged bean (null parent and variable name) from this copy. toBeanIf
			// does the same, while toDataIf returns this.
			return new EveryDayCOCRankRecord(this, null, null);
		}

		@Override
		public xbean.EveryDayCOCRankRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.EveryDayCOCRankRecord toBeanIf() {
			return new EveryDayCOCRankRecord(this, null, null);
		}

		@Override
		public boolean xdbManaged() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public Bean xdbParent() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public String xdbVarname() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public Long xdbObjId() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public Bean toConst() { throw new java.lang.UnsupportedOperationException(); }

		@Override
		public boolean isConst() { return false; }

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
		public int getScore() {
			return score;
		}

		@Override
		public void setRank(int _v_) {
			// Setters here write directly with no rollback log, so changes to a Data are not
			// undone by a transaction rollback.
			rank = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setRolename(String _v_) {
			// Keeps the same non-null rule as the bean, since equals and hashCode call rolename
			// methods.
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
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can compare equal, so a Data is never equal to a bean through this
			// method even with the same fields.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (rank != _o_.rank) return false;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (school != _o_.school) return false;
			if (score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank;
			// Same summing scheme as the bean, so a Data and a bean with equal fields get equal
			// hash codes.
			_h_ += (int)roleid;
			_h_ += rolename.hashCode();
			_h_ += school;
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
			_sb_.append(score).append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * One static pool shared by every PoolData; its factory creates a fresh PoolData whenever
		 * the pool supplies no instance to reuse.
		 */
		public static BeanPool<xbean.EveryDayCOCRankRecord> dataPool
				= new BeanPool<xbean.EveryDayCOCRankRecord>() { @Override protected xbean.EveryDayCOCRankRecord newBean() { return new PoolData(); }};
		public static PoolData newData(xbean.EveryDayCOCRankRecord bean) {
			// The instance is taken from the pool before the null check, so a null argument throws
			// after the get has already happened.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof EveryDayCOCRankRecord) data.assign((EveryDayCOCRankRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is only returned. Inside one, it is also passed
			// to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// As with the bean, only rolename is restored; the numbers stay until the next assign
			// overwrites all five fields.
			rolename = "";
		}

		/**
		 * A private copy of Data's assign, because Data's version is private and cannot be called
		 * here; newData depends on these overloads.
		 */
		private void assign(EveryDayCOCRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			score = _o_.score;
		}

		@Override
		public xbean.EveryDayCOCRankRecord copy() {
			// Overrides Data.copy so copies of pooled data also come from the pool and join the
			// current transaction when one is active.
			return newData(this);
		}
	}
}
