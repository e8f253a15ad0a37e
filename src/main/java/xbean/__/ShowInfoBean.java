/*
 * Stores six numeric values — a show type, three long identifiers and two int identifiers — as a
 * transactional record bean. The same values come in a managed bean, a read-only Const view and a
 * detached Data copy. The bean's setters write an undo log entry per field before changing it, so
 * a rollback restores each field on its own. Conversions between the forms run through assign
 * overloads picked by runtime type. Every form serializes to one tagged layout, and PoolData lends
 * reusable Data instances from a static pool, registering them with the running transaction.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class ShowInfoBean extends XBean implements xbean.ShowInfoBean {
	/**
	 * Setters change these fields so each write is logged. Data and PoolData copy them directly
	 * inside their assign methods, and unmarshal writes them without logging.
	 */
	protected int showtype;
	protected long roleid;
	protected long shopid;
	protected int counterid;
	protected long thiskey;
	protected int baseid;

	/**
	 * Empty on the bean. Only PoolData gives _reset_unsafe_add_ a body, which returns the instance
	 * to its pool. Data and Const throw.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter is never read. It only separates this no-copy constructor from the copying
	 * one, leaving all six fields at zero.
	 */
	ShowInfoBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ShowInfoBean() {
		this(0, null, null);
	}

	public ShowInfoBean(ShowInfoBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data or PoolData, or a Const unwrapped through nThis. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	ShowInfoBean(xbean.ShowInfoBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ShowInfoBean) assign((ShowInfoBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ShowInfoBean _o_) {
		// The source bean is verified because its six fields are read directly rather than through
		// its getters.
		_o_._xdb_verify_unsafe_();
		showtype = _o_.showtype;
		roleid = _o_.roleid;
		shopid = _o_.shopid;
		counterid = _o_.counterid;
		thiskey = _o_.thiskey;
		baseid = _o_.baseid;
	}

	private void assign(Data _o_) {
		showtype = _o_.showtype;
		roleid = _o_.roleid;
		shopid = _o_.shopid;
		counterid = _o_.counterid;
		thiskey = _o_.thiskey;
		baseid = _o_.baseid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the count 6, then each field behind its own short tag. Adding or removing a field
		// means changing this count, the tag/value pairs and the matching cases in both unmarshal
		// methods together, or readers will misread or skip values.
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(showtype);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)10243);
		_os_.marshal(shopid);
		_os_.marshal((short)8196);
		_os_.marshal(counterid);
		_os_.marshal((short)10245);
		_os_.marshal(thiskey);
		_os_.marshal((short)8198);
		_os_.marshal(baseid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per pair named by the leading count, so fields may arrive in any order. A
		// stream with count 2 carrying only the roleid and baseid tags leaves the other four
		// fields untouched. Tags with no case are handed to skipUnknownField so the rest of the
		// stream stays aligned.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				showtype = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				shopid = _os_.unmarshal_long();
				break;
			}
			case 8196: {
				counterid = _os_.unmarshal_int();
				break;
			}
			case 10245: {
				thiskey = _os_.unmarshal_long();
				break;
			}
			case 8198: {
				baseid = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ShowInfoBean copy() {
		_xdb_verify_unsafe_();
		// The new bean copies all six fields and has a null parent and variable name.
		return new ShowInfoBean(this);
	}

	@Override
	public xbean.ShowInfoBean toPoolData() {
		// Goes through the pool rather than allocating, so the caller gets a PoolData that is
		// registered with the transaction when one is running.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ShowInfoBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShowInfoBean toBean() {
		_xdb_verify_unsafe_();
		return new ShowInfoBean(this);
	}

	@Override
	public xbean.ShowInfoBean toDataIf() {
		_xdb_verify_unsafe_();
		// Since this object is a bean, a fresh Data copy is always made here, unlike Data.toDataIf
		// which returns itself.
		return new Data(this);
	}

	@Override
	public xbean.ShowInfoBean toBeanIf() {
		_xdb_verify_unsafe_();
		// No copy is made. The caller receives this bean and writes through it are logged as
		// usual.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new view sharing this bean's state, so later changes through the
		// setters are visible through it.
		return new Const();
	}

	@Override
	public int getShowtype() {
		_xdb_verify_unsafe_();
		return showtype;
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public long getShopid() {
		_xdb_verify_unsafe_();
		return shopid;
	}

	@Override
	public int getCounterid() {
		_xdb_verify_unsafe_();
		return counterid;
	}

	@Override
	public long getThiskey() {
		_xdb_verify_unsafe_();
		return thiskey;
	}

	@Override
	public int getBaseid() {
		_xdb_verify_unsafe_();
		return baseid;
	}

	@Override
	public void setShowtype(int _v_) {
		_xdb_verify_unsafe_();
		// The anonymous key names the field. When its create method runs, LogInt stores the
		// field's current value, and rollback assigns that saved value back. The log must be
		// registered before the assignment below, or it would capture the new value.
		Logs.logIf(new LogKey(this, "showtype") {
			protected Log create() {
				return new LogInt(this, showtype) {
					public void rollback() { showtype = _xdb_saved; }
				};
			}
		});
		showtype = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// Long fields use LogLong in the same way. Each setter uses its own key, so undoing one
		// field never touches another.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setShopid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shopid") {
			protected Log create() {
				return new LogLong(this, shopid) {
					public void rollback() { shopid = _xdb_saved; }
				};
			}
		});
		shopid = _v_;
	}

	@Override
	public void setCounterid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "counterid") {
			protected Log create() {
				return new LogInt(this, counterid) {
					public void rollback() { counterid = _xdb_saved; }
				};
			}
		});
		counterid = _v_;
	}

	@Override
	public void setThiskey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "thiskey") {
			protected Log create() {
				return new LogLong(this, thiskey) {
					public void rollback() { thiskey = _xdb_saved; }
				};
			}
		});
		thiskey = _v_;
	}

	@Override
	public void setBaseid(int _v_) {
		_xdb_verify_unsafe_();
		// The key names used by the setters are the same strings that newListenable registers for
		// change watching.
		Logs.logIf(new LogKey(this, "baseid") {
			protected Log create() {
				return new LogInt(this, baseid) {
					public void rollback() { baseid = _xdb_saved; }
				};
			}
		});
		baseid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShowInfoBean _o_ = null;
		// Accepts a bean or a Const, compared through its outer bean. Data instances fall to the
		// final branch and are never equal to a bean, even with identical values.
		if (_o1_ instanceof ShowInfoBean) _o_ = (ShowInfoBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (showtype != _o_.showtype) return false;
		if (roleid != _o_.roleid) return false;
		if (shopid != _o_.shopid) return false;
		if (counterid != _o_.counterid) return false;
		if (thiskey != _o_.thiskey) return false;
		if (baseid != _o_.baseid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += showtype;
		// Each long is added with a compound assignment that narrows the sum back to int. With
		// showtype 1 and roleid 4294967296 the running value is 4294967297, narrowed to 1, so that
		// roleid adds nothing to the hash.
		_h_ += roleid;
		_h_ += shopid;
		_h_ += counterid;
		_h_ += thiskey;
		_h_ += baseid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// The output lists the six values in declaration order, for example
		// "(1,4294967296,0,0,0,0)".
		_sb_.append("(");
		_sb_.append(showtype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(shopid).append(",");
		_sb_.append(counterid).append(",");
		_sb_.append(thiskey).append(",");
		_sb_.append(baseid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change watcher per field, using the names the setters log under.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("showtype"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("shopid"));
		lb.add(new ListenableChanged().setVarName("counterid"));
		lb.add(new ListenableChanged().setVarName("thiskey"));
		lb.add(new ListenableChanged().setVarName("baseid"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean. Reads, conversions, marshal, equals, hashCode, toString
	 * and the xdb accessors delegate. Every setter, unmarshal and both reset hooks throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ShowInfoBean {
		/**
		 * Gives the copying constructors, the assign dispatch in Data and PoolData, and equals
		 * access to the wrapped bean's fields.
		 */
		ShowInfoBean nThis() {
			return ShowInfoBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ShowInfoBean copy() {
			return ShowInfoBean.this.copy();
		}

		@Override
		public xbean.ShowInfoBean toPoolData() {
			return ShowInfoBean.this.toPoolData();
		}

		@Override
		public xbean.ShowInfoBean toData() {
			return ShowInfoBean.this.toData();
		}

		@Override
		public xbean.ShowInfoBean toBean() {
			return ShowInfoBean.this.toBean();
		}

		@Override
		public xbean.ShowInfoBean toDataIf() {
			return ShowInfoBean.this.toDataIf();
		}

		@Override
		public xbean.ShowInfoBean toBeanIf() {
			return ShowInfoBean.this.toBeanIf();
		}

		@Override
		public int getShowtype() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			// The field is read from the outer bean at call time, so the view always reflects the
			// bean's current value.
			return showtype;
		}

		@Override
		public long getRoleid() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public long getShopid() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return shopid;
		}

		@Override
		public int getCounterid() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return counterid;
		}

		@Override
		public long getThiskey() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return thiskey;
		}

		@Override
		public int getBaseid() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return baseid;
		}

		@Override
		public void setShowtype(int _v_) {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long _v_) {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShopid(long _v_) {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCounterid(int _v_) {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setThiskey(long _v_) {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBaseid(int _v_) {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Reports true only for this view. The bean inherits isConst and Data always answers
		 * false.
		 */
		public boolean isConst() {
			ShowInfoBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ShowInfoBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ShowInfoBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ShowInfoBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ShowInfoBean.this.xdbParent(); }
		public boolean xdbManaged() { return ShowInfoBean.this.xdbManaged(); }
		public String xdbVarname() { return ShowInfoBean.this.xdbVarname(); }
		public Long xdbObjId() { return ShowInfoBean.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ShowInfoBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ShowInfoBean.this.hashCode();
		}

		@Override
		public String toString() {
			return ShowInfoBean.this.toString();
		}
	}

	/**
	 * Detached copy with its own six fields, using the same wire layout as the bean. It has no
	 * parent, undo log or verification, so setters assign directly. toConst, both reset hooks and
	 * the xdb ownership accessors throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.ShowInfoBean {
		protected int showtype;
		protected long roleid;
		protected long shopid;
		protected int counterid;
		protected long thiskey;
		protected int baseid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same runtime-type dispatch as the bean's copying constructor. A Const source is read
		 * through its outer bean.
		 */
		Data(xbean.ShowInfoBean _o1_) {
			if (_o1_ instanceof ShowInfoBean) assign((ShowInfoBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ShowInfoBean _o_) {
			showtype = _o_.showtype;
			roleid = _o_.roleid;
			shopid = _o_.shopid;
			counterid = _o_.counterid;
			thiskey = _o_.thiskey;
			baseid = _o_.baseid;
		}

		private void assign(Data _o_) {
			showtype = _o_.showtype;
			roleid = _o_.roleid;
			shopid = _o_.shopid;
			counterid = _o_.counterid;
			thiskey = _o_.thiskey;
			baseid = _o_.baseid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Must stay identical to the bean's marshal so either form can read what the other
			// writes.
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(showtype);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)10243);
			_os_.marshal(shopid);
			_os_.marshal((short)8196);
			_os_.marshal(counterid);
			_os_.marshal((short)10245);
			_os_.marshal(thiskey);
			_os_.marshal((short)8198);
			_os_.marshal(baseid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					showtype = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					shopid = _os_.unmarshal_long();
					break;
				}
				case 8196: {
					counterid = _os_.unmarshal_int();
					break;
				}
				case 10245: {
					thiskey = _os_.unmarshal_long();
					break;
				}
				case 8198: {
					baseid = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Returns a plain Data. PoolData overrides copy so pooled objects copy into the pool.
		 */
		@Override
		public xbean.ShowInfoBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.ShowInfoBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ShowInfoBean toData() {
			return new Data(this);
		}

		/**
		 * Creates an unparented bean holding these values. toBeanIf below does the same, as a Data
		 * is never already a bean.
		 */
		@Override
		public xbean.ShowInfoBean toBean() {
			return new ShowInfoBean(this, null, null);
		}

		@Override
		public xbean.ShowInfoBean toDataIf() {
			// Already detached, so the same object is returned without copying.
			return this;
		}

		@Override
		public xbean.ShowInfoBean toBeanIf() {
			return new ShowInfoBean(this, null, null);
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
		public int getShowtype() {
			return showtype;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public long getShopid() {
			return shopid;
		}

		@Override
		public int getCounterid() {
			return counterid;
		}

		@Override
		public long getThiskey() {
			return thiskey;
		}

		@Override
		public int getBaseid() {
			return baseid;
		}

		@Override
		public void setShowtype(int _v_) {
			showtype = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setShopid(long _v_) {
			shopid = _v_;
		}

		@Override
		public void setCounterid(int _v_) {
			counterid = _v_;
		}

		@Override
		public void setThiskey(long _v_) {
			thiskey = _v_;
		}

		@Override
		public void setBaseid(int _v_) {
			baseid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Any Data, including PoolData, is compared field by field. Beans and Const views
			// compare unequal regardless of values.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (showtype != _o_.showtype) return false;
				if (roleid != _o_.roleid) return false;
				if (shopid != _o_.shopid) return false;
				if (counterid != _o_.counterid) return false;
				if (thiskey != _o_.thiskey) return false;
				if (baseid != _o_.baseid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Uses the same summing and int narrowing as the bean, so equal values give equal
			// hashes across forms.
			int _h_ = 0;
			_h_ += showtype;
			_h_ += roleid;
			_h_ += shopid;
			_h_ += counterid;
			_h_ += thiskey;
			_h_ += baseid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(showtype).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(shopid).append(",");
			_sb_.append(counterid).append(",");
			_sb_.append(thiskey).append(",");
			_sb_.append(baseid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances are lent from one static pool and returned through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool calls newBean to create instances, so everything get returns is a PoolData and
		 * the cast in newData holds.
		 */
		public static BeanPool<xbean.ShowInfoBean> dataPool = new BeanPool<xbean.ShowInfoBean>() {
			protected xbean.ShowInfoBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ShowInfoBean bean) {
			// An instance taken from the pool may still carry values from its last use. One of the
			// assign branches below overwrites all six fields before it is returned. A null
			// argument throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ShowInfoBean) data.assign((ShowInfoBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registration with Procedure.paddData happens only inside a running transaction.
			// Outside one the caller just receives the filled instance.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to the pool through the pool's own hook. Plain Data throws
			// from this method.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears nothing, since newData reassigns every field when the instance is handed out
		 * again.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(ShowInfoBean _o_) {
			showtype = _o_.showtype;
			roleid = _o_.roleid;
			shopid = _o_.shopid;
			counterid = _o_.counterid;
			thiskey = _o_.thiskey;
			baseid = _o_.baseid;
		}

		private void assign(Data _o_) {
			showtype = _o_.showtype;
			roleid = _o_.roleid;
			shopid = _o_.shopid;
			counterid = _o_.counterid;
			thiskey = _o_.thiskey;
			baseid = _o_.baseid;
		}

		/**
		 * Copies of pooled data come from the pool as well, and are registered with the current
		 * transaction like any newData result.
		 */
		@Override
		public xbean.ShowInfoBean copy() {
			return newData(this);
		}
	}
}
