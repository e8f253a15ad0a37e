/*
 * Holds a record of seven fields (userid, roleid, type, forbidtime, gmuserid, optime and reason)
 * in the same forms as the other beans: a transactional bean, a read-only Const view, a detached
 * Data and a pooled PoolData. Each bean setter first registers a log through Logs.logIf whose
 * rollback writes the old value back, then assigns the field. Serialisation writes a field count
 * of 7 followed by tag and value pairs in a fixed order, with reason encoded as UTF-16LE. Reading
 * accepts the tags in any order and hands unknown tags to XBean.skipUnknownField. Conversions
 * between forms copy all seven values.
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

public final class PunishRecord extends XBean implements xbean.PunishRecord {
	/**
	 * The numeric fields start at 0. Every constructor sets reason to an empty string and both
	 * setReason variants reject null, because equals, hashCode and marshal call methods on it.
	 */
	protected int userid;
	protected long roleid;
	protected int type;
	protected long forbidtime;
	protected int gmuserid;
	protected long optime;
	protected String reason;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only reason is reset; the numeric fields keep their values.
	 */
	public void _reset_unsafe_() {
		reason = "";
	}

	/**
	 * The int argument is never read; it only separates this overload, which sets reason to empty
	 * and leaves the numbers at 0.
	 */
	PunishRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		reason = "";
	}

	public PunishRecord() {
		this(0, null, null);
	}

	public PunishRecord(PunishRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data or a Const view, which is unwrapped to its bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	PunishRecord(xbean.PunishRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PunishRecord) assign((PunishRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Strings are immutable, so sharing the reason reference is as good as copying it.
	 */
	private void assign(PunishRecord _o_) {
		_o_._xdb_verify_unsafe_();
		userid = _o_.userid;
		roleid = _o_.roleid;
		type = _o_.type;
		forbidtime = _o_.forbidtime;
		gmuserid = _o_.gmuserid;
		optime = _o_.optime;
		reason = _o_.reason;
	}

	private void assign(Data _o_) {
		userid = _o_.userid;
		roleid = _o_.roleid;
		type = _o_.type;
		forbidtime = _o_.forbidtime;
		gmuserid = _o_.gmuserid;
		optime = _o_.optime;
		reason = _o_.reason;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 7 tells a reader how many tag and value pairs follow, so it must match the
		// number of pairs written below.
		_os_.marshal((short)7);
		_os_.marshal((short)8193);
		_os_.marshal(userid);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)8195);
		_os_.marshal(type);
		_os_.marshal((short)10244);
		_os_.marshal(forbidtime);
		_os_.marshal((short)8197);
		_os_.marshal(gmuserid);
		_os_.marshal((short)10246);
		_os_.marshal(optime);
		_os_.marshal((short)18439);
		// The text is encoded as UTF-16LE, the same charset used by unmarshal and by the Octets
		// accessors.
		_os_.marshal(reason, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Tags may arrive in any order. A field whose tag is absent keeps its current value, and
		// an unknown tag is passed to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				userid = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				type = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				forbidtime = _os_.unmarshal_long();
				break;
			}
			case 8197: {
				gmuserid = _os_.unmarshal_int();
				break;
			}
			case 10246: {
				optime = _os_.unmarshal_long();
				break;
			}
			case 18439: {
				reason = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PunishRecord copy() {
		_xdb_verify_unsafe_();
		// Returns a new unparented bean holding the same values.
		return new PunishRecord(this);
	}

	@Override
	public xbean.PunishRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PunishRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PunishRecord toBean() {
		_xdb_verify_unsafe_();
		return new PunishRecord(this);
	}

	@Override
	public xbean.PunishRecord toDataIf() {
		_xdb_verify_unsafe_();
		// A bean is never data, so this always copies the values into a new Data.
		return new Data(this);
	}

	@Override
	public xbean.PunishRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new read-only view that reads this bean's fields live.
		return new Const();
	}

	@Override
	public int getUserid() {
		_xdb_verify_unsafe_();
		return userid;
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getType() {
		_xdb_verify_unsafe_();
		return type;
	}

	@Override
	public long getForbidtime() {
		_xdb_verify_unsafe_();
		return forbidtime;
	}

	@Override
	public int getGmuserid() {
		_xdb_verify_unsafe_();
		return gmuserid;
	}

	@Override
	public long getOptime() {
		_xdb_verify_unsafe_();
		return optime;
	}

	@Override
	public String getReason() {
		_xdb_verify_unsafe_();
		return reason;
	}

	@Override
	public Octets getReasonOctets() {
		_xdb_verify_unsafe_();
		// Goes through getReason, so the verify check runs again, and uses UTF-16LE like marshal.
		return Octets.wrap(getReason(), "UTF-16LE");
	}

	@Override
	public void setUserid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the field changes, so the value handed to LogInt is the one
		// being replaced. Its rollback writes _xdb_saved back into userid.
		Logs.logIf(new LogKey(this, "userid") {
			protected Log create() {
				return new LogInt(this, userid) {
					public void rollback() { userid = _xdb_saved; }
				};
			}
		});
		userid = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setUserid, using LogLong for the long field roleid.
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
	public void setType(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "type") {
			protected Log create() {
				return new LogInt(this, type) {
					public void rollback() { type = _xdb_saved; }
				};
			}
		});
		type = _v_;
	}

	@Override
	public void setForbidtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern, with LogLong capturing the current forbidtime before it is overwritten.
		Logs.logIf(new LogKey(this, "forbidtime") {
			protected Log create() {
				return new LogLong(this, forbidtime) {
					public void rollback() { forbidtime = _xdb_saved; }
				};
			}
		});
		forbidtime = _v_;
	}

	@Override
	public void setGmuserid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "gmuserid") {
			protected Log create() {
				return new LogInt(this, gmuserid) {
					public void rollback() { gmuserid = _xdb_saved; }
				};
			}
		});
		gmuserid = _v_;
	}

	@Override
	public void setOptime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "optime") {
			protected Log create() {
				return new LogLong(this, optime) {
					public void rollback() { optime = _xdb_saved; }
				};
			}
		});
		optime = _v_;
	}

	@Override
	public void setReason(String _v_) {
		_xdb_verify_unsafe_();
		// Null is refused before anything is logged, so a failed call leaves no log entry and
		// reason unchanged.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "reason") {
			protected Log create() {
				return new LogString(this, reason) {
					public void rollback() { reason = _xdb_saved; }
				};
			}
		});
		reason = _v_;
	}

	@Override
	public void setReasonOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and routes the result through setReason, so the null check
		// and logging apply. A null Octets throws NullPointerException at getString.
		setReason(_v_.getString("UTF-16LE"));
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PunishRecord _o_ = null;
		// A bean equals another bean, or a Const over one, when all seven fields match; a Data
		// never equals a bean.
		if (_o1_ instanceof PunishRecord) _o_ = (PunishRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (userid != _o_.userid) return false;
		if (roleid != _o_.roleid) return false;
		if (type != _o_.type) return false;
		if (forbidtime != _o_.forbidtime) return false;
		if (gmuserid != _o_.gmuserid) return false;
		if (optime != _o_.optime) return false;
		if (!reason.equals(_o_.reason)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += userid;
		// Adding a long to the int through compound assignment casts the sum back to int, keeping
		// only its low 32 bits. A roleid of 4294967296 therefore adds nothing.
		_h_ += roleid;
		_h_ += type;
		_h_ += forbidtime;
		_h_ += gmuserid;
		_h_ += optime;
		_h_ += reason.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(type).append(",");
		_sb_.append(forbidtime).append(",");
		_sb_.append(gmuserid).append(",");
		_sb_.append(optime).append(",");
		// Reason is wrapped in single quotes, so values 1 to 6 with reason x print as
		// (1,2,3,4,5,6,'x').
		_sb_.append("'").append(reason).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one listener per field, using the same names as the LogKey entries in the
		// setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("userid"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("type"));
		lb.add(new ListenableChanged().setVarName("forbidtime"));
		lb.add(new ListenableChanged().setVarName("gmuserid"));
		lb.add(new ListenableChanged().setVarName("optime"));
		lb.add(new ListenableChanged().setVarName("reason"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean. Getters run the bean's verify check and then read
	 * its fields live, while every setter, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.PunishRecord {
		PunishRecord nThis() {
			return PunishRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PunishRecord copy() {
			return PunishRecord.this.copy();
		}

		@Override
		public xbean.PunishRecord toPoolData() {
			return PunishRecord.this.toPoolData();
		}

		@Override
		public xbean.PunishRecord toData() {
			return PunishRecord.this.toData();
		}

		@Override
		public xbean.PunishRecord toBean() {
			return PunishRecord.this.toBean();
		}

		@Override
		public xbean.PunishRecord toDataIf() {
			return PunishRecord.this.toDataIf();
		}

		@Override
		public xbean.PunishRecord toBeanIf() {
			return PunishRecord.this.toBeanIf();
		}

		@Override
		public int getUserid() {
			PunishRecord.this._xdb_verify_unsafe_();
			return userid;
		}

		@Override
		public long getRoleid() {
			PunishRecord.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getType() {
			PunishRecord.this._xdb_verify_unsafe_();
			return type;
		}

		@Override
		public long getForbidtime() {
			PunishRecord.this._xdb_verify_unsafe_();
			return forbidtime;
		}

		@Override
		public int getGmuserid() {
			PunishRecord.this._xdb_verify_unsafe_();
			return gmuserid;
		}

		@Override
		public long getOptime() {
			PunishRecord.this._xdb_verify_unsafe_();
			return optime;
		}

		@Override
		public String getReason() {
			PunishRecord.this._xdb_verify_unsafe_();
			return reason;
		}

		@Override
		public Octets getReasonOctets() {
			PunishRecord.this._xdb_verify_unsafe_();
			// Delegates to the bean's own getReasonOctets, which runs the verify check a second
			// time.
			return PunishRecord.this.getReasonOctets();
		}

		@Override
		public void setUserid(int _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setType(int _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setForbidtime(long _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGmuserid(int _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOptime(long _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReason(String _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReasonOctets(Octets _v_) {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			PunishRecord.this._xdb_verify_unsafe_();
			// Already a const view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			PunishRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PunishRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling only reads the bean, so the view can delegate it; unmarshal would write
			// and is refused.
			return PunishRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PunishRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return PunishRecord.this.xdbParent(); }
		public boolean xdbManaged() { return PunishRecord.this.xdbManaged(); }
		public String xdbVarname() { return PunishRecord.this.xdbVarname(); }
		public Long xdbObjId() { return PunishRecord.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return PunishRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PunishRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return PunishRecord.this.toString();
		}
	}

	/**
	 * A detached copy with no parent. Its setters assign directly without logging, and the parent,
	 * name, id and toConst methods throw.
	 */
	public static class Data implements xbean.PunishRecord {
		protected int userid;
		protected long roleid;
		protected int type;
		protected long forbidtime;
		protected int gmuserid;
		protected long optime;
		protected String reason;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			reason = "";
		}

		Data(xbean.PunishRecord _o1_) {
			if (_o1_ instanceof PunishRecord) assign((PunishRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PunishRecord _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			type = _o_.type;
			forbidtime = _o_.forbidtime;
			gmuserid = _o_.gmuserid;
			optime = _o_.optime;
			reason = _o_.reason;
		}

		private void assign(Data _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			type = _o_.type;
			forbidtime = _o_.forbidtime;
			gmuserid = _o_.gmuserid;
			optime = _o_.optime;
			reason = _o_.reason;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so a Data and a bean with equal values produce
			// the same output.
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(userid);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)8195);
			_os_.marshal(type);
			_os_.marshal((short)10244);
			_os_.marshal(forbidtime);
			_os_.marshal((short)8197);
			_os_.marshal(gmuserid);
			_os_.marshal((short)10246);
			_os_.marshal(optime);
			_os_.marshal((short)18439);
			_os_.marshal(reason, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same layout as the bean's unmarshal; fields whose tags are absent keep
			// their current values.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					userid = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					type = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					forbidtime = _os_.unmarshal_long();
					break;
				}
				case 8197: {
					gmuserid = _os_.unmarshal_int();
					break;
				}
				case 10246: {
					optime = _os_.unmarshal_long();
					break;
				}
				case 18439: {
					reason = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PunishRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.PunishRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PunishRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.PunishRecord toBean() {
			// Builds a new unparented bean from these values; toBeanIf does the same because a
			// Data is never a bean.
			return new PunishRecord(this, null, null);
		}

		@Override
		public xbean.PunishRecord toDataIf() {
			// Already data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.PunishRecord toBeanIf() {
			return new PunishRecord(this, null, null);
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
		public int getUserid() {
			return userid;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getType() {
			return type;
		}

		@Override
		public long getForbidtime() {
			return forbidtime;
		}

		@Override
		public int getGmuserid() {
			return gmuserid;
		}

		@Override
		public long getOptime() {
			return optime;
		}

		@Override
		public String getReason() {
			return reason;
		}

		@Override
		public Octets getReasonOctets() {
			return Octets.wrap(getReason(), "UTF-16LE");
		}

		@Override
		public void setUserid(int _v_) {
			userid = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setType(int _v_) {
			type = _v_;
		}

		@Override
		public void setForbidtime(long _v_) {
			forbidtime = _v_;
		}

		@Override
		public void setGmuserid(int _v_) {
			gmuserid = _v_;
		}

		@Override
		public void setOptime(long _v_) {
			optime = _v_;
		}

		@Override
		public void setReason(String _v_) {
			// Refuses null exactly as the bean does, keeping reason usable by equals, hashCode and
			// marshal.
			if (null == _v_)
				throw new NullPointerException();
			reason = _v_;
		}

		@Override
		public void setReasonOctets(Octets _v_) {
			setReason(_v_.getString("UTF-16LE"));
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, even when a bean holds the same seven values.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (userid != _o_.userid) return false;
				if (roleid != _o_.roleid) return false;
				if (type != _o_.type) return false;
				if (forbidtime != _o_.forbidtime) return false;
				if (gmuserid != _o_.gmuserid) return false;
				if (optime != _o_.optime) return false;
				if (!reason.equals(_o_.reason)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += userid;
			_h_ += roleid;
			_h_ += type;
			_h_ += forbidtime;
			_h_ += gmuserid;
			_h_ += optime;
			_h_ += reason.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(userid).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(type).append(",");
			_sb_.append(forbidtime).append(",");
			_sb_.append(gmuserid).append(",");
			_sb_.append(optime).append(",");
			_sb_.append("'").append(reason).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data taken from and returned to the static dataPool instead of being allocated for each
	 * use.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PunishRecord> dataPool = new BeanPool<xbean.PunishRecord>() {
			protected xbean.PunishRecord newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.PunishRecord bean) {
			// Takes an instance from the pool first, then overwrites all seven fields from the
			// source. A null source throws NullPointerException, and an unknown implementation
			// throws UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof PunishRecord) data.assign((PunishRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the instance is registered through Procedure.paddData;
			// otherwise it is returned unregistered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only reason goes back to empty; the numeric fields stay as they are until the next
			// assign overwrites them.
			reason = "";
		}

		private void assign(PunishRecord _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			type = _o_.type;
			forbidtime = _o_.forbidtime;
			gmuserid = _o_.gmuserid;
			optime = _o_.optime;
			reason = _o_.reason;
		}

		private void assign(Data _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			type = _o_.type;
			forbidtime = _o_.forbidtime;
			gmuserid = _o_.gmuserid;
			optime = _o_.optime;
			reason = _o_.reason;
		}

		@Override
		public xbean.PunishRecord copy() {
			// Copies into another pooled instance through newData rather than a plain Data.
			return newData(this);
		}
	}
}
