/*
 * Keeps two ints, skillid and equiptype, as a transactional record in three forms. The XBean
 * itself logs each old value in its setters so a transaction can roll it back. Const is a
 * read-only view over one bean. Data is a detached copy, and PoolData is a Data reused through a
 * static BeanPool. All forms write and read the same wire layout: a short field count, then a
 * short tag and an int for each field. The conversion methods copy values between the forms, while
 * Const forwards reads and conversions to its enclosing bean and throws on every write.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

public final class SpecialSkill extends XBean implements xbean.SpecialSkill {
	protected int skillid;
	protected int equiptype;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored; it only keeps this empty-bean constructor apart from the copy
	 * overload with the same trailing parameters. Both fields start at 0.
	 */
	SpecialSkill(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public SpecialSkill() {
		this(0, null, null);
	}

	/**
	 * Copies _o_ into a new bean whose parent and variable name are null, so the copy is not
	 * attached to any containing bean.
	 */
	public SpecialSkill(SpecialSkill _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts all three forms: a bean or a Data is copied directly and a Const is unwrapped to the
	 * bean it views. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	SpecialSkill(xbean.SpecialSkill _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SpecialSkill) assign((SpecialSkill)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source's _xdb_verify_unsafe_() before reading its fields, unlike assign(Data),
	 * which reads a detached copy directly.
	 */
	private void assign(SpecialSkill _o_) {
		_o_._xdb_verify_unsafe_();
		skillid = _o_.skillid;
		equiptype = _o_.equiptype;
	}

	private void assign(Data _o_) {
		skillid = _o_.skillid;
		equiptype = _o_.equiptype;
	}

	/**
	 * Writes the count 2, then tag 8193 with skillid and tag 8194 with equiptype. unmarshal and
	 * Data.marshal rely on the same layout, so a changed tag or count must be changed in all of
	 * them.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(skillid);
		_os_.marshal((short)8194);
		_os_.marshal(equiptype);
		return _os_;
	}

	/**
	 * Reads the count, then that many tag/value pairs in any order. An unknown tag goes to
	 * XBean.skipUnknownField, and a field absent from the stream keeps its current value. For
	 * example, a count of 1 followed by tag 8194 and value 5 sets equiptype to 5 and leaves
	 * skillid unchanged. Fields are assigned directly rather than through the setters, so nothing
	 * is logged for rollback.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				skillid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				equiptype = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.SpecialSkill copy() {
		_xdb_verify_unsafe_();
		return new SpecialSkill(this);
	}

	/**
	 * Does not call _xdb_verify_unsafe_() itself; PoolData.newData reads the fields through its
	 * assign.
	 */
	@Override
	public xbean.SpecialSkill toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SpecialSkill toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SpecialSkill toBean() {
		_xdb_verify_unsafe_();
		return new SpecialSkill(this);
	}

	/**
	 * Always allocates a new Data from a bean. Data.toDataIf returns itself instead, so a caller
	 * already holding a Data gets no extra copy.
	 */
	@Override
	public xbean.SpecialSkill toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy; only Data.toBeanIf allocates.
	 */
	@Override
	public xbean.SpecialSkill toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getSkillid() {
		_xdb_verify_unsafe_();
		return skillid;
	}

	@Override
	public int getEquiptype() {
		_xdb_verify_unsafe_();
		return equiptype;
	}

	/**
	 * The log key is registered before the field changes. The LogInt it creates keeps the skillid
	 * read at creation as _xdb_saved, and rollback() writes that value back.
	 */
	@Override
	public void setSkillid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "skillid") {
			protected Log create() {
				return new LogInt(this, skillid) {
					public void rollback() { skillid = _xdb_saved; }
				};
			}
		});
		skillid = _v_;
	}

	/**
	 * Same logging order as setSkillid but keyed by "equiptype", so the two fields are saved and
	 * restored separately.
	 */
	@Override
	public void setEquiptype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "equiptype") {
			protected Log create() {
				return new LogInt(this, equiptype) {
					public void rollback() { equiptype = _xdb_saved; }
				};
			}
		});
		equiptype = _v_;
	}

	/**
	 * Matches a bean or a Const view of one and compares both ints. A Data holding the same values
	 * falls to the false branch, so it never equals a bean.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SpecialSkill _o_ = null;
		if (_o1_ instanceof SpecialSkill) _o_ = (SpecialSkill)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (skillid != _o_.skillid) return false;
		if (equiptype != _o_.equiptype) return false;
		return true;
	}

	/**
	 * Sums the two fields with int overflow wrapping, so (3, 4) and (4, 3) both hash to 7. Equal
	 * beans always hash equally.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += skillid;
		_h_ += equiptype;
		return _h_;
	}

	/**
	 * Formats as (skillid,equiptype), for example (12,3); Data.toString produces the same text.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(skillid).append(",");
		_sb_.append(equiptype);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares one change slot per field, using the same names that the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("skillid"));
		lb.add(new ListenableChanged().setVarName("equiptype"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Getters read its fields live, and conversions
	 * and marshal forward to it. Setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.SpecialSkill {
		/**
		 * Lets the outer constructors, equals, Data and PoolData.newData unwrap a Const back to
		 * the bean it views.
		 */
		SpecialSkill nThis() {
			return SpecialSkill.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SpecialSkill copy() {
			return SpecialSkill.this.copy();
		}

		@Override
		public xbean.SpecialSkill toPoolData() {
			return SpecialSkill.this.toPoolData();
		}

		@Override
		public xbean.SpecialSkill toData() {
			return SpecialSkill.this.toData();
		}

		@Override
		public xbean.SpecialSkill toBean() {
			return SpecialSkill.this.toBean();
		}

		@Override
		public xbean.SpecialSkill toDataIf() {
			return SpecialSkill.this.toDataIf();
		}

		@Override
		public xbean.SpecialSkill toBeanIf() {
			return SpecialSkill.this.toBeanIf();
		}

		@Override
		public int getSkillid() {
			SpecialSkill.this._xdb_verify_unsafe_();
			return skillid;
		}

		@Override
		public int getEquiptype() {
			SpecialSkill.this._xdb_verify_unsafe_();
			return equiptype;
		}

		@Override
		public void setSkillid(int _v_) {
			SpecialSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEquiptype(int _v_) {
			SpecialSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view, whereas the bean's own toConst allocates a new Const on every
		 * call.
		 */
		public Bean toConst() {
			SpecialSkill.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SpecialSkill.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SpecialSkill.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SpecialSkill.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SpecialSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return SpecialSkill.this.xdbParent(); }
		public boolean xdbManaged() { return SpecialSkill.this.xdbManaged(); }
		public String xdbVarname() { return SpecialSkill.this.xdbVarname(); }
		public Long xdbObjId() { return SpecialSkill.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return SpecialSkill.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SpecialSkill.this.hashCode();
		}

		@Override
		public String toString() {
			return SpecialSkill.this.toString();
		}
	}

	/**
	 * Detached copy of the two fields with no parent and no logging. Setters assign directly, the
	 * xdb* accessors and toConst throw, and isData reports true.
	 */
	public static class Data implements xbean.SpecialSkill {
		protected int skillid;
		protected int equiptype;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same three-way dispatch as the bean constructor, but its assign(SpecialSkill) reads the
		 * bean's fields without calling _xdb_verify_unsafe_().
		 */
		Data(xbean.SpecialSkill _o1_) {
			if (_o1_ instanceof SpecialSkill) assign((SpecialSkill)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SpecialSkill _o_) {
			skillid = _o_.skillid;
			equiptype = _o_.equiptype;
		}

		private void assign(Data _o_) {
			skillid = _o_.skillid;
			equiptype = _o_.equiptype;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(skillid);
			_os_.marshal((short)8194);
			_os_.marshal(equiptype);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					skillid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					equiptype = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SpecialSkill copy() {
			return new Data(this);
		}

		@Override
		public xbean.SpecialSkill toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SpecialSkill toData() {
			return new Data(this);
		}

		/**
		 * Each call builds a new unattached bean from these values; toBeanIf does the same because
		 * a Data is never a bean.
		 */
		@Override
		public xbean.SpecialSkill toBean() {
			return new SpecialSkill(this, null, null);
		}

		@Override
		public xbean.SpecialSkill toDataIf() {
			return this;
		}

		@Override
		public xbean.SpecialSkill toBeanIf() {
			return new SpecialSkill(this, null, null);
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
		public int getSkillid() {
			return skillid;
		}

		@Override
		public int getEquiptype() {
			return equiptype;
		}

		@Override
		public void setSkillid(int _v_) {
			skillid = _v_;
		}

		@Override
		public void setEquiptype(int _v_) {
			equiptype = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean with the same values
		 * returns false here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (skillid != _o_.skillid) return false;
				if (equiptype != _o_.equiptype) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += skillid;
			_h_ += equiptype;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(skillid).append(",");
			_sb_.append(equiptype);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances handed out by the static dataPool, whose newBean() creates a fresh PoolData
	 * for it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SpecialSkill> dataPool = new BeanPool<xbean.SpecialSkill>() {
			protected xbean.SpecialSkill newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and overwrites both fields from a bean, Data or Const
		 * source. If a transaction is current, it then passes the instance to Procedure.paddData.
		 * A null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.SpecialSkill bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof SpecialSkill) data.assign((SpecialSkill)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance to dataPool._reset_unsafe_add_, replacing Data's version, which
		 * throws.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Nothing to clear here: newData overwrites both fields whenever an instance is reused.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(SpecialSkill _o_) {
			skillid = _o_.skillid;
			equiptype = _o_.equiptype;
		}

		private void assign(Data _o_) {
			skillid = _o_.skillid;
			equiptype = _o_.equiptype;
		}

		/**
		 * Copies through newData, so the copy is also pooled and registered with a current
		 * transaction, unlike Data.copy.
		 */
		@Override
		public xbean.SpecialSkill copy() {
			return newData(this);
		}
	}
}
