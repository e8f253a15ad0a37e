/*
 * Stores one record of eight fields (six numbers, a string and a long-to-long map) in three forms
 * that share the xbean.WishTree interface and one wire format. The outer bean is
 * transaction-aware: its getters and setters first call _xdb_verify_unsafe_, its setters register
 * a rollback log before writing, and its map is handed out through a logging wrapper. Const is a
 * read-only view over a live bean that forwards reads and rejects writes. Data is a detached plain
 * copy with no logging, and PoolData is a Data taken from a reusable pool. The conversion methods
 * move values between forms by copying the map's entries, and marshal and unmarshal write and read
 * the same tagged layout in every form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class WishTree extends XBean implements xbean.WishTree {
	protected int wishitemid;
	protected long wishtime;
	protected String wishstr;
	protected int wishitemstatus;
	protected int wishcount;
	protected int buycount;
	/**
	 * Long-to-long map. It is serialized as one nested block, and it is reported to listeners as a
	 * map rather than as a single changed value.
	 */
	protected HashMap<Long, Long> thumbsup;
	protected long friendid;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only the string to empty and empties the map. The six numeric fields keep their
	 * current values.
	 */
	public void _reset_unsafe_() {
		wishstr = "";
		thumbsup.clear();
	}

	/**
	 * The int argument is not read. The constructor gives wishstr and thumbsup non-null starting
	 * values so that equals, hashCode and marshal can dereference them.
	 */
	WishTree(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		wishstr = "";
		thumbsup = new HashMap<Long, Long>();
	}

	public WishTree() {
		this(0, null, null);
	}

	public WishTree(WishTree _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the matching assign overload for the source form. A Const is unwrapped to the bean it
	 * views. Any other implementation of the interface is rejected with
	 * UnsupportedOperationException.
	 */
	WishTree(xbean.WishTree _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WishTree) assign((WishTree)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies the map entries into a new HashMap so that the two beans never share one map. The
	 * string reference is shared, which is harmless because String is immutable.
	 */
	private void assign(WishTree _o_) {
		_o_._xdb_verify_unsafe_();
		wishitemid = _o_.wishitemid;
		wishtime = _o_.wishtime;
		wishstr = _o_.wishstr;
		wishitemstatus = _o_.wishitemstatus;
		wishcount = _o_.wishcount;
		buycount = _o_.buycount;
		thumbsup = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
			thumbsup.put(_e_.getKey(), _e_.getValue());
		friendid = _o_.friendid;
	}

	private void assign(Data _o_) {
		wishitemid = _o_.wishitemid;
		wishtime = _o_.wishtime;
		wishstr = _o_.wishstr;
		wishitemstatus = _o_.wishitemstatus;
		wishcount = _o_.wishcount;
		buycount = _o_.buycount;
		thumbsup = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
			thumbsup.put(_e_.getKey(), _e_.getValue());
		friendid = _o_.friendid;
	}

	/**
	 * Writes a field count, then one short tag before each value. unmarshal switches on the same
	 * tags, so a tag and its value type must change together in both methods.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tagged fields written below, because unmarshal reads
		// exactly this many tag-value pairs.
		_os_.marshal((short)8);
		_os_.marshal((short)8193);
		_os_.marshal(wishitemid);
		_os_.marshal((short)10242);
		_os_.marshal(wishtime);
		_os_.marshal((short)18437);
		_os_.marshal(wishstr, "UTF-16LE");
		_os_.marshal((short)8198);
		_os_.marshal(wishitemstatus);
		_os_.marshal((short)8199);
		_os_.marshal(wishcount);
		_os_.marshal((short)8200);
		_os_.marshal(buycount);
		_os_.marshal((short)22537);
		// The map is built in a separate stream: first a compact size, then each key and value as
		// longs. That stream is then written into the outer stream as a single octets value, so a
		// reader can skip it as a whole.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(thumbsup.size());
		for (Map.Entry<Long, Long> _e_ : thumbsup.entrySet()) {
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_temp_map_.marshal(_os_);
		// Restores the outer stream, so the final field and the returned stream are the caller's
		// stream and not the temporary one.
		_os_ = _temp_map_;
		_os_.marshal((short)10250);
		_os_.marshal(friendid);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields may arrive in any order, and any field absent from the stream keeps its current
		// value.
		for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				wishitemid = _os_.unmarshal_int();
				break;
			case 8198:
				wishitemstatus = _os_.unmarshal_int();
				break;
			case 8199:
				wishcount = _os_.unmarshal_int();
				break;
			case 8200:
				buycount = _os_.unmarshal_int();
				break;
			case 10242:
				wishtime = _os_.unmarshal_long();
				break;
			case 10250:
				friendid = _os_.unmarshal_long();
				break;
			case 18437:
				wishstr = _os_.unmarshal_String("UTF-16LE");
				break;
			case 22537: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// When the size is 12 or more, a new map with capacity size*2 replaces the current
				// one (size 20 gives capacity 40). Below 12, the entries are put into the existing
				// map. Either way, a key that repeats in the stream keeps its last value.
				if (size >= 12) {
					thumbsup = new HashMap<Long, Long>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					thumbsup.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				// Skips a tag this class does not know, so streams that carry extra fields can
				// still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a detached bean with its own map, not attached to any parent.
	 */
	public xbean.WishTree copy() {
		_xdb_verify_unsafe_();
		return new WishTree(this);
	}

	/**
	 * Unlike the other conversions, this does not call _xdb_verify_unsafe_ first.
	 */
	public xbean.WishTree toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.WishTree toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.WishTree toBean() {
		_xdb_verify_unsafe_();
		return new WishTree(this);
	}

	public xbean.WishTree toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * A bean already is a bean, so this returns itself without copying. toBean, by contrast,
	 * always makes a new copy.
	 */
	public xbean.WishTree toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const view. Writes through that view are refused, but it still sees
	 * later changes made to this bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getWishitemid() {
		_xdb_verify_unsafe_();
		return wishitemid;
	}

	public long getWishtime() {
		_xdb_verify_unsafe_();
		return wishtime;
	}

	public String getWishstr() {
		_xdb_verify_unsafe_();
		return wishstr;
	}

	/**
	 * Uses the same UTF-16LE encoding as marshal, so these bytes match the string's serialized
	 * form.
	 */
	public Octets getWishstrOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getWishstr(), "UTF-16LE");
	}

	public int getWishitemstatus() {
		_xdb_verify_unsafe_();
		return wishitemstatus;
	}

	public int getWishcount() {
		_xdb_verify_unsafe_();
		return wishcount;
	}

	public int getBuycount() {
		_xdb_verify_unsafe_();
		return buycount;
	}

	/**
	 * Returns a wrapper keyed by this bean and "thumbsup". Changes made through the wrapper are
	 * logged, so they can be rolled back with the transaction. Writing to the raw field would
	 * bypass that logging.
	 */
	public Map<Long, Long> getThumbsup() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "thumbsup"), thumbsup);
	}

	/**
	 * Returns an unlogged copy. Changes to the copy never reach this bean.
	 */
	public Map<Long, Long> getThumbsupAsData() {
		_xdb_verify_unsafe_();
		WishTree _o_ = this;
		java.util.HashMap<Long, Long> thumbsup = new java.util.HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
			thumbsup.put(_e_.getKey(), _e_.getValue());
		return thumbsup;
	}

	public long getFriendid() {
		_xdb_verify_unsafe_();
		return friendid;
	}

	public void setWishitemid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the field is written. That way, the log records the old
		// value, and rollback writes it back. If the two steps were swapped, rollback would
		// restore the new value.
		Logs.logIf(new LogKey(this, "wishitemid") {
			protected Log create() { return new LogInt(this, wishitemid) {
				public void rollback() { wishitemid = _xdb_saved; }
			}; }
		});
		wishitemid = _v_;
	}

	public void setWishtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wishtime") {
			protected Log create() { return new LogLong(this, wishtime) {
				public void rollback() { wishtime = _xdb_saved; }
			}; }
		});
		wishtime = _v_;
	}

	public void setWishstr(String _v_) {
		_xdb_verify_unsafe_();
		// Rejects null before anything is logged, so a refused call leaves no log entry. This
		// check also keeps equals and hashCode free of null strings.
		if (null == _v_) throw new NullPointerException();
		Logs.logIf(new LogKey(this, "wishstr") {
			protected Log create() { return new LogString(this, wishstr) {
				public void rollback() { wishstr = _xdb_saved; }
			}; }
		});
		wishstr = _v_;
	}

	/**
	 * Decodes with UTF-16LE and then goes through setWishstr, so the null check and logging still
	 * apply.
	 */
	public void setWishstrOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setWishstr(_v_.getString("UTF-16LE"));
	}

	public void setWishitemstatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wishitemstatus") {
			protected Log create() { return new LogInt(this, wishitemstatus) {
				public void rollback() { wishitemstatus = _xdb_saved; }
			}; }
		});
		wishitemstatus = _v_;
	}

	public void setWishcount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wishcount") {
			protected Log create() { return new LogInt(this, wishcount) {
				public void rollback() { wishcount = _xdb_saved; }
			}; }
		});
		wishcount = _v_;
	}

	public void setBuycount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "buycount") {
			protected Log create() { return new LogInt(this, buycount) {
				public void rollback() { buycount = _xdb_saved; }
			}; }
		});
		buycount = _v_;
	}

	public void setFriendid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "friendid") {
			protected Log create() { return new LogLong(this, friendid) {
				public void rollback() { friendid = _xdb_saved; }
			}; }
		});
		friendid = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is compared through the bean it views. A Data with
	 * identical values is not equal to a bean.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WishTree _o_ = null;
		if (_o1_ instanceof WishTree) _o_ = (WishTree)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (wishitemid != _o_.wishitemid) return false;
		if (wishtime != _o_.wishtime) return false;
		if (!wishstr.equals(_o_.wishstr)) return false;
		if (wishitemstatus != _o_.wishitemstatus) return false;
		if (wishcount != _o_.wishcount) return false;
		if (buycount != _o_.buycount) return false;
		if (!thumbsup.equals(_o_.thumbsup)) return false;
		if (friendid != _o_.friendid) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += wishitemid;
		// Adding a long to the int sum keeps only the low 32 bits. For example, a wishtime of
		// 4294967297 adds 1.
		_h_ += wishtime;
		_h_ += wishstr.hashCode();
		_h_ += wishitemstatus;
		_h_ += wishcount;
		_h_ += buycount;
		_h_ += thumbsup.hashCode();
		_h_ += friendid;
		return _h_;
	}

	/**
	 * Produces text such as (1,2,'abc',0,0,0,{},5), with the fields in declaration order and the
	 * string in single quotes.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wishitemid).append(",");
		_sb_.append(wishtime).append(",");
		_sb_.append("'").append(wishstr).append("'").append(",");
		_sb_.append(wishitemstatus).append(",");
		_sb_.append(wishcount).append(",");
		_sb_.append(buycount).append(",");
		_sb_.append(thumbsup).append(",");
		_sb_.append(friendid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers every field for change notification by its variable name. thumbsup uses a map
	 * listener, which tracks changes per entry.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("wishitemid"));
		lb.add(new ListenableChanged().setVarName("wishtime"));
		lb.add(new ListenableChanged().setVarName("wishstr"));
		lb.add(new ListenableChanged().setVarName("wishitemstatus"));
		lb.add(new ListenableChanged().setVarName("wishcount"));
		lb.add(new ListenableChanged().setVarName("buycount"));
		lb.add(new ListenableMap().setVarName("thumbsup"));
		lb.add(new ListenableChanged().setVarName("friendid"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Reads and conversions go to that bean, and every
	 * mutating method throws UnsupportedOperationException.
	 */
	private class Const implements xbean.WishTree {
		WishTree nThis() {
			return WishTree.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.WishTree copy() {
			return WishTree.this.copy();
		}

		public xbean.WishTree toPoolData() {
			return WishTree.this.toPoolData();
		}

		public xbean.WishTree toData() {
			return WishTree.this.toData();
		}

		public xbean.WishTree toBean() {
			return WishTree.this.toBean();
		}

		public xbean.WishTree toDataIf() {
			return WishTree.this.toDataIf();
		}

		public xbean.WishTree toBeanIf() {
			return WishTree.this.toBeanIf();
		}

		public int getWishitemid() {
			_xdb_verify_unsafe_();
			return wishitemid;
		}

		public long getWishtime() {
			_xdb_verify_unsafe_();
			return wishtime;
		}

		public String getWishstr() {
			_xdb_verify_unsafe_();
			return wishstr;
		}

		public Octets getWishstrOctets() {
			_xdb_verify_unsafe_();
			return WishTree.this.getWishstrOctets();
		}

		public int getWishitemstatus() {
			_xdb_verify_unsafe_();
			return wishitemstatus;
		}

		public int getWishcount() {
			_xdb_verify_unsafe_();
			return wishcount;
		}

		public int getBuycount() {
			_xdb_verify_unsafe_();
			return buycount;
		}

		/**
		 * Wraps the live map in a read-only map from Consts, so callers see the bean's current
		 * entries but cannot change them.
		 */
		public Map<Long, Long> getThumbsup() {
			_xdb_verify_unsafe_();
			return Consts.constMap(thumbsup);
		}

		public Map<Long, Long> getThumbsupAsData() {
			_xdb_verify_unsafe_();
			WishTree _o_ = WishTree.this;
			java.util.HashMap<Long, Long> thumbsup = new java.util.HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
				thumbsup.put(_e_.getKey(), _e_.getValue());
			return thumbsup;
		}

		public long getFriendid() {
			_xdb_verify_unsafe_();
			return friendid;
		}

		/**
		 * The verify call runs before the throw. So a call from a context that _xdb_verify_unsafe_
		 * does not allow fails in that check, not with UnsupportedOperationException.
		 */
		public void setWishitemid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setWishtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setWishstr(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setWishstrOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setWishitemstatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setWishcount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setBuycount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFriendid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return WishTree.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return WishTree.this.marshal(_os_);
		}

		/**
		 * A view cannot be filled from a stream. Only a bean or a Data can be.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return WishTree.this.xdbParent();
		}

		public boolean xdbManaged() {
			return WishTree.this.xdbManaged();
		}

		public String xdbVarname() {
			return WishTree.this.xdbVarname();
		}

		public Long xdbObjId() {
			return WishTree.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return WishTree.this.equals(obj);
		}

		public int hashCode() {
			return WishTree.this.hashCode();
		}

		public String toString() {
			return WishTree.this.toString();
		}

	}

	/**
	 * Plain value holder with the same fields and wire format as the bean. It performs no verify
	 * calls and no logging, and it has no parent, so it can be used outside a transaction.
	 */
	public static class Data implements xbean.WishTree {
		protected int wishitemid;
		protected long wishtime;
		protected String wishstr;
		protected int wishitemstatus;
		protected int wishcount;
		protected int buycount;
		protected HashMap<Long, Long> thumbsup;
		protected long friendid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			wishstr = "";
			thumbsup = new HashMap<Long, Long>();
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor: a Const source is unwrapped, and
		 * unknown implementations are rejected.
		 */
		Data(xbean.WishTree _o1_) {
			if (_o1_ instanceof WishTree) assign((WishTree)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WishTree _o_) {
			wishitemid = _o_.wishitemid;
			wishtime = _o_.wishtime;
			wishstr = _o_.wishstr;
			wishitemstatus = _o_.wishitemstatus;
			wishcount = _o_.wishcount;
			buycount = _o_.buycount;
			thumbsup = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
				thumbsup.put(_e_.getKey(), _e_.getValue());
			friendid = _o_.friendid;
		}

		private void assign(Data _o_) {
			wishitemid = _o_.wishitemid;
			wishtime = _o_.wishtime;
			wishstr = _o_.wishstr;
			wishitemstatus = _o_.wishitemstatus;
			wishcount = _o_.wishcount;
			buycount = _o_.buycount;
			thumbsup = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
				thumbsup.put(_e_.getKey(), _e_.getValue());
			friendid = _o_.friendid;
		}

		/**
		 * Produces the same bytes as the bean's marshal, so a stream written by either form can be
		 * read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)8193);
			_os_.marshal(wishitemid);
			_os_.marshal((short)10242);
			_os_.marshal(wishtime);
			_os_.marshal((short)18437);
			_os_.marshal(wishstr, "UTF-16LE");
			_os_.marshal((short)8198);
			_os_.marshal(wishitemstatus);
			_os_.marshal((short)8199);
			_os_.marshal(wishcount);
			_os_.marshal((short)8200);
			_os_.marshal(buycount);
			_os_.marshal((short)22537);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(thumbsup.size());
			for (Map.Entry<Long, Long> _e_ : thumbsup.entrySet()) {
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)10250);
			_os_.marshal(friendid);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					wishitemid = _os_.unmarshal_int();
					break;
				case 8198:
					wishitemstatus = _os_.unmarshal_int();
					break;
				case 8199:
					wishcount = _os_.unmarshal_int();
					break;
				case 8200:
					buycount = _os_.unmarshal_int();
					break;
				case 10242:
					wishtime = _os_.unmarshal_long();
					break;
				case 10250:
					friendid = _os_.unmarshal_long();
					break;
				case 18437:
					wishstr = _os_.unmarshal_String("UTF-16LE");
					break;
				case 22537: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// When the size is 12 or more, the current map is replaced. Below that, the
					// entries are added to the map that is already there.
					if (size >= 12) {
						thumbsup = new HashMap<Long, Long>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						thumbsup.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.WishTree copy() {
			return new Data(this);
		}

		public xbean.WishTree toPoolData() { return PoolData.newData(this); }

		public xbean.WishTree toData() {
			return new Data(this);
		}

		public xbean.WishTree toBean() {
			return new WishTree(this, null, null);
		}

		/**
		 * A Data already satisfies this call, so it returns itself. toData, in contrast, returns a
		 * new copy.
		 */
		public xbean.WishTree toDataIf() {
			return this;
		}

		/**
		 * Builds a new unattached bean from this Data's values.
		 */
		public xbean.WishTree toBeanIf() {
			return new WishTree(this, null, null);
		}

		/**
		 * A Data is not attached to any parent, so the xdb identity queries and toConst are
		 * unsupported.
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

		public boolean isData() {
			return true;
		}

		public int getWishitemid() {
			return wishitemid;
		}

		public long getWishtime() {
			return wishtime;
		}

		public String getWishstr() {
			return wishstr;
		}

		public Octets getWishstrOctets() {
			return Octets.wrap(getWishstr(), "UTF-16LE");
		}

		public int getWishitemstatus() {
			return wishitemstatus;
		}

		public int getWishcount() {
			return wishcount;
		}

		public int getBuycount() {
			return buycount;
		}

		/**
		 * Returns the live field without a wrapper, so changes made through the returned map alter
		 * this Data directly.
		 */
		public Map<Long, Long> getThumbsup() {
			return thumbsup;
		}

		public Map<Long, Long> getThumbsupAsData() {
			Data _o_ = this;
			java.util.HashMap<Long, Long> thumbsup = new java.util.HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
				thumbsup.put(_e_.getKey(), _e_.getValue());
			return thumbsup;
		}

		public long getFriendid() {
			return friendid;
		}

		public void setWishitemid(int _v_) {
			wishitemid = _v_;
		}

		public void setWishtime(long _v_) {
			wishtime = _v_;
		}

		public void setWishstr(String _v_) {
			if (null == _v_) throw new NullPointerException();
			wishstr = _v_;
		}

		public void setWishstrOctets(Octets _v_) {
			setWishstr(_v_.getString("UTF-16LE"));
		}

		public void setWishitemstatus(int _v_) {
			wishitemstatus = _v_;
		}

		public void setWishcount(int _v_) {
			wishcount = _v_;
		}

		public void setBuycount(int _v_) {
			buycount = _v_;
		}

		public void setFriendid(long _v_) {
			friendid = _v_;
		}

		/**
		 * Only another Data, which includes PoolData, can be equal. A bean or Const with identical
		 * values returns false.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (wishitemid != _o_.wishitemid) return false;
			if (wishtime != _o_.wishtime) return false;
			if (!wishstr.equals(_o_.wishstr)) return false;
			if (wishitemstatus != _o_.wishitemstatus) return false;
			if (wishcount != _o_.wishcount) return false;
			if (buycount != _o_.buycount) return false;
			if (!thumbsup.equals(_o_.thumbsup)) return false;
			if (friendid != _o_.friendid) return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += wishitemid;
			_h_ += wishtime;
			_h_ += wishstr.hashCode();
			_h_ += wishitemstatus;
			_h_ += wishcount;
			_h_ += buycount;
			_h_ += thumbsup.hashCode();
			_h_ += friendid;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(wishitemid).append(",");
			_sb_.append(wishtime).append(",");
			_sb_.append("'").append(wishstr).append("'").append(",");
			_sb_.append(wishitemstatus).append(",");
			_sb_.append(wishcount).append(",");
			_sb_.append(buycount).append(",");
			_sb_.append(thumbsup).append(",");
			_sb_.append(friendid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through a shared static pool. Their assign methods empty and refill
	 * the existing map instead of allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.WishTree> dataPool = new BeanPool<xbean.WishTree>() {
			@Override
			protected xbean.WishTree newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool and overwrites every field from the source.
		 */
		public static PoolData newData(xbean.WishTree bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof WishTree) data.assign((WishTree)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the instance is handed to Procedure.paddData. Outside a
			// transaction, the caller alone holds it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the static pool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Like the bean's reset, this clears only the string and the map. The numeric fields
			// are left as they are until the next assign overwrites them.
			wishstr = "";
			thumbsup.clear();
		}

		private void assign(WishTree _o_) {
			wishitemid = _o_.wishitemid;
			wishtime = _o_.wishtime;
			wishstr = _o_.wishstr;
			wishitemstatus = _o_.wishitemstatus;
			wishcount = _o_.wishcount;
			buycount = _o_.buycount;
			// Empties the pooled map before copying, so no entries from a previous use survive.
			thumbsup.clear();
			for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
				thumbsup.put(_e_.getKey(), _e_.getValue());
			friendid = _o_.friendid;
		}

		private void assign(Data _o_) {
			wishitemid = _o_.wishitemid;
			wishtime = _o_.wishtime;
			wishstr = _o_.wishstr;
			wishitemstatus = _o_.wishitemstatus;
			wishcount = _o_.wishcount;
			buycount = _o_.buycount;
			thumbsup.clear();
			for (Map.Entry<Long, Long> _e_ : _o_.thumbsup.entrySet())
				thumbsup.put(_e_.getKey(), _e_.getValue());
			friendid = _o_.friendid;
		}

		/**
		 * The copy also comes from the pool, unlike Data.copy, which allocates a plain Data.
		 */
		@Override
		public xbean.WishTree copy() {
			return newData(this);
		}
	}
}
