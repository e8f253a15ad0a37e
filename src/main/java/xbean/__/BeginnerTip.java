/*
 * Holds one record, an int-to-int map plus a boolean flag, in three forms that convert into each
 * other. The managed bean logs map and flag changes so a transaction can roll them back. Const is
 * a read-only view over that bean, and Data is a detached plain copy; PoolData is a Data drawn
 * from a shared pool. Every form uses the same tagged wire format: a field count, then each
 * field's short tag and its encoding, with unknown tags skipped on read. The assign methods copy
 * map entries into a new or cleared map, so two forms never share one map instance.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BeginnerTip extends XBean implements xbean.BeginnerTip {
	// getTips hands this map out wrapped by Logs.logMap under the key "tips", the same name
	// newListenable registers.
	protected HashMap<Integer, Integer> tips;
	protected boolean skip;

	public void _reset_unsafe_add_() {
	}

	// Only the map is cleared; skip keeps whatever value it had.
	public void _reset_unsafe_() {
		tips.clear();
	}

	// The int parameter only separates this signature from the copy constructor below; its value
	// is never read.
	BeginnerTip(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		tips = new HashMap<Integer, Integer>();
	}

	public BeginnerTip() {
		this(0, null, null);
	}

	public BeginnerTip(BeginnerTip _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms: a Const is unwrapped to the bean that owns it, and any other
	// implementation is rejected with UnsupportedOperationException.
	BeginnerTip(xbean.BeginnerTip _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BeginnerTip) assign((BeginnerTip)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// The source bean is verified before its fields are read. Its entries are copied into a fresh
	// map, so later changes to either bean do not reach the other.
	private void assign(BeginnerTip _o_) {
		_o_._xdb_verify_unsafe_();
		tips = new HashMap<Integer, Integer>();
		tips.putAll(_o_.tips);
		skip = _o_.skip;
	}

	// Same copy as above, but a Data source has no verification step.
	private void assign(Data _o_) {
		tips = new HashMap<Integer, Integer>();
		tips.putAll(_o_.tips);
		skip = _o_.skip;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count comes first; unmarshal's loop reads it to know how many tag/value pairs
		// follow.
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		{
			// The map is encoded into its own temporary stream and then written to the outer
			// stream as one octets block. unmarshal reads it back as a unit with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Size as a compact uint32, then key and value as plain ints for each entry, in the
			// HashMap's iteration order.
			_os_.compact_uint32(tips.size());
			for (Map.Entry<Integer, Integer> _e_ : tips.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)2050);
		_os_.marshal(skip);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are matched by tag, so they may arrive in any order. A field absent from the
		// stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// The map is replaced only when 12 or more entries arrive, pre-sized to size*2.
				// For smaller counts, entries are added to the existing map. For example, reading
				// 3 entries into a map that already holds key 5 leaves key 5 in place, while
				// reading 12 or more discards it.
				if (size >= 12) tips = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// With a repeated key, the later value overwrites the earlier one.
					tips.put(_k_, _v_);
				}
				// Restores the outer stream; the wrapped block has already been consumed from it.
				_os_ = _temp_col_;
				break;
			}
			case 2050: {
				skip = _os_.unmarshal_boolean();
				break;
			}
			default:
				// Any other tag is passed with the stream to XBean.skipUnknownField.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BeginnerTip copy() {
		_xdb_verify_unsafe_();
		// The copy is built with no parent and no variable name.
		return new BeginnerTip(this);
	}

	@Override
	public xbean.BeginnerTip toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BeginnerTip toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BeginnerTip toBean() {
		_xdb_verify_unsafe_();
		return new BeginnerTip(this);
	}

	@Override
	public xbean.BeginnerTip toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BeginnerTip toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, which copies, this returns the bean itself.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, Integer> getTips() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "tips"), tips);
	}

	@Override
	public Map<Integer, Integer> getTipsAsData() {
		_xdb_verify_unsafe_();
		BeginnerTip _o_ = this;
		// A snapshot: changes to the returned map do not reach the bean, and nothing is logged.
		Map<Integer, Integer> tips = new HashMap<Integer, Integer>();
		tips.putAll(_o_.tips);
		return tips;
	}

	@Override
	public boolean getSkip() {
		_xdb_verify_unsafe_();
		return skip;
	}

	@Override
	public void setSkip(boolean _v_) {
		_xdb_verify_unsafe_();
		// The LogObject keeps skip's value as it stands when the object is created, and rollback
		// writes that saved value back. The assignment below comes after this registration.
		Logs.logIf(new LogKey(this, "skip") {
			protected Log create() {
				return new LogObject<Boolean>(this, skip) {
					public void rollback() { skip = (Boolean)_xdb_saved; }
				};
			}
		});
		skip = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BeginnerTip _o_ = null;
		// Only a bean or a Const compares here; a Data with identical contents is not equal to the
		// bean, and Data.equals likewise rejects beans.
		if (_o1_ instanceof BeginnerTip) _o_ = (BeginnerTip)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tips.equals(_o_.tips)) return false;
		if (skip != _o_.skip) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tips.hashCode();
		// Adds the map's hash to 1231 for true or 1237 for false, the same constants
		// Boolean.hashCode uses.
		_h_ += skip ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tips).append(",");
		_sb_.append(skip);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// These names match the LogKey names used in getTips and setSkip.
		lb.add(new ListenableMap().setVarName("tips"));
		lb.add(new ListenableChanged().setVarName("skip"));
		return lb;
	}

	// Shares the outer bean's state rather than copying it, so getters see live values. Every
	// mutator, including unmarshal and setSkip, throws UnsupportedOperationException after
	// verification.
	private class Const implements xbean.BeginnerTip {
		BeginnerTip nThis() {
			return BeginnerTip.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BeginnerTip copy() {
			return BeginnerTip.this.copy();
		}

		@Override
		public xbean.BeginnerTip toPoolData() {
			return BeginnerTip.this.toPoolData();
		}

		@Override
		public xbean.BeginnerTip toData() {
			return BeginnerTip.this.toData();
		}

		@Override
		public xbean.BeginnerTip toBean() {
			return BeginnerTip.this.toBean();
		}

		@Override
		public xbean.BeginnerTip toDataIf() {
			return BeginnerTip.this.toDataIf();
		}

		@Override
		public xbean.BeginnerTip toBeanIf() {
			return BeginnerTip.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getTips() {
			BeginnerTip.this._xdb_verify_unsafe_();
			// The live map is handed out wrapped by Consts.constMap instead of through the logging
			// wrapper.
			return Consts.constMap(tips);
		}

		@Override
		public Map<Integer, Integer> getTipsAsData() {
			BeginnerTip.this._xdb_verify_unsafe_();
			BeginnerTip _o_ = BeginnerTip.this;
			Map<Integer, Integer> tips = new HashMap<Integer, Integer>();
			tips.putAll(_o_.tips);
			return tips;
		}

		@Override
		public boolean getSkip() {
			BeginnerTip.this._xdb_verify_unsafe_();
			return skip;
		}

		@Override
		public void setSkip(boolean _v_) {
			BeginnerTip.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BeginnerTip.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BeginnerTip.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BeginnerTip.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BeginnerTip.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BeginnerTip.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BeginnerTip.this.xdbParent(); }
		public boolean xdbManaged() { return BeginnerTip.this.xdbManaged(); }
		public String xdbVarname() { return BeginnerTip.this.xdbVarname(); }
		public Long xdbObjId() { return BeginnerTip.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BeginnerTip.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BeginnerTip.this.hashCode();
		}

		@Override
		public String toString() {
			return BeginnerTip.this.toString();
		}
	}

	// A standalone copy with no verification and no change logging. getTips returns the field
	// itself, so callers modify this Data directly. The methods that depend on being managed
	// throw.
	public static class Data implements xbean.BeginnerTip {
		protected HashMap<Integer, Integer> tips;
		protected boolean skip;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			tips = new HashMap<Integer, Integer>();
		}

		Data(xbean.BeginnerTip _o1_) {
			if (_o1_ instanceof BeginnerTip) assign((BeginnerTip)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BeginnerTip _o_) {
			tips = new HashMap<Integer, Integer>();
			tips.putAll(_o_.tips);
			skip = _o_.skip;
		}

		private void assign(Data _o_) {
			tips = new HashMap<Integer, Integer>();
			tips.putAll(_o_.tips);
			skip = _o_.skip;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(tips.size());
				for (Map.Entry<Integer, Integer> _e_ : tips.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)2050);
			_os_.marshal(skip);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same rule as the bean's reader: fewer than 12 entries are merged into the
					// existing map.
					if (size >= 12) tips = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						tips.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 2050: {
					skip = _os_.unmarshal_boolean();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BeginnerTip copy() {
			return new Data(this);
		}

		@Override
		public xbean.BeginnerTip toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BeginnerTip toData() {
			return new Data(this);
		}

		@Override
		public xbean.BeginnerTip toBean() {
			// toBean and toBeanIf both build a new unmanaged bean from this data.
			return new BeginnerTip(this, null, null);
		}

		@Override
		public xbean.BeginnerTip toDataIf() {
			// A Data is already in data form, so it is returned as is.
			return this;
		}

		@Override
		public xbean.BeginnerTip toBeanIf() {
			return new BeginnerTip(this, null, null);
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
		public Map<Integer, Integer> getTips() {
			return tips;
		}

		@Override
		public Map<Integer, Integer> getTipsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> tips = new HashMap<Integer, Integer>();
			tips.putAll(_o_.tips);
			return tips;
		}

		@Override
		public boolean getSkip() {
			return skip;
		}

		@Override
		public void setSkip(boolean _v_) {
			skip = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data with an equal map and flag counts as equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!tips.equals(_o_.tips)) return false;
				if (skip != _o_.skip) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += tips.hashCode();
			_h_ += skip ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tips).append(",");
			_sb_.append(skip);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Instances come from dataPool. assign clears and refills the existing map instead of
	// allocating a new one, so a reused instance carries no old entries once filled.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BeginnerTip> dataPool = new BeanPool<xbean.BeginnerTip>() {
			protected xbean.BeginnerTip newBean() {
				return new PoolData();
			}
		};

		/**
		 * A null bean throws NullPointerException. When a transaction is current, the filled
		 * instance is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.BeginnerTip bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BeginnerTip) data.assign((BeginnerTip)bean);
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
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the map; skip keeps its value until the next assign overwrites it.
			tips.clear();
		}

		private void assign(BeginnerTip _o_) {
			tips.clear();
			tips.putAll(_o_.tips);
			skip = _o_.skip;
		}

		private void assign(Data _o_) {
			tips.clear();
			tips.putAll(_o_.tips);
			skip = _o_.skip;
		}

		@Override
		public xbean.BeginnerTip copy() {
			// Copies are also drawn from the pool through newData.
			return newData(this);
		}
	}
}
