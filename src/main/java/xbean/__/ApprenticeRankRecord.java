/*
 * Stores one record of five values (a long roleid, int rank, String rolename, int apprenticenum
 * and int school) in four forms sharing the xbean.ApprenticeRankRecord interface. The outer XBean
 * is the transactional form: each setter first registers a rollback log keyed by this bean and the
 * field name, then assigns. Const is a read-only view over a live bean, Data is a detached plain
 * copy without logging, and PoolData is a Data drawn from a shared BeanPool. Every form marshals
 * the same way: a field count, then one short tag before each value, and unmarshal matches those
 * tags in any order.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Invariant kept by every constructor, setter and reset: rolename is never null, because equals,
 * hashCode and toString call methods on it directly.
 */
public final class ApprenticeRankRecord extends XBean implements xbean.ApprenticeRankRecord {
	protected long roleid;
	protected int rank;
	protected String rolename;
	protected int apprenticenum;
	protected int school;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Puts rolename back to the empty string so a reset bean still satisfies the non-null rule for
	 * rolename.
	 */
	public void _reset_unsafe_() {
		rolename = "";
	}

	/**
	 * Hands the parent bean and variable name to XBean; the unused int parameter only gives this
	 * constructor a signature distinct from the copying one.
	 */
	ApprenticeRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public ApprenticeRankRecord() {
		this(0, null, null);
	}

	public ApprenticeRankRecord(ApprenticeRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy source by runtime type; a Const is unwrapped to the bean it views, and any
	 * other implementation of the interface is rejected with UnsupportedOperationException.
	 */
	ApprenticeRankRecord(xbean.ApprenticeRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ApprenticeRankRecord) assign((ApprenticeRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields; rolename can be shared by reference
	 * because Java strings are immutable.
	 */
	private void assign(ApprenticeRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rank = _o_.rank;
		rolename = _o_.rolename;
		apprenticenum = _o_.apprenticenum;
		school = _o_.school;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		rank = _o_.rank;
		rolename = _o_.rolename;
		apprenticenum = _o_.apprenticenum;
		school = _o_.school;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)8194);
		_os_.marshal(rank);
		_os_.marshal((short)18435);
		// The string is encoded as UTF-16LE here, the same charset used by unmarshal and the
		// Octets accessors.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(apprenticenum);
		_os_.marshal((short)8197);
		_os_.marshal(school);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count first, then one tag per iteration; fields whose tags are absent keep
		// their current values, and a tag seen twice leaves the later value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				rank = _os_.unmarshal_int();
				break;
			}
			case 18435: {
				rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8196: {
				apprenticenum = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				school = _os_.unmarshal_int();
				break;
			}
			default:
				// Unrecognised tags are passed to XBean.skipUnknownField so that reading can
				// continue with the next tag.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ApprenticeRankRecord copy() {
		_xdb_verify_unsafe_();
		return new ApprenticeRankRecord(this);
	}

	@Override
	public xbean.ApprenticeRankRecord toPoolData() {
		// Returns a pooled copy through PoolData.newData instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ApprenticeRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ApprenticeRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new ApprenticeRankRecord(this);
	}

	@Override
	public xbean.ApprenticeRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ApprenticeRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only Const view over this bean, not a snapshot: later changes to the bean
	 * show through it.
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
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	@Override
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current rolename in UTF-16LE, matching the wire encoding written by marshal.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getApprenticenum() {
		_xdb_verify_unsafe_();
		return apprenticenum;
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment so the LogLong captures the old roleid;
		// rollback writes that saved value back. Swapping the order would save the new value and
		// make rollback a no-op.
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

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// Rejects null before logging, so a rejected call leaves neither a log entry nor a changed
		// field.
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
		// Decodes as UTF-16LE and routes through setRolename so the null check and rollback
		// logging still apply.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setApprenticenum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "apprenticenum") {
			protected Log create() {
				return new LogInt(this, apprenticenum) {
					public void rollback() { apprenticenum = _xdb_saved; }
				};
			}
		});
		apprenticenum = _v_;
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
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ApprenticeRankRecord _o_ = null;
		// Accepts another bean or a Const (compared through the bean it wraps); a Data with
		// identical values compares unequal, since Data is neither type.
		if (_o1_ instanceof ApprenticeRankRecord) _o_ = (ApprenticeRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (rank != _o_.rank) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (apprenticenum != _o_.apprenticenum) return false;
		if (school != _o_.school) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The sum wraps silently on int overflow. The cast keeps only the low 32 bits of roleid,
		// so roleid 0x100000005 contributes 5, the same as roleid 5.
		_h_ += (int)roleid;
		_h_ += rank;
		_h_ += rolename.hashCode();
		_h_ += apprenticenum;
		_h_ += school;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Every value is followed by a comma and the final one is overwritten with ')'; for roleid
		// 7, rank 1, rolename "a", apprenticenum 3 and school 2 this gives (7,1,'a',3,2).
		_sb_.append(roleid).append(",");
		_sb_.append(rank).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(apprenticenum).append(",");
		_sb_.append(school).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field; the variable names match the names passed to LogKey
	 * in the setters.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rank"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rolename"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("apprenticenum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
		return lb;
	}

	/**
	 * Read-only view: getters verify and read the outer bean's current fields, and every mutator,
	 * including unmarshal and the resets, throws UnsupportedOperationException.
	 */
	private class Const implements xbean.ApprenticeRankRecord {
		ApprenticeRankRecord nThis() {
			return ApprenticeRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ApprenticeRankRecord copy() {
			return ApprenticeRankRecord.this.copy();
		}

		@Override
		public xbean.ApprenticeRankRecord toPoolData() {
			return ApprenticeRankRecord.this.toPoolData();
		}

		@Override
		public xbean.ApprenticeRankRecord toData() {
			return ApprenticeRankRecord.this.toData();
		}

		@Override
		public xbean.ApprenticeRankRecord toBean() {
			return ApprenticeRankRecord.this.toBean();
		}

		@Override
		public xbean.ApprenticeRankRecord toDataIf() {
			return ApprenticeRankRecord.this.toDataIf();
		}

		@Override
		public xbean.ApprenticeRankRecord toBeanIf() {
			return ApprenticeRankRecord.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getRank() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			return rank;
		}

		@Override
		public String getRolename() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			// Delegates to the outer bean so the UTF-16LE encoding stays in one place.
			return ApprenticeRankRecord.this.getRolenameOctets();
		}

		@Override
		public int getApprenticenum() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			return apprenticenum;
		}

		@Override
		public int getSchool() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			return school;
		}

		@Override
		public void setRoleid(long _v_) {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRank(int _v_) {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_) {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setApprenticenum(int _v_) {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_) {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			// Already a read-only view, so it returns itself rather than wrapping again.
			return this;
		}

		public boolean isConst() {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ApprenticeRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ApprenticeRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ApprenticeRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ApprenticeRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ApprenticeRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return ApprenticeRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ApprenticeRankRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ApprenticeRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ApprenticeRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return ApprenticeRankRecord.this.toString();
		}

	}

	/**
	 * Plain value holder: setters assign directly with no rollback logging and no bean
	 * verification, and the xdb bookkeeping accessors throw.
	 */
	public static class Data implements xbean.ApprenticeRankRecord {
		protected long roleid;
		protected int rank;
		protected String rolename;
		protected int apprenticenum;
		protected int school;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Sets rolename to the empty string so a new Data also meets the non-null rule for
		 * rolename.
		 */
		public Data() {
			rolename = "";
		}

		/**
		 * The same runtime-type dispatch as the bean's copying constructor, without parent or
		 * variable name since a Data has neither.
		 */
		Data(xbean.ApprenticeRankRecord _o1_) {
			if (_o1_ instanceof ApprenticeRankRecord) assign((ApprenticeRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ApprenticeRankRecord _o_) {
			roleid = _o_.roleid;
			rank = _o_.rank;
			rolename = _o_.rolename;
			apprenticenum = _o_.apprenticenum;
			school = _o_.school;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rank = _o_.rank;
			rolename = _o_.rolename;
			apprenticenum = _o_.apprenticenum;
			school = _o_.school;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)8194);
			_os_.marshal(rank);
			_os_.marshal((short)18435);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(apprenticenum);
			_os_.marshal((short)8197);
			_os_.marshal(school);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Mirrors the bean's unmarshal, reading the count and then tags in any order and
			// skipping unknown ones, but without calling the verification step.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					rank = _os_.unmarshal_int();
					break;
				}
				case 18435: {
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8196: {
					apprenticenum = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					school = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ApprenticeRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.ApprenticeRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ApprenticeRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.ApprenticeRankRecord toBean() {
			// Creates a new bean with no parent and no variable name, copying this Data's values.
			return new ApprenticeRankRecord(this, null, null);
		}

		@Override
		public xbean.ApprenticeRankRecord toDataIf() {
			// Already in Data form, so it returns this same instance rather than a copy.
			return this;
		}

		@Override
		public xbean.ApprenticeRankRecord toBeanIf() {
			return new ApprenticeRankRecord(this, null, null);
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
		public int getRank() {
			return rank;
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
		public int getApprenticenum() {
			return apprenticenum;
		}

		@Override
		public int getSchool() {
			return school;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		@Override
		public void setRolename(String _v_) {
			// Keeps the non-null rule for rolename, which equals, hashCode and toString rely on.
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setApprenticenum(int _v_) {
			apprenticenum = _v_;
		}

		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can compare equal, so a Data never equals a
			// bean holding the same values.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (roleid != _o_.roleid) return false;
			if (rank != _o_.rank) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (apprenticenum != _o_.apprenticenum) return false;
			if (school != _o_.school) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The same additive hash as the bean, so a Data and a bean with equal values hash
			// alike even though equals between them is false.
			_h_ += (int)roleid;
			_h_ += rank;
			_h_ += rolename.hashCode();
			_h_ += apprenticenum;
			_h_ += school;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(rank).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(apprenticenum).append(",");
			_sb_.append(school).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool for the whole class; when it needs a new instance, newBean supplies an empty
		 * PoolData.
		 */
		public static BeanPool<xbean.ApprenticeRankRecord> dataPool = new BeanPool<xbean.ApprenticeRankRecord>() {
			protected xbean.ApprenticeRankRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, rejects a null source with NullPointerException, copies
		 * fields by the source's runtime type, and, inside a transaction, passes the copy to
		 * Procedure.paddData before returning it.
		 */
		public static PoolData newData(xbean.ApprenticeRankRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ApprenticeRankRecord) {
				data.assign((ApprenticeRankRecord)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_ rather than throwing as Data
			// does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Resets rolename to the empty string, keeping it non-null.
			rolename = "";
		}

		private void assign(ApprenticeRankRecord _o_) {
			roleid = _o_.roleid;
			rank = _o_.rank;
			rolename = _o_.rolename;
			apprenticenum = _o_.apprenticenum;
			school = _o_.school;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rank = _o_.rank;
			rolename = _o_.rolename;
			apprenticenum = _o_.apprenticenum;
			school = _o_.school;
		}

		@Override
		public xbean.ApprenticeRankRecord copy() {
			// A copy of a pooled Data also comes from the pool, by way of newData.
			return newData(this);
		}
	}

}
