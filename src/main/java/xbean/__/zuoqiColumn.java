/*
 * Holds one record of seven values (five int fields and two int-keyed maps of child records) and
 * gives it three forms that share the xbean.zuoqiColumn interface. The zuoqiColumn bean records
 * each setter change through Logs.logIf so it can be rolled back, and hands out its maps through
 * Logs.logMap. Const is a read-only view over a live bean, and Data is a detached copy with no
 * logging. PoolData is a Data recycled through a BeanPool. Every form writes the same tagged
 * binary layout: a field count, then a short tag before each value, with each map packed into its
 * own octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Each scalar setter registers a rollback log entry before changing its field, and copies and
 * conversions re-parent or detach the child ZuoqiInfo and ControlToZuoqi values.
 */
public final class zuoqiColumn extends XBean implements xbean.zuoqiColumn {
	protected int nextkey;
	protected int usingstatus;
	protected int selectkey;
	/**
	 * Child values are created with this bean as parent and "rolezuoqimap" as their variable name,
	 * so they stay attached to this bean and not to whichever source they were copied from.
	 */
	protected HashMap<Integer, xbean.ZuoqiInfo> rolezuoqimap;
	protected HashMap<Integer, xbean.ControlToZuoqi> controltozuoqi;
	protected int selectkeycopy;
	protected int selectstatuscopy;

	/**
	 * Empty on the bean; only PoolData gives this hook a body, where it returns the instance to
	 * its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the two maps are emptied here; the five int fields keep their current values.
	 */
	public void _reset_unsafe_() {
		rolezuoqimap.clear();
		controltozuoqi.clear();
	}

	/**
	 * The leading int only tells this constructor apart from the copying one; its value is
	 * ignored. Parent and variable name go to XBean, and every field starts at zero with empty
	 * maps.
	 */
	zuoqiColumn(int _xdb_verify_unused_, XBean _o1_, String _v1_) {
		super(_o1_, _v1_);
		nextkey = 0;
		usingstatus = 0;
		selectkey = 0;
		rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
		controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
		selectkeycopy = 0;
		selectstatuscopy = 0;
	}

	/**
	 * A standalone bean with no parent and no variable name.
	 */
	public zuoqiColumn() {
		this(0, null, null);
	}

	public zuoqiColumn(zuoqiColumn _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms and throws UnsupportedOperationException for anything else. A
	 * Const is unwrapped to the bean it views before copying.
	 */
	zuoqiColumn(xbean.zuoqiColumn _o_, XBean _o1_, String _v1_) {
		super(_o1_, _v1_);
		if (_o_ instanceof zuoqiColumn) assign((zuoqiColumn)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: the source is verified first, then each child is rebuilt as a new ZuoqiInfo or
	 * ControlToZuoqi bean owned by this bean, so the two beans never share children.
	 */
	private void assign(zuoqiColumn _o_) {
		_o_._xdb_verify_unsafe_();
		nextkey = _o_.nextkey;
		usingstatus = _o_.usingstatus;
		selectkey = _o_.selectkey;
		rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
		for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
			rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo(_e_.getValue(), this, "rolezuoqimap"));
		controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
		for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
			controltozuoqi.put(_e_.getKey(), new ControlToZuoqi(_e_.getValue(), this, "controltozuoqi"));
		selectkeycopy = _o_.selectkeycopy;
		selectstatuscopy = _o_.selectstatuscopy;
	}

	/**
	 * No verification call here, since a Data has no owning bean to check; children are still
	 * rebuilt as beans parented to this one.
	 */
	private void assign(Data _o_) {
		nextkey = _o_.nextkey;
		usingstatus = _o_.usingstatus;
		selectkey = _o_.selectkey;
		rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
		for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
			rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo(_e_.getValue(), this, "rolezuoqimap"));
		controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
		for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
			controltozuoqi.put(_e_.getKey(), new ControlToZuoqi(_e_.getValue(), this, "controltozuoqi"));
		selectkeycopy = _o_.selectkeycopy;
		selectstatuscopy = _o_.selectstatuscopy;
	}

	/**
	 * The first short is the number of tag/value pairs that follow, and unmarshal loops exactly
	 * that many times. Adding a field means raising this count and writing a new tag here and in
	 * every unmarshal switch.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Seven pairs: nextkey, usingstatus, selectkey, the two maps and the two copy fields.
		_os_.marshal((short)7);
		_os_.marshal((short)8193);
		_os_.marshal(nextkey);
		_os_.marshal((short)8194);
		_os_.marshal(usingstatus);
		_os_.marshal((short)8195);
		_os_.marshal(selectkey);
		// Each map is written into a fresh OctetsStream first, then appended to the outer stream
		// as one octets block. A reader can then take or skip the whole map as a single value.
		_os_.marshal((short)22532);
		{
			OctetsStream _os1_ = _os_;
			_os_ = new OctetsStream();
			// Block layout is a compact entry count, then for each entry an int key followed by
			// the child's own marshalled form.
			_os_.compact_uint32(rolezuoqimap.size());
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : rolezuoqimap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// The inner stream is appended as an octets value and the outer stream is restored, so
			// the remaining tags go to the caller's stream.
			_os1_.marshal(_os_);
			_os_ = _os1_;
		}
		_os_.marshal((short)22533);
		{
			OctetsStream _os1_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(controltozuoqi.size());
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : controltozuoqi.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_os1_.marshal(_os_);
			_os_ = _os1_;
		}
		_os_.marshal((short)8198);
		_os_.marshal(selectkeycopy);
		_os_.marshal((short)8199);
		_os_.marshal(selectstatuscopy);
		return _os_;
	}

	/**
	 * Tags may arrive in any order and any number up to the leading count. Tags it does not know
	 * are handed to XBean.skipUnknownField, and fields whose tags never appear keep their current
	 * values.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _np_ = _os_.unmarshal_short(); _np_ > 0; --_np_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193:
				nextkey = _os_.unmarshal_int();
				break;
			case 8194:
				usingstatus = _os_.unmarshal_int();
				break;
			case 8195:
				selectkey = _os_.unmarshal_int();
				break;
			case 22532:
				{
					OctetsStream _os1_ = _os_;
					// The map block is unwrapped into its own stream, so entry parsing reads only
					// that block; the outer stream resumes after it when _os1_ is restored.
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _n_ = _os_.uncompact_uint32();
					// With 12 or more entries, a new map sized at twice the count replaces the
					// field, for example 20 entries give capacity 40. With fewer, the current map
					// is kept and decoded entries are put into it on top of what it already holds.
					if (_n_ >= 12)
						rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>(_n_ * 2);
					for (; _n_ > 0; --_n_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each child is built as a bean parented to this one before it decodes
						// itself from the block.
						xbean.ZuoqiInfo _v_ = new ZuoqiInfo(0, this, "rolezuoqimap");
						_v_.unmarshal(_os_);
						// A repeated key in the block overwrites the earlier entry, so the last
						// one wins.
						rolezuoqimap.put(_k_, _v_);
					}
					_os_ = _os1_;
				}
				break;
			case 22533:
				{
					OctetsStream _os1_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _n_ = _os_.uncompact_uint32();
					if (_n_ >= 12)
						controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>(_n_ * 2);
					for (; _n_ > 0; --_n_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.ControlToZuoqi _v_ = new ControlToZuoqi(0, this, "controltozuoqi");
						_v_.unmarshal(_os_);
						controltozuoqi.put(_k_, _v_);
					}
					_os_ = _os1_;
				}
				break;
			case 8198:
				selectkeycopy = _os_.unmarshal_int();
				break;
			case 8199:
				selectstatuscopy = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a fresh deep-copied bean with no parent.
	 */
	public xbean.zuoqiColumn copy() {
		_xdb_verify_unsafe_();
		return new zuoqiColumn(this);
	}

	/**
	 * Draws a recycled PoolData from the shared pool and fills it from this bean.
	 */
	public xbean.zuoqiColumn toPoolData() {
		return zuoqiColumn.PoolData.newData(this);
	}

	public xbean.zuoqiColumn toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.zuoqiColumn toBean() {
		_xdb_verify_unsafe_();
		return new zuoqiColumn(this);
	}

	/**
	 * On a bean, toDataIf always makes a detached Data, while toBeanIf returns this same instance
	 * without copying.
	 */
	public xbean.zuoqiColumn toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.zuoqiColumn toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view, and nothing is copied.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Reads go straight to the outer bean's fields, so the view always shows current values.
	 * Setters, unmarshal and the reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.zuoqiColumn {
		/**
		 * Used by equals and the copy paths to reach the bean behind the view.
		 */
		zuoqiColumn nThis() {
			return zuoqiColumn.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.zuoqiColumn copy() {
			return zuoqiColumn.this.copy();
		}

		public xbean.zuoqiColumn toPoolData() {
			return zuoqiColumn.this.toPoolData();
		}

		public xbean.zuoqiColumn toData() {
			return zuoqiColumn.this.toData();
		}

		public xbean.zuoqiColumn toBean() {
			return zuoqiColumn.this.toBean();
		}

		public xbean.zuoqiColumn toDataIf() {
			return zuoqiColumn.this.toDataIf();
		}

		public xbean.zuoqiColumn toBeanIf() {
			return zuoqiColumn.this.toBeanIf();
		}

		public int getNextkey() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return nextkey;
		}

		public int getUsingstatus() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return usingstatus;
		}

		public int getSelectkey() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return selectkey;
		}

		/**
		 * Returns the live map wrapped by Consts.constMap instead of the logging wrapper the bean
		 * itself returns.
		 */
		public Map<Integer, xbean.ZuoqiInfo> getRolezuoqimap() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return Consts.constMap(rolezuoqimap);
		}

		/**
		 * Builds a new HashMap of ZuoqiInfo.Data copies, so the result is detached from the bean.
		 */
		public Map<Integer, xbean.ZuoqiInfo> getRolezuoqimapAsData() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			zuoqiColumn _o_ = zuoqiColumn.this;
			Map<Integer, xbean.ZuoqiInfo> rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
				rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo.Data(_e_.getValue()));
			return rolezuoqimap;
		}

		public Map<Integer, xbean.ControlToZuoqi> getControltozuoqi() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return Consts.constMap(controltozuoqi);
		}

		public Map<Integer, xbean.ControlToZuoqi> getControltozuoqiAsData() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			zuoqiColumn _o_ = zuoqiColumn.this;
			Map<Integer, xbean.ControlToZuoqi> controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
				controltozuoqi.put(_e_.getKey(), new ControlToZuoqi.Data(_e_.getValue()));
			return controltozuoqi;
		}

		public int getSelectkeycopy() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return selectkeycopy;
		}

		public int getSelectstatuscopy() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return selectstatuscopy;
		}

		/**
		 * The verification still runs before the throw, so the outcome of that check comes first.
		 */
		public void setNextkey(int _v_) {
			zuoqiColumn.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setUsingstatus(int _v_) {
			zuoqiColumn.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setSelectkey(int _v_) {
			zuoqiColumn.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setSelectkeycopy(int _v_) {
			zuoqiColumn.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setSelectstatuscopy(int _v_) {
			zuoqiColumn.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The view is its own const form, so no new wrapper is made.
		 */
		public Bean toConst() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			zuoqiColumn.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return zuoqiColumn.this.isData();
		}

		/**
		 * Writing is allowed through the view and gives the same bytes as the bean itself.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return zuoqiColumn.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			zuoqiColumn.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return zuoqiColumn.this.xdbParent();
		}

		public boolean xdbManaged() {
			return zuoqiColumn.this.xdbManaged();
		}

		public String xdbVarname() {
			return zuoqiColumn.this.xdbVarname();
		}

		public Long xdbObjId() {
			return zuoqiColumn.this.xdbObjId();
		}

		/**
		 * Equality, hash and text all come from the underlying bean, so a view equals its bean.
		 */
		public boolean equals(Object _o_) {
			return zuoqiColumn.this.equals(_o_);
		}

		public int hashCode() {
			return zuoqiColumn.this.hashCode();
		}

		public String toString() {
			return zuoqiColumn.this.toString();
		}

	}

	public int getNextkey() {
		_xdb_verify_unsafe_();
		return nextkey;
	}

	public int getUsingstatus() {
		_xdb_verify_unsafe_();
		return usingstatus;
	}

	public int getSelectkey() {
		_xdb_verify_unsafe_();
		return selectkey;
	}

	/**
	 * Callers get Logs.logMap's wrapper keyed by LogKey(this, "rolezuoqimap") instead of the raw
	 * field, so changes made through it pass through that wrapper.
	 */
	public Map<Integer, xbean.ZuoqiInfo> getRolezuoqimap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "rolezuoqimap"), rolezuoqimap);
	}

	/**
	 * Detached snapshot: the new map holds ZuoqiInfo.Data copies, so changing it leaves the bean
	 * and its log untouched.
	 */
	public Map<Integer, xbean.ZuoqiInfo> getRolezuoqimapAsData() {
		_xdb_verify_unsafe_();
		zuoqiColumn _o_ = this;
		Map<Integer, xbean.ZuoqiInfo> rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
		for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
			rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo.Data(_e_.getValue()));
		return rolezuoqimap;
	}

	public Map<Integer, xbean.ControlToZuoqi> getControltozuoqi() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "controltozuoqi"), controltozuoqi);
	}

	public Map<Integer, xbean.ControlToZuoqi> getControltozuoqiAsData() {
		_xdb_verify_unsafe_();
		zuoqiColumn _o_ = this;
		Map<Integer, xbean.ControlToZuoqi> controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
		for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
			controltozuoqi.put(_e_.getKey(), new ControlToZuoqi.Data(_e_.getValue()));
		return controltozuoqi;
	}

	public int getSelectkeycopy() {
		_xdb_verify_unsafe_();
		return selectkeycopy;
	}

	public int getSelectstatuscopy() {
		_xdb_verify_unsafe_();
		return selectstatuscopy;
	}

	/**
	 * Each scalar setter follows the same order: verify, register a log entry holding the old
	 * value, then overwrite.
	 */
	public void setNextkey(int _v_) {
		_xdb_verify_unsafe_();
		// The LogKey names the field. Its create() builds a LogInt seeded with the field's value
		// at that moment, and that LogInt's rollback writes the saved value back.
		Logs.logIf(new LogKey(this, "nextkey") {
			protected Log create() {
				return new LogInt(this, nextkey) {
					public void rollback() { nextkey = _xdb_saved; }
				};
			}
		}
);
		// The assignment comes after logIf, so the log can still see the value being replaced.
		nextkey = _v_;
	}

	public void setUsingstatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "usingstatus") {
			protected Log create() {
				return new LogInt(this, usingstatus) {
					public void rollback() { usingstatus = _xdb_saved; }
				};
			}
		}
);
		usingstatus = _v_;
	}

	public void setSelectkey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "selectkey") {
			protected Log create() {
				return new LogInt(this, selectkey) {
					public void rollback() { selectkey = _xdb_saved; }
				};
			}
		}
);
		selectkey = _v_;
	}

	public void setSelectkeycopy(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "selectkeycopy") {
			protected Log create() {
				return new LogInt(this, selectkeycopy) {
					public void rollback() { selectkeycopy = _xdb_saved; }
				};
			}
		}
);
		selectkeycopy = _v_;
	}

	public void setSelectstatuscopy(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "selectstatuscopy") {
			protected Log create() {
				return new LogInt(this, selectstatuscopy) {
					public void rollback() { selectstatuscopy = _xdb_saved; }
				};
			}
		}
);
		selectstatuscopy = _v_;
	}

	/**
	 * Accepts another bean or a Const view, which is unwrapped; a Data with identical values still
	 * compares unequal. Maps compare through HashMap.equals, which checks keys and children.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		zuoqiColumn _o_ = null;
		if (_o1_ instanceof zuoqiColumn) _o_ = (zuoqiColumn)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (nextkey != _o_.nextkey) return false;
		if (usingstatus != _o_.usingstatus) return false;
		if (selectkey != _o_.selectkey) return false;
		if (!rolezuoqimap.equals(_o_.rolezuoqimap)) return false;
		if (!controltozuoqi.equals(_o_.controltozuoqi)) return false;
		if (selectkeycopy != _o_.selectkeycopy) return false;
		if (selectstatuscopy != _o_.selectstatuscopy) return false;
		return true;
	}

	/**
	 * Plain sum of the fields and the two map hashes. For example nextkey 3, usingstatus 1,
	 * selectkey 2, empty maps and zero copy fields give 6. Sums can overflow and wrap, which is
	 * harmless for a hash.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += nextkey;
		_h_ += usingstatus;
		_h_ += selectkey;
		_h_ += rolezuoqimap.hashCode();
		_h_ += controltozuoqi.hashCode();
		_h_ += selectkeycopy;
		_h_ += selectstatuscopy;
		return _h_;
	}

	/**
	 * Values in field order, comma-separated in parentheses; the example above prints as
	 * (3,1,2,{},{},0,0).
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nextkey).append(",");
		_sb_.append(usingstatus).append(",");
		_sb_.append(selectkey).append(",");
		_sb_.append(rolezuoqimap).append(",");
		_sb_.append(controltozuoqi).append(",");
		_sb_.append(selectkeycopy).append(",");
		_sb_.append(selectstatuscopy).append(")");
		return _sb_.toString();
	}

	/**
	 * One listener per field: ListenableChanged for each scalar and ListenableMap for each map.
	 * They use the same variable names as the LogKey strings in the setters and map getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("nextkey"));
		lb.add(new ListenableChanged().setVarName("usingstatus"));
		lb.add(new ListenableChanged().setVarName("selectkey"));
		lb.add(new ListenableMap().setVarName("rolezuoqimap"));
		lb.add(new ListenableMap().setVarName("controltozuoqi"));
		lb.add(new ListenableChanged().setVarName("selectkeycopy"));
		lb.add(new ListenableChanged().setVarName("selectstatuscopy"));
		return lb;
	}

	/**
	 * Plain, unmanaged form: its setters assign directly with no logging, its map getters return
	 * the raw maps, and the xdb ownership queries and toConst throw.
	 */
	public static class Data implements xbean.zuoqiColumn {
		protected int nextkey;
		protected int usingstatus;
		protected int selectkey;
		protected HashMap<Integer, xbean.ZuoqiInfo> rolezuoqimap;
		protected HashMap<Integer, xbean.ControlToZuoqi> controltozuoqi;
		protected int selectkeycopy;
		protected int selectstatuscopy;

		/**
		 * Data cannot be reset or returned to a pool; PoolData overrides both hooks.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			nextkey = 0;
			usingstatus = 0;
			selectkey = 0;
			rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
			controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
			selectkeycopy = 0;
			selectstatuscopy = 0;
		}

		/**
		 * Same three accepted sources as the bean's copying constructor. Children become
		 * ZuoqiInfo.Data and ControlToZuoqi.Data instances instead of owned beans.
		 */
		Data(xbean.zuoqiColumn _o_) {
			if (_o_ instanceof zuoqiColumn) assign((zuoqiColumn)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without the verification call the bean's own getters
		 * make.
		 */
		private void assign(zuoqiColumn _o_) {
			nextkey = _o_.nextkey;
			usingstatus = _o_.usingstatus;
			selectkey = _o_.selectkey;
			rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
				rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo.Data(_e_.getValue()));
			controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
				controltozuoqi.put(_e_.getKey(), new ControlToZuoqi.Data(_e_.getValue()));
			selectkeycopy = _o_.selectkeycopy;
			selectstatuscopy = _o_.selectstatuscopy;
		}

		private void assign(Data _o_) {
			nextkey = _o_.nextkey;
			usingstatus = _o_.usingstatus;
			selectkey = _o_.selectkey;
			rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
				rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo.Data(_e_.getValue()));
			controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
				controltozuoqi.put(_e_.getKey(), new ControlToZuoqi.Data(_e_.getValue()));
			selectkeycopy = _o_.selectkeycopy;
			selectstatuscopy = _o_.selectstatuscopy;
		}

		/**
		 * Writes the same layout and tags as the bean's marshal, so either form can decode the
		 * other's bytes.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(nextkey);
			_os_.marshal((short)8194);
			_os_.marshal(usingstatus);
			_os_.marshal((short)8195);
			_os_.marshal(selectkey);
			_os_.marshal((short)22532);
			{
				OctetsStream _os1_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(rolezuoqimap.size());
				for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : rolezuoqimap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_os1_.marshal(_os_);
				_os_ = _os1_;
			}
			_os_.marshal((short)22533);
			{
				OctetsStream _os1_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(controltozuoqi.size());
				for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : controltozuoqi.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_os1_.marshal(_os_);
				_os_ = _os1_;
			}
			_os_.marshal((short)8198);
			_os_.marshal(selectkeycopy);
			_os_.marshal((short)8199);
			_os_.marshal(selectstatuscopy);
			return _os_;
		}

		/**
		 * Decodes like the bean's unmarshal, including keeping the existing map when a block has
		 * fewer than 12 entries. Children come from the Pod factories instead of being parented
		 * beans.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _np_ = _os_.unmarshal_short(); _np_ > 0; --_np_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193:
					nextkey = _os_.unmarshal_int();
					break;
				case 8194:
					usingstatus = _os_.unmarshal_int();
					break;
				case 8195:
					selectkey = _os_.unmarshal_int();
					break;
				case 22532:
					{
						OctetsStream _os1_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						int _n_ = _os_.uncompact_uint32();
						if (_n_ >= 12)
							rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>(_n_ * 2);
						for (; _n_ > 0; --_n_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.ZuoqiInfo _v_ = Pod.newZuoqiInfoData();
							_v_.unmarshal(_os_);
							rolezuoqimap.put(_k_, _v_);
						}
						_os_ = _os1_;
					}
					break;
				case 22533:
					{
						OctetsStream _os1_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						int _n_ = _os_.uncompact_uint32();
						if (_n_ >= 12)
							controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>(_n_ * 2);
						for (; _n_ > 0; --_n_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.ControlToZuoqi _v_ = Pod.newControlToZuoqiData();
							_v_.unmarshal(_os_);
							controltozuoqi.put(_k_, _v_);
						}
						_os_ = _os1_;
					}
					break;
				case 8198:
					selectkeycopy = _os_.unmarshal_int();
					break;
				case 8199:
					selectstatuscopy = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData return a new Data that deep-copies this one.
		 */
		public xbean.zuoqiColumn copy() {
			return new Data(this);
		}

		public xbean.zuoqiColumn toPoolData() {
			return zuoqiColumn.PoolData.newData(this);
		}

		public xbean.zuoqiColumn toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless bean from this data.
		 */
		public xbean.zuoqiColumn toBean() {
			return new zuoqiColumn(this, null, null);
		}

		/**
		 * Already the data form, so no copy is made.
		 */
		public xbean.zuoqiColumn toDataIf() {
			return this;
		}

		public xbean.zuoqiColumn toBeanIf() {
			return new zuoqiColumn(this, null, null);
		}

		/**
		 * A Data belongs to no bean, so ownership queries are refused instead of answered.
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

		public boolean isData() {
			return true;
		}

		public int getNextkey() {
			return nextkey;
		}

		public int getUsingstatus() {
			return usingstatus;
		}

		public int getSelectkey() {
			return selectkey;
		}

		/**
		 * Returns the raw field, so changes through it go straight into this object with no
		 * logging.
		 */
		public Map<Integer, xbean.ZuoqiInfo> getRolezuoqimap() {
			return rolezuoqimap;
		}

		public Map<Integer, xbean.ZuoqiInfo> getRolezuoqimapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ZuoqiInfo> rolezuoqimap = new HashMap<Integer, xbean.ZuoqiInfo>();
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
				rolezuoqimap.put(_e_.getKey(), new ZuoqiInfo.Data(_e_.getValue()));
			return rolezuoqimap;
		}

		public Map<Integer, xbean.ControlToZuoqi> getControltozuoqi() {
			return controltozuoqi;
		}

		public Map<Integer, xbean.ControlToZuoqi> getControltozuoqiAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ControlToZuoqi> controltozuoqi = new HashMap<Integer, xbean.ControlToZuoqi>();
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
				controltozuoqi.put(_e_.getKey(), new ControlToZuoqi.Data(_e_.getValue()));
			return controltozuoqi;
		}

		public int getSelectkeycopy() {
			return selectkeycopy;
		}

		public int getSelectstatuscopy() {
			return selectstatuscopy;
		}

		/**
		 * Setters on Data write directly; there is nothing to roll back.
		 */
		public void setNextkey(int _v_) {
			nextkey = _v_;
		}

		public void setUsingstatus(int _v_) {
			usingstatus = _v_;
		}

		public void setSelectkey(int _v_) {
			selectkey = _v_;
		}

		public void setSelectkeycopy(int _v_) {
			selectkeycopy = _v_;
		}

		public void setSelectstatuscopy(int _v_) {
			selectstatuscopy = _v_;
		}

		/**
		 * Only another Data (PoolData included) can be equal, so a bean with the same values is
		 * not.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (nextkey != _o_.nextkey) return false;
				if (usingstatus != _o_.usingstatus) return false;
				if (selectkey != _o_.selectkey) return false;
				if (!rolezuoqimap.equals(_o_.rolezuoqimap)) return false;
				if (!controltozuoqi.equals(_o_.controltozuoqi)) return false;
				if (selectkeycopy != _o_.selectkeycopy) return false;
				if (selectstatuscopy != _o_.selectstatuscopy) return false;
				return true;
			} else
				return false;
		}

		/**
		 * Same sum as the bean's hashCode, so equal values hash alike across both forms.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += nextkey;
			_h_ += usingstatus;
			_h_ += selectkey;
			_h_ += rolezuoqimap.hashCode();
			_h_ += controltozuoqi.hashCode();
			_h_ += selectkeycopy;
			_h_ += selectstatuscopy;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(nextkey).append(",");
			_sb_.append(usingstatus).append(",");
			_sb_.append(selectkey).append(",");
			_sb_.append(rolezuoqimap).append(",");
			_sb_.append(controltozuoqi).append(",");
			_sb_.append(selectkeycopy).append(",");
			_sb_.append(selectstatuscopy).append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Reused Data instances. Because an instance may already hold entries from earlier use, assign
	 * clears the maps before refilling them.
	 */
	public static final class PoolData extends Data {
		/**
		 * Shared pool whose newBean supplies fresh PoolData instances when needed.
		 */
		public static BeanPool<xbean.zuoqiColumn> dataPool = new BeanPool<xbean.zuoqiColumn>() {
			protected xbean.zuoqiColumn newBean() { return new zuoqiColumn.PoolData(); }
		};

		/**
		 * Takes an instance from the pool, fills it from any of the three forms (a null source
		 * raises NullPointerException), and registers it with the current procedure when a
		 * transaction is running.
		 */
		public static PoolData newData(xbean.zuoqiColumn _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof zuoqiColumn) _d_.assign((zuoqiColumn)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without registration.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		/**
		 * Hands this instance back to dataPool through the pool's own hook.
		 */
		public void _reset_unsafe_add_() {
			this.dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties only the maps; scalars are overwritten by the next assign anyway.
		 */
		public void _reset_unsafe_() {
			rolezuoqimap.clear();
			controltozuoqi.clear();
		}

		/**
		 * Clears first so no entries from earlier use remain, then fills with pooled children
		 * built by ZuoqiInfo.PoolData.newData and ControlToZuoqi.PoolData.newData.
		 */
		private void assign(zuoqiColumn _o_) {
			nextkey = _o_.nextkey;
			usingstatus = _o_.usingstatus;
			selectkey = _o_.selectkey;
			rolezuoqimap.clear();
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
				rolezuoqimap.put(_e_.getKey(), ZuoqiInfo.PoolData.newData(_e_.getValue()));
			controltozuoqi.clear();
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
				controltozuoqi.put(_e_.getKey(), ControlToZuoqi.PoolData.newData(_e_.getValue()));
			selectkeycopy = _o_.selectkeycopy;
			selectstatuscopy = _o_.selectstatuscopy;
		}

		private void assign(Data _o_) {
			nextkey = _o_.nextkey;
			usingstatus = _o_.usingstatus;
			selectkey = _o_.selectkey;
			rolezuoqimap.clear();
			for (Map.Entry<Integer, xbean.ZuoqiInfo> _e_ : _o_.rolezuoqimap.entrySet())
				rolezuoqimap.put(_e_.getKey(), ZuoqiInfo.PoolData.newData(_e_.getValue()));
			controltozuoqi.clear();
			for (Map.Entry<Integer, xbean.ControlToZuoqi> _e_ : _o_.controltozuoqi.entrySet())
				controltozuoqi.put(_e_.getKey(), ControlToZuoqi.PoolData.newData(_e_.getValue()));
			selectkeycopy = _o_.selectkeycopy;
			selectstatuscopy = _o_.selectstatuscopy;
		}

		/**
		 * Copies through the pool instead of with new Data, so the copy is itself a registered
		 * PoolData.
		 */
		public xbean.zuoqiColumn copy() {
			return newData(this);
		}

	}

}
