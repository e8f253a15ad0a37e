/*
 * Holds two int fields, maxnum and num, in three forms: a managed bean whose setters record undo
 * logs, a read-only Const view that reads straight from its bean, and a plain Data copy with a
 * pooled PoolData subtype. The byte layout is a short field count of 2, then tag 8193 with maxnum
 * and tag 8194 with num. Unmarshal sets only the fields whose tags it meets. Conversions copy both
 * ints by value, so apart from the Const view no form shares state with another.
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

public final class LimitItemInfo extends XBean implements xbean.LimitItemInfo {
	/**
	 * Starts at 0 and changes only through setMaxnum, assign or unmarshal.
	 */
	protected int maxnum;
	protected int num;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Leaves both fields unchanged; there is nothing to clear for plain ints.
	 */
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored; it only selects this overload, which leaves both fields at 0.
	 */
	LimitItemInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public LimitItemInfo() {
		this(0, null, null);
	}

	public LimitItemInfo(LimitItemInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Const sources are unwrapped with nThis; any other implementation gets
	 * UnsupportedOperationException.
	 */
	LimitItemInfo(xbean.LimitItemInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LimitItemInfo) assign((LimitItemInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs _xdb_verify_unsafe_ on the source bean before copying its two ints.
	 */
	private void assign(LimitItemInfo _o_) {
		_o_._xdb_verify_unsafe_();
		maxnum = _o_.maxnum;
		num = _o_.num;
	}

	private void assign(Data _o_) {
		maxnum = _o_.maxnum;
		num = _o_.num;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count 2 tells unmarshal how many tag and value pairs follow; they are written as
		// 8193 then 8194, and unmarshal accepts them in either order.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(maxnum);
		_os_.marshal((short)8194);
		_os_.marshal(num);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A field whose tag is absent keeps its current value, and any other tag is handed to
		// XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				maxnum = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				num = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LimitItemInfo copy() {
		_xdb_verify_unsafe_();
		return new LimitItemInfo(this);
	}

	@Override
	public xbean.LimitItemInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LimitItemInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LimitItemInfo toBean() {
		_xdb_verify_unsafe_();
		return new LimitItemInfo(this);
	}

	@Override
	public xbean.LimitItemInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy.
	 */
	@Override
	public xbean.LimitItemInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getMaxnum() {
		_xdb_verify_unsafe_();
		return maxnum;
	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public void setMaxnum(int _v_) {
		_xdb_verify_unsafe_();
		// The log for "maxnum" is registered through Logs.logIf before the assignment; the LogInt
		// it creates is given maxnum, and its rollback writes that saved value back into maxnum.
		Logs.logIf(new LogKey(this, "maxnum") {
			protected Log create() {
				return new LogInt(this, maxnum) {
					public void rollback() { maxnum = _xdb_saved; }
				};
			}
		});
		maxnum = _v_;
	}

	@Override
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern for num: log first, then assign, with rollback restoring the saved num.
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, num) {
					public void rollback() { num = _xdb_saved; }
				};
			}
		});
		num = _v_;
	}

	/**
	 * Compares both ints; only beans and Const views are accepted, so a Data holding the same
	 * values compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LimitItemInfo _o_ = null;
		if (_o1_ instanceof LimitItemInfo) _o_ = (LimitItemInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (maxnum != _o_.maxnum) return false;
		if (num != _o_.num) return false;
		return true;
	}

	/**
	 * Sum of the two fields with int wraparound, e.g. maxnum 5 and num 3 give 8, and so do 3 and
	 * 5.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += maxnum;
		_h_ += num;
		return _h_;
	}

	/**
	 * Example: maxnum 5 and num 3 print as "(5,3)".
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(maxnum).append(",");
		_sb_.append(num);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One ListenableChanged per field, named like the LogKeys in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("maxnum"));
		lb.add(new ListenableChanged().setVarName("num"));
		return lb;
	}

	/**
	 * Read-only view: getters read the bean's fields, while setters and unmarshal run the check
	 * and then throw UnsupportedOperationException; the rest delegate to the bean.
	 */
	private class Const implements xbean.LimitItemInfo {
		LimitItemInfo nThis() {
			return LimitItemInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LimitItemInfo copy() {
			return LimitItemInfo.this.copy();
		}

		@Override
		public xbean.LimitItemInfo toPoolData() {
			return LimitItemInfo.this.toPoolData();
		}

		@Override
		public xbean.LimitItemInfo toData() {
			return LimitItemInfo.this.toData();
		}

		@Override
		public xbean.LimitItemInfo toBean() {
			return LimitItemInfo.this.toBean();
		}

		@Override
		public xbean.LimitItemInfo toDataIf() {
			return LimitItemInfo.this.toDataIf();
		}

		@Override
		public xbean.LimitItemInfo toBeanIf() {
			return LimitItemInfo.this.toBeanIf();
		}

		@Override
		public int getMaxnum() {
			LimitItemInfo.this._xdb_verify_unsafe_();
			return maxnum;
		}

		@Override
		public int getNum() {
			LimitItemInfo.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public void setMaxnum(int _v_) {
			LimitItemInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNum(int _v_) {
			LimitItemInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			LimitItemInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			LimitItemInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LimitItemInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LimitItemInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LimitItemInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return LimitItemInfo.this.xdbParent(); }
		public boolean xdbManaged() { return LimitItemInfo.this.xdbManaged(); }
		public String xdbVarname() { return LimitItemInfo.this.xdbVarname(); }
		public Long xdbObjId() { return LimitItemInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return LimitItemInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LimitItemInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LimitItemInfo.this.toString();
		}
	}

	/**
	 * Unmanaged copy: its setters assign directly with no log, so nothing can be rolled back, and
	 * the xdb* queries and toConst throw.
	 */
	public static class Data implements xbean.LimitItemInfo {
		protected int maxnum;
		protected int num;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copy constructor, minus the _xdb_verify_unsafe_ check on the
		 * source.
		 */
		Data(xbean.LimitItemInfo _o1_) {
			if (_o1_ instanceof LimitItemInfo) assign((LimitItemInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LimitItemInfo _o_) {
			maxnum = _o_.maxnum;
			num = _o_.num;
		}

		private void assign(Data _o_) {
			maxnum = _o_.maxnum;
			num = _o_.num;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(maxnum);
			_os_.marshal((short)8194);
			_os_.marshal(num);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					maxnum = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					num = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LimitItemInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LimitItemInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LimitItemInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.LimitItemInfo toBean() {
			return new LimitItemInfo(this, null, null);
		}

		/**
		 * Returns this object; toData and copy return new copies.
		 */
		@Override
		public xbean.LimitItemInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.LimitItemInfo toBeanIf() {
			return new LimitItemInfo(this, null, null);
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
		public int getMaxnum() {
			return maxnum;
		}

		@Override
		public int getNum() {
			return num;
		}

		@Override
		public void setMaxnum(int _v_) {
			maxnum = _v_;
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}

		/**
		 * Only another Data or PoolData can be equal, so a bean with the same values compares
		 * unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (maxnum != _o_.maxnum) return false;
				if (num != _o_.num) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same sum as the bean's hashCode, so a bean and its Data copy with equal fields hash
		 * alike.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += maxnum;
			_h_ += num;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(maxnum).append(",");
			_sb_.append(num);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: since the fields are ints, assign simply overwrites them and _reset_unsafe_ has
	 * nothing to clear.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LimitItemInfo> dataPool = new BeanPool<xbean.LimitItemInfo>() {
			protected xbean.LimitItemInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, overwrites both fields from the source and, inside a
		 * current transaction, passes it to Procedure.paddData; a null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.LimitItemInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof LimitItemInfo) data.assign((LimitItemInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance to dataPool._reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Leaves the fields as they are; the next assign overwrites both.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(LimitItemInfo _o_) {
			maxnum = _o_.maxnum;
			num = _o_.num;
		}

		private void assign(Data _o_) {
			maxnum = _o_.maxnum;
			num = _o_.num;
		}

		/**
		 * Returns another pooled instance instead of a plain Data.
		 */
		@Override
		public xbean.LimitItemInfo copy() {
			return newData(this);
		}
	}
}
