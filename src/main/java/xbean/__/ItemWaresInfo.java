/*
 * Holds one ItemWaresInfo record in three forms that share the xbean.ItemWaresInfo interface. The
 * transactional bean has setters that log old values for rollback and collection getters that
 * return wrappers. An inner Const view reads through to a bean and rejects every setter. A
 * detached Data copy, with a pooled PoolData subclass, has no logging and no parent. The
 * conversion methods (copy, toData, toBean, toPoolData and the If variants) move values between
 * these forms, deep-copying the nested Item, the list and the AttentInfo map. Bean and Data
 * marshal and unmarshal with the same tagged layout, and equals, hashCode and toString combine all
 * eleven fields in declaration order.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class ItemWaresInfo extends XBean implements xbean.ItemWaresInfo {
	protected long roleid; 
	/**
	 * Nested bean whose parent is this bean, under the name "iteminfo"; every assign replaces it
	 * with a new instance.
	 */
	protected xbean.Item iteminfo; 
	protected int sellyuanbao; 
	/**
	 * Ordered list of longs; it keeps duplicates and insertion order, and marshal writes it in
	 * that order.
	 */
	protected LinkedList<Long> yushoubuyer; 
	protected long entershoptime; 
	protected long yushoubuytime; 
	protected long chushoubuyer; 
	protected boolean isdangerprice; 
	/**
	 * Map from long keys to AttentInfo values; in the bean form each value is parented to this
	 * bean under the name "attentroles".
	 */
	protected HashMap<Long,xbean.AttentInfo> attentroles; 
	protected long preordertime; 
	protected int score; 

	/**
	 * The bean form does nothing here; PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Drops the nested item reference and empties both collections while keeping the same list and
	 * map objects; scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		iteminfo = null;
		yushoubuyer.clear();
		attentroles.clear();
	}

	/**
	 * The int argument only selects this field-initializing constructor over the copying one. _xp_
	 * and _vn_ go to XBean as parent and variable name, the same way this bean passes itself and
	 * "iteminfo" to its child.
	 */
	ItemWaresInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		roleid = 0;
		iteminfo = new Item(0, this, "iteminfo");
		sellyuanbao = 0;
		yushoubuyer = new LinkedList<Long>();
		entershoptime = 0;
		yushoubuytime = 0;
		chushoubuyer = 0;
		isdangerprice = false;
		attentroles = new HashMap<Long,xbean.AttentInfo>();
		preordertime = 0;
		score = 0;
	}

	/**
	 * Root bean with a null parent and a null name, every scalar 0 or false, an empty list and
	 * map, and a fresh nested Item.
	 */
	public ItemWaresInfo() {
		this(0, null, null);
	}

	/**
	 * The copy gets a null parent and name, so it is unattached even when _o_ is attached.
	 */
	public ItemWaresInfo(ItemWaresInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses an assign overload by the runtime type of the source.
	 */
	ItemWaresInfo(xbean.ItemWaresInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to its outer bean through nThis so the real fields are read. Any
		// other implementation of the interface throws UnsupportedOperationException.
		if (_o1_ instanceof ItemWaresInfo) assign((ItemWaresInfo)_o1_);
		else if (_o1_ instanceof ItemWaresInfo.Data) assign((ItemWaresInfo.Data)_o1_);
		else if (_o1_ instanceof ItemWaresInfo.Const) assign(((ItemWaresInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy from another bean. The nested item and every map value are rebuilt with this bean
	 * as parent, and the list gets a new LinkedList holding the same Long values.
	 */
	private void assign(ItemWaresInfo _o_) {
		// The source's verify hook runs before any of its fields are read.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		iteminfo = new Item(_o_.iteminfo, this, "iteminfo");
		sellyuanbao = _o_.sellyuanbao;
		yushoubuyer = new LinkedList<Long>();
		yushoubuyer.addAll(_o_.yushoubuyer);
		entershoptime = _o_.entershoptime;
		yushoubuytime = _o_.yushoubuytime;
		chushoubuyer = _o_.chushoubuyer;
		isdangerprice = _o_.isdangerprice;
		attentroles = new HashMap<Long,xbean.AttentInfo>();
		// Keys are reused as they are; each value becomes a new AttentInfo built from the source
		// value and parented here.
		for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
			attentroles.put(_e_.getKey(), new AttentInfo(_e_.getValue(), this, "attentroles"));
		preordertime = _o_.preordertime;
		score = _o_.score;
	}

	/**
	 * Same deep copy as the bean overload, but the Data source has no verify hook to call.
	 */
	private void assign(Data _o_) {
		roleid = _o_.roleid;
		iteminfo = new Item(_o_.iteminfo, this, "iteminfo");
		sellyuanbao = _o_.sellyuanbao;
		yushoubuyer = new LinkedList<Long>();
		yushoubuyer.addAll(_o_.yushoubuyer);
		entershoptime = _o_.entershoptime;
		yushoubuytime = _o_.yushoubuytime;
		chushoubuyer = _o_.chushoubuyer;
		isdangerprice = _o_.isdangerprice;
		attentroles = new HashMap<Long,xbean.AttentInfo>();
		for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
			attentroles.put(_e_.getKey(), new AttentInfo(_e_.getValue(), this, "attentroles"));
		preordertime = _o_.preordertime;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 11 equals the number of tag/value pairs written below, and unmarshal loops
		// exactly that many times. Adding a field means changing this count, adding a tag here and
		// adding a case in both unmarshal methods.
		_os_.marshal((short)11);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)24578);
		// The outer stream is parked while the item marshals into a fresh stream. Reassigning _os_
		// afterwards is needed so later fields, and the returned stream, are the outer one.
		OctetsStream _temp_xbean_ = _os_;
		_os_ = new OctetsStream();
		iteminfo.marshal(_os_);
		_temp_xbean_.marshal(_os_);
		_os_ = _temp_xbean_;
		_os_.marshal((short)8195);
		_os_.marshal(sellyuanbao);
		_os_.marshal((short)20484);
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		// The element count goes first as a compact uint32, then each long. For example, [7, 9]
		// writes count 2, then 7, then 9.
		_os_.compact_uint32(yushoubuyer.size());
		for (Long _v_ : yushoubuyer) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)10245);
		_os_.marshal(entershoptime);
		_os_.marshal((short)10246);
		_os_.marshal(yushoubuytime);
		_os_.marshal((short)10247);
		_os_.marshal(chushoubuyer);
		_os_.marshal((short)2056);
		_os_.marshal(isdangerprice);
		_os_.marshal((short)22537);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// Entries are written as a count, then key/value pairs in the map's iteration order.
		_os_.compact_uint32(attentroles.size());
		for (Map.Entry<Long, xbean.AttentInfo> _e_ : attentroles.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		_os_.marshal((short)10250);
		_os_.marshal(preordertime);
		_os_.marshal((short)8203);
		_os_.marshal(score);
		// Returns the outer stream the caller passed in, not any scratch stream.
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException  {
		_xdb_verify_unsafe_();
		// A count of zero or less reads no fields.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				{
				roleid = _os_.unmarshal_long();
				break;
				}
			case 24578:
				{
				OctetsStream _temp_xbean_ = _os_;
				// The nested item reads from a stream wrapped around its own octets block, so it
				// cannot read past its block into the fields that follow.
				_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
				iteminfo.unmarshal(_os_);
				_os_ = _temp_xbean_;
				break;
				}
			case 8195:
				{
				sellyuanbao = _os_.unmarshal_int();
				break;
				}
			case 20484:
				{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Read elements are appended to whatever the list already holds.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					yushoubuyer.add(_v_);
				}
				_os_ = _temp_col_;
				break;
				}
			case 10245:
				{
				entershoptime = _os_.unmarshal_long();
				break;
				}
			case 10246:
				{
				yushoubuytime = _os_.unmarshal_long();
				break;
				}
			case 10247:
				{
				chushoubuyer = _os_.unmarshal_long();
				break;
				}
			case 2056:
				{
				isdangerprice = _os_.unmarshal_boolean();
				break;
				}
			case 22537:
				{
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// From 12 entries up, a new map sized at twice the count replaces the current one;
				// for example, a count of 20 gives capacity 40. A count of 5 puts its entries into
				// the existing map.
				if (size >= 12)
					attentroles = new HashMap<Long, xbean.AttentInfo>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is created with this bean as parent under "attentroles" before it
					// reads its own fields.
					xbean.AttentInfo _v_ = new AttentInfo(0, this, "attentroles");
					_v_.unmarshal(_os_);
					attentroles.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
				}
			case 10250:
				{
				preordertime = _os_.unmarshal_long();
				break;
				}
			case 8203:
				{
				score = _os_.unmarshal_int();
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
	public xbean.ItemWaresInfo copy() {
		_xdb_verify_unsafe_();
		return new ItemWaresInfo(this);
	}

	@Override
	public xbean.ItemWaresInfo toPoolData() {
		return ItemWaresInfo.PoolData.newData(this);
	}

	@Override
	public xbean.ItemWaresInfo toData() {
		_xdb_verify_unsafe_();
		return new ItemWaresInfo.Data(this);
	}

	@Override
	public xbean.ItemWaresInfo toBean() {
		_xdb_verify_unsafe_();
		return new ItemWaresInfo(this); // same as copy()
	}

	@Override
	public xbean.ItemWaresInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new ItemWaresInfo.Data(this);
	}

	@Override
	public xbean.ItemWaresInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const view; every view reads this bean's live fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-through view of the outer bean. Getters, conversions, identity, equals, hashCode and
	 * toString all delegate to it, and every setter and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ItemWaresInfo {
		/**
		 * Gives constructors, equals and PoolData.newData a way to reach the real bean behind a
		 * view.
		 */
		ItemWaresInfo nThis() {
			return ItemWaresInfo.this;
		}

		/**
		 * Both reset hooks are rejected on a view.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ItemWaresInfo copy() {
			return ItemWaresInfo.this.copy();
		}

		@Override
		public xbean.ItemWaresInfo toPoolData() {
			return ItemWaresInfo.this.toPoolData();
		}

		@Override
		public xbean.ItemWaresInfo toData() {
			return ItemWaresInfo.this.toData();
		}

		@Override
		public xbean.ItemWaresInfo toBean() {
			return ItemWaresInfo.this.toBean();
		}

		@Override
		public xbean.ItemWaresInfo toDataIf() {
			return ItemWaresInfo.this.toDataIf();
		}

		@Override
		public xbean.ItemWaresInfo toBeanIf() {
			return ItemWaresInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.roleid;
		}

		@Override
		public xbean.Item getIteminfo() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			// The nested item is handed out through Consts.toConst rather than as the raw
			// reference, and cast back to xbean.Item.
			return (xbean.Item)Consts.toConst(ItemWaresInfo.this.iteminfo);
		}

		@Override
		public xbean.Item getIteminfoAsData() {
			return ItemWaresInfo.this.iteminfo.toData();
		}

		@Override
		public int getSellyuanbao() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.sellyuanbao;
		}

		@Override
		public List<Long> getYushoubuyer() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			// The list is passed through Consts.constList instead of being returned directly.
			return Consts.constList(ItemWaresInfo.this.yushoubuyer);
		}

		@Override
		public List<Long> getYushoubuyerAsData() {
			// Builds a new LinkedList copy, so changing the result does not touch the bean.
			ItemWaresInfo.this._xdb_verify_unsafe_();
			ItemWaresInfo _o_ = ItemWaresInfo.this;
			List<Long> yushoubuyer = new LinkedList<Long>();
			yushoubuyer.addAll(_o_.yushoubuyer);
			return yushoubuyer;
		}

		@Override
		public long getEntershoptime() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.entershoptime;
		}

		@Override
		public long getYushoubuytime() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.yushoubuytime;
		}

		@Override
		public long getChushoubuyer() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.chushoubuyer;
		}

		@Override
		public boolean getIsdangerprice() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.isdangerprice;
		}

		@Override
		public Map<Long, xbean.AttentInfo> getAttentroles() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			// The map is passed through Consts.constMap instead of being returned directly.
			return Consts.constMap(ItemWaresInfo.this.attentroles);
		}

		@Override
		public Map<Long, xbean.AttentInfo> getAttentrolesAsData() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			ItemWaresInfo _o_ = ItemWaresInfo.this;
			Map<Long, xbean.AttentInfo> attentroles = new HashMap<Long, xbean.AttentInfo>();
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
				attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
			return attentroles;
		}

		@Override
		public long getPreordertime() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.preordertime;
		}

		@Override
		public int getScore() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return ItemWaresInfo.this.score;
		}

		@Override
		public void setRoleid(long _v_) {
			// The verify hook runs before the rejection, as in every setter of the view.
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSellyuanbao(int _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEntershoptime(long _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setYushoubuytime(long _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChushoubuyer(long _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsdangerprice(boolean _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPreordertime(long _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			// A view is already const, so it returns itself.
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ItemWaresInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ItemWaresInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ItemWaresInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// The view rejects unmarshal after the verify hook; marshal, by contrast, delegates to
			// the bean.
			ItemWaresInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The identity methods report the outer bean's parent, managed flag, name and id.
		 */
		public Bean xdbParent() {
			return ItemWaresInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ItemWaresInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ItemWaresInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ItemWaresInfo.this.xdbObjId();
		}

		@Override

		public boolean equals(Object obj) {
			// Delegating means that a view equals a bean with the same fields, and that a bean
			// equals a view of itself.
			return ItemWaresInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ItemWaresInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ItemWaresInfo.this.toString();
		}

	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public xbean.Item getIteminfo() {
		// Returns the live nested bean, so changes made through it go to this bean's child.
		_xdb_verify_unsafe_();
		return iteminfo;
	}

	@Override
	public xbean.Item getIteminfoAsData() {
		// Gives a detached Data copy of the nested item.
		return iteminfo.toData();
	}

	@Override
	public int getSellyuanbao() {
		_xdb_verify_unsafe_();
		return sellyuanbao;
	}

	@Override
	public List<Long> getYushoubuyer() {
		_xdb_verify_unsafe_();
		// The list is returned wrapped by Logs.logList under the key name "yushoubuyer", the same
		// name registered in newListenable.
		return Logs.logList(new LogKey(this, "yushoubuyer"), yushoubuyer);
	}

	@Override
	public List<Long> getYushoubuyerAsData() {
		_xdb_verify_unsafe_();
		ItemWaresInfo _o_ = this;
		List<Long> yushoubuyer = new LinkedList<Long>();
		yushoubuyer.addAll(_o_.yushoubuyer);
		return yushoubuyer;
	}

	@Override
	public long getEntershoptime() {
		_xdb_verify_unsafe_();
		return entershoptime;
	}

	@Override
	public long getYushoubuytime() {
		_xdb_verify_unsafe_();
		return yushoubuytime;
	}

	@Override
	public long getChushoubuyer() {
		_xdb_verify_unsafe_();
		return chushoubuyer;
	}

	@Override
	public boolean getIsdangerprice() {
		_xdb_verify_unsafe_();
		return isdangerprice;
	}

	@Override
	public Map<Long, xbean.AttentInfo> getAttentroles() {
		_xdb_verify_unsafe_();
		// The map is returned wrapped by Logs.logMap under the key "attentroles", matching the
		// ListenableMap registered in newListenable.
		return Logs.logMap(new LogKey(this, "attentroles"), attentroles);
	}

	@Override
	public Map<Long, xbean.AttentInfo> getAttentrolesAsData() {
		_xdb_verify_unsafe_();
		ItemWaresInfo _o_ = this;
		Map<Long, xbean.AttentInfo> attentroles = new HashMap<Long, xbean.AttentInfo>();
		for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
			attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
		return attentroles;
	}

	@Override
	public long getPreordertime() {
		_xdb_verify_unsafe_();
		return preordertime;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is requested before the field changes, so the LogLong built in create saves the
		// current value. Its rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, ItemWaresInfo.this.roleid) {
					@Override 
					public void rollback() { ItemWaresInfo.this.roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setSellyuanbao(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sellyuanbao") {
			protected Log create() {
				return new LogInt(this, ItemWaresInfo.this.sellyuanbao) {
					@Override 
					public void rollback() { ItemWaresInfo.this.sellyuanbao = _xdb_saved; }
				};
			}
		});
		sellyuanbao = _v_;
	}

	@Override
	public void setEntershoptime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "entershoptime") {
			protected Log create() {
				return new LogLong(this, ItemWaresInfo.this.entershoptime) {
					@Override 
					public void rollback() { ItemWaresInfo.this.entershoptime = _xdb_saved; }
				};
			}
		});
		entershoptime = _v_;
	}

	@Override
	public void setYushoubuytime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "yushoubuytime") {
			protected Log create() {
				return new LogLong(this, ItemWaresInfo.this.yushoubuytime) {
					@Override 
					public void rollback() { ItemWaresInfo.this.yushoubuytime = _xdb_saved; }
				};
			}
		});
		yushoubuytime = _v_;
	}

	@Override
	public void setChushoubuyer(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chushoubuyer") {
			protected Log create() {
				return new LogLong(this, ItemWaresInfo.this.chushoubuyer) {
					@Override 
					public void rollback() { ItemWaresInfo.this.chushoubuyer = _xdb_saved; }
				};
			}
		});
		chushoubuyer = _v_;
	}

	@Override
	public void setIsdangerprice(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isdangerprice") {
			protected Log create() {
				// The boolean field uses a LogObject<Boolean> holding the boxed old value, and
				// rollback casts it back to Boolean before unboxing it into the field.
				return new LogObject<Boolean>(this, ItemWaresInfo.this.isdangerprice) {
					@Override 
					public void rollback() { ItemWaresInfo.this.isdangerprice = (Boolean)_xdb_saved; }
				};
			}
		});
		isdangerprice = _v_;
	}

	@Override
	public void setPreordertime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "preordertime") {
			protected Log create() {
				return new LogLong(this, ItemWaresInfo.this.preordertime) {
					@Override 
					public void rollback() { ItemWaresInfo.this.preordertime = _xdb_saved; }
				};
			}
		});
		preordertime = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() {
				return new LogInt(this, ItemWaresInfo.this.score) {
					@Override 
					public void rollback() { ItemWaresInfo.this.score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ItemWaresInfo _o_ = null;
		if (_o1_ instanceof ItemWaresInfo) _o_ = (ItemWaresInfo)_o1_;
		else if (_o1_ instanceof ItemWaresInfo.Const) _o_ = ((ItemWaresInfo.Const)_o1_).nThis();
		else return false;
		// Fields are compared in declaration order, and the first mismatch returns false. The
		// nested item, the list and the map are compared with their own equals.
		if (roleid != _o_.roleid) return false;
		if (!iteminfo.equals(_o_.iteminfo)) return false;
		if (sellyuanbao != _o_.sellyuanbao) return false;
		if (!yushoubuyer.equals(_o_.yushoubuyer)) return false;
		if (entershoptime != _o_.entershoptime) return false;
		if (yushoubuytime != _o_.yushoubuytime) return false;
		if (chushoubuyer != _o_.chushoubuyer) return false;
		if (isdangerprice != _o_.isdangerprice) return false;
		if (!attentroles.equals(_o_.attentroles)) return false;
		if (preordertime != _o_.preordertime) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += roleid;
		_h_ += iteminfo.hashCode();
		_h_ += sellyuanbao;
		_h_ += yushoubuyer.hashCode();
		_h_ += entershoptime;
		_h_ += yushoubuytime;
		_h_ += chushoubuyer;
		_h_ += isdangerprice ? 1231 : 1237;
		_h_ += attentroles.hashCode();
		_h_ += preordertime;
		_h_ += score;
		return _h_;
	}

	@Override

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid);
		_sb_.append(",");
		_sb_.append(iteminfo);
		_sb_.append(",");
		_sb_.append(sellyuanbao);
		_sb_.append(",");
		_sb_.append(yushoubuyer);
		_sb_.append(",");
		_sb_.append(entershoptime);
		_sb_.append(",");
		_sb_.append(yushoubuytime);
		_sb_.append(",");
		_sb_.append(chushoubuyer);
		_sb_.append(",");
		_sb_.append(isdangerprice);
		_sb_.append(",");
		_sb_.append(attentroles);
		_sb_.append(",");
		_sb_.append(preordertime);
		_sb_.append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener for each field, using the same names as the LogKeys in the setters
	 * and collection getters. attentroles gets a ListenableMap and the other ten get
	 * ListenableChanged, so a new field needs an entry here too.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("iteminfo"));
		lb.add(new ListenableChanged().setVarName("sellyuanbao"));
		lb.add(new ListenableChanged().setVarName("yushoubuyer"));
		lb.add(new ListenableChanged().setVarName("entershoptime"));
		lb.add(new ListenableChanged().setVarName("yushoubuytime"));
		lb.add(new ListenableChanged().setVarName("chushoubuyer"));
		lb.add(new ListenableChanged().setVarName("isdangerprice"));
		lb.add(new ListenableMap().setVarName("attentroles"));
		lb.add(new ListenableChanged().setVarName("preordertime"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Detached value holder with the same fields as the bean. It has no verify hook, no logging
	 * and no parent; its getters return the live fields and its setters assign directly.
	 */
	public static class Data implements xbean.ItemWaresInfo {
		protected long roleid; 
		protected xbean.Item iteminfo; 
		protected int sellyuanbao; 
		protected LinkedList<Long> yushoubuyer; 
		protected long entershoptime; 
		protected long yushoubuytime; 
		protected long chushoubuyer; 
		protected boolean isdangerprice; 
		protected HashMap<Long,xbean.AttentInfo> attentroles; 
		protected long preordertime; 
		protected int score; 

		/**
		 * A plain Data cannot be reset; PoolData overrides both hooks.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an Item.Data, an empty list and an empty map; scalars default to 0 and
		 * false.
		 */
		public Data() {
			iteminfo = new Item.Data();
			yushoubuyer = new LinkedList<Long>();
			attentroles = new HashMap<Long,xbean.AttentInfo>();
		}

		/**
		 * Same runtime-type dispatch as the bean's copying constructor, including unwrapping a
		 * Const and throwing for any other type.
		 */
		Data(xbean.ItemWaresInfo _o1_) {
			if (_o1_ instanceof ItemWaresInfo) assign((ItemWaresInfo)_o1_);
			else if (_o1_ instanceof ItemWaresInfo.Data) assign((ItemWaresInfo.Data)_o1_);
			else if (_o1_ instanceof ItemWaresInfo.Const) assign(((ItemWaresInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * The nested item and each map value become Data forms, so the copy keeps no parent link
		 * to the source bean.
		 */
		private void assign(ItemWaresInfo _o_) {
			roleid = _o_.roleid;
			iteminfo = new Item.Data(_o_.iteminfo);
			sellyuanbao = _o_.sellyuanbao;
			yushoubuyer = new LinkedList<Long>();
			yushoubuyer.addAll(_o_.yushoubuyer);
			entershoptime = _o_.entershoptime;
			yushoubuytime = _o_.yushoubuytime;
			chushoubuyer = _o_.chushoubuyer;
			isdangerprice = _o_.isdangerprice;
			attentroles = new HashMap<Long,xbean.AttentInfo>();
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
				attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
			preordertime = _o_.preordertime;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			iteminfo = new Item.Data(_o_.iteminfo);
			sellyuanbao = _o_.sellyuanbao;
			yushoubuyer = new LinkedList<Long>();
			yushoubuyer.addAll(_o_.yushoubuyer);
			entershoptime = _o_.entershoptime;
			yushoubuytime = _o_.yushoubuytime;
			chushoubuyer = _o_.chushoubuyer;
			isdangerprice = _o_.isdangerprice;
			attentroles = new HashMap<Long,xbean.AttentInfo>();
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
				attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
			preordertime = _o_.preordertime;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)11);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)24578);
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			iteminfo.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
			_os_.marshal((short)8195);
			_os_.marshal(sellyuanbao);
			_os_.marshal((short)20484);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(yushoubuyer.size());
			for (Long _v_ : yushoubuyer) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)10245);
			_os_.marshal(entershoptime);
			_os_.marshal((short)10246);
			_os_.marshal(yushoubuytime);
			_os_.marshal((short)10247);
			_os_.marshal(chushoubuyer);
			_os_.marshal((short)2056);
			_os_.marshal(isdangerprice);
			_os_.marshal((short)22537);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(attentroles.size());
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : attentroles.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)10250);
			_os_.marshal(preordertime);
			_os_.marshal((short)8203);
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException  {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					{
					roleid = _os_.unmarshal_long();
					break;
					}
				case 24578:
					{
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					iteminfo.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
					}
				case 8195:
					{
					sellyuanbao = _os_.unmarshal_int();
					break;
					}
				case 20484:
					{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						yushoubuyer.add(_v_);
					}
					_os_ = _temp_col_;
					break;
					}
				case 10245:
					{
					entershoptime = _os_.unmarshal_long();
					break;
					}
				case 10246:
					{
					yushoubuytime = _os_.unmarshal_long();
					break;
					}
				case 10247:
					{
					chushoubuyer = _os_.unmarshal_long();
					break;
					}
				case 2056:
					{
					isdangerprice = _os_.unmarshal_boolean();
					break;
					}
				case 22537:
					{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// The same rule as in the bean: a count of 12 or more replaces the map with
					// one of capacity twice the count, and a smaller count adds to the existing
					// map.
					if (size >= 12)
						attentroles = new HashMap<Long, xbean.AttentInfo>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						xbean.AttentInfo _v_ = Pod.newAttentInfoData();
						_v_.unmarshal(_os_);
						attentroles.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
					}
				case 10250:
					{
					preordertime = _os_.unmarshal_long();
					break;
					}
				case 8203:
					{
					score = _os_.unmarshal_int();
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
		public xbean.ItemWaresInfo copy() {
			return new Data(this); // copy的结果是一个新的Data。
		}

		@Override
		public xbean.ItemWaresInfo toPoolData() {
			// Takes a pooled copy instead of a plain Data.
			return ItemWaresInfo.PoolData.newData(this);
		}

		@Override
		public xbean.ItemWaresInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ItemWaresInfo toBean() {
			return new ItemWaresInfo(this, null, null);
		}

		@Override
		public xbean.ItemWaresInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.ItemWaresInfo toBeanIf() {
			return new ItemWaresInfo(this, null, null);
		}

		/**
		 * A Data has no parent, name or id, so each identity query throws.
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
			// No const view exists for Data.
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public xbean.Item getIteminfo() {
			return iteminfo;
		}

		@Override
		public xbean.Item getIteminfoAsData() {
			return iteminfo.toData();
		}

		@Override
		public int getSellyuanbao() {
			return sellyuanbao;
		}

		@Override
		public List<Long> getYushoubuyer() {
			// Returns the live list, so edits change this Data directly.
			return yushoubuyer;
		}

		@Override
		public List<Long> getYushoubuyerAsData() {
			Data _o_ = this;
			List<Long> yushoubuyer = new LinkedList<Long>();
			yushoubuyer.addAll(_o_.yushoubuyer);
			return yushoubuyer;
		}

		@Override
		public long getEntershoptime() {
			return entershoptime;
		}

		@Override
		public long getYushoubuytime() {
			return yushoubuytime;
		}

		@Override
		public long getChushoubuyer() {
			return chushoubuyer;
		}

		@Override
		public boolean getIsdangerprice() {
			return isdangerprice;
		}

		@Override
		public Map<Long, xbean.AttentInfo> getAttentroles() {
			return attentroles;
		}

		@Override
		public Map<Long, xbean.AttentInfo> getAttentrolesAsData() {
			Data _o_ = this;
			Map<Long, xbean.AttentInfo> attentroles = new HashMap<Long, xbean.AttentInfo>();
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
				attentroles.put(_e_.getKey(), new AttentInfo.Data(_e_.getValue()));
			return attentroles;
		}

		@Override
		public long getPreordertime() {
			return preordertime;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setSellyuanbao(int _v_) {
			sellyuanbao = _v_;
		}

		@Override
		public void setEntershoptime(long _v_) {
			entershoptime = _v_;
		}

		@Override
		public void setYushoubuytime(long _v_) {
			yushoubuytime = _v_;
		}

		@Override
		public void setChushoubuyer(long _v_) {
			chushoubuyer = _v_;
		}

		@Override
		public void setIsdangerprice(boolean _v_) {
			isdangerprice = _v_;
		}

		@Override
		public void setPreordertime(long _v_) {
			preordertime = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (!iteminfo.equals(_o_.iteminfo)) return false;
				if (sellyuanbao != _o_.sellyuanbao) return false;
				if (!yushoubuyer.equals(_o_.yushoubuyer)) return false;
				if (entershoptime != _o_.entershoptime) return false;
				if (yushoubuytime != _o_.yushoubuytime) return false;
				if (chushoubuyer != _o_.chushoubuyer) return false;
				if (isdangerprice != _o_.isdangerprice) return false;
				if (!attentroles.equals(_o_.attentroles)) return false;
				if (preordertime != _o_.preordertime) return false;
				if (score != _o_.score) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += iteminfo.hashCode();
			_h_ += sellyuanbao;
			_h_ += yushoubuyer.hashCode();
			_h_ += entershoptime;
			_h_ += yushoubuytime;
			_h_ += chushoubuyer;
			_h_ += isdangerprice ? 1231 : 1237;
			_h_ += attentroles.hashCode();
			_h_ += preordertime;
			_h_ += score;
			return _h_;
		}

		@Override

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid);
			_sb_.append(",");
			_sb_.append(iteminfo);
			_sb_.append(",");
			_sb_.append(sellyuanbao);
			_sb_.append(",");
			_sb_.append(yushoubuyer);
			_sb_.append(",");
			_sb_.append(entershoptime);
			_sb_.append(",");
			_sb_.append(yushoubuytime);
			_sb_.append(",");
			_sb_.append(chushoubuyer);
			_sb_.append(",");
			_sb_.append(isdangerprice);
			_sb_.append(",");
			_sb_.append(attentroles);
			_sb_.append(",");
			_sb_.append(preordertime);
			_sb_.append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from a shared BeanPool and go back to it through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		/**
		 * A static pool shared by all callers; newBean supplies it with new PoolData instances.
		 */
		public static BeanPool<xbean.ItemWaresInfo> dataPool = new BeanPool<xbean.ItemWaresInfo>() {
			@Override
			protected xbean.ItemWaresInfo newBean() {
				return new ItemWaresInfo.PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from a bean, a Data or a Const view, and
		 * returns it. A null source throws NullPointerException and any other type throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ItemWaresInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof ItemWaresInfo) {
				data.assign((ItemWaresInfo)bean);
			} else if (bean instanceof ItemWaresInfo.Data) {
				data.assign((ItemWaresInfo.Data)bean);
			} else if (bean instanceof ItemWaresInfo.Const) {
				data.assign(((ItemWaresInfo.Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// The filled instance goes to Procedure.paddData only while a Transaction is current;
			// outside one it is just returned.
			if (Transaction.current() != null) { Procedure.paddData(data); }
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			iteminfo = null;
			yushoubuyer.clear();
			attentroles.clear();
		}

		/**
		 * Reuses this instance's list and map after clearing them. The nested item and each map
		 * value are taken from their own PoolData pools rather than built new.
		 */
		private void assign(ItemWaresInfo _o_) {
			roleid = _o_.roleid;
			iteminfo = Item.PoolData.newData(_o_.iteminfo);
			sellyuanbao = _o_.sellyuanbao;
			yushoubuyer.clear();
			yushoubuyer.addAll(_o_.yushoubuyer);
			entershoptime = _o_.entershoptime;
			yushoubuytime = _o_.yushoubuytime;
			chushoubuyer = _o_.chushoubuyer;
			isdangerprice = _o_.isdangerprice;
			attentroles.clear();
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
				attentroles.put(_e_.getKey(), AttentInfo.PoolData.newData(_e_.getValue()));
			preordertime = _o_.preordertime;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			iteminfo = Item.PoolData.newData(_o_.iteminfo);
			sellyuanbao = _o_.sellyuanbao;
			yushoubuyer.clear();
			yushoubuyer.addAll(_o_.yushoubuyer);
			entershoptime = _o_.entershoptime;
			yushoubuytime = _o_.yushoubuytime;
			chushoubuyer = _o_.chushoubuyer;
			isdangerprice = _o_.isdangerprice;
			attentroles.clear();
			for (Map.Entry<Long, xbean.AttentInfo> _e_ : _o_.attentroles.entrySet())
				attentroles.put(_e_.getKey(), AttentInfo.PoolData.newData(_e_.getValue()));
			preordertime = _o_.preordertime;
			score = _o_.score;
		}

		@Override
		public xbean.ItemWaresInfo copy() {
			return newData(this);
		}

	}

}
