/*
 * Holds the state of one wheel: a time, several integer ids and base amounts, a finish flag, a
 * list of message parameter strings, an index and a list of WheelItem children. The outer bean
 * verifies access on every call and logs each scalar change through Logs with a rollback that
 * restores the old value; its two lists are handed out through Logs.logList. Const is a read-only
 * view of a bean, Data a detached holder with no checks, and PoolData a Data reused through a
 * BeanPool. Every form writes and reads the same tagged stream, and the copy paths deep-copy wheel
 * items into the target's form while message strings are copied by reference.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WheelInfo extends XBean implements xbean.WheelInfo {
	protected long time;
	protected int npcbaseid;
	protected int serviceid;
	protected boolean finish;
	protected int basemoney;
	protected int basesmoney;
	protected int baseexp;
	protected int msgid;
	// String values are copied by reference into each new list; only the list itself is new.
	protected ArrayList<String> msgparas;
	protected int index;
	// Elements are parented to this bean under the name "wheelitems" whenever this bean builds
	// them.
	protected ArrayList<xbean.WheelItem> wheelitems;

	// Does nothing for the table bean; PoolData overrides it to return itself to the pool.
	public void _reset_unsafe_add_() {
	}

	// Empties both lists; the nine scalar fields are left untouched.
	public void _reset_unsafe_() {
		msgparas.clear();
		wheelitems.clear();
	}

	// The int argument is unused; the constructor passes parent and variable name to XBean and
	// starts both lists empty.
	WheelInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		msgparas = new ArrayList<String>();
		wheelitems = new ArrayList<xbean.WheelItem>();
	}

	public WheelInfo() {
		this(0, null, null);
	}

	public WheelInfo(WheelInfo _o_) {
		this(_o_, null, null);
	}

	// Copies by runtime type, unwrapping a Const to its bean first; any other implementation
	// throws UnsupportedOperationException.
	WheelInfo(xbean.WheelInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WheelInfo) assign((WheelInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(WheelInfo _o_) {
		// Verifies the source bean before reading any of its fields.
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		npcbaseid = _o_.npcbaseid;
		serviceid = _o_.serviceid;
		finish = _o_.finish;
		basemoney = _o_.basemoney;
		basesmoney = _o_.basesmoney;
		baseexp = _o_.baseexp;
		msgid = _o_.msgid;
		msgparas = new ArrayList<String>();
		// addAll copies the string references; strings cannot be changed, so the lists stay
		// independent.
		msgparas.addAll(_o_.msgparas);
		index = _o_.index;
		wheelitems = new ArrayList<xbean.WheelItem>();
		// Every wheel item is rebuilt as a WheelItem parented to this bean, so edits to the copy
		// never reach the source's items.
		for (xbean.WheelItem _v_ : _o_.wheelitems)
			wheelitems.add(new WheelItem(_v_, this, "wheelitems"));
	}

	private void assign(Data _o_) {
		time = _o_.time;
		npcbaseid = _o_.npcbaseid;
		serviceid = _o_.serviceid;
		finish = _o_.finish;
		basemoney = _o_.basemoney;
		basesmoney = _o_.basesmoney;
		baseexp = _o_.baseexp;
		msgid = _o_.msgid;
		msgparas = new ArrayList<String>();
		msgparas.addAll(_o_.msgparas);
		index = _o_.index;
		wheelitems = new ArrayList<xbean.WheelItem>();
		for (xbean.WheelItem _v_ : _o_.wheelitems)
			wheelitems.add(new WheelItem(_v_, this, "wheelitems"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow and must stay equal to the
		// eleven written below, since the reader loops exactly that many times.
		_os_.marshal((short)11);
		_os_.marshal((short)10241);
		_os_.marshal(time);
		_os_.marshal((short)8194);
		_os_.marshal(npcbaseid);
		_os_.marshal((short)8195);
		_os_.marshal(serviceid);
		_os_.marshal((short)2052);
		_os_.marshal(finish);
		_os_.marshal((short)8197);
		_os_.marshal(basemoney);
		_os_.marshal((short)8198);
		_os_.marshal(basesmoney);
		_os_.marshal((short)8199);
		_os_.marshal(baseexp);
		_os_.marshal((short)8200);
		_os_.marshal(msgid);
		_os_.marshal((short)20489);
		{
			// Message parameters go into a scratch stream as a compact count followed by each
			// string in UTF-16LE, then into the outer stream as one block.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(msgparas.size());
			for (String _v_ : msgparas)
				_os_.marshal(_v_, "UTF-16LE");
			// Writing the scratch stream as a single value lets a reader wrap or skip the whole
			// list; the outer stream is then restored for the following fields.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8202);
		_os_.marshal(index);
		_os_.marshal((short)20491);
		{
			// Wheel items use the same scratch-block layout, each item marshalling itself into it.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(wheelitems.size());
			for (xbean.WheelItem _v_ : wheelitems)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then a tag before each value, so fields are matched by tag and
		// not by position.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				time = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				npcbaseid = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				serviceid = _os_.unmarshal_int();
				break;
			}
			case 2052: {
				// The flag is read with unmarshal_boolean to match the marshal(boolean) call on
				// the write side.
				finish = _os_.unmarshal_boolean();
				break;
			}
			case 8197: {
				basemoney = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				basesmoney = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				baseexp = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				msgid = _os_.unmarshal_int();
				break;
			}
			case 20489: {
				// Only the bytes of this block are read for the strings, so a wrong count cannot
				// run into the next field.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					String _v_ = "";
					// Strings must be decoded as UTF-16LE, the charset marshal writes them in;
					// decoded strings are appended after any already in the list.
					_v_ = _os_.unmarshal_String("UTF-16LE");
					msgparas.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8202: {
				index = _os_.unmarshal_int();
				break;
			}
			case 20491: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// New items are parented to this bean before decoding and appended after
					// existing ones.
					xbean.WheelItem _v_ = new WheelItem(0, this, "wheelitems");
					_v_.unmarshal(_os_);
					wheelitems.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// A tag with no case is skipped by skipUnknownField, so the remaining known fields
				// still decode.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.WheelInfo copy() {
		_xdb_verify_unsafe_();
		return new WheelInfo(this);
	}

	@Override
	public xbean.WheelInfo toPoolData() {
		// Copies into a pooled Data, each item into a pooled WheelItem.
		return PoolData.newData(this);
	}

	@Override
	public xbean.WheelInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WheelInfo toBean() {
		_xdb_verify_unsafe_();
		return new WheelInfo(this);
	}

	@Override
	public xbean.WheelInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Always returns a new detached copy, while toBeanIf returns this bean itself.
		return new Data(this);
	}

	@Override
	public xbean.WheelInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new view is made per call; it reads through to this bean, so later writes show in it.
		return new Const();
	}

	@Override
	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

	@Override
	public int getNpcbaseid() {
		_xdb_verify_unsafe_();
		return npcbaseid;
	}

	@Override
	public int getServiceid() {
		_xdb_verify_unsafe_();
		return serviceid;
	}

	@Override
	public boolean getFinish() {
		_xdb_verify_unsafe_();
		return finish;
	}

	@Override
	public int getBasemoney() {
		_xdb_verify_unsafe_();
		return basemoney;
	}

	@Override
	public int getBasesmoney() {
		_xdb_verify_unsafe_();
		return basesmoney;
	}

	@Override
	public int getBaseexp() {
		_xdb_verify_unsafe_();
		return baseexp;
	}

	@Override
	public int getMsgid() {
		_xdb_verify_unsafe_();
		return msgid;
	}

	@Override
	public List<String> getMsgparas() {
		_xdb_verify_unsafe_();
		// Returns the live list wrapped by Logs.logList under "msgparas", not the raw field, so
		// edits pass through that wrapper.
		return Logs.logList(new LogKey(this, "msgparas"), msgparas);
	}

	@Override
	public List<String> getMsgparasAsData() {
		_xdb_verify_unsafe_();
		WheelInfo _o_ = this;
		List<String> msgparas = new ArrayList<String>();
		// A plain copy of the string list, detached from this bean.
		msgparas.addAll(_o_.msgparas);
		return msgparas;
	}

	@Override
	public int getIndex() {
		_xdb_verify_unsafe_();
		return index;
	}

	@Override
	public List<xbean.WheelItem> getWheelitems() {
		_xdb_verify_unsafe_();
		// Same wrapping for the item list, keyed on "wheelitems".
		return Logs.logList(new LogKey(this, "wheelitems"), wheelitems);
	}

	@Override
	public List<xbean.WheelItem> getWheelitemsAsData() {
		_xdb_verify_unsafe_();
		WheelInfo _o_ = this;
		// Each item is copied into a WheelItem.Data, so the result shares no objects with this
		// bean.
		List<xbean.WheelItem> wheelitems = new ArrayList<xbean.WheelItem>();
		for (xbean.WheelItem _v_ : _o_.wheelitems)
			wheelitems.add(new WheelItem.Data(_v_));
		return wheelitems;
	}

	@Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		// Registers the log entry first so create() captures the old time; the field is
		// overwritten only afterwards.
		Logs.logIf(new LogKey(this, "time") {
			protected Log create() {
				return new LogLong(this, time) {
					// Rollback assigns the saved value directly rather than through the setter, so
					// undoing adds no new log entry.
					public void rollback() { time = _xdb_saved; }
				};
			}
		});
		time = _v_;
	}

	@Override
	public void setNpcbaseid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "npcbaseid") {
			protected Log create() {
				return new LogInt(this, npcbaseid) {
					public void rollback() { npcbaseid = _xdb_saved; }
				};
			}
		});
		npcbaseid = _v_;
	}

	@Override
	public void setServiceid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "serviceid") {
			protected Log create() {
				return new LogInt(this, serviceid) {
					public void rollback() { serviceid = _xdb_saved; }
				};
			}
		});
		serviceid = _v_;
	}

	@Override
	public void setFinish(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "finish") {
			protected Log create() {
				// The flag is logged as a boxed Boolean through LogObject, and rollback unboxes
				// the saved object back into the field.
				return new LogObject<Boolean>(this, finish) {
					public void rollback() { finish = (Boolean)_xdb_saved; }
				};
			}
		});
		finish = _v_;
	}

	@Override
	public void setBasemoney(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "basemoney") {
			protected Log create() {
				return new LogInt(this, basemoney) {
					public void rollback() { basemoney = _xdb_saved; }
				};
			}
		});
		basemoney = _v_;
	}

	@Override
	public void setBasesmoney(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "basesmoney") {
			protected Log create() {
				return new LogInt(this, basesmoney) {
					public void rollback() { basesmoney = _xdb_saved; }
				};
			}
		});
		basesmoney = _v_;
	}

	@Override
	public void setBaseexp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "baseexp") {
			protected Log create() {
				return new LogInt(this, baseexp) {
					public void rollback() { baseexp = _xdb_saved; }
				};
			}
		});
		baseexp = _v_;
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
	public void setIndex(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "index") {
			protected Log create() {
				return new LogInt(this, index) {
					// Same log-before-assign order as the other setters; rollback restores the
					// index held before this call.
					public void rollback() { index = _xdb_saved; }
				};
			}
		});
		index = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WheelInfo _o_ = null;
		// Accepts another bean or its Const view; a Data with equal values is not equal to a bean.
		if (_o1_ instanceof WheelInfo) _o_ = (WheelInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (time != _o_.time) return false;
		if (npcbaseid != _o_.npcbaseid) return false;
		if (serviceid != _o_.serviceid) return false;
		if (finish != _o_.finish) return false;
		if (basemoney != _o_.basemoney) return false;
		if (basesmoney != _o_.basesmoney) return false;
		if (baseexp != _o_.baseexp) return false;
		if (msgid != _o_.msgid) return false;
		// Both lists are compared element by element in order, using String and WheelItem equals.
		if (!msgparas.equals(_o_.msgparas)) return false;
		if (index != _o_.index) return false;
		if (!wheelitems.equals(_o_.wheelitems)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Adds up every field; e.g. all numbers zero, finish false and both lists empty give 0 +
		// 1237 + 1 + 1 = 1239.
		int _h_ = 0;
		// += narrows the long sum to int, keeping the low 32 bits: time 4294967297 adds 1.
		_h_ += time;
		_h_ += npcbaseid;
		_h_ += serviceid;
		// Uses the same two constants as Boolean.hashCode for true and false.
		_h_ += finish ? 1231 : 1237;
		_h_ += basemoney;
		_h_ += basesmoney;
		_h_ += baseexp;
		_h_ += msgid;
		_h_ += msgparas.hashCode();
		_h_ += index;
		_h_ += wheelitems.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the eleven values in field order inside parentheses, lists in their own bracketed
		// form.
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(npcbaseid).append(",");
		_sb_.append(serviceid).append(",");
		_sb_.append(finish).append(",");
		_sb_.append(basemoney).append(",");
		_sb_.append(basesmoney).append(",");
		_sb_.append(baseexp).append(",");
		_sb_.append(msgid).append(",");
		_sb_.append(msgparas).append(",");
		_sb_.append(index).append(",");
		_sb_.append(wheelitems);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field, named exactly as the LogKey names in the setters and list
		// getters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("npcbaseid"));
		lb.add(new ListenableChanged().setVarName("serviceid"));
		lb.add(new ListenableChanged().setVarName("finish"));
		lb.add(new ListenableChanged().setVarName("basemoney"));
		lb.add(new ListenableChanged().setVarName("basesmoney"));
		lb.add(new ListenableChanged().setVarName("baseexp"));
		lb.add(new ListenableChanged().setVarName("msgid"));
		lb.add(new ListenableChanged().setVarName("msgparas"));
		lb.add(new ListenableChanged().setVarName("index"));
		lb.add(new ListenableChanged().setVarName("wheelitems"));
		return lb;
	}

	// Read-only view of the outer bean: getters verify and read through, setters, unmarshal and
	// both resets throw.
	private class Const implements xbean.WheelInfo {
		WheelInfo nThis() {
			return WheelInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.WheelInfo copy() {
			return WheelInfo.this.copy();
		}

		@Override
		public xbean.WheelInfo toPoolData() {
			return WheelInfo.this.toPoolData();
		}

		@Override
		public xbean.WheelInfo toData() {
			return WheelInfo.this.toData();
		}

		@Override
		public xbean.WheelInfo toBean() {
			return WheelInfo.this.toBean();
		}

		@Override
		public xbean.WheelInfo toDataIf() {
			return WheelInfo.this.toDataIf();
		}

		@Override
		public xbean.WheelInfo toBeanIf() {
			return WheelInfo.this.toBeanIf();
		}

		@Override
		public long getTime() {
			WheelInfo.this._xdb_verify_unsafe_();
			return time;
		}

		@Override
		public int getNpcbaseid() {
			WheelInfo.this._xdb_verify_unsafe_();
			return npcbaseid;
		}

		@Override
		public int getServiceid() {
			WheelInfo.this._xdb_verify_unsafe_();
			return serviceid;
		}

		@Override
		public boolean getFinish() {
			WheelInfo.this._xdb_verify_unsafe_();
			return finish;
		}

		@Override
		public int getBasemoney() {
			WheelInfo.this._xdb_verify_unsafe_();
			return basemoney;
		}

		@Override
		public int getBasesmoney() {
			WheelInfo.this._xdb_verify_unsafe_();
			return basesmoney;
		}

		@Override
		public int getBaseexp() {
			WheelInfo.this._xdb_verify_unsafe_();
			return baseexp;
		}

		@Override
		public int getMsgid() {
			WheelInfo.this._xdb_verify_unsafe_();
			return msgid;
		}

		@Override
		public List<String> getMsgparas() {
			WheelInfo.this._xdb_verify_unsafe_();
			// Both list getters wrap with Consts.constList so the view cannot change them.
			return Consts.constList(msgparas);
		}

		@Override
		public List<String> getMsgparasAsData() {
			WheelInfo.this._xdb_verify_unsafe_();
			WheelInfo _o_ = WheelInfo.this;
			List<String> msgparas = new ArrayList<String>();
			msgparas.addAll(_o_.msgparas);
			return msgparas;
		}

		@Override
		public int getIndex() {
			WheelInfo.this._xdb_verify_unsafe_();
			return index;
		}

		@Override
		public List<xbean.WheelItem> getWheelitems() {
			WheelInfo.this._xdb_verify_unsafe_();
			return Consts.constList(wheelitems);
		}

		@Override
		public List<xbean.WheelItem> getWheelitemsAsData() {
			WheelInfo.this._xdb_verify_unsafe_();
			WheelInfo _o_ = WheelInfo.this;
			List<xbean.WheelItem> wheelitems = new ArrayList<xbean.WheelItem>();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
			return wheelitems;
		}

		@Override
		public void setTime(long _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			// The setters verify before throwing, so an access failure surfaces first.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNpcbaseid(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setServiceid(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFinish(boolean _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBasemoney(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBasesmoney(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBaseexp(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMsgid(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIndex(int _v_) {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			WheelInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			WheelInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WheelInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling is allowed and yields the outer bean's bytes; unmarshal below is
			// refused.
			return WheelInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WheelInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Ownership queries answer for the outer bean.
		 */
		public Bean xdbParent() { return WheelInfo.this.xdbParent(); }
		public boolean xdbManaged() { return WheelInfo.this.xdbManaged(); }
		public String xdbVarname() { return WheelInfo.this.xdbVarname(); }
		public Long xdbObjId() { return WheelInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return WheelInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return WheelInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return WheelInfo.this.toString();
		}
	}

	// Detached holder with the same fields as the bean but no verify calls, logging or parent.
	public static class Data implements xbean.WheelInfo {
		protected long time;
		protected int npcbaseid;
		protected int serviceid;
		protected boolean finish;
		protected int basemoney;
		protected int basesmoney;
		protected int baseexp;
		protected int msgid;
		protected ArrayList<String> msgparas;
		protected int index;
		protected ArrayList<xbean.WheelItem> wheelitems;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The no-argument constructor allocates both lists; the copying constructor relies on
		 * assign for them.
		 */
		public Data() {
			msgparas = new ArrayList<String>();
			wheelitems = new ArrayList<xbean.WheelItem>();
		}

		Data(xbean.WheelInfo _o1_) {
			if (_o1_ instanceof WheelInfo) assign((WheelInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WheelInfo _o_) {
			time = _o_.time;
			npcbaseid = _o_.npcbaseid;
			serviceid = _o_.serviceid;
			finish = _o_.finish;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			msgid = _o_.msgid;
			msgparas = new ArrayList<String>();
			// Strings are shared by reference; the list itself is new.
			msgparas.addAll(_o_.msgparas);
			index = _o_.index;
			wheelitems = new ArrayList<xbean.WheelItem>();
			// Items become WheelItem.Data copies, not parented beans.
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
		}

		private void assign(Data _o_) {
			time = _o_.time;
			npcbaseid = _o_.npcbaseid;
			serviceid = _o_.serviceid;
			finish = _o_.finish;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			msgid = _o_.msgid;
			msgparas = new ArrayList<String>();
			msgparas.addAll(_o_.msgparas);
			index = _o_.index;
			wheelitems = new ArrayList<xbean.WheelItem>();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Identical count, tags and block layout to the bean's marshal, so the two forms read
			// each other's bytes.
			_os_.marshal((short)11);
			_os_.marshal((short)10241);
			_os_.marshal(time);
			_os_.marshal((short)8194);
			_os_.marshal(npcbaseid);
			_os_.marshal((short)8195);
			_os_.marshal(serviceid);
			_os_.marshal((short)2052);
			_os_.marshal(finish);
			_os_.marshal((short)8197);
			_os_.marshal(basemoney);
			_os_.marshal((short)8198);
			_os_.marshal(basesmoney);
			_os_.marshal((short)8199);
			_os_.marshal(baseexp);
			_os_.marshal((short)8200);
			_os_.marshal(msgid);
			_os_.marshal((short)20489);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(msgparas.size());
				for (String _v_ : msgparas)
					_os_.marshal(_v_, "UTF-16LE");
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8202);
			_os_.marshal(index);
			_os_.marshal((short)20491);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(wheelitems.size());
				for (xbean.WheelItem _v_ : wheelitems)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					time = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					npcbaseid = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					serviceid = _os_.unmarshal_int();
					break;
				}
				case 2052: {
					finish = _os_.unmarshal_boolean();
					break;
				}
				case 8197: {
					basemoney = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					basesmoney = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					baseexp = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					msgid = _os_.unmarshal_int();
					break;
				}
				case 20489: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						msgparas.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8202: {
					index = _os_.unmarshal_int();
					break;
				}
				case 20491: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Items are made by xbean.Pod.newWheelItemData() and appended to what the
						// list already holds.
						xbean.WheelItem _v_ = xbean.Pod.newWheelItemData();
						_v_.unmarshal(_os_);
						wheelitems.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.WheelInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.WheelInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WheelInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.WheelInfo toBean() {
			// Builds an unparented bean with no variable name from this holder.
			return new WheelInfo(this, null, null);
		}

		@Override
		public xbean.WheelInfo toDataIf() {
			// Returns this holder, where toData and copy make new ones.
			return this;
		}

		@Override
		public xbean.WheelInfo toBeanIf() {
			return new WheelInfo(this, null, null);
		}

		/**
		 * A Data has no owner, so every ownership query throws.
		 */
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
		public long getTime() {
			return time;
		}

		@Override
		public int getNpcbaseid() {
			return npcbaseid;
		}

		@Override
		public int getServiceid() {
			return serviceid;
		}

		@Override
		public boolean getFinish() {
			return finish;
		}

		@Override
		public int getBasemoney() {
			return basemoney;
		}

		@Override
		public int getBasesmoney() {
			return basesmoney;
		}

		@Override
		public int getBaseexp() {
			return baseexp;
		}

		@Override
		public int getMsgid() {
			return msgid;
		}

		@Override
		public List<String> getMsgparas() {
			// Both list getters hand back the fields themselves, so changes made through them
			// change this holder.
			return msgparas;
		}

		@Override
		public List<String> getMsgparasAsData() {
			Data _o_ = this;
			List<String> msgparas = new ArrayList<String>();
			msgparas.addAll(_o_.msgparas);
			return msgparas;
		}

		@Override
		public int getIndex() {
			return index;
		}

		@Override
		public List<xbean.WheelItem> getWheelitems() {
			return wheelitems;
		}

		@Override
		public List<xbean.WheelItem> getWheelitemsAsData() {
			Data _o_ = this;
			List<xbean.WheelItem> wheelitems = new ArrayList<xbean.WheelItem>();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
			return wheelitems;
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public void setNpcbaseid(int _v_) {
			npcbaseid = _v_;
		}

		@Override
		public void setServiceid(int _v_) {
			serviceid = _v_;
		}

		@Override
		public void setFinish(boolean _v_) {
			finish = _v_;
		}

		@Override
		public void setBasemoney(int _v_) {
			basemoney = _v_;
		}

		@Override
		public void setBasesmoney(int _v_) {
			basesmoney = _v_;
		}

		@Override
		public void setBaseexp(int _v_) {
			baseexp = _v_;
		}

		@Override
		public void setMsgid(int _v_) {
			msgid = _v_;
		}

		@Override
		public void setIndex(int _v_) {
			index = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; the bean's equals likewise rejects Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (time != _o_.time) return false;
				if (npcbaseid != _o_.npcbaseid) return false;
				if (serviceid != _o_.serviceid) return false;
				if (finish != _o_.finish) return false;
				if (basemoney != _o_.basemoney) return false;
				if (basesmoney != _o_.basesmoney) return false;
				if (baseexp != _o_.baseexp) return false;
				if (msgid != _o_.msgid) return false;
				if (!msgparas.equals(_o_.msgparas)) return false;
				if (index != _o_.index) return false;
				if (!wheelitems.equals(_o_.wheelitems)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += time;
			_h_ += npcbaseid;
			_h_ += serviceid;
			_h_ += finish ? 1231 : 1237;
			_h_ += basemoney;
			_h_ += basesmoney;
			_h_ += baseexp;
			_h_ += msgid;
			_h_ += msgparas.hashCode();
			_h_ += index;
			_h_ += wheelitems.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time).append(",");
			_sb_.append(npcbaseid).append(",");
			_sb_.append(serviceid).append(",");
			_sb_.append(finish).append(",");
			_sb_.append(basemoney).append(",");
			_sb_.append(basesmoney).append(",");
			_sb_.append(baseexp).append(",");
			_sb_.append(msgid).append(",");
			_sb_.append(msgparas).append(",");
			_sb_.append(index).append(",");
			_sb_.append(wheelitems);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data reused through dataPool; its assign overloads refill the existing lists instead of
	// replacing them.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.WheelInfo> dataPool = new BeanPool<xbean.WheelInfo>() {
			protected xbean.WheelInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.WheelInfo bean) {
			// Takes an instance from the pool before checking the argument; a null bean then
			// throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof WheelInfo) data.assign((WheelInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The copy goes to Procedure.paddData only when Transaction.current() returns a
			// transaction.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears both lists but keeps the scalar fields' values.
			msgparas.clear();
			wheelitems.clear();
		}

		private void assign(WheelInfo _o_) {
			time = _o_.time;
			npcbaseid = _o_.npcbaseid;
			serviceid = _o_.serviceid;
			finish = _o_.finish;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			msgid = _o_.msgid;
			// Clearing drops parameters left from this instance's earlier use before the new ones
			// are added.
			msgparas.clear();
			msgparas.addAll(_o_.msgparas);
			index = _o_.index;
			wheelitems.clear();
			// Items are copied into pooled WheelItem instances, following the same pool path as
			// this holder.
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(WheelItem.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			time = _o_.time;
			npcbaseid = _o_.npcbaseid;
			serviceid = _o_.serviceid;
			finish = _o_.finish;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			msgid = _o_.msgid;
			msgparas.clear();
			msgparas.addAll(_o_.msgparas);
			index = _o_.index;
			wheelitems.clear();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(WheelItem.PoolData.newData(_v_));
		}

		@Override
		public xbean.WheelInfo copy() {
			// Copying goes through newData, so copies come from the pool too.
			return newData(this);
		}
	}
}
