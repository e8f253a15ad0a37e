/*
 * Holds a set of task chains keyed by int together with three int counters, and converts that
 * record between an xdb bean, a read-only view, detached plain copies and pooled copies. The bean
 * class checks _xdb_verify_unsafe_ before reading or writing its fields. Its counter setters go
 * through Logs.logIf with a rollback that restores the saved value, and its map is handed out
 * through Logs.logMap. Const wraps the enclosing bean and refuses writes, Data carries the same
 * fields with no checks, and PoolData reuses Data instances from a shared BeanPool. All forms
 * share one tagged binary layout in marshal and unmarshal, so a stream written by one can be read
 * by the others.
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
import xdb.util.BeanPool;

public final class AllTaskChains extends XBean implements xbean.AllTaskChains {
	public void _reset_unsafe_add_() {
	}
	/**
	 * Empties only the map; the three counters keep their values.
	 */
	public void _reset_unsafe_() {
		taskchainmap.clear();
	}
	/**
	 * The map owns its TaskChain values: assign and unmarshal create each one with this bean as
	 * parent and "taskchainmap" as variable name, the same name used by the LogKey in the getter
	 * and by newListenable, so all three must change together.
	 */
	protected HashMap<Integer, xbean.TaskChain> taskchainmap;
	protected int helpfightnum;
	protected int giveitemnum;
	protected int reqgiveitemnum;
	/**
	 * The int parameter is unused and only selects this overload over the copy constructor below;
	 * the map starts empty and the counters at zero.
	 */
	AllTaskChains(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		taskchainmap = new HashMap<Integer, xbean.TaskChain>();
	}
	public AllTaskChains() {
		this(0, null, null);
	}
	public AllTaskChains(AllTaskChains _o_) {
		this(_o_, null, null);
	}
	/**
	 * Copies from any of the three forms: a Const is unwrapped to its enclosing bean via nThis,
	 * and any other implementation throws UnsupportedOperationException.
	 */
	AllTaskChains(xbean.AllTaskChains _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AllTaskChains) assign((AllTaskChains)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	/**
	 * Deep copy: each TaskChain is rebuilt with this bean as its parent, so the new bean shares no
	 * value object with the source; the source is verified first because its fields are read
	 * directly.
	 */
	private void assign(AllTaskChains _o_) {
		_o_._xdb_verify_unsafe_();
		taskchainmap = new HashMap<Integer, xbean.TaskChain>();
		for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
			taskchainmap.put(_e_.getKey(), new TaskChain(_e_.getValue(), this, "taskchainmap"));
		helpfightnum = _o_.helpfightnum;
		giveitemnum = _o_.giveitemnum;
		reqgiveitemnum = _o_.reqgiveitemnum;
	}
	/**
	 * Same as the bean copy but with no verify step, since Data carries no xdb state; values are
	 * still rebuilt as TaskChain beans owned by this one.
	 */
	private void assign(Data _o_) {
		taskchainmap = new HashMap<Integer, xbean.TaskChain>();
		for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
			taskchainmap.put(_e_.getKey(), new TaskChain(_e_.getValue(), this, "taskchainmap"));
		helpfightnum = _o_.helpfightnum;
		giveitemnum = _o_.giveitemnum;
		reqgiveitemnum = _o_.reqgiveitemnum;
	}
	/**
	 * Writes a short field count of 4, then each field as a short tag followed by its value;
	 * unmarshal matches on these same tags, so changing or reusing a tag breaks streams already
	 * written.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// 首先写入字段个数
		_os_.marshal((short)4);
		{
			_os_.marshal((short)22529);
			// The map is first written into a separate stream held in _os_ while the outer stream
			// waits in _temp_map_; it is then added to the outer stream as one octets value, which
			// unmarshal reads back with unmarshal_Octets and parses from its own wrapped stream.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(taskchainmap.size());
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : taskchainmap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Restoring _os_ is needed so the counter fields and the return value go to the
			// caller's stream rather than the discarded inner one.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		{
			_os_.marshal((short)8194);
			_os_.marshal(helpfightnum);
		}
		{
			_os_.marshal((short)8195);
			_os_.marshal(giveitemnum);
		}
		{
			_os_.marshal((short)8196);
			_os_.marshal(reqgiveitemnum);
		}
		return _os_;
	}
	/**
	 * Reads as many tagged fields as the leading short count says, in any order; a field absent
	 * from the stream keeps its current value, and an unknown tag is passed to
	 * XBean.skipUnknownField.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by a new one sized at twice the
				// count, for example 20 entries give an initial capacity of 40; with fewer
				// entries, they are put into the current map.
				if (size >= 12) {
					taskchainmap = new HashMap<Integer, xbean.TaskChain>(size * 2);
				}
				for (; size > 0; size--) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child bean of this one before it is filled from
					// the stream; if a key appears twice in the stream, the value read last is
					// kept.
					xbean.TaskChain _v_ = new TaskChain(0, this, "taskchainmap");
					_v_.unmarshal(_os_);
					this.taskchainmap.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break; }
			case 8194: {
				helpfightnum = _os_.unmarshal_int();
				break; }
			case 8195: {
				giveitemnum = _os_.unmarshal_int();
				break; }
			case 8196: {
				reqgiveitemnum = _os_.unmarshal_int();
				break; }
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}
	public xbean.AllTaskChains copy() {
		_xdb_verify_unsafe_();
		return new AllTaskChains(this);
	}
	/**
	 * Returns a pooled copy built by PoolData.newData, which also hands it to Procedure.paddData
	 * when a transaction is running.
	 */
	public xbean.AllTaskChains toPoolData() {
		return PoolData.newData(this);
	}
	public xbean.AllTaskChains toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.AllTaskChains toBean() {
		_xdb_verify_unsafe_();
		return new AllTaskChains(this); // same as copy
	}
	/**
	 * toDataIf always builds a new Data from a bean, while toBeanIf returns this bean itself
	 * without copying; Data reverses both choices.
	 */
	public xbean.AllTaskChains toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.AllTaskChains toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Returns a new Const view over this bean; the view holds no copy and reads these fields
	 * directly, so it shows later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	/**
	 * Callers get the map passed through Logs.logMap under the key "taskchainmap" rather than the
	 * field itself.
	 */
	public Map<Integer, xbean.TaskChain> getTaskchainmap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "taskchainmap"), taskchainmap);
	}
	/**
	 * Returns a new HashMap of TaskChain.Data copies, so adding or removing keys in the result
	 * leaves this bean's map unchanged.
	 */
	public Map<Integer, xbean.TaskChain> getTaskchainmapAsData() {
		_xdb_verify_unsafe_();
		AllTaskChains _o_ = this;
		Map<Integer, xbean.TaskChain> taskchainmap = new HashMap<Integer, xbean.TaskChain>();
		for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
			taskchainmap.put(_e_.getKey(), new TaskChain.Data(_e_.getValue()));
		return taskchainmap;
	}
	public int getHelpfightnum() {
		_xdb_verify_unsafe_();
		return helpfightnum;
	}
	public int getGiveitemnum() {
		_xdb_verify_unsafe_();
		return giveitemnum;
	}
	public int getReqgiveitemnum() {
		_xdb_verify_unsafe_();
		return reqgiveitemnum;
	}
	public void setHelpfightnum(int _v_) {
		_xdb_verify_unsafe_();
		// create() reads helpfightnum when it runs, so this call must come before the assignment
		// for the log to hold the old value that rollback writes back; the other two setters keep
		// the same order.
		Logs.logIf(new LogKey(this, "helpfightnum") { protected Log create() { return new LogInt(this, helpfightnum) { public void rollback() { helpfightnum = _xdb_saved; }}; }});
		helpfightnum = _v_;
	}
	public void setGiveitemnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "giveitemnum") { protected Log create() { return new LogInt(this, giveitemnum) { public void rollback() { giveitemnum = _xdb_saved; }}; }});
		giveitemnum = _v_;
	}
	public void setReqgiveitemnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "reqgiveitemnum") { protected Log create() { return new LogInt(this, reqgiveitemnum) { public void rollback() { reqgiveitemnum = _xdb_saved; }}; }});
		reqgiveitemnum = _v_;
	}
	/**
	 * Accepts another bean or a Const, which is compared through its enclosing bean; a Data with
	 * equal contents is not equal to a bean.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AllTaskChains _o_ = null;
		if (_o1_ instanceof AllTaskChains) _o_ = (AllTaskChains)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!taskchainmap.equals(_o_.taskchainmap)) return false;
		if (helpfightnum != _o_.helpfightnum) return false;
		if (giveitemnum != _o_.giveitemnum) return false;
		if (reqgiveitemnum != _o_.reqgiveitemnum) return false;
		return true;
	}
	/**
	 * Sums the map's hash and the three counters, with int overflow wrapping; an empty map with
	 * counters 1, 2 and 3 hashes to 6, as does one with 3, 2 and 1.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += taskchainmap.hashCode();
		_h_ += helpfightnum;
		_h_ += giveitemnum;
		_h_ += reqgiveitemnum;
		return _h_;
	}
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskchainmap);
		_sb_.append(",");
		_sb_.append(helpfightnum);
		_sb_.append(",");
		_sb_.append(giveitemnum);
		_sb_.append(",");
		_sb_.append(reqgiveitemnum);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Builds one listenable per field: a map listenable for the map and a change listenable for
	 * each counter. The variable names must match those used in the LogKeys above.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("taskchainmap"));
		lb.add(new ListenableChanged().setVarName("helpfightnum"));
		lb.add(new ListenableChanged().setVarName("giveitemnum"));
		lb.add(new ListenableChanged().setVarName("reqgiveitemnum"));
		return lb;
	}
	/**
	 * Read-only view that reads the enclosing bean's fields directly. Getters verify and return
	 * them, setters verify and then throw, unmarshal and the reset methods throw, and the
	 * remaining calls delegate to the bean.
	 */
	private class Const implements xbean.AllTaskChains {
		AllTaskChains nThis() {
			return AllTaskChains.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public xbean.AllTaskChains copy() {
			return AllTaskChains.this.copy();
		}
		public xbean.AllTaskChains toPoolData() {
			return AllTaskChains.this.toPoolData();
		}
		public xbean.AllTaskChains toData() {
			return AllTaskChains.this.toData();
		}
		public xbean.AllTaskChains toBean() {
			return AllTaskChains.this.toBean();
		}
		public xbean.AllTaskChains toDataIf() {
			return AllTaskChains.this.toDataIf();
		}
		public xbean.AllTaskChains toBeanIf() {
			return AllTaskChains.this.toBeanIf();
		}
		public Map<Integer, xbean.TaskChain> getTaskchainmap() {
			AllTaskChains.this._xdb_verify_unsafe_();
			// Returns the map through Consts.constMap, where the bean's own getter uses
			// Logs.logMap.
			return Consts.constMap(taskchainmap);
		}
		public Map<Integer, xbean.TaskChain> getTaskchainmapAsData() {
			AllTaskChains.this._xdb_verify_unsafe_();
			AllTaskChains _o_ = AllTaskChains.this;
			Map<Integer, xbean.TaskChain> taskchainmap = new HashMap<Integer, xbean.TaskChain>();
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
				taskchainmap.put(_e_.getKey(), new TaskChain.Data(_e_.getValue()));
			return taskchainmap;
		}
		public int getHelpfightnum() {
			AllTaskChains.this._xdb_verify_unsafe_();
			return helpfightnum;
		}
		public int getGiveitemnum() {
			AllTaskChains.this._xdb_verify_unsafe_();
			return giveitemnum;
		}
		public int getReqgiveitemnum() {
			AllTaskChains.this._xdb_verify_unsafe_();
			return reqgiveitemnum;
		}
		public void setHelpfightnum(int _v_) {
			AllTaskChains.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setGiveitemnum(int _v_) {
			AllTaskChains.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setReqgiveitemnum(int _v_) {
			AllTaskChains.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean toConst() {
			AllTaskChains.this._xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() {
			AllTaskChains.this._xdb_verify_unsafe_();
			return true;
		}
			public boolean isData() {
				return AllTaskChains.this.isData();
			}
		public OctetsStream marshal(OctetsStream _os_) {
			return AllTaskChains.this.marshal(_os_);
		}
		/**
		 * Verifies and then always throws, because filling from a stream would change the bean
		 * behind this view; marshal above only reads, so it delegates.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			AllTaskChains.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return AllTaskChains.this.xdbParent();
		}
		public boolean xdbManaged() {
			return AllTaskChains.this.xdbManaged();
		}
		public String xdbVarname() {
			return AllTaskChains.this.xdbVarname();
		}
		public Long xdbObjId() {
			return AllTaskChains.this.xdbObjId();
		}
		public boolean equals(Object obj) {
			return AllTaskChains.this.equals(obj);
		}
		public int hashCode() {
			return AllTaskChains.this.hashCode();
		}
		public String toString() {
			return AllTaskChains.this.toString();
		}
	}
	/**
	 * Detached copy with the same fields and wire layout but no parent, verification or logging.
	 * Setters assign directly, and the xdb parent, name, id and toConst calls throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.AllTaskChains {
		protected HashMap<Integer, xbean.TaskChain> taskchainmap;
		protected int helpfightnum;
		protected int giveitemnum;
		protected int reqgiveitemnum;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
			taskchainmap = new HashMap<Integer, xbean.TaskChain>();
		}
		/**
		 * Values copied into a Data become TaskChain.Data objects, whether the source is a bean, a
		 * Const or another Data.
		 */
		Data(xbean.AllTaskChains _o1_) {
			if (_o1_ instanceof AllTaskChains) assign((AllTaskChains)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(AllTaskChains _o_) {
			taskchainmap = new HashMap<Integer, xbean.TaskChain>();
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
				taskchainmap.put(_e_.getKey(), new TaskChain.Data(_e_.getValue()));
			helpfightnum = _o_.helpfightnum;
			giveitemnum = _o_.giveitemnum;
			reqgiveitemnum = _o_.reqgiveitemnum;
		}
		private void assign(Data _o_) {
			taskchainmap = new HashMap<Integer, xbean.TaskChain>();
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
				taskchainmap.put(_e_.getKey(), new TaskChain.Data(_e_.getValue()));
			helpfightnum = _o_.helpfightnum;
			giveitemnum = _o_.giveitemnum;
			reqgiveitemnum = _o_.reqgiveitemnum;
		}
		/**
		 * Must write exactly the layout of the bean's marshal, since either form may read a stream
		 * written by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			// 首先写入字段个数
			_os_.marshal((short)4);
			{
				_os_.marshal((short)22529);
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(taskchainmap.size());
				for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : taskchainmap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			{
				_os_.marshal((short)8194);
				_os_.marshal(helpfightnum);
			}
			{
				_os_.marshal((short)8195);
				_os_.marshal(giveitemnum);
			}
			{
				_os_.marshal((short)8196);
				_os_.marshal(reqgiveitemnum);
			}
			return _os_;
		}
		/**
		 * Mirrors the bean's unmarshal, including the 12-entry threshold for replacing the map.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						taskchainmap = new HashMap<Integer, xbean.TaskChain>(size * 2);
					}
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created through Pod.newTaskChainData here, where the bean
						// form makes child TaskChain beans.
						xbean.TaskChain _v_ = Pod.newTaskChainData();
						_v_.unmarshal(_os_);
						this.taskchainmap.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break; }
				case 8194: {
					helpfightnum = _os_.unmarshal_int();
					break; }
				case 8195: {
					giveitemnum = _os_.unmarshal_int();
					break; }
				case 8196: {
					reqgiveitemnum = _os_.unmarshal_int();
					break; }
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}
		public xbean.AllTaskChains copy() {
			return new Data(this);
		}
		public xbean.AllTaskChains toPoolData() {
			return PoolData.newData(this);
		}
		public xbean.AllTaskChains toData() {
			return new Data(this);
		}
		public xbean.AllTaskChains toBean() {
			return new AllTaskChains(this, null, null);
		}
		public xbean.AllTaskChains toDataIf() {
			return this;
		}
		public xbean.AllTaskChains toBeanIf() {
			return new AllTaskChains(this, null, null);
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
			public boolean isData() {
				return true;
			}
		public Map<Integer, xbean.TaskChain> getTaskchainmap() {
			return taskchainmap;
		}
		public Map<Integer, xbean.TaskChain> getTaskchainmapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.TaskChain> taskchainmap = new HashMap<Integer, xbean.TaskChain>();
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
				taskchainmap.put(_e_.getKey(), new TaskChain.Data(_e_.getValue()));
			return taskchainmap;
		}
		public int getHelpfightnum() {
			return helpfightnum;
		}
		public int getGiveitemnum() {
			return giveitemnum;
		}
		public int getReqgiveitemnum() {
			return reqgiveitemnum;
		}
		public void setHelpfightnum(int _v_) {
			helpfightnum = _v_;
		}
		public void setGiveitemnum(int _v_) {
			giveitemnum = _v_;
		}
		public void setReqgiveitemnum(int _v_) {
			reqgiveitemnum = _v_;
		}
		/**
		 * Only another Data, including a PoolData, can compare equal, so a Data and a bean with
		 * the same contents are unequal whichever side's equals is called.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!taskchainmap.equals(_o_.taskchainmap)) return false;
			if (helpfightnum != _o_.helpfightnum) return false;
			if (giveitemnum != _o_.giveitemnum) return false;
			if (reqgiveitemnum != _o_.reqgiveitemnum) return false;
			return true;
		}
		/**
		 * Uses the same sum as the bean, so a bean and a Data with equal contents hash alike even
		 * though they never compare equal.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += taskchainmap.hashCode();
			_h_ += helpfightnum;
			_h_ += giveitemnum;
			_h_ += reqgiveitemnum;
			return _h_;
		}
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(taskchainmap);
			_sb_.append(",");
			_sb_.append(helpfightnum);
			_sb_.append(",");
			_sb_.append(giveitemnum);
			_sb_.append(",");
			_sb_.append(reqgiveitemnum);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data subclass whose instances come from and return to dataPool, reusing each instance's map
	 * instead of allocating a new one per copy.
	 */
	public static final class PoolData extends Data{
		public static BeanPool<xbean.AllTaskChains> dataPool = new BeanPool<xbean.AllTaskChains>() { 
			protected xbean.AllTaskChains newBean() { 
				return new PoolData(); 
			} 
		};
		/**
		 * Takes an instance from the pool and fills it from a bean, Const or Data; because Data's
		 * assign methods are private, these calls resolve to PoolData's own versions below. A null
		 * source throws NullPointerException, and any other type throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AllTaskChains bean) {
			PoolData data = (PoolData)dataPool.get();
			if(bean == null) throw new NullPointerException();
			else if(bean instanceof AllTaskChains) data.assign((AllTaskChains)bean);
			else if(bean instanceof Data) data.assign((Data)bean);
			else if(bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is running, the new copy is passed to Procedure.paddData; outside
			// one it is returned without that step.
			if (Transaction.current() != null) { Procedure.paddData(data); }
			return data;			
		}
		/**
		 * Hands this instance back to dataPool, while _reset_unsafe_ below only empties the map;
		 * the counters stay as they are until the next assign overwrites them.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_() {
			taskchainmap.clear();
		}
		/**
		 * Clears and refills the reused map, taking each value as a pooled TaskChain copy, so a
		 * pooled copy holds pooled values.
		 */
		private void assign(AllTaskChains _o_) {
			taskchainmap.clear();
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
				taskchainmap.put(_e_.getKey(), TaskChain.PoolData.newData(_e_.getValue()));
			helpfightnum = _o_.helpfightnum;
			giveitemnum = _o_.giveitemnum;
			reqgiveitemnum = _o_.reqgiveitemnum;
		}
		private void assign(Data _o_) {
			taskchainmap.clear();
			for (java.util.Map.Entry<Integer, xbean.TaskChain> _e_ : _o_.taskchainmap.entrySet())
				taskchainmap.put(_e_.getKey(), TaskChain.PoolData.newData(_e_.getValue()));
			helpfightnum = _o_.helpfightnum;
			giveitemnum = _o_.giveitemnum;
			reqgiveitemnum = _o_.reqgiveitemnum;
		}
		/**
		 * Overrides Data.copy so that copying a pooled value yields another pooled value instead
		 * of a plain Data.
		 */
		public xbean.AllTaskChains copy() {
			return newData(this);
		}
	}
}
