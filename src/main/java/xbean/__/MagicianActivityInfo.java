/*
 * Keeps activity state as a transactional bean: a map from scene id to room id, a last room id, a
 * next start time and an int status. The outer bean checks access with _xdb_verify_unsafe_ on its
 * members, and its setters record rollback logs before writing. Const is a read-only view over one
 * bean, Data is a detached plain copy, and PoolData is a Data recycled through a shared BeanPool.
 * All three convert into one another through the toX and copy methods. Bean and Data write the
 * same tagged byte layout with marshal and read it back with unmarshal.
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

/**
 * The bean's own instance holds the live state; the Const view and the copy paths in the nested
 * types all read these same four fields.
 */
public final class MagicianActivityInfo extends XBean implements xbean.MagicianActivityInfo {
	/**
	 * Created empty by every constructor; the bean-side assign and a large unmarshal replace the
	 * HashMap instance rather than filling the old one.
	 */
	protected HashMap<Long, Long> sceneid2roomid;
	protected long lastroomid;
	protected long nextstarttime;
	protected int activitystatus;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Only the map is cleared; the three scalar fields keep their current values.
		sceneid2roomid.clear();
	}

	/**
	 * The unused int parameter only gives this constructor a signature distinct from the copying
	 * one below; the map starts empty and the scalars start at zero.
	 */
	MagicianActivityInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		sceneid2roomid = new HashMap<Long, Long>();
	}

	public MagicianActivityInfo() {
		this(0,null,null);
	}

	public MagicianActivityInfo(MagicianActivityInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Picks a source by runtime type; a Const is first unwrapped to its backing bean with nThis,
	 * and any other implementation is rejected.
	 */
	MagicianActivityInfo(xbean.MagicianActivityInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof MagicianActivityInfo) assign((MagicianActivityInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies into a new HashMap so that later edits to the source map never reach this bean.
	 */
	private void assign(MagicianActivityInfo _o_) {
		// The source bean is checked for access too, since its fields are read directly instead of
		// through its getters.
		_o_._xdb_verify_unsafe_();
		sceneid2roomid = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
			sceneid2roomid.put(_e_.getKey(), _e_.getValue());
		lastroomid = _o_.lastroomid;
		nextstarttime = _o_.nextstarttime;
		activitystatus = _o_.activitystatus;
	}

	private void assign(Data _o_) {
		sceneid2roomid = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
			sceneid2roomid.put(_e_.getKey(), _e_.getValue());
		lastroomid = _o_.lastroomid;
		nextstarttime = _o_.nextstarttime;
		activitystatus = _o_.activitystatus;
	}

	/**
	 * Writes a field count, then each field as a short tag followed by its value; unmarshal
	 * switches on these tags, so each tag written here must match a case label there.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 4 equals the number of tag and value pairs written below; unmarshal loops
		// exactly that many times.
		_os_.marshal((short)4);
		_os_.marshal((short)0x5801);
		{
			// The map is built in a scratch stream and then written into the outer stream as one
			// octets block, so a reader can take or skip the whole map as a single unit.
			OctetsStream _marshal_os_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(sceneid2roomid.size());
			for (Map.Entry<Long, Long> _e_ : sceneid2roomid.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			// Restoring _os_ to the outer stream is needed because the remaining fields and the
			// return value must go to the caller's stream, not to the scratch one.
			_marshal_os_.marshal(_os_);
			_os_ = _marshal_os_;
		}
		_os_.marshal((short)0x2802);
		{
			_os_.marshal(lastroomid);
		}
		_os_.marshal((short)0x2803);
		{
			_os_.marshal(nextstarttime);
		}
		_os_.marshal((short)0x2004);
		{
			_os_.marshal(activitystatus);
		}
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says, in whatever order they arrive; a
		// field that is absent keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (short)0x5801: {
				{
					OctetsStream _unmarshal_os_ = _os_;
					// Takes the whole map block out of the outer stream and parses it from a
					// wrapped stream, so the outer position is already past the block.
					_os_ = OctetsStream.wrap(_unmarshal_os_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Only maps of 12 or more entries get a new presized HashMap, for example 20
					// entries give capacity 40; smaller counts put their entries into the existing
					// map.
					if (size >= 12) {
						sceneid2roomid = new HashMap<Long, Long>(size * 2);
					}
					while (size-- > 0) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						sceneid2roomid.put(_k_, _v_);
					}
					// Switching back to the outer stream lets the next tag be read after the map
					// block.
					_os_ = _unmarshal_os_;
				}
				break;
			}
			case (short)0x2802: {
				{
					lastroomid = _os_.unmarshal_long();
				}
				break;
			}
			case (short)0x2803: {
				{
					nextstarttime = _os_.unmarshal_long();
				}
				break;
			}
			case (short)0x2004: {
				{
					activitystatus = _os_.unmarshal_int();
				}
				break;
			}
			default: {
				// Tags this version does not know are handed to XBean.skipUnknownField instead of
				// failing the read.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	public xbean.MagicianActivityInfo copy() {
		_xdb_verify_unsafe_();
		return new MagicianActivityInfo(this);
	}

	/**
	 * Returns a pooled PoolData filled from this bean rather than a newly allocated Data.
	 */
	public xbean.MagicianActivityInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.MagicianActivityInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.MagicianActivityInfo toBean() {
		_xdb_verify_unsafe_();
		return new MagicianActivityInfo(this);
	}

	public xbean.MagicianActivityInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, which copies, this returns the same instance because it is already a bean.
	 */
	public xbean.MagicianActivityInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view over this bean; the view holds no copy of the fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public Map<Long, Long> getSceneid2roomid() {
		_xdb_verify_unsafe_();
		// Callers get the map wrapped by Logs.logMap under a LogKey for this field, not the raw
		// HashMap; getSceneid2roomidAsData gives a detached copy instead.
		return Logs.logMap(new LogKey(this, "sceneid2roomid"), sceneid2roomid);
	}

	public Map<Long, Long> getSceneid2roomidAsData() {
		_xdb_verify_unsafe_();
		MagicianActivityInfo _o_ = this;
		Map<Long, Long> sceneid2roomid = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
			sceneid2roomid.put(_e_.getKey(), _e_.getValue());
		return sceneid2roomid;
	}

	public long getLastroomid() {
		_xdb_verify_unsafe_();
		return lastroomid;
	}

	public long getNextstarttime() {
		_xdb_verify_unsafe_();
		return nextstarttime;
	}

	public int getActivitystatus() {
		_xdb_verify_unsafe_();
		return activitystatus;
	}

	public void setLastroomid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is requested before the write, so a LogLong made here is built from the old
		// value, which its rollback puts back; writing first would save the new value.
		Logs.logIf(new LogKey(this, "lastroomid") {
			protected Log create() { return new LogLong(this, lastroomid) { public void rollback() { lastroomid = _xdb_saved; }}; }
		});
		lastroomid = _v_;
	}

	public void setNextstarttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "nextstarttime") {
			protected Log create() { return new LogLong(this, nextstarttime) { public void rollback() { nextstarttime = _xdb_saved; }}; }
		});
		nextstarttime = _v_;
	}

	public void setActivitystatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "activitystatus") {
			protected Log create() { return new LogInt(this, activitystatus) { public void rollback() { activitystatus = _xdb_saved; }}; }
		});
		activitystatus = _v_;
	}

	/**
	 * A Const is unwrapped and compared as its backing bean; a Data never equals a bean here, even
	 * with the same contents.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MagicianActivityInfo _o_ = null;
		if (_o1_ instanceof MagicianActivityInfo) _o_ = (MagicianActivityInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!sceneid2roomid.equals(_o_.sceneid2roomid)) return false;
		if (lastroomid != _o_.lastroomid) return false;
		if (nextstarttime != _o_.nextstarttime) return false;
		if (activitystatus != _o_.activitystatus) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += sceneid2roomid.hashCode();
		// The compound assignment narrows the long sum back to int, so only the low 32 bits of
		// each long add to the hash.
		_h_ += lastroomid;
		_h_ += nextstarttime;
		_h_ += activitystatus;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sceneid2roomid).append(",");
		_sb_.append(lastroomid).append(",");
		_sb_.append(nextstarttime).append(",");
		_sb_.append(activitystatus).append(")");
		return _sb_.toString();
	}

	/**
	 * Gives a listener descriptor with one entry per field: map-level tracking for the map and
	 * changed-value tracking for each of the three scalars.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("sceneid2roomid"));
		lb.add(new ListenableChanged().setVarName("lastroomid"));
		lb.add(new ListenableChanged().setVarName("nextstarttime"));
		lb.add(new ListenableChanged().setVarName("activitystatus"));
		return lb;
	}

	/**
	 * Read-only view: getters read the enclosing bean's live fields, while setters, resets and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.MagicianActivityInfo {
		MagicianActivityInfo nThis() {
			return MagicianActivityInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.MagicianActivityInfo copy() {
			return MagicianActivityInfo.this.copy();
		}

		public xbean.MagicianActivityInfo toPoolData() {
			return MagicianActivityInfo.this.toPoolData();
		}

		public xbean.MagicianActivityInfo toData() {
			return MagicianActivityInfo.this.toData();
		}

		public xbean.MagicianActivityInfo toBean() {
			return MagicianActivityInfo.this.toBean();
		}

		public xbean.MagicianActivityInfo toDataIf() {
			return MagicianActivityInfo.this.toDataIf();
		}

		public xbean.MagicianActivityInfo toBeanIf() {
			return MagicianActivityInfo.this.toBeanIf();
		}

		/**
		 * Returns the live map passed through Consts.constMap rather than a copy.
		 */
		public Map<Long, Long> getSceneid2roomid() {
			_xdb_verify_unsafe_();
			return Consts.constMap(sceneid2roomid);
		}

		public Map<Long, Long> getSceneid2roomidAsData() {
			_xdb_verify_unsafe_();
			MagicianActivityInfo _o_ = MagicianActivityInfo.this;
			Map<Long, Long> sceneid2roomid = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
				sceneid2roomid.put(_e_.getKey(), _e_.getValue());
			return sceneid2roomid;
		}

		public long getLastroomid() {
			_xdb_verify_unsafe_();
			return lastroomid;
		}

		public long getNextstarttime() {
			_xdb_verify_unsafe_();
			return nextstarttime;
		}

		public int getActivitystatus() {
			_xdb_verify_unsafe_();
			return activitystatus;
		}

		/**
		 * Access is still checked before the throw, so a caller without access fails the check
		 * first.
		 */
		public void setLastroomid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setNextstarttime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setActivitystatus(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
	
		public boolean isData() {
			return MagicianActivityInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return MagicianActivityInfo.this.marshal(_os_);
		}

		/**
		 * Blocked because reading a stream would overwrite the fields of the bean behind the view.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return MagicianActivityInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return MagicianActivityInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return MagicianActivityInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return MagicianActivityInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return MagicianActivityInfo.this.equals(obj);
		}

		public int hashCode() {
			return MagicianActivityInfo.this.hashCode();
		}

		public String toString() {
			return MagicianActivityInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no transaction logging or access checks; setters write fields directly,
	 * and the getter hands out the raw map.
	 */
	public static class Data implements xbean.MagicianActivityInfo {
		protected HashMap<Long, Long> sceneid2roomid;
		protected long lastroomid;
		protected long nextstarttime;
		protected int activitystatus;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			sceneid2roomid = new HashMap<Long, Long>();
		}

		/**
		 * Same dispatch as the bean's copying constructor; the resulting map is always a new
		 * HashMap, independent of the source.
		 */
		Data(xbean.MagicianActivityInfo _o1_) {
			if (_o1_ instanceof MagicianActivityInfo) assign((MagicianActivityInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MagicianActivityInfo _o_) {
			sceneid2roomid = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
				sceneid2roomid.put(_e_.getKey(), _e_.getValue());
			lastroomid = _o_.lastroomid;
			nextstarttime = _o_.nextstarttime;
			activitystatus = _o_.activitystatus;
		}

		private void assign(Data _o_) {
			sceneid2roomid = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
				sceneid2roomid.put(_e_.getKey(), _e_.getValue());
			lastroomid = _o_.lastroomid;
			nextstarttime = _o_.nextstarttime;
			activitystatus = _o_.activitystatus;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either type can read bytes written by
		 * the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)0x5801);
			{
				OctetsStream _marshal_os_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(sceneid2roomid.size());
				for (Map.Entry<Long, Long> _e_ : sceneid2roomid.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_marshal_os_.marshal(_os_);
				_os_ = _marshal_os_;
			}
			_os_.marshal((short)0x2802);
			{
				_os_.marshal(lastroomid);
			}
			_os_.marshal((short)0x2803);
			{
				_os_.marshal(nextstarttime);
			}
			_os_.marshal((short)0x2004);
			{
				_os_.marshal(activitystatus);
			}
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (short)0x5801: {
					{
						OctetsStream _unmarshal_os_ = _os_;
						_os_ = OctetsStream.wrap(_unmarshal_os_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) {
							sceneid2roomid = new HashMap<Long, Long>(size * 2);
						}
						while (size-- > 0) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							sceneid2roomid.put(_k_, _v_);
						}
						_os_ = _unmarshal_os_;
					}
					break;
				}
				case (short)0x2802: {
					{
						lastroomid = _os_.unmarshal_long();
					}
					break;
				}
				case (short)0x2803: {
					{
						nextstarttime = _os_.unmarshal_long();
					}
					break;
				}
				case (short)0x2004: {
					{
						activitystatus = _os_.unmarshal_int();
					}
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		public xbean.MagicianActivityInfo copy() {
			return new Data(this);
		}

		public xbean.MagicianActivityInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.MagicianActivityInfo toData() {
			return new Data(this);
		}

		public xbean.MagicianActivityInfo toBean() {
			return new MagicianActivityInfo(this, null, null);
		}

		/**
		 * Already detached data, so the same instance is returned; toData makes a new copy.
		 */
		public xbean.MagicianActivityInfo toDataIf() {
			return this;
		}

		public xbean.MagicianActivityInfo toBeanIf() {
			return new MagicianActivityInfo(this, null, null);
		}

		/**
		 * A detached copy has no parent, name or object id to report, so these bookkeeping queries
		 * throw.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }
	
		public boolean isConst() {
			return false;
		}
	
		public boolean isData() {
			return true;
		}

		/**
		 * The raw field is returned, so edits through it change this Data directly.
		 */
		public Map<Long, Long> getSceneid2roomid() {
			return sceneid2roomid;
		}

		public Map<Long, Long> getSceneid2roomidAsData() {
			MagicianActivityInfo.Data _o_ = this;
			Map<Long, Long> sceneid2roomid = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
				sceneid2roomid.put(_e_.getKey(), _e_.getValue());
			return sceneid2roomid;
		}

		public long getLastroomid() {
			return lastroomid;
		}

		public long getNextstarttime() {
			return nextstarttime;
		}

		public int getActivitystatus() {
			return activitystatus;
		}

		public void setLastroomid(long _v_) {
			lastroomid = _v_;
		}

		public void setNextstarttime(long _v_) {
			nextstarttime = _v_;
		}

		public void setActivitystatus(int _v_) {
			activitystatus = _v_;
		}

		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can compare equal; a bean or a Const gives
			// false.
			if (_o1_ instanceof MagicianActivityInfo.Data) {
				MagicianActivityInfo.Data _o_ = (MagicianActivityInfo.Data)_o1_;
				if (!sceneid2roomid.equals(_o_.sceneid2roomid)) return false;
				if (lastroomid != _o_.lastroomid) return false;
				if (nextstarttime != _o_.nextstarttime) return false;
				if (activitystatus != _o_.activitystatus) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += sceneid2roomid.hashCode();
			_h_ += lastroomid;
			_h_ += nextstarttime;
			_h_ += activitystatus;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(sceneid2roomid).append(",");
			_sb_.append(lastroomid).append(",");
			_sb_.append(nextstarttime).append(",");
			_sb_.append(activitystatus).append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Recycled Data: instances come from dataPool and are refilled in place, so the same object
	 * may hold different contents over time.
	 */
	public static final class PoolData extends Data {
		public static PoolData newData(xbean.MagicianActivityInfo bean) {
			// The pool hands out an instance that the assign below overwrites, clearing its map
			// and replacing all three scalars.
			PoolData data=(PoolData)dataPool.get();
			if(null==bean) {
				throw new NullPointerException();
			}
			if(bean instanceof MagicianActivityInfo) {
				data.assign((MagicianActivityInfo)bean);
			} else if(bean instanceof Data) {
				data.assign((Data)bean);
			} else if(bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Within a transaction, the filled instance is registered with the procedure through
			// Procedure.paddData; outside one it is just returned.
			if (Transaction.current()!=null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Shared by all callers; newBean supplies a new PoolData when the pool has none to hand
		 * out.
		 */
		public static BeanPool<xbean.MagicianActivityInfo> dataPool=new BeanPool<xbean.MagicianActivityInfo>() {
			@Override
			protected xbean.MagicianActivityInfo newBean() {
				return new PoolData();
			}
		};

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool; code must not keep using a reference to it
			// afterwards.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the map is emptied; the scalars stay until the next assign overwrites them.
			sceneid2roomid.clear();
		}

		private void assign(MagicianActivityInfo _o_) {
			// Clears and refills the existing map instead of allocating a new one, so a pooled
			// instance keeps its HashMap across reuses.
			sceneid2roomid.clear();
			for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
				sceneid2roomid.put(_e_.getKey(), _e_.getValue());
			lastroomid = _o_.lastroomid;
			nextstarttime = _o_.nextstarttime;
			activitystatus = _o_.activitystatus;
		}

		private void assign(Data _o_) {
			sceneid2roomid.clear();
			for (Map.Entry<Long, Long> _e_ : _o_.sceneid2roomid.entrySet())
				sceneid2roomid.put(_e_.getKey(), _e_.getValue());
			lastroomid = _o_.lastroomid;
			nextstarttime = _o_.nextstarttime;
			activitystatus = _o_.activitystatus;
		}

		@Override
		public xbean.MagicianActivityInfo copy() {
			// Copies go through the pool as well, so a copy of a PoolData is another pooled
			// instance and not a plain Data.
			return newData(this);
		}
	}

}
