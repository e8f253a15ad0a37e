/*
 * Stores a record of four scalar values, a list of BattleReplyProtocol entries and a set of long
 * ids in four forms: an xdb bean with per-field rollback logging, a read-only Const view over that
 * bean, a detached Data holder, and a pooled PoolData. Every form shares one tagged binary layout
 * in marshal and unmarshal, so bytes written by one form can be read into another. Conversions go
 * through private assign overloads that dispatch on the source's runtime type: a bean, a Data, or
 * a Const unwrapped to its outer bean with nThis. Any other implementation of the interface raises
 * UnsupportedOperationException. Bean setters register a log before changing a field, while Data
 * setters assign directly.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BattleReply extends XBean implements xbean.BattleReply {
	protected long battleid;
	protected int rolenum;
	protected long battletime;
	// Each element is a BattleReplyProtocol whose parent is this bean and whose variable name is
	// protocols; both assign and unmarshal build elements that way.
	protected LinkedList<xbean.BattleReplyProtocol> protocols;
	protected long timeout;
	// A SetX here but a HashSet in Data; getRolesAsData copies into a new SetX.
	protected SetX<Long> roles;

	// Empty for the bean; only PoolData overrides this to hand itself back to its pool.
	public void _reset_unsafe_add_() {
	}

	// Clears both collections in place but leaves the four scalar fields at their current values.
	public void _reset_unsafe_() {
		protocols.clear();
		roles.clear();
	}

	// The unused int only separates this overload from the copying constructor. The parent and
	// variable name go to XBean, and both collections start empty.
	BattleReply(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		protocols = new LinkedList<>();
		roles = new SetX<>();
	}

	// A standalone bean with no parent and no variable name.
	public BattleReply() {
		this(0, null, null);
	}

	public BattleReply(BattleReply _o_) {
		this(_o_, null, null);
	}

	// Data.toBean and Data.toBeanIf call this with a null parent. A Const source is unwrapped to
	// its outer bean, so copying a view copies the bean behind it.
	BattleReply(xbean.BattleReply _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleReply) assign((BattleReply)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// New collections are allocated, so adding or removing entries on either side leaves the
	// other's collections as they were. Each protocol entry is rebuilt as a BattleReplyProtocol
	// parented to this bean.
	private void assign(BattleReply _o_) {
		// The source bean is checked with _xdb_verify_unsafe_ before its fields are read; the Data
		// overload below makes no such call.
		_o_._xdb_verify_unsafe_();
		battleid = _o_.battleid;
		rolenum = _o_.rolenum;
		battletime = _o_.battletime;
		protocols = new LinkedList<>();
		for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
			protocols.add(new BattleReplyProtocol(_v_, this, "protocols"));
		timeout = _o_.timeout;
		roles = new SetX<>();
		roles.addAll(_o_.roles);
	}

	private void assign(Data _o_) {
		battleid = _o_.battleid;
		rolenum = _o_.rolenum;
		battletime = _o_.battletime;
		protocols = new LinkedList<>();
		for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
			protocols.add(new BattleReplyProtocol(_v_, this, "protocols"));
		timeout = _o_.timeout;
		roles = new SetX<>();
		roles.addAll(_o_.roles);
	}

	// Writes a short count of tagged entries, then for each field a short tag followed by its
	// value. The count 6 matches the six tags written below, and unmarshal reads that count to
	// know how many tag/value pairs follow.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)10241);
		_os_.marshal(battleid);
		_os_.marshal((short)8194);
		_os_.marshal(rolenum);
		_os_.marshal((short)10243);
		_os_.marshal(battletime);
		_os_.marshal((short)20484);
		{
			// The collection is first encoded into its own stream: the size as a compact uint32,
			// then each element. That buffer is then written into the outer stream as one octets
			// item, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(protocols.size());
			for (xbean.BattleReplyProtocol _v_ : protocols)
				_v_.marshal(_os_);
			// Switches back to the caller's stream so the remaining tags land there, and that
			// stream is what gets returned.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)10245);
		_os_.marshal(timeout);
		_os_.marshal((short)20486);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(roles.size());
			for (Long _v_ : roles)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads the entry count, then for each entry reads a tag that picks the field to fill. Entries
	// may arrive in any order, and a repeated scalar tag overwrites the earlier value. Fields
	// absent from the stream keep their current values.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				battleid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				rolenum = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				battletime = _os_.unmarshal_long();
				break;
			}
			case 20484: {
				// The collection arrives as one octets block, which is wrapped as its own stream.
				// The element loop reads only from that stream before the outer stream is
				// restored.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Decoded elements are appended to the existing list without clearing it, so
				// unmarshalling into a bean that already holds protocols adds to them.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.BattleReplyProtocol _v_ = new BattleReplyProtocol(0, this, "protocols");
					_v_.unmarshal(_os_);
					protocols.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10245: {
				timeout = _os_.unmarshal_long();
				break;
			}
			case 20486: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Ids go into a set, so duplicates collapse: a stream holding 7, 7 leaves one
					// entry.
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					roles.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// A tag with no case goes to XBean.skipUnknownField instead of failing the decode,
				// and it still counts toward the entry count.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BattleReply copy() {
		_xdb_verify_unsafe_();
		return new BattleReply(this);
	}

	@Override
	public xbean.BattleReply toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleReply toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleReply toBean() {
		_xdb_verify_unsafe_();
		return new BattleReply(this);
	}

	@Override
	public xbean.BattleReply toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// This is already a bean, so it returns itself, unlike toBean and copy, which build a new
	// parentless bean.
	@Override
	public xbean.BattleReply toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call creates a new Const. The view reads the bean's live fields, so later changes to
	// the bean show through it.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getBattleid() {
		_xdb_verify_unsafe_();
		return battleid;
	}

	@Override
	public int getRolenum() {
		_xdb_verify_unsafe_();
		return rolenum;
	}

	@Override
	public long getBattletime() {
		_xdb_verify_unsafe_();
		return battletime;
	}

	@Override
	public List<xbean.BattleReplyProtocol> getProtocols() {
		_xdb_verify_unsafe_();
		// Wraps the live list through Logs.logList under a LogKey named protocols, the same name
		// that newListenable registers.
		return Logs.logList(new LogKey(this, "protocols"), protocols);
	}

	// Builds a detached LinkedList of BattleReplyProtocol.Data, one per element, so adding to or
	// removing from the result leaves this bean's list as it was.
	@Override
	public List<xbean.BattleReplyProtocol> getProtocolsAsData() {
		_xdb_verify_unsafe_();
		BattleReply _o_ = this;
		List<xbean.BattleReplyProtocol> protocols = new LinkedList<xbean.BattleReplyProtocol>();
		for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
			protocols.add(new BattleReplyProtocol.Data(_v_));
		return protocols;
	}

	@Override
	public long getTimeout() {
		_xdb_verify_unsafe_();
		return timeout;
	}

	@Override
	public Set<Long> getRoles() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "roles"), roles);
	}

	// Returns a new SetX holding the same ids; unlike getRoles, it is not wrapped by Logs.
	@Override
	public Set<Long> getRolesAsData() {
		_xdb_verify_unsafe_();
		BattleReply _o_ = this;
		Set<Long> roles = new SetX<Long>();
		roles.addAll(_o_.roles);
		return roles;
	}

	@Override
	public void setBattleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment so that create captures the old battleid,
		// and rollback writes that saved value back. If the two steps were swapped, rollback would
		// restore the new value.
		Logs.logIf(new LogKey(this, "battleid") {
			protected Log create() {
				return new LogLong(this, battleid) {
					public void rollback() { battleid = _xdb_saved; }
				};
			}
		});
		battleid = _v_;
	}

	@Override
	public void setRolenum(int _v_) {
		_xdb_verify_unsafe_();
		// Follows the same pattern as setBattleid, using LogInt because rolenum is an int.
		Logs.logIf(new LogKey(this, "rolenum") {
			protected Log create() {
				return new LogInt(this, rolenum) {
					public void rollback() { rolenum = _xdb_saved; }
				};
			}
		});
		rolenum = _v_;
	}

	@Override
	public void setBattletime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battletime") {
			protected Log create() {
				return new LogLong(this, battletime) {
					public void rollback() { battletime = _xdb_saved; }
				};
			}
		});
		battletime = _v_;
	}

	@Override
	public void setTimeout(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "timeout") {
			protected Log create() {
				return new LogLong(this, timeout) {
					public void rollback() { timeout = _xdb_saved; }
				};
			}
		});
		timeout = _v_;
	}

	// Accepts another bean, or a Const view compared through its outer bean. A Data with identical
	// contents is not equal to a bean.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleReply _o_ = null;
		if ( _o1_ instanceof BattleReply ) _o_ = (BattleReply)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (battleid != _o_.battleid) return false;
		if (rolenum != _o_.rolenum) return false;
		if (battletime != _o_.battletime) return false;
		if (!protocols.equals(_o_.protocols)) return false;
		if (timeout != _o_.timeout) return false;
		if (!roles.equals(_o_.roles)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Each += narrows the long sum to int, so only the low 32 bits survive. For example, a
		// battleid of 4294967297 (2^32+1) adds 1.
		_h_ += battleid;
		_h_ += rolenum;
		_h_ += battletime;
		_h_ += protocols.hashCode();
		_h_ += timeout;
		_h_ += roles.hashCode();
		return _h_;
	}

	// Prints the fields in declaration order, comma-separated inside parentheses; each collection
	// uses its own toString.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleid).append(",");
		_sb_.append(rolenum).append(",");
		_sb_.append(battletime).append(",");
		_sb_.append(protocols).append(",");
		_sb_.append(timeout).append(",");
		_sb_.append(roles).append("");
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one listener per field, named to match the LogKey names used by the setters and
	// getters. roles gets a set listener, and the other five fields get a plain changed listener.
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("battleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rolenum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("battletime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("protocols"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("timeout"));
		lb.add(new xdb.logs.ListenableSet().setVarName("roles"));
		return lb;
	}

	// A read-only view over the enclosing bean. Getters read its live fields and collections come
	// wrapped by Consts, while all four setters, unmarshal and both reset methods throw
	// UnsupportedOperationException.
	private class Const implements xbean.BattleReply {
		/**
		 * assign, equals and PoolData.newData use this to reach the bean behind a view.
		 */
		BattleReply nThis() {
			return BattleReply.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Conversions delegate to the bean, so copy returns a new bean, not another view.
		 */
		@Override
		public xbean.BattleReply copy() {
			return BattleReply.this.copy();
		}

		@Override
		public xbean.BattleReply toPoolData() {
			return BattleReply.this.toPoolData();
		}

		@Override
		public xbean.BattleReply toData() {
			return BattleReply.this.toData();
		}

		@Override
		public xbean.BattleReply toBean() {
			return BattleReply.this.toBean();
		}

		@Override
		public xbean.BattleReply toDataIf() {
			return BattleReply.this.toDataIf();
		}

		@Override
		public xbean.BattleReply toBeanIf() {
			return BattleReply.this.toBeanIf();
		}

		@Override
		public long getBattleid() {
			BattleReply.this._xdb_verify_unsafe_();
			return battleid;
		}

		@Override
		public int getRolenum() {
			BattleReply.this._xdb_verify_unsafe_();
			return rolenum;
		}

		@Override
		public long getBattletime() {
			BattleReply.this._xdb_verify_unsafe_();
			return battletime;
		}

		@Override
		public List<xbean.BattleReplyProtocol> getProtocols() {
			BattleReply.this._xdb_verify_unsafe_();
			return Consts.constList(protocols);
		}

		@Override
		public List<xbean.BattleReplyProtocol> getProtocolsAsData() {
			BattleReply.this._xdb_verify_unsafe_();
			BattleReply _o_ = BattleReply.this;
			List<xbean.BattleReplyProtocol> protocols = new LinkedList<xbean.BattleReplyProtocol>();
			for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
				protocols.add(new BattleReplyProtocol.Data(_v_));
			return protocols;
		}

		@Override
		public long getTimeout() {
			BattleReply.this._xdb_verify_unsafe_();
			return timeout;
		}

		@Override
		public Set<Long> getRoles() {
			BattleReply.this._xdb_verify_unsafe_();
			return Consts.constSet(roles);
		}

		@Override
		public Set<Long> getRolesAsData() {
			BattleReply.this._xdb_verify_unsafe_();
			BattleReply _o_ = BattleReply.this;
			Set<Long> roles = new SetX<Long>();
			roles.addAll(_o_.roles);
			return roles;
		}

		@Override
		public void setBattleid(long _v_) {
			BattleReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenum(int _v_) {
			BattleReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattletime(long _v_) {
			BattleReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTimeout(long _v_) {
			BattleReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * This is already a view, so it returns itself instead of creating another Const.
		 */
		public Bean toConst() {
			BattleReply.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BattleReply.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleReply.this.isData();
		}

		/**
		 * Marshalling only reads, so the view allows it and lets the bean's marshal run its own
		 * check.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleReply.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleReply.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BattleReply.this.xdbParent(); }

		public boolean xdbManaged() { return BattleReply.this.xdbManaged(); }

		public String xdbVarname() { return BattleReply.this.xdbVarname(); }

		public Long xdbObjId() { return BattleReply.this.xdbObjId(); }

		/**
		 * Delegates to the bean, so a view equals whatever the bean equals, including the bean
		 * itself. The bean's equals also unwraps views, so comparisons give the same answer in
		 * either direction.
		 */
		@Override
		public boolean equals(Object obj) {
			return BattleReply.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleReply.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleReply.this.toString();
		}
	}

	// A detached holder with the same fields: it has no parent, makes no verify calls and does no
	// logging. Setters and the collection getters act on the fields directly.
	public static class Data implements xbean.BattleReply {
		protected long battleid;
		protected int rolenum;
		protected long battletime;
		protected LinkedList<xbean.BattleReplyProtocol> protocols;
		protected long timeout;
		/**
		 * A HashSet instead of the bean's SetX.
		 */
		protected HashSet<Long> roles;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Both collections are created here. PoolData relies on this, because its assign clears
		 * and refills them instead of allocating new ones.
		 */
		public Data() {
			protocols = new LinkedList<xbean.BattleReplyProtocol>();
			roles = new HashSet<Long>();
		}

		/**
		 * Uses the same runtime-type dispatch as the bean constructor, but protocol entries become
		 * BattleReplyProtocol.Data.
		 */
		Data(xbean.BattleReply _o1_) {
			if (_o1_ instanceof BattleReply) assign((BattleReply)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BattleReply _o_) {
			battleid = _o_.battleid;
			rolenum = _o_.rolenum;
			battletime = _o_.battletime;
			protocols = new LinkedList<xbean.BattleReplyProtocol>();
			for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
				protocols.add(new BattleReplyProtocol.Data(_v_));
			timeout = _o_.timeout;
			roles = new HashSet<Long>();
			roles.addAll(_o_.roles);
		}

		private void assign(Data _o_) {
			battleid = _o_.battleid;
			rolenum = _o_.rolenum;
			battletime = _o_.battletime;
			protocols = new LinkedList<xbean.BattleReplyProtocol>();
			for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
				protocols.add(new BattleReplyProtocol.Data(_v_));
			timeout = _o_.timeout;
			roles = new HashSet<Long>();
			roles.addAll(_o_.roles);
		}

		/**
		 * Uses the same layout and tags as the bean's marshal, so a Data can be written and read
		 * back as a bean, or the reverse.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)10241);
			_os_.marshal(battleid);
			_os_.marshal((short)8194);
			_os_.marshal(rolenum);
			_os_.marshal((short)10243);
			_os_.marshal(battletime);
			_os_.marshal((short)20484);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(protocols.size());
				for (xbean.BattleReplyProtocol _v_ : protocols)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10245);
			_os_.marshal(timeout);
			_os_.marshal((short)20486);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(roles.size());
				// HashSet iteration order is unspecified, so equal role sets may be written in
				// different orders; readers add each id to a set, which makes the order
				// irrelevant.
				for (Long _v_ : roles)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Mirrors the bean's unmarshal, but protocol entries come from
		 * xbean.Pod.newBattleReplyProtocolData instead of beans parented to this object; entries
		 * are again appended without clearing.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					battleid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					rolenum = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					battletime = _os_.unmarshal_long();
					break;
				}
				case 20484: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.BattleReplyProtocol _v_ = xbean.Pod.newBattleReplyProtocolData();
						_v_.unmarshal(_os_);
						protocols.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10245: {
					timeout = _os_.unmarshal_long();
					break;
				}
				case 20486: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						roles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Returns a plain new Data, not a pooled one; PoolData overrides this.
		 */
		@Override
		public xbean.BattleReply copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReply toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleReply toData() {
			return new Data(this);
		}

		/**
		 * Builds a new parentless bean; toBeanIf does the same, since a Data is never already a
		 * bean.
		 */
		@Override
		public xbean.BattleReply toBean() {
			return new BattleReply(this, null, null);
		}

		/**
		 * Returns this object, so changes made through the result change this Data.
		 */
		@Override
		public xbean.BattleReply toDataIf() {
			return this;
		}

		@Override
		public xbean.BattleReply toBeanIf() {
			return new BattleReply(this, null, null);
		}

		/**
		 * Data has no xdb parent or identity, so these accessors and toConst throw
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
		public long getBattleid() {
			return battleid;
		}

		@Override
		public int getRolenum() {
			return rolenum;
		}

		@Override
		public long getBattletime() {
			return battletime;
		}

		@Override
		public List<xbean.BattleReplyProtocol> getProtocols() {
			return protocols;
		}

		@Override
		public List<xbean.BattleReplyProtocol> getProtocolsAsData() {
			Data _o_ = this;
			List<xbean.BattleReplyProtocol> protocols = new LinkedList<xbean.BattleReplyProtocol>();
			for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
				protocols.add(new BattleReplyProtocol.Data(_v_));
			return protocols;
		}

		@Override
		public long getTimeout() {
			return timeout;
		}

		/**
		 * Returns the live set; callers that need an independent set use getRolesAsData.
		 */
		@Override
		public Set<Long> getRoles() {
			return roles;
		}

		@Override
		public Set<Long> getRolesAsData() {
			Data _o_ = this;
			Set<Long> roles = new HashSet<Long>();
			roles.addAll(_o_.roles);
			return roles;
		}

		@Override
		public void setBattleid(long _v_) {
			battleid = _v_;
		}

		@Override
		public void setRolenum(int _v_) {
			rolenum = _v_;
		}

		@Override
		public void setBattletime(long _v_) {
			battletime = _v_;
		}

		@Override
		public void setTimeout(long _v_) {
			timeout = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const with the same
			// contents returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (battleid != _o_.battleid) return false;
				if (rolenum != _o_.rolenum) return false;
				if (battletime != _o_.battletime) return false;
				if (!protocols.equals(_o_.protocols)) return false;
				if (timeout != _o_.timeout) return false;
				if (!roles.equals(_o_.roles)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Computes the same sum as the bean's hashCode. For example, rolenum 2 and timeout 10 with
		 * the other scalars zero and empty collections give 2 + 10 + 1 (empty LinkedList) + 0
		 * (empty HashSet) = 13.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battleid;
			_h_ += rolenum;
			_h_ += battletime;
			_h_ += protocols.hashCode();
			_h_ += timeout;
			_h_ += roles.hashCode();
			return _h_;
		}

		/**
		 * For example, battleid 5, rolenum 2, battletime 0, no protocols, timeout 10 and roles {7}
		 * print as (5,2,0,[],10,[7]).
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battleid).append(",");
			_sb_.append(rolenum).append(",");
			_sb_.append(battletime).append(",");
			_sb_.append(protocols).append(",");
			_sb_.append(timeout).append(",");
			_sb_.append(roles).append("");
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	// Data objects recycled through dataPool. newData fills one from a source, _reset_unsafe_
	// empties its collections, and _reset_unsafe_add_ hands it back to the pool.
	public final static class PoolData extends Data {
		/**
		 * One static pool for the whole class; newBean is the factory it uses to create PoolData
		 * objects.
		 */
		public static BeanPool<xbean.BattleReply> dataPool = new BeanPool<xbean.BattleReply>() {
			protected xbean.BattleReply newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool and fills it from the source according to the source's
		 * runtime type. When a transaction is active, it registers the object through
		 * Procedure.paddData. A null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.BattleReply bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if ((bean instanceof BattleReply)) data.assign((BattleReply)bean);
			else if ((bean instanceof Data)) data.assign((Data)bean);
			else if ((bean instanceof Const)) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction, the object is returned without registration.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the collections but leaves the scalars as they are; newData overwrites all four
		 * scalars on reuse, so old values do not carry into the next use.
		 */
		@Override
		public void _reset_unsafe_() {
			protocols.clear();
			roles.clear();
		}

		/**
		 * Refills the existing collections instead of replacing them, and takes each protocol
		 * entry from BattleReplyProtocol.PoolData through newData.
		 */
		private void assign(BattleReply _o_) {
			battleid = _o_.battleid;
			rolenum = _o_.rolenum;
			battletime = _o_.battletime;
			protocols.clear();
			for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
				protocols.add(BattleReplyProtocol.PoolData.newData(_v_));
			timeout = _o_.timeout;
			roles.clear();
			roles.addAll(_o_.roles);
		}

		private void assign(Data _o_) {
			battleid = _o_.battleid;
			rolenum = _o_.rolenum;
			battletime = _o_.battletime;
			protocols.clear();
			for (xbean.BattleReplyProtocol _v_ : _o_.protocols)
				protocols.add(BattleReplyProtocol.PoolData.newData(_v_));
			timeout = _o_.timeout;
			roles.clear();
			roles.addAll(_o_.roles);
		}

		/**
		 * Copies also come from the pool, unlike Data.copy, which allocates.
		 */
		@Override
		public xbean.BattleReply copy() {
			return newData(this);
		}

	}

}
