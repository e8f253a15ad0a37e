/*
 * Stores one int id as a transactional xdb record, in four forms. WingRune is the live bean that
 * can be attached to a parent. Const is a read-only view onto a bean. Data is a detached copy with
 * no transaction checks, and PoolData is a Data taken from a shared pool. Every conversion copies
 * id through an assign overload that accepts any of these forms. The encoded form is a field count
 * followed by a tag and a value for each field, and setId records a rollback log before it changes
 * id.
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

public final class WingRune extends XBean implements xbean.WingRune {
	protected int id;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Attaches the bean to parent _xp_ under the name _vn_; the public no-argument constructor
	 * passes null for both, which gives an unattached bean with id 0.
	 */
	WingRune(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public WingRune() {
		this(0, null, null);
	}

	public WingRune(WingRune _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the bean behind it before copying, and any other implementation of
	 * the interface throws UnsupportedOperationException.
	 */
	WingRune(xbean.WingRune _o1_, final XBean _xp_, final String _vn_) {
		super(_xp_, _vn_);

		if (_o1_ instanceof WingRune) {
			assign((WingRune) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else
			throw new UnsupportedOperationException();
	}

	private void assign(WingRune _o_) {
		// The source bean is verified before its id is read; a Data source has no such check.
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
	}

	private void assign(Data _o_) {
		id = _o_.id;
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// field count, then the tag and value of each field
		_os_.marshal((short) 1);
		// Tag 8193 identifies id, and both unmarshal methods match the same value, so all of them
		// must change together; for example, id 5 is written as short 1, short 8193, int 5.
		_os_.marshal((short) 8193);
		_os_.marshal(this.id);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();

		// Reads the field count, then one tag per field; an unknown tag is passed to
		// skipUnknownField, and a count of zero leaves id unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.id = _os_.unmarshal_int();
				break;
			}

			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}

		return _os_;
	}

	public xbean.WingRune copy() {
		_xdb_verify_unsafe_();
		return new WingRune(this);
	}

	public xbean.WingRune toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.WingRune toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.WingRune toBean() {
		_xdb_verify_unsafe_();
		return new WingRune(this);
	}


	/**
	 * The bean is never already a Data, so toDataIf copies, while toBeanIf can return this.
	 */
	public xbean.WingRune toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.WingRune toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Reads go straight to the enclosing bean's live id after verification, while setId, unmarshal
	 * and the reset methods throw. The copy and conversion methods delegate, so they return new
	 * objects rather than another Const.
	 */
	private class Const implements xbean.WingRune {
		WingRune nThis() {
			return WingRune.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.WingRune copy() {
			return WingRune.this.copy();
		}

		public xbean.WingRune toPoolData() {
			return WingRune.this.toPoolData();
		}

		public xbean.WingRune toData() {
			return WingRune.this.toData();
		}

		public xbean.WingRune toBean() {
			return WingRune.this.toBean();
		}

		public xbean.WingRune toDataIf() {
			return WingRune.this.toDataIf();
		}

		public xbean.WingRune toBeanIf() {
			return WingRune.this.toBeanIf();
		}

		public int getId() {
			WingRune.this._xdb_verify_unsafe_();
			return id;
		}

		public void setId(int _v_) {
			WingRune.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			WingRune.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			WingRune.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return WingRune.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return WingRune.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WingRune.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return WingRune.this.xdbParent();
		}

		public boolean xdbManaged() {
			return WingRune.this.xdbManaged();
		}

		public String xdbVarname() {
			return WingRune.this.xdbVarname();
		}

		public Long xdbObjId() {
			return WingRune.this.xdbObjId();
		}

		/**
		 * Delegates to the bean's equals, so a Const and its bean compare equal.
		 */
		public boolean equals(Object obj) {
			return WingRune.this.equals(obj);
		}

		public int hashCode() {
			return WingRune.this.hashCode();
		}

		public String toString() {
			return WingRune.this.toString();
		}
	}

	/**
	 * Holds its own id and needs no transaction; the xdb parent, name, id and toConst methods
	 * throw because a Data is never attached.
	 */
	public static class Data implements xbean.WingRune {
		protected int id;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.WingRune _o1_) {
			if (_o1_ instanceof WingRune) {
				assign((WingRune) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else
				throw new UnsupportedOperationException();
		}

		private void assign(WingRune _o_) {
			this.id = _o_.id;
		}

		private void assign(Data _o_) {
			id = _o_.id;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			// field count, then the tag and value of each field
			_os_.marshal((short) 1);
			_os_.marshal((short) 8193);
			_os_.marshal(this.id);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.id = _os_.unmarshal_int();
					break;
				}

				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}

			return _os_;
		}

		public xbean.WingRune copy() {
			return new Data(this);
		}

		public xbean.WingRune toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.WingRune toData() {
			return new Data(this);
		}

		public xbean.WingRune toBean() {
			// toBean and toBeanIf both build a new unattached bean, with null parent and name.
			return new WingRune(this, null, null);
		}


		public xbean.WingRune toDataIf() {
			return this;
		}

		public xbean.WingRune toBeanIf() {
			return new WingRune(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public int getId() {
			return this.id;
		}

		public void setId(int _v_) {
			this.id = _v_;
		}

		/**
		 * Matches any Data, including PoolData, but never a WingRune bean, even one with the same
		 * id.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data) _o1_;
			if (this.id != _o_.id) return false;
			return true;
		}

		/**
		 * The hash is just id, for example 7 for id 7, which matches the bean's hashCode for the
		 * same value.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.id;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.id);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Each pool miss creates a PoolData, and newData casts what get returns to PoolData.
		 */
		public static BeanPool<xbean.WingRune> dataPool = new BeanPool<xbean.WingRune>() {
			protected xbean.WingRune newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.WingRune _b_) {
			PoolData _d_ = (PoolData) dataPool.get();
			if (_b_ == null) {
				throw new NullPointerException();
			} else if (_b_ instanceof WingRune) {
				_d_.assign((WingRune) _b_);
			} else if (_b_ instanceof Data) {
				_d_.assign((Data) _b_);
			} else if (_b_ instanceof Const) {
				_d_.assign(((Const) _b_).nThis());
			} else
				throw new UnsupportedOperationException();
			// Inside a transaction the pooled copy is registered through Procedure.paddData;
			// outside one, it is returned without being registered.
			if (Transaction.current() != null) {
				Procedure.paddData(_d_);
			}
			return _d_;
		}

		/**
		 * Returns this instance to dataPool, while _reset_unsafe_ leaves id as it is, since
		 * newData overwrites it on the next use.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(WingRune _o_) {
			this.id = _o_.id;
		}

		private void assign(Data _o_) {
			this.id = _o_.id;
		}

		/**
		 * Copies through newData, so the copy also comes from the pool and not from new Data.
		 */
		public xbean.WingRune copy() {
			return newData(this);
		}
	}

	/**
	 * Registers the single variable name "id" so that listeners see changes to that field.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		return lb;
	}

	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// The log is built from the current id, and its rollback writes the saved value back into
		// the bean. The log key is made before id changes, so a rollback restores the value held
		// before this call.
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, WingRune.this.id) {
					public void rollback() {
						WingRune.this.id = _xdb_saved;
					}
				};
			}
		});
		id = _v_;
	}

	/**
	 * Accepts a bean or a Const and compares their ids; a Data with the same id is not equal.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WingRune _o_ = null;
		if (_o1_ instanceof WingRune) {
			_o_ = (WingRune) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else
			return false;
		if (this.id != _o_.id) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.id;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id);
		_sb_.append(")");
		return _sb_.toString();
	}
}
