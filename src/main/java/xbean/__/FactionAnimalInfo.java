/*
 * Holds one record of nine values, two of them integer-to-integer maps, in three forms that share
 * the xbean.FactionAnimalInfo interface. The managed bean has setters that log the prior value
 * with a rollback and map getters that hand out logging wrappers. An inner Const view reads the
 * same fields but throws on every write. A detached Data copy, and its pooled PoolData subclass,
 * hold plain fields with no logging. The copying conversions (copy, toData, toBean, toPoolData)
 * duplicate map entries so the result does not share a map with its source, and every form writes
 * and reads the same tagged binary layout in marshal and unmarshal.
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
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The inner Const view and the assign and equals methods of Data and PoolData read these protected
 * fields directly, so renaming or retyping one means changing all of those places too.
 */
public final class FactionAnimalInfo extends XBean implements xbean.FactionAnimalInfo {
	protected int animalid;
	// 口味 当前加成id
	protected HashMap<Integer , Integer> character;
	// 大小倍率 百分比
	protected int size;
	// 性格加成 属性id 加成百分比
	protected HashMap<Integer , Integer> addweight;
	// 当前经验值
	protected int feedvalue;
	// 当前评分
	protected int feedscore;
	// 当前经过多少次转换
	protected int evolvetimes;
	// 上次进行转换的时间
	protected long lastevolvetime;
	// 是否已经生成了正式的灵兽
	protected int isexsit;

	/**
	 * Does nothing for the managed bean; only PoolData overrides its counterpart to hand the
	 * object back to its pool, and Data throws.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps in place and leaves every scalar field at its current value.
	 */
	public void _reset_unsafe_() {
		character.clear();
		addweight.clear();
	}
	
	/**
	 * Starts with two empty maps; the parent bean and variable name go to XBean unchanged.
	 */
	FactionAnimalInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		character = new HashMap<>();
		addweight = new HashMap<>();
	}

	/**
	 * Gives a bean with no parent and no variable name, all scalars zero and both maps empty.
	 */
	public FactionAnimalInfo() {
		this(0, null, null);
	}

	public FactionAnimalInfo(FactionAnimalInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime class: a bean is copied directly, a Data or PoolData goes
	 * through the Data branch, and a Const is unwrapped to its outer bean with nThis. A null
	 * source matches no instanceof test and ends in UnsupportedOperationException.
	 */
	FactionAnimalInfo(xbean.FactionAnimalInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionAnimalInfo) assign((FactionAnimalInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * This constructor path creates no maps itself, so assign is what gives character and
	 * addweight their objects. Each entry is copied into a new HashMap, which keeps the copy from
	 * sharing a map with the source; Integer keys and values are immutable, so copying the
	 * references is enough.
	 */
	private void assign(FactionAnimalInfo _o_) {
		_o_._xdb_verify_unsafe_();
		animalid = _o_.animalid;
		character = new HashMap<>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
			character.put(_e_.getKey(), _e_.getValue());
		size = _o_.size;
		addweight = new HashMap<>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
			addweight.put(_e_.getKey(), _e_.getValue());
		feedvalue = _o_.feedvalue;
		feedscore = _o_.feedscore;
		evolvetimes = _o_.evolvetimes;
		lastevolvetime = _o_.lastevolvetime;
		isexsit = _o_.isexsit;
	}

	/**
	 * Same copy as the bean overload, taken from a detached Data, which has no verify step to call
	 * on the source.
	 */
	private void assign(Data _o_) {
		animalid = _o_.animalid;
		character = new HashMap<>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
			character.put(_e_.getKey(), _e_.getValue());
		size = _o_.size;
		addweight = new HashMap<>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
			addweight.put(_e_.getKey(), _e_.getValue());
		feedvalue = _o_.feedvalue;
		feedscore = _o_.feedscore;
		evolvetimes = _o_.evolvetimes;
		lastevolvetime = _o_.lastevolvetime;
		isexsit = _o_.isexsit;
	}

	/**
	 * The leading short 9 is the number of tagged fields that follow; unmarshal uses it as its
	 * loop count, so adding a field means raising it and adding a matching case there.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)9);
		_os_.marshal((short)8193);
		_os_.marshal(animalid);
		_os_.marshal((short)22530);
{
// Each map is built in a separate stream as a compact entry count followed by key and value ints.
// For example, {1=5} becomes count 1, int 1, int 5. That stream is then embedded as one octets
// value, which unmarshal reads back with unmarshal_Octets.
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(character.size());
for (Map.Entry<Integer, Integer> _e_ : character.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_os_.marshal(_e_.getValue().intValue());
}
_temp_map_.marshal(_os_);
// Restoring the outer stream is required; without it the remaining fields would land in the
// discarded inner stream.
_os_ = _temp_map_;
}
		_os_.marshal((short)8195);
		_os_.marshal(size);
		_os_.marshal((short)22532);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(addweight.size());
for (Map.Entry<Integer, Integer> _e_ : addweight.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_os_.marshal(_e_.getValue().intValue());
}
_temp_map_.marshal(_os_);
_os_ = _temp_map_;
}
		_os_.marshal((short)8197);
		_os_.marshal(feedvalue);
		_os_.marshal((short)8198);
		_os_.marshal(feedscore);
		_os_.marshal((short)8199);
		_os_.marshal(evolvetimes);
		// This tag carries a long and is read back with unmarshal_long; the tag and the value
		// width must stay paired on both sides.
		_os_.marshal((short)10248);
		_os_.marshal(lastevolvetime);
		_os_.marshal((short)8201);
		_os_.marshal(isexsit);
		return _os_;
	}

	/**
	 * Reads tag and value pairs until the count is used up. A field whose tag is absent keeps its
	 * current value, and tags with no case go to skipUnknownField, so the order of fields in the
	 * stream does not matter.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less reads nothing and leaves every field as it was.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				animalid = _os_.unmarshal_int();
				break;
			}
			case 22530: {
{
OctetsStream _temp_map_ = _os_;
// Entries are read from the wrapped block, and _os_ is set back afterwards so the loop carries on
// in the outer stream after the block.
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
// This local shadows the size field: inside this block size is the entry count, and the size field
// is not touched.
int size = _os_.uncompact_uint32();
// For 12 or more entries a new map with room for twice the count is made, so 20 entries give
// capacity 40; below 12, entries go into the current map.
if (size >= 12)
	character = new HashMap<>(size * 2);
for (; size > 0; --size) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
int _v_ = 0;
_v_ = _os_.unmarshal_int();
// A key repeated in the stream keeps only its last value, as HashMap.put replaces an existing
// mapping.
character.put(_k_, _v_);
}
_os_ = _temp_map_;
}
				break;
			}
			case 8195: {
				// Outside the map blocks, size refers to the field again.
				size = _os_.unmarshal_int();
				break;
			}
			case 22532: {
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12)
	addweight = new HashMap<>(size * 2);
for (; size > 0; --size) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
int _v_ = 0;
_v_ = _os_.unmarshal_int();
addweight.put(_k_, _v_);
}
_os_ = _temp_map_;
}
				break;
			}
			case 8197: {
				feedvalue = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				feedscore = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				evolvetimes = _os_.unmarshal_int();
				break;
			}
			case 10248: {
				lastevolvetime = _os_.unmarshal_long();
				break;
			}
			case 8201: {
				isexsit = _os_.unmarshal_int();
				break;
			}
			default:
				// Lets streams that carry extra tags still be read; the unknown value is consumed
				// rather than assigned.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new modifiable bean with no parent, filled from this one.
	 */
	@Override
	public xbean.FactionAnimalInfo copy() {
		_xdb_verify_unsafe_();
		return new FactionAnimalInfo(this);
	}

	/**
	 * Takes an object from PoolData's pool and fills it from this bean.
	 */
	@Override
	public xbean.FactionAnimalInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionAnimalInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionAnimalInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionAnimalInfo(this);
	}

	/**
	 * On the managed bean this builds a new Data just as toData does, while toBeanIf returns this
	 * object itself.
	 */
	@Override
	public xbean.FactionAnimalInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionAnimalInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const over this bean; its getters read the outer fields, so later
	 * changes to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getAnimalid() {
		_xdb_verify_unsafe_();
		return animalid;
	}

	/**
	 * Returns a Logs.logMap wrapper keyed by this bean and "character"; edits made through it are
	 * what the log sees, unlike edits to the copy from getCharacterAsData.
	 */
	@Override
	public Map<Integer, Integer> getCharacter() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "character"), character);
	}

	/**
	 * Builds an independent HashMap, so changes to the result never reach this bean.
	 */
	@Override
	public Map<Integer, Integer> getCharacterAsData() {
		_xdb_verify_unsafe_();
		FactionAnimalInfo _o_ = this;
		Map<Integer, Integer> character = new HashMap<>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
			character.put(_e_.getKey(), _e_.getValue());
		return character;
	}

	@Override
	public int getSize() {
		_xdb_verify_unsafe_();
		return size;
	}

	/**
	 * Same wrapper scheme as getCharacter, under the key "addweight".
	 */
	@Override
	public Map<Integer, Integer> getAddweight() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "addweight"), addweight);
	}

	@Override
	public Map<Integer, Integer> getAddweightAsData() {
		_xdb_verify_unsafe_();
		FactionAnimalInfo _o_ = this;
		Map<Integer, Integer> addweight = new HashMap<>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
			addweight.put(_e_.getKey(), _e_.getValue());
		return addweight;
	}

	@Override
	public int getFeedvalue() {
		_xdb_verify_unsafe_();
		return feedvalue;
	}

	@Override
	public int getFeedscore() {
		_xdb_verify_unsafe_();
		return feedscore;
	}

	@Override
	public int getEvolvetimes() {
		_xdb_verify_unsafe_();
		return evolvetimes;
	}

	@Override
	public long getLastevolvetime() {
		_xdb_verify_unsafe_();
		return lastevolvetime;
	}

	@Override
	public int getIsexsit() {
		_xdb_verify_unsafe_();
		return isexsit;
	}

	/**
	 * logIf is given a LogKey whose create() builds a LogInt from the current animalid, and its
	 * rollback writes the saved value back. The field is assigned only after logIf returns, so any
	 * create() run during that call reads the value in place before this set.
	 */
	@Override
	public void setAnimalid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "animalid") {
			@Override
			protected Log create() {
				return new LogInt(this, animalid) {
					@Override
					public void rollback() {
						animalid = _xdb_saved;
					}
				};
			}});
		animalid = _v_;
	}

	/**
	 * Follows setAnimalid: log the old value with a rollback, then assign.
	 */
	@Override
	public void setSize(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "size") {
			@Override
			protected Log create() {
				return new LogInt(this, size) {
					@Override
					public void rollback() {
						size = _xdb_saved;
					}
				};
			}});
		size = _v_;
	}

	@Override
	public void setFeedvalue(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "feedvalue") {
			@Override
			protected Log create() {
				return new LogInt(this, feedvalue) {
					@Override
					public void rollback() {
						feedvalue = _xdb_saved;
					}
				};
			}});
		feedvalue = _v_;
	}

	@Override
	public void setFeedscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "feedscore") {
			@Override
			protected Log create() {
				return new LogInt(this, feedscore) {
					@Override
					public void rollback() {
						feedscore = _xdb_saved;
					}
				};
			}});
		feedscore = _v_;
	}

	@Override
	public void setEvolvetimes(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "evolvetimes") {
			@Override
			protected Log create() {
				return new LogInt(this, evolvetimes) {
					@Override
					public void rollback() {
						evolvetimes = _xdb_saved;
					}
				};
			}});
		evolvetimes = _v_;
	}

	/**
	 * Uses LogLong instead of LogInt because this field is a long.
	 */
	@Override
	public void setLastevolvetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastevolvetime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastevolvetime) {
					@Override
					public void rollback() {
						lastevolvetime = _xdb_saved;
					}
				};
			}});
		lastevolvetime = _v_;
	}

	@Override
	public void setIsexsit(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isexsit") {
			@Override
			protected Log create() {
				return new LogInt(this, isexsit) {
					@Override
					public void rollback() {
						isexsit = _xdb_saved;
					}
				};
			}});
		isexsit = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is unwrapped to its bean; anything else, Data and
	 * PoolData included, is unequal even with matching values. Maps are compared by entries
	 * through HashMap.equals.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionAnimalInfo _o_ = null;
		if (_o1_ instanceof FactionAnimalInfo) _o_ = (FactionAnimalInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (animalid != _o_.animalid) return false;
		if (!character.equals(_o_.character)) return false;
		if (size != _o_.size) return false;
		if (!addweight.equals(_o_.addweight)) return false;
		if (feedvalue != _o_.feedvalue) return false;
		if (feedscore != _o_.feedscore) return false;
		if (evolvetimes != _o_.evolvetimes) return false;
		if (lastevolvetime != _o_.lastevolvetime) return false;
		if (isexsit != _o_.isexsit) return false;
		return true;
	}

	/**
	 * Sums all fields. For example, animalid 3 and size 100 with every other scalar zero and both
	 * maps empty (an empty HashMap hashes to 0) give 103.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += animalid;
		_h_ += character.hashCode();
		_h_ += size;
		_h_ += addweight.hashCode();
		_h_ += feedvalue;
		_h_ += feedscore;
		_h_ += evolvetimes;
		// The compound assignment adds the long in long arithmetic and then narrows the sum back
		// to int.
		_h_ += lastevolvetime;
		_h_ += isexsit;
		return _h_;
	}

	/**
	 * Fields appear in declaration order, so the example above prints as (3,{},100,{},0,0,0,0,0).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(animalid);
		_sb_.append(",");
		_sb_.append(character);
		_sb_.append(",");
		_sb_.append(size);
		_sb_.append(",");
		_sb_.append(addweight);
		_sb_.append(",");
		_sb_.append(feedvalue);
		_sb_.append(",");
		_sb_.append(feedscore);
		_sb_.append(",");
		_sb_.append(evolvetimes);
		_sb_.append(",");
		_sb_.append(lastevolvetime);
		_sb_.append(",");
		_sb_.append(isexsit);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Adds one listener entry per field, a map kind for the two maps and a changed kind for each
     * scalar, under the same names the LogKey objects above use.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("animalid"));
        lb.add(new xdb.logs.ListenableMap().setVarName("character"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("size"));
        lb.add(new xdb.logs.ListenableMap().setVarName("addweight"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("feedvalue"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("feedscore"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("evolvetimes"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastevolvetime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("isexsit"));
        return lb;
    }

	/**
	 * Read-only view of the enclosing bean. Getters read its fields live, while setters, unmarshal
	 * and both reset methods throw.
	 */
	private class Const implements xbean.FactionAnimalInfo {
		/**
		 * Gives assign and equals access to the outer bean's fields through this view.
		 */
		FactionAnimalInfo nThis() {
			return FactionAnimalInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns a modifiable copy of the outer bean, not another read-only view.
		 */
		@Override
		public xbean.FactionAnimalInfo copy() {
			return FactionAnimalInfo.this.copy();
		}

		@Override
		public xbean.FactionAnimalInfo toPoolData() {
			return FactionAnimalInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionAnimalInfo toData() {
			return FactionAnimalInfo.this.toData();
		}

		public xbean.FactionAnimalInfo toBean() {
			return FactionAnimalInfo.this.toBean();
		}

		@Override
		public xbean.FactionAnimalInfo toDataIf() {
			return FactionAnimalInfo.this.toDataIf();
		}

		public xbean.FactionAnimalInfo toBeanIf() {
			return FactionAnimalInfo.this.toBeanIf();
		}

		@Override
		public int getAnimalid() {
			_xdb_verify_unsafe_();
			return animalid;
		}

		/**
		 * Hands out the map through Consts.constMap instead of the logging wrapper the bean's own
		 * getter uses.
		 */
		@Override
		public Map<Integer, Integer> getCharacter() {
			_xdb_verify_unsafe_();
			return Consts.constMap(character);
		}

		/**
		 * Independent copy of the outer bean's map, the same as the bean's own AsData getter.
		 */
		@Override
		public Map<Integer, Integer> getCharacterAsData() {
			_xdb_verify_unsafe_();
			FactionAnimalInfo _o_ = FactionAnimalInfo.this;
			Map<Integer, Integer> character = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
				character.put(_e_.getKey(), _e_.getValue());
			return character;
		}

		@Override
		public int getSize() {
			_xdb_verify_unsafe_();
			return size;
		}

		@Override
		public Map<Integer, Integer> getAddweight() {
			_xdb_verify_unsafe_();
			return Consts.constMap(addweight);
		}

		@Override
		public Map<Integer, Integer> getAddweightAsData() {
			_xdb_verify_unsafe_();
			FactionAnimalInfo _o_ = FactionAnimalInfo.this;
			Map<Integer, Integer> addweight = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
				addweight.put(_e_.getKey(), _e_.getValue());
			return addweight;
		}

		@Override
		public int getFeedvalue() {
			_xdb_verify_unsafe_();
			return feedvalue;
		}

		@Override
		public int getFeedscore() {
			_xdb_verify_unsafe_();
			return feedscore;
		}

		@Override
		public int getEvolvetimes() {
			_xdb_verify_unsafe_();
			return evolvetimes;
		}

		@Override
		public long getLastevolvetime() {
			_xdb_verify_unsafe_();
			return lastevolvetime;
		}

		@Override
		public int getIsexsit() {
			_xdb_verify_unsafe_();
			return isexsit;
		}

		/**
		 * Every setter in this view throws, after the same verify call the getters make.
		 */
		@Override
		public void setAnimalid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSize(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFeedvalue(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFeedscore(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEvolvetimes(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastevolvetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsexsit(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * This view is already the constant form, so it returns itself rather than wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionAnimalInfo.this.isData();
		}

		/**
		 * Writing is delegated to the bean, so the bytes match the bean's own marshal.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionAnimalInfo.this.marshal(_os_);
		}

		/**
		 * Reading into a read-only view is refused.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the outer bean.
		 */
		public Bean xdbParent() {
			return FactionAnimalInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionAnimalInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionAnimalInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionAnimalInfo.this.xdbObjId();
		}

		/**
		 * Equality, hash and text all delegate, so a Const and its bean compare equal both ways.
		 */
		@Override
		public boolean equals(Object obj) {
			return FactionAnimalInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionAnimalInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionAnimalInfo.this.toString();
		}
	}

	/**
	 * Detached copy with plain fields. Its setters assign without logging, and its map getters
	 * return the live maps themselves.
	 */
	public static class Data implements xbean.FactionAnimalInfo {
		protected int animalid;
		protected HashMap<Integer , Integer> character;
		protected int size;
		protected HashMap<Integer , Integer> addweight;
		protected int feedvalue;
		protected int feedscore;
		protected int evolvetimes;
		protected long lastevolvetime;
		protected int isexsit;

		/**
		 * Both reset methods throw here; PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			character = new HashMap<>();
			addweight = new HashMap<>();
		}

		/**
		 * Same dispatch as the bean's copying constructor: a null or unknown source throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.FactionAnimalInfo _o1_) {
			if (_o1_ instanceof FactionAnimalInfo) assign((FactionAnimalInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies entries into new HashMaps, so this Data shares no map with the source bean.
		 */
		private void assign(FactionAnimalInfo _o_) {
			animalid = _o_.animalid;
			character = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
				character.put(_e_.getKey(), _e_.getValue());
			size = _o_.size;
			addweight = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
				addweight.put(_e_.getKey(), _e_.getValue());
			feedvalue = _o_.feedvalue;
			feedscore = _o_.feedscore;
			evolvetimes = _o_.evolvetimes;
			lastevolvetime = _o_.lastevolvetime;
			isexsit = _o_.isexsit;
		}

		private void assign(Data _o_) {
			animalid = _o_.animalid;
			character = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
				character.put(_e_.getKey(), _e_.getValue());
			size = _o_.size;
			addweight = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
				addweight.put(_e_.getKey(), _e_.getValue());
			feedvalue = _o_.feedvalue;
			feedscore = _o_.feedscore;
			evolvetimes = _o_.evolvetimes;
			lastevolvetime = _o_.lastevolvetime;
			isexsit = _o_.isexsit;
		}

		/**
		 * Same tags and layout as the bean's marshal, so a stream written by either form can be
		 * read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)9);
			_os_.marshal((short)8193);
			_os_.marshal(animalid);
			_os_.marshal((short)22530);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(character.size());
for (Map.Entry<Integer, Integer> _e_ : character.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_os_.marshal(_e_.getValue().intValue());
}
_temp_map_.marshal(_os_);
_os_ = _temp_map_;
}
			_os_.marshal((short)8195);
			_os_.marshal(size);
			_os_.marshal((short)22532);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(addweight.size());
for (Map.Entry<Integer, Integer> _e_ : addweight.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_os_.marshal(_e_.getValue().intValue());
}
_temp_map_.marshal(_os_);
_os_ = _temp_map_;
}
			_os_.marshal((short)8197);
			_os_.marshal(feedvalue);
			_os_.marshal((short)8198);
			_os_.marshal(feedscore);
			_os_.marshal((short)8199);
			_os_.marshal(evolvetimes);
			_os_.marshal((short)10248);
			_os_.marshal(lastevolvetime);
			_os_.marshal((short)8201);
			_os_.marshal(isexsit);
			return _os_;
		}

		/**
		 * Same decoding as the bean's unmarshal, including the presizing and the shadowing of size
		 * inside the map blocks.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					animalid = _os_.unmarshal_int();
					break;
				}
				case 22530: {
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12)
	character = new HashMap<>(size * 2);
for (; size > 0; --size) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
int _v_ = 0;
_v_ = _os_.unmarshal_int();
character.put(_k_, _v_);
}
_os_ = _temp_map_;
}
					break;
				}
				case 8195: {
					size = _os_.unmarshal_int();
					break;
				}
				case 22532: {
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12)
	addweight = new HashMap<>(size * 2);
for (; size > 0; --size) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
int _v_ = 0;
_v_ = _os_.unmarshal_int();
addweight.put(_k_, _v_);
}
_os_ = _temp_map_;
}
					break;
				}
				case 8197: {
					feedvalue = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					feedscore = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					evolvetimes = _os_.unmarshal_int();
					break;
				}
				case 10248: {
					lastevolvetime = _os_.unmarshal_long();
					break;
				}
				case 8201: {
					isexsit = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Makes a new Data; PoolData overrides this to draw from its pool instead.
		 */
		@Override
		public xbean.FactionAnimalInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionAnimalInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionAnimalInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent and no variable name from these values.
		 */
		@Override
		public xbean.FactionAnimalInfo toBean() {
			return new FactionAnimalInfo(this, null, null);
		}

		/**
		 * Already in Data form, so it returns this object rather than copying.
		 */
		@Override
		public xbean.FactionAnimalInfo toDataIf() {
			return this;
		}

		public xbean.FactionAnimalInfo toBeanIf() {
			return new FactionAnimalInfo(this, null, null);
		}

		/**
		 * A Data has no owning bean, so every xdb query and toConst throw.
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

		/**
		 * Unlike the bean, this form reports itself as Data and not Const.
		 */
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getAnimalid() {
			return animalid;
		}

		/**
		 * Returns the live map: changes through it alter this Data directly and are not logged.
		 */
		@Override
		public Map<Integer, Integer> getCharacter() {
			return character;
		}

		/**
		 * Returns a separate copy, unlike getCharacter.
		 */
		@Override
		public Map<Integer, Integer> getCharacterAsData() {
			Data _o_ = this;
			Map<Integer, Integer> character = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
				character.put(_e_.getKey(), _e_.getValue());
			return character;
		}

		@Override
		public int getSize() {
			return size;
		}

		@Override
		public Map<Integer, Integer> getAddweight() {
			return addweight;
		}

		@Override
		public Map<Integer, Integer> getAddweightAsData() {
			Data _o_ = this;
			Map<Integer, Integer> addweight = new HashMap<>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
				addweight.put(_e_.getKey(), _e_.getValue());
			return addweight;
		}

		@Override
		public int getFeedvalue() {
			return feedvalue;
		}

		@Override
		public int getFeedscore() {
			return feedscore;
		}

		@Override
		public int getEvolvetimes() {
			return evolvetimes;
		}

		@Override
		public long getLastevolvetime() {
			return lastevolvetime;
		}

		@Override
		public int getIsexsit() {
			return isexsit;
		}

		/**
		 * Plain assignments with no logging or rollback.
		 */
		@Override
		public void setAnimalid(int _v_) {
			animalid = _v_;
		}

		@Override
		public void setSize(int _v_) {
			size = _v_;
		}

		@Override
		public void setFeedvalue(int _v_) {
			feedvalue = _v_;
		}

		@Override
		public void setFeedscore(int _v_) {
			feedscore = _v_;
		}

		@Override
		public void setEvolvetimes(int _v_) {
			evolvetimes = _v_;
		}

		@Override
		public void setLastevolvetime(long _v_) {
			lastevolvetime = _v_;
		}

		@Override
		public void setIsexsit(int _v_) {
			isexsit = _v_;
		}

		/**
		 * Equal only to another Data or PoolData with the same values; a bean holding identical
		 * values compares unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (animalid != _o_.animalid) return false;
				if (!character.equals(_o_.character)) return false;
				if (size != _o_.size) return false;
				if (!addweight.equals(_o_.addweight)) return false;
				if (feedvalue != _o_.feedvalue) return false;
				if (feedscore != _o_.feedscore) return false;
				if (evolvetimes != _o_.evolvetimes) return false;
				if (lastevolvetime != _o_.lastevolvetime) return false;
				if (isexsit != _o_.isexsit) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same formula as the bean's hashCode, so a Data and a bean with equal values give the
		 * same hash even though equals between them is false.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += animalid;
			_h_ += character.hashCode();
			_h_ += size;
			_h_ += addweight.hashCode();
			_h_ += feedvalue;
			_h_ += feedscore;
			_h_ += evolvetimes;
			_h_ += lastevolvetime;
			_h_ += isexsit;
			return _h_;
		}

		/**
		 * Same format as the bean's toString.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(animalid);
			_sb_.append(",");
			_sb_.append(character);
			_sb_.append(",");
			_sb_.append(size);
			_sb_.append(",");
			_sb_.append(addweight);
			_sb_.append(",");
			_sb_.append(feedvalue);
			_sb_.append(",");
			_sb_.append(feedscore);
			_sb_.append(",");
			_sb_.append(evolvetimes);
			_sb_.append(",");
			_sb_.append(lastevolvetime);
			_sb_.append(",");
			_sb_.append(isexsit);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data objects that are reused through a shared pool rather than allocated for each
	 * conversion.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean builds an empty PoolData, which newData relies on when it casts the result of
		 * dataPool.get().
		 */
		public static BeanPool<xbean.FactionAnimalInfo> dataPool = new BeanPool<xbean.FactionAnimalInfo>() {
			@Override
			protected xbean.FactionAnimalInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets a pooled object, fills it from a bean, Data or Const, and registers it with
		 * Procedure.paddData when a transaction is current. A null source throws
		 * NullPointerException, and any other type throws UnsupportedOperationException.
		 */
		static public PoolData newData(xbean.FactionAnimalInfo bean) {
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FactionAnimalInfo) data.assign((FactionAnimalInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registration happens only inside a transaction; outside one the caller just gets the
			// filled object.
			if (xdb.Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to dataPool instead of throwing as Data does.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the reused maps so stale entries from an earlier use do not remain.
		 */
		@Override
		public void _reset_unsafe_() {
			character.clear();
			addweight.clear();
		}

		/**
		 * Unlike Data's assign, this clears and refills the maps it already holds, keeping the
		 * pooled map objects. The clear also drops entries left from a previous use.
		 */
		private void assign(FactionAnimalInfo _o_) {
			animalid = _o_.animalid;
			character.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
				character.put(_e_.getKey(), _e_.getValue());
			size = _o_.size;
			addweight.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
				addweight.put(_e_.getKey(), _e_.getValue());
			feedvalue = _o_.feedvalue;
			feedscore = _o_.feedscore;
			evolvetimes = _o_.evolvetimes;
			lastevolvetime = _o_.lastevolvetime;
			isexsit = _o_.isexsit;
		}

		/**
		 * Same refill from a Data or PoolData source.
		 */
		private void assign(Data _o_) {
			animalid = _o_.animalid;
			character.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.character.entrySet())
				character.put(_e_.getKey(), _e_.getValue());
			size = _o_.size;
			addweight.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.addweight.entrySet())
				addweight.put(_e_.getKey(), _e_.getValue());
			feedvalue = _o_.feedvalue;
			feedscore = _o_.feedscore;
			evolvetimes = _o_.evolvetimes;
			lastevolvetime = _o_.lastevolvetime;
			isexsit = _o_.isexsit;
		}

		/**
		 * A copy of a pooled object is another pooled object, filled through newData.
		 */
		@Override
		public xbean.FactionAnimalInfo copy() {
			return newData(this);
		}

	}

}
