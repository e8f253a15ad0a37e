/*
 * Holds a record of nine fields in three forms that share one interface: two long-to-number maps,
 * five long or int scalars, and two more ints. SharehpBoss is the managed bean. Its setters write
 * rollback logs, and its map getters return logged views, so changes made inside a transaction can
 * be undone. Const is a read-only view over a live bean. Data is a detached plain copy with no
 * logging, and PoolData is a Data whose instances are reused from a pool. Every form writes and
 * reads the same tagged stream format, so any form can be restored from bytes written by any
 * other.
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

public final class SharehpBoss extends XBean implements xbean.SharehpBoss
{
	protected long owner;
	protected int maxhp;
	protected int hp;
	protected long deadtime;
	/**
	 * Keyed by a long and holding a long. Every constructor and assign fills this with a map, so
	 * code here reads it without a null check.
	 */
	protected HashMap<Long, Long> battlesinfo;
	protected long npckey;
	/**
	 * Keyed by a long and holding an int. Like battlesinfo, it is always set by the constructors
	 * and assign.
	 */
	protected HashMap<Long, Integer> battledamage;
	protected long fataldamage;
	protected int battleid;

	/**
	 * Does nothing for the managed bean. Only PoolData uses this hook, to hand an instance back to
	 * its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties only the two maps. The seven scalar fields keep whatever values they had.
	 */
	public void _reset_unsafe_()
	{
		battlesinfo.clear();
		battledamage.clear();
	}

	/**
	 * The int parameter only tells this overload apart from the copy constructor. The parent bean
	 * and variable name go straight to XBean.
	 */
	@SuppressWarnings("deprecation")
	SharehpBoss(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		battlesinfo = new HashMap<Long, Long>();
		battledamage = new HashMap<Long, Integer>();
	}

	public SharehpBoss()
	{
		this(0, null, null);
	}

	public SharehpBoss(final SharehpBoss _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Picks the copy path by the runtime type of the source. A Const is unwrapped to the bean it
	 * views, and any other implementation is rejected with UnsupportedOperationException.
	 */
	@SuppressWarnings("deprecation")
	SharehpBoss(xbean.SharehpBoss _o1_, XBean _xp_, String _vn_) 
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof SharehpBoss) assign((SharehpBoss)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds new maps rather than sharing the source's, so later puts on either bean do not reach
	 * the other. A shallow entry copy is enough because Long and Integer are immutable.
	 */
	private void assign(SharehpBoss _o_) 
	{
		_o_._xdb_verify_unsafe_(); 
		owner = _o_.owner;
		maxhp = _o_.maxhp;
		hp = _o_.hp;
		deadtime = _o_.deadtime;
		battlesinfo = new HashMap<Long, Long>();
		for (java.util.Map.Entry<Long, Long> _e_ : _o_.battlesinfo.entrySet())
			battlesinfo.put(_e_.getKey(), _e_.getValue());
		npckey = _o_.npckey;
		battledamage = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.battledamage.entrySet())
			battledamage.put(_e_.getKey(), _e_.getValue());
		fataldamage = _o_.fataldamage;
		battleid = _o_.battleid;
	}

	/**
	 * Same copy as above, but from a detached Data, which has no verification step.
	 */
	private void assign(Data _o_) 
	{
		owner = _o_.owner;
		maxhp = _o_.maxhp;
		hp = _o_.hp;
		deadtime = _o_.deadtime;
		battlesinfo = new HashMap<Long, Long>();
		for (java.util.Map.Entry<Long, Long> _e_ : _o_.battlesinfo.entrySet())
			battlesinfo.put(_e_.getKey(), _e_.getValue());
		npckey = _o_.npckey;
		battledamage = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.battledamage.entrySet())
			battledamage.put(_e_.getKey(), _e_.getValue());
		fataldamage = _o_.fataldamage;
		battleid = _o_.battleid;
	}

	/**
	 * Writes a field count, then each field as a short tag followed by its value. The tags must
	 * stay equal to the cases in both unmarshal methods, or stored bytes will be read into the
	 * wrong fields or skipped.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count 9 matches the nine tagged fields written below. Adding or removing a field
		// means changing this number too.
		_os_.marshal((short)9);
		_os_.marshal((short)10241);
		_os_.marshal(owner);
		_os_.marshal((short)8194);
		_os_.marshal(maxhp);
		_os_.marshal((short)8195);
		_os_.marshal(hp);
		_os_.marshal((short)10244);
		_os_.marshal(deadtime);
		_os_.marshal((short)22533);
		{
			// The map goes into a separate stream first, so that it can be appended as one
			// length-prefixed block. Unmarshal can then wrap that block, and a reader that does
			// not know the tag can skip it whole.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(battlesinfo.size());
			for (java.util.Map.Entry<Long, Long> _e_ : battlesinfo.entrySet())
			{
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			// Switching back to the outer stream is required. Without it, the fields after this
			// one would go into the discarded temporary stream.
			_os_ = _temp_map_;
		}
		_os_.marshal((short)10246);
		_os_.marshal(npckey);
		_os_.marshal((short)22535);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(battledamage.size());
			for (java.util.Map.Entry<Long, Integer> _e_ : battledamage.entrySet())
			{
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)10248);
		_os_.marshal(fataldamage);
		_os_.marshal((short)8201);
		_os_.marshal(battleid);
		return _os_;
	}

	/**
	 * Reads as many fields as the leading count says, in any order. A field missing from the
	 * stream keeps its current value in this bean.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short();_var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_)
			{
			case 10241:
				owner = _os_.unmarshal_long();
				break;
			case 8194:
				maxhp = _os_.unmarshal_int();
				break;
			case 8195:
				hp = _os_.unmarshal_int();
				break;
			case 10244:
				deadtime = _os_.unmarshal_long();
				break;
			case 22533:
				{
					OctetsStream _temp_map_ = _os_;
					// Wraps the length-prefixed block written by marshal, so the entries are read
					// from their own stream. The outer stream is restored afterwards.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries, a new map presized to twice the count replaces the
					// old one. With fewer, say 5, the current map is kept and the 5 entries are
					// put into it, so existing keys that are not in the stream stay.
					if (size >= 12) battlesinfo = new HashMap<Long, Long>(size * 2);
					for (;size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						battlesinfo.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 10246:
				npckey = _os_.unmarshal_long();
				break;
			case 22535:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) battledamage = new HashMap<Long, Integer>(size * 2);
					for (;size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						battledamage.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 10248:
				fataldamage = _os_.unmarshal_long();
				break;
			case 8201:
				battleid = _os_.unmarshal_int();
				break;
			// Any tag not listed above goes to XBean.skipUnknownField, which lets the loop
			// continue with the next field.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.SharehpBoss copy() 
	{
		_xdb_verify_unsafe_();
		return new SharehpBoss(this);
	}

	/**
	 * Takes an instance from the PoolData pool rather than allocating. The result is a detached
	 * copy like toData's.
	 */
	@Override
	public xbean.SharehpBoss toPoolData() 
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.SharehpBoss toData() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SharehpBoss toBean() 
	{
		_xdb_verify_unsafe_();
		return new SharehpBoss(this);
	}

	@Override
	public xbean.SharehpBoss toDataIf() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself, while toDataIf always builds a new Data.
	 */
	@Override
	public xbean.SharehpBoss toBeanIf() 
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const. The wrapper reads the live fields, so it sees
	 * later changes.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getOwner()
	{
		_xdb_verify_unsafe_();
		return owner;
	}

	@Override
	public int getMaxhp()
	{
		_xdb_verify_unsafe_();
		return maxhp;
	}

	@Override
	public int getHp()
	{
		_xdb_verify_unsafe_();
		return hp;
	}

	@Override
	public long getDeadtime()
	{
		_xdb_verify_unsafe_();
		return deadtime;
	}

	/**
	 * Returns a view from Logs.logMap keyed by this bean and the name "battlesinfo". Changes made
	 * through the view are logged, unlike writes to the field itself.
	 */
	@Override
	public Map<Long, Long> getBattlesinfo()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battlesinfo"), battlesinfo);
	}

	/**
	 * Returns a fresh HashMap copy that is not tied to this bean or to any log. Changing it does
	 * not change the bean.
	 */
	@Override
	public Map<Long, Long> getBattlesinfoAsData()
	{
		_xdb_verify_unsafe_();
		SharehpBoss _o = this;
		Map<Long, Long> battlesinfo = new HashMap<Long, Long>();
		for (java.util.Map.Entry<Long, Long> _e_ : _o.battlesinfo.entrySet())
			battlesinfo.put(_e_.getKey(), _e_.getValue());
		return battlesinfo;
	}

	@Override
	public long getNpckey()
	{
		_xdb_verify_unsafe_();
		return npckey;
	}

	@Override
	public Map<Long, Integer> getBattledamage()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battledamage"), battledamage);
	}

	@Override
	public Map<Long, Integer> getBattledamageAsData()
	{
		_xdb_verify_unsafe_();
		SharehpBoss _o = this;
		Map<Long, Integer> battledamage = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o.battledamage.entrySet())
			battledamage.put(_e_.getKey(), _e_.getValue());
		return battledamage;
	}

	@Override
	public long getFataldamage()
	{
		_xdb_verify_unsafe_();
		return fataldamage;
	}

	@Override
	public int getBattleid()
	{
		_xdb_verify_unsafe_();
		return battleid;
	}

	/**
	 * Each setter follows the same pattern: log first with the field's name as key, then assign.
	 */
	@Override
	public void setOwner(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log is made before the assignment, so LogLong saves the old value that rollback
		// writes back. Swapping these two steps would save the new value and make rollback a
		// no-op.
		Logs.logIf(new LogKey(this, "owner") {
			protected Log create() { return new LogLong(this, owner) {
				public void rollback() { owner = _xdb_saved; }}; }});
		owner = _v_;
	}

	@Override
	public void setMaxhp(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "maxhp") {
			protected Log create() { return new LogInt(this, maxhp) {
				public void rollback() { maxhp = _xdb_saved; }}; }});
		maxhp = _v_;
	}

	@Override
	public void setHp(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hp") {
			protected Log create() { return new LogInt(this, hp) {
				public void rollback() { hp = _xdb_saved; }}; }});
		hp = _v_;
	}

	@Override
	public void setDeadtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "deadtime") {
			protected Log create() { return new LogLong(this, deadtime) {
				public void rollback() { deadtime = _xdb_saved; }}; }});
		deadtime = _v_;
	}

	@Override
	public void setNpckey(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "npckey") {
			protected Log create() { return new LogLong(this, npckey) {
				public void rollback() { npckey = _xdb_saved; }}; }});
		npckey = _v_;
	}

	@Override
	public void setFataldamage(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fataldamage") {
			protected Log create() { return new LogLong(this, fataldamage) {
				public void rollback() { fataldamage = _xdb_saved; }}; }});
		fataldamage = _v_;
	}

	@Override
	public void setBattleid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleid") {
			protected Log create() { return new LogInt(this, battleid) {
				public void rollback() { battleid = _xdb_saved; }}; }});
		battleid = _v_;
	}

	/**
	 * Accepts a bean or a Const, unwrapping the Const. A Data with the same values compares
	 * unequal, because it is neither type.
	 */
	@Override
	public final boolean equals(Object _o1_) 
	{
		_xdb_verify_unsafe_();
		SharehpBoss _o_ = null;
		if (_o1_ instanceof SharehpBoss) _o_ = (SharehpBoss)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (owner != _o_.owner) return false;
		if (maxhp != _o_.maxhp) return false;
		if (hp != _o_.hp) return false;
		if (deadtime != _o_.deadtime) return false;
		if (!battlesinfo.equals(_o_.battlesinfo)) return false;
		if (npckey != _o_.npckey) return false;
		if (!battledamage.equals(_o_.battledamage)) return false;
		if (fataldamage != _o_.fataldamage) return false;
		if (battleid != _o_.battleid) return false;
		return true;
	}

	/**
	 * Adds the fields together. Each long is cast to int, which keeps only its low 32 bits, so an
	 * owner of 4294967297 adds 1. Equal beans therefore give equal hashes.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)owner;
		_h_ += maxhp;
		_h_ += hp;
		_h_ += (int)deadtime;
		_h_ += battlesinfo.hashCode();
		_h_ += (int)npckey;
		_h_ += battledamage.hashCode();
		_h_ += (int)fataldamage;
		_h_ += battleid;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order as a parenthesised, comma-separated list, with the
	 * maps in HashMap's own format.
	 */
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(owner).append(",");
		_sb_.append(maxhp).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(deadtime).append(",");
		_sb_.append(battlesinfo).append(",");
		_sb_.append(npckey).append(",");
		_sb_.append(battledamage).append(",");
		_sb_.append(fataldamage).append(",");
		_sb_.append(battleid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener per field, using ListenableMap for the two maps. The variable names
	 * must match the LogKey names used in the setters and map getters.
	 */
	public Listenable newListenable() 
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("owner"));
		lb.add(new ListenableChanged().setVarName("maxhp"));
		lb.add(new ListenableChanged().setVarName("hp"));
		lb.add(new ListenableChanged().setVarName("deadtime"));
		lb.add(new ListenableMap().setVarName("battlesinfo"));
		lb.add(new ListenableChanged().setVarName("npckey"));
		lb.add(new ListenableMap().setVarName("battledamage"));
		lb.add(new ListenableChanged().setVarName("fataldamage"));
		lb.add(new ListenableChanged().setVarName("battleid"));
		return lb;
	}

	/**
	 * A read-only view tied to its outer bean. Getters read the outer fields directly, while
	 * setters, unmarshal and both reset hooks throw UnsupportedOperationException.
	 */
	private class 	Const implements xbean.SharehpBoss
	{
		SharehpBoss nThis()
		{
			return SharehpBoss.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SharehpBoss copy() 
		{
			return SharehpBoss.this.copy();
		}

		@Override
		public xbean.SharehpBoss toPoolData() 
		{
			return SharehpBoss.this.toPoolData();
		}

		@Override
		public xbean.SharehpBoss toData() 
		{
			return SharehpBoss.this.toData();
		}

		@Override
		public xbean.SharehpBoss toBean() 
		{
			return SharehpBoss.this.toBean();
		}

		@Override
		public xbean.SharehpBoss toDataIf() 
		{
			return SharehpBoss.this.toDataIf();
		}

		@Override
		public xbean.SharehpBoss toBeanIf() 
		{
			return SharehpBoss.this.toBeanIf();
		}

		@Override
		public long getOwner()
		{
			_xdb_verify_unsafe_();
			return owner;
		}

		@Override
		public int getMaxhp()
		{
			_xdb_verify_unsafe_();
			return maxhp;
		}

		@Override
		public int getHp()
		{
			_xdb_verify_unsafe_();
			return hp;
		}

		@Override
		public long getDeadtime()
		{
			_xdb_verify_unsafe_();
			return deadtime;
		}

		/**
		 * Wraps the live map through Consts.constMap instead of copying it, so the view follows
		 * the bean's contents.
		 */
		@Override
		public Map<Long, Long> getBattlesinfo()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(battlesinfo);
		}

		@Override
		public Map<Long, Long> getBattlesinfoAsData()
		{
			_xdb_verify_unsafe_();
			SharehpBoss _o = SharehpBoss.this;
			Map<Long, Long> battlesinfo = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o.battlesinfo.entrySet())
				battlesinfo.put(_e_.getKey(), _e_.getValue());
			return battlesinfo;
		}

		@Override
		public long getNpckey()
		{
			_xdb_verify_unsafe_();
			return npckey;
		}

		@Override
		public Map<Long, Integer> getBattledamage()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(battledamage);
		}

		@Override
		public Map<Long, Integer> getBattledamageAsData()
		{
			_xdb_verify_unsafe_();
			SharehpBoss _o = SharehpBoss.this;
			Map<Long, Integer> battledamage = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o.battledamage.entrySet())
				battledamage.put(_e_.getKey(), _e_.getValue());
			return battledamage;
		}

		@Override
		public long getFataldamage()
		{
			_xdb_verify_unsafe_();
			return fataldamage;
		}

		@Override
		public int getBattleid()
		{
			_xdb_verify_unsafe_();
			return battleid;
		}

		/**
		 * Each setter in Const runs the verification and then always throws, so a Const can never
		 * change the bean it views.
		 */
		@Override
		public void setOwner(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMaxhp(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHp(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeadtime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNpckey(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFataldamage(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattleid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() 
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() 
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return SharehpBoss.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return SharehpBoss.this.marshal(_os_);
		}

		/**
		 * A read-only view must not be filled from a stream, so this always throws. Marshal, by
		 * contrast, delegates to the bean.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() 
		{
			return SharehpBoss.this.xdbParent();
		}

		public boolean xdbManaged() 
		{
			return SharehpBoss.this.xdbManaged();
		}

		public String xdbVarname() 
		{
			return SharehpBoss.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return SharehpBoss.this.xdbObjId();
		}

		/**
		 * Delegates to the outer bean, so a Const equals its own bean and has the same hash.
		 */
		public boolean equals(Object obj) 
		{
			return SharehpBoss.this.equals(obj);
		}

		public int hashCode()
		{
			return SharehpBoss.this.hashCode();
		}

		public String toString()
		{
			return SharehpBoss.this.toString();
		}

	}

	/**
	 * A detached value holder with the same fields. It has no verification and no logging, so its
	 * setters and map getters act on plain fields.
	 */
	public static class Data implements xbean.SharehpBoss
	{
		protected long owner;
		protected int maxhp;
		protected int hp;
		protected long deadtime;
		protected HashMap<Long, Long> battlesinfo;
		protected long npckey;
		protected HashMap<Long, Integer> battledamage;
		protected long fataldamage;
		protected int battleid;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Data()
		{
			battlesinfo = new HashMap<Long, Long>();
			battledamage = new HashMap<Long, Integer>();
		}

		/**
		 * Copies from any of the three forms, with the same dispatch as the bean's copy
		 * constructor.
		 */
		Data(xbean.SharehpBoss _o1_) 
		{
			if (_o1_ instanceof SharehpBoss) assign((SharehpBoss)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SharehpBoss _o_) 
		{
			owner = _o_.owner;
			maxhp = _o_.maxhp;
			hp = _o_.hp;
			deadtime = _o_.deadtime;
			battlesinfo = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.battlesinfo.entrySet())
				battlesinfo.put(_e_.getKey(), _e_.getValue());
			npckey = _o_.npckey;
			battledamage = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.battledamage.entrySet())
				battledamage.put(_e_.getKey(), _e_.getValue());
			fataldamage = _o_.fataldamage;
			battleid = _o_.battleid;
		}

		private void assign(Data _o_) 
		{
			owner = _o_.owner;
			maxhp = _o_.maxhp;
			hp = _o_.hp;
			deadtime = _o_.deadtime;
			battlesinfo = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.battlesinfo.entrySet())
				battlesinfo.put(_e_.getKey(), _e_.getValue());
			npckey = _o_.npckey;
			battledamage = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.battledamage.entrySet())
				battledamage.put(_e_.getKey(), _e_.getValue());
			fataldamage = _o_.fataldamage;
			battleid = _o_.battleid;
		}

		/**
		 * Writes exactly the bean's format, so bytes from a Data can be unmarshalled into a bean
		 * and back.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)9);
			_os_.marshal((short)10241);
			_os_.marshal(owner);
			_os_.marshal((short)8194);
			_os_.marshal(maxhp);
			_os_.marshal((short)8195);
			_os_.marshal(hp);
			_os_.marshal((short)10244);
			_os_.marshal(deadtime);
			_os_.marshal((short)22533);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(battlesinfo.size());
				for (java.util.Map.Entry<Long, Long> _e_ : battlesinfo.entrySet())
				{
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10246);
			_os_.marshal(npckey);
			_os_.marshal((short)22535);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(battledamage.size());
				for (java.util.Map.Entry<Long, Integer> _e_ : battledamage.entrySet())
				{
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10248);
			_os_.marshal(fataldamage);
			_os_.marshal((short)8201);
			_os_.marshal(battleid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short();_var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_)
				{
				case 10241:
					owner = _os_.unmarshal_long();
					break;
				case 8194:
					maxhp = _os_.unmarshal_int();
					break;
				case 8195:
					hp = _os_.unmarshal_int();
					break;
				case 10244:
					deadtime = _os_.unmarshal_long();
					break;
				case 22533:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// Same rule as in the bean: below 12 entries, the existing map is reused
						// and merged into.
						if (size >= 12) battlesinfo = new HashMap<Long, Long>(size * 2);
						for (;size > 0; --size)
						{
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							battlesinfo.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 10246:
					npckey = _os_.unmarshal_long();
					break;
				case 22535:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) battledamage = new HashMap<Long, Integer>(size * 2);
						for (;size > 0; --size)
						{
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							battledamage.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 10248:
					fataldamage = _os_.unmarshal_long();
					break;
				case 8201:
					battleid = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SharehpBoss copy() 
		{
			return new Data(this);
		}

		@Override
		public xbean.SharehpBoss toPoolData() 
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.SharehpBoss toData() 
		{
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent and no variable name, which then copies this Data's
		 * fields.
		 */
		@Override
		public xbean.SharehpBoss toBean() 
		{
			return new SharehpBoss(this, null, null);
		}

		@Override
		public xbean.SharehpBoss toDataIf() 
		{
			return this;
		}

		@Override
		public xbean.SharehpBoss toBeanIf() 
		{
			return new SharehpBoss(this, null, null);
		}

		/**
		 * A Data belongs to no table or parent, so all four xdb accessors and toConst throw
		 * instead of answering.
		 */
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
		public long getOwner()
		{
			return owner;
		}

		@Override
		public int getMaxhp()
		{
			return maxhp;
		}

		@Override
		public int getHp()
		{
			return hp;
		}

		@Override
		public long getDeadtime()
		{
			return deadtime;
		}

		/**
		 * Returns the internal map itself, so puts made by the caller change this Data directly.
		 */
		@Override
		public Map<Long, Long> getBattlesinfo()
		{
			return battlesinfo;
		}

		@Override
		public Map<Long, Long> getBattlesinfoAsData()
		{
			Data _o = this;
			Map<Long, Long> battlesinfo = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o.battlesinfo.entrySet())
				battlesinfo.put(_e_.getKey(), _e_.getValue());
			return battlesinfo;
		}

		@Override
		public long getNpckey()
		{
			return npckey;
		}

		@Override
		public Map<Long, Integer> getBattledamage()
		{
			return battledamage;
		}

		@Override
		public Map<Long, Integer> getBattledamageAsData()
		{
			Data _o = this;
			Map<Long, Integer> battledamage = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o.battledamage.entrySet())
				battledamage.put(_e_.getKey(), _e_.getValue());
			return battledamage;
		}

		@Override
		public long getFataldamage()
		{
			return fataldamage;
		}

		@Override
		public int getBattleid()
		{
			return battleid;
		}

		@Override
		public void setOwner(long _v_)
		{
			owner = _v_;
		}

		@Override
		public void setMaxhp(int _v_)
		{
			maxhp = _v_;
		}

		@Override
		public void setHp(int _v_)
		{
			hp = _v_;
		}

		@Override
		public void setDeadtime(long _v_)
		{
			deadtime = _v_;
		}

		@Override
		public void setNpckey(long _v_)
		{
			npckey = _v_;
		}

		@Override
		public void setFataldamage(long _v_)
		{
			fataldamage = _v_;
		}

		@Override
		public void setBattleid(int _v_)
		{
			battleid = _v_;
		}

		/**
		 * Equal only to another Data (PoolData included) with the same values. A bean or a Const
		 * never compares equal.
		 */
		@Override
		public final boolean equals(Object _o1_) 
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (owner != _o_.owner) return false;
				if (maxhp != _o_.maxhp) return false;
				if (hp != _o_.hp) return false;
				if (deadtime != _o_.deadtime) return false;
				if (!battlesinfo.equals(_o_.battlesinfo)) return false;
				if (npckey != _o_.npckey) return false;
				if (!battledamage.equals(_o_.battledamage)) return false;
				if (fataldamage != _o_.fataldamage) return false;
				if (battleid != _o_.battleid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += (int)owner;
			_h_ += maxhp;
			_h_ += hp;
			_h_ += (int)deadtime;
			_h_ += battlesinfo.hashCode();
			_h_ += (int)npckey;
			_h_ += battledamage.hashCode();
			_h_ += (int)fataldamage;
			_h_ += battleid;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(owner).append(",");
			_sb_.append(maxhp).append(",");
			_sb_.append(hp).append(",");
			_sb_.append(deadtime).append(",");
			_sb_.append(battlesinfo).append(",");
			_sb_.append(npckey).append(",");
			_sb_.append(battledamage).append(",");
			_sb_.append(fataldamage).append(",");
			_sb_.append(battleid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are handed out by a shared pool and returned to it through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The pool's newBean creates a PoolData, which is why newData can cast what get returns.
		 */
		public static BeanPool<xbean.SharehpBoss>	dataPool = new BeanPool<xbean.SharehpBoss>() {
			@Override
			protected xbean.SharehpBoss newBean() { return new PoolData(); }};
		
		/**
		 * Fills a pooled instance from a bean, Data or Const. Passing null throws
		 * NullPointerException, and other implementations throw UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.SharehpBoss bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// Because data is typed as PoolData, these calls go to PoolData's own private assign,
			// which refills the existing maps rather than Data's, which would make new ones.
			if (bean instanceof SharehpBoss) data.assign((SharehpBoss)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled instance is handed to Procedure.paddData. Outside
			// one, it is only returned.
			if (Transaction.current() != null) 
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Passes this instance to dataPool._reset_unsafe_add_, so it can be handed out again by a
		 * later newData.
		 */
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the two maps for reuse. The scalars are overwritten by the next assign.
		 */
		public void _reset_unsafe_()
		{
			battlesinfo.clear();
			battledamage.clear();
		}

		/**
		 * Clears and refills the maps this instance already owns, so a reused PoolData keeps its
		 * map objects while holding only the source's entries.
		 */
		private void assign(SharehpBoss _o_) 
		{
			owner = _o_.owner;
			maxhp = _o_.maxhp;
			hp = _o_.hp;
			deadtime = _o_.deadtime;
			battlesinfo.clear();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.battlesinfo.entrySet())
				battlesinfo.put(_e_.getKey(), _e_.getValue());
			npckey = _o_.npckey;
			battledamage.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.battledamage.entrySet())
				battledamage.put(_e_.getKey(), _e_.getValue());
			fataldamage = _o_.fataldamage;
			battleid = _o_.battleid;
		}

		private void assign(Data _o_) 
		{
			owner = _o_.owner;
			maxhp = _o_.maxhp;
			hp = _o_.hp;
			deadtime = _o_.deadtime;
			battlesinfo.clear();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.battlesinfo.entrySet())
				battlesinfo.put(_e_.getKey(), _e_.getValue());
			npckey = _o_.npckey;
			battledamage.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.battledamage.entrySet())
				battledamage.put(_e_.getKey(), _e_.getValue());
			fataldamage = _o_.fataldamage;
			battleid = _o_.battleid;
		}

		/**
		 * Draws another instance from the pool, so the copy is also pooled and is filled by
		 * newData.
		 */
		@Override
		public xbean.SharehpBoss copy() 
		{
			return newData(this);
		}

	}

}
