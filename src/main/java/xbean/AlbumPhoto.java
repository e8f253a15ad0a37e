/*
 * Bean for one photo entry. It holds a url readable or settable as a String or as Octets, and an
 * int dianzan count. It also has a list of long role ids with getters but no setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface AlbumPhoto extends Bean {
	@Override
	AlbumPhoto copy();

	@Override
	AlbumPhoto toPoolData();

	@Override
	AlbumPhoto toData();

	@Override
	AlbumPhoto toBean();

	@Override
	AlbumPhoto toDataIf();

	@Override
	AlbumPhoto toBeanIf();


	String getPhotourl();

	Octets getPhotourlOctets();

	int getPhotodianzannum();

	List<Long> getPhotodianzanrolelist();

	List<Long> getPhotodianzanrolelistAsData();

	void setPhotourl(String _v_);

	void setPhotourlOctets(Octets _v_);

	void setPhotodianzannum(int _v_);

}
