/*
 * Holds a map from int keys to long values in three forms that convert into one another: the
 * managed bean, whose members mostly call _xdb_verify_unsafe_ first and whose map is handed out
 * through Logs.logMap; a read-only Const view of one bean; and a plain Data copy with a pooled
 * PoolData subtype. Every form writes the same layout: a short field count of 1, tag 22529, then
 * the map as one nested octets block of a compact entry count followed by int key and long value
 * pairs. Constructors, assign and PoolData.newData dispatch on the runtime type, so a bean, Data
 * or Const can seed any form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LianyunAwardInfo extends XBean implements xbean.LianyunAwardInfo {
	// Never null once constructed: every constructor and assign creates a HashMap here, and
	// unmarshal only ever swaps it for another new one.
	protected HashMap<Integer, Long> awards;

	public void _reset_unsafe_add_() {
	}

	// Empties the map in place, so the bean keeps the same HashMap instance.
	public void _reset_unsafe_() {
		awards.clear();
	}

	// The int argument is ignored; this(0, null, null) picks this overload, which starts with an
	// empty map and the given parent and variable name.
	LianyunAwardInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		awards = new HashMap<Integer, Long>();
	}

	public LianyunAwardInfo() {
		this(0, null, null);
	}

	public LianyunAwardInfo(LianyunAwardInfo _o_) {
		this(_o_, null, null);
	}

	// Const sources are unwrapped with nThis so the copy reads the underlying bean's map; any
	// other implementation gets UnsupportedOperationException.
	LianyunAwardInfo(xbean.LianyunAwardInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LianyunAwardInfo) assign((LianyunAwardInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Copies into a fresh HashMap, so later changes to either bean do not reach the other; Integer
	// keys and Long values are immutable, so copying the entries copies everything.
	private void assign(LianyunAwardInfo _o_) {
		_o_._xdb_verify_unsafe_();
		awards = new HashMap<Integer, Long>();
		awards.putAll(_o_.awards);
	}

	// Data has no _xdb_verify_unsafe_, so its map is read without that check.
	private void assign(Data _o_) {
		awards = new HashMap<Integer, Long>();
		awards.putAll(_o_.awards);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow; unmarshal loops exactly
		// that many times.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The entries are written into a separate stream, which is then marshalled into the
			// outer one as a single octets block; unmarshal reads that block back whole with
			// unmarshal_Octets before decoding entries from it.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(awards.size());
			for (Map.Entry<Integer, Long> _e_ : awards.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads one tag per pass until the count from the stream is used up; a tag other than
		// 22529 goes to XBean.skipUnknownField, and a stream without tag 22529 leaves the map as
		// it was.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// From 12 entries up, the field is replaced by a map presized to twice the count,
				// e.g. 20 entries gives initial capacity 40; smaller counts are put into the
				// current map.
				if (size >= 12) awards = new HashMap<Integer, Long>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// A key that appears twice in the stream keeps the later value, as HashMap.put
					// overwrites.
					awards.put(_k_, _v_);
				}
				// Restores the outer stream, which is already past the nested block, so the next
				// tag reads correctly.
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
	public xbean.LianyunAwardInfo copy() {
		_xdb_verify_unsafe_();
		return new LianyunAwardInfo(this);
	}

	// Delegates to PoolData.newData, which fills a pooled instance from this bean's map.
	@Override
	public xbean.LianyunAwardInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LianyunAwardInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LianyunAwardInfo toBean() {
		_xdb_verify_unsafe_();
		return new LianyunAwardInfo(this);
	}

	// On the bean this always builds a new Data copy; Data.toDataIf returns itself instead.
	@Override
	public xbean.LianyunAwardInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this bean, not a copy, so changes through the result act on this bean.
	@Override
	public xbean.LianyunAwardInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call builds a new Const wrapper over this same bean; the wrapper keeps no state of its
	// own.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the Logs.logMap wrapper keyed "awards" over the live map rather than the raw field,
	// whereas Data.getAwards returns its field directly.
	@Override
	public Map<Integer, Long> getAwards() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "awards"), awards);
	}

	// A detached HashMap copy; edits to it do not reach the bean.
	@Override
	public Map<Integer, Long> getAwardsAsData() {
		_xdb_verify_unsafe_();
		LianyunAwardInfo _o_ = this;
		Map<Integer, Long> awards = new HashMap<Integer, Long>();
		awards.putAll(_o_.awards);
		return awards;
	}

	// Accepts only another bean or a Const view, unwrapped to its bean, and compares map contents;
	// a Data with the same entries compares unequal.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LianyunAwardInfo _o_ = null;
		if (_o1_ instanceof LianyunAwardInfo) _o_ = (LianyunAwardInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!awards.equals(_o_.awards)) return false;
		return true;
	}

	// Equals the map's own hashCode, so a bean and its Const view hash alike.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += awards.hashCode();
		return _h_;
	}

	// Example: a map holding key 1 with value 5 prints as "({1=5})".
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awards);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one ListenableMap under "awards", the same name the LogKey in getAwards uses.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("awards"));
		return lb;
	}

	// Read-only view of the outer bean: reads go to the bean's map, the reset methods and
	// unmarshal throw UnsupportedOperationException, and everything else delegates to the bean.
	private class Const implements xbean.LianyunAwardInfo {
		LianyunAwardInfo nThis() {
			return LianyunAwardInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LianyunAwardInfo copy() {
			return LianyunAwardInfo.this.copy();
		}

		@Override
		public xbean.LianyunAwardInfo toPoolData() {
			return LianyunAwardInfo.this.toPoolData();
		}

		@Override
		public xbean.LianyunAwardInfo toData() {
			return LianyunAwardInfo.this.toData();
		}

		@Override
		public xbean.LianyunAwardInfo toBean() {
			return LianyunAwardInfo.this.toBean();
		}

		@Override
		public xbean.LianyunAwardInfo toDataIf() {
			return LianyunAwardInfo.this.toDataIf();
		}

		@Override
		public xbean.LianyunAwardInfo toBeanIf() {
			return LianyunAwardInfo.this.toBeanIf();
		}

		/**
		 * Wraps the bean's map with Consts.constMap instead of Logs.logMap, so the view never
		 * hands out the bean's logged wrapper.
		 */
		@Override
		public Map<Integer, Long> getAwards() {
			LianyunAwardInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(awards);
		}

		@Override
		public Map<Integer, Long> getAwardsAsData() {
			LianyunAwardInfo.this._xdb_verify_unsafe_();
			LianyunAwardInfo _o_ = LianyunAwardInfo.this;
			Map<Integer, Long> awards = new HashMap<Integer, Long>();
			awards.putAll(_o_.awards);
			return awards;
		}

		public Bean toConst() {
			LianyunAwardInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Const is the only form that answers true here; the bean's answer comes from XBean and
		 * Data answers false.
		 */
		public boolean isConst() {
			LianyunAwardInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LianyunAwardInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LianyunAwardInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LianyunAwardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return LianyunAwardInfo.this.xdbParent(); }
		public boolean xdbManaged() { return LianyunAwardInfo.this.xdbManaged(); }
		public String xdbVarname() { return LianyunAwardInfo.this.xdbVarname(); }
		public Long xdbObjId() { return LianyunAwardInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return LianyunAwardInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LianyunAwardInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LianyunAwardInfo.this.toString();
		}
	}

	// Standalone copy with no parent and no logging: the xdb* queries and toConst throw, and
	// getAwards returns the field itself so callers edit it directly.
	public static class Data implements xbean.LianyunAwardInfo {
		protected HashMap<Integer, Long> awards;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			awards = new HashMap<Integer, Long>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, but the source map is read without
		 * _xdb_verify_unsafe_.
		 */
		Data(xbean.LianyunAwardInfo _o1_) {
			if (_o1_ instanceof LianyunAwardInfo) assign((LianyunAwardInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LianyunAwardInfo _o_) {
			awards = new HashMap<Integer, Long>();
			awards.putAll(_o_.awards);
		}

		private void assign(Data _o_) {
			awards = new HashMap<Integer, Long>();
			awards.putAll(_o_.awards);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(awards.size());
				for (Map.Entry<Integer, Long> _e_ : awards.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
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
					if (size >= 12) awards = new HashMap<Integer, Long>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						awards.put(_k_, _v_);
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
		public xbean.LianyunAwardInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LianyunAwardInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LianyunAwardInfo toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new bean with no parent and no variable name from this
		 * data.
		 */
		@Override
		public xbean.LianyunAwardInfo toBean() {
			return new LianyunAwardInfo(this, null, null);
		}

		/**
		 * Returns this object itself; copy and toData return new copies.
		 */
		@Override
		public xbean.LianyunAwardInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.LianyunAwardInfo toBeanIf() {
			return new LianyunAwardInfo(this, null, null);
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
		public Map<Integer, Long> getAwards() {
			return awards;
		}

		@Override
		public Map<Integer, Long> getAwardsAsData() {
			Data _o_ = this;
			Map<Integer, Long> awards = new HashMap<Integer, Long>();
			awards.putAll(_o_.awards);
			return awards;
		}

		/**
		 * Only another Data, including a PoolData, can be equal, and the maps are compared with
		 * HashMap.equals.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!awards.equals(_o_.awards)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += awards.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awards);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Reusable Data instances handed out by dataPool; its assign methods clear and refill the
	// existing map instead of allocating one, and _reset_unsafe_ empties it.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LianyunAwardInfo> dataPool = new BeanPool<xbean.LianyunAwardInfo>() {
			protected xbean.LianyunAwardInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, copies the source's entries into it and, when a
		 * transaction is current, passes it to Procedure.paddData; a null source throws
		 * NullPointerException and an unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.LianyunAwardInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof LianyunAwardInfo) data.assign((LianyunAwardInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance to dataPool._reset_unsafe_add_, while the same method on plain Data
		 * throws.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			awards.clear();
		}

		/**
		 * Clears before copying so the result holds exactly the source's entries, whatever the
		 * reused instance held.
		 */
		private void assign(LianyunAwardInfo _o_) {
			awards.clear();
			awards.putAll(_o_.awards);
		}

		private void assign(Data _o_) {
			awards.clear();
			awards.putAll(_o_.awards);
		}

		/**
		 * Returns another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.LianyunAwardInfo copy() {
			return newData(this);
		}
	}
}
