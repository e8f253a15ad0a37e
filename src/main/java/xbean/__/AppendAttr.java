/*
 * Holds an id, two float values and a second int in three interchangeable forms behind the
 * xbean.AppendAttr interface: the transactional bean itself, a plain Data holder and a pooled
 * PoolData. Bean setters register a log entry through Logs.logIf before writing, and its rollback
 * restores the value held before the write; Data setters just overwrite. Conversions between the
 * forms copy the four fields through overloaded assign methods that accept a bean, a Data or a
 * Const view. Const is a read-only view over the live bean fields. All forms write and read the
 * same tagged layout in marshal and unmarshal.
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
import xdb.util.BeanPool;

public final class AppendAttr extends XBean implements xbean.AppendAttr {

	/**
	 * Both reset hooks do nothing on the bean, whereas Data throws from them and PoolData uses the
	 * add hook to return itself to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is never read; it only gives this constructor a different signature from
	 * the copying one, so this(0, null, null) below lands here and leaves every field at zero.
	 */
	AppendAttr(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AppendAttr() {
		this(0, null, null);
	}

	/**
	 * this(_o_, null, null) resolves to the interface-typed copying constructor, so the result is
	 * a separate bean with no parent and no variable name.
	 */
	public AppendAttr(AppendAttr _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the source by its runtime form: a bean or Data is copied directly, a Const is
	 * unwrapped to the bean it views, and any other implementation of the interface is rejected
	 * with UnsupportedOperationException.
	 */
	AppendAttr(xbean.AppendAttr _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AppendAttr) {
			assign((AppendAttr) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	private void assign(AppendAttr _o_) {
		// The source bean runs its own check before its fields are read; the Data overload below
		// has no such call because Data has no such method.
		_o_._xdb_verify_unsafe_();
		this.id = _o_.id;
		this.fbasevalue = _o_.fbasevalue;
		this.faddvalue = _o_.faddvalue;
		this.jingliannum = _o_.jingliannum;
	}

	private void assign(Data _o_) {
		this.id = _o_.id;
		this.fbasevalue = _o_.fbasevalue;
		this.faddvalue = _o_.faddvalue;
		this.jingliannum = _o_.jingliannum;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Writes the field count 4, then a short tag and the value for each field, always in the
		// order id, fbasevalue, faddvalue, jingliannum.
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193);_os_.marshal(this.id);
		_os_.marshal((short)12290);_os_.marshal(this.fbasevalue);
		_os_.marshal((short)12291);_os_.marshal(this.faddvalue);
		_os_.marshal((short)8196);_os_.marshal(this.jingliannum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count and then that many tag/value pairs, so tags may come in any order; a
		// field whose tag is absent keeps its current value, and an unrecognised tag goes to
		// XBean.skipUnknownField instead of raising an error.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8193: {
					this.id = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					this.jingliannum = _os_.unmarshal_int();
					break;
				}
				case 12290: {
					this.fbasevalue = _os_.unmarshal_float();
					break;
				}
				case 12291: {
					this.faddvalue = _os_.unmarshal_float();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.AppendAttr copy() {
		_xdb_verify_unsafe_();
		return new AppendAttr(this);
	}

	@Override
	public xbean.AppendAttr toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.AppendAttr toData() {
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	@Override
	public xbean.AppendAttr toBean() {
		_xdb_verify_unsafe_();

		return new AppendAttr(this);
	}

	@Override
	public xbean.AppendAttr toDataIf() {
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	@Override
	public xbean.AppendAttr toBeanIf() {
		_xdb_verify_unsafe_();

		// Unlike toBean, no copy is made, so the caller gets the live bean and its writes go
		// through the logged setters.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();

		// Each call builds a new Const; two such views are distinct objects but compare equal,
		// because Const delegates equals to the bean.
		return new Const();
	}

	/**
	 * Read-only view: every getter reads the enclosing bean's fields at call time, so later writes
	 * to the bean show through, while setters and unmarshal throw.
	 */
	private class Const implements xbean.AppendAttr {

		/**
		 * Lets the assign and equals paths reach the wrapped bean's fields instead of treating the
		 * view as an unknown implementation.
		 */
		AppendAttr nThis() {
			return AppendAttr.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AppendAttr copy() {
			return AppendAttr.this.copy();
		}

		@Override
		public xbean.AppendAttr toPoolData() {
			return AppendAttr.this.toPoolData();
		}

		@Override
		public xbean.AppendAttr toData() {
			return AppendAttr.this.toData();
		}

		@Override
		public xbean.AppendAttr toBean() {
			return AppendAttr.this.toBean();
		}

		@Override
		public xbean.AppendAttr toDataIf() {
			return AppendAttr.this.toDataIf();
		}

		@Override
		public xbean.AppendAttr toBeanIf() {
			return AppendAttr.this.toBeanIf();
		}

		@Override
		public int getId() {
			AppendAttr.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public float getFbasevalue() {
			AppendAttr.this._xdb_verify_unsafe_();
			return fbasevalue;
		}

		@Override
		public float getFaddvalue() {
			AppendAttr.this._xdb_verify_unsafe_();
			return faddvalue;
		}

		@Override
		public int getJingliannum() {
			AppendAttr.this._xdb_verify_unsafe_();
			return jingliannum;
		}

		@Override
		public void setId(int __) {
			AppendAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFbasevalue(float __) {
			AppendAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFaddvalue(float __) {
			AppendAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setJingliannum(int __) {
			AppendAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already the read-only form, so it returns itself rather than wrapping again.
		 */
		@Override
		public Bean toConst() {
			AppendAttr.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			AppendAttr.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AppendAttr.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AppendAttr.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			AppendAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return AppendAttr.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return AppendAttr.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return AppendAttr.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return AppendAttr.this.xdbObjId();
		}

		/**
		 * Delegating means a view equals its own bean and any bean or view with the same four
		 * values.
		 */
		@Override
		public boolean equals(Object obj) {
			return AppendAttr.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AppendAttr.this.hashCode();
		}

		@Override
		public String toString() {
			return AppendAttr.this.toString();
		}

	}

	/**
	 * Detached value holder: it keeps its own copy of the four fields, has no parent, and throws
	 * from the xdb queries that only a managed bean can answer.
	 */
	public static class Data implements xbean.AppendAttr {
		protected int id; // 属性分组id

		protected float fbasevalue; // 属性基础值

		protected float faddvalue;

		protected int jingliannum;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copying constructor, so a Data can be built from a bean,
		 * another Data or a Const.
		 */
		Data(xbean.AppendAttr _o1_) {
			if (_o1_ instanceof AppendAttr) {
				assign((AppendAttr) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(AppendAttr _o_) {

			this.id = _o_.id;
			this.fbasevalue = _o_.fbasevalue;
			this.faddvalue = _o_.faddvalue;
			this.jingliannum = _o_.jingliannum;
		}

		private void assign(Data _o_) {

			this.id = _o_.id;
			this.fbasevalue = _o_.fbasevalue;
			this.faddvalue = _o_.faddvalue;
			this.jingliannum = _o_.jingliannum;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);_os_.marshal(this.id);
			_os_.marshal((short)12290);_os_.marshal(this.fbasevalue);
			_os_.marshal((short)12291);_os_.marshal(this.faddvalue);
			_os_.marshal((short)8196);_os_.marshal(this.jingliannum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8193: {
						this.id = _os_.unmarshal_int();
						break;
					}
					case 8196: {
						this.jingliannum = _os_.unmarshal_int();
						break;
					}
					case 12290: {
						this.fbasevalue = _os_.unmarshal_float();
						break;
					}
					case 12291: {
						this.faddvalue = _os_.unmarshal_float();
						break;
					}
					default: {
						XBean.skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.AppendAttr copy() {
			return new Data(this);
		}

		@Override
		public xbean.AppendAttr toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AppendAttr toData() {
			return new Data(this);
		}

		@Override
		public xbean.AppendAttr toBean() {
			// Builds a new bean with no parent and no variable name from this holder's values.
			return new AppendAttr(this, null, null);
		}

		@Override
		public xbean.AppendAttr toDataIf() {
			// A Data already has the requested form, so it is returned as is; the bean's toDataIf
			// always copies.
			return this;
		}

		@Override
		public xbean.AppendAttr toBeanIf() {
			return new AppendAttr(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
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
		public float getFbasevalue() {
			return fbasevalue;
		}

		@Override
		public float getFaddvalue() {
			return faddvalue;
		}

		@Override
		public int getJingliannum() {
			return jingliannum;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setFbasevalue(float _v_) {
			fbasevalue = _v_;
		}

		@Override
		public void setFaddvalue(float _v_) {
			faddvalue = _v_;
		}

		@Override
		public void setJingliannum(int _v_) {
			jingliannum = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean with the same values
		 * returns false, and so does the bean's equals when given a Data.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (fbasevalue != _o_.fbasevalue) return false;
				if (faddvalue != _o_.faddvalue) return false;
				if (jingliannum != _o_.jingliannum) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Each compound += narrows back to int, so float parts are truncated step by step: id
			// 3, fbasevalue 1.5, faddvalue 2.25, jingliannum 1 gives 3, then 4, then 6, then 7.
			int _h_ = 0;
			_h_ += id;
			_h_ += fbasevalue;
			_h_ += faddvalue;
			_h_ += jingliannum;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(fbasevalue).append(",");
			_sb_.append(faddvalue).append(",");
			_sb_.append(jingliannum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data variant whose instances are drawn from and returned to the shared dataPool instead of
	 * being allocated for each copy.
	 */
	public final static class PoolData extends Data {

		public static BeanPool<xbean.AppendAttr> dataPool = new BeanPool<xbean.AppendAttr>() {
			@Override
			protected xbean.AppendAttr newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from a bean, Data or Const, and hands it to Procedure.paddData
		 * only while a transaction is current; outside one the caller simply receives the filled
		 * instance.
		 */
		public static PoolData newData(xbean.AppendAttr bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} 
			if (bean instanceof AppendAttr) {
				data.assign((AppendAttr)bean);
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
			// Returns this instance to dataPool, so it must not be used afterwards.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(AppendAttr _o_) {

			this.id = _o_.id;
			this.fbasevalue = _o_.fbasevalue;
			this.faddvalue = _o_.faddvalue;
			this.jingliannum = _o_.jingliannum;
		}

		private void assign(Data _o_) {

			this.id = _o_.id;
			this.fbasevalue = _o_.fbasevalue;
			this.faddvalue = _o_.faddvalue;
			this.jingliannum = _o_.jingliannum;
		}

		@Override
		public xbean.AppendAttr copy() {
			// Unlike Data.copy, each copy of a PoolData draws another pooled instance through
			// newData.
			return newData(this);
		}
	}
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	public float getFbasevalue() {
		_xdb_verify_unsafe_();
		return fbasevalue;
	}

	public float getFaddvalue() {
		_xdb_verify_unsafe_();
		return faddvalue;
	}

	public int getJingliannum() {
		_xdb_verify_unsafe_();
		return jingliannum;
	}

	/**
	 * The log entry is built before the write so it saves the old value: with id at 5, setId(9)
	 * saves 5 and a rollback puts 5 back. The other three setters follow the same steps.
	 */
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			@Override
			protected Log create() { return new LogInt(this, AppendAttr.this.id) { @Override public void rollback() { AppendAttr.this.id = _xdb_saved; } }; }
		});
		id = _v_;
	}

	public void setFbasevalue(float _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fbasevalue") {
			@Override
			protected Log create() { return new LogFloat(this, AppendAttr.this.fbasevalue) { @Override public void rollback() { AppendAttr.this.fbasevalue = _xdb_saved; } }; }
		});
		fbasevalue = _v_;
	}

	public void setFaddvalue(float _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "faddvalue") {
			@Override
			protected Log create() { return new LogFloat(this, AppendAttr.this.faddvalue) { @Override public void rollback() { AppendAttr.this.faddvalue = _xdb_saved; } }; }
		});
		faddvalue = _v_;
	}

	public void setJingliannum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "jingliannum") {
			@Override
			protected Log create() { return new LogInt(this, AppendAttr.this.jingliannum) { @Override public void rollback() { AppendAttr.this.jingliannum = _xdb_saved; } }; }
		});
		jingliannum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AppendAttr _o_ = null;
		// A Const argument is unwrapped to its bean; Data and any other type return false even
		// when the values match.
		if (_o1_ instanceof AppendAttr) {
			_o_ = (AppendAttr)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}
		if (id != _o_.id) return false;
		if (fbasevalue != _o_.fbasevalue) return false;
		if (faddvalue != _o_.faddvalue) return false;
		if (jingliannum != _o_.jingliannum) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += fbasevalue;
		_h_ += faddvalue;
		_h_ += jingliannum;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(fbasevalue).append(",");
		_sb_.append(faddvalue).append(",");
		_sb_.append(jingliannum);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same variable names as the LogKey strings
	 * in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("fbasevalue"));
		lb.add(new ListenableChanged().setVarName("faddvalue"));
		lb.add(new ListenableChanged().setVarName("jingliannum"));
		return lb;
	}

	/**
	 * A new bean starts with all four fields at zero; assign, marshal, the setters and the Const
	 * getters all access these fields directly.
	 */
	protected int id; // 属性分组id

	protected float fbasevalue; // 属性基础值

	protected float faddvalue;

	protected int jingliannum;

}
