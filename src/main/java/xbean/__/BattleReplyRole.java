/*
 * Holds one ordered list of long ids as a transactional xdb record, with four forms: the managed
 * bean, a read-only Const view over it, a detached Data copy and a pooled PoolData copy.
 * Conversions between the forms copy the list, except toBeanIf on the bean and toDataIf on Data,
 * which return the object itself. Both marshal methods write a field count of one, a field tag,
 * and then the list packed into a nested octets block. Both unmarshal methods read fields by tag
 * and skip tags they do not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BattleReplyRole extends XBean implements xbean.BattleReplyRole {
	// Reads through getReplyids go through Logs.logList under the key "replyids". Touching this
	// field directly inside the class bypasses that wrapper.
	protected LinkedList<Long> replyids; // 玩家所对应的battleReply

	public void _reset_unsafe_add_() {
	}

	// Clears the list in place, so the bean keeps the same list object.
	public void _reset_unsafe_() {
		 replyids.clear();
	}

	// Hands the parent and variable name to XBean and starts with an empty list.
	BattleReplyRole(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		 replyids = new LinkedList<Long>();
	}

	public BattleReplyRole() {
		this(0,null,null);
	}

	public BattleReplyRole(BattleReplyRole _o_) {
		this(_o_, null, null);
	}

	// Picks a copy path from the runtime type. A Const is unwrapped to the bean it views. Any
	// other implementation of the interface throws UnsupportedOperationException.
	BattleReplyRole(xbean.BattleReplyRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof BattleReplyRole) assign((BattleReplyRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Verifies the source bean before reading it. The copy gets a fresh list, so it shares no
	// storage with the source.
	private  void assign(BattleReplyRole _o_) {
		_o_._xdb_verify_unsafe_();
		 replyids = new LinkedList<Long>();
		 replyids.addAll(_o_.replyids);
	}

	private  void assign(Data _o_) {
		 replyids = new LinkedList<Long>();
		 replyids.addAll(_o_.replyids);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// Points _os_ at a scratch stream for the list and restores the outer stream
			// afterwards, so the method returns the caller's stream.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(replyids.size());
			for (Long _v_ : replyids) {
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_); 
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// Each element is read from a stream wrapped around the nested block, and the
				// compact count at its head decides how many longs are read.
				for (int size = (_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets())).uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long(); 
					 replyids.add(_v_);
				}
				// Switches back to the outer stream so the next tag is read after the whole block.
				_os_ = _temp_col_;
				break;
			}
			default: {
				// Fields with other tags are passed over, so a stream that carries extra fields
				// still loads the list.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.BattleReplyRole copy() {
		_xdb_verify_unsafe_();
		return new BattleReplyRole(this);
	}

	@Override
	public xbean.BattleReplyRole toPoolData() {
		// Takes an instance from the shared pool instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleReplyRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleReplyRole toBean() {
		_xdb_verify_unsafe_();
		return new BattleReplyRole(this);
	}

	@Override
	public xbean.BattleReplyRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleReplyRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, unlike toBean, which makes a copy.
		return this;
	}

	// Each call builds a new read-only view over this same bean.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<Long> getReplyids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "replyids"),  replyids);
	}

	@Override
	public List<Long> getReplyidsAsData() {
		_xdb_verify_unsafe_();
		BattleReplyRole _o_ = this;
		List<Long> replyids = new LinkedList<Long>();
		 replyids.addAll(_o_.replyids);
		return replyids;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleReplyRole _o_ = null;
		if (_o1_ instanceof BattleReplyRole) _o_ = (BattleReplyRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (! replyids.equals(_o_.replyids)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += replyids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(replyids);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("replyids"));
		return lb;
	}


	// Read-only view over the outer bean. The reset methods and unmarshal throw
	// UnsupportedOperationException, and most reads and conversions delegate to the outer bean.
	private  class Const implements xbean.BattleReplyRole {
		BattleReplyRole nThis() {
			return BattleReplyRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BattleReplyRole copy() {
			return BattleReplyRole.this.copy();
		}

		@Override
		public xbean.BattleReplyRole toPoolData() {
			return BattleReplyRole.this.toPoolData();
		}

		@Override
		public xbean.BattleReplyRole toData() {
			return BattleReplyRole.this.toData();
		}

		@Override
		public xbean.BattleReplyRole toBean() {
			return BattleReplyRole.this.toBean();
		}

		@Override
		public xbean.BattleReplyRole toDataIf() {
			return BattleReplyRole.this.toDataIf();
		}

		@Override
		public xbean.BattleReplyRole toBeanIf() {
			return BattleReplyRole.this.toBeanIf();
		}

		@Override
		public List<Long> getReplyids() {
			_xdb_verify_unsafe_();
			return Consts.constList( BattleReplyRole.this.replyids);
		}

		@Override
		public List<Long> getReplyidsAsData() {
			_xdb_verify_unsafe_();
			BattleReplyRole _o_ = BattleReplyRole.this;
			List<Long> replyids = new LinkedList<Long>();
			 replyids.addAll(_o_.replyids);
			return replyids;
		}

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
			return BattleReplyRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleReplyRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Checks the bean state first and then refuses, since the view must not change the
			// bean.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return BattleReplyRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return BattleReplyRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return BattleReplyRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return BattleReplyRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return BattleReplyRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleReplyRole.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleReplyRole.this.toString();
		}

	}


	// Detached copy that is not tied to any parent. The xdb metadata methods and toConst throw
	// UnsupportedOperationException.
	public static class Data implements xbean.BattleReplyRole {
		protected LinkedList<Long> replyids; // 玩家所对应的battleReply

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			 replyids = new LinkedList<Long>();
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor but runs no verification on
		 * the source.
		 */
		Data(xbean.BattleReplyRole _o1_) {
			if (_o1_ instanceof BattleReplyRole) assign((BattleReplyRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private  void assign(BattleReplyRole _o_) {
			 replyids = new LinkedList<Long>();
			 replyids.addAll(_o_.replyids);
		}

		private  void assign(Data _o_) {
			 replyids = new LinkedList<Long>();
			 replyids.addAll(_o_.replyids);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(replyids.size());
				for (Long _v_ : replyids) {
					_os_.marshal(_v_);
				}
				_temp_col_.marshal(_os_); 
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					for (int size = (_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets())).uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long(); 
						 replyids.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.BattleReplyRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReplyRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleReplyRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReplyRole toBean() {
			// Makes a new standalone bean with no parent or variable name.
			return new BattleReplyRole(this, null, null);
		}

		@Override
		public xbean.BattleReplyRole toDataIf() {
			return this;
		}

		@Override
		public xbean.BattleReplyRole toBeanIf() {
			return new BattleReplyRole(this, null, null);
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

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public List<Long> getReplyids() {
			// Returns the list itself, so edits change this Data directly.
			return  replyids;
		}

		@Override
		public List<Long> getReplyidsAsData() {
			Data _o_ = this;
			List<Long> replyids = new LinkedList<Long>();
			 replyids.addAll(_o_.replyids);
			return replyids;
		}

		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (! replyids.equals(_o_.replyids)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += replyids.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(replyids);
			_sb_.append(")");
			return _sb_.toString();
		}

	}


	// Data instances reused through dataPool. Their list is refilled instead of replaced.
	public final static  class PoolData extends Data {
		public static BeanPool<xbean.BattleReplyRole> dataPool = new BeanPool<xbean.BattleReplyRole>() {
			@Override
			protected xbean.BattleReplyRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Throws NullPointerException for a null source. Inside a current transaction the filled
		 * instance is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.BattleReplyRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof BattleReplyRole) data.assign((BattleReplyRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			 // Empties the list so a reused instance starts with no ids.
			 replyids.clear();
		}

		 /**
		  * Clears before copying because a pooled instance may still hold ids from its earlier
		  * use.
		  */
		 private void assign(BattleReplyRole _o_) {
			 replyids.clear();
			 replyids.addAll(_o_.replyids);
		}

		private void assign(Data _o_) {
			 replyids.clear();
			 replyids.addAll(_o_.replyids);
		}

		@Override
		public xbean.BattleReplyRole copy() {
			// A copy is taken from the pool as well, not built as a plain Data.
			return newData(this);
		}

	}


}
