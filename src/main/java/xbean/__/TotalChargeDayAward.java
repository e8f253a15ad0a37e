/*
 * Holds one record of six fields in three forms that share one interface and one wire layout: the
 * int fields conf, chargedays and chargenum, a map state from int to int, the long freshtime and
 * the int flag. The outer bean checks access on every call. Each of its setters goes through
 * Logs.logIf so the field can be rolled back, and it hands out state through Logs.logMap. Const is
 * a read-only view over a live bean, Data is a detached copy with plain setters, and PoolData is a
 * Data taken from a shared pool and refilled in place. Every form converts to the others through
 * copy, toData, toBean and toPoolData, and marshal and unmarshal in both classes must keep the
 * same field ids in step.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class TotalChargeDayAward extends XBean implements xbean.TotalChargeDayAward
{
	/**
	 * Field values of the bean; every public read and write calls _xdb_verify_unsafe_ first, and
	 * each setter logs the previous value before it overwrites the field.
	 */
	protected int conf;
	protected int chargedays;
	protected int chargenum;
	/**
	 * Each constructor and assign creates this map, and unmarshal only ever swaps in a new one, so
	 * it is never null; _reset_unsafe_ clears it rather than dropping it.
	 */
	protected HashMap<Integer,Integer> state;
	protected long freshtime;
	protected int flag;
	

	/**
	 * Left empty for the bean; PoolData overrides it to give the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Empties state only; the scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		state.clear();
	}
	

	/**
	 * The int argument is never read; it only tells this constructor apart from the three-argument
	 * copy constructor. It starts every field at zero with an empty state map.
	 */
	TotalChargeDayAward(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		state = new HashMap<Integer,Integer>();
	}

	
	public TotalChargeDayAward()
	{
		this(0, null, null);
	}
	
	
	/**
	 * Builds an unattached bean, with no parent and no variable name, that holds a copy of the
	 * given bean's values.
	 */
	public TotalChargeDayAward(TotalChargeDayAward _o_)
	{
		this(_o_, null, null);
	}

	
	/**
	 * Accepts any of the three forms and unwraps a Const to the bean it views; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	TotalChargeDayAward(xbean.TotalChargeDayAward _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof TotalChargeDayAward) assign((TotalChargeDayAward)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	
	/**
	 * Checks access on the source before reading it. It then copies state entry by entry into a
	 * new HashMap so the two objects never share one map; keys and values are Integer, so copying
	 * the references is enough.
	 */
	private void assign(TotalChargeDayAward _o_)
	{
		_o_._xdb_verify_unsafe_();
		conf = _o_.conf;
		chargedays = _o_.chargedays;
		chargenum = _o_.chargenum;
		state = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
			state.put(_e_.getKey(), _e_.getValue());
		}
		freshtime = _o_.freshtime;
		flag = _o_.flag;
	}

	
	/**
	 * Same copy as from a bean, but without an access check on the source.
	 */
	private void assign(Data _o_)
	{
		conf = _o_.conf;
		chargedays = _o_.chargedays;
		chargenum = _o_.chargenum;
		state = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
			state.put(_e_.getKey(), _e_.getValue());
		}
		freshtime = _o_.freshtime;
		flag = _o_.flag;
	}

	
	/**
	 * Writes a short field count of 6, then for each field a short id followed by its value.
	 * Unmarshal here and in Data match on these ids, so any id changed here must change in all
	 * four places.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(conf);
		_os_.marshal((short)8194);
		_os_.marshal(chargedays);
		_os_.marshal((short)8195);
		_os_.marshal(chargenum);
		_os_.marshal((short)22532);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(state.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : state.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			// Puts the caller's stream back, so the remaining fields and the return value go to it
			// and not to the temporary stream.
			_os_ = _temp_map_;
		}
		_os_.marshal((short)10245);
		_os_.marshal(freshtime);
		_os_.marshal((short)8198);
		_os_.marshal(flag);
		return _os_;
	}

	
	/**
	 * Reads the field count, then one id and one value per field. Fields absent from the input
	 * keep their current values, and ids not handled here are passed to XBean.skipUnknownField
	 * together with the stream.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				conf = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				chargedays = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				chargenum = _os_.unmarshal_int();
				break;
			}
			case 22532: // map
			{
				{
					OctetsStream _temp_map_ = _os_;
					// Wraps the map's octets block in its own stream; the outer stream is restored
					// once the entries are read.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// State is replaced only for 12 or more entries, by a new map sized at twice
					// the count (20 entries give capacity 40). With fewer entries they are put
					// into the existing map, so keys already there that are missing from the input
					// stay.
					if (size >= 12)
						state = new HashMap<Integer,Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						state.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			}
			case 10245: {
				freshtime = _os_.unmarshal_long();
				break;
			}
			case 8198: {
				flag = _os_.unmarshal_int();
				break;
			}
			// As the last case it needs no break.
			default: {
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	
	/**
	 * Same result as toBean: a new unattached bean holding copied values.
	 */
	@Override
	public xbean.TotalChargeDayAward copy()
	{
		_xdb_verify_unsafe_();
		return new TotalChargeDayAward(this);
	}

	
	/**
	 * Takes a PoolData from the shared pool and fills it from this bean.
	 */
	@Override
	public xbean.TotalChargeDayAward toPoolData()
	{
		return PoolData.newData(this);
	}

	
	@Override
	public xbean.TotalChargeDayAward toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	
	@Override
	public xbean.TotalChargeDayAward toBean()
	{
		_xdb_verify_unsafe_();
		return new TotalChargeDayAward(this);
	}

	
	/**
	 * Always builds a new Data, because the bean is never itself a Data.
	 */
	@Override
	public xbean.TotalChargeDayAward toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	
	/**
	 * Already a bean, so it returns itself; toBean makes a copy instead.
	 */
	@Override
	public xbean.TotalChargeDayAward toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	
	/**
	 * Each call creates a new Const view over this same bean and copies nothing, so later changes
	 * to the bean show through the view.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	
	@Override
	public int getConf()
	{
		_xdb_verify_unsafe_();
		return conf;
	}

	
	@Override
	public int getChargedays()
	{
		_xdb_verify_unsafe_();
		return chargedays;
	}

	
	@Override
	public int getChargenum()
	{
		_xdb_verify_unsafe_();
		return chargenum;
	}

	
	/**
	 * Hands out the map through Logs.logMap, keyed by this bean and "state", the same name
	 * newListenable uses; getStateAsData gives an independent copy instead.
	 */
	@Override
	public Map<Integer, Integer> getState()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "state"), state);
	}

	
	/**
	 * Returns a fresh HashMap with the current entries; changing it does not touch this bean.
	 */
	@Override
	public Map<Integer, Integer> getStateAsData()
	{
		_xdb_verify_unsafe_();
		TotalChargeDayAward _o_ = this;
		java.util.Map<Integer, Integer> state = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
			state.put(_e_.getKey(), _e_.getValue());
		}
		return state;
	}

	
	@Override
	public long getFreshtime()
	{
		_xdb_verify_unsafe_();
		return freshtime;
	}

	
	@Override
	public int getFlag()
	{
		_xdb_verify_unsafe_();
		return flag;
	}

	
	/**
	 * Logs.logIf runs before the write, so the log is built from the value conf still holds, and
	 * its rollback writes that saved value back. If the write came first, the saved value would
	 * equal the new one and rollback would change nothing.
	 */
	@Override
	public void setConf(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "conf") {
			@Override
			protected Log create()
			{
				return new LogInt(this, conf) {
					@Override
					public void rollback()
					{
						conf = _xdb_saved;
					}
				};
			}
		});
		conf = _v_;
	}

	
	/**
	 * Same log-then-write order as setConf, keyed "chargedays".
	 */
	@Override
	public void setChargedays(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chargedays") {
			@Override
			protected Log create()
			{
				return new LogInt(this, chargedays) {
					@Override
					public void rollback()
					{
						chargedays = _xdb_saved;
					}
				};
			}
		});
		chargedays = _v_;
	}

	
	/**
	 * Same log-then-write order as setConf, keyed "chargenum".
	 */
	@Override
	public void setChargenum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chargenum") {
			@Override
			protected Log create()
			{
				return new LogInt(this, chargenum) {
					@Override
					public void rollback()
					{
						chargenum = _xdb_saved;
					}
				};
			}
		});
		chargenum = _v_;
	}

	
	/**
	 * Same order as setConf, but the old value is kept in a LogLong because freshtime is a long.
	 */
	@Override
	public void setFreshtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "freshtime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, freshtime) {
					@Override
					public void rollback()
					{
						freshtime = _xdb_saved;
					}
				};
			}
		});
		freshtime = _v_;
	}

	
	/**
	 * Same log-then-write order as setConf, keyed "flag".
	 */
	@Override
	public void setFlag(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "flag") {
			@Override
			protected Log create()
			{
				return new LogInt(this, flag) {
					@Override
					public void rollback()
					{
						flag = _xdb_saved;
					}
				};
			}
		});
		flag = _v_;
	}

	
	/**
	 * Accepts the bean or a Const, which is compared through the bean it views, but not a Data, so
	 * a bean and a Data with equal values are unequal. All six fields must match, with state
	 * compared by Map.equals.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		TotalChargeDayAward _o_ = null;
		if (_o1_ instanceof TotalChargeDayAward) _o_ = (TotalChargeDayAward)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (conf != _o_.conf) return false;
		if (chargedays != _o_.chargedays) return false;
		if (chargenum != _o_.chargenum) return false;
		if (!state.equals(_o_.state)) return false;
		if (freshtime != _o_.freshtime) return false;
		if (flag != _o_.flag) return false;
		return true;
	}

	
	/**
	 * Plain sum of the fields. The long freshtime is added through int compound assignment, so
	 * only the low 32 bits of the sum are kept. With conf 1, chargedays 2, chargenum 3, an empty
	 * state (hash 0), freshtime 0 and flag 4, the result is 10.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += conf;
		_h_ += chargedays;
		_h_ += chargenum;
		_h_ += state.hashCode();
		_h_ += freshtime;
		_h_ += flag;
		return _h_;
	}

	
	/**
	 * Prints the six values in declaration order inside parentheses, for example (1,2,3,{},0,4).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(conf).append(",");
		_sb_.append(chargedays).append(",");
		_sb_.append(chargenum).append(",");
		_sb_.append(state).append(",");
		_sb_.append(freshtime).append(",");
		_sb_.append(flag);
		_sb_.append(")");
		return _sb_.toString();
	}

	
	/**
	 * Adds one listener entry per field, named exactly as the LogKey names used by the setters and
	 * getState. State gets a ListenableMap and each scalar a ListenableChanged.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("conf"));
		lb.add(new ListenableChanged().setVarName("chargedays"));
		lb.add(new ListenableChanged().setVarName("chargenum"));
		lb.add(new ListenableMap().setVarName("state"));
		lb.add(new ListenableChanged().setVarName("freshtime"));
		lb.add(new ListenableChanged().setVarName("flag"));
		return lb;
	}
	
	
	/**
	 * Read-only view that shares the bean's fields, and its getters read them live. Setters,
	 * unmarshal and both reset methods throw UnsupportedOperationException, and the other calls
	 * are passed on to the bean.
	 */
	private class Const implements xbean.TotalChargeDayAward
	{
		/**
		 * Lets equals, the copy constructors and the pool unwrap a view to its bean.
		 */
		TotalChargeDayAward nThis()
		{
			return TotalChargeDayAward.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.TotalChargeDayAward copy()
		{
			return TotalChargeDayAward.this.copy();
		}

		@Override
		public xbean.TotalChargeDayAward toPoolData()
		{
			return TotalChargeDayAward.this.toPoolData();
		}

		@Override
		public xbean.TotalChargeDayAward toData()
		{
			return TotalChargeDayAward.this.toData();
		}

		@Override
		public xbean.TotalChargeDayAward toBean()
		{
			return TotalChargeDayAward.this.toBean();
		}

		@Override
		public xbean.TotalChargeDayAward toDataIf()
		{
			return TotalChargeDayAward.this.toDataIf();
		}

		@Override
		public xbean.TotalChargeDayAward toBeanIf()
		{
			return TotalChargeDayAward.this.toBeanIf();
		}

		@Override
		public int getConf()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return conf;
		}

		@Override
		public int getChargedays()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return chargedays;
		}

		@Override
		public int getChargenum()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return chargenum;
		}

		@Override
		public Map<Integer, Integer> getState()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap rather than with the logging wrapper the
			// bean uses.
			return Consts.constMap(state);
		}

		@Override
		public Map<Integer, Integer> getStateAsData()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			TotalChargeDayAward _o_ = TotalChargeDayAward.this;
			java.util.Map<Integer, Integer> state = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
				state.put(_e_.getKey(), _e_.getValue());
			}
			return state;
		}

		@Override
		public long getFreshtime()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return freshtime;
		}

		@Override
		public int getFlag()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return flag;
		}

		@Override
		public void setConf(int _v_)
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChargedays(int _v_)
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChargenum(int _v_)
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFreshtime(long _v_)
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFlag(int _v_)
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a Const, so it returns itself instead of making a new view.
		 */
		public Bean toConst()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst()
		{
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return TotalChargeDayAward.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TotalChargeDayAward.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TotalChargeDayAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TotalChargeDayAward.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TotalChargeDayAward.this.xdbManaged();
		}

		public String xdbVarname() {
			return TotalChargeDayAward.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TotalChargeDayAward.this.xdbObjId();
		}

		/**
		 * Uses the bean's equality, so a Const equals its own bean and any bean with equal values.
		 */
		@Override
		public boolean equals(Object obj) {
			return TotalChargeDayAward.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TotalChargeDayAward.this.hashCode();
		}

		@Override
		public String toString() {
			return TotalChargeDayAward.this.toString();
		}
	}
	
	
	/**
	 * Detached copy of the record with no parent, no access checks and no logging, so its setters
	 * write fields directly. xdbParent, xdbManaged, xdbVarname, xdbObjId and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.TotalChargeDayAward
	{
		protected int conf;
		protected int chargedays;
		protected int chargenum;
		protected HashMap<Integer,Integer> state;
		protected long freshtime;
		protected int flag;
		

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		

		public Data()
		{
			state = new HashMap<Integer,Integer>();
		}
		
		
		/**
		 * Copies from any form and unwraps a Const, exactly as the bean's copy constructor does.
		 */
		Data(xbean.TotalChargeDayAward _o1_)
		{
			if (_o1_ instanceof TotalChargeDayAward) assign((TotalChargeDayAward)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		
		private void assign(TotalChargeDayAward _o_)
		{
			conf = _o_.conf;
			chargedays = _o_.chargedays;
			chargenum = _o_.chargenum;
			state = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
				state.put(_e_.getKey(), _e_.getValue());
			}
			freshtime = _o_.freshtime;
			flag = _o_.flag;
		}

		
		private void assign(Data _o_)
		{
			conf = _o_.conf;
			chargedays = _o_.chargedays;
			chargenum = _o_.chargenum;
			state = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
				state.put(_e_.getKey(), _e_.getValue());
			}
			freshtime = _o_.freshtime;
			flag = _o_.flag;
		}

		
		/**
		 * Same layout and ids as the bean's marshal, so bytes written by either form can be read
		 * by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(conf);
			_os_.marshal((short)8194);
			_os_.marshal(chargedays);
			_os_.marshal((short)8195);
			_os_.marshal(chargenum);
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(state.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : state.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10245);
			_os_.marshal(freshtime);
			_os_.marshal((short)8198);
			_os_.marshal(flag);
			return _os_;
		}

		
		/**
		 * Same reading rules as the bean's unmarshal, including the map that is replaced only for
		 * 12 or more entries.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					conf = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					chargedays = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					chargenum = _os_.unmarshal_int();
					break;
				}
				case 22532: // map
				{
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							state = new HashMap<Integer,Integer>(size * 2);
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							state.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				}
				case 10245: {
					freshtime = _os_.unmarshal_long();
					break;
				}
				case 8198: {
					flag = _os_.unmarshal_int();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		
		@Override
		public xbean.TotalChargeDayAward copy()
		{
			return new Data(this);
		}

		
		@Override
		public xbean.TotalChargeDayAward toPoolData()
		{
			return PoolData.newData(this);
		}

		
		@Override
		public xbean.TotalChargeDayAward toData()
		{
			return new Data(this);
		}

		
		/**
		 * Builds a new unattached bean from these values; toBeanIf does the same, because a Data
		 * is never already a bean.
		 */
		@Override
		public xbean.TotalChargeDayAward toBean()
		{
			return new TotalChargeDayAward(this, null, null);
		}

		
		/**
		 * Already a Data, so it returns itself.
		 */
		@Override
		public xbean.TotalChargeDayAward toDataIf()
		{
			return this;
		}

		
		@Override
		public xbean.TotalChargeDayAward toBeanIf()
		{
			return new TotalChargeDayAward(this, null, null);
		}

		
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}
		
		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getConf()
		{
			return conf;
		}

		@Override
		public int getChargedays()
		{
			return chargedays;
		}

		@Override
		public int getChargenum()
		{
			return chargenum;
		}

		/**
		 * Returns the field itself, so edits to the returned map change this Data directly.
		 */
		@Override
		public Map<Integer, Integer> getState()
		{
			return state;
		}

		@Override
		public Map<Integer, Integer> getStateAsData()
		{
			Data _o_ = this;
			java.util.Map<Integer, Integer> state = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
				state.put(_e_.getKey(), _e_.getValue());
			}
			return state;
		}

		@Override
		public long getFreshtime()
		{
			return freshtime;
		}

		@Override
		public int getFlag()
		{
			return flag;
		}

		@Override
		public void setConf(int _v_)
		{
			conf = _v_;
		}

		@Override
		public void setChargedays(int _v_)
		{
			chargedays = _v_;
		}

		@Override
		public void setChargenum(int _v_)
		{
			chargenum = _v_;
		}

		@Override
		public void setFreshtime(long _v_)
		{
			freshtime = _v_;
		}

		@Override
		public void setFlag(int _v_)
		{
			flag = _v_;
		}

		/**
		 * Accepts only Data, which includes PoolData; a bean or Const holding the same values
		 * compares unequal.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (conf != _o_.conf) return false;
			if (chargedays != _o_.chargedays) return false;
			if (chargenum != _o_.chargenum) return false;
			if (!state.equals(_o_.state)) return false;
			if (freshtime != _o_.freshtime) return false;
			if (flag != _o_.flag) return false;
			return true;
		}

		/**
		 * Same sum as the bean's hashCode, so the forms give the same hash for the same values.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += conf;
			_h_ += chargedays;
			_h_ += chargenum;
			_h_ += state.hashCode();
			_h_ += freshtime;
			_h_ += flag;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(conf).append(",");
			_sb_.append(chargedays).append(",");
			_sb_.append(chargenum).append(",");
			_sb_.append(state).append(",");
			_sb_.append(freshtime).append(",");
			_sb_.append(flag);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: instances come from dataPool and are refilled in place by assign, which reuses
	 * their state map.
	 */
	public static final class PoolData extends Data {
		/**
		 * Supplies the pool with new PoolData instances; get hands them out and _reset_unsafe_add_
		 * gives them back.
		 */
		public static BeanPool<xbean.TotalChargeDayAward> dataPool = new BeanPool<xbean.TotalChargeDayAward>() {
			@Override
			protected xbean.TotalChargeDayAward newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from any form (unwrapping a Const) and, inside
		 * a running transaction, registers it with Procedure.paddData.
		 */
		public static PoolData newData(xbean.TotalChargeDayAward bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof TotalChargeDayAward)
				data.assign((TotalChargeDayAward) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Registers only when Transaction.current() is not null; outside a transaction the
			// instance is just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Gives this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only state; the scalar fields keep their old values until the next assign
		 * overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			state.clear();
		}

		/**
		 * Clears and refills the existing map instead of creating one, unlike Data.assign. Every
		 * scalar is overwritten, so no value from the previous use survives.
		 */
		private void assign(TotalChargeDayAward _o_) {
			conf = _o_.conf;
			chargedays = _o_.chargedays;
			chargenum = _o_.chargenum;
			state.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
				state.put(_e_.getKey(), _e_.getValue());
			}
			freshtime = _o_.freshtime;
			flag = _o_.flag;
		}

		private void assign(Data _o_) {
			conf = _o_.conf;
			chargedays = _o_.chargedays;
			chargenum = _o_.chargenum;
			state.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
				state.put(_e_.getKey(), _e_.getValue());
			}
			freshtime = _o_.freshtime;
			flag = _o_.flag;
		}

		/**
		 * A copy of a PoolData is itself taken from the pool rather than built as a plain Data.
		 */
		@Override
		public xbean.TotalChargeDayAward copy() {
			return newData(this);
		}
	}
}
