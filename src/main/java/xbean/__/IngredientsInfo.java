/*
 * Holds a single int count in three forms: a transactional bean whose setter records an undo log,
 * a read-only view that reads through to that bean and rejects writes, and a detached value copy
 * with a pooled subclass. Conversions between the forms go through assign overloads that dispatch
 * on the runtime type and throw UnsupportedOperationException for any other implementation. Every
 * form shares one wire format: a short field count of 1, the short tag 8193, then the int.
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

public final class IngredientsInfo extends XBean implements xbean.IngredientsInfo {
	protected int ingredientsnum;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/* package */ IngredientsInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public IngredientsInfo() {
		this(0, null, null);
	}

	public IngredientsInfo(IngredientsInfo _o_) {
		this(_o_, null, null);
	}

	/* package */ IngredientsInfo(xbean.IngredientsInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const view is unwrapped to its outer bean, so copying a view copies the live bean's
		// current value.
		if (_o1_ instanceof IngredientsInfo)
			assign((IngredientsInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(IngredientsInfo _o_) {
		// The source bean is verified before its field is read, the same check this bean runs on
		// its own accessors.
		_o_._xdb_verify_unsafe_();
		ingredientsnum = _o_.ingredientsnum;
	}

	private void assign(Data _o_) {
		ingredientsnum = _o_.ingredientsnum;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// For a value of 5 the stream receives 1, 8193, 5; unmarshal expects this same
		// count-then-tag layout.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(ingredientsnum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields; tags other than 8193 go to
		// skipUnknownField, and a count of 0 or a stream without tag 8193 leaves ingredientsnum at
		// its previous value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				ingredientsnum = _os_.unmarshal_int();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.IngredientsInfo copy() {
		_xdb_verify_unsafe_();
		return new IngredientsInfo(this);
	}

	@Override
	public xbean.IngredientsInfo toPoolData() {
		// Unlike the other conversions this one skips verification here; PoolData.newData does the
		// copying and rejects null.
		return PoolData.newData(this);
	}

	@Override
	public xbean.IngredientsInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.IngredientsInfo toBean() {
		_xdb_verify_unsafe_();
		return new IngredientsInfo(this);
	}

	@Override
	public xbean.IngredientsInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Always allocates a fresh Data, even though the name suggests a conditional conversion.
		return new Data(this);
	}

	@Override
	public xbean.IngredientsInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, whereas toBean always builds a new unmanaged bean.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new view, but the view reads the outer field directly, so it sees
		// later changes to this bean.
		return new Const();
	}

	@Override
	public int getIngredientsnum() {
		_xdb_verify_unsafe_();
		return ingredientsnum;
	}

	@Override
	public void setIngredientsnum(int _v_) {
		_xdb_verify_unsafe_();
		// The log key is registered before the assignment below, so LogInt records the value as it
		// stood before the change and rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "ingredientsnum") { 
			@Override
			protected Log create() {
				return new LogInt(this, ingredientsnum) { 
					@Override 
					public void rollback() { 
						ingredientsnum = _xdb_saved; 
					} 
				};
			}
		});
		ingredientsnum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		IngredientsInfo _o_ = null;
		// Only a bean or a Const view of one can match; a Data holding the same number returns
		// false here.
		if (_o1_ instanceof IngredientsInfo) _o_ = (IngredientsInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (ingredientsnum != _o_.ingredientsnum) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the value itself, so a count of 7 hashes to 7.
		_h_ += ingredientsnum;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ingredientsnum);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The watched name matches the "ingredientsnum" key used by the setter's log.
		lb.add(new ListenableChanged().setVarName("ingredientsnum"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and conversions forward to it, while the setter,
	 * unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.IngredientsInfo {
		IngredientsInfo nThis() {
			return IngredientsInfo.this;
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
		public xbean.IngredientsInfo copy() {
			return IngredientsInfo.this.copy();
		}

		@Override
		public xbean.IngredientsInfo toPoolData() {
			return IngredientsInfo.this.toPoolData();
		}

		@Override
		public xbean.IngredientsInfo toData() {
			return IngredientsInfo.this.toData();
		}

		public xbean.IngredientsInfo toBean() {
			return IngredientsInfo.this.toBean();
		}

		public xbean.IngredientsInfo toDataIf() {
			return IngredientsInfo.this.toDataIf();
		}

		public xbean.IngredientsInfo toBeanIf() {
			return IngredientsInfo.this.toBeanIf();
		}

		public int getIngredientsnum() {
			IngredientsInfo.this._xdb_verify_unsafe_();
			// Reads the outer bean's field live rather than a snapshot taken when the view was
			// made.
			return ingredientsnum;
		}

		public void setIngredientsnum(int _v_) {
			IngredientsInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		@Override
		public Bean toConst() {
			IngredientsInfo.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			IngredientsInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return IngredientsInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return IngredientsInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			IngredientsInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return IngredientsInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return IngredientsInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return IngredientsInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return IngredientsInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return IngredientsInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return IngredientsInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return IngredientsInfo.this.toString();
		}

	}

	/**
	 * Detached value holder with no verification and no undo log, so setIngredientsnum changes
	 * cannot be rolled back; the xdb parent, name, id, managed and toConst queries throw.
	 */
	public static class Data implements xbean.IngredientsInfo {
		protected int ingredientsnum;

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

		/* package */ Data(xbean.IngredientsInfo _o1_) {
			// Same type dispatch as the bean's copying constructor; a Const contributes its outer
			// bean's value.
			if (_o1_ instanceof IngredientsInfo)
				assign((IngredientsInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(IngredientsInfo _o_) {
			ingredientsnum = _o_.ingredientsnum;
		}

		private void assign(Data _o_) {
			ingredientsnum = _o_.ingredientsnum;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(ingredientsnum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					ingredientsnum = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.IngredientsInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.IngredientsInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.IngredientsInfo toData() {
			return new Data(this);
		}

		public xbean.IngredientsInfo toBean() {
			// The new bean has no parent and no variable name.
			return new IngredientsInfo(this, null, null);
		}

		public xbean.IngredientsInfo toDataIf() {
			// Already a Data, so it returns itself without copying.
			return this;
		}

		public xbean.IngredientsInfo toBeanIf() {
			return new IngredientsInfo(this, null, null);
		}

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
		public int getIngredientsnum() {
			return ingredientsnum;
		}

		@Override
		public void setIngredientsnum(int _v_) {
			ingredientsnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// PoolData extends Data, so a Data and a PoolData with equal counts compare equal, but
			// a bean never equals a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (ingredientsnum != _o_.ingredientsnum) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += ingredientsnum;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(ingredientsnum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data whose instances come from dataPool; newData takes one from the pool and fills it
	 * from the given source.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.IngredientsInfo> dataPool = new BeanPool<xbean.IngredientsInfo>() {
			@Override
			protected xbean.IngredientsInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.IngredientsInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException; any type other than the bean, Data or
			// Const throws UnsupportedOperationException.
			if (bean == null) throw new NullPointerException();
			if (bean instanceof IngredientsInfo)
				data.assign((IngredientsInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Only when a transaction is active is the pooled instance handed to
			// Procedure.paddData; otherwise the caller alone holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_; _reset_unsafe_ below does
			// nothing, so the field keeps its old value until the next assign.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * These private copies are what newData calls on the pooled instance.
		 */
		private void assign(IngredientsInfo _o_) {
			ingredientsnum = _o_.ingredientsnum;
		}

		private void assign(Data _o_) {
			ingredientsnum = _o_.ingredientsnum;
		}

		@Override
		public xbean.IngredientsInfo copy() {
			// Copying a PoolData yields another pooled instance through newData, whereas Data.copy
			// returns a plain Data.
			return newData(this);
		}

	}

}
