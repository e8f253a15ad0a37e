/*
 * Holds one record of four values (itemid, itemnum, flag, weight) in several interchangeable
 * forms: a transaction-logged bean, a read-only Const view over a live bean, a plain Data copy,
 * and a pooled Data subclass. Bean setters record the previous value through Logs.logIf before
 * assigning, so an enclosing transaction can roll the field back, while Data setters assign
 * directly. Every form marshals the same tagged layout: a short field count, then for each field a
 * short tag and its value. Conversions between forms copy the four fields through overloaded
 * assign methods that dispatch on the concrete source type.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class CompleteZoneAward extends XBean implements xbean.CompleteZoneAward {
	protected int itemid;
	protected int itemnum;
	protected boolean flag;
	protected int weight;

	public void _reset_unsafe_add_() {
		}

	public void _reset_unsafe_() {
		}

	/*package*/ CompleteZoneAward(int __, XBean _xp_, String _vn_) { super(_xp_, _vn_); }
	/**
	 * Creates an unparented bean with no variable name; fields start at the Java defaults of zero
	 * and false.
	 */
	public CompleteZoneAward() { this(0, null, null); }
	public CompleteZoneAward(CompleteZoneAward _o_) { this(_o_, null, null); }
	/*package*/ CompleteZoneAward(xbean.CompleteZoneAward _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Accepts the bean itself, a Data (including PoolData), or a Const, which is unwrapped to
		// the bean it views; any other implementation of the interface throws
		// UnsupportedOperationException.
		if (_o1_ instanceof CompleteZoneAward) assign((CompleteZoneAward)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	private void assign(CompleteZoneAward _o_) {
		// The source bean is verified before its fields are read; the Data overload below has no
		// such check because Data carries no managed state.
		_o_._xdb_verify_unsafe_();
		itemid = _o_.itemid;
		itemnum = _o_.itemnum;
		flag = _o_.flag;
		weight = _o_.weight;
	}
	private void assign(Data _o_) {
		itemid = _o_.itemid;
		itemnum = _o_.itemnum;
		flag = _o_.flag;
		weight = _o_.weight;
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count must equal the number of tag/value pairs that follow, so adding a
		// field means changing the count, a new tag here, and a matching case in both unmarshal
		// methods.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(itemid);
		_os_.marshal((short)8194);
		_os_.marshal(itemnum);
		_os_.marshal((short)2051);
		_os_.marshal(flag);
		_os_.marshal((short)8196);
		_os_.marshal(weight);

		return _os_;
	}
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order; a field whose tag is
		// absent keeps its current value, so unmarshalling into a fresh bean leaves it at zero or
		// false.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				itemid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				itemnum = _os_.unmarshal_int();
				break;
			}
			case 2051: {
				flag = _os_.unmarshal_boolean();
				break;
			}
			case 8196: {
				weight = _os_.unmarshal_int();
				break;
			}
			default: {
				// Unrecognised tags are handed to skipUnknownField so data written with extra
				// fields still loads; being the last case, it needs no break.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	public xbean.CompleteZoneAward copy() {
		_xdb_verify_unsafe_();
		return new CompleteZoneAward(this);
	}

	public xbean.CompleteZoneAward toPoolData() {
		// Takes an instance from the shared pool rather than allocating, and skips the verify call
		// the other conversions make.
		return CompleteZoneAward.PoolData.newData(this);
	}

	public xbean.CompleteZoneAward toData() {
		_xdb_verify_unsafe_();
		return new CompleteZoneAward.Data(this);
	}

	public xbean.CompleteZoneAward toBean() {
		_xdb_verify_unsafe_();
		// Unlike toBeanIf, this always builds a separate unparented copy, so changes to the result
		// never reach this bean.
		return new CompleteZoneAward(this);
	}

	public xbean.CompleteZoneAward toDataIf() {
		_xdb_verify_unsafe_();
		// Always copies, because a bean is never already a Data; toBeanIf can return this because
		// the object is already a bean.
		return new CompleteZoneAward.Data(this);
	}

	public xbean.CompleteZoneAward toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call wraps this bean in a new Const view; the view reads live values, so later
		// setter calls on the bean show through it.
		return new CompleteZoneAward.Const();
	}

	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}

	public int getItemnum() {
		_xdb_verify_unsafe_();
		return itemnum;
	}

	public boolean getFlag() {
		_xdb_verify_unsafe_();
		return flag;
	}

	public int getWeight() {
		_xdb_verify_unsafe_();
		return weight;
	}

	public void setItemid(int _v_) {
		_xdb_verify_unsafe_();
		// The LogKey is keyed by field name, and create captures the value before the assignment
		// below; for example with itemid 5, calling setItemid(9) saves 5, and rollback restores 5.
		// Assigning first would save 9 and make rollback a no-op.
		Logs.logIf(new LogKey(this, "itemid") {
			protected Log create() { return new LogInt(this, itemid) { public void rollback() { itemid = _xdb_saved; } }; }});
		itemid = _v_;
	}

	public void setItemnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemnum") {
			protected Log create() { return new LogInt(this, itemnum) { public void rollback() { itemnum = _xdb_saved; } }; }});
		itemnum = _v_;
	}

	public void setFlag(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "flag") {
			// The boolean is boxed into a LogObject<Boolean> because there is no primitive boolean
			// log type here, unlike LogInt for the int fields.
			protected Log create() { return new LogObject<Boolean>(this, flag) { public void rollback() { flag = _xdb_saved; } }; }});
		flag = _v_;
	}

	public void setWeight(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "weight") {
			protected Log create() { return new LogInt(this, weight) { public void rollback() { weight = _xdb_saved; } }; }});
		weight = _v_;
	}

	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CompleteZoneAward _o_ = null;
		// A Const argument is unwrapped and compared by value, but a Data argument returns false
		// even when all four values match, and Data.equals likewise rejects beans.
		if (_o1_ instanceof CompleteZoneAward) _o_ = (CompleteZoneAward)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (itemid != _o_.itemid) return false;
		if (itemnum != _o_.itemnum) return false;
		if (flag != _o_.flag) return false;
		if (weight != _o_.weight) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the fields, counting flag as 1231 or 1237 as Boolean.hashCode does; for example
		// itemid 3, itemnum 2, flag true, weight 10 gives 3+2+1231+10 = 1246. The int sum may
		// overflow and wrap, which is harmless for hashing.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += flag ? 1231 : 1237;
		_h_ += weight;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces a comma-separated tuple in declaration order, for example "(3,2,true,10)".
		_sb_.append("(");
		_sb_.append(itemid);
		_sb_.append(",");
		_sb_.append(itemnum);
		_sb_.append(",");
		_sb_.append(flag);
		_sb_.append(",");
		_sb_.append(weight);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// One change entry is registered per field, and the names must match the LogKey names used
		// in the setters for changes to be reported against them.
		lb.add(new ListenableChanged().setVarName("itemid"));
		lb.add(new ListenableChanged().setVarName("itemnum"));
		lb.add(new ListenableChanged().setVarName("flag"));
		lb.add(new ListenableChanged().setVarName("weight"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters verify and then read live fields, while
	 * setters and unmarshal verify and then throw, and the reset hooks throw at once.
	 */
	private class Const implements xbean.CompleteZoneAward {
		CompleteZoneAward nThis() {
			return CompleteZoneAward.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.CompleteZoneAward copy() {
			return nThis().copy();
		}

		public xbean.CompleteZoneAward toData() {
			return nThis().toData();
		}

		public xbean.CompleteZoneAward toBean() {
			return nThis().toBean();
		}

		public xbean.CompleteZoneAward toDataIf() {
			return nThis().toDataIf();
		}

		public xbean.CompleteZoneAward toPoolData() {
			return nThis().toPoolData();
		}

		public xbean.CompleteZoneAward toBeanIf() {
			return nThis().toBeanIf();
		}

		public int getItemid() {
			nThis()._xdb_verify_unsafe_();
			return nThis().itemid;
		}

		public int getItemnum() {
			nThis()._xdb_verify_unsafe_();
			return nThis().itemnum;
		}

		public boolean getFlag() {
			nThis()._xdb_verify_unsafe_();
			return nThis().flag;
		}

		public int getWeight() {
			nThis()._xdb_verify_unsafe_();
			return nThis().weight;
		}

		public void setItemid(int _v_) { nThis()._xdb_verify_unsafe_();
 throw new UnsupportedOperationException(); }
		public void setItemnum(int _v_) { nThis()._xdb_verify_unsafe_();
 throw new UnsupportedOperationException(); }
		public void setFlag(boolean _v_) { nThis()._xdb_verify_unsafe_();
 throw new UnsupportedOperationException(); }
		public void setWeight(int _v_) { nThis()._xdb_verify_unsafe_();
 throw new UnsupportedOperationException(); }

		public Bean toConst() {
			nThis()._xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of wrapping again.
			return this;
		}

		public boolean isConst() {
			nThis()._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return nThis().isData();
		}

		public OctetsStream marshal(OctetsStream _os_) { return nThis().marshal(_os_); }
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { nThis()._xdb_verify_unsafe_();
 throw new UnsupportedOperationException(); }

		public Bean xdbParent() { return nThis().xdbParent(); }

		public boolean xdbManaged() { return nThis().xdbManaged(); }

		public String xdbVarname() { return nThis().xdbVarname(); }

		public Long xdbObjId() { return nThis().xdbObjId(); }

		/**
		 * Delegates to the bean, so a Const equals its own bean and any other Const over an equal
		 * bean.
		 */
		public boolean equals(Object obj) { return nThis().equals(obj); }

		@Override
		public int hashCode() { return nThis().hashCode(); }

		@Override
		public String toString() { return nThis().toString(); }
	}

	/**
	 * Detached value copy with no parent, no verification and no logging; setters assign directly,
	 * and the queries about managed state, as well as toConst, throw.
	 */
	public static class Data implements xbean.CompleteZoneAward {
		protected int itemid;
		protected int itemnum;
		protected boolean flag;
		protected int weight;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {}

		/*package*/ Data(xbean.CompleteZoneAward _o1_) {
			if (_o1_ instanceof CompleteZoneAward) assign((CompleteZoneAward)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CompleteZoneAward _o_) {
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			flag = _o_.flag;
			weight = _o_.weight;
		}

		private void assign(Data _o_) {
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			flag = _o_.flag;
			weight = _o_.weight;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(itemid);
			_os_.marshal((short)8194);
			_os_.marshal(itemnum);
			_os_.marshal((short)2051);
			_os_.marshal(flag);
			_os_.marshal((short)8196);
			_os_.marshal(weight);

			return _os_;
		}
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					itemid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					itemnum = _os_.unmarshal_int();
					break;
				}
				case 2051: {
					flag = _os_.unmarshal_boolean();
					break;
				}
				case 8196: {
					weight = _os_.unmarshal_int();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		public xbean.CompleteZoneAward copy() {
			return new Data(this);
		}

		public xbean.CompleteZoneAward toData() {
			return new Data(this);
		}

		public xbean.CompleteZoneAward toBean() {
			// Both this and toBeanIf build a new unparented bean, since a Data can never be
			// returned as a bean itself.
			return new CompleteZoneAward(this, null, null);
		}

		public xbean.CompleteZoneAward toDataIf() {
			// Already a Data, so no copy is made; callers that mutate the result change this
			// object.
			return this;
		}

		public xbean.CompleteZoneAward toPoolData() {
			return CompleteZoneAward.PoolData.newData(this);
		}

		public xbean.CompleteZoneAward toBeanIf() {
			return new CompleteZoneAward(this, null, null);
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
		public boolean isData() { return true; }

		public int getItemid() {
			return itemid;
		}

		public int getItemnum() {
			return itemnum;
		}

		public boolean getFlag() {
			return flag;
		}

		public int getWeight() {
			return weight;
		}

		public void setItemid(int _v_) { itemid = _v_; }
		public void setItemnum(int _v_) { itemnum = _v_; }
		public void setFlag(boolean _v_) { flag = _v_; }
		public void setWeight(int _v_) { weight = _v_; }

		public final boolean equals(Object _o1_) {
			// Any Data subclass, PoolData included, is compared by value, but a bean or Const
			// argument always yields false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (itemid != _o_.itemid) return false;
				if (itemnum != _o_.itemnum) return false;
				if (flag != _o_.flag) return false;
				if (weight != _o_.weight) return false;
				return true;
			}
			return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemid;
			_h_ += itemnum;
			_h_ += flag ? 1231 : 1237;
			_h_ += weight;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemid);
			_sb_.append(",");
			_sb_.append(itemnum);
			_sb_.append(",");
			_sb_.append(flag);
			_sb_.append(",");
			_sb_.append(weight);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends CompleteZoneAward.Data {
		/**
		 * Shared pool of PoolData instances; newBean runs only when the pool has no instance to
		 * hand out.
		 */
		public static BeanPool<xbean.CompleteZoneAward> dataPool = new BeanPool<xbean.CompleteZoneAward>() {
			protected xbean.CompleteZoneAward newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.CompleteZoneAward bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			// All four fields are overwritten from the source, so values left on a reused pool
			// instance never leak into the result.
			if (bean instanceof CompleteZoneAward) data.assign((CompleteZoneAward)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is passed to Procedure.paddData; outside one it is
			// returned without being registered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returning an instance goes through dataPool; the empty _reset_unsafe_ needs no field
		 * clearing because newData reassigns every field on reuse.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		public void _reset_unsafe_() { }

		private void assign(CompleteZoneAward _o_) {
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			flag = _o_.flag;
			weight = _o_.weight;
		}

		private void assign(Data _o_) {
			itemid = _o_.itemid;
			itemnum = _o_.itemnum;
			flag = _o_.flag;
			weight = _o_.weight;
		}

		@Override
		public xbean.CompleteZoneAward copy() {
			// Copying a pooled instance yields another pooled instance, taken from dataPool,
			// rather than a plain Data.
			return newData(this);
		}
	}
}
