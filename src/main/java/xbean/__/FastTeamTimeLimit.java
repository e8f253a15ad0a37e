/*
 * Holds a role id, a last-join time and a map of long keys to long values in three forms. The
 * managed bean's setters log each old value so a transaction can roll it back. A read-only Const
 * view reads the same bean and rejects writes. A plain Data holder, with a pooled PoolData
 * subclass, has no logging. Conversions go through assign overloads that copy the two longs and
 * rebuild the map. Both bean and Data write a field count of 3 followed by tagged fields, and
 * unmarshal reads tags in any order, skipping tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The managed form. Every read and write first calls _xdb_verify_unsafe_, and changes made through
 * its setters or getTeammap are logged.
 */
public final class FastTeamTimeLimit extends XBean implements xbean.FastTeamTimeLimit
{
	protected long roleid; // 角色id
	protected long lastjointime; // 最后进组时间
	/**
	 * Keys and values are boxed Longs, and marshal unboxes them with longValue, so a null key or
	 * value would throw NullPointerException when the bean is marshaled.
	 */
	protected HashMap<Long, Long> teammap; // 上次组过的队和时间

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only teammap; roleid and lastjointime keep their current values.
	 */
	public void _reset_unsafe_() {
		teammap.clear();

	}

	/**
	 * The int argument only selects this constructor and its value is never read; the map starts
	 * empty, so a no-argument bean has roleid 0, lastjointime 0 and no entries.
	 */
	FastTeamTimeLimit(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		teammap = new HashMap<Long, Long>();

	}

	public FastTeamTimeLimit()
	{
		this(0, null, null);
	}

	public FastTeamTimeLimit(FastTeamTimeLimit _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copy constructor that dispatches on the runtime type: a Const is unwrapped to the bean it
	 * views, and any other implementation throws UnsupportedOperationException.
	 */
	FastTeamTimeLimit(xbean.FastTeamTimeLimit _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FastTeamTimeLimit) assign((FastTeamTimeLimit)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FastTeamTimeLimit _o_)
	{
		// The source bean is checked before its fields are read; the Data overload below has no
		// such check because Data is not an XBean.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		lastjointime = _o_.lastjointime;
		// A new HashMap is filled entry by entry so the copy never shares its map with the source,
		// and later edits to one do not reach the other.
		teammap = new HashMap<Long, Long>();
		for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
			teammap.put(_e_.getKey(), _e_.getValue());

	}

	private void assign(Data _o_)
	{
		roleid = _o_.roleid;
		lastjointime = _o_.lastjointime;
		teammap = new HashMap<Long, Long>();
		for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
			teammap.put(_e_.getKey(), _e_.getValue());

	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading count tells unmarshal how many tagged fields follow, so adding a field means
		// changing this count and adding a tag on both the write and read sides.
		_os_.marshal((short)3);
		// writeMarsh roleid
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		// writeMarsh lastjointime
		_os_.marshal((short)10242);
		_os_.marshal(lastjointime);
		// writeMarsh teammap
		_os_.marshal((short)22531);
		// The map is first written into a separate stream, which is then appended to the outer
		// stream as one nested block; unmarshal reads it back with unmarshal_Octets and wrap.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// The entry count is written in compact form, then each key and value as longs in HashMap
		// iteration order, so two equal maps may not produce the same bytes.
		_os_.compact_uint32(teammap.size());
		for (HashMap.Entry<Long, Long> _w_e_ : teammap.entrySet())
		{
			_os_.marshal(_w_e_.getKey().longValue());
			_os_.marshal(_w_e_.getValue().longValue());
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream so the method returns the stream it was given, not the
		// temporary one.
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says. A field missing from the stream
		// keeps the value it already had, so unmarshaling into a bean holding roleid 7 with no
		// roleid tag leaves roleid at 7.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241:
				// readUnmarsh roleid
				roleid = _os_.unmarshal_long();
				break;
			case 10242:
				// readUnmarsh lastjointime
				lastjointime = _os_.unmarshal_long();
				break;
			case 22531:
				// readUnmarsh teammap
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by a new one with capacity size*2 (20
				// entries give capacity 40). Below 12, entries are put into the existing map, so
				// earlier entries stay.
				if (size >= 12)
				{
					teammap = new HashMap<Long, Long>(size * 2);
				}
				for (; size > 0; --size)
				{
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// put overwrites an existing key, so if a key repeats in the stream the later
					// value wins.
					teammap.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			default:
				// Any other tag goes to XBean.skipUnknownField, so a stream with tags this class
				// does not read still loads.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FastTeamTimeLimit copy()
	{
		_xdb_verify_unsafe_();
		return new FastTeamTimeLimit(this);
	}

	@Override
	public xbean.FastTeamTimeLimit toPoolData()
	{
		// Takes an instance from PoolData's pool rather than allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FastTeamTimeLimit toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FastTeamTimeLimit toBean()
	{
		_xdb_verify_unsafe_();
		return new FastTeamTimeLimit(this);
	}

	@Override
	public xbean.FastTeamTimeLimit toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FastTeamTimeLimit toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Unlike toBean, this returns the same instance and makes no copy.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// The Const is an inner view over this bean, not a snapshot, so later changes to the bean
		// show through it.
		return new Const();
	}

	@Override
	public long getRoleid()
	{
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public long getLastjointime()
	{
		_xdb_verify_unsafe_();
		return lastjointime;
	}

	@Override
	public Map<Long, Long> getTeammap()
	{
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by xdb.Logs.logMap under a LogKey named teammap, not a
		// copy; getTeammapAsData is the copying variant.
		return xdb.Logs.logMap(new LogKey(this, "teammap"), teammap);
	}

	@Override
	public Map<Long, Long> getTeammapAsData()
	{
		_xdb_verify_unsafe_();
		FastTeamTimeLimit _o_ = this;
		// A new HashMap filled from the field, so changes to the result do not reach the bean.
		Map<Long, Long> teammap = new HashMap<Long, Long>();
		for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
			teammap.put(_e_.getKey(), _e_.getValue());
		return teammap;
	}

	@Override
	public void setRoleid(long _v_)
	{
		_xdb_verify_unsafe_();
		// logIf registers a LogLong holding the current roleid, and its rollback writes that saved
		// value back. The log step must come before the assignment, or the saved value would
		// already be the new one.
		xdb.Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() { return new LogLong(this, roleid) {
				public void rollback() { roleid = _xdb_saved; }};}});
		roleid = _v_;
	}

	@Override
	public void setLastjointime(long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "lastjointime") {
			protected Log create() { return new LogLong(this, lastjointime) {
				public void rollback() { lastjointime = _xdb_saved; }};}});
		lastjointime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FastTeamTimeLimit _o_ = null;
		// Only a bean or a Const is compared; a Data with identical fields is not equal to the
		// bean.
		if (_o1_ instanceof FastTeamTimeLimit) _o_ = (FastTeamTimeLimit)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (lastjointime != _o_.lastjointime) return false;
		if (!teammap.equals(_o_.teammap)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound += narrows each sum to int, so only the low 32 bits of each long count: a
		// roleid of 4294967297 adds 1.
		_h_ += roleid;
		_h_ += lastjointime;
		_h_ += teammap.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(lastjointime).append(",");
		_sb_.append(teammap);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable()
	{
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// One listener per field, named roleid, lastjointime and teammap, the same names used by
		// the LogKeys in the setters and in getTeammap.
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastjointime"));
		lb.add(new xdb.logs.ListenableMap().setVarName("teammap"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Getters read its fields directly, getTeammap wraps the map
	 * with xdb.Consts.constMap, and setters, unmarshal and both resets throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.FastTeamTimeLimit
	{
		FastTeamTimeLimit nThis()
		{
			return FastTeamTimeLimit.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FastTeamTimeLimit copy()
		{
			return FastTeamTimeLimit.this.copy();
		}

		@Override
		public xbean.FastTeamTimeLimit toPoolData()
		{
			return FastTeamTimeLimit.this.toPoolData();
		}

		@Override
		public xbean.FastTeamTimeLimit toData()
		{
			return FastTeamTimeLimit.this.toData();
		}

		public xbean.FastTeamTimeLimit toBean()
		{
			return FastTeamTimeLimit.this.toBean();
		}

		@Override
		public xbean.FastTeamTimeLimit toDataIf()
		{
			return FastTeamTimeLimit.this.toDataIf();
		}

		@Override
		public xbean.FastTeamTimeLimit toBeanIf()
		{
			return FastTeamTimeLimit.this.toBeanIf();
		}

		@Override
		public long getRoleid()
		{
			_xdb_verify_unsafe_();
			return FastTeamTimeLimit.this.roleid;
		}

		@Override
		public long getLastjointime()
		{
			_xdb_verify_unsafe_();
			return FastTeamTimeLimit.this.lastjointime;
		}

		@Override
		public Map<Long, Long> getTeammap()
		{
			_xdb_verify_unsafe_();
			// Wraps the outer bean's live map, so it reflects later changes to the bean instead of
			// copying them.
			return xdb.Consts.constMap(FastTeamTimeLimit.this.teammap);
		}

		@Override
		public Map<Long, Long> getTeammapAsData()
		{
			_xdb_verify_unsafe_();
			FastTeamTimeLimit _o_ = FastTeamTimeLimit.this;
			Map<Long, Long> teammap = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
				teammap.put(_e_.getKey(), _e_.getValue());
			return teammap;
		}

		@Override
		public void setRoleid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastjointime(long _v_)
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
			return FastTeamTimeLimit.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FastTeamTimeLimit.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return FastTeamTimeLimit.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return FastTeamTimeLimit.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return FastTeamTimeLimit.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return FastTeamTimeLimit.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return FastTeamTimeLimit.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return FastTeamTimeLimit.this.hashCode();
		}

		@Override
		public String toString()
		{
			return FastTeamTimeLimit.this.toString();
		}
	}

	/**
	 * Plain holder with the same fields and no transaction logging. Setters assign directly,
	 * getTeammap returns the live map unwrapped, and the xdb tree methods and toConst throw.
	 */
	public static class Data implements xbean.FastTeamTimeLimit
	{
		protected long roleid; // 角色id
		protected long lastjointime; // 最后进组时间
		protected HashMap<Long, Long> teammap; // 上次组过的队和时间

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			teammap = new HashMap<Long, Long>();

		}

		/**
		 * Same dispatch as the bean's copy constructor, but the source bean is not verified before
		 * its fields are read.
		 */
		Data(xbean.FastTeamTimeLimit _o1_)
		{
			if (_o1_ instanceof FastTeamTimeLimit) assign((FastTeamTimeLimit)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FastTeamTimeLimit _o_)
		{
			roleid = _o_.roleid;
			lastjointime = _o_.lastjointime;
			teammap = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
				teammap.put(_e_.getKey(), _e_.getValue());

		}

		private void assign(Data _o_)
		{
			roleid = _o_.roleid;
			lastjointime = _o_.lastjointime;
			teammap = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
				teammap.put(_e_.getKey(), _e_.getValue());

		}

		/**
		 * Writes the same tags and layout as the bean's marshal, so bytes written by either form
		 * can be read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			// writeMarsh roleid
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			// writeMarsh lastjointime
			_os_.marshal((short)10242);
			_os_.marshal(lastjointime);
			// writeMarsh teammap
			_os_.marshal((short)22531);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(teammap.size());
			for (HashMap.Entry<Long, Long> _w_e_ : teammap.entrySet())
			{
				_os_.marshal(_w_e_.getKey().longValue());
				_os_.marshal(_w_e_.getValue().longValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 10241:
					// readUnmarsh roleid
					roleid = _os_.unmarshal_long();
					break;
				case 10242:
					// readUnmarsh lastjointime
					lastjointime = _os_.unmarshal_long();
					break;
				case 22531:
					// readUnmarsh teammap
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same size rule as the bean's unmarshal: 12 or more entries replace the map,
					// and smaller counts add to the existing one.
					if (size >= 12)
					{
						teammap = new HashMap<Long, Long>(size * 2);
					}
					for (; size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						teammap.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FastTeamTimeLimit copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.FastTeamTimeLimit toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.FastTeamTimeLimit toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.FastTeamTimeLimit toBean()
		{
			return new FastTeamTimeLimit(this, null, null);
		}

		@Override
		public xbean.FastTeamTimeLimit toDataIf()
		{
			// Already data, so this returns itself; toBeanIf below builds a new bean with no
			// parent or variable name.
			return this;
		}

		@Override
		public xbean.FastTeamTimeLimit toBeanIf()
		{
			return new FastTeamTimeLimit(this, null, null);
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
		public long getRoleid()
		{
			return roleid;
		}

		@Override
		public long getLastjointime()
		{
			return lastjointime;
		}

		@Override
		public Map<Long, Long> getTeammap()
		{
			// The live map itself, so callers' edits change this Data immediately.
			return teammap;
		}

		@Override
		public Map<Long, Long> getTeammapAsData()
		{
			Data _o_ = this;
			Map<Long, Long> teammap = new HashMap<Long, Long>();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
				teammap.put(_e_.getKey(), _e_.getValue());
			return teammap;
		}

		@Override
		public void setRoleid(long _v_)
		{
			roleid = _v_;
		}

		@Override
		public void setLastjointime(long _v_)
		{
			lastjointime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only Data instances can be equal, including PoolData since it extends Data; a bean
			// or Const with the same fields compares false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (lastjointime != _o_.lastjointime) return false;
				if (!teammap.equals(_o_.teammap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += roleid;
			_h_ += lastjointime;
			_h_ += teammap.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(lastjointime).append(",");
			_sb_.append(teammap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances recycled through dataPool. newData fills a pooled instance from any supported
	 * source, and the assign overloads here clear and refill the existing map instead of
	 * allocating a new one.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.FastTeamTimeLimit> dataPool = new BeanPool<xbean.FastTeamTimeLimit>() {
			@Override
			protected xbean.FastTeamTimeLimit newBean()
			{
				return new PoolData();
			}

		};

		public static PoolData newData(xbean.FastTeamTimeLimit bean)
		{
			// The instance taken from the pool may still hold an old roleid and lastjointime; the
			// assign call that follows overwrites all three fields.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof FastTeamTimeLimit) data.assign((FastTeamTimeLimit)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
	
			// Only when a transaction is current is the pooled instance passed to
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Only the map is cleared; the two longs stay until the next assign overwrites them.
			teammap.clear();

		}

		private void assign(FastTeamTimeLimit _o_)
		{
			roleid = _o_.roleid;
			lastjointime = _o_.lastjointime;
			// Clearing and refilling keeps the pooled instance's own HashMap, so reuse does not
			// allocate a new map.
			teammap.clear();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
				teammap.put(_e_.getKey(), _e_.getValue());

		}

		private void assign(Data _o_)
		{
			roleid = _o_.roleid;
			lastjointime = _o_.lastjointime;
			teammap.clear();
			for (java.util.Map.Entry<Long, Long> _e_ : _o_.teammap.entrySet())
				teammap.put(_e_.getKey(), _e_.getValue());

		}

		@Override
		public xbean.FastTeamTimeLimit copy()
		{
			// Copying a PoolData yields another pooled instance from newData, whereas Data.copy
			// allocates a plain Data.
			return PoolData.newData(this);
		}

	}

}
