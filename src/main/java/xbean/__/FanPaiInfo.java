/*
 * Holds a record of six int fields and a list of WheelItem entries in four forms behind one
 * interface. The managed bean's setters record undo logs. Const is a read-only view over a live
 * bean. Data is a detached copy, and PoolData is a Data drawn from a reusable pool. The conversion
 * methods (copy, toData, toBean, toPoolData and their If variants) move values between these
 * forms, copying the wheel item list element by element into the matching WheelItem form. marshal
 * and unmarshal share a tagged layout: a field count, then a short tag and value per field, with
 * the list written as one nested octets block.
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
import xdb.util.BeanPool;

/**
 * Managed form: each child WheelItem is created with this bean as parent under the variable name
 * wheelitems, and every accessor first runs the inherited _xdb_verify_unsafe_ check.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FanPaiInfo extends XBean implements xbean.FanPaiInfo {
	protected int serviceid;
	protected int takeflag;
	protected int basemoney;
	protected int basesmoney;
	protected int baseexp;
	protected int index;
	// Never null in the shown code: constructors and assign always allocate it, and _reset_unsafe_
	// only clears it.
	protected ArrayList<xbean.WheelItem> wheelitems;

	// Has no work in the managed form; PoolData overrides it to hand its instance back to the
	// pool.
	public void _reset_unsafe_add_() {
	}

	// Clears the wheel items but leaves the six int fields at their current values.
	public void _reset_unsafe_() {
		wheelitems.clear();
	}

	// The int argument is not read; it only selects this overload, which builds an empty bean
	// attached to the given parent and variable name.
	FanPaiInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		wheelitems = new ArrayList<xbean.WheelItem>();
	}

	public FanPaiInfo() {
		this(0, null, null);
	}

	public FanPaiInfo(FanPaiInfo _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three forms; a Const is unwrapped to the bean it views, and any other
	// implementation of the interface is rejected with UnsupportedOperationException.
	FanPaiInfo(xbean.FanPaiInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FanPaiInfo) assign((FanPaiInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Checks the source bean before reading its fields, then builds a fresh list so the two beans
	// never share one; each element becomes a new WheelItem parented to this bean.
	private void assign(FanPaiInfo _o_) {
		_o_._xdb_verify_unsafe_();
		serviceid = _o_.serviceid;
		takeflag = _o_.takeflag;
		basemoney = _o_.basemoney;
		basesmoney = _o_.basesmoney;
		baseexp = _o_.baseexp;
		index = _o_.index;
		wheelitems = new ArrayList<xbean.WheelItem>();
		for (xbean.WheelItem _v_ : _o_.wheelitems)
			wheelitems.add(new WheelItem(_v_, this, "wheelitems"));
	}

	// A Data source gets no check call, but its items are still rebuilt as managed WheelItem
	// children of this bean.
	private void assign(Data _o_) {
		serviceid = _o_.serviceid;
		takeflag = _o_.takeflag;
		basemoney = _o_.basemoney;
		basesmoney = _o_.basesmoney;
		baseexp = _o_.baseexp;
		index = _o_.index;
		wheelitems = new ArrayList<xbean.WheelItem>();
		for (xbean.WheelItem _v_ : _o_.wheelitems)
			wheelitems.add(new WheelItem(_v_, this, "wheelitems"));
	}

	// Writes 7, the number of tagged fields that unmarshal loops over, then each field as a short
	// tag followed by its value; a tag changed here must also change in unmarshal and in
	// Data.marshal and Data.unmarshal.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)7);
		_os_.marshal((short)8193);
		_os_.marshal(serviceid);
		_os_.marshal((short)8194);
		_os_.marshal(takeflag);
		_os_.marshal((short)8195);
		_os_.marshal(basemoney);
		_os_.marshal((short)8196);
		_os_.marshal(basesmoney);
		_os_.marshal((short)8197);
		_os_.marshal(baseexp);
		_os_.marshal((short)8198);
		_os_.marshal(index);
		_os_.marshal((short)20487);
		{
			// The list goes into a separate stream first: the item count as a compact uint32, then
			// each item. That whole buffer is then marshalled into the outer stream as one octets
			// value, so a reader can take the list as a single block.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(wheelitems.size());
			for (xbean.WheelItem _v_ : wheelitems)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads the field count, then that many tag/value pairs in any order; a field missing from the
	// stream keeps its current value, and an unknown tag is skipped by XBean.skipUnknownField
	// instead of failing the load.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				serviceid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				takeflag = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				basemoney = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				basesmoney = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				baseexp = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				index = _os_.unmarshal_int();
				break;
			}
			case 20487: {
				// Swaps in a stream over the list's octets block, so reading the items stays
				// inside that block; the outer stream is restored afterwards.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Items are appended without clearing the list first, so loading into a bean
					// that already holds items keeps the old ones ahead of the new.
					xbean.WheelItem _v_ = new WheelItem(0, this, "wheelitems");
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

	// Produces a new unparented managed bean with the same values; toBean behaves the same way.
	@Override
	public xbean.FanPaiInfo copy() {
		_xdb_verify_unsafe_();
		return new FanPaiInfo(this);
	}

	// Takes a pooled Data instance rather than allocating one; see PoolData.newData.
	@Override
	public xbean.FanPaiInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FanPaiInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FanPaiInfo toBean() {
		_xdb_verify_unsafe_();
		return new FanPaiInfo(this);
	}

	// Always builds a new Data copy, whereas toBeanIf returns this bean itself because it already
	// is the bean form.
	@Override
	public xbean.FanPaiInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FanPaiInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call creates a new Const view that reads this bean's fields directly rather than
	// copying them.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getServiceid() {
		_xdb_verify_unsafe_();
		return serviceid;
	}

	@Override
	public int getTakeflag() {
		_xdb_verify_unsafe_();
		return takeflag;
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
	public int getIndex() {
		_xdb_verify_unsafe_();
		return index;
	}

	// Returns the live list wrapped by Logs.logList under the key for wheelitems, so changes made
	// through the returned list are logged against this bean; the raw field is never handed out.
	@Override
	public List<xbean.WheelItem> getWheelitems() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "wheelitems"), wheelitems);
	}

	// Returns a detached list of WheelItem.Data copies; changes to it do not reach this bean.
	@Override
	public List<xbean.WheelItem> getWheelitemsAsData() {
		_xdb_verify_unsafe_();
		FanPaiInfo _o_ = this;
		List<xbean.WheelItem> wheelitems = new ArrayList<xbean.WheelItem>();
		for (xbean.WheelItem _v_ : _o_.wheelitems)
			wheelitems.add(new WheelItem.Data(_v_));
		return wheelitems;
	}

	// LogInt captures serviceid as it is before the write, and its rollback puts that saved value
	// back, so the logIf call must stay ahead of the assignment. The other five setters follow the
	// same order.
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
	public void setTakeflag(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "takeflag") {
			protected Log create() {
				return new LogInt(this, takeflag) {
					public void rollback() { takeflag = _xdb_saved; }
				};
			}
		});
		takeflag = _v_;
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
	public void setIndex(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "index") {
			protected Log create() {
				return new LogInt(this, index) {
					public void rollback() { index = _xdb_saved; }
				};
			}
		});
		index = _v_;
	}

	// A Const is compared through the bean it views, but a Data never equals a bean even when its
	// values match, since only FanPaiInfo and Const are accepted.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FanPaiInfo _o_ = null;
		if (_o1_ instanceof FanPaiInfo) _o_ = (FanPaiInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (serviceid != _o_.serviceid) return false;
		if (takeflag != _o_.takeflag) return false;
		if (basemoney != _o_.basemoney) return false;
		if (basesmoney != _o_.basesmoney) return false;
		if (baseexp != _o_.baseexp) return false;
		if (index != _o_.index) return false;
		if (!wheelitems.equals(_o_.wheelitems)) return false;
		return true;
	}

	// Sums the ints with int wraparound, then adds the list's hash. For example, serviceid 1,
	// basemoney 100, baseexp 50, index 2, the other ints 0 and an empty list (hash 1) give 154.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += serviceid;
		_h_ += takeflag;
		_h_ += basemoney;
		_h_ += basesmoney;
		_h_ += baseexp;
		_h_ += index;
		_h_ += wheelitems.hashCode();
		return _h_;
	}

	// Lists the fields in declaration order, e.g. (1,0,100,0,50,2,[]) when the list is empty.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serviceid).append(",");
		_sb_.append(takeflag).append(",");
		_sb_.append(basemoney).append(",");
		_sb_.append(basesmoney).append(",");
		_sb_.append(baseexp).append(",");
		_sb_.append(index).append(",");
		_sb_.append(wheelitems);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one change listener per variable, using the same names as the LogKey entries in
	// the setters and getWheelitems.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("serviceid"));
		lb.add(new ListenableChanged().setVarName("takeflag"));
		lb.add(new ListenableChanged().setVarName("basemoney"));
		lb.add(new ListenableChanged().setVarName("basesmoney"));
		lb.add(new ListenableChanged().setVarName("baseexp"));
		lb.add(new ListenableChanged().setVarName("index"));
		lb.add(new ListenableChanged().setVarName("wheelitems"));
		return lb;
	}

	// Read-only view over the enclosing bean. Getters read the outer fields after the outer check,
	// and conversions and marshal delegate to the outer bean. Every mutator, including unmarshal
	// and the reset methods, throws UnsupportedOperationException.
	private class Const implements xbean.FanPaiInfo {
		FanPaiInfo nThis() {
			return FanPaiInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FanPaiInfo copy() {
			return FanPaiInfo.this.copy();
		}

		@Override
		public xbean.FanPaiInfo toPoolData() {
			return FanPaiInfo.this.toPoolData();
		}

		@Override
		public xbean.FanPaiInfo toData() {
			return FanPaiInfo.this.toData();
		}

		@Override
		public xbean.FanPaiInfo toBean() {
			return FanPaiInfo.this.toBean();
		}

		@Override
		public xbean.FanPaiInfo toDataIf() {
			return FanPaiInfo.this.toDataIf();
		}

		@Override
		public xbean.FanPaiInfo toBeanIf() {
			return FanPaiInfo.this.toBeanIf();
		}

		@Override
		public int getServiceid() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return serviceid;
		}

		@Override
		public int getTakeflag() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return takeflag;
		}

		@Override
		public int getBasemoney() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return basemoney;
		}

		@Override
		public int getBasesmoney() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return basesmoney;
		}

		@Override
		public int getBaseexp() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return baseexp;
		}

		@Override
		public int getIndex() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return index;
		}

		@Override
		public List<xbean.WheelItem> getWheelitems() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			// Wraps the outer list with Consts.constList instead of returning it directly, keeping
			// the view read-only.
			return Consts.constList(wheelitems);
		}

		@Override
		public List<xbean.WheelItem> getWheelitemsAsData() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			FanPaiInfo _o_ = FanPaiInfo.this;
			List<xbean.WheelItem> wheelitems = new ArrayList<xbean.WheelItem>();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
			return wheelitems;
		}

		/**
		 * The outer bean's check runs before the throw, so any failure it reports comes first.
		 */
		@Override
		public void setServiceid(int _v_) {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTakeflag(int _v_) {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBasemoney(int _v_) {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBasesmoney(int _v_) {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBaseexp(int _v_) {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIndex(int _v_) {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FanPaiInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FanPaiInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FanPaiInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FanPaiInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return FanPaiInfo.this.xdbParent(); }
		public boolean xdbManaged() { return FanPaiInfo.this.xdbManaged(); }
		public String xdbVarname() { return FanPaiInfo.this.xdbVarname(); }
		public Long xdbObjId() { return FanPaiInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return FanPaiInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FanPaiInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FanPaiInfo.this.toString();
		}
	}

	// Detached plain copy with no parent, logging or check calls. Setters assign directly, while
	// the xdb parent queries and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.FanPaiInfo {
		protected int serviceid;
		protected int takeflag;
		protected int basemoney;
		protected int basesmoney;
		protected int baseexp;
		protected int index;
		protected ArrayList<xbean.WheelItem> wheelitems;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			wheelitems = new ArrayList<xbean.WheelItem>();
		}

		/**
		 * Every list element becomes a WheelItem.Data, so the copy shares no item objects with its
		 * source.
		 */
		Data(xbean.FanPaiInfo _o1_) {
			if (_o1_ instanceof FanPaiInfo) assign((FanPaiInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FanPaiInfo _o_) {
			serviceid = _o_.serviceid;
			takeflag = _o_.takeflag;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			index = _o_.index;
			wheelitems = new ArrayList<xbean.WheelItem>();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
		}

		private void assign(Data _o_) {
			serviceid = _o_.serviceid;
			takeflag = _o_.takeflag;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			index = _o_.index;
			wheelitems = new ArrayList<xbean.WheelItem>();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(new WheelItem.Data(_v_));
		}

		/**
		 * Same tagged layout as the bean's marshal, so a bean and a Data holding equal values
		 * write the same bytes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(serviceid);
			_os_.marshal((short)8194);
			_os_.marshal(takeflag);
			_os_.marshal((short)8195);
			_os_.marshal(basemoney);
			_os_.marshal((short)8196);
			_os_.marshal(basesmoney);
			_os_.marshal((short)8197);
			_os_.marshal(baseexp);
			_os_.marshal((short)8198);
			_os_.marshal(index);
			_os_.marshal((short)20487);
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
				case 8193: {
					serviceid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					takeflag = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					basemoney = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					basesmoney = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					baseexp = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					index = _os_.unmarshal_int();
					break;
				}
				case 20487: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Items come from xbean.Pod.newWheelItemData and, as in the bean, are
						// appended to whatever the list already holds.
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
		public xbean.FanPaiInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FanPaiInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FanPaiInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new unparented managed bean from this copy; toBeanIf does the same, while
		 * toDataIf returns this object.
		 */
		@Override
		public xbean.FanPaiInfo toBean() {
			return new FanPaiInfo(this, null, null);
		}

		@Override
		public xbean.FanPaiInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.FanPaiInfo toBeanIf() {
			return new FanPaiInfo(this, null, null);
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
		public int getServiceid() {
			return serviceid;
		}

		@Override
		public int getTakeflag() {
			return takeflag;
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
		public int getIndex() {
			return index;
		}

		@Override
		public List<xbean.WheelItem> getWheelitems() {
			// Returns the backing list itself, so callers change this Data directly through it.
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
		public void setServiceid(int _v_) {
			serviceid = _v_;
		}

		@Override
		public void setTakeflag(int _v_) {
			takeflag = _v_;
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
		public void setIndex(int _v_) {
			index = _v_;
		}

		/**
		 * Only another Data can be equal; passing a managed bean or a Const returns false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (serviceid != _o_.serviceid) return false;
				if (takeflag != _o_.takeflag) return false;
				if (basemoney != _o_.basemoney) return false;
				if (basesmoney != _o_.basesmoney) return false;
				if (baseexp != _o_.baseexp) return false;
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
			_h_ += serviceid;
			_h_ += takeflag;
			_h_ += basemoney;
			_h_ += basesmoney;
			_h_ += baseexp;
			_h_ += index;
			_h_ += wheelitems.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(serviceid).append(",");
			_sb_.append(takeflag).append(",");
			_sb_.append(basemoney).append(",");
			_sb_.append(basesmoney).append(",");
			_sb_.append(baseexp).append(",");
			_sb_.append(index).append(",");
			_sb_.append(wheelitems);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data subclass whose instances come from a shared BeanPool. Its assign methods reuse the
	// existing list instead of allocating one, and fill it with pooled WheelItem copies.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FanPaiInfo> dataPool = new BeanPool<xbean.FanPaiInfo>() {
			protected xbean.FanPaiInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites every field from the source, unwrapping a
		 * Const to its bean. When a transaction is current, it registers the instance with
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.FanPaiInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof FanPaiInfo) data.assign((FanPaiInfo)bean);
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
			// Hands this instance back to dataPool, the pool newData drew it from.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the items so a reused instance starts with an empty list; the int fields are
			// overwritten by the next assign.
			wheelitems.clear();
		}

		private void assign(FanPaiInfo _o_) {
			serviceid = _o_.serviceid;
			takeflag = _o_.takeflag;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			index = _o_.index;
			// Clearing instead of reallocating keeps the list object that a pooled instance
			// already owns.
			wheelitems.clear();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(WheelItem.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			serviceid = _o_.serviceid;
			takeflag = _o_.takeflag;
			basemoney = _o_.basemoney;
			basesmoney = _o_.basesmoney;
			baseexp = _o_.baseexp;
			index = _o_.index;
			wheelitems.clear();
			for (xbean.WheelItem _v_ : _o_.wheelitems)
				wheelitems.add(WheelItem.PoolData.newData(_v_));
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.FanPaiInfo copy() {
			return newData(this);
		}
	}
}
