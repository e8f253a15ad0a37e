/*
 * Holds one record of four values: an int votemapid, a map from long keys to int values
 * (votemembers), an ordered list of longs (allvotemembers) and a long createtime. The record comes
 * in three forms. The transactional bean records each scalar change so it can be rolled back.
 * Const is a read-only view over a bean. Data is a plain detached copy, and PoolData is a pooled
 * Data. Every form writes the same tagged binary layout, so any form can read what another wrote,
 * and conversions between forms copy the map and list into new collections. Most bean and Const
 * accessors first call _xdb_verify_unsafe_ from the XBean base class.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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

public final class votePvpMapData extends XBean implements xbean.votePvpMapData {
	protected int votemapid;
	/**
	 * Written under its own tag as a nested, length-prefixed blob. Callers reach it through
	 * getVotemembers, which wraps it with Logs.logMap; writing to this field directly bypasses
	 * that wrapper.
	 */
	protected HashMap<Long, Integer> votemembers;
	/**
	 * Unlike the map's keys, this list keeps insertion order and may hold the same value more than
	 * once.
	 */
	protected LinkedList<Long> allvotemembers;
	protected long createtime;

	/**
	 * Does nothing on the bean; only PoolData overrides it, to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the two collections, without logging; votemapid and createtime keep their
	 * current values.
	 */
	public void _reset_unsafe_() {
		votemembers.clear();
		allvotemembers.clear();
	}

	/**
	 * The int argument is never read; the constructor only links the bean to its parent and
	 * variable name and allocates empty collections.
	 */
	votePvpMapData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		votemembers = new HashMap<Long, Integer>();
		allvotemembers = new LinkedList<Long>();
	}

	public votePvpMapData() {
		this(0, null, null);
	}

	/**
	 * Resolves to the xbean.votePvpMapData constructor below, so the result is a copy with no
	 * parent and no variable name.
	 */
	public votePvpMapData(votePvpMapData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses the copy path by runtime type. A Const is unwrapped to the bean it views, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	votePvpMapData(xbean.votePvpMapData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof votePvpMapData) assign((votePvpMapData)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Allocates a new map and list instead of sharing the source's, so later edits to either bean
	 * do not reach the other; the boxed Long and Integer values are immutable and safe to share.
	 */
	private void assign(votePvpMapData _o_) {
		_o_._xdb_verify_unsafe_();
		votemapid = _o_.votemapid;
		votemembers = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
			votemembers.put(_e_.getKey(), _e_.getValue());
		allvotemembers = new LinkedList<Long>();
		allvotemembers.addAll(_o_.allvotemembers);
		createtime = _o_.createtime;
	}

	/**
	 * Same copy as above, but a Data source has no verification step to run first.
	 */
	private void assign(Data _o_) {
		votemapid = _o_.votemapid;
		votemembers = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
			votemembers.put(_e_.getKey(), _e_.getValue());
		allvotemembers = new LinkedList<Long>();
		allvotemembers.addAll(_o_.allvotemembers);
		createtime = _o_.createtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count goes first; unmarshal reads it to learn how many tag-and-value pairs
		// follow.
		_os_.marshal((short)4);
		// Each field is written as a short tag followed by its value. unmarshal matches these same
		// constants, so changing one makes earlier output unreadable for that field.
		_os_.marshal((short)8193);
		_os_.marshal(votemapid);
		_os_.marshal((short)22530);
		{
			// The map is written into a scratch stream: a compact count, then a long key and an
			// int value for each entry. That stream is appended as a single octets value, which
			// unmarshal takes back out with unmarshal_Octets. An empty map writes only the count
			// 0.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(votemembers.size());
			for (Map.Entry<Long, Integer> e : votemembers.entrySet()) {
				_os_.marshal(e.getKey().longValue());
				_os_.marshal(e.getValue().intValue());
			}
			_temp_.marshal(_os_);
			// Restores the outer stream so the following tags land in the caller's stream and not
			// in the scratch one.
			_os_ = _temp_;
		}
		_os_.marshal((short)20483);
		{
			// The list is nested the same way, as a compact count followed by one long per
			// element, in list order.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(allvotemembers.size());
			for (Long _v_ : allvotemembers)
				_os_.marshal(_v_.longValue());
			_temp_.marshal(_os_);
			_os_ = _temp_;
		}
		_os_.marshal((short)10244);
		_os_.marshal(createtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				votemapid = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				createtime = _os_.unmarshal_long();
				break;
			}
			case 20483: {
				OctetsStream _temp_ = _os_;
				// Wraps the nested blob so the count and elements are read from it alone; the
				// outer stream then resumes right after the blob.
				_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					allvotemembers.add(_v_);
				}
				_os_ = _temp_;
				break;
			}
			case 22530: {
				OctetsStream _temp_ = _os_;
				_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				// presize the map for larger payloads
				if (_size_ >= 12) {
					// At 12 or more entries this replaces the existing map, dropping anything it
					// held, with one of capacity twice the count. For 20 entries that is capacity
					// 40, which holds 30 entries at HashMap's default 0.75 load factor before it
					// grows. With fewer than 12 entries, they are put into the existing map
					// alongside its old entries.
					votemembers = new HashMap<Long, Integer>(_size_ * 2);
				}
				for (; _size_ > 0; --_size_) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					votemembers.put(_k_, _v_);
				}
				_os_ = _temp_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.votePvpMapData copy() {
		_xdb_verify_unsafe_();
		return new votePvpMapData(this);
	}

	@Override
	public xbean.votePvpMapData toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.votePvpMapData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.votePvpMapData toBean() {
		_xdb_verify_unsafe_();
		return new votePvpMapData(this);
	}

	@Override
	public xbean.votePvpMapData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.votePvpMapData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Builds a new Const on each call. It reads this bean's live fields, so later changes to the
	 * bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getVotemapid() {
		_xdb_verify_unsafe_();
		return votemapid;
	}

	@Override
	public Map<Long, Integer> getVotemembers() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "votemembers"), votemembers);
	}

	@Override
	public Map<Long, Integer> getVotemembersAsData() {
		_xdb_verify_unsafe_();
		votePvpMapData _o_ = this;
		Map<Long, Integer> votemembers = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
			votemembers.put(_e_.getKey(), _e_.getValue());
		return votemembers;
	}

	@Override
	public List<Long> getAllvotemembers() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "allvotemembers"), allvotemembers);
	}

	@Override
	public List<Long> getAllvotemembersAsData() {
		_xdb_verify_unsafe_();
		votePvpMapData _o_ = this;
		List<Long> allvotemembers = new LinkedList<Long>();
		allvotemembers.addAll(_o_.allvotemembers);
		return allvotemembers;
	}

	@Override
	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public void setVotemapid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "votemapid") {
			protected Log create() { return new LogInt(this, votemapid) { public void rollback() { votemapid = _xdb_saved; }}; }});
		votemapid = _v_;
	}

	@Override
	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createtime") {
			protected Log create() { return new LogLong(this, createtime) { public void rollback() { createtime = _xdb_saved; }}; }});
		createtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		votePvpMapData _o_ = null;
		if (_o1_ instanceof votePvpMapData) _o_ = (votePvpMapData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (votemapid != _o_.votemapid) return false;
		if (!votemembers.equals(_o_.votemembers)) return false;
		if (!allvotemembers.equals(_o_.allvotemembers)) return false;
		if (createtime != _o_.createtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += votemapid;
		_h_ += votemembers.hashCode();
		_h_ += allvotemembers.hashCode();
		_h_ += (int)createtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(votemapid).append(",");
		_sb_.append(votemembers).append(",");
		_sb_.append(allvotemembers).append(",");
		_sb_.append(createtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Only the map is registered as a ListenableMap; the list is registered with
	 * ListenableChanged, like the two scalars.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("votemapid"));
		lb.add(new ListenableMap().setVarName("votemembers"));
		lb.add(new ListenableChanged().setVarName("allvotemembers"));
		lb.add(new ListenableChanged().setVarName("createtime"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean. Getters read the bean's live fields, and the
	 * collection getters return Consts wrappers. Setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException, while the conversion methods delegate to the bean.
	 */
	private class Const implements xbean.votePvpMapData {
		/**
		 * Lets assign, equals and newData reach the bean behind a Const.
		 */
		votePvpMapData nThis() {
			return votePvpMapData.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.votePvpMapData copy() {
			return votePvpMapData.this.copy();
		}

		@Override
		public xbean.votePvpMapData toPoolData() {
			return votePvpMapData.this.toPoolData();
		}

		@Override
		public xbean.votePvpMapData toData() {
			return votePvpMapData.this.toData();
		}

		@Override
		public xbean.votePvpMapData toBean() {
			return votePvpMapData.this.toBean();
		}

		@Override
		public xbean.votePvpMapData toDataIf() {
			return votePvpMapData.this.toDataIf();
		}

		@Override
		public xbean.votePvpMapData toBeanIf() {
			return votePvpMapData.this.toBeanIf();
		}

		@Override
		public int getVotemapid() {
			_xdb_verify_unsafe_();
			return votemapid;
		}

		@Override
		public Map<Long, Integer> getVotemembers() {
			_xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap; use getVotemembersAsData for a separate
			// HashMap copy.
			return Consts.constMap(votemembers);
		}

		@Override
		public Map<Long, Integer> getVotemembersAsData() {
			_xdb_verify_unsafe_();
			votePvpMapData _o_ = votePvpMapData.this;
			Map<Long, Integer> votemembers = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(), _e_.getValue());
			return votemembers;
		}

		@Override
		public List<Long> getAllvotemembers() {
			_xdb_verify_unsafe_();
			return Consts.constList(allvotemembers);
		}

		@Override
		public List<Long> getAllvotemembersAsData() {
			_xdb_verify_unsafe_();
			votePvpMapData _o_ = votePvpMapData.this;
			List<Long> allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
			return allvotemembers;
		}

		@Override
		public long getCreatetime() {
			_xdb_verify_unsafe_();
			return createtime;
		}

		@Override
		public void setVotemapid(int _v_) {
			_xdb_verify_unsafe_();
			// Runs the verification first, so a failed check surfaces before the
			// UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already read-only, so it returns itself rather than building another view.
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
			return votePvpMapData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return votePvpMapData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return votePvpMapData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return votePvpMapData.this.xdbManaged();
		}

		public String xdbVarname() {
			return votePvpMapData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return votePvpMapData.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const equals its own bean, and the bean also equals the
		 * Const.
		 */
		@Override
		public boolean equals(Object _o1_) {
			return votePvpMapData.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return votePvpMapData.this.hashCode();
		}

		@Override
		public String toString() {
			return votePvpMapData.this.toString();
		}
	}

	/**
	 * A detached copy with no logging and no verification. Its getters return the live
	 * collections, so edits made through them change this Data directly.
	 */
	public static class Data implements xbean.votePvpMapData {
		protected int votemapid;
		protected HashMap<Long, Integer> votemembers;
		protected LinkedList<Long> allvotemembers;
		protected long createtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			votemembers = new HashMap<Long, Integer>();
			allvotemembers = new LinkedList<Long>();
		}

		/**
		 * Takes its values from a bean, a Const or another Data; any other implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.votePvpMapData _o1_) {
			if (_o1_ instanceof votePvpMapData) assign((votePvpMapData)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies into a new map and list so this Data shares no collection with the source bean.
		 */
		private void assign(votePvpMapData _o_) {
			votemapid = _o_.votemapid;
			votemembers = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(), _e_.getValue());
			allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
			createtime = _o_.createtime;
		}

		private void assign(Data _o_) {
			votemapid = _o_.votemapid;
			votemembers = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(), _e_.getValue());
			allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
			createtime = _o_.createtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(votemapid);
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(votemembers.size());
				for (Map.Entry<Long, Integer> e : votemembers.entrySet()) {
					_os_.marshal(e.getKey().longValue());
					_os_.marshal(e.getValue().intValue());
				}
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(allvotemembers.size());
				for (Long _v_ : allvotemembers)
					_os_.marshal(_v_.longValue());
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			_os_.marshal((short)10244);
			_os_.marshal(createtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					votemapid = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					createtime = _os_.unmarshal_long();
					break;
				}
				case 20483: {
					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						allvotemembers.add(_v_);
					}
					_os_ = _temp_;
					break;
				}
				case 22530: {
					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// presize the map for larger payloads
					if (_size_ >= 12) {
						// Same presizing rule as the bean: 12 or more entries replace the existing
						// map, and fewer entries are added to it.
						votemembers = new HashMap<Long, Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						votemembers.put(_k_, _v_);
					}
					_os_ = _temp_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.votePvpMapData copy() {
			// Returns a plain Data; PoolData overrides this to draw from its pool instead.
			return new Data(this);
		}

		@Override
		public xbean.votePvpMapData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.votePvpMapData toData() {
			return new Data(this);
		}

		@Override
		public xbean.votePvpMapData toBean() {
			// Builds a parentless bean with its own copies of the collections.
			return new votePvpMapData(this, null, null);
		}

		@Override
		public xbean.votePvpMapData toDataIf() {
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.votePvpMapData toBeanIf() {
			return new votePvpMapData(this, null, null);
		}

		/**
		 * A Data belongs to no parent bean, so every xdb-position query throws
		 * UnsupportedOperationException.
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
		public int getVotemapid() {
			return votemapid;
		}

		/**
		 * Returns the live map, not a copy; the caller's changes become part of this Data.
		 */
		@Override
		public Map<Long, Integer> getVotemembers() {
			return votemembers;
		}

		@Override
		public Map<Long, Integer> getVotemembersAsData() {
			Data _o_ = this;
			Map<Long, Integer> votemembers = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(), _e_.getValue());
			return votemembers;
		}

		@Override
		public List<Long> getAllvotemembers() {
			return allvotemembers;
		}

		@Override
		public List<Long> getAllvotemembersAsData() {
			Data _o_ = this;
			List<Long> allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
			return allvotemembers;
		}

		@Override
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public void setVotemapid(int _v_) {
			votemapid = _v_;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (votemapid != _o_.votemapid) return false;
				if (!votemembers.equals(_o_.votemembers)) return false;
				if (!allvotemembers.equals(_o_.allvotemembers)) return false;
				if (createtime != _o_.createtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += votemapid;
			_h_ += votemembers.hashCode();
			_h_ += allvotemembers.hashCode();
			_h_ += (int)createtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(votemapid).append(",");
			_sb_.append(votemembers).append(",");
			_sb_.append(allvotemembers).append(",");
			_sb_.append(createtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data drawn from the shared dataPool. newData takes an instance from the pool and fills it,
	 * and _reset_unsafe_add_ hands it back through dataPool.
	 */
	public static final class PoolData extends Data {
		public PoolData() {
			super();
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			votemembers.clear();
			allvotemembers.clear();
		}

		/**
		 * A null argument throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException. When a transaction is current, the filled instance is
		 * passed to Procedure.paddData before it is returned.
		 */
		public static PoolData newData(xbean.votePvpMapData _o1_) {
			PoolData _o_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof votePvpMapData) _o_.assign((votePvpMapData)_o1_);
			else if (_o1_ instanceof Data) _o_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _o_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) { Procedure.paddData(_o_); }
			return _o_;
		}

		/**
		 * Clears and refills the pooled instance's existing map and list instead of allocating new
		 * ones as Data.assign does, so a reused instance keeps its collections.
		 */
		private void assign(votePvpMapData _o_) {
			votemapid = _o_.votemapid;
			votemembers.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(), _e_.getValue());
			allvotemembers.clear();
			allvotemembers.addAll(_o_.allvotemembers);
			createtime = _o_.createtime;
		}

		private void assign(Data _o_) {
			votemapid = _o_.votemapid;
			votemembers.clear();
			for (Map.Entry<Long, Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(), _e_.getValue());
			allvotemembers.clear();
			allvotemembers.addAll(_o_.allvotemembers);
			createtime = _o_.createtime;
		}

		@Override
		public xbean.votePvpMapData copy() {
			return newData(this);
		}

		/**
		 * One static pool shared by every caller; newBean supplies a fresh PoolData whenever the
		 * pool needs to create one.
		 */
		public static BeanPool<xbean.votePvpMapData> dataPool = new BeanPool<xbean.votePvpMapData>() {
			@Override
			protected xbean.votePvpMapData newBean() {
				return new PoolData();
			}
		};
	}
}
