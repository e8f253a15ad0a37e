/*
 * Holds three fields, an int type id, a float value and an enable flag, as a transactional xdb
 * bean, with nested types that hold the same fields in other ways. The outer Effect logs each
 * setter change through Logs.logIf so that a rollback can restore the old value. Const is a
 * read-only view that reads through its enclosing instance, and Data is a detached copy with plain
 * setters and no logging. PoolData is a Data taken from a shared BeanPool. All of them implement
 * xbean.Effect, convert into each other through copy, toData, toBean and toPoolData, and share one
 * wire format.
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
import xdb.logs.LogFloat;
import xdb.logs.LogInt;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class Effect extends XBean implements xbean.Effect {
	protected int effecttypeid;
	protected float value;
	protected boolean enable;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Attaches the bean to a parent bean and variable name through XBean; the public constructors
	 * pass null for both, giving a bean with no parent.
	 */
	Effect(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public Effect() {
		this(0, null, null);
	}

	public Effect(Effect _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three known implementations, unwrapping a Const to its enclosing bean
	 * first; null or any other implementation matches no instanceof test and ends in
	 * UnsupportedOperationException.
	 */
	Effect(xbean.Effect _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Effect) assign((Effect)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified as well as this one, because its fields are read directly.
	 */
	private void assign(Effect _o_) {
		_o_._xdb_verify_unsafe_();
		effecttypeid = _o_.effecttypeid;
		value = _o_.value;
		enable = _o_.enable;
	}

	private void assign(Data _o_) {
		effecttypeid = _o_.effecttypeid;
		value = _o_.value;
		enable = _o_.enable;
	}

	/**
	 * Writes a field count of 3, then for each field a short tag followed by its value; unmarshal
	 * matches these same tags, so any change to a tag or to the count must also be made there and
	 * in Data.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(effecttypeid);
		_os_.marshal((short)12290);
		_os_.marshal(value);
		_os_.marshal((short)2051);
		_os_.marshal(enable);
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag/value pairs in any order; a field whose tag is
	 * absent keeps its current value, and an unrecognized tag goes to XBean.skipUnknownField so
	 * the fields after it can still be read.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				effecttypeid = _os_.unmarshal_int();
				break;
			}
			case 12290: {
				value = _os_.unmarshal_float();
				break;
			}
			case 2051: {
				enable = _os_.unmarshal_boolean();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Effect copy() {
		_xdb_verify_unsafe_();
		return new Effect(this);
	}

	/**
	 * Hands this bean to PoolData.newData, which fills an instance taken from the pool instead of
	 * allocating a new Data.
	 */
	@Override
	public xbean.Effect toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Effect toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Effect toBean() {
		_xdb_verify_unsafe_();
		return new Effect(this);
	}

	@Override
	public xbean.Effect toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so returns this without copying, while toBean always builds a new Effect.
	 */
	@Override
	public xbean.Effect toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const, which holds no fields of its own and so always shows the
	 * current state of this bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getEffecttypeid() {
		_xdb_verify_unsafe_();
		return effecttypeid;
	}

	@Override
	public float getValue() {
		_xdb_verify_unsafe_();
		return value;
	}

	@Override
	public boolean getEnable() {
		_xdb_verify_unsafe_();
		return enable;
	}

	/**
	 * The log is created before the assignment, so the LogInt is built from the old value, and
	 * rollback writes that saved value back.
	 */
	@Override
	public void setEffecttypeid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "effecttypeid") {
			protected Log create() {
				return new LogInt(this, effecttypeid) {
					public void rollback() { effecttypeid = _xdb_saved; }
				};
			}
		});
		effecttypeid = _v_;
	}

	@Override
	public void setValue(float _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "value") {
			protected Log create() {
				return new LogFloat(this, value) {
					public void rollback() { value = _xdb_saved; }
				};
			}
		});
		value = _v_;
	}

	/**
	 * The boolean is logged as a boxed LogObject, so rollback casts the saved object back to
	 * Boolean.
	 */
	@Override
	public void setEnable(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "enable") {
			protected Log create() {
				return new LogObject<Boolean>(this, enable) {
					public void rollback() { enable = (Boolean)_xdb_saved; }
				};
			}
		});
		enable = _v_;
	}

	/**
	 * A Const argument is compared through its enclosing bean, so a bean equals its own view; a
	 * Data with the same fields matches neither instanceof test and is never equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Effect _o_ = null;
		if (_o1_ instanceof Effect) _o_ = (Effect)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (effecttypeid != _o_.effecttypeid) return false;
		if (value != _o_.value) return false;
		if (enable != _o_.enable) return false;
		return true;
	}

	/**
	 * int += float narrows the sum back to int: for id 5, value 2.5 and enable true, 5 + 2.5 = 7.5
	 * becomes 7, and adding 1231 gives 1238.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += effecttypeid;
		_h_ += value;
		_h_ += enable ? 1231 : 1237;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order inside parentheses, for example (5,2.5,true).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(effecttypeid).append(",");
		_sb_.append(value).append(",");
		_sb_.append(enable);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings the setters use as LogKey names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("effecttypeid"));
		lb.add(new ListenableChanged().setVarName("value"));
		lb.add(new ListenableChanged().setVarName("enable"));
		return lb;
	}

	/**
	 * Getters read the enclosing bean's fields directly, and conversions and marshal delegate to
	 * it; every mutator, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Effect {
		/**
		 * Lets the conversion, equality and pooling code treat a view as its enclosing bean.
		 */
		Effect nThis() {
			return Effect.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Effect copy() {
			return Effect.this.copy();
		}

		@Override
		public xbean.Effect toPoolData() {
			return Effect.this.toPoolData();
		}

		@Override
		public xbean.Effect toData() {
			return Effect.this.toData();
		}

		@Override
		public xbean.Effect toBean() {
			return Effect.this.toBean();
		}

		@Override
		public xbean.Effect toDataIf() {
			return Effect.this.toDataIf();
		}

		@Override
		public xbean.Effect toBeanIf() {
			return Effect.this.toBeanIf();
		}

		@Override
		public int getEffecttypeid() {
			Effect.this._xdb_verify_unsafe_();
			return effecttypeid;
		}

		@Override
		public float getValue() {
			Effect.this._xdb_verify_unsafe_();
			return value;
		}

		@Override
		public boolean getEnable() {
			Effect.this._xdb_verify_unsafe_();
			return enable;
		}

		@Override
		public void setEffecttypeid(int _v_) {
			Effect.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setValue(float _v_) {
			Effect.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnable(boolean _v_) {
			Effect.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			Effect.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Effect.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Effect.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Effect.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Effect.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return Effect.this.xdbParent(); }
		public boolean xdbManaged() { return Effect.this.xdbManaged(); }
		public String xdbVarname() { return Effect.this.xdbVarname(); }
		public Long xdbObjId() { return Effect.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Effect.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Effect.this.hashCode();
		}

		@Override
		public String toString() {
			return Effect.this.toString();
		}
	}

	/**
	 * Holds its own copy of the fields with plain setters: nothing is logged, there is no parent,
	 * and the xdb bookkeeping methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.Effect {
		protected int effecttypeid;
		protected float value;
		protected boolean enable;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Accepts the same three implementations as the bean constructor and rejects null or any
		 * other type with UnsupportedOperationException.
		 */
		Data(xbean.Effect _o1_) {
			if (_o1_ instanceof Effect) assign((Effect)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Effect _o_) {
			effecttypeid = _o_.effecttypeid;
			value = _o_.value;
			enable = _o_.enable;
		}

		private void assign(Data _o_) {
			effecttypeid = _o_.effecttypeid;
			value = _o_.value;
			enable = _o_.enable;
		}

		/**
		 * Writes the same count, tags and order as Effect.marshal, so either type's unmarshal can
		 * read what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(effecttypeid);
			_os_.marshal((short)12290);
			_os_.marshal(value);
			_os_.marshal((short)2051);
			_os_.marshal(enable);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					effecttypeid = _os_.unmarshal_int();
					break;
				}
				case 12290: {
					value = _os_.unmarshal_float();
					break;
				}
				case 2051: {
					enable = _os_.unmarshal_boolean();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Effect copy() {
			return new Data(this);
		}

		@Override
		public xbean.Effect toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Effect toData() {
			return new Data(this);
		}

		@Override
		public xbean.Effect toBean() {
			return new Effect(this, null, null);
		}

		/**
		 * Already a Data, so returns this; copy and toData always return a new Data.
		 */
		@Override
		public xbean.Effect toDataIf() {
			return this;
		}

		@Override
		public xbean.Effect toBeanIf() {
			return new Effect(this, null, null);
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
		public int getEffecttypeid() {
			return effecttypeid;
		}

		@Override
		public float getValue() {
			return value;
		}

		@Override
		public boolean getEnable() {
			return enable;
		}

		@Override
		public void setEffecttypeid(int _v_) {
			effecttypeid = _v_;
		}

		@Override
		public void setValue(float _v_) {
			value = _v_;
		}

		@Override
		public void setEnable(boolean _v_) {
			enable = _v_;
		}

		/**
		 * Only a Data, including a PoolData, can be equal; an Effect bean with the same fields is
		 * not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (effecttypeid != _o_.effecttypeid) return false;
				if (value != _o_.value) return false;
				if (enable != _o_.enable) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += effecttypeid;
			_h_ += value;
			_h_ += enable ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(effecttypeid).append(",");
			_sb_.append(value).append(",");
			_sb_.append(enable);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from the shared dataPool, and copy also goes through newData, so copies of a
	 * PoolData are pooled too.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Effect> dataPool = new BeanPool<xbean.Effect>() {
			protected xbean.Effect newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, copies the fields in, and registers it with
		 * Procedure.paddData when a transaction is current; a null bean raises
		 * NullPointerException, and an unknown implementation raises
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.Effect bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Effect) data.assign((Effect)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Overwrites all three fields in place, so a reused pooled instance keeps nothing from its
		 * earlier use.
		 */
		private void assign(Effect _o_) {
			effecttypeid = _o_.effecttypeid;
			value = _o_.value;
			enable = _o_.enable;
		}

		private void assign(Data _o_) {
			effecttypeid = _o_.effecttypeid;
			value = _o_.value;
			enable = _o_.enable;
		}

		@Override
		public xbean.Effect copy() {
			return newData(this);
		}
	}
}
