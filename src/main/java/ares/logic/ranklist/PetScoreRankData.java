/*
 * Carries one pet-score ranking entry with the same fields, wire order and UTF-16LE string
 * encoding as PetMaxScoreRankData, so the two can be read from identical bytes. equals matches all
 * nine fields, hashCode adds them up, and toString shows only name lengths.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//---------------------------------宠物排行榜对象--------------------------
public class PetScoreRankData implements Marshal{

	
	/**
	 * Empty-string names keep equals, hashCode and toString from dereferencing null on a
	 * default-constructed entry.
	 */
	public PetScoreRankData(){
		rolename = "";
		petname = "";
	}
	public PetScoreRankData(long _roleid_,int _petkey_,long _uniquepetid_,long _petid_,String _rolename_,String _petname_,int _petscore_,int _rank_,int _colour_ ){
		roleid = _roleid_;
		petkey = _petkey_;
		uniquepetid = _uniquepetid_;
		petid = _petid_;
		rolename = _rolename_;
		petname = _petname_;
		petscore = _petscore_;
		rank = _rank_;
		colour = _colour_;
	}
	/**
	 * 角色roleid
	 */
	public long roleid;
	/**
	 * 宠物key
	 */
	public int petkey;
	/**
	 * 宠物唯一id
	 */
	public long uniquepetid;
	/**
	 * 宠物id
	 */
	public long petid;
	/**
	 * 角色名字
	 */
	public String rolename;
	/**
	 * 角色宠物名字
	 */
	public String petname;
	/**
	 * 角色宠物评分
	 */
	public int petscore;
	/**
	 * 角色宠物排名
	 */
	public int rank;
	/**
	 * 宠物颜色
	 */
	public int colour;
	
	/**
	 * No field is checked, so an entry always passes validation wherever callers test it.
	 */
	final public boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream os){
		os.marshal(roleid);
		os.marshal(petkey);
		os.marshal(uniquepetid);
		os.marshal(petid);
		os.marshal(rolename,"UTF-16LE");
		os.marshal(petname,"UTF-16LE");
		os.marshal(petscore);
		os.marshal(rank);
		os.marshal(colour);
		return os;
	}
	/**
	 * Reads fields in the order marshal writes them: long, int, two longs, two UTF-16LE strings,
	 * then three ints; any change to one side must be mirrored on the other.
	 */
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException{
		roleid = os.unmarshal_long();
		petkey = os.unmarshal_int();
		uniquepetid = os.unmarshal_long();
		petid = os.unmarshal_long();
		rolename = os.unmarshal_String("UTF-16LE");
		petname = os.unmarshal_String("UTF-16LE");
		petscore = os.unmarshal_int();
		rank = os.unmarshal_int();
		colour = os.unmarshal_int();
		return os;
	}
	public boolean equals(Object _o1_){
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetScoreRankData) {
			PetScoreRankData _o_ = (PetScoreRankData)_o1_;
			if (roleid != _o_.roleid) return false;
			if (petkey != _o_.petkey) return false;
			if (uniquepetid != _o_.uniquepetid) return false;
			if (petid != _o_.petid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (!petname.equals(_o_.petname)) return false;
			if (petscore != _o_.petscore) return false;
			if (rank != _o_.rank) return false;
			if (colour != _o_.colour) return false;
			return true;
		}
		return false;
	}
	public int hashCode(){
		int _h_ = 0;
		// Summing means two entries that differ only by swapping values, say petscore 10 and rank
		// 3 against petscore 3 and rank 10, get the same hash; equals still tells them apart.
		_h_ += (int)roleid;
		_h_ += petkey;
		_h_ += (int)uniquepetid;
		_h_ += (int)petid;
		_h_ += rolename.hashCode();
		_h_ += petname.hashCode();
		_h_ += petscore;
		_h_ += rank;
		_h_ += colour;
		return _h_;
	}
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(uniquepetid).append(",");
		_sb_.append(petid).append(",");
		// Output ends with a trailing comma before the closing parenthesis, e.g.
		// (1,2,3,4,T3,T4,500,1,2,) for a three-letter role name and four-letter pet name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append("T").append(petname.length()).append(",");
		_sb_.append(petscore).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(colour).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
