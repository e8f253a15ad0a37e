/*
 * Carries one album photo's URL, its like count and the current player's like flag, and converts
 * them to and from an OctetsStream in a fixed order: the URL as a UTF-16LE string, then the int
 * count, then the byte flag.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 
 * 相册图片信息类
 * 
 */
public class AlbumPhotoInfo implements Marshal{
	
	public static final int IS_ZAN = 1; 
	public static final int NOT_ZAN = 0; 
	
	public String photourl; 		//图片网络id
	public int photodianzannum; 	//图片点赞的次数
	public byte isdianzan; 			// 照片被当前玩家顶赞的状态
	
	/**
	 * The no-arg constructor sets the URL to an empty string so that equals, hashCode and toString
	 * can call methods on it before unmarshal fills it.
	 */
	public AlbumPhotoInfo() {
		photourl = "";
	}
	
	public AlbumPhotoInfo(String photourl,int photodianzannum,byte isdianzan) {
		this.photourl = photourl;
		this.photodianzannum = photodianzannum;
		this.isdianzan = isdianzan;
	}

	public final boolean _validator_(){ 
		return true;
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_){ 
		_os_.marshal(photourl, "UTF-16LE");
		_os_.marshal(photodianzannum);
		_os_.marshal(isdianzan);
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException{ 
		// Reads the fields in the same order that marshal writes them, so changing the order on
		// one side breaks the other.
		photourl = _os_.unmarshal_String("UTF-16LE");
		photodianzannum = _os_.unmarshal_int();
		isdianzan = _os_.unmarshal_byte();
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_){ 
		if (_o1_ == this) return true;
		if (_o1_ instanceof AlbumPhotoInfo) {
			AlbumPhotoInfo _o_ = (AlbumPhotoInfo)_o1_;
			if (!photourl.equals(_o_.photourl)) return false;
			if (photodianzannum != _o_.photodianzannum) return false;
			if (isdianzan != _o_.isdianzan) return false;
			return true;
		}	
		return false;
	}
	@Override
	public int hashCode(){ 
		int _h_ = 0;
		_h_ += photourl.hashCode();
		_h_ += photodianzannum;
		_h_ += isdianzan;
		return _h_;
	}
	@Override
	public String toString(){ 
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the URL's length after a T, not its text; for example, a 12-character URL
		// shows as T12.
		_sb_.append("T").append(photourl.length()).append(",");
		_sb_.append(photodianzannum).append(",");
		_sb_.append(isdianzan).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
