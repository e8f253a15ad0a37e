/*
 * Holds eight fields in three forms that share one interface: two integer lists, a list of
 * AnswerInfo, three ints and two longs. The first form is a transactional bean whose setters
 * register undo logs and whose list getters return logged wrappers. The second is a read-only
 * Const view over a bean, and the third is a detached Data copy with a pooled PoolData subclass.
 * Conversions between forms go through assign overloads that dispatch on the source's runtime
 * type, copy the lists and rebuild each AnswerInfo in the target's form. Every form writes the
 * same tagged binary layout, and unmarshal assigns by tag, skipping tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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

/**
 * The transactional form. Child AnswerInfo beans are created with this as parent under the varname
 * answerinfolist. Setters register rollback logs, list getters hand out Logs.logList wrappers, and
 * most methods call _xdb_verify_unsafe_ before touching state.
 */
public final class AnswerInfos extends xdb.XBean implements xbean.AnswerInfos
{
	/**
	 * The three list fields are non-null once constructed: each constructor path either creates
	 * them empty or replaces them with fresh copies in assign.
	 */
	protected ArrayList<Integer> questionidlist;
	protected ArrayList<xbean.AnswerInfo> answerinfolist;
	protected int fireeyetimes;
	protected long starttime;
	protected LinkedList<Integer> hadrewardlist;
	protected int factionhelptimes;
	protected long helptime;
	protected int helpquestionid;

	/**
	 * Empty for the bean; PoolData overrides the same hook to pass itself to
	 * dataPool._reset_unsafe_add_.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears the three lists but leaves the five scalar fields unchanged, and it works on the raw
	 * lists, bypassing the logged list views.
	 */
	public void _reset_unsafe_()
	{
		questionidlist.clear();
		answerinfolist.clear();
		hadrewardlist.clear();
	}

	/**
	 * The int argument is not read. This overload creates empty lists and binds the bean to the
	 * given parent and varname.
	 */
	AnswerInfos(int __, xdb.XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		questionidlist = new java.util.ArrayList<Integer>();
		answerinfolist = new java.util.ArrayList<xbean.AnswerInfo>();
		hadrewardlist = new java.util.LinkedList<Integer>();
	}

	public AnswerInfos()
	{
		this(0, null, null);
	}

	/**
	 * Public copy constructor producing a new bean with no parent and no varname.
	 */
	public AnswerInfos(AnswerInfos _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by runtime type: a Const is unwrapped to the bean it
	 * views, and any other implementation of the interface throws UnsupportedOperationException.
	 * Because PoolData extends Data, pooled copies take the Data branch.
	 */
	AnswerInfos(xbean.AnswerInfos _o_, xdb.XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o_ instanceof AnswerInfos) assign((AnswerInfos)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean, then copies its integer lists into new lists and rebuilds each
	 * AnswerInfo as a new bean parented to this under answerinfolist, so no list object is shared
	 * with the source.
	 */
	private void assign(AnswerInfos _o_)
	{
		_o_._xdb_verify_unsafe_();
		questionidlist = new ArrayList<Integer>();
		questionidlist.addAll(_o_.questionidlist);
		answerinfolist = new ArrayList<xbean.AnswerInfo>();
		for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
			answerinfolist.add(new AnswerInfo(_v_, this, "answerinfolist"));
		fireeyetimes = _o_.fireeyetimes;
		starttime = _o_.starttime;
		hadrewardlist = new java.util.LinkedList<Integer>();
		hadrewardlist.addAll(_o_.hadrewardlist);
		factionhelptimes = _o_.factionhelptimes;
		helptime = _o_.helptime;
		helpquestionid = _o_.helpquestionid;
	}

	/**
	 * Same copy from a Data source, without a verify call because Data has none; its AnswerInfo
	 * elements are likewise rebuilt as beans parented to this.
	 */
	private void assign(Data _o_)
	{
		questionidlist = new ArrayList<Integer>();
		questionidlist.addAll(_o_.questionidlist);
		answerinfolist = new ArrayList<xbean.AnswerInfo>();
		for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
			answerinfolist.add(new AnswerInfo(_v_, this, "answerinfolist"));
		fireeyetimes = _o_.fireeyetimes;
		starttime = _o_.starttime;
		hadrewardlist = new java.util.LinkedList<Integer>();
		hadrewardlist.addAll(_o_.hadrewardlist);
		factionhelptimes = _o_.factionhelptimes;
		helptime = _o_.helptime;
		helpquestionid = _o_.helpquestionid;
	}

	/**
	 * Writes the field count, then each field as a short tag followed by its value, in fixed
	 * order. Each list is built in a scratch OctetsStream as a compact_uint32 size plus its items,
	 * then written into the outer stream as one nested value. _tos_ holds the outer stream while
	 * _os_ points at the scratch one, and switching back after each list keeps later fields in the
	 * caller's stream. Example: questionidlist [7, 9] becomes size 2 then ints 7 and 9 inside the
	 * nested block.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Must equal the number of tag-value pairs written below, because unmarshal reads exactly
		// this many tags.
		_os_.marshal((short)8);
		_os_.marshal((short)20481);
		OctetsStream _tos_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(questionidlist.size());
		for (Integer _v_ : questionidlist)
		{
			_os_.marshal(_v_.intValue());
		}
		_tos_.marshal(_os_);
		_os_ = _tos_;
		_os_.marshal((short)20482);
		_tos_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(answerinfolist.size());
		for (xbean.AnswerInfo _v_ : answerinfolist)
		{
			// Each element marshals itself into the scratch stream, so the nested block holds the
			// size followed by the elements' own encodings back to back.
			_v_.marshal(_os_);
		}
		_tos_.marshal(_os_);
		_os_ = _tos_;
		// Scalar fields go straight into the outer stream with no nesting.
		_os_.marshal((short)8195);
		_os_.marshal(fireeyetimes);
		_os_.marshal((short)10244);
		_os_.marshal(starttime);
		_os_.marshal((short)20485);
		_tos_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(hadrewardlist.size());
		for (Integer _v_ : hadrewardlist)
		{
			_os_.marshal(_v_.intValue());
		}
		_tos_.marshal(_os_);
		_os_ = _tos_;
		_os_.marshal((short)8198);
		_os_.marshal(factionhelptimes);
		_os_.marshal((short)10247);
		_os_.marshal(helptime);
		_os_.marshal((short)8200);
		_os_.marshal(helpquestionid);
		// Returns the stream that was passed in, since _os_ was restored to _tos_ after the last
		// list.
		return _os_;
	}

	/**
	 * Reads a field count and then that many tag-value pairs, assigning by tag, so field order in
	 * the input does not matter. Fields absent from the input keep their current values. List
	 * items are appended to whatever the lists already hold rather than replacing them.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481: {
				OctetsStream _tos_ = _os_;
				// The list arrives as one nested octets value. It is unwrapped into its own stream
				// and parsed, then _os_ is restored so the next tag is read from the outer stream
				// after the whole block.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				// A count of zero skips the loop and leaves the list as it was.
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
				{
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					questionidlist.add(_v_);
				}
				_os_ = _tos_;
				break;
			}
			case 20482: {
				OctetsStream _tos_ = _os_;
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
				{
					// Elements are created as child beans of this under the varname
					// answerinfolist, matching how assign builds them.
					xbean.AnswerInfo _v_ = new xbean.__.AnswerInfo(0, this, "answerinfolist");
					_v_.unmarshal(_os_);
					answerinfolist.add(_v_);
				}
				_os_ = _tos_;
				break;
			}
			case 8195: {
				fireeyetimes = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				starttime = _os_.unmarshal_long();
				break;
			}
			case 20485: {
				OctetsStream _tos_ = _os_;
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
				{
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					hadrewardlist.add(_v_);
				}
				_os_ = _tos_;
				break;
			}
			case 8198: {
				factionhelptimes = _os_.unmarshal_int();
				break;
			}
			case 10247: {
				helptime = _os_.unmarshal_long();
				break;
			}
			case 8200: {
				helpquestionid = _os_.unmarshal_int();
				break;
			}
			default: {
				// There is no break, but as the last label control simply leaves the switch after
				// the unknown field is skipped.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	/**
	 * Returns a new bean with no parent through the public copy constructor, the same result
	 * toBean gives.
	 */
	@Override
	public xbean.AnswerInfos copy()
	{
		_xdb_verify_unsafe_();
		return new AnswerInfos(this);
	}

	/**
	 * Takes a pooled Data from PoolData.newData, which fills it from these fields and registers it
	 * with Procedure.paddData when a transaction is current.
	 */
	@Override
	public xbean.AnswerInfos toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.AnswerInfos toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AnswerInfos toBean()
	{
		_xdb_verify_unsafe_();
		return new AnswerInfos(this);
	}

	/**
	 * For a bean this returns a fresh Data copy, while Data.toDataIf returns itself; toBeanIf
	 * below returns this bean for the same reason, as it is already in the requested form.
	 */
	@Override
	public xbean.AnswerInfos toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AnswerInfos toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on each call; the view reads this bean's fields live rather than
	 * copying them.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live list wrapped by Logs.logList under a LogKey for this bean and field, not
	 * the raw field; callers needing a snapshot use getQuestionidlistAsData.
	 */
	@Override
	public List<Integer> getQuestionidlist()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "questionidlist"), questionidlist);
	}

	/**
	 * Returns an independent ArrayList copy, so later changes to either list do not affect the
	 * other.
	 */
	@Override
	public List<Integer> getQuestionidlistAsData()
	{
		_xdb_verify_unsafe_();
		AnswerInfos _o_ = this;
		List<Integer> questionidlist = new ArrayList<Integer>();
		questionidlist.addAll(_o_.questionidlist);
		return questionidlist;
	}

	@Override
	public List<xbean.AnswerInfo> getAnswerinfolist()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "answerinfolist"), answerinfolist);
	}

	/**
	 * Copies the list and turns each element into a new AnswerInfo.Data, giving a snapshot whose
	 * elements are not the bean's children.
	 */
	@Override
	public List<xbean.AnswerInfo> getAnswerinfolistAsData()
	{
		_xdb_verify_unsafe_();
		AnswerInfos _o_ = this;
		List<xbean.AnswerInfo> answerinfolist = new ArrayList<xbean.AnswerInfo>();
		for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
			answerinfolist.add(new AnswerInfo.Data(_v_));
		return answerinfolist;
	}

	@Override
	public int getFireeyetimes()
	{
		_xdb_verify_unsafe_();
		return fireeyetimes;
	}

	@Override
	public long getStarttime()
	{
		_xdb_verify_unsafe_();
		return starttime;
	}

	@Override
	public List<Integer> getHadrewardlist()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "hadrewardlist"), hadrewardlist);
	}

	/**
	 * Copies into a LinkedList, keeping the same list type as the field.
	 */
	@Override
	public List<Integer> getHadrewardlistAsData()
	{
		_xdb_verify_unsafe_();
		AnswerInfos _o_ = this;
		List<Integer> hadrewardlist = new java.util.LinkedList<Integer>();
		hadrewardlist.addAll(_o_.hadrewardlist);
		return hadrewardlist;
	}

	@Override
	public int getFactionhelptimes()
	{
		_xdb_verify_unsafe_();
		return factionhelptimes;
	}

	@Override
	public long getHelptime()
	{
		_xdb_verify_unsafe_();
		return helptime;
	}

	@Override
	public int getHelpquestionid()
	{
		_xdb_verify_unsafe_();
		return helpquestionid;
	}

	/**
	 * Logs.logIf is called with this field's key before the field is overwritten, so a LogInt
	 * built there sees the old value. Its rollback writes _xdb_saved back into fireeyetimes. The
	 * setters below follow the same order, using LogLong for the long fields.
	 */
	@Override
	public void setFireeyetimes(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fireeyetimes") {
			@Override
			protected Log create()
			{
				return new LogInt(this, fireeyetimes)
				{
					@Override
					public void rollback() { fireeyetimes = _xdb_saved; }
				};
			}
		});
		fireeyetimes = _v_;
	}

	@Override
	public void setStarttime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starttime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, starttime)
				{
					@Override
					public void rollback() { starttime = _xdb_saved; }
				};
			}
		});
		starttime = _v_;
	}

	@Override
	public void setFactionhelptimes(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionhelptimes") {
			@Override
			protected Log create()
			{
				return new LogInt(this, factionhelptimes)
				{
					@Override
					public void rollback() { factionhelptimes = _xdb_saved; }
				};
			}
		});
		factionhelptimes = _v_;
	}

	/**
	 * Same log-then-assign order as setFireeyetimes, with LogLong because helptime is a long.
	 */
	@Override
	public void setHelptime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "helptime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, helptime)
				{
					@Override
					public void rollback() { helptime = _xdb_saved; }
				};
			}
		});
		helptime = _v_;
	}

	@Override
	public void setHelpquestionid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "helpquestionid") {
			@Override
			protected Log create()
			{
				return new LogInt(this, helpquestionid)
				{
					@Override
					public void rollback() { helpquestionid = _xdb_saved; }
				};
			}
		});
		helpquestionid = _v_;
	}

	/**
	 * Accepts another bean, or a Const view unwrapped to the bean it views; null, Data and
	 * PoolData all return false, even with equal values. Lists compare element by element through
	 * List.equals, so order matters.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		AnswerInfos _o_ = null;
		if (_o1_ instanceof AnswerInfos) _o_ = (AnswerInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!questionidlist.equals(_o_.questionidlist)) return false;
		if (!answerinfolist.equals(_o_.answerinfolist)) return false;
		if (fireeyetimes != _o_.fireeyetimes) return false;
		if (starttime != _o_.starttime) return false;
		if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
		if (factionhelptimes != _o_.factionhelptimes) return false;
		if (helptime != _o_.helptime) return false;
		if (helpquestionid != _o_.helpquestionid) return false;
		return true;
	}

	/**
	 * Sums the list hash codes and the scalar fields. The longs are added through int compound
	 * assignment, which narrows each sum to its low 32 bits: with _h_ at 5 and starttime at
	 * 4294967299, the result is 8. Objects equal under equals get equal sums because both use the
	 * same fields.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += questionidlist.hashCode();
		_h_ += answerinfolist.hashCode();
		_h_ += fireeyetimes;
		_h_ += starttime;
		_h_ += hadrewardlist.hashCode();
		_h_ += factionhelptimes;
		_h_ += helptime;
		_h_ += helpquestionid;
		return _h_;
	}

	/**
	 * Prints the fields in marshal order inside parentheses, comma-separated, with lists shown by
	 * their own toString, for example ([1, 2],[],0,0,[],0,0,0).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(questionidlist);
		_sb_.append(",");
		_sb_.append(answerinfolist);
		_sb_.append(",");
		_sb_.append(fireeyetimes);
		_sb_.append(",");
		_sb_.append(starttime);
		_sb_.append(",");
		_sb_.append(hadrewardlist);
		_sb_.append(",");
		_sb_.append(factionhelptimes);
		_sb_.append(",");
		_sb_.append(helptime);
		_sb_.append(",");
		_sb_.append(helpquestionid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one ListenableChanged per field; the names match the LogKey names used by the getters
	 * and setters above.
	 */
	@Override
	public xdb.logs.Listenable newListenable()
	{
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged() .setVarName("questionidlist"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("answerinfolist"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("fireeyetimes"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("starttime"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("hadrewardlist"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("factionhelptimes"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("helptime"));
		lb.add(new xdb.logs.ListenableChanged() .setVarName("helpquestionid"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Reads come from the bean's current fields and
	 * list getters return Consts.constList wrappers. Setters, both resets and unmarshal throw
	 * UnsupportedOperationException. Conversions, marshal, equals, hashCode and the xdb metadata
	 * calls forward to the bean.
	 */
	private class Const implements xbean.AnswerInfos
	{
		/**
		 * Lets assign, equals and PoolData.newData reach the bean behind a Const.
		 */
		AnswerInfos nThis()
		{
			return AnswerInfos.this;
		}

		@Override 
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AnswerInfos copy()
		{
			return AnswerInfos.this.copy();
		}

		@Override
		public xbean.AnswerInfos toPoolData()
		{
			return AnswerInfos.this.toPoolData();
		}

		@Override
		public xbean.AnswerInfos toData()
		{
			return AnswerInfos.this.toData();
		}

		@Override
		public xbean.AnswerInfos toBean()
		{
			return AnswerInfos.this.toBean();
		}

		@Override
		public xbean.AnswerInfos toDataIf()
		{
			return AnswerInfos.this.toDataIf();
		}

		@Override
		public xbean.AnswerInfos toBeanIf()
		{
			return AnswerInfos.this.toBeanIf();
		}


		@Override
		public List<Integer> getQuestionidlist()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return Consts.constList(questionidlist);
		}

		@Override
		public List<Integer> getQuestionidlistAsData()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			AnswerInfos _o_ = AnswerInfos.this;
			List<Integer> questionidlist = new ArrayList<Integer>();
			questionidlist.addAll(_o_.questionidlist);
			return questionidlist;
		}

		@Override
		public List<xbean.AnswerInfo> getAnswerinfolist()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return Consts.constList(answerinfolist);
		}

		@Override
		public List<xbean.AnswerInfo> getAnswerinfolistAsData()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			AnswerInfos _o_ = AnswerInfos.this;
			List<xbean.AnswerInfo> answerinfolist = new ArrayList<xbean.AnswerInfo>();
			for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
				answerinfolist.add(new AnswerInfo.Data(_v_));
			return answerinfolist;
		}

		@Override
		public int getFireeyetimes()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return fireeyetimes;
		}

		@Override
		public long getStarttime()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return starttime;
		}

		@Override
		public List<Integer> getHadrewardlist()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return Consts.constList(hadrewardlist);
		}

		@Override
		public List<Integer> getHadrewardlistAsData()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			AnswerInfos _o_ = AnswerInfos.this;
			List<Integer> hadrewardlist = new java.util.LinkedList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
			return hadrewardlist;
		}

		@Override
		public int getFactionhelptimes()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return factionhelptimes;
		}

		@Override
		public long getHelptime()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return helptime;
		}

		@Override
		public int getHelpquestionid()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return helpquestionid;
		}

		@Override
		public void setFireeyetimes(int _v_)
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStarttime(long _v_)
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionhelptimes(int _v_)
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHelptime(long _v_)
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHelpquestionid(int _v_)
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		/**
		 * Already a Const, so it returns itself instead of creating another view.
		 */
		public Bean toConst()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return AnswerInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return AnswerInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			AnswerInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return AnswerInfos.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return AnswerInfos.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return AnswerInfos.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return AnswerInfos.this.xdbObjId();
		}

		/**
		 * Forwards to the bean's equals, so a Const and its bean compare equal in either
		 * direction.
		 */
		@Override
		public boolean equals(Object _o1_)
		{
			return AnswerInfos.this.equals(_o1_);
		}

		@Override
		public int hashCode()
		{
			return AnswerInfos.this.hashCode();
		}

		@Override
		public String toString()
		{
			return AnswerInfos.this.toString();
		}
	}

	/**
	 * Detached copy with the same fields: no verification, no logging and no parent. Getters hand
	 * out the internal lists directly, so edits through them change this object. The xdb metadata
	 * methods and toConst throw, and so do the resets unless PoolData overrides them.
	 */
	public static class Data implements xbean.AnswerInfos
	{
		protected ArrayList<Integer> questionidlist;
		protected ArrayList<xbean.AnswerInfo> answerinfolist;
		protected int fireeyetimes;
		protected long starttime;
		protected LinkedList<Integer> hadrewardlist;
		protected int factionhelptimes;
		protected long helptime;
		protected int helpquestionid;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			questionidlist = new ArrayList<Integer>();
			answerinfolist = new ArrayList<xbean.AnswerInfo>();
			hadrewardlist = new java.util.LinkedList<Integer>();
		}

		/**
		 * Dispatches like the bean copy constructor. For a bean source it reads the fields without
		 * calling _xdb_verify_unsafe_ itself; toData verifies before calling here.
		 */
		Data(xbean.AnswerInfos _o_)
		{
			if (_o_ instanceof AnswerInfos) assign((AnswerInfos)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Builds fresh lists and turns each AnswerInfo into an AnswerInfo.Data, so the copy holds
		 * no parented beans.
		 */
		private void assign(AnswerInfos _o_)
		{
			questionidlist = new ArrayList<Integer>();
			questionidlist.addAll(_o_.questionidlist);
			answerinfolist = new ArrayList<xbean.AnswerInfo>();
			for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
				answerinfolist.add(new AnswerInfo.Data(_v_));
			fireeyetimes = _o_.fireeyetimes;
			starttime = _o_.starttime;
			hadrewardlist = new java.util.LinkedList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
			factionhelptimes = _o_.factionhelptimes;
			helptime = _o_.helptime;
			helpquestionid = _o_.helpquestionid;
		}

		private void assign(Data _o_)
		{
			questionidlist = new ArrayList<Integer>();
			questionidlist.addAll(_o_.questionidlist);
			answerinfolist = new ArrayList<xbean.AnswerInfo>();
			for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
				answerinfolist.add(new AnswerInfo.Data(_v_));
			fireeyetimes = _o_.fireeyetimes;
			starttime = _o_.starttime;
			hadrewardlist = new java.util.LinkedList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
			factionhelptimes = _o_.factionhelptimes;
			helptime = _o_.helptime;
			helpquestionid = _o_.helpquestionid;
		}

		/**
		 * Writes the same tags and layout as the bean's marshal, so either form can read what the
		 * other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)8);
			_os_.marshal((short)20481);
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(questionidlist.size());
			for (Integer _v_ : questionidlist)
			{
				_os_.marshal(_v_.intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
			_os_.marshal((short)20482);
			_tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(answerinfolist.size());
			for (xbean.AnswerInfo _v_ : answerinfolist)
			{
				_v_.marshal(_os_);
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
			_os_.marshal((short)8195);
			_os_.marshal(fireeyetimes);
			_os_.marshal((short)10244);
			_os_.marshal(starttime);
			_os_.marshal((short)20485);
			_tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(hadrewardlist.size());
			for (Integer _v_ : hadrewardlist)
			{
				_os_.marshal(_v_.intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
			_os_.marshal((short)8198);
			_os_.marshal(factionhelptimes);
			_os_.marshal((short)10247);
			_os_.marshal(helptime);
			_os_.marshal((short)8200);
			_os_.marshal(helpquestionid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481: {
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						questionidlist.add(_v_);
					}
					_os_ = _tos_;
					break;
				}
				case 20482: {
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
					{
						// Elements come from Pod.newAnswerInfoData instead of the parented bean
						// constructor the bean form uses.
						xbean.AnswerInfo _v_ = Pod.newAnswerInfoData();
						_v_.unmarshal(_os_);
						answerinfolist.add(_v_);
					}
					_os_ = _tos_;
					break;
				}
				case 8195: {
					fireeyetimes = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					starttime = _os_.unmarshal_long();
					break;
				}
				case 20485: {
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						hadrewardlist.add(_v_);
					}
					_os_ = _tos_;
					break;
				}
				case 8198: {
					factionhelptimes = _os_.unmarshal_int();
					break;
				}
				case 10247: {
					helptime = _os_.unmarshal_long();
					break;
				}
				case 8200: {
					helpquestionid = _os_.unmarshal_int();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		/**
		 * Returns a plain Data; PoolData overrides this to return a pooled copy.
		 */
		@Override
		public xbean.AnswerInfos copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.AnswerInfos toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.AnswerInfos toPoolData()
		{
			return PoolData.newData(this);
		}

		/**
		 * toBean and toBeanIf both build a new bean with no parent from this data.
		 */
		@Override
		public xbean.AnswerInfos toBean()
		{
			return new AnswerInfos(this, null, null);
		}

		/**
		 * Already data, so it returns itself; the bean form's toDataIf copies instead.
		 */
		@Override
		public xbean.AnswerInfos toDataIf()
		{
			return this;
		}

		@Override
		public xbean.AnswerInfos toBeanIf()
		{
			return new AnswerInfos(this, null, null);
		}


		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}


		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		/**
		 * Returns the internal list itself, not a copy or a wrapper.
		 */
		@Override
		public List<Integer> getQuestionidlist()
		{
			return questionidlist;
		}

		@Override
		public List<Integer> getQuestionidlistAsData()
		{
			Data _o_ = this;
			List<Integer> questionidlist = new ArrayList<Integer>();
			questionidlist.addAll(_o_.questionidlist);
			return questionidlist;
		}

		@Override
		public List<xbean.AnswerInfo> getAnswerinfolist()
		{
			return answerinfolist;
		}

		@Override
		public List<xbean.AnswerInfo> getAnswerinfolistAsData()
		{
			Data _o_ = this;
			List<xbean.AnswerInfo> answerinfolist = new ArrayList<xbean.AnswerInfo>();
			for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
				answerinfolist.add(new AnswerInfo.Data(_v_));
			return answerinfolist;
		}

		@Override
		public int getFireeyetimes()
		{
			return fireeyetimes;
		}

		@Override
		public long getStarttime()
		{
			return starttime;
		}

		@Override
		public List<Integer> getHadrewardlist()
		{
			return hadrewardlist;
		}

		@Override
		public List<Integer> getHadrewardlistAsData()
		{
			Data _o_ = this;
			List<Integer> hadrewardlist = new java.util.LinkedList<Integer>();
			hadrewardlist.addAll(_o_.hadrewardlist);
			return hadrewardlist;
		}

		@Override
		public int getFactionhelptimes()
		{
			return factionhelptimes;
		}

		@Override
		public long getHelptime()
		{
			return helptime;
		}

		@Override
		public int getHelpquestionid()
		{
			return helpquestionid;
		}

		@Override
		public void setFireeyetimes(int _v_)
		{
			fireeyetimes = _v_;
		}

		@Override
		public void setStarttime(long _v_)
		{
			starttime = _v_;
		}

		@Override
		public void setFactionhelptimes(int _v_)
		{
			factionhelptimes = _v_;
		}

		@Override
		public void setHelptime(long _v_)
		{
			helptime = _v_;
		}

		@Override
		public void setHelpquestionid(int _v_)
		{
			helpquestionid = _v_;
		}


		/**
		 * Matches only Data and its PoolData subclass, never a bean or Const. A bean and its Data
		 * copy are therefore unequal in both directions, even with equal fields.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!questionidlist.equals(_o_.questionidlist)) return false;
				if (!answerinfolist.equals(_o_.answerinfolist)) return false;
				if (fireeyetimes != _o_.fireeyetimes) return false;
				if (starttime != _o_.starttime) return false;
				if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
				if (factionhelptimes != _o_.factionhelptimes) return false;
				if (helptime != _o_.helptime) return false;
				if (helpquestionid != _o_.helpquestionid) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same summing scheme as the bean's hashCode, so a bean and its Data copy hash alike even
		 * though they are not equal.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += questionidlist.hashCode();
			_h_ += answerinfolist.hashCode();
			_h_ += fireeyetimes;
			_h_ += starttime;
			_h_ += hadrewardlist.hashCode();
			_h_ += factionhelptimes;
			_h_ += helptime;
			_h_ += helpquestionid;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(questionidlist);
			_sb_.append(",");
			_sb_.append(answerinfolist);
			_sb_.append(",");
			_sb_.append(fireeyetimes);
			_sb_.append(",");
			_sb_.append(starttime);
			_sb_.append(",");
			_sb_.append(hadrewardlist);
			_sb_.append(",");
			_sb_.append(factionhelptimes);
			_sb_.append(",");
			_sb_.append(helptime);
			_sb_.append(",");
			_sb_.append(helpquestionid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data object recycled through dataPool: newData takes an instance from the pool and
	 * overwrites its fields, and _reset_unsafe_add_ passes it back through
	 * dataPool._reset_unsafe_add_.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The pool's factory creates only PoolData instances, which the cast in newData relies on.
		 */
		public static BeanPool<xbean.AnswerInfos> dataPool = new BeanPool<xbean.AnswerInfos>()
		{
			@Override
			protected xbean.AnswerInfos newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before the null check, then fills it from the source.
		 * When Transaction.current() is not null, the filled instance is added to the running
		 * procedure with Procedure.paddData.
		 */
		public static PoolData newData(xbean.AnswerInfos _o_)
		{
			PoolData _data_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			// _data_ has static type PoolData, so these calls resolve to PoolData's private assign
			// methods, which reuse the existing lists, rather than Data's, which allocate new
			// ones.
			if (_o_ instanceof AnswerInfos) _data_.assign((AnswerInfos)_o_);
			else if (_o_ instanceof Data) _data_.assign((Data)_o_);
			else if (_o_ instanceof Const) _data_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(_data_);
			return _data_;
		}

		@Override 
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the lists so a reused instance starts with no items. The scalars stay as they are
		 * until the next assign overwrites them.
		 */
		@Override
		public void _reset_unsafe_()
		{
			questionidlist.clear();
			answerinfolist.clear();
			hadrewardlist.clear();
		}

		/**
		 * Refills the existing lists in place instead of allocating new ones. Each AnswerInfo goes
		 * through AnswerInfo.PoolData.newData, so elements also come from that type's pool.
		 */
		private void assign(AnswerInfos _o_)
		{
			questionidlist.clear();
			questionidlist.addAll(_o_.questionidlist);
			answerinfolist.clear();
			for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
				answerinfolist.add(AnswerInfo.PoolData.newData(_v_));
			fireeyetimes = _o_.fireeyetimes;
			starttime = _o_.starttime;
			hadrewardlist.clear();
			hadrewardlist.addAll(_o_.hadrewardlist);
			factionhelptimes = _o_.factionhelptimes;
			helptime = _o_.helptime;
			helpquestionid = _o_.helpquestionid;
		}

		private void assign(Data _o_)
		{
			questionidlist.clear();
			questionidlist.addAll(_o_.questionidlist);
			answerinfolist.clear();
			for (xbean.AnswerInfo _v_ : _o_.answerinfolist)
				answerinfolist.add(AnswerInfo.PoolData.newData(_v_));
			fireeyetimes = _o_.fireeyetimes;
			starttime = _o_.starttime;
			hadrewardlist.clear();
			hadrewardlist.addAll(_o_.hadrewardlist);
			factionhelptimes = _o_.factionhelptimes;
			helptime = _o_.helptime;
			helpquestionid = _o_.helpquestionid;
		}


		/**
		 * Overrides Data.copy so copying a pooled object yields another pooled object from
		 * newData.
		 */
		@Override
		public xbean.AnswerInfos copy()
		{
			return newData(this);
		}
	}
}
