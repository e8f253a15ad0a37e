/*
 * Holds three integer-keyed maps (buff beans, int values and long values) as an xdb bean, with two
 * companion forms: a detached Data copy and a pooled PoolData copy. Each form writes the same
 * tagged binary layout, so one form's bytes can be read into another form. Inside a managed bean,
 * the getters return the maps passed through Logs.logMap, and the copy getters return fresh
 * HashMaps. The Const inner class is a read-only view that forwards to its enclosing bean.
 * Conversions run in both directions: toData, toPoolData and copy build detached copies, and
 * Data.toBean builds a new bean.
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

/**
 * Most members call _xdb_verify_unsafe_ before they touch state, and the copy constructors and
 * assign methods take a BuffAgent, a Data or a Const and reject any other implementation.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BuffAgent extends XBean implements xbean.BuffAgent {
	// Each value here is built with this bean as its parent and "buffs" as its variable name,
	// whether it comes from a copy or from unmarshal.
	protected HashMap<Integer, xbean.Buff> buffs;
	// Values are boxed Integers, so copies use putAll and do not copy each value.
	protected HashMap<Integer, Integer> battleendclear;
	// Values are boxed Longs; marshal writes each one as a long after its int key.
	protected HashMap<Integer, Long> timerfutures;

	// Does nothing on the managed bean; only PoolData overrides it to return an instance to its
	// pool.
	public void _reset_unsafe_add_() {
	}

	// Empties the three maps in place, so references obtained earlier still point at the same, now
	// empty, maps.
	public void _reset_unsafe_() {
		buffs.clear();
		battleendclear.clear();
		timerfutures.clear();
	}

	// The int argument is not read; it only sets this overload apart from the copy constructor
	// below. All three maps start empty.
	BuffAgent(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		buffs = new HashMap<Integer, xbean.Buff>();
		battleendclear = new HashMap<Integer, Integer>();
		timerfutures = new HashMap<Integer, Long>();
	}

	public BuffAgent() {
		this(0, null, null);
	}

	public BuffAgent(BuffAgent _o_) {
		this(_o_, null, null);
	}

	// Picks the copy routine by runtime type; a Const is unwrapped to its enclosing bean first.
	// Any other implementation throws UnsupportedOperationException.
	BuffAgent(xbean.BuffAgent _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BuffAgent) assign((BuffAgent)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds new maps instead of clearing the old ones. Each buff value is rebuilt with this bean
	// as parent, so the copy shares no Buff with the source.
	private void assign(BuffAgent _o_) {
		_o_._xdb_verify_unsafe_();
		buffs = new HashMap<Integer, xbean.Buff>();
		for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
			buffs.put(_e_.getKey(), new Buff(_e_.getValue(), this, "buffs"));
		battleendclear = new HashMap<Integer, Integer>();
		battleendclear.putAll(_o_.battleendclear);
		timerfutures = new HashMap<Integer, Long>();
		timerfutures.putAll(_o_.timerfutures);
	}

	// Same as the bean version, but it reads a Data source and does not call _xdb_verify_unsafe_
	// on it.
	private void assign(Data _o_) {
		buffs = new HashMap<Integer, xbean.Buff>();
		for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
			buffs.put(_e_.getKey(), new Buff(_e_.getValue(), this, "buffs"));
		battleendclear = new HashMap<Integer, Integer>();
		battleendclear.putAll(_o_.battleendclear);
		timerfutures = new HashMap<Integer, Long>();
		timerfutures.putAll(_o_.timerfutures);
	}

	// Writes a short field count of 3. Each field then follows as a short tag and a length-framed
	// block that holds a compact_uint32 entry count and then the key/value pairs.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)22529);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(buffs.size());
			for (Map.Entry<Integer, xbean.Buff> _e_ : buffs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Restores the outer stream so the next tag is written after this field's block.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(battleendclear.size());
			for (Map.Entry<Integer, Integer> _e_ : battleendclear.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22531);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(timerfutures.size());
			for (Map.Entry<Integer, Long> _e_ : timerfutures.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads the field count, then one tag per field. A tag of 22529, 22530 or 22531 fills the
	// matching map, and any other tag goes to XBean.skipUnknownField. Fields can arrive in any
	// order, and a field that is missing leaves its map as it was.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Unwraps this field's Octets block into its own stream, so reading entries cannot
				// run past the field's end.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only counts of 12 or more replace the map, with capacity doubled: 20 entries
				// give a new HashMap(40). Smaller counts are put into the map already held.
				if (size >= 12) buffs = new HashMap<Integer, xbean.Buff>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each decoded Buff is created with this bean as parent under "buffs", as the
					// copy routines do.
					xbean.Buff _v_ = new Buff(0, this, "buffs");
					_v_.unmarshal(_os_);
					buffs.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22530: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) battleendclear = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					battleendclear.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22531: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) timerfutures = new HashMap<Integer, Long>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					timerfutures.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Unknown tags are passed on, so bytes that carry extra fields still decode the three
			// fields known here.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Both copy and toBean build a new managed bean through the copy constructor; the result has
	// no parent and no variable name.
	@Override
	public xbean.BuffAgent copy() {
		_xdb_verify_unsafe_();
		return new BuffAgent(this);
	}

	@Override
	public xbean.BuffAgent toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BuffAgent toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BuffAgent toBean() {
		_xdb_verify_unsafe_();
		return new BuffAgent(this);
	}

	@Override
	public xbean.BuffAgent toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this bean itself, with no copy; toDataIf always copies.
	@Override
	public xbean.BuffAgent toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Returns a new Const view each time. The view holds no state of its own, so it always shows
	// the bean's current maps.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the live map through Logs.logMap, keyed by this bean and the field name, not the
	// bare field.
	@Override
	public Map<Integer, xbean.Buff> getBuffs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "buffs"), buffs);
	}

	// Deep copy: each Buff becomes a new Buff.Data, so changes to the result do not reach this
	// bean.
	@Override
	public Map<Integer, xbean.Buff> getBuffsAsData() {
		_xdb_verify_unsafe_();
		BuffAgent _o_ = this;
		Map<Integer, xbean.Buff> buffs = new HashMap<Integer, xbean.Buff>();
		for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
			buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
		return buffs;
	}

	@Override
	public Map<Integer, Integer> getBattleendclear() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battleendclear"), battleendclear);
	}

	@Override
	public Map<Integer, Integer> getBattleendclearAsData() {
		_xdb_verify_unsafe_();
		BuffAgent _o_ = this;
		Map<Integer, Integer> battleendclear = new HashMap<Integer, Integer>();
		battleendclear.putAll(_o_.battleendclear);
		return battleendclear;
	}

	@Override
	public Map<Integer, Long> getTimerfutures() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "timerfutures"), timerfutures);
	}

	@Override
	public Map<Integer, Long> getTimerfuturesAsData() {
		_xdb_verify_unsafe_();
		BuffAgent _o_ = this;
		Map<Integer, Long> timerfutures = new HashMap<Integer, Long>();
		timerfutures.putAll(_o_.timerfutures);
		return timerfutures;
	}

	// Matches only a BuffAgent or a Const, compared by their maps. A Data with equal maps is not
	// equal here, and Data.equals likewise rejects this bean.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BuffAgent _o_ = null;
		if (_o1_ instanceof BuffAgent) _o_ = (BuffAgent)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!buffs.equals(_o_.buffs)) return false;
		if (!battleendclear.equals(_o_.battleendclear)) return false;
		if (!timerfutures.equals(_o_.timerfutures)) return false;
		return true;
	}

	// Sums the three map hashes, so two beans that are equal under equals get the same hash.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += buffs.hashCode();
		_h_ += battleendclear.hashCode();
		_h_ += timerfutures.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(buffs).append(",");
		_sb_.append(battleendclear).append(",");
		_sb_.append(timerfutures);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Builds one ListenableMap per field. The names are the same strings used in the getters'
	// LogKeys and as the parent name given to Buff children.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("buffs"));
		lb.add(new ListenableMap().setVarName("battleendclear"));
		lb.add(new ListenableMap().setVarName("timerfutures"));
		return lb;
	}

	// Read-only view over the enclosing bean. Resetting and unmarshal throw, the map getters
	// return Consts.constMap wrappers, and every other call goes to the outer bean.
	private class Const implements xbean.BuffAgent {
		BuffAgent nThis() {
			return BuffAgent.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BuffAgent copy() {
			return BuffAgent.this.copy();
		}

		@Override
		public xbean.BuffAgent toPoolData() {
			return BuffAgent.this.toPoolData();
		}

		@Override
		public xbean.BuffAgent toData() {
			return BuffAgent.this.toData();
		}

		@Override
		public xbean.BuffAgent toBean() {
			return BuffAgent.this.toBean();
		}

		@Override
		public xbean.BuffAgent toDataIf() {
			return BuffAgent.this.toDataIf();
		}

		@Override
		public xbean.BuffAgent toBeanIf() {
			return BuffAgent.this.toBeanIf();
		}

		/**
		 * Wraps the raw field with Consts.constMap and not the logged map.
		 */
		@Override
		public Map<Integer, xbean.Buff> getBuffs() {
			BuffAgent.this._xdb_verify_unsafe_();
			return Consts.constMap(buffs);
		}

		@Override
		public Map<Integer, xbean.Buff> getBuffsAsData() {
			BuffAgent.this._xdb_verify_unsafe_();
			BuffAgent _o_ = BuffAgent.this;
			Map<Integer, xbean.Buff> buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
			return buffs;
		}

		@Override
		public Map<Integer, Integer> getBattleendclear() {
			BuffAgent.this._xdb_verify_unsafe_();
			return Consts.constMap(battleendclear);
		}

		@Override
		public Map<Integer, Integer> getBattleendclearAsData() {
			BuffAgent.this._xdb_verify_unsafe_();
			BuffAgent _o_ = BuffAgent.this;
			Map<Integer, Integer> battleendclear = new HashMap<Integer, Integer>();
			battleendclear.putAll(_o_.battleendclear);
			return battleendclear;
		}

		@Override
		public Map<Integer, Long> getTimerfutures() {
			BuffAgent.this._xdb_verify_unsafe_();
			return Consts.constMap(timerfutures);
		}

		@Override
		public Map<Integer, Long> getTimerfuturesAsData() {
			BuffAgent.this._xdb_verify_unsafe_();
			BuffAgent _o_ = BuffAgent.this;
			Map<Integer, Long> timerfutures = new HashMap<Integer, Long>();
			timerfutures.putAll(_o_.timerfutures);
			return timerfutures;
		}

		public Bean toConst() {
			BuffAgent.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BuffAgent.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BuffAgent.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BuffAgent.this.marshal(_os_);
		}

		/**
		 * Calls the outer bean's check first, so that check runs before the
		 * UnsupportedOperationException.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BuffAgent.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BuffAgent.this.xdbParent(); }
		public boolean xdbManaged() { return BuffAgent.this.xdbManaged(); }
		public String xdbVarname() { return BuffAgent.this.xdbVarname(); }
		public Long xdbObjId() { return BuffAgent.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BuffAgent.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BuffAgent.this.hashCode();
		}

		@Override
		public String toString() {
			return BuffAgent.this.toString();
		}
	}

	// Detached form with no parent. Getters hand out the raw maps, and the xdb identity calls and
	// toConst throw. Its marshal and unmarshal keep the same tags and layout as the bean.
	public static class Data implements xbean.BuffAgent {
		protected HashMap<Integer, xbean.Buff> buffs;
		protected HashMap<Integer, Integer> battleendclear;
		protected HashMap<Integer, Long> timerfutures;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			buffs = new HashMap<Integer, xbean.Buff>();
			battleendclear = new HashMap<Integer, Integer>();
			timerfutures = new HashMap<Integer, Long>();
		}

		/**
		 * Accepts the same three source types as the bean's copy constructor. Buff values become
		 * Buff.Data, so the copy holds no managed Buff.
		 */
		Data(xbean.BuffAgent _o1_) {
			if (_o1_ instanceof BuffAgent) assign((BuffAgent)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without the verify call the bean's own assign makes.
		 */
		private void assign(BuffAgent _o_) {
			buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
			battleendclear = new HashMap<Integer, Integer>();
			battleendclear.putAll(_o_.battleendclear);
			timerfutures = new HashMap<Integer, Long>();
			timerfutures.putAll(_o_.timerfutures);
		}

		private void assign(Data _o_) {
			buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
			battleendclear = new HashMap<Integer, Integer>();
			battleendclear.putAll(_o_.battleendclear);
			timerfutures = new HashMap<Integer, Long>();
			timerfutures.putAll(_o_.timerfutures);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(buffs.size());
				for (Map.Entry<Integer, xbean.Buff> _e_ : buffs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(battleendclear.size());
				for (Map.Entry<Integer, Integer> _e_ : battleendclear.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(timerfutures.size());
				for (Map.Entry<Integer, Long> _e_ : timerfutures.entrySet()) {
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
					if (size >= 12) buffs = new HashMap<Integer, xbean.Buff>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Buffs read into a Data come from xbean.Pod.newBuffData, not from a
						// parented Buff.
						xbean.Buff _v_ = xbean.Pod.newBuffData();
						_v_.unmarshal(_os_);
						buffs.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22530: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) battleendclear = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						battleendclear.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22531: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) timerfutures = new HashMap<Integer, Long>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						timerfutures.put(_k_, _v_);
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
		public xbean.BuffAgent copy() {
			return new Data(this);
		}

		@Override
		public xbean.BuffAgent toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BuffAgent toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed bean from this data; the result has no parent and no variable name.
		 */
		@Override
		public xbean.BuffAgent toBean() {
			return new BuffAgent(this, null, null);
		}

		@Override
		public xbean.BuffAgent toDataIf() {
			return this;
		}

		@Override
		public xbean.BuffAgent toBeanIf() {
			return new BuffAgent(this, null, null);
		}

		/**
		 * Data has no place in a tree, so each xdb identity query throws.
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

		/**
		 * Returns the field itself, so edits through it change this Data at once.
		 */
		@Override
		public Map<Integer, xbean.Buff> getBuffs() {
			return buffs;
		}

		@Override
		public Map<Integer, xbean.Buff> getBuffsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Buff> buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
			return buffs;
		}

		@Override
		public Map<Integer, Integer> getBattleendclear() {
			return battleendclear;
		}

		@Override
		public Map<Integer, Integer> getBattleendclearAsData() {
			Data _o_ = this;
			Map<Integer, Integer> battleendclear = new HashMap<Integer, Integer>();
			battleendclear.putAll(_o_.battleendclear);
			return battleendclear;
		}

		@Override
		public Map<Integer, Long> getTimerfutures() {
			return timerfutures;
		}

		@Override
		public Map<Integer, Long> getTimerfuturesAsData() {
			Data _o_ = this;
			Map<Integer, Long> timerfutures = new HashMap<Integer, Long>();
			timerfutures.putAll(_o_.timerfutures);
			return timerfutures;
		}

		/**
		 * Only another Data, including a PoolData, can be equal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!buffs.equals(_o_.buffs)) return false;
				if (!battleendclear.equals(_o_.battleendclear)) return false;
				if (!timerfutures.equals(_o_.timerfutures)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += buffs.hashCode();
			_h_ += battleendclear.hashCode();
			_h_ += timerfutures.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(buffs).append(",");
			_sb_.append(battleendclear).append(",");
			_sb_.append(timerfutures);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data. Instances come from dataPool through newData and go back to it through
	// _reset_unsafe_add_; _reset_unsafe_ empties them for reuse.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BuffAgent> dataPool = new BeanPool<xbean.BuffAgent>() {
			protected xbean.BuffAgent newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, throws NullPointerException if bean is null, and fills
		 * the instance from the source by its runtime type.
		 */
		public static PoolData newData(xbean.BuffAgent bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BuffAgent) data.assign((BuffAgent)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is only returned; inside one it is also passed to
			// Procedure.paddData.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool through the pool's _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the maps in place so a pooled instance keeps its map objects.
		 */
		@Override
		public void _reset_unsafe_() {
			buffs.clear();
			battleendclear.clear();
			timerfutures.clear();
		}

		/**
		 * Clears and refills the existing maps instead of replacing them. Buff values are taken
		 * from Buff's own pool through Buff.PoolData.newData.
		 */
		private void assign(BuffAgent _o_) {
			buffs.clear();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), Buff.PoolData.newData(_e_.getValue()));
			battleendclear.clear();
			battleendclear.putAll(_o_.battleendclear);
			timerfutures.clear();
			timerfutures.putAll(_o_.timerfutures);
		}

		private void assign(Data _o_) {
			buffs.clear();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), Buff.PoolData.newData(_e_.getValue()));
			battleendclear.clear();
			battleendclear.putAll(_o_.battleendclear);
			timerfutures.clear();
			timerfutures.putAll(_o_.timerfutures);
		}

		/**
		 * Copying a pooled instance takes another one from the pool, not a plain Data.
		 */
		@Override
		public xbean.BuffAgent copy() {
			return newData(this);
		}
	}
}
