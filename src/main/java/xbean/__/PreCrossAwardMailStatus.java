/*
 * Holds two Integer-to-Boolean maps and one boolean flag in four forms that all implement
 * xbean.PreCrossAwardMailStatus. The outer bean is the managed form: its methods check access
 * first, its map getters return logging wrappers, and its setter records the old value so a
 * transaction can roll it back. Const is a read-only view over a live bean, Data is a detached
 * copy without logging, and PoolData is a Data whose instances are reused through a pool. Each
 * form converts to the others by copying, and the bean and Data write and read the same tagged
 * binary layout.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class PreCrossAwardMailStatus extends XBean implements xbean.PreCrossAwardMailStatus {
	/**
	 * Replaced by a new HashMap in assign, and in unmarshal when 12 or more entries arrive, so a
	 * reference taken to the old map no longer reflects this bean after those calls.
	 */
	protected HashMap<Integer,Boolean> groupmail; // 跨服分组赛邮件
	protected HashMap<Integer,Boolean> semifinalmail; // 跨服半决赛邮件
	/**
	 * Starts false and is changed through setFinalmail, which logs the previous value before
	 * writing.
	 */
	protected boolean finalmail; // 跨服决赛邮件

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps in place and keeps the same map objects; finalmail is left as it is.
	 */
	public void _reset_unsafe_() {
		groupmail.clear();
		semifinalmail.clear();
	}

	/**
	 * Passes the parent bean and variable name to XBean and starts with empty maps and finalmail
	 * false; the int parameter is not read.
	 */
	PreCrossAwardMailStatus(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		groupmail = new HashMap<Integer,Boolean>();
		semifinalmail = new HashMap<Integer,Boolean>();
	}

	/**
	 * Creates a standalone bean with no parent and no variable name.
	 */
	public PreCrossAwardMailStatus() {
		this(0, null, null);
	}

	public PreCrossAwardMailStatus(PreCrossAwardMailStatus _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any form: a live bean, a Data (PoolData included, being a subclass) or a Const
	 * view, which is unwrapped to its bean first; any other implementation raises
	 * UnsupportedOperationException.
	 */
	PreCrossAwardMailStatus(xbean.PreCrossAwardMailStatus _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PreCrossAwardMailStatus) assign((PreCrossAwardMailStatus)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies the source's maps entry by entry into new HashMaps, so later edits to one bean never
	 * reach the other; the source is verified first because its fields are read directly.
	 */
	private void assign(PreCrossAwardMailStatus _o_) {
		_o_._xdb_verify_unsafe_();
		groupmail = new HashMap<Integer,Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
			groupmail.put(_e_.getKey(), _e_.getValue());
		semifinalmail = new HashMap<Integer,Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
			semifinalmail.put(_e_.getKey(), _e_.getValue());
		finalmail = _o_.finalmail;
	}

	/**
	 * Same copy, but from a Data, which has no access check to run.
	 */
	private void assign(Data _o_) {
		groupmail = new HashMap<Integer,Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
			groupmail.put(_e_.getKey(), _e_.getValue());
		semifinalmail = new HashMap<Integer,Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
			semifinalmail.put(_e_.getKey(), _e_.getValue());
		finalmail = _o_.finalmail;
	}

	/**
	 * Writes a leading short that unmarshal reads as the number of tagged fields, then each field
	 * as a short tag and its value. Each map is first written into a scratch OctetsStream (a
	 * compact entry count, then an int key and a boolean value per entry), and that stream is
	 * appended as one block. For example, groupmail {5=true} becomes tag 22529 followed by a block
	 * holding count 1, int 5 and true.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Read back as the count of tag and value pairs, so it must equal the number of fields
		// written below; three fields follow here.
		final int _MARSHAL_MAJOR_VERSION_ = 3;
		_os_.marshal((short)_MARSHAL_MAJOR_VERSION_);
		_os_.marshal((short)22529);
		// _os_ points at the scratch stream while the map is written and is restored afterwards;
		// without the restore, later tags would go into the scratch stream.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(groupmail.size());
		for (Map.Entry<Integer, Boolean> _e_ : groupmail.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().booleanValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		_os_.marshal((short)22530);
		OctetsStream _temp_map_1 = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(semifinalmail.size());
		for (Map.Entry<Integer, Boolean> _e_ : semifinalmail.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().booleanValue());
		}
		_temp_map_1.marshal(_os_);
		_os_ = _temp_map_1;
		// The boolean is written straight after its tag, with no enclosing block.
		_os_.marshal((short)2051);
		_os_.marshal(finalmail);
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag and value pairs in any order. Unknown tags go to
	 * XBean.skipUnknownField, so input carrying extra fields still loads. Fields absent from the
	 * input keep their current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tag_ = _os_.unmarshal_short();
			switch(_tag_) {
				case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					// The map arrives as one octets block and is read through its own wrapper
					// stream, so the outer stream resumes right after the block once _os_ is
					// restored below.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries the map is replaced by one of capacity size * 2, so
					// 12 entries give 24; below 12 the existing map is kept and the read entries
					// are put into it next to any it already holds.
					if (size >= 12) // presize large maps
						groupmail = new HashMap<Integer,Boolean>(size * 2);
					for (; size > 0; --size) {
						int _k_; _k_ = 0; _k_ = _os_.unmarshal_int();
						boolean _v_; _v_ = false; _v_ = _os_.unmarshal_boolean();
						groupmail.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				case 22530:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) // presize large maps
						semifinalmail = new HashMap<Integer,Boolean>(size * 2);
					for (; size > 0; --size) {
						int _k_; _k_ = 0; _k_ = _os_.unmarshal_int();
						boolean _v_; _v_ = false; _v_ = _os_.unmarshal_boolean();
						semifinalmail.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				case 2051:
					// The boolean is read directly from the outer stream.
					finalmail = _os_.unmarshal_boolean();
					break;
				default:
					XBean.skipUnknownField(_tag_, _os_);
					break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with no parent that holds copied maps.
	 */
	@Override
	public xbean.PreCrossAwardMailStatus copy() {
		_xdb_verify_unsafe_();
		return new PreCrossAwardMailStatus(this);
	}

	/**
	 * Takes a reused instance from the pool and fills it; see PoolData.newData.
	 */
	@Override
	public xbean.PreCrossAwardMailStatus toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PreCrossAwardMailStatus toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossAwardMailStatus toBean() {
		_xdb_verify_unsafe_();
		return new PreCrossAwardMailStatus(this);
	}

	/**
	 * Builds a new Data because this bean is not one already; Data.toDataIf returns itself
	 * instead.
	 */
	@Override
	public xbean.PreCrossAwardMailStatus toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossAwardMailStatus toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The view reads this bean's live fields, so later changes to the bean show through it.
	 */
	public Bean toConst() { // never returns null
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Wraps the live map with xdb.Logs.logMap under the name "groupmail", so edits through it are
	 * recorded in the current transaction; the name matches the one registered in newListenable.
	 */
	@Override
	public Map<Integer,Boolean> getGroupmail() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "groupmail"), groupmail);
	}

	/**
	 * Returns a detached HashMap copy; editing it changes neither this bean nor the transaction
	 * log.
	 */
	@Override
	public Map<Integer,Boolean> getGroupmailAsData() {
		_xdb_verify_unsafe_();
		PreCrossAwardMailStatus _o_ = this;
		Map<Integer,Boolean> groupmail = new HashMap<Integer,Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
			groupmail.put(_e_.getKey(), _e_.getValue());
		return groupmail;
	}

	@Override
	public Map<Integer,Boolean> getSemifinalmail() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "semifinalmail"), semifinalmail);
	}

	@Override
	public Map<Integer,Boolean> getSemifinalmailAsData() {
		_xdb_verify_unsafe_();
		PreCrossAwardMailStatus _o_ = this;
		Map<Integer,Boolean> semifinalmail = new HashMap<Integer,Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
			semifinalmail.put(_e_.getKey(), _e_.getValue());
		return semifinalmail;
	}

	@Override
	public boolean getFinalmail() {
		_xdb_verify_unsafe_();
		return finalmail;
	}

	/**
	 * The log entry is registered before the assignment, so the LogObject captures the old value,
	 * and rollback writes that saved value back. For example, setting true over false and then
	 * rolling back leaves false.
	 */
	@Override
	public void setFinalmail(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "finalmail") {
			protected Log create() {
			return new LogObject<Boolean>(this, finalmail) {
				public void rollback() { finalmail = (Boolean)_xdb_saved; }
			};
			}
		});
		finalmail = _v_;
	}

	/**
	 * Accepts another managed bean or a Const view, which is unwrapped to its bean; a Data with
	 * the same contents is neither type and compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PreCrossAwardMailStatus _o_ = null;
		if (_o1_ instanceof PreCrossAwardMailStatus) _o_ = (PreCrossAwardMailStatus)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!groupmail.equals(_o_.groupmail)) return false;
		if (!semifinalmail.equals(_o_.semifinalmail)) return false;
		if (finalmail != _o_.finalmail) return false;
		return true;
	}

	/**
	 * Sums both map hashes plus 1231 for true or 1237 for false, the values Boolean.hashCode uses,
	 * so equal beans give equal hashes.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += groupmail.hashCode();
		_h_ += semifinalmail.hashCode();
		_h_ += finalmail ? 1231 : 1237;
		return _h_;
	}

	/**
	 * Uses HashMap's own text form, giving for example ({5=true},{},false).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupmail);
		_sb_.append(",");
		_sb_.append(semifinalmail);
		_sb_.append(",");
		_sb_.append(finalmail);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares one listener per field: map listeners for the two maps and a change listener for
	 * the boolean, under the same names the getters and setter use for their LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("groupmail"));
		lb.add(new ListenableMap().setVarName("semifinalmail"));
		lb.add(new ListenableChanged().setVarName("finalmail"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads go to the bean's live fields, maps come back
	 * through Consts.constMap, and setFinalmail, unmarshal and both reset methods throw
	 * UnsupportedOperationException. Conversions, marshal, equality and the xdb metadata calls are
	 * passed on to the bean.
	 */
	private class Const implements xbean.PreCrossAwardMailStatus {
		/**
		 * Lets the copy constructors and equals reach the bean behind the view.
		 */
		PreCrossAwardMailStatus nThis() {
			return PreCrossAwardMailStatus.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PreCrossAwardMailStatus copy() {
			return PreCrossAwardMailStatus.this.copy();
		}

		@Override
		public xbean.PreCrossAwardMailStatus toPoolData() {
			return PreCrossAwardMailStatus.this.toPoolData();
		}

		@Override
		public xbean.PreCrossAwardMailStatus toData() {
			return PreCrossAwardMailStatus.this.toData();
		}

		@Override
		public xbean.PreCrossAwardMailStatus toBean() {
			return PreCrossAwardMailStatus.this.toBean();
		}

		@Override
		public xbean.PreCrossAwardMailStatus toDataIf() {
			return PreCrossAwardMailStatus.this.toDataIf();
		}

		@Override
		public xbean.PreCrossAwardMailStatus toBeanIf() {
			return PreCrossAwardMailStatus.this.toBeanIf();
		}

		@Override
		public Map<Integer,Boolean> getGroupmail() {
			_xdb_verify_unsafe_();
			return Consts.constMap(groupmail);
		}

		@Override
		public Map<Integer,Boolean> getGroupmailAsData() {
			PreCrossAwardMailStatus.this._xdb_verify_unsafe_();
			PreCrossAwardMailStatus _o_ = PreCrossAwardMailStatus.this;
			Map<Integer,Boolean> groupmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
				groupmail.put(_e_.getKey(), _e_.getValue());
			return groupmail;
		}

		@Override
		public Map<Integer,Boolean> getSemifinalmail() {
			_xdb_verify_unsafe_();
			return Consts.constMap(semifinalmail);
		}

		@Override
		public Map<Integer,Boolean> getSemifinalmailAsData() {
			PreCrossAwardMailStatus.this._xdb_verify_unsafe_();
			PreCrossAwardMailStatus _o_ = PreCrossAwardMailStatus.this;
			Map<Integer,Boolean> semifinalmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
				semifinalmail.put(_e_.getKey(), _e_.getValue());
			return semifinalmail;
		}

		@Override
		public boolean getFinalmail() {
			_xdb_verify_unsafe_();
			return finalmail;
		}

		@Override
		public void setFinalmail(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already read-only, so the view returns itself.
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
			return PreCrossAwardMailStatus.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PreCrossAwardMailStatus.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PreCrossAwardMailStatus.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PreCrossAwardMailStatus.this.xdbManaged();
		}

		public String xdbVarname() {
			return PreCrossAwardMailStatus.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PreCrossAwardMailStatus.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PreCrossAwardMailStatus.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PreCrossAwardMailStatus.this.hashCode();
		}

		@Override
		public String toString() {
			return PreCrossAwardMailStatus.this.toString();
		}
	}

	/**
	 * Detached holder with the same fields and wire layout as the bean, but with no parent, no
	 * access checks and no logging. Its getters return the live maps, so edits through them change
	 * this object directly.
	 */
	public static class Data implements xbean.PreCrossAwardMailStatus {
		protected HashMap<Integer,Boolean> groupmail; // 跨服分组赛邮件
		protected HashMap<Integer,Boolean> semifinalmail; // 跨服半决赛邮件
		protected boolean finalmail; // 跨服决赛邮件

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			groupmail = new HashMap<Integer,Boolean>();
			semifinalmail = new HashMap<Integer,Boolean>();
		}

		/**
		 * Copies from any form the way the bean constructor does; the maps are new, so the Data
		 * shares no map with its source.
		 */
		Data(xbean.PreCrossAwardMailStatus _o1_) {
			if (_o1_ instanceof PreCrossAwardMailStatus) assign((PreCrossAwardMailStatus)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PreCrossAwardMailStatus _o_) {
			groupmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
				groupmail.put(_e_.getKey(), _e_.getValue());
			semifinalmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
				semifinalmail.put(_e_.getKey(), _e_.getValue());
			finalmail = _o_.finalmail;
		}

		private void assign(Data _o_) {
			groupmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
				groupmail.put(_e_.getKey(), _e_.getValue());
			semifinalmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
				semifinalmail.put(_e_.getKey(), _e_.getValue());
			finalmail = _o_.finalmail;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			final int _MARSHAL_MAJOR_VERSION_ = 3;
			_os_.marshal((short)_MARSHAL_MAJOR_VERSION_);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(groupmail.size());
			for (Map.Entry<Integer, Boolean> _e_ : groupmail.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().booleanValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)22530);
			OctetsStream _temp_map_1 = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(semifinalmail.size());
			for (Map.Entry<Integer, Boolean> _e_ : semifinalmail.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().booleanValue());
			}
			_temp_map_1.marshal(_os_);
			_os_ = _temp_map_1;
			_os_.marshal((short)2051);
			_os_.marshal(finalmail);
			return _os_;
		}

		/**
		 * Same layout and rules as the bean's unmarshal, including the 12-entry threshold for
		 * replacing a map.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tag_ = _os_.unmarshal_short();
				switch(_tag_) {
					case 22529:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) // presize large maps
							groupmail = new HashMap<Integer,Boolean>(size * 2);
						for (; size > 0; --size) {
							int _k_; _k_ = 0; _k_ = _os_.unmarshal_int();
							boolean _v_; _v_ = false; _v_ = _os_.unmarshal_boolean();
							groupmail.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
					case 22530:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) // presize large maps
							semifinalmail = new HashMap<Integer,Boolean>(size * 2);
						for (; size > 0; --size) {
							int _k_; _k_ = 0; _k_ = _os_.unmarshal_int();
							boolean _v_; _v_ = false; _v_ = _os_.unmarshal_boolean();
							semifinalmail.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
					case 2051:
						finalmail = _os_.unmarshal_boolean();
						break;
					default:
						XBean.skipUnknownField(_tag_, _os_);
						break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.PreCrossAwardMailStatus copy() {
			return new Data(this);
		}

		@Override
		public xbean.PreCrossAwardMailStatus toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PreCrossAwardMailStatus toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed bean with no parent from this data.
		 */
		@Override
		public xbean.PreCrossAwardMailStatus toBean() {
			return new PreCrossAwardMailStatus(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself rather than a copy.
		 */
		@Override
		public xbean.PreCrossAwardMailStatus toDataIf() {
			return this;
		}

		@Override
		public xbean.PreCrossAwardMailStatus toBeanIf() {
			return new PreCrossAwardMailStatus(this, null, null);
		}

		/**
		 * A Data sits outside any bean tree, so this call, along with the parent, variable name,
		 * object id and toConst calls below, throws UnsupportedOperationException.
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
		public Map<Integer,Boolean> getGroupmail() {
			return groupmail;
		}

		@Override
		public Map<Integer,Boolean> getGroupmailAsData() {
			Data _o_ = this;
			Map<Integer,Boolean> groupmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
				groupmail.put(_e_.getKey(), _e_.getValue());
			return groupmail;
		}

		@Override
		public Map<Integer,Boolean> getSemifinalmail() {
			return semifinalmail;
		}

		@Override
		public Map<Integer,Boolean> getSemifinalmailAsData() {
			Data _o_ = this;
			Map<Integer,Boolean> semifinalmail = new HashMap<Integer,Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
				semifinalmail.put(_e_.getKey(), _e_.getValue());
			return semifinalmail;
		}

		@Override
		public boolean getFinalmail() {
			return finalmail;
		}

		@Override
		public void setFinalmail(boolean _v_) {
			finalmail = _v_;
		}

		/**
		 * Only another Data, PoolData included, can be equal; a managed bean with the same
		 * contents is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!groupmail.equals(_o_.groupmail)) return false;
			if (!semifinalmail.equals(_o_.semifinalmail)) return false;
			if (finalmail != _o_.finalmail) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += groupmail.hashCode();
			_h_ += semifinalmail.hashCode();
			_h_ += finalmail ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(groupmail);
			_sb_.append(",");
			_sb_.append(semifinalmail);
			_sb_.append(",");
			_sb_.append(finalmail);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances come from and return to dataPool, so its maps are cleared and refilled
	 * rather than replaced.
	 */
	public final static class PoolData extends Data {
		/**
		 * newBean supplies an empty PoolData whenever the pool has none to hand out.
		 */
		public static BeanPool<xbean.PreCrossAwardMailStatus> dataPool = new BeanPool<xbean.PreCrossAwardMailStatus>() {
			@Override
			protected xbean.PreCrossAwardMailStatus newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from a bean, Data or Const, and hands it to
		 * Procedure.paddData when Transaction.current() is not null. A null bean raises
		 * NullPointerException and any other implementation raises UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.PreCrossAwardMailStatus bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();

			if (bean instanceof PreCrossAwardMailStatus) data.assign((PreCrossAwardMailStatus)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties both maps but keeps the map objects for reuse; finalmail is left as it is.
		 */
		@Override
		public void _reset_unsafe_() {
			groupmail.clear();
			semifinalmail.clear();
		}

		/**
		 * Clears and refills the existing maps instead of allocating new ones, so a pooled
		 * instance keeps its own map objects.
		 */
		private void assign(PreCrossAwardMailStatus _o_) {
			groupmail.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
				groupmail.put(_e_.getKey(), _e_.getValue());
			semifinalmail.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
				semifinalmail.put(_e_.getKey(), _e_.getValue());
			finalmail = _o_.finalmail;
		}

		private void assign(Data _o_) {
			groupmail.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.groupmail.entrySet())
				groupmail.put(_e_.getKey(), _e_.getValue());
			semifinalmail.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.semifinalmail.entrySet())
				semifinalmail.put(_e_.getKey(), _e_.getValue());
			finalmail = _o_.finalmail;
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.PreCrossAwardMailStatus copy() {
			return newData(this);
		}
	}
}
