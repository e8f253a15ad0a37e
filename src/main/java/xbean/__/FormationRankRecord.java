/*
 * Holds one ranking entry of five fields (rank, role id, role name, school, score) in three forms
 * that share the xbean.FormationRankRecord interface. The outer managed bean's setters record undo
 * logs so a transaction can roll them back. The Const view reads through to its enclosing bean and
 * rejects writes. Data is a plain detached copy without logging, and PoolData extends it with
 * instances taken from a shared BeanPool. The conversion methods (copy, toData, toBean, toConst,
 * toPoolData) move the same five values between forms, and the bean and Data use the same tagged
 * binary layout.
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

public final class FormationRankRecord extends XBean implements xbean.FormationRankRecord
{
	protected int rank;
	protected long roleid;
	protected String rolename;
	protected int school;
	protected int score;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		rolename = "";
	}

	/**
	 * The int parameter is ignored. rolename starts as the empty string, not null, so equals,
	 * hashCode and marshal can call methods on it without a null check.
	 */
	FormationRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	/**
	 * Creates a detached record with every number zero and an empty name.
	 */
	public FormationRankRecord() {
		this(0, null, null);
	}

	/**
	 * The copy has no parent or variable name, even when the source has them.
	 */
	public FormationRankRecord(FormationRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is unwrapped to its enclosing bean first. Any
	 * other implementation of the interface is rejected with UnsupportedOperationException.
	 */
	FormationRankRecord(xbean.FormationRankRecord _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof FormationRankRecord) assign((FormationRankRecord)_o_);
		else if (_o_ instanceof FormationRankRecord.Data) assign((FormationRankRecord.Data)_o_);
		else if (_o_ instanceof FormationRankRecord.Const) assign(((FormationRankRecord.Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's verification before reading its fields. The rolename reference is
	 * shared, which is harmless because Strings are immutable.
	 */
	private void assign(FormationRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		school = _o_.school;
		score = _o_.score;
	}

	private void assign(FormationRankRecord.Data _o_) {
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		school = _o_.school;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Writes a field count of 5, then each field as a short tag followed by its value, with
		// rolename encoded as UTF-16LE. Every tag written here must match a case in both unmarshal
		// methods, or that field is not read back.
		_xdb_verify_unsafe_();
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
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow, and a count of zero or
		// less reads nothing. Fields may arrive in any order, and a field whose tag is absent
		// keeps its current value.
		for (int i = _os_.unmarshal_short(); i > 0; --i) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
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
			default: {
				// Any tag not listed above is handed, with the stream, to skipUnknownField instead
				// of ending the loop.
				skipUnknownField(_t_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.FormationRankRecord copy() {
		_xdb_verify_unsafe_();
		return new FormationRankRecord(this);
	}

	/**
	 * Takes an instance from the shared pool instead of allocating one, then fills it from this
	 * bean.
	 */
	public xbean.FormationRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.FormationRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FormationRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new FormationRankRecord(this);
	}

	/**
	 * This object is a bean, not a Data, so the result is always a new detached copy.
	 */
	public xbean.FormationRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying, and changes made through the result
	 * change this record.
	 */
	public xbean.FormationRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const over this same bean, so later changes to the bean show through
	 * the view.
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
		// Uses UTF-16LE, the same encoding marshal uses for this field.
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
		// The undo log is registered under this bean and the field name before the assignment, so
		// the value it saves is the one held before this call. Its rollback writes that value
		// back.
		Logs.logIf(new LogKey(this, "rank") {
			@Override
			protected Log create() {
				return new LogInt(this, rank) {
					@Override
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
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// A null name is rejected before any log is made, which keeps rolename non-null for
		// equals, hashCode and toString.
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
		// Decodes the bytes as UTF-16LE and goes through setRolename, so the change is logged and
		// a null result is rejected there.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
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
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			@Override
			protected Log create() {
				return new LogInt(this, score) {
					@Override
					public void rollback() { score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts another bean or a Const view, which is compared through its enclosing bean. A
		// Data holding the same values is not equal to a bean.
		FormationRankRecord _o_ = null;
		if (_o1_ instanceof FormationRankRecord) _o_ = (FormationRankRecord)_o1_;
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
		// Sums the fields and keeps only the low 32 bits of roleid; int overflow wraps. For
		// example, rank 1, roleid 4294967301, an empty name, school 2 and score 3 give 1 + 5 + 0 +
		// 2 + 3 = 11.
		int _h_ = 0;
		_h_ += rank;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += school;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces (rank,roleid,'rolename',school,score), for example (1,42,'abc',2,3).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(school).append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one change entry for each field, using the same names the setters pass to LogKey.
		ListenableBean _lb_ = new ListenableBean();
		_lb_.add(new ListenableChanged().setVarName("rank"));
		_lb_.add(new ListenableChanged().setVarName("roleid"));
		_lb_.add(new ListenableChanged().setVarName("rolename"));
		_lb_.add(new ListenableChanged().setVarName("school"));
		_lb_.add(new ListenableChanged().setVarName("score"));
		return _lb_;
	}

	/**
	 * A read-only view bound to its enclosing bean. Getters read the outer fields directly, while
	 * conversions and marshal delegate outward. Every mutator, including unmarshal and both
	 * resets, throws UnsupportedOperationException.
	 */
	private class Const implements xbean.FormationRankRecord {
		FormationRankRecord nThis() {
			return FormationRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FormationRankRecord copy() {
			return FormationRankRecord.this.copy();
		}

		@Override
		public xbean.FormationRankRecord toPoolData() {
			return FormationRankRecord.this.toPoolData();
		}

		@Override
		public xbean.FormationRankRecord toData() {
			return FormationRankRecord.this.toData();
		}

		@Override
		public xbean.FormationRankRecord toBean() {
			return FormationRankRecord.this.toBean();
		}

		@Override
		public xbean.FormationRankRecord toDataIf() {
			return FormationRankRecord.this.toDataIf();
		}

		@Override
		public xbean.FormationRankRecord toBeanIf() {
			return FormationRankRecord.this.toBeanIf();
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
			return FormationRankRecord.this.getRolenameOctets();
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
			throw new UnsupportedOperationException();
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
		public void setSchool(int _v_) {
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
			return FormationRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FormationRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FormationRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FormationRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return FormationRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FormationRankRecord.this.xdbObjId();
		}

		/**
		 * Delegates, so this view is equal to whatever its bean is equal to. A bean compared with
		 * this view also matches it through nThis.
		 */
		@Override
		public boolean equals(Object _o1_) {
			return FormationRankRecord.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return FormationRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return FormationRankRecord.this.toString();
		}

	}

	/**
	 * A detached holder of the same five fields with no logging and no verification calls, so its
	 * setters take effect at once and record nothing to roll back. Methods tied to a managed bean
	 * (xdbParent, xdbManaged, xdbVarname, xdbObjId, toConst and both resets) throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.FormationRankRecord {
		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int school;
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
		 * Copies from any form, and a Const is read through its enclosing bean. Unlike the bean's
		 * own assign, copying from a bean here does not call the bean's verification.
		 */
		Data(xbean.FormationRankRecord _o_) {
			if (_o_ instanceof FormationRankRecord) assign((FormationRankRecord)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FormationRankRecord _o_) {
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
			// Follows the same count-then-tagged-fields rules as the bean's unmarshal, without the
			// verification call.
			for (int i = _os_.unmarshal_short(); i > 0; --i) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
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
				default: {
					XBean.skipUnknownField(_t_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.FormationRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.FormationRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FormationRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.FormationRankRecord toBean() {
			// Builds a new bean from these values, with no parent or variable name.
			return new FormationRankRecord(this, null, null);
		}

		@Override
		public xbean.FormationRankRecord toDataIf() {
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.FormationRankRecord toBeanIf() {
			return new FormationRankRecord(this, null, null);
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
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, with equal fields compares equal. A bean
			// holding the same values does not.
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
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}


	/**
	 * A Data whose instances are recycled through dataPool. newData is how a filled instance is
	 * obtained.
	 */
	public final static class PoolData extends FormationRankRecord.Data {
		/**
		 * One static pool serves the whole class, and newBean is how the pool makes a new
		 * PoolData.
		 */
		public static BeanPool<xbean.FormationRankRecord> dataPool = new BeanPool<xbean.FormationRankRecord>() {
			@Override
			protected xbean.FormationRankRecord newBean() { return new FormationRankRecord.PoolData(); }
		};

		public static FormationRankRecord.PoolData newData(xbean.FormationRankRecord _o_) {
			FormationRankRecord.PoolData _d_ = (FormationRankRecord.PoolData)dataPool.get();
			if (_o_ == null)
				throw new NullPointerException();
			if (_o_ instanceof FormationRankRecord) _d_.assign((FormationRankRecord)_o_);
			else if (_o_ instanceof FormationRankRecord.Data) _d_.assign((FormationRankRecord.Data)_o_);
			else if (_o_ instanceof FormationRankRecord.Const) _d_.assign(((FormationRankRecord.Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the instance is passed to Procedure.paddData. Outside
			// one it is returned without that step.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			rolename = "";
		}

		private void assign(FormationRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			score = _o_.score;
		}

		private void assign(FormationRankRecord.Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			school = _o_.school;
			score = _o_.score;
		}

		@Override
		public xbean.FormationRankRecord copy() {
			// Unlike Data.copy, the copy also comes from the pool and is registered with the
			// transaction the same way.
			return newData(this);
		}

	}

}
