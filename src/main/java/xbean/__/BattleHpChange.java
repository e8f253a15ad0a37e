/*
 * Records three int values (opfighterid, aimfighterid, hpchange) as a transactional xdb bean, with
 * a read-only Const view, a detached Data copy and a pooled PoolData. The managed outer class
 * calls _xdb_verify_unsafe_ on every access, and each setter logs the old value through Logs.logIf
 * before assigning, so a rollback restores it. Values move between the forms through the copying
 * constructors and the assign overloads, which all accept a bean, a Data or a Const and reject any
 * other implementation. marshal and unmarshal share one tagged layout, so a value written by any
 * form can be read by the bean or a Data.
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

public final class BattleHpChange extends XBean implements xbean.BattleHpChange {
	/**
	 * All three fields rely on the Java default 0; no constructor sets them explicitly.
	 */
	protected int opfighterid;
	protected int aimfighterid;
	protected int hpchange;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Base constructor for a bean owned by parent _xp_ under variable name _vn_; the int argument
	 * only selects this overload.
	 */
	BattleHpChange(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public BattleHpChange() {
		this(0, null, null);
	}

	public BattleHpChange(BattleHpChange _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data (including PoolData) or a Const, which nThis unwraps to its
	 * backing bean; any other implementation throws UnsupportedOperationException.
	 */
	BattleHpChange(xbean.BattleHpChange _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleHpChange) assign((BattleHpChange)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields directly, in the same way its getters do.
	 */
	private void assign(BattleHpChange _o_) {
		_o_._xdb_verify_unsafe_();
		opfighterid = _o_.opfighterid;
		aimfighterid = _o_.aimfighterid;
		hpchange = _o_.hpchange;
	}

	private void assign(Data _o_) {
		opfighterid = _o_.opfighterid;
		aimfighterid = _o_.aimfighterid;
		hpchange = _o_.hpchange;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count 3, then a short tag and an int per field; tags 8193, 8194 and
		// 8195 must match the unmarshal cases. Example: (10, 20, -35) writes 3, 8193, 10, 8194,
		// 20, 8195, -35.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(opfighterid);
		_os_.marshal((short)8194);
		_os_.marshal(aimfighterid);
		_os_.marshal((short)8195);
		_os_.marshal(hpchange);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops over as many tag/value pairs as the leading short says, in any order. Unknown tags
		// go to XBean.skipUnknownField so the following fields still line up. A missing tag leaves
		// that field unchanged, and a count of 0 or less reads nothing more. These direct
		// assignments are not logged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				opfighterid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				aimfighterid = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				hpchange = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BattleHpChange copy() {
		_xdb_verify_unsafe_();
		return new BattleHpChange(this);
	}

	@Override
	public xbean.BattleHpChange toPoolData() {
		// Returns a pooled copy; PoolData.newData decides whether it is registered with a running
		// transaction.
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleHpChange toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleHpChange toBean() {
		_xdb_verify_unsafe_();
		return new BattleHpChange(this);
	}

	@Override
	public xbean.BattleHpChange toDataIf() {
		// A bean is never a Data, so toDataIf always copies, while toBeanIf returns this same
		// bean.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleHpChange toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new view on each call; every view reads this bean's live fields, so later changes show
		// through all of them.
		return new Const();
	}

	@Override
	public int getOpfighterid() {
		_xdb_verify_unsafe_();
		return opfighterid;
	}

	@Override
	public int getAimfighterid() {
		_xdb_verify_unsafe_();
		return aimfighterid;
	}

	@Override
	public int getHpchange() {
		_xdb_verify_unsafe_();
		return hpchange;
	}

	@Override
	public void setOpfighterid(int _v_) {
		_xdb_verify_unsafe_();
		// Creating the LogInt before the assignment is what lets it save the old opfighterid; its
		// rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "opfighterid") {
			protected Log create() {
				return new LogInt(this, opfighterid) {
					public void rollback() { opfighterid = _xdb_saved; }
				};
			}
		});
		opfighterid = _v_;
	}

	@Override
	public void setAimfighterid(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setOpfighterid: the old aimfighterid is saved first, then overwritten.
		Logs.logIf(new LogKey(this, "aimfighterid") {
			protected Log create() {
				return new LogInt(this, aimfighterid) {
					public void rollback() { aimfighterid = _xdb_saved; }
				};
			}
		});
		aimfighterid = _v_;
	}

	@Override
	public void setHpchange(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern: the old hpchange is saved in the log before the new value is stored.
		Logs.logIf(new LogKey(this, "hpchange") {
			protected Log create() {
				return new LogInt(this, hpchange) {
					public void rollback() { hpchange = _xdb_saved; }
				};
			}
		});
		hpchange = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleHpChange _o_ = null;
		// Accepts another bean or a Const (via nThis) but not a Data, so a bean never equals a
		// Data even when the values match.
		if (_o1_ instanceof BattleHpChange) _o_ = (BattleHpChange)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (opfighterid != _o_.opfighterid) return false;
		if (aimfighterid != _o_.aimfighterid) return false;
		if (hpchange != _o_.hpchange) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Plain sum with int wraparound, so (2, 5, -30) hashes to -23, and orderings such as
		// (1,2,3) and (3,2,1) collide. Equal fields still always give equal hashes, as equals
		// requires.
		int _h_ = 0;
		_h_ += opfighterid;
		_h_ += aimfighterid;
		_h_ += hpchange;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Formats as the three values in field order, for example (2,5,-30).
		_sb_.append("(");
		_sb_.append(opfighterid).append(",");
		_sb_.append(aimfighterid).append(",");
		_sb_.append(hpchange);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change entry per field, named with the same strings as the setters' LogKey names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("opfighterid"));
		lb.add(new ListenableChanged().setVarName("aimfighterid"));
		lb.add(new ListenableChanged().setVarName("hpchange"));
		return lb;
	}

	/**
	 * Read-only view: getters read the enclosing bean, conversions and xdb accessors delegate to
	 * it, and setters, unmarshal and both reset methods throw UnsupportedOperationException after
	 * the verify call.
	 */
	private class Const implements xbean.BattleHpChange {
		BattleHpChange nThis() {
			return BattleHpChange.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BattleHpChange copy() {
			return BattleHpChange.this.copy();
		}

		@Override
		public xbean.BattleHpChange toPoolData() {
			return BattleHpChange.this.toPoolData();
		}

		@Override
		public xbean.BattleHpChange toData() {
			return BattleHpChange.this.toData();
		}

		@Override
		public xbean.BattleHpChange toBean() {
			return BattleHpChange.this.toBean();
		}

		@Override
		public xbean.BattleHpChange toDataIf() {
			return BattleHpChange.this.toDataIf();
		}

		@Override
		public xbean.BattleHpChange toBeanIf() {
			return BattleHpChange.this.toBeanIf();
		}

		@Override
		public int getOpfighterid() {
			BattleHpChange.this._xdb_verify_unsafe_();
			return opfighterid;
		}

		@Override
		public int getAimfighterid() {
			BattleHpChange.this._xdb_verify_unsafe_();
			return aimfighterid;
		}

		@Override
		public int getHpchange() {
			BattleHpChange.this._xdb_verify_unsafe_();
			return hpchange;
		}

		@Override
		public void setOpfighterid(int _v_) {
			BattleHpChange.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAimfighterid(int _v_) {
			BattleHpChange.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHpchange(int _v_) {
			BattleHpChange.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BattleHpChange.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BattleHpChange.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleHpChange.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleHpChange.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleHpChange.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The ownership accessors report the wrapped bean's parent, managed flag, variable name
		 * and object id.
		 */
		public Bean xdbParent() { return BattleHpChange.this.xdbParent(); }
		public boolean xdbManaged() { return BattleHpChange.this.xdbManaged(); }
		public String xdbVarname() { return BattleHpChange.this.xdbVarname(); }
		public Long xdbObjId() { return BattleHpChange.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BattleHpChange.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleHpChange.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleHpChange.this.toString();
		}
	}

	/**
	 * Detached value form: setters assign with no log, and the xdb ownership accessors and toConst
	 * throw because a Data carries no parent or variable name.
	 */
	public static class Data implements xbean.BattleHpChange {
		protected int opfighterid;
		protected int aimfighterid;
		protected int hpchange;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same source rules as the bean's copying constructor, but a bean source is read without
		 * calling its verify method.
		 */
		Data(xbean.BattleHpChange _o1_) {
			if (_o1_ instanceof BattleHpChange) assign((BattleHpChange)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BattleHpChange _o_) {
			opfighterid = _o_.opfighterid;
			aimfighterid = _o_.aimfighterid;
			hpchange = _o_.hpchange;
		}

		private void assign(Data _o_) {
			opfighterid = _o_.opfighterid;
			aimfighterid = _o_.aimfighterid;
			hpchange = _o_.hpchange;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(opfighterid);
			_os_.marshal((short)8194);
			_os_.marshal(aimfighterid);
			_os_.marshal((short)8195);
			_os_.marshal(hpchange);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					opfighterid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					aimfighterid = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					hpchange = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BattleHpChange copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleHpChange toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleHpChange toData() {
			return new Data(this);
		}

		@Override
		public xbean.BattleHpChange toBean() {
			return new BattleHpChange(this, null, null);
		}

		@Override
		public xbean.BattleHpChange toDataIf() {
			// Returns this instead of a copy, so writes through the result change this Data.
			return this;
		}

		@Override
		public xbean.BattleHpChange toBeanIf() {
			// Always builds a new unowned bean, with a null parent and a null variable name.
			return new BattleHpChange(this, null, null);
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
		public int getOpfighterid() {
			return opfighterid;
		}

		@Override
		public int getAimfighterid() {
			return aimfighterid;
		}

		@Override
		public int getHpchange() {
			return hpchange;
		}

		@Override
		public void setOpfighterid(int _v_) {
			opfighterid = _v_;
		}

		@Override
		public void setAimfighterid(int _v_) {
			aimfighterid = _v_;
		}

		@Override
		public void setHpchange(int _v_) {
			hpchange = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only another Data (PoolData included), never a bean or a Const.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (opfighterid != _o_.opfighterid) return false;
				if (aimfighterid != _o_.aimfighterid) return false;
				if (hpchange != _o_.hpchange) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += opfighterid;
			_h_ += aimfighterid;
			_h_ += hpchange;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(opfighterid).append(",");
			_sb_.append(aimfighterid).append(",");
			_sb_.append(hpchange);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subtype recycled through dataPool; newBean creates a fresh PoolData when the pool has
	 * none to hand out.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BattleHpChange> dataPool = new BeanPool<xbean.BattleHpChange>() {
			protected xbean.BattleHpChange newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites all three fields from the source. When a
		 * transaction is current it also passes the instance to Procedure.paddData. A null source
		 * throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BattleHpChange bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BattleHpChange) data.assign((BattleHpChange)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back through dataPool._reset_unsafe_add_. _reset_unsafe_ clears
			// nothing, because every field is overwritten by the next newData that receives it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(BattleHpChange _o_) {
			opfighterid = _o_.opfighterid;
			aimfighterid = _o_.aimfighterid;
			hpchange = _o_.hpchange;
		}

		private void assign(Data _o_) {
			opfighterid = _o_.opfighterid;
			aimfighterid = _o_.aimfighterid;
			hpchange = _o_.hpchange;
		}

		@Override
		public xbean.BattleHpChange copy() {
			// Copies stay in the pool family: each one is a fresh pooled instance, registered with
			// the current transaction if there is one.
			return newData(this);
		}
	}
}
