/*
 * Holds eight per-role fields (counters, timestamps, a task id, a flag and a map of DayTaskBean
 * entries keyed by int) in four forms that convert into one another through the copy/to* methods
 * and the type-dispatching constructors. The outer bean checks access with _xdb_verify_unsafe_
 * and, before each scalar write, registers a rollback log keyed by the field name. Const is a
 * read-only view over the bean's own fields, Data is a detached copy with plain setters, and
 * PoolData is a Data drawn from a shared BeanPool and reused. All forms write the same format: a
 * field count, then tag/value pairs read back by matching tags.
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
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class CampDayTaskRole extends XBean implements xbean.CampDayTaskRole
{
	protected int commitnum;
	protected long lastreceivetasktime;
	protected int curtaskid;
	/**
	 * Values are DayTaskBean children built with this bean as parent and "daytaskinfos" as their
	 * name, in assign, unmarshal and the constructors.
	 */
	protected HashMap<Integer, xbean.DayTaskBean> daytaskinfos;
	protected long refreshtime;
	protected boolean boxreceive;
	protected int freerefreshcount;
	protected long freerefreshtime;

	/**
	 * Nothing to do for the managed bean; only PoolData hands itself back to a pool here.
	 */
	public void _reset_unsafe_add_()
	{
	}
	/**
	 * Only the map is emptied; the seven scalar fields keep their current values.
	 */
	public void _reset_unsafe_()
	{
		daytaskinfos.clear();
	}

	/**
	 * Starts with an empty map and passes the parent and variable name to XBean; the int argument
	 * only selects this overload.
	 */
	CampDayTaskRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
	}

	public CampDayTaskRole() {
		this(0, null, null);
	}

	/**
	 * Passes a null parent and name, so the copy is not attached under any owner.
	 */
	public CampDayTaskRole(CampDayTaskRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type: a Const is unwrapped to its outer bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	CampDayTaskRole(xbean.CampDayTaskRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CampDayTaskRole) assign((CampDayTaskRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified first, then every field is read directly; each map value goes to a
	 * new DayTaskBean parented to this bean, so the two beans do not hold the same child objects.
	 */
	private void assign(CampDayTaskRole _o_) {
		_o_._xdb_verify_unsafe_();
		commitnum = _o_.commitnum;
		lastreceivetasktime = _o_.lastreceivetasktime;
		curtaskid = _o_.curtaskid;
		daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
		for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
			daytaskinfos.put(_e_.getKey(), new DayTaskBean(_e_.getValue(), this, "daytaskinfos"));
		refreshtime = _o_.refreshtime;
		boxreceive = _o_.boxreceive;
		freerefreshcount = _o_.freerefreshcount;
		freerefreshtime = _o_.freerefreshtime;
	}

	/**
	 * Data has no verify step, so its fields are read without a check; map values are rebuilt as
	 * children of this bean as in the other overload.
	 */
	private void assign(Data _o_) {
		commitnum = _o_.commitnum;
		lastreceivetasktime = _o_.lastreceivetasktime;
		curtaskid = _o_.curtaskid;
		daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
		for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
			daytaskinfos.put(_e_.getKey(), new DayTaskBean(_e_.getValue(), this, "daytaskinfos"));
		refreshtime = _o_.refreshtime;
		boxreceive = _o_.boxreceive;
		freerefreshcount = _o_.freerefreshcount;
		freerefreshtime = _o_.freerefreshtime;
	}

	@Override
	public xbean.CampDayTaskRole copy() {
		_xdb_verify_unsafe_();
		return new CampDayTaskRole(this);
	}

	/**
	 * Borrows a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.CampDayTaskRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CampDayTaskRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CampDayTaskRole toBean() {
		_xdb_verify_unsafe_();
		return new CampDayTaskRole(this);
	}

	@Override
	public xbean.CampDayTaskRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CampDayTaskRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const, and every such view reads this bean's live fields.
	 */
	public xdb.Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

	@Override
	public int getCommitnum() {
		_xdb_verify_unsafe_();
		return commitnum;
	}

	@Override
	public long getLastreceivetasktime() {
		_xdb_verify_unsafe_();
		return lastreceivetasktime;
	}

	@Override
	public int getCurtaskid() {
		_xdb_verify_unsafe_();
		return curtaskid;
	}

	/**
	 * Hands out the map through Logs.logMap under the same field name key used elsewhere, not the
	 * raw HashMap.
	 */
	@Override
	public Map<Integer, xbean.DayTaskBean> getDaytaskinfos() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "daytaskinfos"), daytaskinfos);
	}

	/**
	 * Builds a fresh HashMap of DayTaskBean.Data values; adding or removing entries in the result
	 * does not touch this bean's map.
	 */
	@Override
	public Map<Integer, xbean.DayTaskBean> getDaytaskinfosAsData() {
		_xdb_verify_unsafe_();
		CampDayTaskRole _o_ = this;
		Map<Integer, xbean.DayTaskBean> daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
		for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
			daytaskinfos.put(_e_.getKey(), new DayTaskBean.Data(_e_.getValue()));
		return daytaskinfos;
	}

	@Override
	public long getRefreshtime() {
		_xdb_verify_unsafe_();
		return refreshtime;
	}

	@Override
	public boolean getBoxreceive() {
		_xdb_verify_unsafe_();
		return boxreceive;
	}

	@Override
	public int getFreerefreshcount() {
		_xdb_verify_unsafe_();
		return freerefreshcount;
	}

	@Override
	public long getFreerefreshtime() {
		_xdb_verify_unsafe_();
		return freerefreshtime;
	}

	/**
	 * Each setter registers its log before the write, so LogInt captures the old value; rollback
	 * writes that saved value back. Swapping the two steps would save the new value instead.
	 */
	@Override
	public void setCommitnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "commitnum") {
			protected Log create() { return new LogInt(this, commitnum) {
					public void rollback(){ commitnum = _xdb_saved; }}; }});
		commitnum = _v_;
	}

	@Override
	public void setLastreceivetasktime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastreceivetasktime") {
			protected Log create() { return new LogLong(this, lastreceivetasktime) {
					public void rollback(){ lastreceivetasktime = _xdb_saved; }}; }});
		lastreceivetasktime = _v_;
	}

	@Override
	public void setCurtaskid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "curtaskid") {
			protected Log create() { return new LogInt(this, curtaskid) {
					public void rollback(){ curtaskid = _xdb_saved; }}; }});
		curtaskid = _v_;
	}

	@Override
	public void setRefreshtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "refreshtime") {
			protected Log create() { return new LogLong(this, refreshtime) {
					public void rollback(){ refreshtime = _xdb_saved; }}; }});
		refreshtime = _v_;
	}

	/**
	 * The boolean is boxed into a LogObject<Boolean> and cast back on rollback, the same pattern
	 * as the int and long setters.
	 */
	@Override
	public void setBoxreceive(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "boxreceive") {
			protected Log create() { return new LogObject<Boolean>(this, boxreceive) {
					public void rollback(){ boxreceive = (Boolean)_xdb_saved; }}; }});
		boxreceive = _v_;
	}

	@Override
	public void setFreerefreshcount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "freerefreshcount") {
			protected Log create() { return new LogInt(this, freerefreshcount) {
					public void rollback(){ freerefreshcount = _xdb_saved; }}; }});
		freerefreshcount = _v_;
	}

	@Override
	public void setFreerefreshtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "freerefreshtime") {
			protected Log create() { return new LogLong(this, freerefreshtime) {
					public void rollback(){ freerefreshtime = _xdb_saved; }}; }});
		freerefreshtime = _v_;
	}

	/**
	 * Accepts another bean or a Const view, which is unwrapped to its bean; a Data with identical
	 * values compares unequal. The map is compared with HashMap.equals, so it relies on
	 * DayTaskBean equality.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CampDayTaskRole _o_ = null;
		if (_o1_ instanceof CampDayTaskRole) _o_ = (CampDayTaskRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (commitnum != _o_.commitnum) return false;
		if (lastreceivetasktime != _o_.lastreceivetasktime) return false;
		if (curtaskid != _o_.curtaskid) return false;
		if (!daytaskinfos.equals(_o_.daytaskinfos)) return false;
		if (refreshtime != _o_.refreshtime) return false;
		if (boxreceive != _o_.boxreceive) return false;
		if (freerefreshcount != _o_.freerefreshcount) return false;
		if (freerefreshtime != _o_.freerefreshtime) return false;
		return true;
	}

	/**
	 * Sums the fields with wrapping int overflow. Longs keep only their low 32 bits, e.g.
	 * 0x100000005 adds 5, and the flag adds 1231 or 1237 as Boolean.hashCode does.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += commitnum;
		_h_ += (int)lastreceivetasktime;
		_h_ += curtaskid;
		_h_ += daytaskinfos.hashCode();
		_h_ += (int)refreshtime;
		_h_ += boxreceive ? 1231 : 1237;
		_h_ += freerefreshcount;
		_h_ += (int)freerefreshtime;
		return _h_;
	}

	/**
	 * Values appear in declaration order inside parentheses, e.g. "(3,0,7,{},0,false,1,0)" for an
	 * empty map.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(commitnum).append(",");
		_sb_.append(lastreceivetasktime).append(",");
		_sb_.append(curtaskid).append(",");
		_sb_.append(daytaskinfos).append(",");
		_sb_.append(refreshtime).append(",");
		_sb_.append(boxreceive).append(",");
		_sb_.append(freerefreshcount).append(",");
		_sb_.append(freerefreshtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Writes a short field count of 8, then a short tag before each value. The count must match
	 * the number of pairs written, and each tag must match a case in unmarshal.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)8193);
		_os_.marshal(commitnum);
		_os_.marshal((short)10242);
		_os_.marshal(lastreceivetasktime);
		_os_.marshal((short)8195);
		_os_.marshal(curtaskid);
		_os_.marshal((short)22532);
		{
			// The map is first written into its own stream, then appended as one octets block, so
			// unmarshal can read it as a single unit. _os_ is restored afterwards for the
			// remaining fields. Entries follow HashMap iteration order.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(daytaskinfos.size());
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : daytaskinfos.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)10245);
		_os_.marshal(refreshtime);
		_os_.marshal((short)2054);
		_os_.marshal(boxreceive);
		_os_.marshal((short)8199);
		_os_.marshal(freerefreshcount);
		_os_.marshal((short)10248);
		_os_.marshal(freerefreshtime);
		return _os_;
	}

	/**
	 * Reads the count, then that many tag/value pairs in any order. A tag missing from the stream
	 * leaves that field unchanged, and a count of zero or less reads nothing. Unknown tags go to
	 * skipUnknownField instead of failing.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193: commitnum = _os_.unmarshal_int(); break;
			case 10242: lastreceivetasktime = _os_.unmarshal_long(); break;
			case 8195: curtaskid = _os_.unmarshal_int(); break;
			// The octets block is wrapped as a separate stream, so reading entries cannot run past
			// the block; _os_ is switched back after the loop.
			case 22532:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries, a new map presized to twice the count replaces the
					// field (20 entries give capacity 40). With fewer, entries are put into the
					// current map.
					if (size >= 12)
						daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is a new child of this bean filled by its own unmarshal; a
						// repeated key keeps the last value read.
						xbean.DayTaskBean _v_ = new DayTaskBean(0, this, "daytaskinfos");
						_v_.unmarshal(_os_);
						daytaskinfos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 10245: refreshtime = _os_.unmarshal_long(); break;
			case 2054: boxreceive = _os_.unmarshal_boolean(); break;
			case 8199: freerefreshcount = _os_.unmarshal_int(); break;
			case 10248: freerefreshtime = _os_.unmarshal_long(); break;
			default: skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	/**
	 * Adds one listener per field, with names matching the LogKey strings in the setters and
	 * getDaytaskinfos; the map gets a ListenableMap and the scalars get ListenableChanged.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("commitnum"));
		lb.add(new ListenableChanged().setVarName("lastreceivetasktime"));
		lb.add(new ListenableChanged().setVarName("curtaskid"));
		lb.add(new ListenableMap().setVarName("daytaskinfos"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		lb.add(new ListenableChanged().setVarName("boxreceive"));
		lb.add(new ListenableChanged().setVarName("freerefreshcount"));
		lb.add(new ListenableChanged().setVarName("freerefreshtime"));
		return lb;
	}

	/**
	 * The read-only view reads the outer bean's fields directly, so it always reflects current
	 * values. Reset, setter and unmarshal calls throw UnsupportedOperationException, while copy,
	 * conversions, equals, hashCode, toString and marshal go to the outer bean.
	 */
	private class Const implements xbean.CampDayTaskRole {
		/**
		 * Used by assign, equals and PoolData.newData to reach the bean behind a view.
		 */
		CampDayTaskRole nThis() {
			return CampDayTaskRole.this;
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
		public xbean.CampDayTaskRole copy() {
			return CampDayTaskRole.this.copy();
		}

		@Override
		public xbean.CampDayTaskRole toPoolData() {
			return CampDayTaskRole.this.toPoolData();
		}

		@Override
		public xbean.CampDayTaskRole toData() {
			return CampDayTaskRole.this.toData();
		}

		@Override
		public xbean.CampDayTaskRole toBean() {
			return CampDayTaskRole.this.toBean();
		}

		@Override
		public xbean.CampDayTaskRole toDataIf() {
			return CampDayTaskRole.this.toDataIf();
		}

		@Override
		public xbean.CampDayTaskRole toBeanIf() {
			return CampDayTaskRole.this.toBeanIf();
		}

		@Override
		public boolean isData() { return CampDayTaskRole.this.isData(); }

		@Override
		public int getCommitnum() {
			// The outer bean's _xdb_verify_unsafe_ guards every read through the view.
			_xdb_verify_unsafe_();
			return commitnum;
		}

		@Override
		public long getLastreceivetasktime() {
			_xdb_verify_unsafe_();
			return lastreceivetasktime;
		}

		@Override
		public int getCurtaskid() {
			_xdb_verify_unsafe_();
			return curtaskid;
		}

		@Override
		public Map<Integer, xbean.DayTaskBean> getDaytaskinfos() {
			_xdb_verify_unsafe_();
			// Consts.constMap wraps the raw map instead of the logged wrapper the bean's own
			// getter returns.
			return Consts.constMap(daytaskinfos);
		}

		@Override
		public Map<Integer, xbean.DayTaskBean> getDaytaskinfosAsData() {
			_xdb_verify_unsafe_();
			CampDayTaskRole _o_ = CampDayTaskRole.this;
			Map<Integer, xbean.DayTaskBean> daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
				daytaskinfos.put(_e_.getKey(), new DayTaskBean.Data(_e_.getValue()));
			return daytaskinfos;
		}

		@Override
		public long getRefreshtime() {
			_xdb_verify_unsafe_();
			return refreshtime;
		}

		@Override
		public boolean getBoxreceive() {
			_xdb_verify_unsafe_();
			return boxreceive;
		}

		@Override
		public int getFreerefreshcount() {
			_xdb_verify_unsafe_();
			return freerefreshcount;
		}

		@Override
		public long getFreerefreshtime() {
			_xdb_verify_unsafe_();
			return freerefreshtime;
		}

		@Override
		public void setCommitnum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastreceivetasktime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setCurtaskid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRefreshtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setBoxreceive(boolean _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFreerefreshcount(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFreerefreshtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public boolean equals(Object obj) {
			return CampDayTaskRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CampDayTaskRole.this.hashCode();
		}

		@Override
		public String toString() {
			return CampDayTaskRole.this.toString();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CampDayTaskRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Runs the outer bean's access check, then throws, so a view can never load data.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A view already is a Const, so it returns itself, unlike the bean which builds a new one.
		 */
		public Bean toConst() { _xdb_verify_unsafe_(); return this; }

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		/**
		 * Parent, managed state, name and id all come from the outer bean.
		 */
		public Bean xdbParent() { return CampDayTaskRole.this.xdbParent(); }

		public boolean xdbManaged() { return CampDayTaskRole.this.xdbManaged(); }

		public String xdbVarname() { return CampDayTaskRole.this.xdbVarname(); }

		public Long xdbObjId() { return CampDayTaskRole.this.xdbObjId(); }

	}

	/**
	 * A detached value with the same eight fields and no access checks or logging: setters assign
	 * directly, and getDaytaskinfos returns the raw map, so edits go straight into it.
	 */
	public static class Data implements xbean.CampDayTaskRole {
		protected int commitnum;
		protected long lastreceivetasktime;
		protected int curtaskid;
		protected HashMap<Integer, xbean.DayTaskBean> daytaskinfos;
		protected long refreshtime;
		protected boolean boxreceive;
		protected int freerefreshcount;
		protected long freerefreshtime;

		/**
		 * A plain Data cannot be reset; only PoolData overrides these.
		 */
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data() {
			daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
		}

		/**
		 * Same dispatch as the bean constructor; a Const source is copied from its outer bean.
		 */
		Data(xbean.CampDayTaskRole _o1_) {
			if (_o1_ instanceof CampDayTaskRole) assign((CampDayTaskRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without its access check, turning each map value into a
		 * DayTaskBean.Data.
		 */
		private void assign(CampDayTaskRole _o_) {
			commitnum = _o_.commitnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
				daytaskinfos.put(_e_.getKey(), new DayTaskBean.Data(_e_.getValue()));
			refreshtime = _o_.refreshtime;
			boxreceive = _o_.boxreceive;
			freerefreshcount = _o_.freerefreshcount;
			freerefreshtime = _o_.freerefreshtime;
		}

		private void assign(Data _o_) {
			commitnum = _o_.commitnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
				daytaskinfos.put(_e_.getKey(), new DayTaskBean.Data(_e_.getValue()));
			refreshtime = _o_.refreshtime;
			boxreceive = _o_.boxreceive;
			freerefreshcount = _o_.freerefreshcount;
			freerefreshtime = _o_.freerefreshtime;
		}

		@Override
		public xbean.CampDayTaskRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.CampDayTaskRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CampDayTaskRole toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or name from this data.
		 */
		@Override
		public xbean.CampDayTaskRole toBean() {
			return new CampDayTaskRole(this, null, null);
		}

		@Override
		public xbean.CampDayTaskRole toDataIf() {
			// Already data, so no copy is made.
			return this;
		}

		@Override
		public xbean.CampDayTaskRole toBeanIf() {
			return new CampDayTaskRole(this, null, null);
		}

		@Override
		public boolean isData() { return true; }

		/**
		 * Only beans provide a read-only view, so this form throws.
		 */
		public xdb.Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public int getCommitnum() {
			return commitnum;
		}

		@Override
		public long getLastreceivetasktime() {
			return lastreceivetasktime;
		}

		@Override
		public int getCurtaskid() {
			return curtaskid;
		}

		@Override
		public Map<Integer, xbean.DayTaskBean> getDaytaskinfos() {
			return daytaskinfos;
		}

		@Override
		public Map<Integer, xbean.DayTaskBean> getDaytaskinfosAsData() {
			Data _o_ = this;
			Map<Integer, xbean.DayTaskBean> daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>();
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
				daytaskinfos.put(_e_.getKey(), new DayTaskBean.Data(_e_.getValue()));
			return daytaskinfos;
		}

		@Override
		public long getRefreshtime() {
			return refreshtime;
		}

		@Override
		public boolean getBoxreceive() {
			return boxreceive;
		}

		@Override
		public int getFreerefreshcount() {
			return freerefreshcount;
		}

		@Override
		public long getFreerefreshtime() {
			return freerefreshtime;
		}

		@Override
		public void setCommitnum(int _v_) {
			commitnum = _v_;
		}

		@Override
		public void setLastreceivetasktime(long _v_) {
			lastreceivetasktime = _v_;
		}

		@Override
		public void setCurtaskid(int _v_) {
			curtaskid = _v_;
		}

		@Override
		public void setRefreshtime(long _v_) {
			refreshtime = _v_;
		}

		@Override
		public void setBoxreceive(boolean _v_) {
			boxreceive = _v_;
		}

		@Override
		public void setFreerefreshcount(int _v_) {
			freerefreshcount = _v_;
		}

		@Override
		public void setFreerefreshtime(long _v_) {
			freerefreshtime = _v_;
		}

		/**
		 * Accepts only Data, including PoolData; a bean with the same values compares unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (commitnum != _o_.commitnum) return false;
			if (lastreceivetasktime != _o_.lastreceivetasktime) return false;
			if (curtaskid != _o_.curtaskid) return false;
			if (!daytaskinfos.equals(_o_.daytaskinfos)) return false;
			if (refreshtime != _o_.refreshtime) return false;
			if (boxreceive != _o_.boxreceive) return false;
			if (freerefreshcount != _o_.freerefreshcount) return false;
			if (freerefreshtime != _o_.freerefreshtime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Same formula as the bean's hashCode.
			int _h_ = 0;
			_h_ += commitnum;
			_h_ += (int)lastreceivetasktime;
			_h_ += curtaskid;
			_h_ += daytaskinfos.hashCode();
			_h_ += (int)refreshtime;
			_h_ += boxreceive ? 1231 : 1237;
			_h_ += freerefreshcount;
			_h_ += (int)freerefreshtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(commitnum).append(",");
			_sb_.append(lastreceivetasktime).append(",");
			_sb_.append(curtaskid).append(",");
			_sb_.append(daytaskinfos).append(",");
			_sb_.append(refreshtime).append(",");
			_sb_.append(boxreceive).append(",");
			_sb_.append(freerefreshcount).append(",");
			_sb_.append(freerefreshtime);
			_sb_.append(")");
			return _sb_.toString();
		}

		/**
		 * Writes the same count, tags and layout as the bean's marshal, so either form's unmarshal
		 * can read the other's output.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)8193);
			_os_.marshal(commitnum);
			_os_.marshal((short)10242);
			_os_.marshal(lastreceivetasktime);
			_os_.marshal((short)8195);
			_os_.marshal(curtaskid);
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(daytaskinfos.size());
				for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : daytaskinfos.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10245);
			_os_.marshal(refreshtime);
			_os_.marshal((short)2054);
			_os_.marshal(boxreceive);
			_os_.marshal((short)8199);
			_os_.marshal(freerefreshcount);
			_os_.marshal((short)10248);
			_os_.marshal(freerefreshtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193: commitnum = _os_.unmarshal_int(); break;
				case 10242: lastreceivetasktime = _os_.unmarshal_long(); break;
				case 8195: curtaskid = _os_.unmarshal_int(); break;
				case 22532:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							daytaskinfos = new HashMap<Integer, xbean.DayTaskBean>(size * 2);
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values come from Pod.newDayTaskBeanData, so they are data forms with
							// no parent bean.
							xbean.DayTaskBean _v_ = Pod.newDayTaskBeanData();
							_v_.unmarshal(_os_);
							daytaskinfos.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 10245: refreshtime = _os_.unmarshal_long(); break;
				case 2054: boxreceive = _os_.unmarshal_boolean(); break;
				case 8199: freerefreshcount = _os_.unmarshal_int(); break;
				case 10248: freerefreshtime = _os_.unmarshal_long(); break;
				// Called through XBean because Data does not extend it.
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		/**
		 * A detached Data has no parent, name or id, so these metadata queries throw.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

	}

	/**
	 * Reusable Data drawn from the shared pool. newData fills an instance from any form, and
	 * _reset_unsafe_add_ hands this instance back to the pool.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * One pool shared by all callers; newBean only makes a fresh PoolData when the pool
		 * supplies none.
		 */
		public static BeanPool<xbean.CampDayTaskRole> dataPool = new BeanPool<xbean.CampDayTaskRole>() {
			@Override
			protected xbean.CampDayTaskRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * The source may be a bean, Data or Const; a null or other type throws.
		 */
		public static PoolData newData(xbean.CampDayTaskRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof CampDayTaskRole) data.assign((CampDayTaskRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registers the data with Procedure.paddData only when a transaction is current;
			// outside one it is returned without that step.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to the pool.
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_()
		{
			// Empties only the map; scalar fields stay until the next assign overwrites them.
			daytaskinfos.clear();
		}

		/**
		 * newData calls these rather than Data's because the instance is typed PoolData. The map
		 * is cleared, not replaced, because a reused instance keeps its HashMap and may still hold
		 * entries from earlier use. Values become pooled DayTaskBean data.
		 */
		private void assign(CampDayTaskRole _o_) {
			commitnum = _o_.commitnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			daytaskinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
				daytaskinfos.put(_e_.getKey(), DayTaskBean.PoolData.newData(_e_.getValue()));
			refreshtime = _o_.refreshtime;
			boxreceive = _o_.boxreceive;
			freerefreshcount = _o_.freerefreshcount;
			freerefreshtime = _o_.freerefreshtime;
		}

		private void assign(Data _o_) {
			commitnum = _o_.commitnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			daytaskinfos.clear();
			for (java.util.Map.Entry<Integer, xbean.DayTaskBean> _e_ : _o_.daytaskinfos.entrySet())
				daytaskinfos.put(_e_.getKey(), DayTaskBean.PoolData.newData(_e_.getValue()));
			refreshtime = _o_.refreshtime;
			boxreceive = _o_.boxreceive;
			freerefreshcount = _o_.freerefreshcount;
			freerefreshtime = _o_.freerefreshtime;
		}

		/**
		 * Copies into another pooled instance instead of a plain Data.
		 */
		@Override
		public xbean.CampDayTaskRole copy() {
			return newData(this);
		}
	}

}
