/*
 * Holds an ordered list of PeerRecord entries in three forms: a managed bean whose accessors go
 * through xdb, a read-only Const view that forwards to its enclosing bean, and a detached Data
 * copy with a pooled PoolData subclass. Converting between forms copies each element: bean copies
 * make PeerRecord beans parented to the new bean under "peerrecords", Data copies make
 * PeerRecord.Data, and PoolData takes elements from the PeerRecord pool. Bean and Data share one
 * wire layout: a short field count, then tagged fields, with the list nested as a length-prefixed
 * octets block. Most bean methods first call _xdb_verify_unsafe_.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class PeesRecords extends XBean implements xbean.PeesRecords {
	/**
	 * Each entry this bean adds itself is a PeerRecord created with this bean as parent and
	 * "peerrecords" as variable name.
	 */
	protected LinkedList<xbean.PeerRecord> peerrecords;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the list in place, so the same list object stays attached to the bean.
	 */
	public void _reset_unsafe_() {
		peerrecords.clear();
	}

	/**
	 * Starts with an empty list; the public no-argument constructor comes here with no parent and
	 * no variable name.
	 */
	PeesRecords(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		peerrecords = new LinkedList<xbean.PeerRecord>();
	}

	public PeesRecords() {
		this(0, null, null);
	}

	public PeesRecords(PeesRecords _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its enclosing bean so the copy reads
	 * that bean's live list, and any other implementation throws UnsupportedOperationException.
	 */
	PeesRecords(xbean.PeesRecords _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PeesRecords)
			assign((PeesRecords)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified before its list is read; each element is copied as a new PeerRecord
	 * child of this bean, so the two beans share no elements.
	 */
	private void assign(PeesRecords _o_) {
		_o_._xdb_verify_unsafe_();
		peerrecords = new LinkedList<xbean.PeerRecord>();
		for (xbean.PeerRecord _v_ : _o_.peerrecords)
			peerrecords.add(new PeerRecord(_v_, this, "peerrecords"));
	}

	/**
	 * A Data source is not managed, so it is read without verification.
	 */
	private void assign(Data _o_) {
		peerrecords = new LinkedList<xbean.PeerRecord>();
		for (xbean.PeerRecord _v_ : _o_.peerrecords)
			peerrecords.add(new PeerRecord(_v_, this, "peerrecords"));
	}

	/**
	 * Example: with two records this writes short 1 (one field), short 0x5001 (the list tag), then
	 * one octets block holding compact length 2 followed by the two records' own encodings.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)0x5001);
		{
			// Elements go into a separate stream first so the whole list can be written as one
			// length-prefixed octets value, which is what lets readers step over the block by its
			// length.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(peerrecords.size());
			for (xbean.PeerRecord _v_ : peerrecords)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			// Restores the caller's stream so the returned stream is the one passed in.
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields to read; zero reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5001: {
				OctetsStream _temp_col_ = _os_;
				// The inner stream is bounded to the list block, so element reads cannot run into
				// the fields that follow.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Entries are appended to the current list, which is not cleared first; each
					// new element is a bean parented to this one.
					xbean.PeerRecord _v_ = new PeerRecord(0, this, "peerrecords");
					_v_.unmarshal(_os_);
					peerrecords.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Unknown tags are skipped by length, so input carrying extra fields still loads
				// this list.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.PeesRecords copy() {
		_xdb_verify_unsafe_();
		return new PeesRecords(this);
	}

	/**
	 * Returns a pooled Data copy; see PoolData.newData for how it is filled.
	 */
	@Override
	public xbean.PeesRecords toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PeesRecords toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PeesRecords toBean() {
		_xdb_verify_unsafe_();
		return new PeesRecords(this);
	}

	/**
	 * Always a fresh Data copy here, while toBeanIf below returns this bean itself.
	 */
	@Override
	public xbean.PeesRecords toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PeesRecords toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new view, but every view reads the same live list of this bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.PeerRecord> getPeerrecords() {
		_xdb_verify_unsafe_();
		// The list is wrapped by Logs.logList under a LogKey for this bean and field, rather than
		// handed out raw.
		return Logs.logList(new LogKey(this, "peerrecords"), peerrecords);
	}

	/**
	 * A snapshot of PeerRecord.Data copies; changes to the returned list or its elements do not
	 * reach this bean.
	 */
	@Override
	public List<xbean.PeerRecord> getPeerrecordsAsData() {
		_xdb_verify_unsafe_();
		PeesRecords _o_ = this;
		List<xbean.PeerRecord> peerrecords = new LinkedList<xbean.PeerRecord>();
		for (xbean.PeerRecord _v_ : _o_.peerrecords)
			peerrecords.add(new PeerRecord.Data(_v_));
		return peerrecords;
	}

	/**
	 * A bean or a Const view of a bean compares element by element through List.equals; a Data
	 * with equal contents returns false here.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PeesRecords _o_;
		if (_o1_ instanceof PeesRecords)
			_o_ = (xbean.__.PeesRecords)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!peerrecords.equals(_o_.peerrecords))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Equal lists give equal hashes, matching equals.
		_h_ += peerrecords.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(peerrecords);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers one change listener for the single field.
		lb.add(new ListenableChanged().setVarName("peerrecords"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads and conversions forward to it, while the two
	 * resets and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.PeesRecords {
		PeesRecords nThis() {
			return PeesRecords.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PeesRecords copy() {
			return PeesRecords.this.copy();
		}

		@Override
		public xbean.PeesRecords toPoolData() {
			return PeesRecords.this.toPoolData();
		}

		@Override
		public xbean.PeesRecords toData() {
			return PeesRecords.this.toData();
		}

		@Override
		public xbean.PeesRecords toBean() {
			return PeesRecords.this.toBean();
		}

		@Override
		public xbean.PeesRecords toDataIf() {
			return PeesRecords.this.toDataIf();
		}

		@Override
		public xbean.PeesRecords toBeanIf() {
			return PeesRecords.this.toBeanIf();
		}

		@Override
		public List<xbean.PeerRecord> getPeerrecords() {
			PeesRecords.this._xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList instead of copying it.
			return Consts.constList(PeesRecords.this.peerrecords);
		}

		@Override
		public List<xbean.PeerRecord> getPeerrecordsAsData() {
			PeesRecords.this._xdb_verify_unsafe_();
			PeesRecords _o_ = PeesRecords.this;
			List<xbean.PeerRecord> peerrecords = new LinkedList<xbean.PeerRecord>();
			for (xbean.PeerRecord _v_ : _o_.peerrecords)
				peerrecords.add(new PeerRecord.Data(_v_));
			return peerrecords;
		}

		public Bean toConst() {
			PeesRecords.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PeesRecords.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PeesRecords.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PeesRecords.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Verification runs before the throw, so a failed check surfaces ahead of the
			// unsupported-operation error.
			PeesRecords.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PeesRecords.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PeesRecords.this.xdbManaged();
		}

		public String xdbVarname() {
			return PeesRecords.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PeesRecords.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PeesRecords.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PeesRecords.this.hashCode();
		}

		@Override
		public String toString() {
			return PeesRecords.this.toString();
		}
	}

	/**
	 * Detached copy with no parent: the xdb parent, name, id and toConst queries throw, and
	 * getPeerrecords hands back its own list.
	 */
	public static class Data implements xbean.PeesRecords {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected LinkedList<xbean.PeerRecord> peerrecords;

		public Data() {
			peerrecords = new LinkedList<xbean.PeerRecord>();
		}

		/**
		 * Every element becomes a PeerRecord.Data, whatever form the source holds.
		 */
		Data(xbean.PeesRecords _o1_) {
			if (_o1_ instanceof PeesRecords)
				assign((PeesRecords)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(PeesRecords _o_) {
			peerrecords = new LinkedList<xbean.PeerRecord>();
			for (xbean.PeerRecord _v_ : _o_.peerrecords)
				peerrecords.add(new PeerRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			peerrecords = new LinkedList<xbean.PeerRecord>();
			for (xbean.PeerRecord _v_ : _o_.peerrecords) {
				peerrecords.add(new PeerRecord.Data(_v_));
			}
		}

		/**
		 * Same layout as the bean's marshal, so either form can read what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)0x5001);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(peerrecords.size());
				for (xbean.PeerRecord _v_ : peerrecords)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5001: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Elements come from Pod.newPeerRecordData rather than being parented beans.
					xbean.PeerRecord _v_ = Pod.newPeerRecordData();
					_v_.unmarshal(_os_);
					peerrecords.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
		}

		@Override
		public xbean.PeesRecords copy() {
			return new Data(this);
		}

		@Override
		public xbean.PeesRecords toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PeesRecords toData() {
			return new Data(this);
		}

		/**
		 * The new bean has no parent and no variable name.
		 */
		@Override
		public xbean.PeesRecords toBean() {
			return new PeesRecords(this, null, null);
		}

		/**
		 * Returns this without copying, unlike toData.
		 */
		@Override
		public xbean.PeesRecords toDataIf() {
			return this;
		}

		@Override
		public xbean.PeesRecords toBeanIf() {
			return new PeesRecords(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public List<xbean.PeerRecord> getPeerrecords() {
			// Changes to the returned list change this Data directly.
			return peerrecords;
		}

		@Override
		public List<xbean.PeerRecord> getPeerrecordsAsData() {
			PeesRecords.Data _o_ = this;
			List<xbean.PeerRecord> peerrecords = new LinkedList<xbean.PeerRecord>();
			for (xbean.PeerRecord _v_ : _o_.peerrecords)
				peerrecords.add(new PeerRecord.Data(_v_));
			return peerrecords;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclasses, PoolData included, can compare equal; a bean with the
			// same entries cannot.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!peerrecords.equals(_o_.peerrecords)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += peerrecords.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(peerrecords);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through a BeanPool; they are refilled by assign instead of being
	 * built fresh.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PeesRecords> dataPool = new BeanPool<xbean.PeesRecords>() {
			@Override
			protected xbean.PeesRecords newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool, refills it from any of the three forms, and registers
		 * it with Procedure.paddData only while a transaction is current; a null argument throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.PeesRecords _data_) {
			PoolData _pdata_ = (PoolData)dataPool.get();
			if (_data_ == null) throw new NullPointerException();
			if (_data_ instanceof PeesRecords)
				_pdata_.assign((PeesRecords)_data_);
			else if (_data_ instanceof Data)
				_pdata_.assign((Data)_data_);
			else if (_data_ instanceof Const)
				_pdata_.assign(((Const)_data_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(_pdata_);
			return _pdata_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clearing in place lets the same pooled list be refilled on the next newData.
			peerrecords.clear();
		}

		/**
		 * Clears first because a pooled instance may still hold entries from its last use;
		 * elements are themselves taken from the PeerRecord pool.
		 */
		private void assign(PeesRecords _o_) {
			peerrecords.clear();
			for (xbean.PeerRecord _v_ : _o_.peerrecords)
				peerrecords.add(PeerRecord.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			peerrecords.clear();
			for (xbean.PeerRecord _v_ : _o_.peerrecords)
				peerrecords.add(PeerRecord.PoolData.newData(_v_));
		}

		@Override
		public xbean.PeesRecords copy() {
			// Returns another pooled instance filled from this one, not a plain Data.
			return newData(this);
		}
	}

}
