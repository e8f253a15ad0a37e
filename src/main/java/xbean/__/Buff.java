/*
 * Holds the state of one buff, made of scalar counters and times plus two Integer-to-Float maps.
 * It comes in four forms that convert into each other: the managed bean, a read-only Const view,
 * the detached Data, and the pooled PoolData. Bean setters record the old value through Logs.logIf
 * before assigning, so a rollback can restore it, and the bean's map getters return what
 * Logs.logMap builds instead of the raw map. marshal and unmarshal share a layout with a tag
 * before each field, so unmarshal matches fields by tag rather than by position. Data and PoolData
 * drop the verification and logging and carry values only.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Buff extends XBean implements xbean.Buff {
	// Each field is written under a fixed tag in marshal, and unmarshal must use the same value as
	// its case label; changing one side alone breaks round trips.
	protected int id;
	protected long attachtime;
	protected long time;
	protected int round;
	protected int tiers;
	protected long amount;
	// In a bean both maps are never null: the constructors and assign create them, and unmarshal
	// only ever replaces them with new maps.
	protected HashMap<Integer, Float> effects;
	protected int fighterindex;
	protected HashMap<Integer, Float> repositoryeffects;
	protected int addround;

	public void _reset_unsafe_add_() {
	}

	// Only the two maps are cleared; scalar fields keep their values.
	public void _reset_unsafe_() {
		effects.clear();
		repositoryeffects.clear();
	}

	// id and fighterindex are not assigned here and stay at the Java default of 0, like the
	// explicitly zeroed scalars.
	Buff(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		attachtime = 0;
		time = 0;
		round = 0;
		tiers = 0;
		amount = 0;
		effects = new HashMap<Integer, Float>();
		repositoryeffects = new HashMap<Integer, Float>();
		addround = 0;
	}

	public Buff() {
		this(0, null, null);
	}

	public Buff(Buff _o_) {
		this(_o_, null, null);
	}

	// Accepts a bean, a Data or a Const (unwrapped with nThis); any other implementation throws
	// UnsupportedOperationException.
	Buff(xbean.Buff _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Buff) assign((Buff)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Maps are copied into new HashMaps with putAll. Keys and values are immutable Integer and
	// Float objects, so the copy shares no mutable state with the source. The source bean is
	// verified first.
	private void assign(Buff _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		attachtime = _o_.attachtime;
		time = _o_.time;
		round = _o_.round;
		tiers = _o_.tiers;
		amount = _o_.amount;
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		fighterindex = _o_.fighterindex;
		repositoryeffects = new HashMap<Integer, Float>();
		repositoryeffects.putAll(_o_.repositoryeffects);
		addround = _o_.addround;
	}

	// Same field-by-field copy from a detached Data, without a verification call on the source.
	private void assign(Data _o_) {
		id = _o_.id;
		attachtime = _o_.attachtime;
		time = _o_.time;
		round = _o_.round;
		tiers = _o_.tiers;
		amount = _o_.amount;
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		fighterindex = _o_.fighterindex;
		repositoryeffects = new HashMap<Integer, Float>();
		repositoryeffects.putAll(_o_.repositoryeffects);
		addround = _o_.addround;
	}

	// Writes the short 10, the number of tag/value pairs, then each field preceded by its tag: six
	// scalars, effects, fighterindex, repositoryeffects and addround. Adding a field means raising
	// this count as well, because unmarshal reads exactly as many pairs as the count says.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)10);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)10242);
		_os_.marshal(attachtime);
		_os_.marshal((short)10243);
		_os_.marshal(time);
		_os_.marshal((short)8196);
		_os_.marshal(round);
		_os_.marshal((short)8197);
		_os_.marshal(tiers);
		_os_.marshal((short)10246);
		_os_.marshal(amount);
		_os_.marshal((short)22535);
		{
			// The map goes into its own stream as a compact size followed by an int key and a
			// float value per entry. That stream is then written into the outer one as a single
			// block. Entry order follows HashMap iteration.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(effects.size());
			for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8200);
		_os_.marshal(fighterindex);
		_os_.marshal((short)22537);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(repositoryeffects.size());
			for (Map.Entry<Integer, Float> _e_ : repositoryeffects.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8202);
		_os_.marshal(addround);
		return _os_;
	}

	// Fields absent from the stream keep their current values. If a scalar tag appears twice, the
	// later value wins.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				attachtime = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				time = _os_.unmarshal_long();
				break;
			}
			case 8196: {
				round = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				tiers = _os_.unmarshal_int();
				break;
			}
			case 10246: {
				amount = _os_.unmarshal_long();
				break;
			}
			case 22535: {
				// The map block is parsed in a wrapped stream, and the outer stream is restored
				// afterwards, so the next tag is read right after the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by a new one with capacity size*2,
				// dropping its old contents; 20 entries, for example, give capacity 40. Below 12,
				// entries are put into the existing map and merge with keys already present.
				// Duplicate keys inside the block keep the last value read.
				if (size >= 12) effects = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					effects.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8200: {
				fighterindex = _os_.unmarshal_int();
				break;
			}
			case 22537: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Same sizing and merge rule as for effects, applied to repositoryeffects.
				if (size >= 12) repositoryeffects = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					repositoryeffects.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8202: {
				addround = _os_.unmarshal_int();
				break;
			}
			default:
				// Any tag not listed above is passed, together with the stream, to
				// XBean.skipUnknownField.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Buff copy() {
		_xdb_verify_unsafe_();
		return new Buff(this);
	}

	@Override
	public xbean.Buff toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Buff toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Buff toBean() {
		_xdb_verify_unsafe_();
		return new Buff(this);
	}

	@Override
	public xbean.Buff toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Buff toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public long getAttachtime() {
		_xdb_verify_unsafe_();
		return attachtime;
	}

	@Override
	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	@Override
	public int getTiers() {
		_xdb_verify_unsafe_();
		return tiers;
	}

	@Override
	public long getAmount() {
		_xdb_verify_unsafe_();
		return amount;
	}

	@Override
	public Map<Integer, Float> getEffects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "effects"), effects);
	}

	@Override
	public Map<Integer, Float> getEffectsAsData() {
		_xdb_verify_unsafe_();
		Buff _o_ = this;
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		return effects;
	}

	@Override
	public int getFighterindex() {
		_xdb_verify_unsafe_();
		return fighterindex;
	}

	@Override
	public Map<Integer, Float> getRepositoryeffects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "repositoryeffects"), repositoryeffects);
	}

	@Override
	public Map<Integer, Float> getRepositoryeffectsAsData() {
		_xdb_verify_unsafe_();
		Buff _o_ = this;
		Map<Integer, Float> repositoryeffects = new HashMap<Integer, Float>();
		repositoryeffects.putAll(_o_.repositoryeffects);
		return repositoryeffects;
	}

	@Override
	public int getAddround() {
		_xdb_verify_unsafe_();
		return addround;
	}

	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	@Override
	public void setAttachtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "attachtime") {
			protected Log create() {
				return new LogLong(this, attachtime) {
					public void rollback() { attachtime = _xdb_saved; }
				};
			}
		});
		attachtime = _v_;
	}

	@Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "time") {
			protected Log create() {
				return new LogLong(this, time) {
					public void rollback() { time = _xdb_saved; }
				};
			}
		});
		time = _v_;
	}

	@Override
	public void setRound(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "round") {
			protected Log create() {
				return new LogInt(this, round) {
					public void rollback() { round = _xdb_saved; }
				};
			}
		});
		round = _v_;
	}

	@Override
	public void setTiers(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "tiers") {
			protected Log create() {
				return new LogInt(this, tiers) {
					public void rollback() { tiers = _xdb_saved; }
				};
			}
		});
		tiers = _v_;
	}

	@Override
	public void setAmount(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "amount") {
			protected Log create() {
				return new LogLong(this, amount) {
					public void rollback() { amount = _xdb_saved; }
				};
			}
		});
		amount = _v_;
	}

	@Override
	public void setFighterindex(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fighterindex") {
			protected Log create() {
				return new LogInt(this, fighterindex) {
					public void rollback() { fighterindex = _xdb_saved; }
				};
			}
		});
		fighterindex = _v_;
	}

	@Override
	public void setAddround(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "addround") {
			protected Log create() {
				return new LogInt(this, addround) {
					public void rollback() { addround = _xdb_saved; }
				};
			}
		});
		addround = _v_;
	}

	// Accepts a Buff or a Const and compares every field. Map values are compared with
	// Float.equals, under which NaN equals NaN and 0.0f differs from -0.0f. A Data with identical
	// values compares false.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Buff _o_ = null;
		if (_o1_ instanceof Buff) _o_ = (Buff)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (attachtime != _o_.attachtime) return false;
		if (time != _o_.time) return false;
		if (round != _o_.round) return false;
		if (tiers != _o_.tiers) return false;
		if (amount != _o_.amount) return false;
		if (!effects.equals(_o_.effects)) return false;
		if (fighterindex != _o_.fighterindex) return false;
		if (!repositoryeffects.equals(_o_.repositoryeffects)) return false;
		if (addround != _o_.addround) return false;
		return true;
	}

	// Sums all fields. Adding a long to the int with += narrows the result to int, so only the low
	// 32 bits of attachtime, time and amount count; an attachtime of 4294967297, for example, adds
	// 1.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += attachtime;
		_h_ += time;
		_h_ += round;
		_h_ += tiers;
		_h_ += amount;
		_h_ += effects.hashCode();
		_h_ += fighterindex;
		_h_ += repositoryeffects.hashCode();
		_h_ += addround;
		return _h_;
	}

	// Prints the fields in declaration order. A buff with id 5, one effect {3=1.5} and everything
	// else zero prints "(5,0,0,0,0,0,{3=1.5},0,{},0)".
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(attachtime).append(",");
		_sb_.append(time).append(",");
		_sb_.append(round).append(",");
		_sb_.append(tiers).append(",");
		_sb_.append(amount).append(",");
		_sb_.append(effects).append(",");
		_sb_.append(fighterindex).append(",");
		_sb_.append(repositoryeffects).append(",");
		_sb_.append(addround);
		_sb_.append(")");
		return _sb_.toString();
	}

	// One ListenableChanged per scalar and a ListenableMap for each map, registered under the same
	// names the setters and map getters use in their LogKey.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("attachtime"));
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableChanged().setVarName("tiers"));
		lb.add(new ListenableChanged().setVarName("amount"));
		lb.add(new ListenableMap().setVarName("effects"));
		lb.add(new ListenableChanged().setVarName("fighterindex"));
		lb.add(new ListenableMap().setVarName("repositoryeffects"));
		lb.add(new ListenableChanged().setVarName("addround"));
		return lb;
	}

	// Read-only view of the enclosing bean. Getters verify the bean and read its fields directly,
	// map getters wrap them with Consts.constMap, and setters and unmarshal verify and then throw
	// UnsupportedOperationException.
	private class Const implements xbean.Buff {
		Buff nThis() {
			return Buff.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Buff copy() {
			return Buff.this.copy();
		}

		@Override
		public xbean.Buff toPoolData() {
			return Buff.this.toPoolData();
		}

		@Override
		public xbean.Buff toData() {
			return Buff.this.toData();
		}

		@Override
		public xbean.Buff toBean() {
			return Buff.this.toBean();
		}

		@Override
		public xbean.Buff toDataIf() {
			return Buff.this.toDataIf();
		}

		@Override
		public xbean.Buff toBeanIf() {
			return Buff.this.toBeanIf();
		}

		@Override
		public int getId() {
			Buff.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public long getAttachtime() {
			Buff.this._xdb_verify_unsafe_();
			return attachtime;
		}

		@Override
		public long getTime() {
			Buff.this._xdb_verify_unsafe_();
			return time;
		}

		@Override
		public int getRound() {
			Buff.this._xdb_verify_unsafe_();
			return round;
		}

		@Override
		public int getTiers() {
			Buff.this._xdb_verify_unsafe_();
			return tiers;
		}

		@Override
		public long getAmount() {
			Buff.this._xdb_verify_unsafe_();
			return amount;
		}

		@Override
		public Map<Integer, Float> getEffects() {
			// The live map is wrapped, not copied, so later changes made through the bean show up
			// in this view.
			Buff.this._xdb_verify_unsafe_();
			return Consts.constMap(effects);
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Buff.this._xdb_verify_unsafe_();
			Buff _o_ = Buff.this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		@Override
		public int getFighterindex() {
			Buff.this._xdb_verify_unsafe_();
			return fighterindex;
		}

		@Override
		public Map<Integer, Float> getRepositoryeffects() {
			Buff.this._xdb_verify_unsafe_();
			return Consts.constMap(repositoryeffects);
		}

		@Override
		public Map<Integer, Float> getRepositoryeffectsAsData() {
			Buff.this._xdb_verify_unsafe_();
			Buff _o_ = Buff.this;
			Map<Integer, Float> repositoryeffects = new HashMap<Integer, Float>();
			repositoryeffects.putAll(_o_.repositoryeffects);
			return repositoryeffects;
		}

		@Override
		public int getAddround() {
			Buff.this._xdb_verify_unsafe_();
			return addround;
		}

		@Override
		public void setId(int _v_) {
			// The verification runs first, so a failing check surfaces ahead of the
			// UnsupportedOperationException.
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAttachtime(long _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTime(long _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRound(int _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTiers(int _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAmount(long _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFighterindex(int _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAddround(int _v_) {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			Buff.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Buff.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Buff.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Buff.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Buff.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The xdb accessors report the enclosing bean's parent, name and id, so the view looks
		 * like the bean it wraps.
		 */
		public Bean xdbParent() { return Buff.this.xdbParent(); }
		public boolean xdbManaged() { return Buff.this.xdbManaged(); }
		public String xdbVarname() { return Buff.this.xdbVarname(); }
		public Long xdbObjId() { return Buff.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Buff.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Buff.this.hashCode();
		}

		@Override
		public String toString() {
			return Buff.this.toString();
		}
	}

	// Detached value holder with no parent, logging or verification. Setters assign directly, the
	// map getters return the live maps, and the xdb accessors and toConst throw
	// UnsupportedOperationException.
	public static class Data implements xbean.Buff {
		protected int id;
		protected long attachtime;
		protected long time;
		protected int round;
		protected int tiers;
		protected long amount;
		protected HashMap<Integer, Float> effects;
		protected int fighterindex;
		protected HashMap<Integer, Float> repositoryeffects;
		protected int addround;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			attachtime = 0;
			time = 0;
			round = 0;
			tiers = 0;
			amount = 0;
			effects = new HashMap<Integer, Float>();
			repositoryeffects = new HashMap<Integer, Float>();
			addround = 0;
		}

		/**
		 * Same dispatch as the bean's copy constructor. A Const source is unwrapped to its bean,
		 * and its fields are then read directly.
		 */
		Data(xbean.Buff _o1_) {
			if (_o1_ instanceof Buff) assign((Buff)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without a verification call and copies both maps into new
		 * HashMaps.
		 */
		private void assign(Buff _o_) {
			id = _o_.id;
			attachtime = _o_.attachtime;
			time = _o_.time;
			round = _o_.round;
			tiers = _o_.tiers;
			amount = _o_.amount;
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			fighterindex = _o_.fighterindex;
			repositoryeffects = new HashMap<Integer, Float>();
			repositoryeffects.putAll(_o_.repositoryeffects);
			addround = _o_.addround;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			attachtime = _o_.attachtime;
			time = _o_.time;
			round = _o_.round;
			tiers = _o_.tiers;
			amount = _o_.amount;
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			fighterindex = _o_.fighterindex;
			repositoryeffects = new HashMap<Integer, Float>();
			repositoryeffects.putAll(_o_.repositoryeffects);
			addround = _o_.addround;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)10);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)10242);
			_os_.marshal(attachtime);
			_os_.marshal((short)10243);
			_os_.marshal(time);
			_os_.marshal((short)8196);
			_os_.marshal(round);
			_os_.marshal((short)8197);
			_os_.marshal(tiers);
			_os_.marshal((short)10246);
			_os_.marshal(amount);
			_os_.marshal((short)22535);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(effects.size());
				for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8200);
			_os_.marshal(fighterindex);
			_os_.marshal((short)22537);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(repositoryeffects.size());
				for (Map.Entry<Integer, Float> _e_ : repositoryeffects.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8202);
			_os_.marshal(addround);
			return _os_;
		}

		/**
		 * Same tag handling and map sizing rule as the bean's unmarshal, applied to this Data's
		 * own fields.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					attachtime = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					time = _os_.unmarshal_long();
					break;
				}
				case 8196: {
					round = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					tiers = _os_.unmarshal_int();
					break;
				}
				case 10246: {
					amount = _os_.unmarshal_long();
					break;
				}
				case 22535: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// At 12 or more entries a new map of capacity size*2 replaces the old one.
					// Smaller blocks merge into the existing map.
					if (size >= 12) effects = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						effects.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8200: {
					fighterindex = _os_.unmarshal_int();
					break;
				}
				case 22537: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) repositoryeffects = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						repositoryeffects.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8202: {
					addround = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Buff copy() {
			return new Data(this);
		}

		@Override
		public xbean.Buff toPoolData() {
			// Delegates to PoolData.newData, so the result comes from the shared pool, not from
			// new.
			return PoolData.newData(this);
		}

		@Override
		public xbean.Buff toData() {
			return new Data(this);
		}

		@Override
		public xbean.Buff toBean() {
			return new Buff(this, null, null);
		}

		@Override
		public xbean.Buff toDataIf() {
			// Returns this without copying, so the caller shares state with this object.
			return this;
		}

		@Override
		public xbean.Buff toBeanIf() {
			// Builds a fresh root bean with no parent or variable name from this data.
			return new Buff(this, null, null);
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
		public int getId() {
			return id;
		}

		@Override
		public long getAttachtime() {
			return attachtime;
		}

		@Override
		public long getTime() {
			return time;
		}

		@Override
		public int getRound() {
			return round;
		}

		@Override
		public int getTiers() {
			return tiers;
		}

		@Override
		public long getAmount() {
			return amount;
		}

		@Override
		public Map<Integer, Float> getEffects() {
			// Returns the live map, so edits through it change this Data directly.
			return effects;
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Data _o_ = this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		@Override
		public int getFighterindex() {
			return fighterindex;
		}

		@Override
		public Map<Integer, Float> getRepositoryeffects() {
			return repositoryeffects;
		}

		@Override
		public Map<Integer, Float> getRepositoryeffectsAsData() {
			Data _o_ = this;
			Map<Integer, Float> repositoryeffects = new HashMap<Integer, Float>();
			repositoryeffects.putAll(_o_.repositoryeffects);
			return repositoryeffects;
		}

		@Override
		public int getAddround() {
			return addround;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setAttachtime(long _v_) {
			attachtime = _v_;
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public void setRound(int _v_) {
			round = _v_;
		}

		@Override
		public void setTiers(int _v_) {
			tiers = _v_;
		}

		@Override
		public void setAmount(long _v_) {
			amount = _v_;
		}

		@Override
		public void setFighterindex(int _v_) {
			fighterindex = _v_;
		}

		@Override
		public void setAddround(int _v_) {
			addround = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can compare equal; a bean with the same
			// values compares false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (attachtime != _o_.attachtime) return false;
				if (time != _o_.time) return false;
				if (round != _o_.round) return false;
				if (tiers != _o_.tiers) return false;
				if (amount != _o_.amount) return false;
				if (!effects.equals(_o_.effects)) return false;
				if (fighterindex != _o_.fighterindex) return false;
				if (!repositoryeffects.equals(_o_.repositoryeffects)) return false;
				if (addround != _o_.addround) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Uses the same formula as the bean's hashCode, so a Data and a bean with equal fields
			// hash alike even though each one's equals rejects the other.
			int _h_ = 0;
			_h_ += id;
			_h_ += attachtime;
			_h_ += time;
			_h_ += round;
			_h_ += tiers;
			_h_ += amount;
			_h_ += effects.hashCode();
			_h_ += fighterindex;
			_h_ += repositoryeffects.hashCode();
			_h_ += addround;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(attachtime).append(",");
			_sb_.append(time).append(",");
			_sb_.append(round).append(",");
			_sb_.append(tiers).append(",");
			_sb_.append(amount).append(",");
			_sb_.append(effects).append(",");
			_sb_.append(fighterindex).append(",");
			_sb_.append(repositoryeffects).append(",");
			_sb_.append(addround);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Recycled Data instances. newData takes an instance from dataPool, overwrites its fields in
	// place and, inside a transaction, registers it with Procedure.paddData.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Buff> dataPool = new BeanPool<xbean.Buff>() {
			protected xbean.Buff newBean() {
				return new PoolData();
			}
		};

		/**
		 * A Const source is unwrapped to its bean, a null source throws NullPointerException, and
		 * an unrecognized implementation throws UnsupportedOperationException. Registration
		 * happens only when Transaction.current() is non-null.
		 */
		public static PoolData newData(xbean.Buff bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Buff) data.assign((Buff)bean);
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
			// Passes this instance to the _reset_unsafe_add_ method of dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the maps; the scalars are overwritten by the next assign, which sets
			// every field.
			effects.clear();
			repositoryeffects.clear();
		}

		/**
		 * Clears and refills the existing maps instead of allocating new ones, so the pooled
		 * instance's map storage is reused.
		 */
		private void assign(Buff _o_) {
			id = _o_.id;
			attachtime = _o_.attachtime;
			time = _o_.time;
			round = _o_.round;
			tiers = _o_.tiers;
			amount = _o_.amount;
			effects.clear();
			effects.putAll(_o_.effects);
			fighterindex = _o_.fighterindex;
			repositoryeffects.clear();
			repositoryeffects.putAll(_o_.repositoryeffects);
			addround = _o_.addround;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			attachtime = _o_.attachtime;
			time = _o_.time;
			round = _o_.round;
			tiers = _o_.tiers;
			amount = _o_.amount;
			effects.clear();
			effects.putAll(_o_.effects);
			fighterindex = _o_.fighterindex;
			repositoryeffects.clear();
			repositoryeffects.putAll(_o_.repositoryeffects);
			addround = _o_.addround;
		}

		@Override
		public xbean.Buff copy() {
			// Copies go through newData, so a copy is itself taken from the pool and registered in
			// the same way.
			return newData(this);
		}
	}
}
