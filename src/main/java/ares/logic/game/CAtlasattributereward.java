/*
 * Holds an int id, several int and String values and a list of Atlas entries, each behind a getter
 * and setter; records sort by ascending id and can be duplicated field by field.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAtlasattributereward implements ConvMain.Checkable, Comparable<CAtlasattributereward>
{
	@Override
	public int compareTo(CAtlasattributereward o)
	{
		// Ascending id by subtraction: 2 against 9 gives -7, so 2 sorts first; the sign holds only
		// while the difference fits in an int.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		/**
		 * Fixed because RuntimeException is Serializable, so the serialized form keeps a stable
		 * identity.
		 */
		private static final long serialVersionUID = 1L;
	}
	public CAtlasattributereward() {}
	public CAtlasattributereward(CAtlasattributereward arg)
	{
		this.id = arg.id;
		this.atlasid = arg.atlasid;
		this.framepic = arg.framepic;
		this.atlasname = arg.atlasname;
		this.atlasdescription = arg.atlasdescription;
		this.atlasgrade = arg.atlasgrade;
		this.atlasicon = arg.atlasicon;
		this.image = arg.image;
		this.belongstab = arg.belongstab;
		// The Atlas list is shared with arg by reference, not cloned; the Strings are immutable,
		// so sharing them has no side effect.
		this.atlasinformation = arg.atlasinformation;
		this.score = arg.score;
		this.specialattributeid = arg.specialattributeid;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	public int atlasid = 0;
	public int getAtlasid() 
	{
		 return atlasid; 
	}
	public void setAtlasid(int v) 
	{
		atlasid =v;
	}
	public int framepic = 0;
	public int getFramepic() 
	{
		 return framepic; 
	}
	public void setFramepic(int v) 
	{
		framepic =v;
	}
	/**
	 * Stays null until set, and the copy constructor passes along whatever arg holds, null
	 * included.
	 */
	public String atlasname = null;
	public String getAtlasname()
	{
		return this.atlasname;
	}
	public void setAtlasname(String v)
	{
		this.atlasname=v;
	}
	public String atlasdescription = null;
	public String getAtlasdescription()
	{
		return this.atlasdescription;
	}
	public void setAtlasdescription(String v)
	{
		this.atlasdescription=v;
	}
	public int atlasgrade = 0;
	public int getAtlasgrade() 
	{
		 return atlasgrade; 
	}
	public void setAtlasgrade(int v) 
	{
		atlasgrade =v;
	}
	public int atlasicon = 0;
	public int getAtlasicon() 
	{
		 return atlasicon; 
	}
	public void setAtlasicon(int v) 
	{
		atlasicon =v;
	}
	public String image = null;
	public String getImage()
	{
		return this.image;
	}
	public void setImage(String v)
	{
		this.image=v;
	}
	public int belongstab = 0;
	public int getBelongstab() 
	{
		 return belongstab; 
	}
	public void setBelongstab(int v) 
	{
		belongstab =v;
	}
	/**
	 * Has no initializer, so it is null until setAtlasinformation runs, and getAtlasinformation
	 * returns null before that.
	 */
	public ArrayList<Atlas> atlasinformation;
	public ArrayList<Atlas> getAtlasinformation()
	{
		return this.atlasinformation;
	}
	public void setAtlasinformation(ArrayList< Atlas> v)
	{
		this.atlasinformation=v;
	}
	public int score = 0;
	public int getScore() 
	{
		 return score; 
	}
	public void setScore(int v) 
	{
		score =v;
	}
	public int specialattributeid = 0;
	public int getSpecialattributeid() 
	{
		 return specialattributeid; 
	}
	public void setSpecialattributeid(int v) 
	{
		specialattributeid =v;
	}
}
