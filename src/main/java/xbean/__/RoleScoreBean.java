/*
 * Holds one role's score record as a transactional xdb bean: an id, a name, a history score and
 * five int attributes. Three companion forms share the xbean.RoleScoreBean interface with it. Bean
 * setters record the old value in an undo log before writing, so a rolled-back transaction
 * restores it. Const is a read-only view over the same live bean, Data is a detached plain copy
 * with no logging, and PoolData is a Data drawn from a shared pool and registered with the current
 * procedure. All forms marshal the same eight tagged fields, and the copy constructors and assign
 * methods move values between forms by runtime type.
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

public final class RoleScoreBean extends XBean implements xbean.RoleScoreBean {
	protected long roleid;
	protected String rolename;
	
	
	protected int historyscore; 
	protected int school; // 职业
	protected int fightpower;// 战斗力
	protected int flag;// 标志
	protected int shape;// 形象
	protected int level;// 等级

	/**
	 * Empty on the bean; of the forms here only PoolData gives this hook a body, handing itself
	 * back to its pool, while Data and Const throw.
	 */
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Only rolename needs resetting: the int and long fields start at zero, but a null name would
	 * break equals, hashCode and marshal, which all dereference it.
	 */
	public void _reset_unsafe_() {
		rolename = "";
	}
	
	/**
	 * The unused int parameter only keeps this signature apart from the copy constructor below;
	 * both public constructors end up here or there with no parent and no variable name.
	 */
	RoleScoreBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		_reset_unsafe_();
	}

	public RoleScoreBean() {
		this(0, null, null);
	}

	public RoleScoreBean(RoleScoreBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by checking the runtime type. A PoolData takes the Data
	 * branch because it extends Data, and a Const is unwrapped to the bean it views; any other
	 * implementation of the interface is rejected.
	 */
	RoleScoreBean(xbean.RoleScoreBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleScoreBean)
			assign((RoleScoreBean)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}
	
	/**
	 * The source is verified before its fields are read; the name String is shared rather than
	 * copied, which is harmless since Java strings are immutable.
	 */
	private void assign(RoleScoreBean _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		historyscore = _o_.historyscore;
		school = _o_.school;
		fightpower = _o_.fightpower;
		flag = _o_.flag;
		shape = _o_.shape;
		level = _o_.level;
	}
	
	/**
	 * No verify step here, since a Data is not tied to a transaction.
	 */
	private void assign(Data _o_) {
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		historyscore = _o_.historyscore;
		school = _o_.school;
		fightpower = _o_.fightpower;
		flag = _o_.flag;
		shape = _o_.shape;
		level = _o_.level;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count must equal the number of tagged fields written below, because unmarshal loops
		// exactly that many times.
		_os_.marshal((short)0x08);
		_os_.marshal((short)0x2801);
		_os_.marshal(this.roleid);
		_os_.marshal((short)0x4802);
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal((short)0x2003);
		_os_.marshal(this.historyscore);
		_os_.marshal((short)0x2004);
		_os_.marshal(this.school);
		_os_.marshal((short)0x2005);
		_os_.marshal(this.fightpower);
		_os_.marshal((short)0x2006);
		_os_.marshal(this.flag);
		_os_.marshal((short)0x2007);
		_os_.marshal(this.shape);
		_os_.marshal((short)0x2008);
		_os_.marshal(this.level);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading count drives the loop, so fields may arrive in any order; a field missing
		// from the stream keeps its current value, and a tag not listed below is passed to
		// XBean.skipUnknownField instead of ending the read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2801: {
					this.roleid = _os_.unmarshal_long();
				}
				break;
			case 0x4802: {
					this.rolename = _os_.unmarshal_String("UTF-16LE");
				}
				break;
			case 0x2003: {
					this.historyscore = _os_.unmarshal_int();
				}
				break;
			case 0x2004: {
					this.school = _os_.unmarshal_int();
				}
				break;
			case 0x2005: {
					this.fightpower = _os_.unmarshal_int();
				}
				break;
			case 0x2006: {
					this.flag = _os_.unmarshal_int();
				}
				break;
			case 0x2007: {
					this.shape = _os_.unmarshal_int();
				}
				break;
			case 0x2008: {
					this.level = _os_.unmarshal_int();
				}
				break;
			default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleScoreBean copy() {
		_xdb_verify_unsafe_();
		return new RoleScoreBean(this);
	}

	@Override
	public xbean.RoleScoreBean toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleScoreBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleScoreBean toBean() {
		_xdb_verify_unsafe_();
		return new RoleScoreBean(this);
	}

	/**
	 * Even the "If" form allocates here, because a live bean is never itself a Data.
	 */
	@Override
	public xbean.RoleScoreBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns the receiver itself, so writes through the result are logged writes to this bean.
	 */
	@Override
	public xbean.RoleScoreBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view that holds no fields of its own.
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
	 * Encodes with UTF-16LE, the same charset marshal and unmarshal use for this field.
	 */
	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getHistoryscore() {
		_xdb_verify_unsafe_();
		return historyscore;
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getFightpower() {
		_xdb_verify_unsafe_();
		return fightpower;
	}

	@Override
	public int getFlag() {
		_xdb_verify_unsafe_();
		return flag;
	}

	@Override
	public int getShape() {
		_xdb_verify_unsafe_();
		return shape;
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	/**
	 * Logs.logIf receives a key made of this bean and the field name; the LogLong created there
	 * captures the current roleid, and its rollback writes that saved value back. Logging must
	 * come before the assignment, or the saved value would already be the new one.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, RoleScoreBean.this.roleid) {
					public void rollback() { RoleScoreBean.this.roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	/**
	 * Null is refused before anything is logged, since equals, hashCode and marshal dereference
	 * rolename.
	 */
	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, RoleScoreBean.this.rolename) {
					public void rollback() { RoleScoreBean.this.rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	/**
	 * Decodes as UTF-16LE and goes through setRolename, so the null check and undo logging apply
	 * here too.
	 */
	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setRolename(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same log-then-write order as setRoleid, with LogInt for an int field; the setters below
	 * repeat it field by field.
	 */
	@Override
	public void setHistoryscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "historyscore") {
			protected Log create() {
				return new LogInt(this, RoleScoreBean.this.historyscore) {
					public void rollback() { RoleScoreBean.this.historyscore = _xdb_saved; }
				};
			}
		});
		historyscore = _v_;
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "school") {
			protected Log create() {
				return new LogInt(this, RoleScoreBean.this.school) {
					public void rollback() { RoleScoreBean.this.school = _xdb_saved; }
				};
			}
		});
		school = _v_;
	}

	@Override
	public void setFightpower(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fightpower") {
			protected Log create() {
				return new LogInt(this, RoleScoreBean.this.fightpower) {
					public void rollback() { RoleScoreBean.this.fightpower = _xdb_saved; }
				};
			}
		});
		fightpower = _v_;
	}

	@Override
	public void setFlag(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "flag") {
			protected Log create() {
				return new LogInt(this, RoleScoreBean.this.flag) {
					public void rollback() { RoleScoreBean.this.flag = _xdb_saved; }
				};
			}
		});
		flag = _v_;
	}

	@Override
	public void setShape(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") {
			protected Log create() {
				return new LogInt(this, RoleScoreBean.this.shape) {
					public void rollback() { RoleScoreBean.this.shape = _xdb_saved; }
				};
			}
		});
		shape = _v_;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, RoleScoreBean.this.level) {
					public void rollback() { RoleScoreBean.this.level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	/**
	 * Accepts another bean or a Const view, compared through the bean it wraps, but returns false
	 * for any Data even with identical values; Data.equals accepts only Data, so the two forms
	 * never compare equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleScoreBean _o_ = null;
		if (_o1_ instanceof RoleScoreBean) _o_ = (RoleScoreBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.roleid != _o_.roleid) return false;
		if (!this.rolename.equals(_o_.rolename)) return false;
		if (this.historyscore != _o_.historyscore) return false;
		if (this.school != _o_.school) return false;
		if (this.fightpower != _o_.fightpower) return false;
		if (this.flag != _o_.flag) return false;
		if (this.shape != _o_.shape) return false;
		if (this.level != _o_.level) return false;
		return true;
	}

	/**
	 * Sums the fields with int wrap-around after narrowing roleid to its low 32 bits: roleid
	 * 0x100000005 contributes 5, so with name "" (hash 0) and every other field 0 the result is 5.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.historyscore;
		_h_ += this.school;
		_h_ += this.fightpower;
		_h_ += this.flag;
		_h_ += this.shape;
		_h_ += this.level;
		return _h_;
	}

	/**
	 * Produces a parenthesised comma list in field order with the name in single quotes; a freshly
	 * built bean prints as (0,'',0,0,0,0,0,0).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append("'").append(this.rolename).append("'").append(",");
		_sb_.append(this.historyscore).append(",");
		_sb_.append(this.school).append(",");
		_sb_.append(this.fightpower).append(",");
		_sb_.append(this.flag).append(",");
		_sb_.append(this.shape).append(",");
		_sb_.append(this.level);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view over the enclosing bean: getters read the outer fields live, so later writes
	 * to the bean show through, while every setter and unmarshal throws
	 * UnsupportedOperationException after the verify step. Conversions, marshal, equality and the
	 * xdb metadata calls delegate to the bean.
	 */
	private class Const implements xbean.RoleScoreBean {
				
		/**
		 * Lets the copy constructors, PoolData.newData and equals reach the wrapped bean's fields
		 * directly.
		 */
		RoleScoreBean nThis() {
			return RoleScoreBean.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleScoreBean copy() {
			return RoleScoreBean.this.copy();
		}

		@Override
		public xbean.RoleScoreBean toPoolData() {
			return RoleScoreBean.this.toPoolData();
		}

		@Override
		public xbean.RoleScoreBean toData() {
			return RoleScoreBean.this.toData();
		}

		@Override
		public xbean.RoleScoreBean toBean() {
			return RoleScoreBean.this.toBean();
		}

		@Override
		public xbean.RoleScoreBean toDataIf() {
			return RoleScoreBean.this.toDataIf();
		}

		@Override
		public xbean.RoleScoreBean toBeanIf() {
			return RoleScoreBean.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getRolename() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return RoleScoreBean.this.getRolenameOctets();
		}

		@Override
		public int getHistoryscore() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return historyscore;
		}

		@Override
		public int getSchool() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getFightpower() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return fightpower;
		}

		@Override
		public int getFlag() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return flag;
		}

		@Override
		public int getShape() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return shape;
		}

		@Override
		public int getLevel() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public void setRoleid(long _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRolename(String _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRolenameOctets(Octets _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setHistoryscore(int _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSchool(int _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFightpower(int _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFlag(int _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setShape(int _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLevel(int _v_) { RoleScoreBean.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		/**
		 * Already a Const, so returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			RoleScoreBean.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() { RoleScoreBean.this._xdb_verify_unsafe_(); return true; } 

		/**
		 * Delegates rather than answering false, so it reports whatever the bean reports.
		 */
		@Override
		public boolean isData() {
			return RoleScoreBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleScoreBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleScoreBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return RoleScoreBean.this.xdbParent(); }

		public boolean xdbManaged() { return RoleScoreBean.this.xdbManaged(); }

		public String xdbVarname() { return RoleScoreBean.this.xdbVarname(); }

		public Long xdbObjId() { return RoleScoreBean.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return RoleScoreBean.this.equals(obj); }

		@Override
		public int hashCode() { return RoleScoreBean.this.hashCode(); }

		@Override
		public String toString() { return RoleScoreBean.this.toString(); }

	}

	/**
	 * Detached holder of the same eight fields with no verify step and no undo logging; setters
	 * write straight through. Reset, toConst and the xdb parent, name, id and managed queries
	 * throw.
	 */
	public static class Data implements xbean.RoleScoreBean {
		protected long roleid;
		protected String rolename;
		protected int historyscore;
		protected int school;
		protected int fightpower;
		protected int flag;
		protected int shape;
		protected int level;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Starts the name at "" for the same reason as the bean's reset; the numbers start at
		 * zero.
		 */
		public Data() {
			this.rolename = "";
		}
		
		/**
		 * Same runtime-type dispatch as the bean's copy constructor, so a bean, a Const or another
		 * Data can be the source.
		 */
		Data(xbean.RoleScoreBean _o1_) {
			if (_o1_ instanceof RoleScoreBean) assign((RoleScoreBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleScoreBean _o_) {
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.historyscore = _o_.historyscore;
			this.school = _o_.school;
			this.fightpower = _o_.fightpower;
			this.flag = _o_.flag;
			this.shape = _o_.shape;
			this.level = _o_.level;
		}

		private void assign(Data _o_) {
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.historyscore = _o_.historyscore;
			this.school = _o_.school;
			this.fightpower = _o_.fightpower;
			this.flag = _o_.flag;
			this.shape = _o_.shape;
			this.level = _o_.level;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)0x08);
			_os_.marshal((short)0x2801);
			_os_.marshal(this.roleid);
			_os_.marshal((short)0x4802);
			_os_.marshal(this.rolename, "UTF-16LE");
			_os_.marshal((short)0x2003);
			_os_.marshal(this.historyscore);
			_os_.marshal((short)0x2004);
			_os_.marshal(this.school);
			_os_.marshal((short)0x2005);
			_os_.marshal(this.fightpower);
			_os_.marshal((short)0x2006);
			_os_.marshal(this.flag);
			_os_.marshal((short)0x2007);
			_os_.marshal(this.shape);
			_os_.marshal((short)0x2008);
			_os_.marshal(this.level);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2801: {
						this.roleid = _os_.unmarshal_long();
					}
					break;
				case 0x4802: {
						this.rolename = _os_.unmarshal_String("UTF-16LE");
					}
					break;
				case 0x2003: {
						this.historyscore = _os_.unmarshal_int();
					}
					break;
				case 0x2004: {
						this.school = _os_.unmarshal_int();
					}
					break;
				case 0x2005: {
						this.fightpower = _os_.unmarshal_int();
					}
					break;
				case 0x2006: {
						this.flag = _os_.unmarshal_int();
					}
					break;
				case 0x2007: {
						this.shape = _os_.unmarshal_int();
					}
					break;
				case 0x2008: {
						this.level = _os_.unmarshal_int();
					}
					break;
				default: {
						XBean.skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleScoreBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleScoreBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleScoreBean toData() {
			return new Data(this);
		}

		/**
		 * Unlike toDataIf, which returns this Data itself, both bean conversions build a new bean
		 * with no parent.
		 */
		@Override
		public xbean.RoleScoreBean toBean() {
			return new RoleScoreBean(this, null, null);
		}

		@Override
		public xbean.RoleScoreBean toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleScoreBean toBeanIf() {
			return new RoleScoreBean(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); } 

		public Bean xdbParent() { throw new UnsupportedOperationException(); } 

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }
		
		public boolean isConst() { return false; } 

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
		public int getHistoryscore() {
			return historyscore;
		}

		@Override
		public int getSchool() {
			return school;
		}

		@Override
		public int getFightpower() {
			return fightpower;
		}

		@Override
		public int getFlag() {
			return flag;
		}

		@Override
		public int getShape() {
			return shape;
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public void setRoleid(long _v_) { roleid = _v_; }

		/**
		 * Null is refused so equals, hashCode and marshal can dereference the name.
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
		public void setHistoryscore(int _v_) { historyscore = _v_; }

		@Override
		public void setSchool(int _v_) { school = _v_; }

		@Override
		public void setFightpower(int _v_) { fightpower = _v_; }

		@Override
		public void setFlag(int _v_) { flag = _v_; }

		@Override
		public void setShape(int _v_) { shape = _v_; }

		@Override
		public void setLevel(int _v_) { level = _v_; }

		/**
		 * Matches only Data and its PoolData subclass, never a bean or Const.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.historyscore != _o_.historyscore) return false;
			if (this.school != _o_.school) return false;
			if (this.fightpower != _o_.fightpower) return false;
			if (this.flag != _o_.flag) return false;
			if (this.shape != _o_.shape) return false;
			if (this.level != _o_.level) return false;
			return true;
		}

		/**
		 * Same sum as the bean's hashCode, so a Data and a bean with equal fields hash alike even
		 * though equals between them returns false.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)this.roleid;
			_h_ += this.rolename.hashCode();
			_h_ += this.historyscore;
			_h_ += this.school;
			_h_ += this.fightpower;
			_h_ += this.flag;
			_h_ += this.shape;
			_h_ += this.level;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.roleid).append(",");
			_sb_.append("'").append(this.rolename).append("'").append(",");
			_sb_.append(this.historyscore).append(",");
			_sb_.append(this.school).append(",");
			_sb_.append(this.fightpower).append(",");
			_sb_.append(this.flag).append(",");
			_sb_.append(this.shape).append(",");
			_sb_.append(this.level);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances handed out by a shared BeanPool; _reset_unsafe_add_ hands an instance back,
	 * and copy draws another from the pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * Each new pooled object is built by newBean as a PoolData, which is the type newData
		 * casts the pool's result to.
		 */
		public static BeanPool<xbean.RoleScoreBean> dataPool = new BeanPool<xbean.RoleScoreBean>() {
			@Override
			protected xbean.RoleScoreBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, overwrites all eight fields from the source chosen by
		 * its runtime type, and, only when a transaction is current, passes it to
		 * Procedure.paddData before returning it.
		 */
		public static PoolData newData(xbean.RoleScoreBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof RoleScoreBean)
				data.assign((RoleScoreBean)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
	
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Only the name is reset; numbers left from earlier use are overwritten by the assign in
		 * newData before that method returns the instance.
		 */
		@Override
		public void _reset_unsafe_() {
			this.rolename = "";
		}

		/**
		 * Data's assign methods are private and not inherited, so the data.assign calls in newData
		 * on a PoolData reference resolve to this pair.
		 */
		private void assign(RoleScoreBean _o_) {
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.historyscore = _o_.historyscore;
			this.school = _o_.school;
			this.fightpower = _o_.fightpower;
			this.flag = _o_.flag;
			this.shape = _o_.shape;
			this.level = _o_.level;
		}

		private void assign(Data _o_) {
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.historyscore = _o_.historyscore;
			this.school = _o_.school;
			this.fightpower = _o_.fightpower;
			this.flag = _o_.flag;
			this.shape = _o_.shape;
			this.level = _o_.level;
		}

		/**
		 * Overrides Data.copy so copying a pooled object yields another pooled object rather than
		 * a plain Data.
		 */
		@Override
		public xbean.RoleScoreBean copy() {
			return newData(this);
		}

	}

	/**
	 * Builds one change entry per field, named with the same strings the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("historyscore"));
		lb.add(new ListenableChanged().setVarName("school"));
		lb.add(new ListenableChanged().setVarName("fightpower"));
		lb.add(new ListenableChanged().setVarName("flag"));
		lb.add(new ListenableChanged().setVarName("shape"));
		lb.add(new ListenableChanged().setVarName("level"));
		return lb;
	}
	
}
