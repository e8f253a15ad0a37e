/*
 * Holds a role id, a role name and a score in four forms. The managed bean runs
 * _xdb_verify_unsafe_ on each access, and its setters record the old value so it can be rolled
 * back. The read-only Const view wraps one bean instance. The plain Data copy does no logging, and
 * the PoolData subclass takes its instances from a shared BeanPool. The assign overloads move the
 * three fields between the forms, choosing by runtime type; any other implementation gets
 * UnsupportedOperationException. The bean and Data write the same tagged layout in marshal and
 * read it back in unmarshal.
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

public final class FestivalRankRecord extends XBean implements xbean.FestivalRankRecord {
	protected long roleid;
	protected String rolename;
	protected int score;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only rolename is put back to the empty string; roleid and score keep their current values.
	 */
	public void _reset_unsafe_() {
		this.rolename = "";
	}

	/**
	 * Bound to the enclosing bean, so reads return its live fields. Reads still run the enclosing
	 * verification; setters and unmarshal verify and then always throw.
	 */
	private class Const implements xbean.FestivalRankRecord {

		/**
		 * Lets assign and equals reach the wrapped bean's fields when they are handed a Const.
		 */
		FestivalRankRecord nThis() {
			return FestivalRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FestivalRankRecord copy() {
			return FestivalRankRecord.this.copy();
		}

		@Override
		public xbean.FestivalRankRecord toPoolData() {
			return FestivalRankRecord.this.toPoolData();
		}

		@Override
		public xbean.FestivalRankRecord toData() {
			return FestivalRankRecord.this.toData();
		}

		@Override
		public xbean.FestivalRankRecord toBean() {
			return FestivalRankRecord.this.toBean();
		}

		@Override
		public xbean.FestivalRankRecord toDataIf() {
			return FestivalRankRecord.this.toDataIf();
		}

		@Override
		public xbean.FestivalRankRecord toBeanIf() {
			return FestivalRankRecord.this.toBeanIf();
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
			return FestivalRankRecord.this.getRolenameOctets();
		}

		@Override
		public int getScore() {
			_xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setRoleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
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
			return FestivalRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FestivalRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FestivalRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FestivalRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return FestivalRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FestivalRankRecord.this.xdbObjId();
		}

		/**
		 * Delegating makes a Const compare, hash and print exactly as the bean it wraps.
		 */
		@Override
		public boolean equals(Object obj) {
			return FestivalRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FestivalRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return FestivalRankRecord.this.toString();
		}

	}

	/**
	 * Detached snapshot with no parent: no verification and no rollback logging, and the xdb
	 * parent, name and id queries throw.
	 */
	public static class Data implements xbean.FestivalRankRecord {
		protected long roleid;
		protected String rolename;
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
		 * A null argument matches no branch and ends in UnsupportedOperationException.
		 */
		Data(xbean.FestivalRankRecord _o1_) {
			if (_o1_ instanceof FestivalRankRecord) assign((FestivalRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FestivalRankRecord _o_) {
			roleid = _o_.roleid;
			// Strings are immutable, so sharing the rolename reference still leaves the copy
			// independent of the source.
			rolename = _o_.rolename;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Layout is a short field count of 3, then one short tag before each value. rolename
			// is written as UTF-16LE, which unmarshal and the octets accessors also use.
			_os_.marshal((short)3);
			_os_.marshal((short)10242); _os_.marshal(roleid);
			_os_.marshal((short)18435); _os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8197); _os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Loops once per count read from the stream and dispatches on each tag. Unknown tags
			// are skipped through skipUnknownField. A field that is absent keeps its current
			// value: a count of 1 with only the score tag changes score and leaves roleid and
			// rolename as they were.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10242: roleid = _os_.unmarshal_long();
				break;
				case 18435: rolename = _os_.unmarshal_String("UTF-16LE");
				break;
				case 8197: score = _os_.unmarshal_int();
				break;
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FestivalRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.FestivalRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FestivalRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.FestivalRankRecord toBean() {
			// Builds a new bean with null parent and null variable name, so it belongs to no
			// container.
			return new FestivalRankRecord(this, null, null);
		}
	
		@Override
		public xbean.FestivalRankRecord toDataIf() {
			// Unlike toData, returns this object itself rather than a copy.
			return this;
		}

		@Override
		public xbean.FestivalRankRecord toBeanIf() {
			return new FestivalRankRecord(this, null, null);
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
		public String getRolename() {
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		/**
		 * Rejecting null keeps rolename non-null, which equals and hashCode depend on without
		 * checking.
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
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its PoolData subclass can match, so a bean holding the same values is
			// not equal to a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (score != _o_.score) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Sums the parts, which may overflow and wrap; the long cast keeps only the low 32
			// bits of roleid. Example: roleid 5, rolename "" (hash 0), score 7 gives 12.
			int _h_ = 0;
			_h_ += (int)roleid;
			_h_ += rolename.hashCode();
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			// Produces text of the form (5,'abc',7).
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {

		/**
		 * Shared pool that makes a new PoolData whenever it needs another instance.
		 */
		public static BeanPool<xbean.FestivalRankRecord> dataPool = new BeanPool<xbean.FestivalRankRecord>() {
			@Override
			protected xbean.FestivalRankRecord newBean() {
				return new PoolData();
			}
		};

		

		/**
		 * Takes an instance from the pool and overwrites all three fields from the source,
		 * choosing by runtime type. Procedure.paddData is called only when a transaction is
		 * current.
		 */
		public static PoolData newData(xbean.FestivalRankRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FestivalRankRecord) data.assign((FestivalRankRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool instead of clearing it here.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// As in the bean, only rolename is cleared.
			this.rolename = "";
		}


		
		/**
		 * newData calls these on the pooled instance to fill it.
		 */
		private void assign(FestivalRankRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			score = _o_.score;
		}

		@Override
		public xbean.FestivalRankRecord copy() {
			// Copying a pooled object yields another pooled object, not a plain Data.
			return newData(this);
		}

	}

	/**
	 * The unused int only tells this signature apart from the copy constructor; parent and
	 * variable name go to XBean.
	 */
	FestivalRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public FestivalRankRecord() {
		this(0, null, null);
	}

	public FestivalRankRecord(FestivalRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * A null argument reaches the final branch and throws UnsupportedOperationException.
	 */
	FestivalRankRecord(xbean.FestivalRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FestivalRankRecord) assign((FestivalRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FestivalRankRecord _o_) {
		// The source bean is verified as well, not just the bean being built.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		score = _o_.score;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Same layout as Data.marshal, so either form can read what the other wrote.
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)10242); _os_.marshal(roleid);
		_os_.marshal((short)18435); _os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8197); _os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10242: roleid = _os_.unmarshal_long();
			break;
			case 18435: rolename = _os_.unmarshal_String("UTF-16LE");
			break;
			case 8197: score = _os_.unmarshal_int();
			break;
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FestivalRankRecord copy() {
		_xdb_verify_unsafe_();
		// The result is detached, with null parent and variable name.
		return new FestivalRankRecord(this);
	}

	@Override
	public xbean.FestivalRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FestivalRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FestivalRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new FestivalRankRecord(this);
	}
	
	@Override
	public xbean.FestivalRankRecord toDataIf() {
		// Opposite of Data: the bean copies for toDataIf and returns itself for toBeanIf.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FestivalRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const wrapper, and every wrapper shares this bean's state.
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

	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is keyed on this bean and the field name, and create captures the current
		// value before the assignment below. Assigning first would save the new value, and
		// rollback would then restore the wrong one.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() { return new LogLong(this, roleid) {
				public void rollback() { roleid = _xdb_saved; }
			};
		} });
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// The null check runs before anything is logged, so a rejected call leaves no log entry.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() { return new LogString(this, rolename) {
				public void rollback() { rolename = _xdb_saved; }
			};
		} });
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Goes through setRolename so the null check and rollback logging still apply.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() { return new LogInt(this, score) {
				public void rollback() { score = _xdb_saved; }
			};
		} });
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts a bean or a Const wrapping one; a Data never compares equal here.
		FestivalRankRecord _o_ = null;
		if (_o1_ instanceof FestivalRankRecord) _o_ = (FestivalRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Same formula as Data.hashCode, so equal values hash alike in both forms even though they
		// are not equal to each other.
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one change entry per field, named the same as the LogKey names used in the setters.
		ListenableBean lb = new ListenableBean(); 
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

}
