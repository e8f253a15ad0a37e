/*
 * Keeps five integer fields (str, iq, cons, endu, agi) in four interchangeable forms behind one
 * interface. The transactional bean logs every change for rollback. Data is a detached plain copy,
 * and PoolData is a Data recycled through a static pool. Const is a read-only view over a live
 * bean. Conversions copy all five fields by value, except toBeanIf on the bean and toDataIf on
 * Data, which return the receiver. Every form writes one tagged layout, so each writable form can
 * read what any form wrote.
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

/**
 * Transactional form: each access calls _xdb_verify_unsafe_ first. Each setter records the field's
 * prior value through Logs.logIf before assigning the new one.
 */
public final class BasicFightProperties extends XBean implements xbean.BasicFightProperties {
	protected int str;
	protected int iq;
	protected int cons;
	protected int endu;
	protected int agi;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int only separates this constructor from the copying one with the same trailing
	 * parameters. All five fields start at zero.
	 */
	BasicFightProperties(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public BasicFightProperties() {
		this(0, null, null);
	}

	public BasicFightProperties(BasicFightProperties _o_) {
		this(_o_, null, null);
	}

	/**
	 * The source may be a bean, a Data or PoolData, or a Const, which is unwrapped to its outer
	 * bean. Anything else, including null, raises UnsupportedOperationException before any field
	 * is copied.
	 */
	BasicFightProperties(xbean.BasicFightProperties _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BasicFightProperties) assign((BasicFightProperties)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(BasicFightProperties _o_) {
		// The source bean is verified too, because the five fields are read directly from it.
		_o_._xdb_verify_unsafe_();
		str = _o_.str;
		iq = _o_.iq;
		cons = _o_.cons;
		endu = _o_.endu;
		agi = _o_.agi;
	}

	private void assign(Data _o_) {
		str = _o_.str;
		iq = _o_.iq;
		cons = _o_.cons;
		endu = _o_.endu;
		agi = _o_.agi;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(str);
		_os_.marshal((short)8194);
		_os_.marshal(iq);
		_os_.marshal((short)8195);
		_os_.marshal(cons);
		_os_.marshal((short)8196);
		_os_.marshal(endu);
		_os_.marshal((short)8197);
		_os_.marshal(agi);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per pair announced by the leading short. Fields missing from the stream keep
		// their previous values, and if a tag repeats, the later value wins. Unknown tags are
		// skipped through skipUnknownField, so newer streams with extra fields still read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				str = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				iq = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				cons = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				endu = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				agi = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BasicFightProperties copy() {
		_xdb_verify_unsafe_();
		return new BasicFightProperties(this);
	}

	@Override
	public xbean.BasicFightProperties toPoolData() {
		// Goes through the pool rather than allocating, and registers the result with the current
		// procedure when a transaction is active.
		return PoolData.newData(this);
	}

	@Override
	public xbean.BasicFightProperties toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BasicFightProperties toBean() {
		_xdb_verify_unsafe_();
		return new BasicFightProperties(this);
	}

	@Override
	public xbean.BasicFightProperties toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BasicFightProperties toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		// Each call wraps this bean in a fresh Const. The wrapper reads the live fields and
		// refuses all writes.
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getStr() {
		_xdb_verify_unsafe_();
		return str;
	}

	@Override
	public int getIq() {
		_xdb_verify_unsafe_();
		return iq;
	}

	@Override
	public int getCons() {
		_xdb_verify_unsafe_();
		return cons;
	}

	@Override
	public int getEndu() {
		_xdb_verify_unsafe_();
		return endu;
	}

	@Override
	public int getAgi() {
		_xdb_verify_unsafe_();
		return agi;
	}

	@Override
	public void setStr(int _v_) {
		_xdb_verify_unsafe_();
		// The log is created before the field is assigned, so LogInt captures the old value of
		// str. Rollback copies that saved value back. Swapping the two steps would save the new
		// value instead.
		Logs.logIf(new LogKey(this, "str") {
			protected Log create() {
				return new LogInt(this, str) {
					public void rollback() { str = _xdb_saved; }
				};
			}
		});
		str = _v_;
	}

	@Override
	public void setIq(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setStr: the old iq is logged under the key "iq", then overwritten.
		Logs.logIf(new LogKey(this, "iq") {
			protected Log create() {
				return new LogInt(this, iq) {
					public void rollback() { iq = _xdb_saved; }
				};
			}
		});
		iq = _v_;
	}

	@Override
	public void setCons(int _v_) {
		_xdb_verify_unsafe_();
		// Logs the previous cons under the key "cons" so a rollback can restore it.
		Logs.logIf(new LogKey(this, "cons") {
			protected Log create() {
				return new LogInt(this, cons) {
					public void rollback() { cons = _xdb_saved; }
				};
			}
		});
		cons = _v_;
	}

	@Override
	public void setEndu(int _v_) {
		_xdb_verify_unsafe_();
		// Logs the previous endu under the key "endu" before replacing it.
		Logs.logIf(new LogKey(this, "endu") {
			protected Log create() {
				return new LogInt(this, endu) {
					public void rollback() { endu = _xdb_saved; }
				};
			}
		});
		endu = _v_;
	}

	@Override
	public void setAgi(int _v_) {
		_xdb_verify_unsafe_();
		// Logs the previous agi under the key "agi" before replacing it.
		Logs.logIf(new LogKey(this, "agi") {
			protected Log create() {
				return new LogInt(this, agi) {
					public void rollback() { agi = _xdb_saved; }
				};
			}
		});
		agi = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BasicFightProperties _o_ = null;
		if (_o1_ instanceof BasicFightProperties) _o_ = (BasicFightProperties)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (str != _o_.str) return false;
		if (iq != _o_.iq) return false;
		if (cons != _o_.cons) return false;
		if (endu != _o_.endu) return false;
		if (agi != _o_.agi) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the five fields with int overflow wrapping. For example, str 10, iq 20, cons 30,
		// endu 5 and agi 7 give 72. Different orderings of the same values collide: swapping str
		// and iq gives the same hash.
		int _h_ = 0;
		_h_ += str;
		_h_ += iq;
		_h_ += cons;
		_h_ += endu;
		_h_ += agi;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Builds the fields in declaration order, separated by commas, so the values above print
		// as (10,20,30,5,7).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(str).append(",");
		_sb_.append(iq).append(",");
		_sb_.append(cons).append(",");
		_sb_.append(endu).append(",");
		_sb_.append(agi);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one change listener per field. The names must match the LogKey names used by the
		// setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("str"));
		lb.add(new ListenableChanged().setVarName("iq"));
		lb.add(new ListenableChanged().setVarName("cons"));
		lb.add(new ListenableChanged().setVarName("endu"));
		lb.add(new ListenableChanged().setVarName("agi"));
		return lb;
	}

	/**
	 * Read-only view bound to its outer bean. Reads and serialisation pass through to that bean.
	 * Setters, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.BasicFightProperties {
		BasicFightProperties nThis() {
			return BasicFightProperties.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BasicFightProperties copy() {
			return BasicFightProperties.this.copy();
		}

		@Override
		public xbean.BasicFightProperties toPoolData() {
			return BasicFightProperties.this.toPoolData();
		}

		@Override
		public xbean.BasicFightProperties toData() {
			return BasicFightProperties.this.toData();
		}

		@Override
		public xbean.BasicFightProperties toBean() {
			return BasicFightProperties.this.toBean();
		}

		@Override
		public xbean.BasicFightProperties toDataIf() {
			return BasicFightProperties.this.toDataIf();
		}

		@Override
		public xbean.BasicFightProperties toBeanIf() {
			return BasicFightProperties.this.toBeanIf();
		}

		@Override
		public int getStr() {
			// Verifies the outer bean and then reads its current str, so the view always shows the
			// latest value.
			BasicFightProperties.this._xdb_verify_unsafe_();
			return str;
		}

		@Override
		public int getIq() {
			BasicFightProperties.this._xdb_verify_unsafe_();
			return iq;
		}

		@Override
		public int getCons() {
			BasicFightProperties.this._xdb_verify_unsafe_();
			return cons;
		}

		@Override
		public int getEndu() {
			BasicFightProperties.this._xdb_verify_unsafe_();
			return endu;
		}

		@Override
		public int getAgi() {
			BasicFightProperties.this._xdb_verify_unsafe_();
			return agi;
		}

		@Override
		public void setStr(int _v_) {
			// The check on the outer bean runs first; the write itself is always refused.
			BasicFightProperties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIq(int _v_) {
			BasicFightProperties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCons(int _v_) {
			BasicFightProperties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEndu(int _v_) {
			BasicFightProperties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAgi(int _v_) {
			BasicFightProperties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BasicFightProperties.this._xdb_verify_unsafe_();
			// Already read-only, so this returns itself instead of wrapping again.
			return this;
		}

		public boolean isConst() {
			BasicFightProperties.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BasicFightProperties.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BasicFightProperties.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BasicFightProperties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BasicFightProperties.this.xdbParent(); }
		public boolean xdbManaged() { return BasicFightProperties.this.xdbManaged(); }
		public String xdbVarname() { return BasicFightProperties.this.xdbVarname(); }
		public Long xdbObjId() { return BasicFightProperties.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BasicFightProperties.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BasicFightProperties.this.hashCode();
		}

		@Override
		public String toString() {
			return BasicFightProperties.this.toString();
		}
	}

	/**
	 * Detached form: no verification, no logging and no parent. Asking for parent, variable name,
	 * object id, managed state or a const view throws.
	 */
	public static class Data implements xbean.BasicFightProperties {
		protected int str;
		protected int iq;
		protected int cons;
		protected int endu;
		protected int agi;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Dispatches like the bean's copy constructor, but reads the bean's fields without
		 * verifying them first.
		 */
		Data(xbean.BasicFightProperties _o1_) {
			if (_o1_ instanceof BasicFightProperties) assign((BasicFightProperties)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BasicFightProperties _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		private void assign(Data _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(str);
			_os_.marshal((short)8194);
			_os_.marshal(iq);
			_os_.marshal((short)8195);
			_os_.marshal(cons);
			_os_.marshal((short)8196);
			_os_.marshal(endu);
			_os_.marshal((short)8197);
			_os_.marshal(agi);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Applies the same tag switch as the bean but without verification. The same rules
			// hold for missing, repeated and unknown tags.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					str = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					iq = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					cons = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					endu = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					agi = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BasicFightProperties copy() {
			return new Data(this);
		}

		@Override
		public xbean.BasicFightProperties toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BasicFightProperties toData() {
			return new Data(this);
		}

		@Override
		public xbean.BasicFightProperties toBean() {
			// The new bean is created with no parent and no variable name.
			return new BasicFightProperties(this, null, null);
		}

		@Override
		public xbean.BasicFightProperties toDataIf() {
			// Returns the same object, so writes through the result change this Data.
			return this;
		}

		@Override
		public xbean.BasicFightProperties toBeanIf() {
			return new BasicFightProperties(this, null, null);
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
		public int getStr() {
			return str;
		}

		@Override
		public int getIq() {
			return iq;
		}

		@Override
		public int getCons() {
			return cons;
		}

		@Override
		public int getEndu() {
			return endu;
		}

		@Override
		public int getAgi() {
			return agi;
		}

		@Override
		public void setStr(int _v_) {
			str = _v_;
		}

		@Override
		public void setIq(int _v_) {
			iq = _v_;
		}

		@Override
		public void setCons(int _v_) {
			cons = _v_;
		}

		@Override
		public void setEndu(int _v_) {
			endu = _v_;
		}

		@Override
		public void setAgi(int _v_) {
			agi = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its PoolData subclass can match, and then all five fields must be
			// equal. A bean with the same values compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (str != _o_.str) return false;
				if (iq != _o_.iq) return false;
				if (cons != _o_.cons) return false;
				if (endu != _o_.endu) return false;
				if (agi != _o_.agi) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += str;
			_h_ += iq;
			_h_ += cons;
			_h_ += endu;
			_h_ += agi;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(str).append(",");
			_sb_.append(iq).append(",");
			_sb_.append(cons).append(",");
			_sb_.append(endu).append(",");
			_sb_.append(agi);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass recycled through a static pool. newData fills an instance, and
	 * _reset_unsafe_add_ returns it to the pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BasicFightProperties> dataPool = new BeanPool<xbean.BasicFightProperties>() {
			protected xbean.BasicFightProperties newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.BasicFightProperties bean) {
			// Takes an instance from the pool before checking the argument. Every field is then
			// overwritten from the source, so no values from earlier use remain.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BasicFightProperties) data.assign((BasicFightProperties)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is running, the data is handed to the current procedure through
			// paddData. Outside one, the caller alone holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Puts this instance back in the pool. Any reference kept afterwards may see its
			// fields rewritten by a later newData.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(BasicFightProperties _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		private void assign(Data _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		@Override
		public xbean.BasicFightProperties copy() {
			// Copies through the pool, so the copy is also pooled and is registered with the
			// procedure when a transaction is running.
			return newData(this);
		}
	}
}
