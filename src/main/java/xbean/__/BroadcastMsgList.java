/*
 * Holds an ordered list of xbean.BroadcastMsg entries in four forms that convert into each other:
 * the managed bean, a read-only Const view over a bean, the detached Data, and its pooled subclass
 * PoolData. The copy constructors and the assign overloads check which of these forms a source is,
 * so any form can seed any other. marshal and unmarshal share one layout: a count of tag/value
 * pairs, then the tag 20481 and the list packed into a single octets block. Bean methods call
 * _xdb_verify_unsafe_ before touching the list, while Data and PoolData skip that check.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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
public final class BroadcastMsgList extends XBean implements xbean.BroadcastMsgList {
	// Whether filled by assign or by unmarshal, this list holds BroadcastMsg beans created with
	// this object as parent and "msglist" as variable name.
	protected ArrayList<xbean.BroadcastMsg> msglist;

	public void _reset_unsafe_add_() {
	}

	// Only empties the list; the element objects are dropped, not reset.
	public void _reset_unsafe_() {
		msglist.clear();
	}

	// The int argument is never read. Parent and variable name go to XBean, and the list starts
	// empty.
	BroadcastMsgList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		msglist = new ArrayList<xbean.BroadcastMsg>();
	}

	public BroadcastMsgList() {
		this(0, null, null);
	}

	public BroadcastMsgList(BroadcastMsgList _o_) {
		this(_o_, null, null);
	}

	// Accepts a bean, a Data or a Const and copies its list element by element; a Const is first
	// unwrapped to its bean with nThis. Any other implementation of the interface throws
	// UnsupportedOperationException.
	BroadcastMsgList(xbean.BroadcastMsgList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BroadcastMsgList) assign((BroadcastMsgList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy: each source element is wrapped in a new BroadcastMsg parented to this bean, so
	// later edits to the copy leave the source untouched. The source bean is verified before its
	// list is read.
	private void assign(BroadcastMsgList _o_) {
		_o_._xdb_verify_unsafe_();
		msglist = new ArrayList<xbean.BroadcastMsg>();
		for (xbean.BroadcastMsg _v_ : _o_.msglist)
			msglist.add(new BroadcastMsg(_v_, this, "msglist"));
	}

	// Same deep copy, but from a detached Data, so no verification call is made on the source.
	private void assign(Data _o_) {
		msglist = new ArrayList<xbean.BroadcastMsg>();
		for (xbean.BroadcastMsg _v_ : _o_.msglist)
			msglist.add(new BroadcastMsg(_v_, this, "msglist"));
	}

	// Output is the short 1 (the number of tag/value pairs that unmarshal will loop over), the tag
	// 20481, then the list. The list is first written into a fresh stream as a compact size
	// followed by each element's own marshal. That whole stream is then written into the outer one
	// as a single block, which unmarshal reads back with unmarshal_Octets. For an empty list the
	// block holds only the compact size 0.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(msglist.size());
			for (xbean.BroadcastMsg _v_ : msglist)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once for each pair announced by the leading short; a stream written with a count
		// of 0 changes nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// The list block is parsed in its own wrapped stream, and the outer stream is
				// restored afterwards. Reading therefore continues right after the block, however
				// many bytes the elements consumed.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.BroadcastMsg _v_ = new BroadcastMsg(0, this, "msglist");
					_v_.unmarshal(_os_);
					// Decoded elements are appended to whatever the list already holds, because
					// nothing clears it first. Unmarshalling into a non-empty bean yields the old
					// entries followed by the decoded ones.
					msglist.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Any tag other than 20481 is passed, together with the stream, to
			// XBean.skipUnknownField.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BroadcastMsgList copy() {
		_xdb_verify_unsafe_();
		return new BroadcastMsgList(this);
	}

	@Override
	public xbean.BroadcastMsgList toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BroadcastMsgList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BroadcastMsgList toBean() {
		_xdb_verify_unsafe_();
		return new BroadcastMsgList(this);
	}

	// Unlike toBeanIf, which returns this, toDataIf always builds a new Data copy.
	@Override
	public xbean.BroadcastMsgList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BroadcastMsgList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.BroadcastMsg> getMsglist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "msglist"), msglist);
	}

	@Override
	public List<xbean.BroadcastMsg> getMsglistAsData() {
		_xdb_verify_unsafe_();
		BroadcastMsgList _o_ = this;
		List<xbean.BroadcastMsg> msglist = new ArrayList<xbean.BroadcastMsg>();
		for (xbean.BroadcastMsg _v_ : _o_.msglist)
			msglist.add(new BroadcastMsg.Data(_v_));
		return msglist;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BroadcastMsgList _o_ = null;
		if (_o1_ instanceof BroadcastMsgList) _o_ = (BroadcastMsgList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!msglist.equals(_o_.msglist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += msglist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msglist);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one change listener under "msglist", the same name used by the LogKey in
	// getMsglist and given to the element parents.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("msglist"));
		return lb;
	}

	// Read-only view that shares the enclosing bean's list. Mutators and unmarshal throw
	// UnsupportedOperationException, while conversions, marshal, equals, hashCode and toString
	// delegate to the bean; nThis exposes the bean to the assign and equals code.
	private class Const implements xbean.BroadcastMsgList {
		BroadcastMsgList nThis() {
			return BroadcastMsgList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BroadcastMsgList copy() {
			return BroadcastMsgList.this.copy();
		}

		@Override
		public xbean.BroadcastMsgList toPoolData() {
			return BroadcastMsgList.this.toPoolData();
		}

		@Override
		public xbean.BroadcastMsgList toData() {
			return BroadcastMsgList.this.toData();
		}

		@Override
		public xbean.BroadcastMsgList toBean() {
			return BroadcastMsgList.this.toBean();
		}

		@Override
		public xbean.BroadcastMsgList toDataIf() {
			return BroadcastMsgList.this.toDataIf();
		}

		@Override
		public xbean.BroadcastMsgList toBeanIf() {
			return BroadcastMsgList.this.toBeanIf();
		}

		@Override
		public List<xbean.BroadcastMsg> getMsglist() {
			// Still verifies the outer bean before wrapping its live list.
			BroadcastMsgList.this._xdb_verify_unsafe_();
			return Consts.constList(msglist);
		}

		@Override
		public List<xbean.BroadcastMsg> getMsglistAsData() {
			BroadcastMsgList.this._xdb_verify_unsafe_();
			BroadcastMsgList _o_ = BroadcastMsgList.this;
			List<xbean.BroadcastMsg> msglist = new ArrayList<xbean.BroadcastMsg>();
			for (xbean.BroadcastMsg _v_ : _o_.msglist)
				msglist.add(new BroadcastMsg.Data(_v_));
			return msglist;
		}

		public Bean toConst() {
			BroadcastMsgList.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BroadcastMsgList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BroadcastMsgList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BroadcastMsgList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// The bean is verified before the throw, so a failing check surfaces ahead of the
			// UnsupportedOperationException.
			BroadcastMsgList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BroadcastMsgList.this.xdbParent(); }
		public boolean xdbManaged() { return BroadcastMsgList.this.xdbManaged(); }
		public String xdbVarname() { return BroadcastMsgList.this.xdbVarname(); }
		public Long xdbObjId() { return BroadcastMsgList.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BroadcastMsgList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BroadcastMsgList.this.hashCode();
		}

		@Override
		public String toString() {
			return BroadcastMsgList.this.toString();
		}
	}

	// Detached form with no parent, logging or verification. getMsglist hands out the live list,
	// and the xdb accessors and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.BroadcastMsgList {
		protected ArrayList<xbean.BroadcastMsg> msglist;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			msglist = new ArrayList<xbean.BroadcastMsg>();
		}

		Data(xbean.BroadcastMsgList _o1_) {
			if (_o1_ instanceof BroadcastMsgList) assign((BroadcastMsgList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Elements become BroadcastMsg.Data copies rather than beans, so the result keeps no
		 * parent links to the source.
		 */
		private void assign(BroadcastMsgList _o_) {
			msglist = new ArrayList<xbean.BroadcastMsg>();
			for (xbean.BroadcastMsg _v_ : _o_.msglist)
				msglist.add(new BroadcastMsg.Data(_v_));
		}

		private void assign(Data _o_) {
			msglist = new ArrayList<xbean.BroadcastMsg>();
			for (xbean.BroadcastMsg _v_ : _o_.msglist)
				msglist.add(new BroadcastMsg.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(msglist.size());
				for (xbean.BroadcastMsg _v_ : msglist)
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
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.BroadcastMsg _v_ = xbean.Pod.newBroadcastMsgData();
						_v_.unmarshal(_os_);
						msglist.add(_v_);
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
		public xbean.BroadcastMsgList copy() {
			return new Data(this);
		}

		@Override
		public xbean.BroadcastMsgList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BroadcastMsgList toData() {
			return new Data(this);
		}

		@Override
		public xbean.BroadcastMsgList toBean() {
			// Builds a fresh root bean with no parent or variable name.
			return new BroadcastMsgList(this, null, null);
		}

		@Override
		public xbean.BroadcastMsgList toDataIf() {
			// Returns this without copying, so the caller shares state with this object.
			return this;
		}

		@Override
		public xbean.BroadcastMsgList toBeanIf() {
			return new BroadcastMsgList(this, null, null);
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
		public List<xbean.BroadcastMsg> getMsglist() {
			return msglist;
		}

		@Override
		public List<xbean.BroadcastMsg> getMsglistAsData() {
			Data _o_ = this;
			List<xbean.BroadcastMsg> msglist = new ArrayList<xbean.BroadcastMsg>();
			for (xbean.BroadcastMsg _v_ : _o_.msglist)
				msglist.add(new BroadcastMsg.Data(_v_));
			return msglist;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can compare equal; a bean holding the same
			// list compares false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!msglist.equals(_o_.msglist)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += msglist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(msglist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Recycled Data instances. newData takes an instance from dataPool, refills its existing list
	// in place and, inside a transaction, registers it with Procedure.paddData.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BroadcastMsgList> dataPool = new BeanPool<xbean.BroadcastMsgList>() {
			protected xbean.BroadcastMsgList newBean() {
				return new PoolData();
			}
		};

		/**
		 * A Const source is unwrapped to its bean, the pooled list is cleared, and each element is
		 * copied through BroadcastMsg.PoolData.newData, so nested elements also come from their
		 * own pool. A null source throws NullPointerException, and any unrecognized implementation
		 * throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BroadcastMsgList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BroadcastMsgList) data.assign((BroadcastMsgList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registration happens only when Transaction.current() is non-null; outside a
			// transaction no registration is made.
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
			// Empties the list of a reused instance; the assign overloads also clear it before
			// refilling.
			msglist.clear();
		}

		private void assign(BroadcastMsgList _o_) {
			msglist.clear();
			for (xbean.BroadcastMsg _v_ : _o_.msglist)
				msglist.add(BroadcastMsg.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			msglist.clear();
			for (xbean.BroadcastMsg _v_ : _o_.msglist)
				msglist.add(BroadcastMsg.PoolData.newData(_v_));
		}

		@Override
		public xbean.BroadcastMsgList copy() {
			return newData(this);
		}
	}
}
