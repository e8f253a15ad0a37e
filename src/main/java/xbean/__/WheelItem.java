/*
 * Holds eight int fields for one wheel entry in three forms that convert into each other. The
 * first is the WheelItem bean, whose reads and writes first call _xdb_verify_unsafe_ and whose
 * setters record an undo log before each write. The second is the inner Const view, which reads
 * the same fields but refuses every change. The third is the detached Data copy, with PoolData
 * reusing Data objects from a BeanPool. All forms share one wire layout (a short field count, then
 * a short tag and an int per field), so any form reads what another wrote.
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
 * The eight fields are copied directly by the assign methods of this class, Data and PoolData, so
 * adding or renaming one means updating every assign, both marshal and unmarshal pairs, equals,
 * hashCode, toString and newListenable.
 */
public final class WheelItem extends XBean implements xbean.WheelItem {
	protected int itemtype;
	protected int itemid;
	protected int num;
	protected int times;
	protected int bind;
	protected int limit;
	protected int msgid;
	protected int effectid;

	/**
	 * Both reset hooks do nothing for this form; Const and Data throw instead, and only PoolData
	 * gives _reset_unsafe_add_ work to do.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter is not read; the parent and variable name go straight to XBean, and every
	 * field keeps its default of zero.
	 */
	WheelItem(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public WheelItem() {
		this(0, null, null);
	}

	/**
	 * Copying constructor for a detached bean: parent and variable name are null, so the copy has
	 * no parent.
	 */
	public WheelItem(WheelItem _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any form of the interface. A WheelItem or Data is copied field by field, a Const is
	 * first unwrapped to the bean it views, and any other implementation is rejected with
	 * UnsupportedOperationException.
	 */
	WheelItem(xbean.WheelItem _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WheelItem) assign((WheelItem)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields; the Data overload below has no such
	 * check because Data is not guarded.
	 */
	private void assign(WheelItem _o_) {
		_o_._xdb_verify_unsafe_();
		itemtype = _o_.itemtype;
		itemid = _o_.itemid;
		num = _o_.num;
		times = _o_.times;
		bind = _o_.bind;
		limit = _o_.limit;
		msgid = _o_.msgid;
		effectid = _o_.effectid;
	}

	private void assign(Data _o_) {
		itemtype = _o_.itemtype;
		itemid = _o_.itemid;
		num = _o_.num;
		times = _o_.times;
		bind = _o_.bind;
		limit = _o_.limit;
		msgid = _o_.msgid;
		effectid = _o_.effectid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)8193);
		_os_.marshal(itemtype);
		_os_.marshal((short)8194);
		_os_.marshal(itemid);
		_os_.marshal((short)8195);
		_os_.marshal(num);
		_os_.marshal((short)8196);
		_os_.marshal(times);
		_os_.marshal((short)8197);
		_os_.marshal(bind);
		_os_.marshal((short)8198);
		_os_.marshal(limit);
		_os_.marshal((short)8199);
		_os_.marshal(msgid);
		_os_.marshal((short)8200);
		_os_.marshal(effectid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				itemtype = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				itemid = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				num = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				times = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				bind = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				limit = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				msgid = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				effectid = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.WheelItem copy() {
		_xdb_verify_unsafe_();
		return new WheelItem(this);
	}

	@Override
	public xbean.WheelItem toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.WheelItem toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WheelItem toBean() {
		_xdb_verify_unsafe_();
		return new WheelItem(this);
	}

	@Override
	public xbean.WheelItem toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WheelItem toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const over this same bean, so later changes to the bean show through
	 * it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getItemtype() {
		_xdb_verify_unsafe_();
		return itemtype;
	}

	@Override
	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public int getTimes() {
		_xdb_verify_unsafe_();
		return times;
	}

	@Override
	public int getBind() {
		_xdb_verify_unsafe_();
		return bind;
	}

	@Override
	public int getLimit() {
		_xdb_verify_unsafe_();
		return limit;
	}

	@Override
	public int getMsgid() {
		_xdb_verify_unsafe_();
		return msgid;
	}

	@Override
	public int getEffectid() {
		_xdb_verify_unsafe_();
		return effectid;
	}

	@Override
	public void setItemtype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemtype") {
			protected Log create() {
				return new LogInt(this, itemtype) {
					public void rollback() { itemtype = _xdb_saved; }
				};
			}
		});
		itemtype = _v_;
	}

	@Override
	public void setItemid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "itemid") {
			protected Log create() {
				return new LogInt(this, itemid) {
					public void rollback() { itemid = _xdb_saved; }
				};
			}
		});
		itemid = _v_;
	}

	@Override
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, num) {
					public void rollback() { num = _xdb_saved; }
				};
			}
		});
		num = _v_;
	}

	@Override
	public void setTimes(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "times") {
			protected Log create() {
				return new LogInt(this, times) {
					public void rollback() { times = _xdb_saved; }
				};
			}
		});
		times = _v_;
	}

	@Override
	public void setBind(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bind") {
			protected Log create() {
				return new LogInt(this, bind) {
					public void rollback() { bind = _xdb_saved; }
				};
			}
		});
		bind = _v_;
	}

	@Override
	public void setLimit(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "limit") {
			protected Log create() {
				return new LogInt(this, limit) {
					public void rollback() { limit = _xdb_saved; }
				};
			}
		});
		limit = _v_;
	}

	@Override
	public void setMsgid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "msgid") {
			protected Log create() {
				return new LogInt(this, msgid) {
					public void rollback() { msgid = _xdb_saved; }
				};
			}
		});
		msgid = _v_;
	}

	@Override
	public void setEffectid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "effectid") {
			protected Log create() {
				return new LogInt(this, effectid) {
					public void rollback() { effectid = _xdb_saved; }
				};
			}
		});
		effectid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WheelItem _o_ = null;
		if (_o1_ instanceof WheelItem) _o_ = (WheelItem)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (itemtype != _o_.itemtype) return false;
		if (itemid != _o_.itemid) return false;
		if (num != _o_.num) return false;
		if (times != _o_.times) return false;
		if (bind != _o_.bind) return false;
		if (limit != _o_.limit) return false;
		if (msgid != _o_.msgid) return false;
		if (effectid != _o_.effectid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += itemtype;
		_h_ += itemid;
		_h_ += num;
		_h_ += times;
		_h_ += bind;
		_h_ += limit;
		_h_ += msgid;
		_h_ += effectid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemtype).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(num).append(",");
		_sb_.append(times).append(",");
		_sb_.append(bind).append(",");
		_sb_.append(limit).append(",");
		_sb_.append(msgid).append(",");
		_sb_.append(effectid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change listener per field, using the same names as the LogKey strings in the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("itemtype"));
		lb.add(new ListenableChanged().setVarName("itemid"));
		lb.add(new ListenableChanged().setVarName("num"));
		lb.add(new ListenableChanged().setVarName("times"));
		lb.add(new ListenableChanged().setVarName("bind"));
		lb.add(new ListenableChanged().setVarName("limit"));
		lb.add(new ListenableChanged().setVarName("msgid"));
		lb.add(new ListenableChanged().setVarName("effectid"));
		return lb;
	}

	/**
	 * Read-only view bound to the outer bean. Getters read the outer fields live after
	 * verification, setters and unmarshal verify and then throw, and conversions, marshal,
	 * equality and hashing delegate to the outer bean.
	 */
	private class Const implements xbean.WheelItem {
		/**
		 * Used by every type dispatch in this file to unwrap a Const to the bean it views.
		 */
		WheelItem nThis() {
			return WheelItem.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.WheelItem copy() {
			return WheelItem.this.copy();
		}

		@Override
		public xbean.WheelItem toPoolData() {
			return WheelItem.this.toPoolData();
		}

		@Override
		public xbean.WheelItem toData() {
			return WheelItem.this.toData();
		}

		@Override
		public xbean.WheelItem toBean() {
			return WheelItem.this.toBean();
		}

		@Override
		public xbean.WheelItem toDataIf() {
			return WheelItem.this.toDataIf();
		}

		@Override
		public xbean.WheelItem toBeanIf() {
			return WheelItem.this.toBeanIf();
		}

		@Override
		public int getItemtype() {
			WheelItem.this._xdb_verify_unsafe_();
			return itemtype;
		}

		@Override
		public int getItemid() {
			WheelItem.this._xdb_verify_unsafe_();
			return itemid;
		}

		@Override
		public int getNum() {
			WheelItem.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public int getTimes() {
			WheelItem.this._xdb_verify_unsafe_();
			return times;
		}

		@Override
		public int getBind() {
			WheelItem.this._xdb_verify_unsafe_();
			return bind;
		}

		@Override
		public int getLimit() {
			WheelItem.this._xdb_verify_unsafe_();
			return limit;
		}

		@Override
		public int getMsgid() {
			WheelItem.this._xdb_verify_unsafe_();
			return msgid;
		}

		@Override
		public int getEffectid() {
			WheelItem.this._xdb_verify_unsafe_();
			return effectid;
		}

		@Override
		public void setItemtype(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setItemid(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNum(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTimes(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBind(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLimit(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMsgid(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEffectid(int _v_) {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			WheelItem.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * isConst answers true here, while isData is delegated, so a Const view reports isData the
		 * same as its bean.
		 */
		public boolean isConst() {
			WheelItem.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WheelItem.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return WheelItem.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WheelItem.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the outer bean, so a
		 * Const view sits wherever its bean sits.
		 */
		public Bean xdbParent() { return WheelItem.this.xdbParent(); }
		public boolean xdbManaged() { return WheelItem.this.xdbManaged(); }
		public String xdbVarname() { return WheelItem.this.xdbVarname(); }
		public Long xdbObjId() { return WheelItem.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return WheelItem.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return WheelItem.this.hashCode();
		}

		@Override
		public String toString() {
			return WheelItem.this.toString();
		}
	}

	/**
	 * Detached value copy with no verification, no logging and no parent: setters write directly,
	 * and the xdb accessors and toConst throw. toData and toDataIf produce it, and toBean converts
	 * it back.
	 */
	public static class Data implements xbean.WheelItem {
		protected int itemtype;
		protected int itemid;
		protected int num;
		protected int times;
		protected int bind;
		protected int limit;
		protected int msgid;
		protected int effectid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same type dispatch as the bean constructor, but reading a WheelItem source here skips
		 * its verify step.
		 */
		Data(xbean.WheelItem _o1_) {
			if (_o1_ instanceof WheelItem) assign((WheelItem)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WheelItem _o_) {
			itemtype = _o_.itemtype;
			itemid = _o_.itemid;
			num = _o_.num;
			times = _o_.times;
			bind = _o_.bind;
			limit = _o_.limit;
			msgid = _o_.msgid;
			effectid = _o_.effectid;
		}

		private void assign(Data _o_) {
			itemtype = _o_.itemtype;
			itemid = _o_.itemid;
			num = _o_.num;
			times = _o_.times;
			bind = _o_.bind;
			limit = _o_.limit;
			msgid = _o_.msgid;
			effectid = _o_.effectid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)8193);
			_os_.marshal(itemtype);
			_os_.marshal((short)8194);
			_os_.marshal(itemid);
			_os_.marshal((short)8195);
			_os_.marshal(num);
			_os_.marshal((short)8196);
			_os_.marshal(times);
			_os_.marshal((short)8197);
			_os_.marshal(bind);
			_os_.marshal((short)8198);
			_os_.marshal(limit);
			_os_.marshal((short)8199);
			_os_.marshal(msgid);
			_os_.marshal((short)8200);
			_os_.marshal(effectid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					itemtype = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					itemid = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					num = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					times = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					bind = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					limit = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					msgid = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					effectid = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData return a new Data, toDataIf returns this, and toBean and toBeanIf both
		 * build a new parentless WheelItem.
		 */
		@Override
		public xbean.WheelItem copy() {
			return new Data(this);
		}

		@Override
		public xbean.WheelItem toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WheelItem toData() {
			return new Data(this);
		}

		@Override
		public xbean.WheelItem toBean() {
			return new WheelItem(this, null, null);
		}

		@Override
		public xbean.WheelItem toDataIf() {
			return this;
		}

		@Override
		public xbean.WheelItem toBeanIf() {
			return new WheelItem(this, null, null);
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
		public int getItemtype() {
			return itemtype;
		}

		@Override
		public int getItemid() {
			return itemid;
		}

		@Override
		public int getNum() {
			return num;
		}

		@Override
		public int getTimes() {
			return times;
		}

		@Override
		public int getBind() {
			return bind;
		}

		@Override
		public int getLimit() {
			return limit;
		}

		@Override
		public int getMsgid() {
			return msgid;
		}

		@Override
		public int getEffectid() {
			return effectid;
		}

		@Override
		public void setItemtype(int _v_) {
			itemtype = _v_;
		}

		@Override
		public void setItemid(int _v_) {
			itemid = _v_;
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}

		@Override
		public void setTimes(int _v_) {
			times = _v_;
		}

		@Override
		public void setBind(int _v_) {
			bind = _v_;
		}

		@Override
		public void setLimit(int _v_) {
			limit = _v_;
		}

		@Override
		public void setMsgid(int _v_) {
			msgid = _v_;
		}

		@Override
		public void setEffectid(int _v_) {
			effectid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (itemtype != _o_.itemtype) return false;
				if (itemid != _o_.itemid) return false;
				if (num != _o_.num) return false;
				if (times != _o_.times) return false;
				if (bind != _o_.bind) return false;
				if (limit != _o_.limit) return false;
				if (msgid != _o_.msgid) return false;
				if (effectid != _o_.effectid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemtype;
			_h_ += itemid;
			_h_ += num;
			_h_ += times;
			_h_ += bind;
			_h_ += limit;
			_h_ += msgid;
			_h_ += effectid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemtype).append(",");
			_sb_.append(itemid).append(",");
			_sb_.append(num).append(",");
			_sb_.append(times).append(",");
			_sb_.append(bind).append(",");
			_sb_.append(limit).append(",");
			_sb_.append(msgid).append(",");
			_sb_.append(effectid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are taken from dataPool; newBean supplies a fresh PoolData when the
	 * pool has none to give.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.WheelItem> dataPool = new BeanPool<xbean.WheelItem>() {
			protected xbean.WheelItem newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool, then copies the source's fields into it by the same type
		 * dispatch as the constructors. A null source throws NullPointerException, and an unknown
		 * implementation throws UnsupportedOperationException. When a transaction is current, the
		 * object is also handed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.WheelItem bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof WheelItem) data.assign((WheelItem)bean);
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

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Same field copy as Data's assign, reading a WheelItem source without a verify call.
		 */
		private void assign(WheelItem _o_) {
			itemtype = _o_.itemtype;
			itemid = _o_.itemid;
			num = _o_.num;
			times = _o_.times;
			bind = _o_.bind;
			limit = _o_.limit;
			msgid = _o_.msgid;
			effectid = _o_.effectid;
		}

		private void assign(Data _o_) {
			itemtype = _o_.itemtype;
			itemid = _o_.itemid;
			num = _o_.num;
			times = _o_.times;
			bind = _o_.bind;
			limit = _o_.limit;
			msgid = _o_.msgid;
			effectid = _o_.effectid;
		}

		@Override
		public xbean.WheelItem copy() {
			return newData(this);
		}
	}
}
