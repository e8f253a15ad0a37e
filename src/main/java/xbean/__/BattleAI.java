/*
 * Holds three int values (id, count, enableround) as a transactional xdb bean, together with three
 * companion forms that share one set of copy rules. The outer class is the managed form: each
 * setter records the prior value through Logs.logIf before assigning, so a rollback can restore
 * it, and every access first calls _xdb_verify_unsafe_. Const is a read-only view over one live
 * bean, Data is a detached copy with plain setters, and PoolData is a Data recycled through a
 * shared BeanPool. The copying constructors and assign overloads move values between these forms,
 * and marshal and unmarshal share one tagged layout.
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

public final class BattleAI extends XBean implements xbean.BattleAI {
	protected int id;
	protected int count;
	protected int enableround;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Base constructor for a bean owned by parent _xp_ under variable name _vn_; the int argument
	 * only selects this overload. id is left at the Java default, so all three fields start at 0.
	 */
	BattleAI(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		count = 0;
		enableround = 0;
	}

	public BattleAI() {
		this(0, null, null);
	}

	public BattleAI(BattleAI _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any form of the interface: a bean, a Data (including PoolData), or a Const, which
	 * nThis unwraps so the backing bean's fields are read directly. Any other implementation gets
	 * UnsupportedOperationException and nothing is copied.
	 */
	BattleAI(xbean.BattleAI _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleAI) assign((BattleAI)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(BattleAI _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		count = _o_.count;
		enableround = _o_.enableround;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		count = _o_.count;
		enableround = _o_.enableround;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is the field count 3 as a short, then for each field a short tag followed by its
		// int; tags 8193 to 8195 must match the cases in both unmarshal methods. Example: id 7,
		// count 2, enableround 1 writes 3, 8193, 7, 8194, 2, 8195, 1.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(count);
		_os_.marshal((short)8195);
		_os_.marshal(enableround);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order. An unlisted tag goes to
		// XBean.skipUnknownField, so the fields after it still line up. A field whose tag is
		// absent keeps its current value rather than being reset, and a count of 0 or less changes
		// nothing. These assignments bypass the logging setters.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				count = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				enableround = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BattleAI copy() {
		_xdb_verify_unsafe_();
		return new BattleAI(this);
	}

	@Override
	public xbean.BattleAI toPoolData() {
		// Returns a pooled copy; PoolData.newData decides whether it is registered with a running
		// transaction.
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleAI toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleAI toBean() {
		_xdb_verify_unsafe_();
		return new BattleAI(this);
	}

	@Override
	public xbean.BattleAI toDataIf() {
		// A bean is never a Data, so toDataIf always builds a new one, while toBeanIf returns this
		// bean without copying.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleAI toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view. Views hold no values of their own, so later writes to
		// the bean show through every view.
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

	@Override
	public int getEnableround() {
		_xdb_verify_unsafe_();
		return enableround;
	}

	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// The log is built before the assignment so LogInt saves the old id, and its rollback
		// writes that saved value back; assigning first would leave nothing correct to restore.
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	@Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "count") {
			protected Log create() {
				return new LogInt(this, count) {
					public void rollback() { count = _xdb_saved; }
				};
			}
		});
		count = _v_;
	}

	@Override
	public void setEnableround(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "enableround") {
			protected Log create() {
				return new LogInt(this, enableround) {
					public void rollback() { enableround = _xdb_saved; }
				};
			}
		});
		enableround = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleAI _o_ = null;
		// Accepts a bean or a Const (unwrapped to its bean) but not a Data, so a bean and a Data
		// with equal values compare unequal; Data.equals likewise accepts only Data.
		if (_o1_ instanceof BattleAI) _o_ = (BattleAI)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (count != _o_.count) return false;
		if (enableround != _o_.enableround) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the fields with int wraparound, so (1,2,3) and (3,2,1) both hash to 6. This stays
		// consistent with equals because equal fields always give equal sums.
		int _h_ = 0;
		_h_ += id;
		_h_ += count;
		_h_ += enableround;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(count).append(",");
		_sb_.append(enableround);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change entry per field, using the same names as the LogKey strings in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("count"));
		lb.add(new ListenableChanged().setVarName("enableround"));
		return lb;
	}

	/**
	 * Read-only view: getters read the enclosing bean's live fields, conversions and xdb accessors
	 * delegate to it, and setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.BattleAI {
		BattleAI nThis() {
			return BattleAI.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BattleAI copy() {
			return BattleAI.this.copy();
		}

		@Override
		public xbean.BattleAI toPoolData() {
			return BattleAI.this.toPoolData();
		}

		@Override
		public xbean.BattleAI toData() {
			return BattleAI.this.toData();
		}

		@Override
		public xbean.BattleAI toBean() {
			return BattleAI.this.toBean();
		}

		@Override
		public xbean.BattleAI toDataIf() {
			return BattleAI.this.toDataIf();
		}

		@Override
		public xbean.BattleAI toBeanIf() {
			return BattleAI.this.toBeanIf();
		}

		@Override
		public int getId() {
			BattleAI.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getCount() {
			BattleAI.this._xdb_verify_unsafe_();
			return count;
		}

		@Override
		public int getEnableround() {
			BattleAI.this._xdb_verify_unsafe_();
			return enableround;
		}

		@Override
		public void setId(int _v_) {
			BattleAI.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCount(int _v_) {
			BattleAI.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnableround(int _v_) {
			BattleAI.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BattleAI.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BattleAI.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleAI.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleAI.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleAI.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BattleAI.this.xdbParent(); }
		public boolean xdbManaged() { return BattleAI.this.xdbManaged(); }
		public String xdbVarname() { return BattleAI.this.xdbVarname(); }
		public Long xdbObjId() { return BattleAI.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BattleAI.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleAI.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleAI.this.toString();
		}
	}

	/**
	 * Detached value form: setters assign with no log, and the xdb ownership accessors and toConst
	 * throw because a Data holds no parent or variable name.
	 */
	public static class Data implements xbean.BattleAI {
		protected int id;
		protected int count;
		protected int enableround;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			count = 0;
			enableround = 0;
		}

		Data(xbean.BattleAI _o1_) {
			if (_o1_ instanceof BattleAI) assign((BattleAI)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BattleAI _o_) {
			id = _o_.id;
			count = _o_.count;
			enableround = _o_.enableround;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			count = _o_.count;
			enableround = _o_.enableround;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(count);
			_os_.marshal((short)8195);
			_os_.marshal(enableround);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					count = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					enableround = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BattleAI copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleAI toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleAI toData() {
			return new Data(this);
		}

		@Override
		public xbean.BattleAI toBean() {
			return new BattleAI(this, null, null);
		}

		@Override
		public xbean.BattleAI toDataIf() {
			// Returns this rather than a copy, so later writes through the result change this same
			// Data.
			return this;
		}

		@Override
		public xbean.BattleAI toBeanIf() {
			// Always wraps a new unowned bean, with a null parent and a null variable name.
			return new BattleAI(this, null, null);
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
		public int getId() {
			return id;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public int getEnableround() {
			return enableround;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setCount(int _v_) {
			count = _v_;
		}

		@Override
		public void setEnableround(int _v_) {
			enableround = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (count != _o_.count) return false;
				if (enableround != _o_.enableround) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += count;
			_h_ += enableround;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(count).append(",");
			_sb_.append(enableround);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subtype recycled through dataPool; when the pool has no spare instance, newBean
	 * supplies a fresh PoolData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BattleAI> dataPool = new BeanPool<xbean.BattleAI>() {
			protected xbean.BattleAI newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the source's three fields through PoolData's
		 * own assign overloads. Inside a current transaction it also passes the instance to
		 * Procedure.paddData. A null source throws NullPointerException, and an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BattleAI bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BattleAI) data.assign((BattleAI)bean);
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
			// Hands this instance to dataPool._reset_unsafe_add_. No field is cleared here or in
			// _reset_unsafe_, because every newData that later receives this instance overwrites
			// all three.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(BattleAI _o_) {
			id = _o_.id;
			count = _o_.count;
			enableround = _o_.enableround;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			count = _o_.count;
			enableround = _o_.enableround;
		}

		@Override
		public xbean.BattleAI copy() {
			return newData(this);
		}
	}
}
