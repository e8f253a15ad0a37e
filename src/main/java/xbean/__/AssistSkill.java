/*
 * Holds a record of two numbers, level (int) and exp (long), in several forms that all implement
 * xbean.AssistSkill: the XBean itself, whose setters register a rollback log before assigning; a
 * detached Data copy with plain fields and no logging; a pooled PoolData; and a private Const view
 * that reads the bean live and rejects writes. copy, toData, toBean, toPoolData and toConst move
 * the two values between these forms. marshal and unmarshal share one tagged layout, so bytes
 * written by the bean or by Data decode the same way.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class AssistSkill extends XBean implements xbean.AssistSkill {
	/**
	 * level and exp are the only state; every other form copies these two fields or reads them
	 * through the outer instance.
	 */
	protected int level;
	protected long exp;

	/**
	 * Nothing to release for the bean itself; only PoolData overrides this to hand an instance
	 * back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter only selects this overload; both fields start at Java's default of 0.
	 */
	AssistSkill(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AssistSkill() {
		this(0, null, null);
	}

	public AssistSkill(AssistSkill _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three local forms, unwrapping a Const to the bean it views; any other
	 * xbean.AssistSkill implementation throws UnsupportedOperationException rather than being
	 * copied field by field.
	 */
	AssistSkill(xbean.AssistSkill _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AssistSkill) assign((AssistSkill)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(AssistSkill _o_) {
		// The source bean's _xdb_verify_unsafe_ runs before its fields are read.
		_o_._xdb_verify_unsafe_();
		level = _o_.level;
		exp = _o_.exp;
	}

	private void assign(Data _o_) {
		level = _o_.level;
		exp = _o_.exp;
	}

	/**
	 * Layout is a short field count, then for each field a short tag followed by its value. The
	 * count must equal the number of pairs written, and each tag must match a case in both
	 * unmarshal methods or the reader will skip the value.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(level);
		_os_.marshal((short)10242);
		_os_.marshal(exp);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per field the stream announces; a field missing from the stream keeps its
		// current value, and an unrecognised tag is passed to XBean.skipUnknownField so that extra
		// fields do not stop decoding.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				level = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				exp = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AssistSkill copy() {
		_xdb_verify_unsafe_();
		// Built through the public copy constructor, so the copy has no parent or variable name.
		return new AssistSkill(this);
	}

	@Override
	public xbean.AssistSkill toPoolData() {
		// Draws an instance from PoolData's shared pool instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AssistSkill toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AssistSkill toBean() {
		_xdb_verify_unsafe_();
		return new AssistSkill(this);
	}

	@Override
	public xbean.AssistSkill toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AssistSkill toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this same bean, so two Const views see the same, current values.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public long getExp() {
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		// logIf comes before the assignment so that a LogInt built by create() captures the old
		// level; its rollback writes that saved value back.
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
	public void setExp(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setLevel, using LogLong because exp is a long.
		Logs.logIf(new LogKey(this, "exp") {
			protected Log create() {
				return new LogLong(this, exp) {
					public void rollback() { exp = _xdb_saved; }
				};
			}
		});
		exp = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AssistSkill _o_ = null;
		// A Const compares as the bean it wraps, but a Data is never equal to a bean even with the
		// same values.
		if (_o1_ instanceof AssistSkill) _o_ = (AssistSkill)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (level != _o_.level) return false;
		if (exp != _o_.exp) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long exp is narrowed by the compound assignment: level 3 and exp 4294967301 give
		// (int)(3 + 4294967301) = 8.
		_h_ += level;
		_h_ += exp;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the fields in declaration order, for example level 3 and exp 100 give "(3,100)".
		_sb_.append("(");
		_sb_.append(level).append(",");
		_sb_.append(exp);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One ListenableChanged per field; the names must match the LogKey names used in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("exp"));
		return lb;
	}

	/**
	 * Holds no fields of its own: reads go to the enclosing bean, conversions and marshal delegate
	 * to it, and every mutator throws UnsupportedOperationException.
	 */
	private class Const implements xbean.AssistSkill {
		/**
		 * Used by the conversion constructors and equals to reach the wrapped bean.
		 */
		AssistSkill nThis() {
			return AssistSkill.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AssistSkill copy() {
			return AssistSkill.this.copy();
		}

		@Override
		public xbean.AssistSkill toPoolData() {
			return AssistSkill.this.toPoolData();
		}

		@Override
		public xbean.AssistSkill toData() {
			return AssistSkill.this.toData();
		}

		@Override
		public xbean.AssistSkill toBean() {
			return AssistSkill.this.toBean();
		}

		@Override
		public xbean.AssistSkill toDataIf() {
			return AssistSkill.this.toDataIf();
		}

		@Override
		public xbean.AssistSkill toBeanIf() {
			return AssistSkill.this.toBeanIf();
		}

		@Override
		public int getLevel() {
			// Reads the outer field directly, so a change to the bean after the view was made is
			// visible here.
			AssistSkill.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public long getExp() {
			AssistSkill.this._xdb_verify_unsafe_();
			return exp;
		}

		@Override
		public void setLevel(int _v_) {
			AssistSkill.this._xdb_verify_unsafe_();
			// The outer bean is checked before the write is refused.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExp(long _v_) {
			AssistSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			AssistSkill.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			AssistSkill.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AssistSkill.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AssistSkill.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// The view cannot decode into the bean; the check runs and then the call always
			// throws.
			AssistSkill.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return AssistSkill.this.xdbParent(); }
		public boolean xdbManaged() { return AssistSkill.this.xdbManaged(); }
		public String xdbVarname() { return AssistSkill.this.xdbVarname(); }
		public Long xdbObjId() { return AssistSkill.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return AssistSkill.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AssistSkill.this.hashCode();
		}

		@Override
		public String toString() {
			return AssistSkill.this.toString();
		}
	}

	/**
	 * Plain value holder with no parent, no logging and no verification; setters assign directly
	 * and the xdb* methods throw because a Data belongs to no record.
	 */
	public static class Data implements xbean.AssistSkill {
		protected int level;
		protected long exp;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's conversion constructor: the bean, Data or the bean behind a
		 * Const, anything else throws.
		 */
		Data(xbean.AssistSkill _o1_) {
			if (_o1_ instanceof AssistSkill) assign((AssistSkill)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AssistSkill _o_) {
			level = _o_.level;
			exp = _o_.exp;
		}

		private void assign(Data _o_) {
			level = _o_.level;
			exp = _o_.exp;
		}

		/**
		 * Writes the same count, tags and order as the bean's marshal, so the bytes are
		 * interchangeable.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(level);
			_os_.marshal((short)10242);
			_os_.marshal(exp);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					level = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					exp = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AssistSkill copy() {
			return new Data(this);
		}

		@Override
		public xbean.AssistSkill toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AssistSkill toData() {
			return new Data(this);
		}

		@Override
		public xbean.AssistSkill toBean() {
			// toBean and toBeanIf both build a new detached bean, since a Data can never stand in
			// for one.
			return new AssistSkill(this, null, null);
		}

		@Override
		public xbean.AssistSkill toDataIf() {
			// A Data is already the data form, so it returns itself rather than a copy.
			return this;
		}

		@Override
		public xbean.AssistSkill toBeanIf() {
			return new AssistSkill(this, null, null);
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
		public int getLevel() {
			return level;
		}

		@Override
		public long getExp() {
			return exp;
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setExp(long _v_) {
			exp = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data compares equal; a bean or a Const with the same values returns
			// false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (level != _o_.level) return false;
				if (exp != _o_.exp) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += level;
			_h_ += exp;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(level).append(",");
			_sb_.append(exp);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data recycled through a static BeanPool whose factory makes new PoolData instances when
	 * the pool has none to give.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.AssistSkill> dataPool = new BeanPool<xbean.AssistSkill>() {
			protected xbean.AssistSkill newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AssistSkill bean) {
			// The pooled instance may hold values from an earlier use; the assign calls below
			// overwrite both fields.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof AssistSkill) data.assign((AssistSkill)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the instance is handed to Procedure.paddData; outside
			// one it is simply returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool; _reset_unsafe_ below has nothing to clear because
		 * the two fields are always overwritten by assign.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(AssistSkill _o_) {
			level = _o_.level;
			exp = _o_.exp;
		}

		private void assign(Data _o_) {
			level = _o_.level;
			exp = _o_.exp;
		}

		@Override
		public xbean.AssistSkill copy() {
			// Copies go through the pool as well, so copying a PoolData never allocates a plain
			// Data.
			return newData(this);
		}
	}
}
