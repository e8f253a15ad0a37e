/*
 * Holds one record of six fields (a set of team ids, a flag and four ordered id lists) in three
 * forms that share one interface: the transactional bean, a read-only Const view onto a bean, and
 * a detached Data copy with a pooled PoolData subclass. Each form converts to the others by
 * copying field by field. Constructors and assign overloads dispatch on the concrete type and
 * unwrap a Const to its bean. On the bean, getters wrap the live collections in logged views and
 * the flag setter logs its old value. Data just exposes its fields. Every form marshals to the
 * same tagged layout, in which each collection is a length-prefixed nested block, so a reader can
 * skip tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashSet;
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
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableSet;
import xdb.logs.LogObject;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class CrossPvpActivityInfo extends XBean implements xbean.CrossPvpActivityInfo {
	/**
	 * Team ids kept as a set, so an id added twice is stored once; written under tag 20481.
	 */
	protected SetX<Long> allteams;
	protected boolean matchrandomed;
	/**
	 * The four lists keep insertion order; marshal writes them in that order and unmarshal
	 * restores it by appending in read order.
	 */
	protected ArrayList<Long> topsixteen;
	protected ArrayList<Long> topeight;
	protected ArrayList<Long> topfour;
	protected ArrayList<Long> topthirtytwo;
	/**
	 * Empty on the bean itself; only PoolData gives this a body, returning the instance to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
		
	}
	/**
	 * Empties the set and the four lists but leaves matchrandomed as it was.
	 */
	public void _reset_unsafe_() {
		allteams.clear();
		topsixteen.clear();
		topeight.clear();
		topfour.clear();
		topthirtytwo.clear();
	}
	/**
	 * Base constructor that the no-argument constructor reaches; it starts with empty collections
	 * and matchrandomed false, and the int argument is not read.
	 */
	@SuppressWarnings("deprecation")
	CrossPvpActivityInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		allteams = new SetX<Long>();
		topsixteen = new ArrayList<Long>();
		topeight = new ArrayList<Long>();
		topfour = new ArrayList<Long>();
		topthirtytwo = new ArrayList<Long>();
	}
	public CrossPvpActivityInfo() {
		this(0, null, null);
	}
	public CrossPvpActivityInfo(CrossPvpActivityInfo _o_) {
		this(_o_, null, null);
	}
	/**
	 * Copy constructor that accepts any of the three forms: a bean or Data is copied directly, a
	 * Const is unwrapped to the bean it views, and any other implementation throws
	 * UnsupportedOperationException. It does not run the base constructor, so assign must allocate
	 * every collection itself.
	 */
	@SuppressWarnings("deprecation")
	CrossPvpActivityInfo(xbean.CrossPvpActivityInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossPvpActivityInfo) assign((CrossPvpActivityInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	/**
	 * Allocates fresh collections before copying, so the new bean never shares a set or list with
	 * the source and later edits to either stay separate; the source's _xdb_verify_unsafe_ is
	 * called first.
	 */
	@SuppressWarnings("deprecation")
	private void assign(CrossPvpActivityInfo _o_) {
		_o_._xdb_verify_unsafe_();
		allteams = new SetX<Long>();
		allteams.addAll(_o_.allteams);
		matchrandomed = _o_.matchrandomed;
		topsixteen = new ArrayList<Long>();
		topsixteen.addAll(_o_.topsixteen);
		topeight = new ArrayList<Long>();
		topeight.addAll(_o_.topeight);
		topfour = new ArrayList<Long>();
		topfour.addAll(_o_.topfour);
		topthirtytwo = new ArrayList<Long>();
		topthirtytwo.addAll(_o_.topthirtytwo);
	}
	/**
	 * Same copy from a Data; there allteams is a HashSet, so its ids are moved into a new SetX
	 * here.
	 */
	@SuppressWarnings("deprecation")
	private void assign(Data _o_) {
		allteams = new SetX<Long>();
		allteams.addAll(_o_.allteams);
		matchrandomed = _o_.matchrandomed;
		topsixteen = new ArrayList<Long>();
		topsixteen.addAll(_o_.topsixteen);
		topeight = new ArrayList<Long>();
		topeight.addAll(_o_.topeight);
		topfour = new ArrayList<Long>();
		topfour.addAll(_o_.topfour);
		topthirtytwo = new ArrayList<Long>();
		topthirtytwo.addAll(_o_.topthirtytwo);
	}
	/**
	 * Writes a field count of 6, then each field as a short tag followed by its value. unmarshal
	 * dispatches on each tag and does not depend on this order, but the count must equal the
	 * number of tagged fields that follow.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)20481);
		// Each collection is built in a scratch stream (its count, then each id) and then appended
		// to the outer stream as one octets block, which gives the reader a length so the block
		// can be read or skipped as a unit; _temp_col_ holds the outer stream meanwhile and must
		// be restored before the next field is written.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(allteams.size());
		for (Long _v_ : allteams) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		// The flag is written inline after its tag, with no nested block.
		_os_.marshal((short)2050);
		_os_.marshal(matchrandomed);
		// For example, topsixteen = [5, 3] becomes tag 20483, then a block holding count 2, then
		// 5, then 3.
		_os_.marshal((short)20483);
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(topsixteen.size());
		for (Long _v_ : topsixteen) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20484);
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(topeight.size());
		for (Long _v_ : topeight) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20485);
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(topfour.size());
		for (Long _v_ : topfour) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20486);
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(topthirtytwo.size());
		for (Long _v_ : topthirtytwo) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}
	/**
	 * Reads the leading count and then that many tag-value pairs; unknown tags go to
	 * XBean.skipUnknownField, so data carrying extra fields still loads. Values are added to the
	 * current collections without clearing them, so reading into a non-empty bean appends to the
	 * lists and merges into the set.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2050:
				matchrandomed = _os_.unmarshal_boolean();
				break;
			case 20481:
				{
				// Reads the whole block from the outer stream and parses it through its own
				// wrapped stream, then swaps back; the outer stream is already past the block at
				// that point.
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// The count comes first: with count 2 and ids 5, 3 the loop runs with size 2 then
				// 1 and appends 5 then 3.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					allteams.add(_v_);
				}
				_os_ = _temp_col_;
				break;
				}
			case 20483:
				{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					topsixteen.add(_v_);
				}
				_os_ = _temp_col_;
				break;
				}
			case 20484:
				{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					topeight.add(_v_);
				}
				_os_ = _temp_col_;
				break;
				}
			case 20485:
				{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					topfour.add(_v_);
				}
				_os_ = _temp_col_;
				break;
				}
			case 20486:
				{
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					topthirtytwo.add(_v_);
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
	/**
	 * Deep copy into a new bean with no parent or variable name.
	 */
	public xbean.CrossPvpActivityInfo copy() {
		_xdb_verify_unsafe_();
		return new CrossPvpActivityInfo(this);
	}
	/**
	 * Takes a recycled PoolData from the pool and fills it from this bean instead of allocating a
	 * new Data.
	 */
	public xbean.CrossPvpActivityInfo toPoolData() {
		return PoolData.newData(this);
	}
	public xbean.CrossPvpActivityInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.CrossPvpActivityInfo toBean() {
		_xdb_verify_unsafe_();
		return new CrossPvpActivityInfo(this); // same as copy
	}
	/**
	 * On the bean this builds a new Data each call, since the bean is not one; Data.toDataIf
	 * returns itself instead.
	 */
	public xbean.CrossPvpActivityInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	/**
	 * Returns this bean itself, uncopied, because it already is a bean.
	 */
	public xbean.CrossPvpActivityInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Returns a new read-only Const view on this bean; nothing is copied, so the view shows later
	 * changes to the bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	/**
	 * Returns the live set wrapped by Logs.logSet under a key naming this bean and field, so edits
	 * made through the result go through the log; editing the field directly would not.
	 */
	public Set<Long> getAllteams() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "allteams"), allteams);
	}
	/**
	 * Plain SetX copy, detached from the bean and the log; edits to it do not reach the bean.
	 */
	public Set<Long> getAllteamsAsData() {
		_xdb_verify_unsafe_();
		CrossPvpActivityInfo _o_ = this;
		Set<Long> allteams = new SetX<Long>();
		allteams.addAll(_o_.allteams);
		return allteams;
	}
	public boolean getMatchrandomed() {
		_xdb_verify_unsafe_();
		return matchrandomed;
	}
	public List<Long> getTopsixteen() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "topsixteen"), topsixteen);
	}
	public List<Long> getTopsixteenAsData() {
		_xdb_verify_unsafe_();
		CrossPvpActivityInfo _o_ = this;
		List<Long> topsixteen = new ArrayList<Long>();
		topsixteen.addAll(_o_.topsixteen);
		return topsixteen;
	}
	public List<Long> getTopeight() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "topeight"), topeight);
	}
	public List<Long> getTopeightAsData() {
		_xdb_verify_unsafe_();
		CrossPvpActivityInfo _o_ = this;
		List<Long> topeight = new ArrayList<Long>();
		topeight.addAll(_o_.topeight);
		return topeight;
	}
	public List<Long> getTopfour() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "topfour"), topfour);
	}
	public List<Long> getTopfourAsData() {
		_xdb_verify_unsafe_();
		CrossPvpActivityInfo _o_ = this;
		List<Long> topfour = new ArrayList<Long>();
		topfour.addAll(_o_.topfour);
		return topfour;
	}
	public List<Long> getTopthirtytwo() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "topthirtytwo"), topthirtytwo);
	}
	public List<Long> getTopthirtytwoAsData() {
		_xdb_verify_unsafe_();
		CrossPvpActivityInfo _o_ = this;
		List<Long> topthirtytwo = new ArrayList<Long>();
		topthirtytwo.addAll(_o_.topthirtytwo);
		return topthirtytwo;
	}
	/**
	 * The log entry is requested before the assignment, so the LogObject captures the old value
	 * and its rollback writes that value back; the key names this bean and the field.
	 */
	public void setMatchrandomed(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "matchrandomed") {
			protected Log create() {
				return new LogObject<Boolean>(this, CrossPvpActivityInfo.this.matchrandomed) {
					public void rollback() {
						CrossPvpActivityInfo.this.matchrandomed = (Boolean)_xdb_saved;
					}
				};
			}
		});
		matchrandomed = _v_;
	}
	/**
	 * Matches a bean or a Const, the latter compared through the bean it views; a Data with the
	 * same content is not equal, and null or any other type gives false. Lists compare in order,
	 * the set ignores order.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossPvpActivityInfo _o_ = null;
		if (_o1_ instanceof CrossPvpActivityInfo) _o_ = (CrossPvpActivityInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!allteams.equals(_o_.allteams)) return false;
		if (matchrandomed != _o_.matchrandomed) return false;
		if (!topsixteen.equals(_o_.topsixteen)) return false;
		if (!topeight.equals(_o_.topeight)) return false;
		if (!topfour.equals(_o_.topfour)) return false;
		if (!topthirtytwo.equals(_o_.topthirtytwo)) return false;
		return true;
	}
	/**
	 * Sums the field hashes, using 1231 or 1237 for the flag as Boolean.hashCode does; a bean and
	 * a Data with the same content hash alike even though equals keeps them apart.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += allteams.hashCode();
		_h_ += matchrandomed ? 1231 : 1237;
		_h_ += topsixteen.hashCode();
		_h_ += topeight.hashCode();
		_h_ += topfour.hashCode();
		_h_ += topthirtytwo.hashCode();
		return _h_;
	}
	/**
	 * Joins the six fields with commas inside one pair of parentheses, in declaration order; after
	 * the set, a false flag with empty lists shows as false,[],[],[],[].
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(allteams);
		_sb_.append(",");
		_sb_.append(matchrandomed);
		_sb_.append(",");
		_sb_.append(topsixteen);
		_sb_.append(",");
		_sb_.append(topeight);
		_sb_.append(",");
		_sb_.append(topfour);
		_sb_.append(",");
		_sb_.append(topthirtytwo);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Builds one listener per field: allteams gets a ListenableSet, the flag and the four lists
	 * each get a ListenableChanged; the names are the same strings the getters and setter put in
	 * their LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean _b_ = new ListenableBean();
		_b_.add(new ListenableSet().setVarName("allteams"));
		_b_.add(new ListenableChanged().setVarName("matchrandomed"));
		_b_.add(new ListenableChanged().setVarName("topsixteen"));
		_b_.add(new ListenableChanged().setVarName("topeight"));
		_b_.add(new ListenableChanged().setVarName("topfour"));
		_b_.add(new ListenableChanged().setVarName("topthirtytwo"));
		return _b_;
	}
	/**
	 * Read-only view on the enclosing bean: reads and marshal go to the bean's live fields,
	 * collection getters wrap them with Consts.constSet or Consts.constList, and every mutator
	 * throws UnsupportedOperationException.
	 */
	private class Const implements xbean.CrossPvpActivityInfo {
		/**
		 * Used by the copy paths and equals to unwrap a Const to the bean it shows.
		 */
		CrossPvpActivityInfo nThis() {
			return CrossPvpActivityInfo.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		/**
		 * Conversions delegate to the bean, so copy or toData on a Const still yields a writable
		 * copy.
		 */
		public xbean.CrossPvpActivityInfo copy() {
			return CrossPvpActivityInfo.this.copy();
		}
		public xbean.CrossPvpActivityInfo toPoolData() {
			return CrossPvpActivityInfo.this.toPoolData();
		}
		public xbean.CrossPvpActivityInfo toData() {
			return CrossPvpActivityInfo.this.toData();
		}
		public xbean.CrossPvpActivityInfo toBean() {
			return CrossPvpActivityInfo.this.toBean();
		}
		public xbean.CrossPvpActivityInfo toDataIf() {
			return CrossPvpActivityInfo.this.toDataIf();
		}
		public xbean.CrossPvpActivityInfo toBeanIf() {
			return CrossPvpActivityInfo.this.toBeanIf();
		}
		/**
		 * A Const is already read-only, so it returns itself rather than wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		public boolean isData() {
			return CrossPvpActivityInfo.this.isData();
		}
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossPvpActivityInfo.this.marshal(_os_);
		}
		/**
		 * Unmarshal would write into the bean, so the view refuses it.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Set<Long> getAllteams() {
			_xdb_verify_unsafe_();
			return Consts.constSet(CrossPvpActivityInfo.this.allteams);
		}
		/**
		 * The AsData getters still return writable copies, since those are detached from the bean.
		 */
		public Set<Long> getAllteamsAsData() {
			_xdb_verify_unsafe_();
			CrossPvpActivityInfo _o_ = CrossPvpActivityInfo.this;
			Set<Long> allteams = new SetX<Long>();
			allteams.addAll(_o_.allteams);
			return allteams;
		}
		public boolean getMatchrandomed() {
			_xdb_verify_unsafe_();
			return CrossPvpActivityInfo.this.matchrandomed;
		}
		public List<Long> getTopsixteen() {
			_xdb_verify_unsafe_();
			return Consts.constList(CrossPvpActivityInfo.this.topsixteen);
		}
		public List<Long> getTopsixteenAsData() {
			_xdb_verify_unsafe_();
			CrossPvpActivityInfo _o_ = CrossPvpActivityInfo.this;
			List<Long> topsixteen = new ArrayList<Long>();
			topsixteen.addAll(_o_.topsixteen);
			return topsixteen;
		}
		public List<Long> getTopeight() {
			_xdb_verify_unsafe_();
			return Consts.constList(CrossPvpActivityInfo.this.topeight);
		}
		public List<Long> getTopeightAsData() {
			_xdb_verify_unsafe_();
			CrossPvpActivityInfo _o_ = CrossPvpActivityInfo.this;
			List<Long> topeight = new ArrayList<Long>();
			topeight.addAll(_o_.topeight);
			return topeight;
		}
		public List<Long> getTopfour() {
			_xdb_verify_unsafe_();
			return Consts.constList(CrossPvpActivityInfo.this.topfour);
		}
		public List<Long> getTopfourAsData() {
			_xdb_verify_unsafe_();
			CrossPvpActivityInfo _o_ = CrossPvpActivityInfo.this;
			List<Long> topfour = new ArrayList<Long>();
			topfour.addAll(_o_.topfour);
			return topfour;
		}
		public List<Long> getTopthirtytwo() {
			_xdb_verify_unsafe_();
			return Consts.constList(CrossPvpActivityInfo.this.topthirtytwo);
		}
		public List<Long> getTopthirtytwoAsData() {
			_xdb_verify_unsafe_();
			CrossPvpActivityInfo _o_ = CrossPvpActivityInfo.this;
			List<Long> topthirtytwo = new ArrayList<Long>();
			topthirtytwo.addAll(_o_.topthirtytwo);
			return topthirtytwo;
		}
		public void setMatchrandomed(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		/**
		 * Parent, managed flag, variable name and object id are those of the viewed bean.
		 */
		public Bean xdbParent() {
			return CrossPvpActivityInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return CrossPvpActivityInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return CrossPvpActivityInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return CrossPvpActivityInfo.this.xdbObjId();
		}
		/**
		 * Equality, hash and text are the bean's, so a Const equals its bean and the bean equals
		 * the Const.
		 */
		public boolean equals(Object obj) {
			return CrossPvpActivityInfo.this.equals(obj);
		}
		public int hashCode() {
			return CrossPvpActivityInfo.this.hashCode();
		}
		public String toString() {
			return CrossPvpActivityInfo.this.toString();
		}
	}
	/**
	 * Detached copy of the record with no log, parent or verification: getters hand out the fields
	 * themselves, so edits through them change this Data directly, and the xdb metadata methods
	 * throw.
	 */
	public static class Data implements xbean.CrossPvpActivityInfo {
		/**
		 * A HashSet here where the bean uses SetX; the copy paths convert between the two.
		 */
		protected HashSet<Long> allteams;
		protected boolean matchrandomed;
		protected ArrayList<Long> topsixteen;
		protected ArrayList<Long> topeight;
		protected ArrayList<Long> topfour;
		protected ArrayList<Long> topthirtytwo;
		/**
		 * Data cannot be reset or returned to a pool; PoolData overrides both.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
			allteams = new HashSet<Long>();
			topsixteen = new ArrayList<Long>();
			topeight = new ArrayList<Long>();
			topfour = new ArrayList<Long>();
			topthirtytwo = new ArrayList<Long>();
		}
		/**
		 * Dispatches like the bean's copy constructor; a PoolData is a Data and takes the Data
		 * branch.
		 */
		@SuppressWarnings("deprecation")
		Data(xbean.CrossPvpActivityInfo _o1_) {
			if (_o1_ instanceof CrossPvpActivityInfo) assign((CrossPvpActivityInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		/**
		 * Reads the bean's fields directly, without calling its _xdb_verify_unsafe_ as the bean's
		 * own assign does.
		 */
		@SuppressWarnings("deprecation")
		private void assign(CrossPvpActivityInfo _o_) {
			allteams = new HashSet<Long>();
			allteams.addAll(_o_.allteams);
			matchrandomed = _o_.matchrandomed;
			topsixteen = new ArrayList<Long>();
			topsixteen.addAll(_o_.topsixteen);
			topeight = new ArrayList<Long>();
			topeight.addAll(_o_.topeight);
			topfour = new ArrayList<Long>();
			topfour.addAll(_o_.topfour);
			topthirtytwo = new ArrayList<Long>();
			topthirtytwo.addAll(_o_.topthirtytwo);
		}
		@SuppressWarnings("deprecation")
		private void assign(Data _o_) {
			allteams = new HashSet<Long>();
			allteams.addAll(_o_.allteams);
			matchrandomed = _o_.matchrandomed;
			topsixteen = new ArrayList<Long>();
			topsixteen.addAll(_o_.topsixteen);
			topeight = new ArrayList<Long>();
			topeight.addAll(_o_.topeight);
			topfour = new ArrayList<Long>();
			topfour.addAll(_o_.topfour);
			topthirtytwo = new ArrayList<Long>();
			topthirtytwo.addAll(_o_.topthirtytwo);
		}
		/**
		 * Same layout as the bean's marshal, so bytes written by either form load into the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(allteams.size());
			for (Long _v_ : allteams) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)2050);
			_os_.marshal(matchrandomed);
			_os_.marshal((short)20483);
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(topsixteen.size());
			for (Long _v_ : topsixteen) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20484);
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(topeight.size());
			for (Long _v_ : topeight) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20485);
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(topfour.size());
			for (Long _v_ : topfour) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20486);
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(topthirtytwo.size());
			for (Long _v_ : topthirtytwo) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}
		/**
		 * Same parsing as the bean's unmarshal, appending to the current collections.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2050:
					matchrandomed = _os_.unmarshal_boolean();
					break;
				case 20481:
					{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						allteams.add(_v_);
					}
					_os_ = _temp_col_;
					break;
					}
				case 20483:
					{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						topsixteen.add(_v_);
					}
					_os_ = _temp_col_;
					break;
					}
				case 20484:
					{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						topeight.add(_v_);
					}
					_os_ = _temp_col_;
					break;
					}
				case 20485:
					{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						topfour.add(_v_);
					}
					_os_ = _temp_col_;
					break;
					}
				case 20486:
					{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						topthirtytwo.add(_v_);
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
		/**
		 * Returns a plain new Data, not a pooled one; PoolData.copy differs.
		 */
		public xbean.CrossPvpActivityInfo copy() {
			return new Data(this);
		}
		public xbean.CrossPvpActivityInfo toPoolData() {
			return PoolData.newData(this);
		}
		public xbean.CrossPvpActivityInfo toData() {
			return new Data(this);
		}
		/**
		 * toBean and toBeanIf both build a new bean with no parent from this Data.
		 */
		public xbean.CrossPvpActivityInfo toBean() {
			return new CrossPvpActivityInfo(this, null, null);
		}
		/**
		 * Already Data, so no copy is made.
		 */
		public xbean.CrossPvpActivityInfo toDataIf() {
			return this;
		}
		public xbean.CrossPvpActivityInfo toBeanIf() {
			return new CrossPvpActivityInfo(this, null, null);
		}
		/**
		 * Const views exist only for beans, so Data refuses.
		 */
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}
		public boolean isConst() {
			return false;
		}
		public boolean isData() {
			return true;
		}
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
		/**
		 * Returns the field itself, so callers edit this Data in place.
		 */
		public Set<Long> getAllteams() {
			return allteams;
		}
		public Set<Long> getAllteamsAsData() {
			Data _o_ = this;
			Set<Long> allteams = new HashSet<Long>();
			allteams.addAll(_o_.allteams);
			return allteams;
		}
		public boolean getMatchrandomed() {
			return matchrandomed;
		}
		public List<Long> getTopsixteen() {
			return topsixteen;
		}
		public List<Long> getTopsixteenAsData() {
			Data _o_ = this;
			List<Long> topsixteen = new ArrayList<Long>();
			topsixteen.addAll(_o_.topsixteen);
			return topsixteen;
		}
		public List<Long> getTopeight() {
			return topeight;
		}
		public List<Long> getTopeightAsData() {
			Data _o_ = this;
			List<Long> topeight = new ArrayList<Long>();
			topeight.addAll(_o_.topeight);
			return topeight;
		}
		public List<Long> getTopfour() {
			return topfour;
		}
		public List<Long> getTopfourAsData() {
			Data _o_ = this;
			List<Long> topfour = new ArrayList<Long>();
			topfour.addAll(_o_.topfour);
			return topfour;
		}
		public List<Long> getTopthirtytwo() {
			return topthirtytwo;
		}
		public List<Long> getTopthirtytwoAsData() {
			Data _o_ = this;
			List<Long> topthirtytwo = new ArrayList<Long>();
			topthirtytwo.addAll(_o_.topthirtytwo);
			return topthirtytwo;
		}
		public void setMatchrandomed(boolean _v_) {
			matchrandomed = _v_;
		}
		/**
		 * Equal only to another Data, a PoolData included, with the same fields; a bean or Const
		 * is never equal.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!allteams.equals(_o_.allteams)) return false;
				if (matchrandomed != _o_.matchrandomed) return false;
				if (!topsixteen.equals(_o_.topsixteen)) return false;
				if (!topeight.equals(_o_.topeight)) return false;
				if (!topfour.equals(_o_.topfour)) return false;
				if (!topthirtytwo.equals(_o_.topthirtytwo)) return false;
				return true;
			} else {
				return false;
			}
		}
		public final int hashCode() {
			int _h_ = 0;
			_h_ += allteams.hashCode();
			_h_ += matchrandomed ? 1231 : 1237;
			_h_ += topsixteen.hashCode();
			_h_ += topeight.hashCode();
			_h_ += topfour.hashCode();
			_h_ += topthirtytwo.hashCode();
			return _h_;
		}
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(allteams);
			_sb_.append(",");
			_sb_.append(matchrandomed);
			_sb_.append(",");
			_sb_.append(topsixteen);
			_sb_.append(",");
			_sb_.append(topeight);
			_sb_.append(",");
			_sb_.append(topfour);
			_sb_.append(",");
			_sb_.append(topthirtytwo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data whose instances are recycled through dataPool: newData fills a pooled instance,
	 * _reset_unsafe_add_ hands it back, and _reset_unsafe_ empties it.
	 */
	public static final class PoolData extends Data {
		/**
		 * Creates a fresh PoolData whenever the pool needs a new instance.
		 */
		public static BeanPool<xbean.CrossPvpActivityInfo> dataPool = new BeanPool<xbean.CrossPvpActivityInfo>() { protected xbean.CrossPvpActivityInfo newBean() { return new PoolData(); } };
		/**
		 * Takes an instance from the pool, then fills it from a bean, Data or Const; inside a
		 * transaction it is also passed to Procedure.paddData. Null input throws
		 * NullPointerException and any other implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.CrossPvpActivityInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// data is typed PoolData, so these calls reach PoolData's own assign overloads, which
			// reuse the existing collections.
			if (bean instanceof CrossPvpActivityInfo) data.assign((CrossPvpActivityInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_() {
			// Clears the collections but leaves matchrandomed; the next assign overwrites it
			// anyway.
			allteams.clear();
			topsixteen.clear();
			topeight.clear();
			topfour.clear();
			topthirtytwo.clear();
		}
		/**
		 * Clears and refills the pooled collections instead of allocating, so leftovers from
		 * earlier use are dropped first; a reused topfour holding [1, 2] copied from [9] ends as
		 * [9].
		 */
		private void assign(CrossPvpActivityInfo _o_) {
			allteams.clear();
			allteams.addAll(_o_.allteams);
			matchrandomed = _o_.matchrandomed;
			topsixteen.clear();
			topsixteen.addAll(_o_.topsixteen);
			topeight.clear();
			topeight.addAll(_o_.topeight);
			topfour.clear();
			topfour.addAll(_o_.topfour);
			topthirtytwo.clear();
			topthirtytwo.addAll(_o_.topthirtytwo);
		}
		private void assign(Data _o_) {
			allteams.clear();
			allteams.addAll(_o_.allteams);
			matchrandomed = _o_.matchrandomed;
			topsixteen.clear();
			topsixteen.addAll(_o_.topsixteen);
			topeight.clear();
			topeight.addAll(_o_.topeight);
			topfour.clear();
			topfour.addAll(_o_.topfour);
			topthirtytwo.clear();
			topthirtytwo.addAll(_o_.topthirtytwo);
		}
		/**
		 * Copies into another pooled instance, so the copy also comes from the pool.
		 */
		public xbean.CrossPvpActivityInfo copy() {
			return newData(this);
		}
	}
}
