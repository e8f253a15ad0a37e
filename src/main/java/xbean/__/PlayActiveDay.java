/*
 * Holds one day's activity record: a weekday, an activeness total, a chest value and a map from
 * int keys to PlayActiveData entries. The main bean records each scalar change in a LogInt whose
 * rollback restores the old value, and exposes the map through a logged view. Const is a read-only
 * view over the same bean, Data is a detached plain copy, and PoolData is a Data drawn from a
 * shared BeanPool. All forms use one tagged wire layout: a field count, then a short tag and a
 * value for each field, with the map nested as one length-prefixed octets block. Bean and Const
 * field accessors call _xdb_verify_unsafe_ before reading or writing state.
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
 * Managed bean form: its map values are PlayActiveData beans created with this bean as parent
 * under the var name "actives".
 */
public final class PlayActiveDay extends XBean implements xbean.PlayActiveDay {
	protected int weekday; 
	protected int activeness; // 活跃度
	protected int chest;
	/**
	 * Keyed by int; equality and hashing of the whole record include this map's contents.
	 */
	protected HashMap<Integer,xbean.PlayActiveData> actives;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is cleared; weekday, activeness and chest keep their values.
	 */
	public void _reset_unsafe_() {
		actives.clear();
	}

	/**
	 * The int parameter only selects this overload. weekday is not assigned here and stays at the
	 * Java default of 0.
	 */
	PlayActiveDay(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		activeness = 0;
		chest = 0;
		actives = new HashMap<Integer,xbean.PlayActiveData>();
	}

	public PlayActiveDay() {
		this(0, null, null);
	}

	public PlayActiveDay(PlayActiveDay _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its outer bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	PlayActiveDay(xbean.PlayActiveDay _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PlayActiveDay) assign((PlayActiveDay)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each map value is rebuilt as a new PlayActiveData owned by this bean, so the copy
	 * shares no child with the source.
	 */
	private void assign(PlayActiveDay _o_) {
		_o_._xdb_verify_unsafe_();
		weekday = _o_.weekday;
		activeness = _o_.activeness;
		chest = _o_.chest;
		actives = new HashMap<Integer,xbean.PlayActiveData>();
		for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
			actives.put(_e_.getKey(), new PlayActiveData(_e_.getValue(), this, "actives"));
	}

	/**
	 * Same deep copy from a detached Data; no verify call is made because Data has no managed
	 * state.
	 */
	private void assign(Data _o_) {
		weekday = _o_.weekday;
		activeness = _o_.activeness;
		chest = _o_.chest;
		actives = new HashMap<Integer,xbean.PlayActiveData>();
		for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
			actives.put(_e_.getKey(), new PlayActiveData(_e_.getValue(), this, "actives"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tagged fields written below, because unmarshal loops
		// exactly that many times.
		_os_.marshal((short)4);
		// weekday
		_os_.marshal((short)(8193));
		_os_.marshal(weekday);
		// activeness
		_os_.marshal((short)(8194));
		_os_.marshal(activeness);
		// chest
		_os_.marshal((short)(8195));
		_os_.marshal(chest);
		// actives
		{
			_os_.marshal((short)(22532));
			// The map is written into a fresh stream first, so its encoded length is known when it
			// is appended as one block.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// Compact entry count, then each key followed by its value's own tagged encoding.
			_os_.compact_uint32(actives.size());
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : actives.entrySet()) {
	    			_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Appends the nested stream as length-prefixed octets, which unmarshal reads back with
			// unmarshal_Octets.
			_temp_map_.marshal(_os_);
			// Restores the caller's stream so the returned reference is the one that was passed
			// in.
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are read by tag, so their order in the input does not matter. A count of zero or
		// less leaves every field unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (8193): {
				weekday = _os_.unmarshal_int();
				break;
			}
			case (8194): {
				activeness = _os_.unmarshal_int();
				break;
			}
			case (8195): {
				chest = _os_.unmarshal_int();
				break;
			}
			case (22532): {
				OctetsStream _temp_map_ = _os_;
				// Takes the whole map block off the outer stream and parses it from a separate
				// stream, so a malformed entry cannot misalign the fields that follow.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only a count of 12 or more replaces the map, with capacity size*2. For example,
				// 20 entries give a new map of capacity 40 and drop earlier entries, while 5
				// entries are put into the current map.
				if (size >= 12) actives = new HashMap<Integer,xbean.PlayActiveData>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this bean before it reads its own
					// fields.
					xbean.PlayActiveData _v_ = new PlayActiveData(0, this, "actives");
					_v_.unmarshal(_os_);
					actives.put(_k_, _v_);
				}
				// The outer stream is already positioned past the map block.
				_os_ = _temp_map_;
				break;
			}
			default:
				// Unknown tags are skipped, so input that carries extra fields still loads.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.PlayActiveDay copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent and no var name.
		return new PlayActiveDay(this);
	}

	@Override
	public xbean.PlayActiveDay toPoolData() {
		// Returns a pooled detached copy; see PoolData.newData for how it is registered within a
		// transaction.
		return PoolData.newData(this);
    }

	@Override
	public xbean.PlayActiveDay toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PlayActiveDay toBean() {
		_xdb_verify_unsafe_();
		return new PlayActiveDay(this);
	}

	@Override
	public xbean.PlayActiveDay toDataIf() { 
		_xdb_verify_unsafe_();
		return new Data(this); 
	}

	@Override
	public xbean.PlayActiveDay toBeanIf() { 
		_xdb_verify_unsafe_();
		return this; 
	}

	public Bean toConst() {
		// Each call creates a new Const view that shares this bean's live state.
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getWeekday() {
		_xdb_verify_unsafe_();
		return weekday;
	}

	@Override
	public int getActiveness() {
		_xdb_verify_unsafe_();
		return activeness;
	}

	@Override
	public int getChest() {
		_xdb_verify_unsafe_();
		return chest;
	}

	@Override
	public Map<Integer,xbean.PlayActiveData> getActives() {
		_xdb_verify_unsafe_();
		// Changes made through the returned map are logged under the "actives" key. The raw
		// HashMap is not handed out.
		return Logs.logMap(new LogKey(this, "actives"), actives);
	}

	@Override
	public Map<Integer,xbean.PlayActiveData> getActivesAsData() {
		_xdb_verify_unsafe_();
		PlayActiveDay _o_ = this;
		Map<Integer,xbean.PlayActiveData> actives = new HashMap<Integer,xbean.PlayActiveData>();
		for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
			actives.put(_e_.getKey(), new PlayActiveData.Data(_e_.getValue()));
		return actives;
	}

	@Override
	public void setWeekday(int _v_) {
				_xdb_verify_unsafe_();
		// The LogInt is built before the assignment below, so it captures the old value that
		// rollback writes back.
		Logs.logIf(new LogKey(this, "weekday") {
		    	protected Log create() {
				return new LogInt(this, PlayActiveDay.this.weekday) {
		    			public void rollback() { weekday = _xdb_saved; }
		    		};
			}
		});
		weekday = _v_;
	}

	@Override
	public void setActiveness(int _v_) {
				_xdb_verify_unsafe_();
		// Same log-then-assign order as setWeekday.
		Logs.logIf(new LogKey(this, "activeness") {
		    	protected Log create() {
				return new LogInt(this, PlayActiveDay.this.activeness) {
		    			public void rollback() { activeness = _xdb_saved; }
		    		};
			}
		});
		activeness = _v_;
	}

	@Override
	public void setChest(int _v_) {
				_xdb_verify_unsafe_();
		// Same log-then-assign order as setWeekday.
		Logs.logIf(new LogKey(this, "chest") {
		    	protected Log create() {
				return new LogInt(this, PlayActiveDay.this.chest) {
		    			public void rollback() { chest = _xdb_saved; }
		    		};
			}
		});
		chest = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PlayActiveDay _o_ = null;
		if (_o1_ instanceof PlayActiveDay) _o_ = (PlayActiveDay)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (weekday != _o_.weekday) return false;
		if (activeness != _o_.activeness) return false;
		if (chest != _o_.chest) return false;
		if (!actives.equals(_o_.actives)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += weekday;
		_h_ += activeness;
		_h_ += chest;
		_h_ += actives.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(weekday).append(",");
		_sb_.append(activeness).append(",");
		_sb_.append(chest).append(",");
		_sb_.append(actives);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener for each scalar field and a map listener for actives, each
	 * keyed by the field's var name.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("weekday"));
		lb.add(new ListenableChanged().setVarName("activeness"));
		lb.add(new ListenableChanged().setVarName("chest"));
		lb.add(new ListenableMap().setVarName("actives"));
		return lb;
	}

	/**
	 * Read-only view whose reads pass through to the outer bean, so it sees later changes. Setters
	 * and unmarshal throw UnsupportedOperationException after the verify call.
	 */
	private class Const implements xbean.PlayActiveDay {
		PlayActiveDay nThis() {
			return PlayActiveDay.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PlayActiveDay copy() {
			return PlayActiveDay.this.copy();
	    }

		@Override
		public xbean.PlayActiveDay toPoolData() {
			return PlayActiveDay.this.toPoolData();
	    }

		@Override
		public xbean.PlayActiveDay toData() {
			return PlayActiveDay.this.toData();
		}

		@Override
		public xbean.PlayActiveDay toBean() {
			return PlayActiveDay.this.toBean();
		}

		@Override
		public xbean.PlayActiveDay toDataIf() {
			return PlayActiveDay.this.toDataIf();
		}

		@Override
		public xbean.PlayActiveDay toBeanIf() {
			return PlayActiveDay.this.toBeanIf();
		}

		@Override
		public int getWeekday() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			return weekday;
		}

		@Override
		public int getActiveness() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			return activeness;
		}

		@Override
		public int getChest() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			return chest;
		}

		@Override
		public Map<Integer,xbean.PlayActiveData> getActives() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap instead of the logged view that the bean
			// returns.
			return Consts.constMap(actives);
		}

		@Override
		public Map<Integer,xbean.PlayActiveData> getActivesAsData() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			PlayActiveDay _o_ = PlayActiveDay.this;
			Map<Integer,xbean.PlayActiveData> actives = new HashMap<Integer,xbean.PlayActiveData>();
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
				actives.put(_e_.getKey(), new PlayActiveData.Data(_e_.getValue()));
			return actives;
		}

		@Override
		public void setWeekday(int _v_) {
			PlayActiveDay.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setActiveness(int _v_) {
			PlayActiveDay.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChest(int _v_) {
			PlayActiveDay.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			// Already a read-only view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			PlayActiveDay.this._xdb_verify_unsafe_();
			return true;
		}

	    @Override
	    public boolean isData() {
	        return PlayActiveDay.this.isData();
	    }                 

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing only reads the bean, so serialization is delegated to the bean.
			return PlayActiveDay.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PlayActiveDay.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			// Identity queries report the outer bean's parent, managed flag, var name and object
			// id.
			return PlayActiveDay.this.xdbParent(); // readonly
		}

		public boolean xdbManaged() {
			return PlayActiveDay.this.xdbManaged(); // readonly
		}

		public String xdbVarname() {
			return PlayActiveDay.this.xdbVarname(); // readonly
		}

		public Long xdbObjId() {
			return PlayActiveDay.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegates to the outer bean, so a Const is equal to the bean it wraps.
			return PlayActiveDay.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PlayActiveDay.this.hashCode();
		}

		@Override
		public String toString() {
			return PlayActiveDay.this.toString();
		}

	}

	/**
	 * Detached plain copy with no logging, no verify calls and no parent. Setters assign directly,
	 * and getActives returns the internal map.
	 */
	public static class Data implements xbean.PlayActiveDay {
		protected int weekday;
		protected int activeness;
		protected int chest;
		protected HashMap<Integer,xbean.PlayActiveData> actives;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * weekday is not assigned and stays at the Java default of 0.
		 */
		public Data() {
			activeness = 0;
			chest = 0;
			actives = new HashMap<Integer,xbean.PlayActiveData>();
		}

		Data(xbean.PlayActiveDay _o1_) {
			// Same dispatch as the bean's copy constructor; every map value is converted to
			// PlayActiveData.Data.
			if (_o1_ instanceof PlayActiveDay) assign((PlayActiveDay)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PlayActiveDay _o_) {
			weekday = _o_.weekday;
			activeness = _o_.activeness;
			chest = _o_.chest;
			actives = new HashMap<Integer,xbean.PlayActiveData>();
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
				actives.put(_e_.getKey(), new PlayActiveData.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			weekday = _o_.weekday;
			activeness = _o_.activeness;
			chest = _o_.chest;
			actives = new HashMap<Integer,xbean.PlayActiveData>();
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
				actives.put(_e_.getKey(), new PlayActiveData.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Uses the same wire layout and tags as the bean's marshal, so either form can read
			// the other's output.
			_os_.marshal((short)4);
			// weekday
			_os_.marshal((short)(8193));
			_os_.marshal(weekday);
			// activeness
			_os_.marshal((short)(8194));
			_os_.marshal(activeness);
			// chest
			_os_.marshal((short)(8195));
			_os_.marshal(chest);
			// actives
			{
				_os_.marshal((short)(22532));
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(actives.size());
				for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : actives.entrySet()) {
		    			_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (8193): {
					weekday = _os_.unmarshal_int();
					break;
				}
				case (8194): {
					activeness = _os_.unmarshal_int();
					break;
				}
				case (8195): {
					chest = _os_.unmarshal_int();
					break;
				}
				case (22532): {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same size rule as the bean form; each value is created through
					// Pod.newPlayActiveDataData instead of as a child bean.
					if (size >= 12) actives = new HashMap<Integer,xbean.PlayActiveData>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.PlayActiveData _v_ = Pod.newPlayActiveDataData();
						_v_.unmarshal(_os_);
						actives.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.PlayActiveDay copy() {
			return new Data(this);
	    }

		@Override
		public xbean.PlayActiveDay toPoolData() {
			return xbean.__.PlayActiveDay.PoolData.newData(this);
		}

		@Override
		public xbean.PlayActiveDay toData() {
			return new Data(this);
		}

		@Override
		public xbean.PlayActiveDay toBean() {
			// Builds a new bean with no parent from this data.
			return new PlayActiveDay(this, null, null);
		}

		@Override
		public xbean.PlayActiveDay toDataIf() {
			// Returns this instance itself, not a copy.
			return this;
		}

		@Override
		public xbean.PlayActiveDay toBeanIf() {
			return new PlayActiveDay(this, null, null);
		}

		/**
		 * A detached Data has no managed identity, so these queries throw.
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
		public int getWeekday() {
			return weekday;
		}

		@Override
		public int getActiveness() {
			return activeness;
		}

		@Override
		public int getChest() {
			return chest;
		}

		@Override
		public Map<Integer,xbean.PlayActiveData> getActives() {
			// Returns the internal map itself, so changes made through it alter this Data
			// directly.
			return actives;
		}

		@Override
		public Map<Integer,xbean.PlayActiveData> getActivesAsData() {
			Data _o_ = this;
			Map<Integer,xbean.PlayActiveData> actives = new HashMap<Integer,xbean.PlayActiveData>();
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
				actives.put(_e_.getKey(), new PlayActiveData.Data(_e_.getValue()));
			return actives;
		}

		@Override
		public void setWeekday(int _v_) {
			weekday = _v_;
		}

		@Override
		public void setActiveness(int _v_) {
			activeness = _v_;
		}

		@Override
		public void setChest(int _v_) {
			chest = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean with the same values
			// is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (weekday != _o_.weekday) return false;
			if (activeness != _o_.activeness) return false;
			if (chest != _o_.chest) return false;
			if (!actives.equals(_o_.actives)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += weekday;
			_h_ += activeness;
			_h_ += chest;
			_h_ += actives.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(weekday).append(",");
			_sb_.append(activeness).append(",");
			_sb_.append(chest).append(",");
			_sb_.append(actives);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data taken from a shared pool. Its assign methods clear and refill the existing map
	 * instead of allocating one, and its map values are pooled PlayActiveData copies.
	 */
	public static final class PoolData extends Data {
		/**
		 * Shared static pool; newBean supplies an empty PoolData whenever the pool has to create a
		 * new one.
		 */
		public static BeanPool<xbean.PlayActiveDay> dataPool = new BeanPool<xbean.PlayActiveDay>() {
           		@Override
		    	protected xbean.PlayActiveDay newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then fills it from any of the three forms. A null
		 * source throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.PlayActiveDay bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PlayActiveDay) data.assign((PlayActiveDay)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the data is returned without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
	        return data;
	    }

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the map is emptied; the scalars are overwritten by the next assign.
			actives.clear();
		}

		private void assign(PlayActiveDay _o_) {
			weekday = _o_.weekday;
			activeness = _o_.activeness;
			chest = _o_.chest;
			// Clearing keeps the pooled map object and replaces only its entries.
			actives.clear();
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
				actives.put(_e_.getKey(), xbean.__.PlayActiveData.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			weekday = _o_.weekday;
			activeness = _o_.activeness;
			chest = _o_.chest;
			actives.clear();
			for (java.util.Map.Entry<Integer,xbean.PlayActiveData> _e_ : _o_.actives.entrySet())
				actives.put(_e_.getKey(), xbean.__.PlayActiveData.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.PlayActiveDay copy() {
			// Returns another pooled copy rather than a plain Data.
			return newData(this);
	    }

	}

}
