/*
 * Stores one card record of seven scalar fields, including a String answer that is encoded as
 * UTF-16LE wherever it becomes bytes. The outer bean guards each getter and setter with
 * _xdb_verify_unsafe_, and each setter registers a rollback log through Logs.logIf before it
 * overwrites the field. Const is a read-only view of the same instance, Data is a detached copy
 * whose setters only assign, and PoolData is a Data drawn from a shared BeanPool and, inside a
 * transaction, handed to Procedure.paddData. The bean and Data write the same field count and
 * tags, so either one can read what the other marshals.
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

public final class CardInfo extends XBean implements xbean.CardInfo {
	protected int userid;
	protected long roleid;
	protected long usecardtime;
	protected int usecount;
	/**
	 * Kept non-null: the constructors, Data() and both resets set it to an empty string, and
	 * setAnswer rejects null, so equals and hashCode can call methods on it directly.
	 */
	protected String answer;
	protected int parenttype;
	protected int type;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		answer = "";
	}

	/**
	 * The int argument only separates this overload from the copy constructor; all numbers start
	 * at 0 and answer starts empty.
	 */
	CardInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		answer = "";
	}

	public CardInfo() {
		this(0, null, null);
	}

	public CardInfo(CardInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to its outer bean, a PoolData takes the Data branch as a subclass, and
	 * any other implementation throws UnsupportedOperationException.
	 */
	CardInfo(xbean.CardInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CardInfo) assign((CardInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(CardInfo _o_) {
		_o_._xdb_verify_unsafe_();
		userid = _o_.userid;
		roleid = _o_.roleid;
		usecardtime = _o_.usecardtime;
		usecount = _o_.usecount;
		// The String reference is shared with the source; Java strings are immutable, so neither
		// side can change it through the other.
		answer = _o_.answer;
		parenttype = _o_.parenttype;
		type = _o_.type;
	}

	private void assign(Data _o_) {
		userid = _o_.userid;
		roleid = _o_.roleid;
		usecardtime = _o_.usecardtime;
		usecount = _o_.usecount;
		answer = _o_.answer;
		parenttype = _o_.parenttype;
		type = _o_.type;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// A short field count of 7, then a short tag and a value per field; the count must equal
		// the number of tagged fields written, and every tag must match a case in unmarshal.
		_os_.marshal((short)7);
		_os_.marshal((short)8193);
		_os_.marshal(userid);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)10243);
		_os_.marshal(usecardtime);
		_os_.marshal((short)8196);
		_os_.marshal(usecount);
		_os_.marshal((short)18437);
		// The answer is encoded as UTF-16LE, the same charset used by unmarshal, getAnswerOctets
		// and setAnswerOctets; changing it in only one place would garble the text.
		_os_.marshal(answer, "UTF-16LE");
		_os_.marshal((short)8198);
		_os_.marshal(parenttype);
		_os_.marshal((short)8199);
		_os_.marshal(type);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count gives, in any order. Fields that are
		// absent keep their current values, a count of zero or less reads nothing, and an unknown
		// tag goes to XBean.skipUnknownField.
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
			case 10243: {
				usecardtime = _os_.unmarshal_long();
				break;
			}
			case 8196: {
				usecount = _os_.unmarshal_int();
				break;
			}
			case 18437: {
				// Decoded with the same UTF-16LE charset used when writing.
				answer = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8198: {
				parenttype = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				type = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CardInfo copy() {
		_xdb_verify_unsafe_();
		return new CardInfo(this);
	}

	@Override
	public xbean.CardInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CardInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CardInfo toBean() {
		_xdb_verify_unsafe_();
		return new CardInfo(this);
	}

	@Override
	public xbean.CardInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Unlike Data.toDataIf, the bean always builds a new Data here.
		return new Data(this);
	}

	@Override
	public xbean.CardInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, so writes through the result are logged changes to this bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new Const over the same instance each call; it reflects later changes to the bean.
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
	public long getUsecardtime() {
		_xdb_verify_unsafe_();
		return usecardtime;
	}

	@Override
	public int getUsecount() {
		_xdb_verify_unsafe_();
		return usecount;
	}

	@Override
	public String getAnswer() {
		_xdb_verify_unsafe_();
		return answer;
	}

	@Override
	public Octets getAnswerOctets() {
		_xdb_verify_unsafe_();
		// Builds a fresh UTF-16LE encoding of the current answer on every call, so editing the
		// returned Octets does not change the field.
		return Octets.wrap(getAnswer(), "UTF-16LE");
	}

	@Override
	public int getParenttype() {
		_xdb_verify_unsafe_();
		return parenttype;
	}

	@Override
	public int getType() {
		_xdb_verify_unsafe_();
		return type;
	}

	@Override
	public void setUserid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered before the assignment, and its rollback restores userid from
		// _xdb_saved; the other setters follow the same order for their own field.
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
	public void setUsecardtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "usecardtime") {
			protected Log create() {
				return new LogLong(this, usecardtime) {
					public void rollback() { usecardtime = _xdb_saved; }
				};
			}
		});
		usecardtime = _v_;
	}

	@Override
	public void setUsecount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "usecount") {
			protected Log create() {
				return new LogInt(this, usecount) {
					public void rollback() { usecount = _xdb_saved; }
				};
			}
		});
		usecount = _v_;
	}

	@Override
	public void setAnswer(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before anything is logged, so a failed call leaves no log entry and no
		// change.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "answer") {
			protected Log create() {
				return new LogString(this, answer) {
					public void rollback() { answer = _xdb_saved; }
				};
			}
		});
		answer = _v_;
	}

	@Override
	public void setAnswerOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Goes through setAnswer, so the null check and the rollback log apply; a null Octets
		// throws NullPointerException when getString is called on it.
		setAnswer(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setParenttype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "parenttype") {
			protected Log create() {
				return new LogInt(this, parenttype) {
					public void rollback() { parenttype = _xdb_saved; }
				};
			}
		});
		parenttype = _v_;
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
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CardInfo _o_ = null;
		// A Const is compared through its outer bean, but a Data with equal values is never equal
		// to a bean.
		if (_o1_ instanceof CardInfo) _o_ = (CardInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (userid != _o_.userid) return false;
		if (roleid != _o_.roleid) return false;
		if (usecardtime != _o_.usecardtime) return false;
		if (usecount != _o_.usecount) return false;
		// Uses String.equals, so answers are compared by content, not by reference.
		if (!answer.equals(_o_.answer)) return false;
		if (parenttype != _o_.parenttype) return false;
		if (type != _o_.type) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The sum is kept in an int, and each long field is narrowed by the compound add to its
		// low 32 bits; for example, usecardtime 4294967296 adds 0, and roleid 4294967298 adds 2.
		int _h_ = 0;
		_h_ += userid;
		_h_ += roleid;
		_h_ += usecardtime;
		_h_ += usecount;
		_h_ += answer.hashCode();
		_h_ += parenttype;
		_h_ += type;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(usecardtime).append(",");
		_sb_.append(usecount).append(",");
		// The answer is wrapped in single quotes so an empty string shows as '' between commas.
		_sb_.append("'").append(answer).append("'").append(",");
		_sb_.append(parenttype).append(",");
		_sb_.append(type);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings that the setters use as LogKey
	 * names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("userid"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("usecardtime"));
		lb.add(new ListenableChanged().setVarName("usecount"));
		lb.add(new ListenableChanged().setVarName("answer"));
		lb.add(new ListenableChanged().setVarName("parenttype"));
		lb.add(new ListenableChanged().setVarName("type"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: getters read its fields, conversions and marshal go to
	 * it, and every setter, unmarshal and reset throws UnsupportedOperationException after the
	 * verify call.
	 */
	private class Const implements xbean.CardInfo {
		CardInfo nThis() {
			return CardInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CardInfo copy() {
			return CardInfo.this.copy();
		}

		@Override
		public xbean.CardInfo toPoolData() {
			return CardInfo.this.toPoolData();
		}

		@Override
		public xbean.CardInfo toData() {
			return CardInfo.this.toData();
		}

		@Override
		public xbean.CardInfo toBean() {
			return CardInfo.this.toBean();
		}

		@Override
		public xbean.CardInfo toDataIf() {
			return CardInfo.this.toDataIf();
		}

		@Override
		public xbean.CardInfo toBeanIf() {
			return CardInfo.this.toBeanIf();
		}

		@Override
		public int getUserid() {
			CardInfo.this._xdb_verify_unsafe_();
			return userid;
		}

		@Override
		public long getRoleid() {
			CardInfo.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public long getUsecardtime() {
			CardInfo.this._xdb_verify_unsafe_();
			return usecardtime;
		}

		@Override
		public int getUsecount() {
			CardInfo.this._xdb_verify_unsafe_();
			return usecount;
		}

		@Override
		public String getAnswer() {
			CardInfo.this._xdb_verify_unsafe_();
			return answer;
		}

		@Override
		public Octets getAnswerOctets() {
			CardInfo.this._xdb_verify_unsafe_();
			// Uses the bean's own encoding, so the view and the bean return the same UTF-16LE
			// bytes.
			return CardInfo.this.getAnswerOctets();
		}

		@Override
		public int getParenttype() {
			CardInfo.this._xdb_verify_unsafe_();
			return parenttype;
		}

		@Override
		public int getType() {
			CardInfo.this._xdb_verify_unsafe_();
			return type;
		}

		@Override
		public void setUserid(int _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUsecardtime(long _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUsecount(int _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAnswer(String _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAnswerOctets(Octets _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setParenttype(int _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setType(int _v_) {
			CardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			CardInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CardInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CardInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CardInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CardInfo.this._xdb_verify_unsafe_();
			// The view cannot be filled from a stream; decode into the bean or a Data instead.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CardInfo.this.xdbParent(); }
		public boolean xdbManaged() { return CardInfo.this.xdbManaged(); }
		public String xdbVarname() { return CardInfo.this.xdbVarname(); }
		public Long xdbObjId() { return CardInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return CardInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CardInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return CardInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no parent and no logging; apart from the answer null check, its setters
	 * only assign the field.
	 */
	public static class Data implements xbean.CardInfo {
		protected int userid;
		protected long roleid;
		protected long usecardtime;
		protected int usecount;
		protected String answer;
		protected int parenttype;
		protected int type;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			// The numbers default to 0; the answer starts empty so it is never null.
			answer = "";
		}

		Data(xbean.CardInfo _o1_) {
			if (_o1_ instanceof CardInfo) assign((CardInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CardInfo _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			usecardtime = _o_.usecardtime;
			usecount = _o_.usecount;
			answer = _o_.answer;
			parenttype = _o_.parenttype;
			type = _o_.type;
		}

		private void assign(Data _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			usecardtime = _o_.usecardtime;
			usecount = _o_.usecount;
			answer = _o_.answer;
			parenttype = _o_.parenttype;
			type = _o_.type;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(userid);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)10243);
			_os_.marshal(usecardtime);
			_os_.marshal((short)8196);
			_os_.marshal(usecount);
			_os_.marshal((short)18437);
			_os_.marshal(answer, "UTF-16LE");
			_os_.marshal((short)8198);
			_os_.marshal(parenttype);
			_os_.marshal((short)8199);
			_os_.marshal(type);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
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
				case 10243: {
					usecardtime = _os_.unmarshal_long();
					break;
				}
				case 8196: {
					usecount = _os_.unmarshal_int();
					break;
				}
				case 18437: {
					answer = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8198: {
					parenttype = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					type = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CardInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.CardInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CardInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.CardInfo toBean() {
			return new CardInfo(this, null, null);
		}

		@Override
		public xbean.CardInfo toDataIf() {
			// Already a Data, so it returns itself without copying; callers that change the result
			// change this object.
			return this;
		}

		@Override
		public xbean.CardInfo toBeanIf() {
			return new CardInfo(this, null, null);
		}

		/**
		 * A detached copy has no parent, variable name or object id, so these queries throw.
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
		public int getUserid() {
			return userid;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public long getUsecardtime() {
			return usecardtime;
		}

		@Override
		public int getUsecount() {
			return usecount;
		}

		@Override
		public String getAnswer() {
			return answer;
		}

		@Override
		public Octets getAnswerOctets() {
			// Like the bean, it encodes a fresh copy of the answer in UTF-16LE on each call.
			return Octets.wrap(getAnswer(), "UTF-16LE");
		}

		@Override
		public int getParenttype() {
			return parenttype;
		}

		@Override
		public int getType() {
			return type;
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
		public void setUsecardtime(long _v_) {
			usecardtime = _v_;
		}

		@Override
		public void setUsecount(int _v_) {
			usecount = _v_;
		}

		@Override
		public void setAnswer(String _v_) {
			// Same null rule as the bean's setter, which keeps equals and hashCode from failing on
			// this copy.
			if (null == _v_)
				throw new NullPointerException();
			answer = _v_;
		}

		@Override
		public void setAnswerOctets(Octets _v_) {
			setAnswer(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setParenttype(int _v_) {
			parenttype = _v_;
		}

		@Override
		public void setType(int _v_) {
			type = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or its Const view with
			// the same values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (userid != _o_.userid) return false;
				if (roleid != _o_.roleid) return false;
				if (usecardtime != _o_.usecardtime) return false;
				if (usecount != _o_.usecount) return false;
				if (!answer.equals(_o_.answer)) return false;
				if (parenttype != _o_.parenttype) return false;
				if (type != _o_.type) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Same narrowing sum as the bean's hashCode, so a bean and a Data with equal values
			// hash the same even though equals between them is false.
			int _h_ = 0;
			_h_ += userid;
			_h_ += roleid;
			_h_ += usecardtime;
			_h_ += usecount;
			_h_ += answer.hashCode();
			_h_ += parenttype;
			_h_ += type;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(userid).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(usecardtime).append(",");
			_sb_.append(usecount).append(",");
			_sb_.append("'").append(answer).append("'").append(",");
			_sb_.append(parenttype).append(",");
			_sb_.append(type);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through the static dataPool instead of being allocated for
	 * every copy.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CardInfo> dataPool = new BeanPool<xbean.CardInfo>() {
			protected xbean.CardInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, with newBean supplying a fresh PoolData when the pool
		 * creates one, then copies every field from the given form through the same dispatch as
		 * the constructors.
		 */
		public static PoolData newData(xbean.CardInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof CardInfo) data.assign((CardInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the copy is passed to Procedure.paddData; outside one
			// it is only returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Resets only the answer to empty so it is not null; the numeric fields keep old
			// values until the next assign overwrites them all.
			answer = "";
		}

		/**
		 * These private assigns are the ones newData calls; they copy all seven fields, so no
		 * value from an earlier use of a pooled object survives.
		 */
		private void assign(CardInfo _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			usecardtime = _o_.usecardtime;
			usecount = _o_.usecount;
			answer = _o_.answer;
			parenttype = _o_.parenttype;
			type = _o_.type;
		}

		private void assign(Data _o_) {
			userid = _o_.userid;
			roleid = _o_.roleid;
			usecardtime = _o_.usecardtime;
			usecount = _o_.usecount;
			answer = _o_.answer;
			parenttype = _o_.parenttype;
			type = _o_.type;
		}

		@Override
		public xbean.CardInfo copy() {
			// Copies into another pooled instance, where Data.copy makes a plain new Data.
			return newData(this);
		}
	}
}
