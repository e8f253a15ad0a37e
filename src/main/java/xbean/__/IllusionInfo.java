/*
 * Holds a map of int keys to int values plus three boolean flags, in three forms. The first is a
 * managed bean whose accessors first call _xdb_verify_unsafe_ and whose setters log the old value
 * for rollback. The second is a Const read-only view over that same bean. The third is a detached
 * Data copy, and PoolData is a Data taken from a reusable pool. Converting between forms always
 * copies map entries into a separate map. marshal writes a field count and then tagged fields,
 * with the map as a nested octets block; both unmarshal methods read the tags in any order, so the
 * bean and Data share one wire layout.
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

/**
 * Managed form: reads and writes of the live fields go through the verify call, and map changes
 * made through getIllusionskill are wrapped by Logs.logMap.
 */
public final class IllusionInfo extends XBean implements xbean.IllusionInfo {
	protected HashMap<Integer, Integer> illusionskill;
	protected boolean spirit;
	protected boolean illusion;
	protected boolean soul;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is cleared; the three flags keep whatever values they had.
	 */
	public void _reset_unsafe_() {
		illusionskill.clear();
	}

	/**
	 * The int argument is never read; it only selects this overload, which starts with an empty
	 * map and all flags false.
	 */
	IllusionInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		illusionskill = new HashMap<Integer, Integer>();
	}

	public IllusionInfo() {
		this(0, null, null);
	}

	/**
	 * Passes null parent and name, so the copy starts unattached from any owner.
	 */
	public IllusionInfo(IllusionInfo _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Dispatches on the runtime type, and a Const is unwrapped to the bean it views. Any other
	 * implementation, and also null (instanceof fails), ends in UnsupportedOperationException.
	 */
	IllusionInfo(xbean.IllusionInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof IllusionInfo) assign((IllusionInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Entries go into a newly allocated map, so later puts on either bean do not show up in the
	 * other.
	 */
	private void assign(IllusionInfo _o_) {
		_o_._xdb_verify_unsafe_();
		illusionskill = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
			this.illusionskill.put(_e_.getKey(), _e_.getValue());
		spirit = _o_.spirit;
		illusion = _o_.illusion;
		soul = _o_.soul;
	}

	/**
	 * The Data source is read without a verify call, since Data has no such check of its own.
	 */
	private void assign(Data _o_) {
		illusionskill = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
			this.illusionskill.put(_e_.getKey(), _e_.getValue());
		spirit = _o_.spirit;
		illusion = _o_.illusion;
		soul = _o_.soul;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)22529);
		// the map is written into its own stream and appended as one octets block
		OctetsStream _tos_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(illusionskill.size());
		for (java.util.Map.Entry<Integer, Integer> _e_ : illusionskill.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		// The inner stream goes out as a single octets value, which unmarshal reads back with
		// unmarshal_Octets.
		_tos_.marshal(_os_);
		// The outer stream is restored here so that the flag tags land in the caller's stream
		// rather than the map block.
		_os_ = _tos_;
		_os_.marshal((short)2050);
		_os_.marshal(spirit);
		_os_.marshal((short)2051);
		_os_.marshal(illusion);
		_os_.marshal((short)2052);
		_os_.marshal(soul);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 2050:
				spirit = _os_.unmarshal_boolean();
				break;
			case 2051:
				illusion = _os_.unmarshal_boolean();
				break;
			case 2052:
				soul = _os_.unmarshal_boolean();
				break;
			case 22529: {
				OctetsStream _tos_ = _os_;
				// The whole block is consumed from the outer stream first, so the outer position
				// moves past the map even though the entries are parsed from the wrapper.
				_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
				int _j_ = _os_.uncompact_uint32();
				int n = _j_ << 1;
				// With 12 or more entries, a fresh map sized at twice the count replaces the
				// current one. With fewer, entries are put into the existing map and older keys
				// survive. For example, 3 entries read into a map already holding key 9 leave key
				// 9 in place, while 12 entries give a new HashMap(24) and drop it.
				if (_j_ >= 12)
					illusionskill = new HashMap<Integer, Integer>(n);
				for (; _j_ > 0; _j_--) {
					int k;
					k = 0;
					k = _os_.unmarshal_int();
					int v;
					v = 0;
					v = _os_.unmarshal_int();
					// If the stream repeats a key, the later value overwrites the earlier one.
					illusionskill.put(k, v);
				}
				_os_ = _tos_;
				break;
			}
			default:
				// Tags this version does not know are passed to XBean.skipUnknownField along with
				// the stream.
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.IllusionInfo copy() {
		_xdb_verify_unsafe_();
		return new IllusionInfo(this);
	}

	@Override
	public xbean.IllusionInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.IllusionInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.IllusionInfo toBean() {
		_xdb_verify_unsafe_();
		return new IllusionInfo(this);
	}

	/**
	 * A bean is never a Data, so toDataIf always makes a copy.
	 */
	@Override
	public xbean.IllusionInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.IllusionInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const, and every Const reads this bean's fields live rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, Integer> getIllusionskill() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "illusionskill"), illusionskill);
	}

	@Override
	public Map<Integer, Integer> getIllusionskillAsData() {
		_xdb_verify_unsafe_();
		IllusionInfo _o_ = this;
		Map<Integer, Integer> illusionskill = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
			illusionskill.put(_e_.getKey(), _e_.getValue());
		return illusionskill;
	}

	@Override
	public boolean getSpirit() {
		_xdb_verify_unsafe_();
		return spirit;
	}

	@Override
	public boolean getIllusion() {
		_xdb_verify_unsafe_();
		return illusion;
	}

	@Override
	public boolean getSoul() {
		_xdb_verify_unsafe_();
		return soul;
	}

	@Override
	public void setSpirit(boolean _v_) {
		_xdb_verify_unsafe_();
		// the log keeps the old value so the transaction can roll it back
		Logs.logIf(new LogKey(this, "spirit") {
			protected Log create() {
				return new LogObject<Boolean>(this, IllusionInfo.this.spirit) {
					public void rollback() {
						IllusionInfo.this.spirit = (Boolean)_xdb_saved;
					}
				};
			}
		});
		// The assignment comes after logIf, so the saved value is the one from before the change.
		// Swapping the order would save the new value and make rollback a no-op.
		spirit = _v_;
	}

	@Override
	public void setIllusion(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "illusion") {
			protected Log create() {
				return new LogObject<Boolean>(this, IllusionInfo.this.illusion) {
					public void rollback() {
						IllusionInfo.this.illusion = (Boolean)_xdb_saved;
					}
				};
			}
		});
		illusion = _v_;
	}

	@Override
	public void setSoul(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "soul") {
			protected Log create() {
				return new LogObject<Boolean>(this, IllusionInfo.this.soul) {
					public void rollback() {
						IllusionInfo.this.soul = (Boolean)_xdb_saved;
					}
				};
			}
		});
		soul = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		IllusionInfo _o_ = null;
		if (_o1_ instanceof IllusionInfo) _o_ = (IllusionInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!illusionskill.equals(_o_.illusionskill)) return false;
		if (spirit != _o_.spirit) return false;
		if (illusion != _o_.illusion) return false;
		if (soul != _o_.soul) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += illusionskill.hashCode();
		_h_ += spirit ? 1231 : 1237;
		_h_ += illusion ? 1231 : 1237;
		_h_ += soul ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(illusionskill).append(",");
		_sb_.append(spirit).append(",");
		_sb_.append(illusion).append(",");
		_sb_.append(soul);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The variable names registered here match the LogKey names used by getIllusionskill and the
	 * setters: the map as a ListenableMap, each flag as a ListenableChanged.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("illusionskill"));
		lb.add(new ListenableChanged().setVarName("spirit"));
		lb.add(new ListenableChanged().setVarName("illusion"));
		lb.add(new ListenableChanged().setVarName("soul"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read its current fields, while the setters,
	 * unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.IllusionInfo {

		IllusionInfo nThis() {
			return IllusionInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.IllusionInfo copy() {
			return IllusionInfo.this.copy();
		}

		@Override
		public xbean.IllusionInfo toPoolData() {
			return IllusionInfo.this.toPoolData();
		}

		@Override
		public xbean.IllusionInfo toData() {
			return IllusionInfo.this.toData();
		}

		@Override
		public xbean.IllusionInfo toBean() {
			return IllusionInfo.this.toBean();
		}

		@Override
		public xbean.IllusionInfo toDataIf() {
			return IllusionInfo.this.toDataIf();
		}

		@Override
		public xbean.IllusionInfo toBeanIf() {
			return IllusionInfo.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getIllusionskill() {
			_xdb_verify_unsafe_();
			// The bean's own map is handed to Consts.constMap instead of the logging wrapper that
			// the bean getter uses.
			return Consts.constMap(illusionskill);
		}

		@Override
		public Map<Integer, Integer> getIllusionskillAsData() {
			_xdb_verify_unsafe_();
			IllusionInfo _o_ = IllusionInfo.this;
			Map<Integer, Integer> illusionskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			return illusionskill;
		}

		@Override
		public boolean getSpirit() {
			_xdb_verify_unsafe_();
			return spirit;
		}

		@Override
		public boolean getIllusion() {
			_xdb_verify_unsafe_();
			return illusion;
		}

		@Override
		public boolean getSoul() {
			_xdb_verify_unsafe_();
			return soul;
		}

		@Override
		public void setSpirit(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIllusion(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSoul(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already constant, so toConst returns this and isConst reports true.
		 */
		public Bean toConst() {
			IllusionInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			IllusionInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return IllusionInfo.this.isData();
		}

		/**
		 * Delegates, so a Const serializes to exactly the bytes its bean would.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return IllusionInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			IllusionInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return IllusionInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return IllusionInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return IllusionInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return IllusionInfo.this.xdbObjId();
		}

		/**
		 * Delegating means a Const equals its bean and shares its hash code, matching the bean's
		 * equals, which unwraps Const.
		 */
		@Override
		public boolean equals(Object _o1_) {
			return IllusionInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return IllusionInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return IllusionInfo.this.toString();
		}

	}

	/**
	 * Detached value form: there are no verify calls, setters assign directly without logging, and
	 * the xdb ownership queries throw.
	 */
	public static class Data implements xbean.IllusionInfo {

		protected HashMap<Integer, Integer> illusionskill; // 可操控生灵技能
		protected boolean spirit; // 是否可操控生灵
		protected boolean illusion; // 是否可操幻术
		protected boolean soul; // 是否可操控魂

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			illusionskill = new HashMap<Integer, Integer>();
		}

		/**
		 * Same type dispatch as the bean constructor; null or a foreign implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.IllusionInfo _o1_) {
			if (_o1_ instanceof IllusionInfo) assign((IllusionInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(IllusionInfo _o_) {
			illusionskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
				this.illusionskill.put(_e_.getKey(), _e_.getValue());
			spirit = _o_.spirit;
			illusion = _o_.illusion;
			soul = _o_.soul;
		}

		private void assign(Data _o_) {
			illusionskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
				this.illusionskill.put(_e_.getKey(), _e_.getValue());
			spirit = _o_.spirit;
			illusion = _o_.illusion;
			soul = _o_.soul;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)22529);
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(illusionskill.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : illusionskill.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
			_os_.marshal((short)2050);
			_os_.marshal(spirit);
			_os_.marshal((short)2051);
			_os_.marshal(illusion);
			_os_.marshal((short)2052);
			_os_.marshal(soul);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 2050:
					spirit = _os_.unmarshal_boolean();
					break;
				case 2051:
					illusion = _os_.unmarshal_boolean();
					break;
				case 2052:
					soul = _os_.unmarshal_boolean();
					break;
				case 22529: {
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					int _j_ = _os_.uncompact_uint32();
					int n = _j_ << 1;
					if (_j_ >= 12)
						illusionskill = new HashMap<Integer, Integer>(n);
					for (; _j_ > 0; _j_--) {
						int k;
						k = 0;
						k = _os_.unmarshal_int();
						int v;
						v = 0;
						v = _os_.unmarshal_int();
						illusionskill.put(k, v);
					}
					_os_ = _tos_;
					break;
				}
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.IllusionInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.IllusionInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.IllusionInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.IllusionInfo toBean() {
			// toBean and toBeanIf both return a new unattached bean built from a copy of these
			// values.
			return new IllusionInfo(this, null, null);
		}

		@Override
		public xbean.IllusionInfo toDataIf() {
			// Returns this object itself, so the caller shares state with this Data.
			return this;
		}

		@Override
		public xbean.IllusionInfo toBeanIf() {
			return new IllusionInfo(this, null, null);
		}

		/**
		 * A Data has no owner, so this method and the other xdb ownership queries below throw
		 * UnsupportedOperationException.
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
		public Map<Integer, Integer> getIllusionskill() {
			// Returns the field itself, so callers mutate this Data directly and no log is kept.
			return illusionskill;
		}

		@Override
		public Map<Integer, Integer> getIllusionskillAsData() {
			Data _o_ = this;
			Map<Integer, Integer> illusionskill = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			return illusionskill;
		}

		@Override
		public boolean getSpirit() {
			return spirit;
		}

		@Override
		public boolean getIllusion() {
			return illusion;
		}

		@Override
		public boolean getSoul() {
			return soul;
		}

		@Override
		public void setSpirit(boolean _v_) {
			spirit = _v_;
		}

		@Override
		public void setIllusion(boolean _v_) {
			illusion = _v_;
		}

		@Override
		public void setSoul(boolean _v_) {
			soul = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, or a PoolData as its subclass, can compare equal; a bean with the same
			// values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!illusionskill.equals(_o_.illusionskill)) return false;
				if (spirit != _o_.spirit) return false;
				if (illusion != _o_.illusion) return false;
				if (soul != _o_.soul) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += illusionskill.hashCode();
			_h_ += spirit ? 1231 : 1237;
			_h_ += illusion ? 1231 : 1237;
			_h_ += soul ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(illusionskill).append(",");
			_sb_.append(spirit).append(",");
			_sb_.append(illusion).append(",");
			_sb_.append(soul);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data taken from dataPool. Its assign methods clear and refill the existing map instead of
	 * allocating a new one, so a reused instance keeps its HashMap.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.IllusionInfo> dataPool = new BeanPool<xbean.IllusionInfo>() {
			@Override
			protected xbean.IllusionInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.IllusionInfo _o1_) {
			// Instances come from dataPool, which builds a new PoolData through newBean when it
			// has to.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof IllusionInfo) _d_.assign((IllusionInfo)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is registered with Procedure.paddData; outside
			// one, no registration happens.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back through dataPool._reset_unsafe_add_ rather than doing
			// nothing as the bean does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the map is cleared; the flags are left for the next assign to overwrite.
			illusionskill.clear();
		}

		private void assign(IllusionInfo _o_) {
			// Clearing first matters because a pooled instance may still hold entries from its
			// previous use.
			illusionskill.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
				this.illusionskill.put(_e_.getKey(), _e_.getValue());
			spirit = _o_.spirit;
			illusion = _o_.illusion;
			soul = _o_.soul;
		}

		private void assign(Data _o_) {
			illusionskill.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.illusionskill.entrySet())
				this.illusionskill.put(_e_.getKey(), _e_.getValue());
			spirit = _o_.spirit;
			illusion = _o_.illusion;
			soul = _o_.soul;
		}

		@Override
		public xbean.IllusionInfo copy() {
			// Takes a second pooled instance rather than a plain new Data, so the copy also goes
			// through the transaction registration in newData.
			return newData(this);
		}

	}

}
