/*
 * Holds a platform entry with an int id, a String name and an int discount, in four forms: a
 * transactional PlatformInfo bean, a read-only Const view, a detached Data and a pooled PoolData.
 * Bean setters call Logs.logIf before assigning so each field's old value can be restored on
 * rollback, while Data setters assign directly. The name is kept as a Java String but is written
 * to the stream, and read and written by the Octets accessors, as UTF-16LE bytes. Constructors
 * start name as an empty string and setName rejects null, which equals and hashCode depend on when
 * they call name's methods.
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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class PlatformInfo extends XBean implements xbean.PlatformInfo {
	protected int id;
	/**
	 * Constructors start it as an empty string and setName throws NullPointerException on null.
	 */
	protected String name;
	protected int discount;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only name; id and discount keep their values until the next assign overwrites them.
	 */
	public void _reset_unsafe_() {
		name = "";
	}

	/**
	 * Base constructor: the int argument only selects this overload; it attaches the bean to
	 * parent _xp_ under name _vn_, with id and discount at 0.
	 */
	PlatformInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		name = "";
	}

	public PlatformInfo() {
		this(0, null, null);
	}

	public PlatformInfo(PlatformInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor dispatching on the form of _o1_; copying name by reference is enough
	 * because String is immutable.
	 */
	PlatformInfo(xbean.PlatformInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PlatformInfo) assign((PlatformInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(PlatformInfo _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		name = _o_.name;
		discount = _o_.discount;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		name = _o_.name;
		discount = _o_.discount;
	}

	/**
	 * Writes field count 3, then each field's tag and value; name goes out as UTF-16LE, two bytes
	 * per UTF-16 code unit, so "ab" takes 4 bytes of text.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)18434);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(discount);
		return _os_;
	}

	/**
	 * Decodes the counted tagged fields in any order; unknown tags go to XBean.skipUnknownField
	 * and missing fields keep their current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 18434: {
				// Uses the same charset as marshal so the bytes decode back to the same string.
				name = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8195: {
				discount = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PlatformInfo copy() {
		_xdb_verify_unsafe_();
		return new PlatformInfo(this);
	}

	@Override
	public xbean.PlatformInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PlatformInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PlatformInfo toBean() {
		_xdb_verify_unsafe_();
		return new PlatformInfo(this);
	}

	@Override
	public xbean.PlatformInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PlatformInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	/**
	 * Encodes the current name as UTF-16LE bytes on every call.
	 */
	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getDiscount() {
		_xdb_verify_unsafe_();
		return discount;
	}

	/**
	 * logIf comes before the assignment, so a log made here captures the old id for rollback.
	 */
	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	/**
	 * Null is rejected before logIf runs, so a failed call leaves neither a log nor a changed
	 * name.
	 */
	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") {
			protected Log create() {
				return new LogString(this, name) {
					public void rollback() { name = _xdb_saved; }
				};
			}
		});
		name = _v_;
	}

	/**
	 * Decodes the bytes as UTF-16LE and goes through setName, so the change is logged and the null
	 * check applies to the decoded string.
	 */
	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setName(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same logging order as setId: the old discount is captured before the new one is stored.
	 */
	@Override
	public void setDiscount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "discount") {
			protected Log create() {
				return new LogInt(this, discount) {
					public void rollback() { discount = _xdb_saved; }
				};
			}
		});
		discount = _v_;
	}

	/**
	 * Compares against another bean or a Const view; a Data with equal fields gives false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PlatformInfo _o_ = null;
		if (_o1_ instanceof PlatformInfo) _o_ = (PlatformInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (!name.equals(_o_.name)) return false;
		if (discount != _o_.discount) return false;
		return true;
	}

	/**
	 * Plain int sum, e.g. id 3, name "a" (hash 97) and discount 10 give 110; overflow wraps
	 * around.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += name.hashCode();
		_h_ += discount;
		return _h_;
	}

	/**
	 * Quotes the name, so id 3, name "a" and discount 10 render as (3,'a',10).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(discount);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change-listener slot per field, named like the LogKey names used by the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("name"));
		lb.add(new ListenableChanged().setVarName("discount"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters return its current fields, while all
	 * setters, unmarshal and the reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.PlatformInfo {
		PlatformInfo nThis() {
			return PlatformInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PlatformInfo copy() {
			return PlatformInfo.this.copy();
		}

		@Override
		public xbean.PlatformInfo toPoolData() {
			return PlatformInfo.this.toPoolData();
		}

		@Override
		public xbean.PlatformInfo toData() {
			return PlatformInfo.this.toData();
		}

		@Override
		public xbean.PlatformInfo toBean() {
			return PlatformInfo.this.toBean();
		}

		@Override
		public xbean.PlatformInfo toDataIf() {
			return PlatformInfo.this.toDataIf();
		}

		@Override
		public xbean.PlatformInfo toBeanIf() {
			return PlatformInfo.this.toBeanIf();
		}

		@Override
		public int getId() {
			PlatformInfo.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public String getName() {
			PlatformInfo.this._xdb_verify_unsafe_();
			return name;
		}

		@Override
		public Octets getNameOctets() {
			PlatformInfo.this._xdb_verify_unsafe_();
			return PlatformInfo.this.getNameOctets();
		}

		@Override
		public int getDiscount() {
			PlatformInfo.this._xdb_verify_unsafe_();
			return discount;
		}

		@Override
		public void setId(int _v_) {
			PlatformInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setName(String _v_) {
			PlatformInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) {
			PlatformInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDiscount(int _v_) {
			PlatformInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			PlatformInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PlatformInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PlatformInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PlatformInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PlatformInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return PlatformInfo.this.xdbParent(); }
		public boolean xdbManaged() { return PlatformInfo.this.xdbManaged(); }
		public String xdbVarname() { return PlatformInfo.this.xdbVarname(); }
		public Long xdbObjId() { return PlatformInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return PlatformInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PlatformInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return PlatformInfo.this.toString();
		}
	}

	/**
	 * Detached holder with no parent and no logging; the xdb* accessors and toConst throw.
	 */
	public static class Data implements xbean.PlatformInfo {
		protected int id;
		protected String name;
		protected int discount;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts name as an empty string, with id and discount at 0.
		 */
		public Data() {
			name = "";
		}

		/**
		 * Copies from any form by dispatching on the runtime type of _o1_; other implementations
		 * throw UnsupportedOperationException.
		 */
		Data(xbean.PlatformInfo _o1_) {
			if (_o1_ instanceof PlatformInfo) assign((PlatformInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PlatformInfo _o_) {
			id = _o_.id;
			name = _o_.name;
			discount = _o_.discount;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			name = _o_.name;
			discount = _o_.discount;
		}

		/**
		 * Same layout and tags as the bean's marshal, so the forms can read each other's output.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)18434);
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(discount);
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
				case 18434: {
					name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8195: {
					discount = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PlatformInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.PlatformInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PlatformInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.PlatformInfo toBean() {
			return new PlatformInfo(this, null, null);
		}

		@Override
		public xbean.PlatformInfo toDataIf() {
			return this;
		}

		/**
		 * Builds a new parentless bean from this holder on every call.
		 */
		@Override
		public xbean.PlatformInfo toBeanIf() {
			return new PlatformInfo(this, null, null);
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
		public String getName() {
			return name;
		}

		@Override
		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}

		@Override
		public int getDiscount() {
			return discount;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		/**
		 * Keeps the same non-null rule as the bean's setName, without logging.
		 */
		@Override
		public void setName(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			name = _v_;
		}

		@Override
		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setDiscount(int _v_) {
			discount = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (!name.equals(_o_.name)) return false;
				if (discount != _o_.discount) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += name.hashCode();
			_h_ += discount;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(discount);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data instances: newData fills one taken from dataPool, and _reset_unsafe_add_ gives
	 * it back.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PlatformInfo> dataPool = new BeanPool<xbean.PlatformInfo>() {
			protected xbean.PlatformInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Throws NullPointerException for a null bean; inside a transaction the filled instance is
		 * passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.PlatformInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof PlatformInfo) data.assign((PlatformInfo)bean);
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
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Only name is reset; id and discount are overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			name = "";
		}

		private void assign(PlatformInfo _o_) {
			id = _o_.id;
			name = _o_.name;
			discount = _o_.discount;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			name = _o_.name;
			discount = _o_.discount;
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.PlatformInfo copy() {
			return newData(this);
		}
	}
}
