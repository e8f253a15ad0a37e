/*
 * Holds two integer-to-integer group maps, a long refresh time, a linked list of rank entries and
 * an integer-keyed map of NPC group entries, in several forms that share one interface. The outer
 * XBean is the transactional form: its getters hand collections out through Logs, setRefreshtime
 * records a rollback log, and child elements are built with this bean as their parent. Const is a
 * read-only view over one bean, Data is a detached copy with plain fields, and PoolData is a Data
 * taken from and returned to a BeanPool. Every form writes and reads the same tagged binary layout
 * through OctetsStream, so a bean can be saved and read back as a Data, or the reverse.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Transactional form of the record: callers go through the getters, while the nested Const, Data
 * and PoolData classes read these protected fields directly.
 */
public final class StarMonsterInfo extends XBean implements xbean.StarMonsterInfo {
	/**
	 * Nothing to do for a bean; PoolData overrides this to hand itself back to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
		
	}
	
	/**
	 * Empties the four collections in place; refreshtime keeps its current value.
	 */
	@Override
	public void _reset_unsafe_() {
		currentgroups.clear();
		nextgroups.clear();
		ranklist.clear();
		monsters.clear();
	}
	/**
	 * Group map keys and values are written as plain ints in marshal, so neither group map may
	 * hold a null key or value or intValue() throws.
	 */
	protected HashMap<Integer, Integer> currentgroups; 
	protected HashMap<Integer, Integer> nextgroups; 
	protected long refreshtime; 
	/**
	 * Elements are owned by this bean: assign and unmarshal create each one with this as parent
	 * and "ranklist" as the variable name.
	 */
	protected LinkedList<xbean.StarMonsterRankInfo> ranklist; 
	/**
	 * Values are child beans created with this as parent and "monsters" as the variable name; keys
	 * are written as plain ints.
	 */
	protected HashMap<Integer, xbean.StarMonsterNpcGroup> monsters; 
	
	/**
	 * The int argument is not read; this constructor only passes parent and variable name to super
	 * and starts every collection empty with refreshtime at 0.
	 */
	StarMonsterInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		currentgroups = new HashMap<Integer, Integer>();
		nextgroups = new HashMap<Integer, Integer>();
		ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
		monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
	}
	
	/**
	 * Root bean with no parent and no variable name.
	 */
	public StarMonsterInfo() {
		this(0, null, null);
	}
	
	/**
	 * Copy constructor; the copy is a root bean because parent and variable name are null.
	 */
	public StarMonsterInfo(StarMonsterInfo _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Chooses an assign overload by runtime type; a Const is unwrapped with nThis() so its outer
	 * bean's fields are copied, and any other implementation of the interface throws.
	 */
	StarMonsterInfo(xbean.StarMonsterInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof StarMonsterInfo) assign((StarMonsterInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Deep copy from another bean: group maps are copied entry by entry, while each rank and NPC
	 * group element is wrapped in a new child bean whose parent is this, so the two beans share no
	 * mutable element.
	 */
	private void assign(StarMonsterInfo _o_) {
		_o_._xdb_verify_unsafe_();
		currentgroups = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
			currentgroups.put(_e_.getKey(), _e_.getValue());
		nextgroups = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
			nextgroups.put(_e_.getKey(), _e_.getValue());
		refreshtime = _o_.refreshtime;
		ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
		for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
			ranklist.add(new StarMonsterRankInfo(_v_, this, "ranklist"));
		monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
		for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new StarMonsterNpcGroup(_e_.getValue(), this, "monsters"));
	}
	
	/**
	 * Same deep copy as the bean overload but from a Data, with no verify call on the source;
	 * elements still become child beans of this.
	 */
	private void assign(Data _o_) {
		currentgroups = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
			currentgroups.put(_e_.getKey(), _e_.getValue());
		nextgroups = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
			nextgroups.put(_e_.getKey(), _e_.getValue());
		refreshtime = _o_.refreshtime;
		ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
		for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
			ranklist.add(new StarMonsterRankInfo(_v_, this, "ranklist"));
		monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
		for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new StarMonsterNpcGroup(_e_.getValue(), this, "monsters"));
	}
	
	/**
	 * Writes a field count, then each field as a short tag followed by its value; maps and lists
	 * go into a nested stream first. For currentgroups {3=7} the output holds the tag, then one
	 * block containing count 1, int 3, int 7.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count; unmarshal reads it as the number of tag-and-value pairs to follow, so it
		// must equal the number of fields written below.
		_os_.marshal((short)5);
		_os_.marshal((short)22529);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(currentgroups.size());
			for (Map.Entry<Integer, Integer> _e_ : currentgroups.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			// Appends the inner stream as a single block and points _os_ back at the outer stream;
			// unmarshal pairs this with unmarshal_Octets and OctetsStream.wrap.
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		_os_.marshal((short)22530);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(nextgroups.size());
			for (Map.Entry<Integer, Integer> _e_ : nextgroups.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		// refreshtime is written inline as a long, not inside a block.
		_os_.marshal((short)10243);
		_os_.marshal(refreshtime);
		_os_.marshal((short)20484);
		{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(ranklist.size());
			for (xbean.StarMonsterRankInfo _v_ : ranklist)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22533);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(monsters.size());
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : monsters.entrySet()) {
				// Each entry is an int key followed directly by the child's own marshal output.
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		return _os_;
	}
	
	/**
	 * Reads as many tag-and-value pairs as the leading count says, in any order, dispatching on
	 * each tag; unknown tags go to XBean.skipUnknownField. Fields whose tag is absent keep their
	 * current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 10243: {
				refreshtime = _os_.unmarshal_long();
				break; 
			}
			case 20484: {
				{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						// Each element is created as a child bean of this and appended to whatever
						// ranklist already holds; the list is not cleared first.
						xbean.StarMonsterRankInfo _v_ = new StarMonsterRankInfo(0, this, "ranklist");
						_v_.unmarshal(_os_);
						ranklist.add(_v_);
					}
				_os_ = _temp_col_;
				}
				break; 
			}
			case 22529: {
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries the map is replaced by a new HashMap sized at twice the
				// count, e.g. 20 entries give capacity 40, so all 20 fit without a resize; smaller
				// counts add into the existing map.
				if (size >= 12) currentgroups = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						currentgroups.put(_k_, _v_);
					}
				_os_ = _temp_map_;
				}
				break; 
			}
			case 22530: {
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) nextgroups = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						nextgroups.put(_k_, _v_);
					}
				_os_ = _temp_map_;
				}
				break; 
			}
			case 22533: {
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Same sizing rule as the group maps; each value is a new child bean of this that
				// reads its own fields from the block.
				if (size >= 12) monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>(size * 2);
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.StarMonsterNpcGroup _v_ = new StarMonsterNpcGroup(0, this, "monsters");
						_v_.unmarshal(_os_);
						monsters.put(_k_, _v_);
					}
				_os_ = _temp_map_;
				}
				break; 
			}
			// Tags not listed above are passed with the stream to XBean.skipUnknownField.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
	/**
	 * Returns a new root bean built by the copy constructor, deep-copying every element.
	 */
	@Override
	public xbean.StarMonsterInfo copy() {
		_xdb_verify_unsafe_();
		return new StarMonsterInfo(this);
	}
	
	/**
	 * Fills a pooled Data from this bean via PoolData.newData.
	 */
	@Override
	public xbean.StarMonsterInfo toPoolData() {
		return PoolData.newData(this);
	}
	
	/**
	 * Detached Data copy; elements become StarMonsterRankInfo.Data and StarMonsterNpcGroup.Data
	 * objects.
	 */
	@Override
	public xbean.StarMonsterInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.StarMonsterInfo toBean() {
		_xdb_verify_unsafe_();
		return new StarMonsterInfo(this);
	}
	
	/**
	 * A bean is never a Data, so this always builds a new one.
	 */
	@Override
	public xbean.StarMonsterInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * Already a bean, so it returns itself.
	 */
	@Override
	public xbean.StarMonsterInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call creates a new read-only Const view over this same bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	/**
	 * Hands out the live map through Logs.logMap under a LogKey naming this bean and field;
	 * getCurrentgroupsAsData gives a detached copy instead.
	 */
	@Override
	public Map<Integer, Integer> getCurrentgroups() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "currentgroups"), currentgroups);
	}
	
	/**
	 * Builds an independent HashMap from the entries; changes to it do not reach the bean.
	 */
	@Override
	public Map<Integer, Integer> getCurrentgroupsAsData() {
		_xdb_verify_unsafe_();
		StarMonsterInfo _o_ = this;
		Map<Integer, Integer> currentgroups = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
			currentgroups.put(_e_.getKey(), _e_.getValue());
		return currentgroups;
	}
	
	@Override
	public Map<Integer, Integer> getNextgroups() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "nextgroups"), nextgroups);
	}
	
	@Override
	public Map<Integer, Integer> getNextgroupsAsData() {
		_xdb_verify_unsafe_();
		StarMonsterInfo _o_ = this;
		Map<Integer, Integer> nextgroups = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
			nextgroups.put(_e_.getKey(), _e_.getValue());
		return nextgroups;
	}
	
	@Override
	public long getRefreshtime() {
		_xdb_verify_unsafe_();
		return refreshtime;
	}
	
	@Override
	public List<xbean.StarMonsterRankInfo> getRanklist() {
		_xdb_verify_unsafe_();
		// Live list passed through Logs.logList under the field's LogKey.
		return Logs.logList(new LogKey(this, "ranklist"), ranklist);
	}
	
	/**
	 * Copies the list, converting each element to a StarMonsterRankInfo.Data, so neither list nor
	 * elements are shared with the bean.
	 */
	@Override
	public List<xbean.StarMonsterRankInfo> getRanklistAsData() {
		_xdb_verify_unsafe_();
		StarMonsterInfo _o_ = this;
		List<xbean.StarMonsterRankInfo> ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
		for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
			ranklist.add(new StarMonsterRankInfo.Data(_v_));
		return ranklist;
	}
	
	@Override
	public Map<Integer, xbean.StarMonsterNpcGroup> getMonsters() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "monsters"), monsters);
	}
	
	/**
	 * Copies the map, converting each value to a StarMonsterNpcGroup.Data; keys are the same
	 * Integer objects.
	 */
	@Override
	public Map<Integer, xbean.StarMonsterNpcGroup> getMonstersAsData() {
		_xdb_verify_unsafe_();
		StarMonsterInfo _o_ = this;
		Map<Integer, xbean.StarMonsterNpcGroup> monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
		for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new StarMonsterNpcGroup.Data(_e_.getValue()));
		return monsters;
	}
	
	/**
	 * The log is requested before the field changes: its create() builds a LogLong from the
	 * current refreshtime, and rollback writes _xdb_saved back into the field.
	 */
	@Override
	public void setRefreshtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "refreshtime") {
			@Override
			protected Log create() {
				return new LogLong(this, refreshtime) {
					@Override
					public void rollback() { refreshtime = _xdb_saved; }
				};
			}
		});
		refreshtime = _v_;
	}
	
	/**
	 * Accepts another bean or a Const (compared through its outer bean) and compares all five
	 * fields; any other type, Data included, is unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		StarMonsterInfo _o_ = null;
		if (_o1_ instanceof StarMonsterInfo) _o_ = (StarMonsterInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!currentgroups.equals(_o_.currentgroups)) return false;
		if (!nextgroups.equals(_o_.nextgroups)) return false;
		if (refreshtime != _o_.refreshtime) return false;
		if (!ranklist.equals(_o_.ranklist)) return false;
		if (!monsters.equals(_o_.monsters)) return false;
		return true;
	}
	
	/**
	 * Sum of the field hashes, with refreshtime truncated to its low 32 bits: a refreshtime of
	 * 4294967297 adds 1.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += currentgroups.hashCode();
		_h_ += nextgroups.hashCode();
		_h_ += (int)refreshtime;
		_h_ += ranklist.hashCode();
		_h_ += monsters.hashCode();
		return _h_;
	}
	
	/**
	 * Produces "(currentgroups,nextgroups,refreshtime,ranklist,monsters)" from each field's own
	 * toString, e.g. "({1=2},{},0,[],{})".
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(currentgroups);
		_sb_.append(",");
		_sb_.append(nextgroups);
		_sb_.append(",");
		_sb_.append(refreshtime);
		_sb_.append(",");
		_sb_.append(ranklist);
		_sb_.append(",");
		_sb_.append(monsters);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * The three maps get ListenableMap entries, while refreshtime and ranklist both get
	 * ListenableChanged, each under its field name.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("currentgroups"));
		lb.add(new ListenableMap().setVarName("nextgroups"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		lb.add(new ListenableChanged().setVarName("ranklist"));
		lb.add(new ListenableMap().setVarName("monsters"));
		return lb;
	}
	
	/**
	 * Read-only view: getters return Consts wrappers or copies of the outer bean's fields,
	 * mutators throw UnsupportedOperationException, and conversions and identity calls go to the
	 * outer bean.
	 */
	private class Const implements xbean.StarMonsterInfo {
		/**
		 * Lets the outer class and Data reach the bean behind this view when copying or comparing.
		 */
		StarMonsterInfo nThis() {
			return StarMonsterInfo.this;
		}
		
		/**
		 * Resetting is refused through a read-only view.
		 */
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.StarMonsterInfo copy() {
			return StarMonsterInfo.this.copy();
		}
		
		@Override
		public xbean.StarMonsterInfo toPoolData() {
			return StarMonsterInfo.this.toPoolData();
		}
		
		@Override
		public xbean.StarMonsterInfo toData() {
			return StarMonsterInfo.this.toData();
		}
		
		@Override
		public xbean.StarMonsterInfo toBean() {
			return StarMonsterInfo.this.toBean();
		}
		
		@Override
		public xbean.StarMonsterInfo toDataIf() {
			return StarMonsterInfo.this.toDataIf();
		}
		
		@Override
		public xbean.StarMonsterInfo toBeanIf() {
			return StarMonsterInfo.this.toBeanIf();
		}
		
		/**
		 * Wraps the outer bean's map with Consts.constMap rather than the logging wrapper the
		 * bean's own getter uses.
		 */
		@Override
		public Map<Integer, Integer> getCurrentgroups() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(currentgroups);
		}
		
		@Override
		public Map<Integer, Integer> getCurrentgroupsAsData() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			StarMonsterInfo _o_ = StarMonsterInfo.this;
			Map<Integer, Integer> currentgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
				currentgroups.put(_e_.getKey(), _e_.getValue());
			return currentgroups;
		}
		
		@Override
		public Map<Integer, Integer> getNextgroups() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(nextgroups);
		}
		
		@Override
		public Map<Integer, Integer> getNextgroupsAsData() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			StarMonsterInfo _o_ = StarMonsterInfo.this;
			Map<Integer, Integer> nextgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
				nextgroups.put(_e_.getKey(), _e_.getValue());
			return nextgroups;
		}
		
		@Override
		public long getRefreshtime() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			return refreshtime;
		}
		
		@Override
		public List<xbean.StarMonsterRankInfo> getRanklist() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			// Wraps the outer bean's list with Consts.constList.
			return Consts.constList(ranklist);
		}
		
		@Override
		public List<xbean.StarMonsterRankInfo> getRanklistAsData() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			StarMonsterInfo _o_ = StarMonsterInfo.this;
			List<xbean.StarMonsterRankInfo> ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
			for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
				ranklist.add(new StarMonsterRankInfo.Data(_v_));
			return ranklist;
		}
		
		@Override
		public Map<Integer, xbean.StarMonsterNpcGroup> getMonsters() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(monsters);
		}
		
		@Override
		public Map<Integer, xbean.StarMonsterNpcGroup> getMonstersAsData() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			StarMonsterInfo _o_ = StarMonsterInfo.this;
			Map<Integer, xbean.StarMonsterNpcGroup> monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new StarMonsterNpcGroup.Data(_e_.getValue()));
			return monsters;
		}
		
		/**
		 * Verifies through the outer bean, then always refuses the write.
		 */
		@Override
		public void setRefreshtime(long _v_) {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Already a Const, so it returns itself instead of making a new view.
		 */
		@Override
		public Bean toConst() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			return this;
		}
		
		@Override
		public boolean isConst() {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return StarMonsterInfo.this.isData();
		}
		
		/**
		 * Marshalling only reads fields, so it is passed to the outer bean; unmarshal below is
		 * refused.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return StarMonsterInfo.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			StarMonsterInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean xdbParent() {
			return StarMonsterInfo.this.xdbParent();
		}
		
		@Override
		public boolean xdbManaged() {
			return StarMonsterInfo.this.xdbManaged();
		}
		
		@Override
		public String xdbVarname() {
			return StarMonsterInfo.this.xdbVarname();
		}
		
		@Override
		public Long xdbObjId() {
			return StarMonsterInfo.this.xdbObjId();
		}
		
		/**
		 * Delegates, so a Const equals a bean with the same content, and a bean's equals accepts a
		 * Const in turn.
		 */
		@Override
		public boolean equals(Object obj) {
			return StarMonsterInfo.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return StarMonsterInfo.this.hashCode();
		}
		
		@Override
		public String toString() {
			return StarMonsterInfo.this.toString();
		}
	}
	
	/**
	 * Detached copy with plain fields: getters return the fields themselves with no logging,
	 * setRefreshtime assigns directly, and the parent and object-id methods throw because a Data
	 * belongs to no bean tree.
	 */
	public static class Data implements xbean.StarMonsterInfo {
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		protected HashMap<Integer, Integer> currentgroups; 
		protected HashMap<Integer, Integer> nextgroups; 
		protected long refreshtime; 
		protected LinkedList<xbean.StarMonsterRankInfo> ranklist; 
		protected HashMap<Integer, xbean.StarMonsterNpcGroup> monsters; 
		
		/**
		 * Empty collections and refreshtime 0, ready for unmarshal or direct filling.
		 */
		public Data() {
			currentgroups = new HashMap<Integer, Integer>();
			nextgroups = new HashMap<Integer, Integer>();
			ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
			monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
		}
		
		/**
		 * Same type dispatch as the bean's copying constructor, with a Const unwrapped to its
		 * outer bean.
		 */
		Data(xbean.StarMonsterInfo _o1_) {
			if (_o1_ instanceof StarMonsterInfo) assign((StarMonsterInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Deep copy from a bean, turning each element into its Data form rather than a child bean.
		 */
		private void assign(StarMonsterInfo _o_) {
			currentgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
				currentgroups.put(_e_.getKey(), _e_.getValue());
			nextgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
				nextgroups.put(_e_.getKey(), _e_.getValue());
			refreshtime = _o_.refreshtime;
			ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
			for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
				ranklist.add(new StarMonsterRankInfo.Data(_v_));
			monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new StarMonsterNpcGroup.Data(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			currentgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
				currentgroups.put(_e_.getKey(), _e_.getValue());
			nextgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
				nextgroups.put(_e_.getKey(), _e_.getValue());
			refreshtime = _o_.refreshtime;
			ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
			for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
				ranklist.add(new StarMonsterRankInfo.Data(_v_));
			monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new StarMonsterNpcGroup.Data(_e_.getValue()));
		}
		
		/**
		 * Same layout as the bean's marshal, so either form can read what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)22529);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(currentgroups.size());
				for (Map.Entry<Integer, Integer> _e_ : currentgroups.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			_os_.marshal((short)22530);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(nextgroups.size());
				for (Map.Entry<Integer, Integer> _e_ : nextgroups.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			_os_.marshal((short)10243);
			_os_.marshal(refreshtime);
			_os_.marshal((short)20484);
			{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(ranklist.size());
				for (xbean.StarMonsterRankInfo _v_ : ranklist)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22533);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(monsters.size());
				for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : monsters.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			return _os_;
		}
		
		/**
		 * Same tag dispatch and sizing rule as the bean's unmarshal; lists and maps are added to,
		 * not cleared.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 10243: {
					refreshtime = _os_.unmarshal_long();
					break; 
				}
				case 20484: {
					{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; size--) {
							// Elements come from Pod factory methods instead of child-bean
							// constructors, since a Data has no bean to act as parent.
							xbean.StarMonsterRankInfo _v_ = Pod.newStarMonsterRankInfoData();
							_v_.unmarshal(_os_);
							ranklist.add(_v_);
						}
					_os_ = _temp_col_;
					}
					break; 
				}
				case 22529: {
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) currentgroups = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							currentgroups.put(_k_, _v_);
						}
					_os_ = _temp_map_;
					}
					break; 
				}
				case 22530: {
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) nextgroups = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							nextgroups.put(_k_, _v_);
						}
					_os_ = _temp_map_;
					}
					break; 
				}
				case 22533: {
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>(size * 2);
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.StarMonsterNpcGroup _v_ = Pod.newStarMonsterNpcGroupData();
							_v_.unmarshal(_os_);
							monsters.put(_k_, _v_);
						}
					_os_ = _temp_map_;
					}
					break; 
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		
		/**
		 * Deep copy through the Data copy constructor.
		 */
		@Override
		public xbean.StarMonsterInfo copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.StarMonsterInfo toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.StarMonsterInfo toData() {
			return new Data(this);
		}
		
		/**
		 * Builds a new root bean from this data by deep copy.
		 */
		@Override
		public xbean.StarMonsterInfo toBean() {
			return new StarMonsterInfo(this, null, null);
		}
		
		/**
		 * Already a Data, so it returns itself.
		 */
		@Override
		public xbean.StarMonsterInfo toDataIf() {
			return this;
		}
		
		@Override
		public xbean.StarMonsterInfo toBeanIf() {
			return new StarMonsterInfo(this, null, null);
		}
		
		/**
		 * A Data belongs to no bean tree, so it has no parent to report.
		 */
		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public boolean isConst() {
			return false;
		}
		
		@Override
		public boolean isData() {
			return true;
		}
		
		/**
		 * Returns the field itself; changes made through it go straight into this Data.
		 */
		@Override
		public Map<Integer, Integer> getCurrentgroups() {
			return currentgroups;
		}
		
		@Override
		public Map<Integer, Integer> getCurrentgroupsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> currentgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
				currentgroups.put(_e_.getKey(), _e_.getValue());
			return currentgroups;
		}
		
		@Override
		public Map<Integer, Integer> getNextgroups() {
			return nextgroups;
		}
		
		@Override
		public Map<Integer, Integer> getNextgroupsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> nextgroups = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
				nextgroups.put(_e_.getKey(), _e_.getValue());
			return nextgroups;
		}
		
		@Override
		public long getRefreshtime() {
			return refreshtime;
		}
		
		@Override
		public List<xbean.StarMonsterRankInfo> getRanklist() {
			return ranklist;
		}
		
		@Override
		public List<xbean.StarMonsterRankInfo> getRanklistAsData() {
			Data _o_ = this;
			List<xbean.StarMonsterRankInfo> ranklist = new LinkedList<xbean.StarMonsterRankInfo>();
			for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
				ranklist.add(new StarMonsterRankInfo.Data(_v_));
			return ranklist;
		}
		
		@Override
		public Map<Integer, xbean.StarMonsterNpcGroup> getMonsters() {
			return monsters;
		}
		
		@Override
		public Map<Integer, xbean.StarMonsterNpcGroup> getMonstersAsData() {
			Data _o_ = this;
			Map<Integer, xbean.StarMonsterNpcGroup> monsters = new HashMap<Integer, xbean.StarMonsterNpcGroup>();
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new StarMonsterNpcGroup.Data(_e_.getValue()));
			return monsters;
		}
		
		/**
		 * Plain assignment; no log is recorded.
		 */
		@Override
		public void setRefreshtime(long _v_) {
			refreshtime = _v_;
		}
		
		/**
		 * Only another Data can be equal, so a bean or Const with the same content compares
		 * unequal here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!currentgroups.equals(_o_.currentgroups)) return false;
			if (!nextgroups.equals(_o_.nextgroups)) return false;
			if (refreshtime != _o_.refreshtime) return false;
			if (!ranklist.equals(_o_.ranklist)) return false;
			if (!monsters.equals(_o_.monsters)) return false;
			return true;
		}
		
		/**
		 * Same formula as the bean's hashCode, so a bean and a Data with equal fields produce the
		 * same hash.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += currentgroups.hashCode();
			_h_ += nextgroups.hashCode();
			_h_ += (int)refreshtime;
			_h_ += ranklist.hashCode();
			_h_ += monsters.hashCode();
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(currentgroups);
			_sb_.append(",");
			_sb_.append(nextgroups);
			_sb_.append(",");
			_sb_.append(refreshtime);
			_sb_.append(",");
			_sb_.append(ranklist);
			_sb_.append(",");
			_sb_.append(monsters);
			_sb_.append(")");
			return _sb_.toString();
		}
		
	}
	/**
	 * Data whose instances come from and go back to dataPool; its collections are reused across
	 * uses by clearing them.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool creates a fresh PoolData whenever it has none to hand out.
		 */
		public static BeanPool<xbean.StarMonsterInfo> dataPool = new BeanPool<xbean.StarMonsterInfo>() {
			@Override
			protected xbean.StarMonsterInfo newBean() {
				return new PoolData();
			}
		};
		
		/**
		 * Takes an object from the pool and fills it from a bean, Data or Const; a null bean
		 * raises NullPointerException and any other implementation raises
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.StarMonsterInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof StarMonsterInfo) data.assign((StarMonsterInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled object is handed to Procedure.paddData; outside one
			// it is just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		/**
		 * Hands this object back to dataPool through the pool's own _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Empties the four collections in place, keeping the map and list objects for the next
		 * use; refreshtime keeps its value.
		 */
		@Override
		public void _reset_unsafe_() {
			currentgroups.clear();
			nextgroups.clear();
			ranklist.clear();
			monsters.clear();
		}
		
		/**
		 * Clears each reused collection before filling it, so nothing from a previous use remains;
		 * elements are themselves pooled Data from their own PoolData.newData.
		 */
		private void assign(StarMonsterInfo _o_) {
			currentgroups.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
				currentgroups.put(_e_.getKey(), _e_.getValue());
			nextgroups.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
				nextgroups.put(_e_.getKey(), _e_.getValue());
			refreshtime = _o_.refreshtime;
			ranklist.clear();
			for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
				ranklist.add(StarMonsterRankInfo.PoolData.newData(_v_));
			monsters.clear();
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), StarMonsterNpcGroup.PoolData.newData(_e_.getValue()));
		}
		
		/**
		 * Same clear-then-fill copy from a Data source, with pooled elements.
		 */
		private void assign(Data _o_) {
			currentgroups.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.currentgroups.entrySet())
				currentgroups.put(_e_.getKey(), _e_.getValue());
			nextgroups.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.nextgroups.entrySet())
				nextgroups.put(_e_.getKey(), _e_.getValue());
			refreshtime = _o_.refreshtime;
			ranklist.clear();
			for (xbean.StarMonsterRankInfo _v_ : _o_.ranklist)
				ranklist.add(StarMonsterRankInfo.PoolData.newData(_v_));
			monsters.clear();
			for (Map.Entry<Integer, xbean.StarMonsterNpcGroup> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), StarMonsterNpcGroup.PoolData.newData(_e_.getValue()));
		}
		
		/**
		 * Copies into another pooled object rather than a plain Data.
		 */
		@Override
		public xbean.StarMonsterInfo copy() {
			return newData(this);
		}
	}
}
