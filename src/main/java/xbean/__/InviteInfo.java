/*
 * Holds a flag, one current TeamInvite and a list of further TeamInvite values, in the same forms
 * as the other beans here. There is a managed bean with logged updates, a read-only Const view,
 * and detached Data with a pooled PoolData variant. Nested values always match their owner's form:
 * the bean holds TeamInvite beans parented to itself, Data holds TeamInvite.Data, and PoolData
 * holds TeamInvite.PoolData. Marshalling writes each nested value as its own octets block, so
 * unmarshal decodes each one from just its own bytes.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InviteInfo extends XBean implements xbean.InviteInfo {
	// Every constructor sets inviting and invited to non-null values; only _reset_unsafe_ and
	// PoolData's reset set inviting to null.
	protected boolean beinginvited;
	protected xbean.TeamInvite inviting;
	protected LinkedList<xbean.TeamInvite> invited;

	public void _reset_unsafe_add_() {
	}

	// Drops the nested invite and empties the list. Getters, marshal, equals and hashCode
	// dereference inviting, so it has to be set again before any of them is called.
	public void _reset_unsafe_() {
		inviting = null;
		invited.clear();
	}

	// Builds the default nested TeamInvite, parented to this bean under the name "inviting", and
	// an empty list. The flag stays false.
	InviteInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		inviting = new TeamInvite(0, this, "inviting");
		invited = new LinkedList<xbean.TeamInvite>();
	}

	public InviteInfo() {
		this(0, null, null);
	}

	public InviteInfo(InviteInfo _o_) {
		this(_o_, null, null);
	}

	// Copy constructor that accepts any form. A Const is unwrapped to its bean, and any other
	// implementation throws UnsupportedOperationException.
	InviteInfo(xbean.InviteInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof InviteInfo) assign((InviteInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy: the nested invite and every list element become new TeamInvite beans parented to
	// this bean, named "inviting" or "invited". The copy therefore shares no nested objects with
	// the source.
	private void assign(InviteInfo _o_) {
		_o_._xdb_verify_unsafe_();
		beinginvited = _o_.beinginvited;
		inviting = new TeamInvite(_o_.inviting, this, "inviting");
		invited = new LinkedList<xbean.TeamInvite>();
		for (xbean.TeamInvite _v_ : _o_.invited)
			invited.add(new TeamInvite(_v_, this, "invited"));
	}

	// Same deep copy from a Data source, without a check on the source.
	private void assign(Data _o_) {
		beinginvited = _o_.beinginvited;
		inviting = new TeamInvite(_o_.inviting, this, "inviting");
		invited = new LinkedList<xbean.TeamInvite>();
		for (xbean.TeamInvite _v_ : _o_.invited)
			invited.add(new TeamInvite(_v_, this, "invited"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)2049);
		_os_.marshal(beinginvited);
		_os_.marshal((short)24578);
		{
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			inviting.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)20483);
		{
			// The list block starts with its size as compact_uint32, followed by each element in
			// list order. An empty list gives a block holding only the size 0.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(invited.size());
			for (xbean.TeamInvite _v_ : invited)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2049: {
				beinginvited = _os_.unmarshal_boolean();
				break;
			}
			case 24578: {
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				// Decodes into the existing inviting object instead of replacing it.
				inviting.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 20483: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Each decoded element is a new bean parented to this one and is appended to
				// whatever invited already holds. The list is not cleared here, so earlier
				// elements stay ahead of the new ones.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.TeamInvite _v_ = new TeamInvite(0, this, "invited");
					_v_.unmarshal(_os_);
					invited.add(_v_);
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

	@Override
	public xbean.InviteInfo copy() {
		_xdb_verify_unsafe_();
		return new InviteInfo(this);
	}

	@Override
	public xbean.InviteInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.InviteInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InviteInfo toBean() {
		_xdb_verify_unsafe_();
		return new InviteInfo(this);
	}

	@Override
	public xbean.InviteInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InviteInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public boolean getBeinginvited() {
		_xdb_verify_unsafe_();
		return beinginvited;
	}

	@Override
	public xbean.TeamInvite getInviting() {
		_xdb_verify_unsafe_();
		return inviting;
	}

	@Override
	public xbean.TeamInvite getInvitingAsData() {
		return inviting.toData();
	}

	@Override
	public List<xbean.TeamInvite> getInvited() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "invited"), invited);
	}

	@Override
	public List<xbean.TeamInvite> getInvitedAsData() {
		_xdb_verify_unsafe_();
		InviteInfo _o_ = this;
		List<xbean.TeamInvite> invited = new LinkedList<xbean.TeamInvite>();
		for (xbean.TeamInvite _v_ : _o_.invited)
			invited.add(new TeamInvite.Data(_v_));
		return invited;
	}

	@Override
	public void setBeinginvited(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "beinginvited") {
			protected Log create() {
				return new LogObject<Boolean>(this, beinginvited) {
					public void rollback() { beinginvited = (Boolean)_xdb_saved; }
				};
			}
		});
		beinginvited = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InviteInfo _o_ = null;
		if (_o1_ instanceof InviteInfo) _o_ = (InviteInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (beinginvited != _o_.beinginvited) return false;
		if (!inviting.equals(_o_.inviting)) return false;
		if (!invited.equals(_o_.invited)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += beinginvited ? 1231 : 1237;
		_h_ += inviting.hashCode();
		_h_ += invited.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(beinginvited).append(",");
		_sb_.append(inviting).append(",");
		_sb_.append(invited);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Declares one change slot per field, with names matching the LogKey strings used for
	// beinginvited and invited.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("beinginvited"));
		lb.add(new ListenableChanged().setVarName("inviting"));
		lb.add(new ListenableChanged().setVarName("invited"));
		return lb;
	}

	// Read-only view over the enclosing bean. getInviting and getInvited return the nested values
	// passed through Consts.toConst and Consts.constList rather than the raw objects. Setters,
	// unmarshal and both reset hooks throw UnsupportedOperationException. Everything else forwards
	// to the bean.
	private class Const implements xbean.InviteInfo {
		InviteInfo nThis() {
			return InviteInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.InviteInfo copy() {
			return InviteInfo.this.copy();
		}

		@Override
		public xbean.InviteInfo toPoolData() {
			return InviteInfo.this.toPoolData();
		}

		@Override
		public xbean.InviteInfo toData() {
			return InviteInfo.this.toData();
		}

		@Override
		public xbean.InviteInfo toBean() {
			return InviteInfo.this.toBean();
		}

		@Override
		public xbean.InviteInfo toDataIf() {
			return InviteInfo.this.toDataIf();
		}

		@Override
		public xbean.InviteInfo toBeanIf() {
			return InviteInfo.this.toBeanIf();
		}

		@Override
		public boolean getBeinginvited() {
			InviteInfo.this._xdb_verify_unsafe_();
			return beinginvited;
		}

		@Override
		public xbean.TeamInvite getInviting() {
			InviteInfo.this._xdb_verify_unsafe_();
			return (xbean.TeamInvite)Consts.toConst(inviting);
		}

		@Override
		public xbean.TeamInvite getInvitingAsData() {
			return inviting.toData();
		}

		@Override
		public List<xbean.TeamInvite> getInvited() {
			InviteInfo.this._xdb_verify_unsafe_();
			return Consts.constList(invited);
		}

		@Override
		public List<xbean.TeamInvite> getInvitedAsData() {
			InviteInfo.this._xdb_verify_unsafe_();
			InviteInfo _o_ = InviteInfo.this;
			List<xbean.TeamInvite> invited = new LinkedList<xbean.TeamInvite>();
			for (xbean.TeamInvite _v_ : _o_.invited)
				invited.add(new TeamInvite.Data(_v_));
			return invited;
		}

		@Override
		public void setBeinginvited(boolean _v_) {
			InviteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			InviteInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			InviteInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InviteInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return InviteInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			InviteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return InviteInfo.this.xdbParent(); }
		public boolean xdbManaged() { return InviteInfo.this.xdbManaged(); }
		public String xdbVarname() { return InviteInfo.this.xdbVarname(); }
		public Long xdbObjId() { return InviteInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return InviteInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InviteInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return InviteInfo.this.toString();
		}
	}

	// Detached form holding a TeamInvite.Data and a plain LinkedList. Getters return the live
	// objects, and setters assign with no logging.
	public static class Data implements xbean.InviteInfo {
		protected boolean beinginvited;
		protected xbean.TeamInvite inviting;
		protected LinkedList<xbean.TeamInvite> invited;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * A default instance starts with an empty TeamInvite.Data and an empty list, so marshal,
		 * equals and hashCode never meet a null here.
		 */
		public Data() {
			inviting = new TeamInvite.Data();
			invited = new LinkedList<xbean.TeamInvite>();
		}

		Data(xbean.InviteInfo _o1_) {
			if (_o1_ instanceof InviteInfo) assign((InviteInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Deep copy into new TeamInvite.Data objects, so later changes to the source do not show
		 * up in this copy.
		 */
		private void assign(InviteInfo _o_) {
			beinginvited = _o_.beinginvited;
			inviting = new TeamInvite.Data(_o_.inviting);
			invited = new LinkedList<xbean.TeamInvite>();
			for (xbean.TeamInvite _v_ : _o_.invited)
				invited.add(new TeamInvite.Data(_v_));
		}

		private void assign(Data _o_) {
			beinginvited = _o_.beinginvited;
			inviting = new TeamInvite.Data(_o_.inviting);
			invited = new LinkedList<xbean.TeamInvite>();
			for (xbean.TeamInvite _v_ : _o_.invited)
				invited.add(new TeamInvite.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)2049);
			_os_.marshal(beinginvited);
			_os_.marshal((short)24578);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				inviting.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(invited.size());
				for (xbean.TeamInvite _v_ : invited)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2049: {
					beinginvited = _os_.unmarshal_boolean();
					break;
				}
				case 24578: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					inviting.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 20483: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.TeamInvite _v_ = xbean.Pod.newTeamInviteData();
						_v_.unmarshal(_os_);
						invited.add(_v_);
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

		@Override
		public xbean.InviteInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.InviteInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.InviteInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.InviteInfo toBean() {
			return new InviteInfo(this, null, null);
		}

		@Override
		public xbean.InviteInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.InviteInfo toBeanIf() {
			return new InviteInfo(this, null, null);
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
		public boolean getBeinginvited() {
			return beinginvited;
		}

		@Override
		public xbean.TeamInvite getInviting() {
			return inviting;
		}

		@Override
		public xbean.TeamInvite getInvitingAsData() {
			return inviting.toData();
		}

		@Override
		public List<xbean.TeamInvite> getInvited() {
			return invited;
		}

		@Override
		public List<xbean.TeamInvite> getInvitedAsData() {
			Data _o_ = this;
			List<xbean.TeamInvite> invited = new LinkedList<xbean.TeamInvite>();
			for (xbean.TeamInvite _v_ : _o_.invited)
				invited.add(new TeamInvite.Data(_v_));
			return invited;
		}

		@Override
		public void setBeinginvited(boolean _v_) {
			beinginvited = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (beinginvited != _o_.beinginvited) return false;
				if (!inviting.equals(_o_.inviting)) return false;
				if (!invited.equals(_o_.invited)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += beinginvited ? 1231 : 1237;
			_h_ += inviting.hashCode();
			_h_ += invited.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(beinginvited).append(",");
			_sb_.append(inviting).append(",");
			_sb_.append(invited);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data whose nested values are also drawn from TeamInvite's pool. Reusing an instance
	// relies on _reset_unsafe_ and assign replacing the previous contents.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.InviteInfo> dataPool = new BeanPool<xbean.InviteInfo>() {
			protected xbean.InviteInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets an instance from dataPool and throws NullPointerException for a null source. It
		 * then deep-copies from any form into pooled TeamInvite values. When a transaction is
		 * current, the result is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.InviteInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof InviteInfo) data.assign((InviteInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			inviting = null;
			invited.clear();
		}

		/**
		 * Clears the list before adding, so a reused instance carries no elements from earlier
		 * use. Each nested value comes from TeamInvite.PoolData.newData. These copies exist
		 * because Data's assign methods are private.
		 */
		private void assign(InviteInfo _o_) {
			beinginvited = _o_.beinginvited;
			inviting = TeamInvite.PoolData.newData(_o_.inviting);
			invited.clear();
			for (xbean.TeamInvite _v_ : _o_.invited)
				invited.add(TeamInvite.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			beinginvited = _o_.beinginvited;
			inviting = TeamInvite.PoolData.newData(_o_.inviting);
			invited.clear();
			for (xbean.TeamInvite _v_ : _o_.invited)
				invited.add(TeamInvite.PoolData.newData(_v_));
		}

		@Override
		public xbean.InviteInfo copy() {
			return newData(this);
		}
	}
}
