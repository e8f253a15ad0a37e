/*
 * Holds one role's chat-group records as a map from a long id to a ChatGroupData, in four forms
 * that share the same map field and wire format. The managed bean parents each child value to
 * itself under the name "groupinfos" and hands out its map through Logs.logMap. Const is a
 * read-only view over a live bean, and Data is a detached copy with no parent. PoolData is a Data
 * drawn from a BeanPool and filled with pooled child values. Any of these can be converted to the
 * others through the copy, toData, toBean and toPoolData families, and each form marshals the same
 * layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * Managed form: most methods first call _xdb_verify_unsafe_ from XBean before reading or writing
 * groupinfos.
 */
public final class ChatGroupRoleInfo extends XBean implements xbean.ChatGroupRoleInfo {
	/**
	 * The key is the group id and the value is the child bean; in this class the values are
	 * ChatGroupData beans parented to this bean.
	 */
	protected HashMap<Long, xbean.ChatGroupData> groupinfos;
	
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Empties the map in place, so the map object and any wrappers built on it stay the same.
	 */
	public void _reset_unsafe_() {
		groupinfos.clear();
	}
	
	/**
	 * The leading int only tells this overload apart from the copying constructor; its value is
	 * never read.
	 */
	ChatGroupRoleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		groupinfos = new HashMap<>();
	}
	
	public ChatGroupRoleInfo() {
		this(0, null, null);
	}
	
	public ChatGroupRoleInfo(ChatGroupRoleInfo _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Accepts all three shown forms and throws UnsupportedOperationException for any other
	 * implementation; a Const is copied through the bean it wraps.
	 */
	ChatGroupRoleInfo(xbean.ChatGroupRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChatGroupRoleInfo) {
			assign((ChatGroupRoleInfo)_o1_);
		} else if (_o1_ instanceof ChatGroupRoleInfo.Data) {
			assign((ChatGroupRoleInfo.Data)_o1_);
		} else if (_o1_ instanceof ChatGroupRoleInfo.Const) {
			assign(((ChatGroupRoleInfo.Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}
	
	/**
	 * Deep copy: each value is rebuilt as a new ChatGroupData whose parent is this bean, so no
	 * child is shared with the source.
	 */
	private void assign(ChatGroupRoleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		groupinfos = new HashMap<>();
		for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
			groupinfos.put(_e_.getKey(), new ChatGroupData(_e_.getValue(), this, "groupinfos"));
	}
	
	private void assign(ChatGroupRoleInfo.Data _o_) {
		groupinfos = new HashMap<>();
		for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
			groupinfos.put(_e_.getKey(), new ChatGroupData(_e_.getValue(), this, "groupinfos"));
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		{
			// Header is a field count of 1 and then this field's id; unmarshal reads the same pair
			// back.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			// The map is first written into a scratch stream and then appended as one
			// length-prefixed block, so a reader can skip the whole field as octets. For two
			// entries the block holds the compact count 2 and then key, value, key, value.
			_os_ = new OctetsStream();
			_os_.compact_uint32(groupinfos.size());
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : groupinfos.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many fields as the leading short says; a count of zero or less leaves the bean
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Decodes from a stream wrapped around the nested block only, so the outer
				// position moves past the whole field in one step.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A fresh map is allocated only for 12 or more entries, with double capacity (20
				// entries give 40); below that the current map is kept, so entries already in it
				// remain and equal keys are overwritten.
				if (size >= 12) {
					groupinfos = new HashMap<>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is made as a child of this bean before its own unmarshal fills
					// it.
					xbean.ChatGroupData _v_ = new ChatGroupData(0, this, "groupinfos");
					_v_.unmarshal(_os_);
					groupinfos.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				// Field ids other than the map's go to skipUnknownField, which lets this reader
				// cope with streams that carry other fields.
				ChatGroupRoleInfo.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.ChatGroupRoleInfo copy() {
		_xdb_verify_unsafe_();
		return new ChatGroupRoleInfo(this);
	}
	
	@Override
	public xbean.ChatGroupRoleInfo toPoolData() {
		// Unlike toData, this draws its result from the shared pool rather than allocating it.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.ChatGroupRoleInfo toData() {
		_xdb_verify_unsafe_();
		return new ChatGroupRoleInfo.Data(this);
	}
	
	@Override
	public xbean.ChatGroupRoleInfo toBean() {
		_xdb_verify_unsafe_();
		return new ChatGroupRoleInfo(this);
	}
	
	@Override
	public xbean.ChatGroupRoleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new ChatGroupRoleInfo.Data(this);
	}
	
	@Override
	public xbean.ChatGroupRoleInfo toBeanIf() {
		// Already a bean, so no copy is made; the caller gets this same object.
		_xdb_verify_unsafe_();
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public Map<Long, xbean.ChatGroupData> getGroupinfos() {
		_xdb_verify_unsafe_();
		// Callers get the map wrapped by Logs.logMap under a LogKey for this bean and field, so
		// edits go through that wrapper instead of the raw map.
		return Logs.logMap(new LogKey(this, "groupinfos"), groupinfos);
	}
	
	@Override
	public Map<Long, xbean.ChatGroupData> getGroupinfosAsData() {
		_xdb_verify_unsafe_();
		ChatGroupRoleInfo _o_ = this;
		// Builds a new map of detached ChatGroupData.Data copies; changes to it do not reach this
		// bean.
		Map<Long, xbean.ChatGroupData> groupinfos = new HashMap<>();
		for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
			groupinfos.put(_e_.getKey(), new ChatGroupData.Data(_e_.getValue()));
		return groupinfos;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChatGroupRoleInfo _o_ = null;
		// Comparing with a Const compares with the bean behind it; a Data with the same entries is
		// not equal, because Data is not accepted here.
		if (_o1_ instanceof ChatGroupRoleInfo) _o_ = (ChatGroupRoleInfo)_o1_;
		else if (_o1_ instanceof ChatGroupRoleInfo.Const) _o_ = ((ChatGroupRoleInfo.Const)_o1_).nThis();
		else return false;
		if (!groupinfos.equals(_o_.groupinfos)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += groupinfos.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupinfos);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Read-only view of the outer bean: reads and conversions go to the outer bean, while reset
	 * and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ChatGroupRoleInfo {
		ChatGroupRoleInfo nThis() {
			return ChatGroupRoleInfo.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.ChatGroupRoleInfo copy() {
			return ChatGroupRoleInfo.this.copy();
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toPoolData() {
			return ChatGroupRoleInfo.this.toPoolData();
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toData() {
			return ChatGroupRoleInfo.this.toData();
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toBean() {
			return ChatGroupRoleInfo.this.toBean();
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toDataIf() {
			return ChatGroupRoleInfo.this.toDataIf();
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toBeanIf() {
			return ChatGroupRoleInfo.this.toBeanIf();
		}
		
		@Override
		public Map<Long, xbean.ChatGroupData> getGroupinfos() {
			ChatGroupRoleInfo.this._xdb_verify_unsafe_();
			// Hands out the live map through Consts.constMap rather than the logging wrapper used
			// by the bean.
			return Consts.constMap(ChatGroupRoleInfo.this.groupinfos);
		}
		
		@Override
		public Map<Long, xbean.ChatGroupData> getGroupinfosAsData() {
			ChatGroupRoleInfo.this._xdb_verify_unsafe_();
			ChatGroupRoleInfo _o_ = ChatGroupRoleInfo.this;
			Map<Long, xbean.ChatGroupData> groupinfos = new HashMap<>();
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
				groupinfos.put(_e_.getKey(), new ChatGroupData.Data(_e_.getValue()));
			return groupinfos;
		}
		
		public Bean toConst() {
			ChatGroupRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			ChatGroupRoleInfo.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return ChatGroupRoleInfo.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChatGroupRoleInfo.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChatGroupRoleInfo.this._xdb_verify_unsafe_();
			// The verify check runs before the throw, so a Const whose bean fails that check fails
			// there first.
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return ChatGroupRoleInfo.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return ChatGroupRoleInfo.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return ChatGroupRoleInfo.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return ChatGroupRoleInfo.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return ChatGroupRoleInfo.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return ChatGroupRoleInfo.this.hashCode();
		}
		
		@Override
		public String toString() {
			return ChatGroupRoleInfo.this.toString();
		}
	}
	
	/**
	 * Detached form: it has no parent or var name, none of its methods call _xdb_verify_unsafe_,
	 * and getGroupinfos returns the raw map.
	 */
	public static class Data implements xbean.ChatGroupRoleInfo {
		protected HashMap<Long, xbean.ChatGroupData> groupinfos;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			groupinfos = new HashMap<>();
		}
		
		/**
		 * Each value becomes a ChatGroupData.Data, so the copy shares no child with the source.
		 */
		Data(xbean.ChatGroupRoleInfo _o1_) {
			if (_o1_ instanceof ChatGroupRoleInfo) {
				assign((ChatGroupRoleInfo)_o1_);
			} else if (_o1_ instanceof ChatGroupRoleInfo.Data) {
				assign((ChatGroupRoleInfo.Data)_o1_);
			} else if (_o1_ instanceof ChatGroupRoleInfo.Const) {
				assign(((ChatGroupRoleInfo.Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}
		
		private void assign(ChatGroupRoleInfo _o_) {
			groupinfos = new HashMap<>();
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
				groupinfos.put(_e_.getKey(), new ChatGroupData.Data(_e_.getValue()));
		}
		
		private void assign(ChatGroupRoleInfo.Data _o_) {
			groupinfos = new HashMap<>();
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
				groupinfos.put(_e_.getKey(), new ChatGroupData.Data(_e_.getValue()));
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			{
				_os_.marshal((short)1);
				_os_.marshal((short)22529);
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(groupinfos.size());
				for (Map.Entry<Long, xbean.ChatGroupData> _e_ : groupinfos.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						groupinfos = new HashMap<>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newChatGroupDataData instead of a parented bean,
						// since a Data has no parent to give them.
						xbean.ChatGroupData _v_ = Pod.newChatGroupDataData();
						_v_.unmarshal(_os_);
						groupinfos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					ChatGroupRoleInfo.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.ChatGroupRoleInfo copy() {
			return new ChatGroupRoleInfo.Data(this);
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toData() {
			return new ChatGroupRoleInfo.Data(this);
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toBean() {
			// Builds a new managed bean with no parent or var name from this data.
			return new ChatGroupRoleInfo(this, null, null);
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toDataIf() {
			return this;
		}
		
		@Override
		public xbean.ChatGroupRoleInfo toBeanIf() {
			return new ChatGroupRoleInfo(this, null, null);
		}
		
		/**
		 * A Data is not attached to any parent, so these four xdb queries and toConst throw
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
		public Map<Long, xbean.ChatGroupData> getGroupinfos() {
			return groupinfos;
		}
		
		@Override
		public Map<Long, xbean.ChatGroupData> getGroupinfosAsData() {
			Data _o_ = this;
			Map<Long, xbean.ChatGroupData> groupinfos = new HashMap<>();
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
				groupinfos.put(_e_.getKey(), new ChatGroupData.Data(_e_.getValue()));
			return groupinfos;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean with the same entries
			// is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!groupinfos.equals(_o_.groupinfos)) return false;
				return true;
			} else return false;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += groupinfos.hashCode();
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(groupinfos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * Pooled Data: instances come from dataPool and go back to it through _reset_unsafe_add_.
	 */
	public static final class PoolData
		extends Data {
		public static BeanPool<xbean.ChatGroupRoleInfo> dataPool =
			new BeanPool<xbean.ChatGroupRoleInfo>() {
				@Override
				protected xbean.ChatGroupRoleInfo newBean() {
					return new PoolData();
				}
		};
		
		public static PoolData newData(xbean.ChatGroupRoleInfo bean) {
			// The instance is taken from the pool before the null check, so a null argument throws
			// after one instance has been drawn.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof ChatGroupRoleInfo) {
				// These calls reach PoolData's own assign methods, which clear and refill the
				// pooled map rather than replace it.
				data.assign((ChatGroupRoleInfo)bean);
			} else if (bean instanceof ChatGroupRoleInfo.Data) {
				data.assign((ChatGroupRoleInfo.Data)bean);
			} else if (bean instanceof ChatGroupRoleInfo.Const) {
				data.assign(((ChatGroupRoleInfo.Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a running transaction the new data is passed to Procedure.paddData; outside
			// one it is returned without that step.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool, so the caller must not keep using it
			// afterwards.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			groupinfos.clear();
		}
		
		/**
		 * Values are pooled ChatGroupData copies made by that type's newData, which keeps child
		 * objects on the pool as well.
		 */
		private void assign(ChatGroupRoleInfo _o_) {
			groupinfos.clear();
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
				groupinfos.put(_e_.getKey(), ChatGroupData.PoolData.newData(_e_.getValue()));
		}
		
		private void assign(ChatGroupRoleInfo.Data _o_) {
			groupinfos.clear();
			for (Map.Entry<Long, xbean.ChatGroupData> _e_ : _o_.groupinfos.entrySet())
				groupinfos.put(_e_.getKey(), ChatGroupData.PoolData.newData(_e_.getValue()));
		}
		
		@Override
		public xbean.ChatGroupRoleInfo copy() {
			// Copying a PoolData gives another pooled instance, not a plain Data.
			return newData(this);
		}
	}
	
	/**
	 * Describes the bean for listeners as one map under the same name "groupinfos" that
	 * getGroupinfos uses in its LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("groupinfos"));
		return lb;
	}
}
