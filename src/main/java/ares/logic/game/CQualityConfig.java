/*
 * Models one record keyed by an int id with four strings: a color and three frame picture names,
 * two of them for follower and pet. Each field is public and has a getter and setter. Records sort
 * by ascending id, and the copy constructor copies all five values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 品质对应颜色与边框
 */
public class CQualityConfig implements ConvMain.Checkable, Comparable<CQualityConfig> {

	@Override
	public int compareTo(CQualityConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CQualityConfig() {
	}

	public CQualityConfig(CQualityConfig arg) {
		id = arg.id;
		color = arg.color;
		framepic = arg.framepic;
		followerframepic = arg.followerframepic;
		petframepic = arg.petframepic;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String color = null;

	public String getColor() {
		return color;
	}

	public void setColor(String v) {
		color = v;
	}

	public String framepic = null;

	public String getFramepic() {
		return framepic;
	}

	public void setFramepic(String v) {
		framepic = v;
	}

	public String followerframepic = null;

	public String getFollowerframepic() {
		return followerframepic;
	}

	public void setFollowerframepic(String v) {
		followerframepic = v;
	}

	public String petframepic = null;

	public String getPetframepic() {
		return petframepic;
	}

	public void setPetframepic(String v) {
		petframepic = v;
	}

}
